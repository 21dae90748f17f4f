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
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.frame.LoginFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.StyledEditorKit;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.util.Utils;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicOptionPaneUI;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import javax.swing.Icon;
import javax.swing.RootPaneContainer;
import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.sys.ConsoleSettingMap;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import telnerex.client.ClientNode;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.NetworkThread;
import telnerex.oem.OEMType;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import javax.swing.FocusManager;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import com.jgoodies.validation.ValidationMessage;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.MailParamsDialog;
import telnerex.ida.common.subclient.DataPath;
import telnerex.ida.common.subclient.DataPaths;
import telnerex.menu.HelpInitializer;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.GUIMessageConstants;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetBrowserRootNode;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import com.jgoodies.validation.view.ValidationResultViewFactory;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.net.DateNameItem;
import telnerex.net.GUMMessageProtocolHandler;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.admin.AdminStringBank;
import java.awt.event.AWTEventListener;
import java.awt.event.AWTEventListenerProxy;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import com.jidesoft.converter.DefaultArrayConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.filter.AllFilter;
import com.jidesoft.filter.EmptyFilter;
import com.jidesoft.filter.EqualFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.InFilter;
import com.jidesoft.filter.NotEqualFilter;
import com.jidesoft.filter.NotFilter;
import telnerex.cte.help.HelpManager;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.nas.NasFsBrowseBackupSetNode;
import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.reports.ReportsStringBank;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;
import java.lang.reflect.Array;
import java.util.Locale;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.Common.VSVendor;
import telnerex.schedule.CVTask;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.CurrencyInfo;
import telnerex.msgs.EVGui.CurrencyInfoReq;
import telnerex.msgs.EVGui.CurrencyInfoResp;
import telnerex.msgs.EVGui.SetPreferredCurrency;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;
import java.util.Collection;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.schedule.backup.BackupTaskUtil;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import telnerex.cte.util.Base64;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Api.CheckPermissionOnEntityRequest;
import telnerex.msgs.Api.CheckPermissionOnEntityResponse;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetActiveGuiSessionReq;
import telnerex.msgs.App.GetActiveGuiSessionResp;
import telnerex.msgs.App.GetVMParentInstanceIdReq;
import telnerex.msgs.App.GetVMParentInstanceIdResp;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.function.Supplier;
import telnerex.bizdata.IClient;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.sys.LicenseType;
import java.awt.GraphicsDevice;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import telnerex.ida.cloudConnector.CloudAppFactory;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.GetDistributedAppsClientsRequest;
import telnerex.msgs.App.GetDistributedAppsClientsResponse;
import telnerex.msgs.App.StubbingAllowedByStoragePolicyReq;
import telnerex.msgs.App.StubbingAllowedByStoragePolicyResp;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.BackupSetIdForClient;
import telnerex.msgs.EVGui.GetLatestBackupSetForClient;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTBrowseAppTypeNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.treenode.VSInstanceNode;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.features.summary.SummaryFeature;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GetMetallicStorageInfoReq;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.msgs.App.SetGlobalParamsReq;
import telnerex.msgs.CvEntities.LibraryEntity;
import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Map;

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
    
    /**
     * Resolved through the string bank once, at class load, and returned by the
     * content-indexing-failures option text and title methods regardless of their argument.
     */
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

    /**
     * Localized labels read once when the class loads; they serve both as button captions and as
     * the values a returned selection is compared against, so both sides use the same text.
     */
    public static final String OK = StringBank.OK.getI18n();
    public static final String CANCEL = StringBank.CANCEL.getI18n();

    /**
     * Used as the title of the deconfigure confirmation dialog and as the argument formatted into
     * the deconfigure success message.
     */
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

    /**
     * A shared label whose default font serves as the measuring font for the overloads that take
     * no parent component.
     */
    private static final JSLabel fontMetricsLabel = new JSLabel();
    /**
     * A shared buffer that is cleared and refilled on each call to getLineWidth(int).
     */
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
    
    /**
     * Cache for showAntiVirusWarning. Once set, the loaded flag is never cleared in this code, so
     * the server is asked at most once; the second field holds the answer and defaults to false.
     */
    private static boolean b_isAntiVirusExclusionLoaded = false;

    private static boolean b_showAntiVirusExclusionWarning = false;
    /**
     * A shared SHORT time format whose zone is set to the server zone on each use by
     * getTimeString(int, String).
     */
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
    /**
     * The value 1 means deconfigure. Every other value takes the reconfigure dialogs and messages.
     */
    private int deconfigure;

    /**
     * Result slot for getLogFilePath. It is cleared at each request and filled by update when the
     * reply carries item type 7410.
     */
    private String logFilePath = null;

    /**
     * Request parameters that writeData sends; getLogFilePath sets them before the request is
     * pumped.
     */
    private int clientType;
    
    private int ID;
    
    /**
     * Tells responseReceived which request the response belongs to. Only the value 1 is ever
     * assigned, by silentCleanClient.
     */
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

    /**
     * Set through setIsVSAInstalled and read by isVSAClient and confirmDeleteOperation. It stays
     * false until set.
     */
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
    


  public Utilities(IContext context) {
    this.context = context;
  }

  /**
   * Only this constructor stores messageType; the other one leaves it 0.
   */
  public Utilities(IContext context, int messageType) {
    this.context = context;
    this.messageType = messageType;
  }

  public String getLogFilePath(int clientType, int ID) {
    // Cleared so that a reply without a path item returns null rather than an earlier result.
    logFilePath = null;
    this.clientType = clientType;
    this.ID = ID;

    // The status text set here is cleared by update through resetStatusMessage once the reply has
    // been read.
    RuntimeContext.setRequestStatusMessage();
    // This instance is passed both as the data collector (writeData builds the body for cookie
    // 7615) and as the observer (update receives the reply).
    CommCellRuntimeContext.instance(this.getContext()).
        getGUIServer().
        pumpData(this, 7615, this);
    // Blocks the caller until update calls notifyAll. An interrupt or other exception is printed,
    // and the current, possibly null, logFilePath is returned.
    try {
      synchronized (lockObject) {
        lockObject.wait();
      }
    }
    catch (Exception e) {
      // ignore
      e.printStackTrace();
    }

    return logFilePath;
  }

  public void writeData(int id, UTFOuputStream os, int eventCookie) {
    try {
      // Only cookie 7615 produces a request body: an item count of 1, then the client type, the
      // constant 4 and the ID, in that order. Any other cookie writes a count of 0.
      if (eventCookie == 7615) {
        os.writeInt(1);

        // Logs the request; client type 4106 is labelled COMM_CELL_ID_ITEM, and every other value
        // is labelled CLIENT_ID_ITEM.
        Object[] p = new Object[] {
            "Client Machine type=" +
            ( (clientType == 4106) ?
             "COMM_CELL_ID_ITEM" : "CLIENT_ID_ITEM") +
            ";ID=" +
            ID};

        Logger.instance().println(p);

        os.writeInt(clientType);
        os.writeInt(4);
        os.writeInt(ID);
      }
      else {
        os.writeInt(0);
      }
    }
    catch (Exception e) {
      // ignore
      e.printStackTrace();
    }
  }

  /**
   * Synchronized on the instance. The notify calls still take lockObject separately, because that
   * is the monitor getLogFilePath waits on.
   */
  @Override
  public synchronized void update(Observable o, Object arg) {
    GUIMessageIterator gmi = (GUIMessageIterator) arg;
    // Only replies with subtype 7616 and message type 9 are parsed; other message types fall
    // through to break.
    if (gmi.getSubType() == 7616) {
      switch (gmi.getType()) {
        case 9:
          try {
            Object[] p = new Object[] {
                "noOfItems=" + gmi.getNoOfItems()};

            Logger.instance().println(p);

            RuntimeContext.setResponseStatusMessage();
            // Walks every item in the reply. A path item (7410) is stored, and an IdNameItem
            // (2051) whose id is 0 is treated as an error whose name is the text shown.
            while (gmi.next()) {
              int t = gmi.getItemType();
              Object[] o0 = new Object[] {
                  "Type = " + t + " Size = " + gmi.getItemSize()};

              Logger.instance().println(o0);
              if (t == 7410) {
                logFilePath = gmi.getUTFString();
                Object[] o1 = new Object[] {
                    "Log File Path=" + logFilePath};

                Logger.instance().println(o1);
              }
              else if (t == 2051) {
                IdNameItem item = gmi.getIdNameItem();
                if (item.getId() == 0) {
                  // The waiter is released before the modal error dialog opens, so getLogFilePath
                  // returns, with the path read so far or null, while the dialog is still up.
                  synchronized (lockObject) {
                    lockObject.notifyAll();
                  }

                  JOptionPane.showMessageDialog(BaseFrame.instance(),
                                                item.getName(),
                                                StringBank.ERROR.getI18n(),
                                                JOptionPane.ERROR_MESSAGE);
                }
              }
            }

            // On normal completion the status text is cleared and the waiting caller is released.
            RuntimeContext.resetStatusMessage();
            synchronized (lockObject) {
              lockObject.notifyAll();
            }
          }
          catch (IOException e) {
            // ignore
            e.printStackTrace();
          }
          break;
        default:
          break;
      }
    }
    else if (gmi.getSubType() == 7616) {
      ResponseReceiver.handleResponseReturnMessage(gmi, StringBank.ERROR.getI18n());
      synchronized (lockObject) {
        lockObject.notifyAll();
      }
    }
  }

  public static GridBagConstraints getConstraints(GridBagConstraints gbc,
                                                 int x, int y, int xSpan,
                                                 int ySpan, double wx,
                                                 double wy, int anchor,
                                                 int fill) {
    return getConstraints(gbc, x, y, xSpan, ySpan, wx, wy, anchor, fill,
                          zeroInsets);
  }

  public static GridBagConstraints getConstraints(GridBagConstraints gbc,
                                                 int x, int y, int xSpan,
                                                 int ySpan, double wx,
                                                 double wy, int anchor,
                                                 int fill, Insets insets) {
    // A null gbc means the shared commonConstraints is filled in and returned. The result must be
    // used, for example passed to add, before the next such call rewrites it; GridBagLayout copies
    // constraints when a component is added.
    if (gbc == null) {
      gbc = commonConstraints;
    }

    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = xSpan;
    gbc.gridheight = ySpan;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.insets = insets;
    gbc.anchor = anchor;
    gbc.fill = fill;

    return gbc;
  }

  /**
   * Preset for a single-column form: column 0, and row RELATIVE so each added component lands
   * below the previous one. Components are anchored west, stretched horizontally, with 5-pixel
   * insets on every side.
   */
  public static GridBagConstraints getPanelConstraints() {
    return getConstraints(commonConstraints, 0, GridBagConstraints.RELATIVE, 1, 1,
                          0.0, 0.0, GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          new Insets(5, 5, 5, 5));
  }

  /**
   * Prints the current call stack to standard error by creating an exception that is never thrown.
   */
  public static void printStackTrace() {
    (new NullPointerException()).printStackTrace();
  }

  /**
   * Whole hours in a second count. Together with getMinsFromSecs, 3725 seconds gives 1 hour and 2
   * minutes (3725 % 3600 = 125, 125 / 60 = 2). Leftover seconds are dropped, and negative input
   * truncates toward zero.
   */
  public static int getHoursFromSecs(int secs) {
    return secs / 3600;
  }

  public static int getMinsFromSecs(int secs) {
    return secs % 3600 / 60;
  }

  /**
   * Splits minutes into hours and remainder: 135 minutes gives 2 and 15.
   */
  public static int getHoursFromMins(int mins) {
    return mins / 60;
  }

  public static int getMinsFromMins(int mins) {
    return mins % 60;
  }

  /**
   * Maps a client type code to its help module title. Several codes share a title, and any code
   * not listed falls back to MAINHELPMODULE.
   */
  public static String getHelpModuleTitle(int clientType) {
    switch (clientType) {
      case 1:
        return FILESYSHELPMODULE;

      case 2:
      case 22:
      case 23:
        return ORACLEHELPMODULE;

      case 3:
        return INFORMIXHELPMODULE;

      case 4:
      case 5:
      case 16:
      case 70:
      case 81:
        return SQLHELPMODULE;

      case 6:
        return LNDBHELPMODULE;

      case 7:
        return LNDOCHELPMODULE;

      case 8:
        return EXMBHELPMODULE;

      case 9:
        return EXDBHELPMODULE;

      case 10:
        return NWFSHELPMODULE;

      case 11:
        return W2KHELPMODULE;

      case 12:
      case 71:
      case 86:
        return NWFSHELPMODULE;

      case 13:
      case 88:
      case 500:
        return NETAPPSHELPMODULE;

      case 14:
        return EXMB2HELPMODULE;

      case 15:
        return EXDB2HELPMODULE;

      case 17:
      case 18:
        return HPUNIXHELPMODULE;

      case 19:
      case 20:
      case 74:
        return UNIXHELPMODULE;

      case 21:
        return AIXHELPMODULE;

      case 24:
        return SERVERLESSHELPMODULE;

      case 25:
        return PROXYHOSTHELPMODULE;

      case 27:
        return FASTRAX_EXDB_55_HELPMODULE;

      case 29:
        return LINUXHELPMODULE;

      case 31:
        return FASTRAX_EXDB_2K_HELPMODULE;

      case 32:
        return SHAREPOINTHELPMODULE;

      case 33:
      case 34:
        return WINXPHELPMODULE;

      case 35:
        return EXPFHELPMODULE;

      case 36:
        return TRU64HELPMODULE;

      case 37:
        return DB2HELPMODULE;

      case 40:
        return PROXYHOSTHELPMODULE;

      case 41:
        return ADFILESYSHELPMODULE;

      case 42:
        return DOTNETHELPMODULE;

      case 43:
        return DOTNETHELPMODULE;

      case 44:
        return EXWFHELPMODULE;

      case 45:
        return DMEXEXTIHELPMODULE;

      case 46:
      case 78:
      case 89:
        return SHAREPOINTDOCHELPMODULE;

      case 47:
        return DATAREPLICATORHELPMODULE;

      case 48:
        return SERVERLESSHELPMODULE;

      case 50:
        return DATAREPLICATORHELPMODULE;

      case 51:
        return LNDBHELPMODULE;

      case 52:
      case 60:
      case 90:
        return LNDOCHELPMODULE;

      case 53:
        return EXDB2HELPMODULE;

      case 54:
        return EXMB2HELPMODULE;

      case 55:
        return EXWFHELPMODULE;

      case 56:
        return DMEXEXTIHELPMODULE;

      case 57:
        return DMEXEXTIHELPMODULE;

      case 58:
        return DMEXWFSHELPMODULE;

      case 59:
        return LNDBHELPMODULE;

      case 61:
      case 79:
        return SAPHELPMODULE;

      case 62:
        return DB2HELPMODULE;

      case 63:
        return MACHELPMODULE;

      case 64:
        return IRIXHELPMODULE;

      case 65:
        return IMAGELEVELHELPMODULE;

      case 66:
        return DMEXUFSHELPMODULE;

      case 67:
        return DARCHEXTIHELPMODULE;

      case 68:
        return DARCHEXTIHELPMODULE;

      case 69:
        return SHAREPOINTHELPMODULE;

      case 72:
        return DATAREPLICATORHELPMODULE;

      case 73:
        return DMEXWFSHELPMODULE;

      case 75:
        return IMAGELEVELHELPMODULE;

      case 76:
        return PROXYHOSTHELPMODULE;

      case 77:
        return LNDBHELPMODULE;

      case 82:
        return DMEXEXTIHELPMODULE;

      case 83:
        return DMEXWFSHELPMODULE;

      case 87:
        return PROXYHOSTHELPMODULE;

      case 100:
        return EMCHELPMODULE;

      case 200:
        return CHAMELEONHELPMODULE;

      case 300:
        return BLUEARCHELPMODULE;

      case 502:
        return EMCHELPMODULE;

      case 511111:
        return UNIVERSALHELPMODULE;

      default:
        return MAINHELPMODULE;
    }
  }

  /**
   * Builds an inline CSS block that sets the body to the font's name and point size and removes
   * paragraph margins, so HTML text matches the pane's font.
   */
  private static String getFontStyle(Font fnt) {
    return "<style type=\"text/css\">" +
        "body{font-family:" + fnt.getFontName() + ";" + "font-size:" + fnt.getSize() + "pt;" +
        "}" +
        "p" + " { margin: 0px; }" +
        "</style>";
  }

  /**
   * Strings that already contain a style tag are returned unchanged. Otherwise the method keeps
   * the text before the first '>', inserts the style block, wraps everything between that '>' and
   * the last closing html tag in a body element, and appends the tail. The lowercase copy only
   * locates the tags; the original text is what gets cut. A string with no closing html tag makes
   * substring throw.
   */
  private static String addFontStyleToHtmlStr(String str, Font fnt){
    if(str.toLowerCase().contains("<style")){
      return str;
    }
    String htmlLower = str.toLowerCase();
    String HtmlBody = str.substring(htmlLower.indexOf(">") + 1,
                                    htmlLower.lastIndexOf("</html>"));
    return str.substring(0, htmlLower.indexOf(">")) + getFontStyle(fnt) +
        "<body>" + HtmlBody + "</body>" +
        str.substring(htmlLower.lastIndexOf("</html>"));
  }

  public static String wrapStringInHtml(String str) {
    return wrapStringInHtml(str, false);
  }

  /**
   * The wrap flag is only passed on to HTMLEntityEncode for plain text.
   */
  public static String wrapStringInHtml(String str, boolean wrap) {
    return wrapStringInHtml(str, wrap, false, null);
  }

  /**
   * Three cases, all checked case-insensitively. A string starting with <html> is returned as is,
   * with a style block added when addStyle is set and fnt is present. Text with embedded <p> or
   * <br> is wrapped in html tags without escaping. Anything else, such as "a < b", goes through
   * HTMLEntityEncode and is wrapped in html and body tags, with the style block first when
   * requested.
   */
  public static String wrapStringInHtml(String str, boolean wrap, boolean addStyle, Font fnt) {
    if(str.toLowerCase().startsWith("<html>")) {
      return (addStyle && fnt != null) ? addFontStyleToHtmlStr(str, fnt) : str;
    }else if(isStringHtmlFormatted(str)){
      String wrappedHtmlStr = wrapHtmlFormattedStringInHtmlTags(str);
      return (addStyle && fnt != null)? addFontStyleToHtmlStr(wrappedHtmlStr, fnt) : wrappedHtmlStr;
    }else{
      return  str.toLowerCase().startsWith("<html>") ? str :
                        ("<html>" + ((addStyle && fnt != null)? getFontStyle(fnt) : "") + "<body>" +
                        HTMLEntityEncode(str, wrap) + "</body></html>");
    }
  }

  /**
   * This method is used to decide whether or not a passed string
   * consists of HTML tags. It is most likely
   * that a string is html formatted when
   * it contains <p> tag or <br> tag
   * @param str String
   * @return boolean
   */
  private static boolean isStringHtmlFormatted(String str){
    // The match is case-insensitive and finds only the bare tags, so forms such as <br/> or <p
    // class=x> do not count.
    String tmpStr = str.toLowerCase();
    return (tmpStr.indexOf("<p>") > 0) || (tmpStr.indexOf("<br>") > 0);
  }

  /**
   * wrap html formatted String in html tags. In this case,
   * contents are not escaped.(compare to the other wrapStringInHtml() method)
   * @param str String
   * @return String
   */
  public static String wrapHtmlFormattedStringInHtmlTags(String str){
    // The case-insensitive check keeps a string that already starts with <html> from being wrapped
    // twice.
    return str.toLowerCase().startsWith("<html>")? str :
        ("<html>" + str + "</html>");
  }

  /**
   * Shows the localized loading text next to the Progress-Blue icon, centered.
   */
  public static JLabel createLoadingLabel() {
    return new JLabel(StringBank.LOADING_DOTS.getI18n(),
                      ImageManager.getInstance().getIcon("Progress-Blue"),
                      JLabel.CENTER);
  }

  public static void showErrorMessage(Object owner, List messages) {
    // Only the first message is shown, cast to String. An owner that is not a Component, or an
    // empty list, shows nothing.
    if ((owner == null || owner instanceof Component) && messages.size() > 0) {
      String msg = (String) messages.get(0);
      showErrorMessage((Component) owner, msg);
    }
  }

  public static void showErrorMessage(String msg) {
    showErrorMessage(null, msg, StringBank.ERROR.getI18n());
  }

  public static void showErrorMessage(String msg, String title) {
    showErrorMessage(null, msg, title);
  }

  public static void showErrorMessage(Component component, String msg) {
    showErrorMessage(component, msg, StringBank.ERROR.getI18n());
  }

  public static void showErrorMessage(Component component, String msg, String title) {
    showMessage(component, msg, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void showWarningMessage(String msg) {
    showMessage(null, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
  }

  public static void showWarningMessage(String msg, String title) {
    showMessage(null, msg, title, JOptionPane.WARNING_MESSAGE);
  }

  public static void showWarningMessage(Component component, String msg) {
    showMessage(component, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
  }

  public static void showInfoMessage(Object owner, String msg, String title) {
    showMessage(owner, msg, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showInfoMessage(String msg) {
    showMessage(null, msg, StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showInfoMessage(String msg, String title) {
    showMessage(null, msg, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showMessage(Object owner, String msg, String title, int msgType) {
    // An owner that is neither null nor a Component shows nothing.
    if (owner != null && !(owner instanceof Component)) {
      return;
    }
    Component component = (Component) owner;
    String text = msg;
    // a generic XML response carries the text to show in its errorMessage element or attribute
    if (msg != null && !msg.trim().isEmpty() && msg.contains("GenericResp")) {
      // The element form wins, and the attribute is tried only when no element matched. For
      // example, <GenericResp errorMessage="Disk full"/> shows just Disk full. If neither pattern
      // matches, the whole response text is shown.
      Matcher tagMatcher = Pattern.compile("<errorMessage>([^<]*)<\\/errorMessage>").matcher(msg);
      boolean found = false;
      if (tagMatcher.find()) {
        text = tagMatcher.group(1);
        found = true;
      }
      Matcher attrMatcher = Pattern.compile("errorMessage=\"([^\"]*)\"").matcher(msg);
      if (!found && attrMatcher.find()) {
        text = attrMatcher.group(1);
      }
    }
    // The pane is built first so that its width and font can be measured before choosing between
    // it and the scrollable version.
    JOptionPane pane = new JOptionPane(wrapStringInHtml(text), msgType);
    Font font = pane.getFont();
    // Owner fallback order: the active window, then, if that is missing or hidden, the BaseFrame
    // instance, or a new JFrame when running from test code.
    if (component == null) {
      component = getActiveWindow();
    }
    if (component == null || !component.isVisible()) {
      if (!isFromTestCode()) {
        component = BaseFrame.instance();
      }
      else {
        component = new JFrame();
      }
    }
    System.out.println("owner=" + component);
    JDialog msgDialog = pane.createDialog(component, title);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // too wide for the screen: show the text in a scrollable pane instead
    if (pane.getWidth() > screenSize.width * 3 / 4) {
      // On a 1920-pixel-wide screen the threshold is 1440 pixels. The replacement dialog reuses
      // the first pane's font and can be resized.
      msgDialog = getLargeMessagePane(text, msgType, font).createDialog(component, title);
      msgDialog.setResizable(true);
    }
    final JDialog dialog = msgDialog;
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setModal(true);
    // Size checking is skipped when the owner is the login frame.
    if (!(component instanceof LoginFrame)) {
      checkDialogSize(dialog, wrapStringInHtml(text), component);
    }
    try {
      // Off the network thread, the code falls through to pack and show the dialog, blocking until
      // it closes. On the network thread, a shared pool job shows the dialog on the event thread
      // through invokeAndWait, and this method returns at once without waiting for the user.
      if (isNetworkThreadCurrent()) {
        // never block the network thread with a modal dialog
        try {
          ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
              try {
                SwingUtilities.invokeAndWait(new Runnable() {
                  @Override
                  public void run() {
                    dialog.setVisible(true);
                  }
                });
              }
              catch (Exception e1) {
                e1.printStackTrace();
              }
            }
          });
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
    }
    catch (NullPointerException e) {
      // A NullPointerException from the thread check is logged, and the dialog is then shown on
      // the current thread as usual.
      Object[] p = new Object[] {e};
      Logger.instance().println(p);
    }
    // Packing happens only on this path; the pool path shows the dialog at the size it was created
    // with.
    dialog.pack();
    dialog.setVisible(true);
  }

  /**
   * Builds a modal yes/no dialog with a message and a read-only, word-wrapped description area
   * sized width by height. Returns 0 when the localized Yes label was chosen and 1 for any other
   * selection.
   */
  public static int showYesNoMessage(IContext context, Component component, String msg, String title,
                                     int msgType, int defaultOption, int height, int width,
                                     String description) {
    String[] options = {StringBank.YES.getI18n(), StringBank.NO.getI18n()};
    // The pane gets an empty options array so it draws no buttons of its own;
    // MyConfirmOptionDialog is given the Yes and No labels and defaultOption.
    JOptionPane pane = new JOptionPane(msg, msgType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
    JTextArea area = new JTextArea();
    area.setText(description);
    area.setWrapStyleWord(true);
    area.setLineWrap(true);
    area.setEditable(false);
    area.setBorder(BorderFactory.createTitledBorder(StringBank.DESCRIPTION_1.getI18n()));
    JScrollPane scrollPane = new JScrollPane(area);
    scrollPane.setPreferredSize(new Dimension(width, height));
    pane.add(scrollPane);
    MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, pane, options, defaultOption);
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setTitle(title);
    dialog.setModal(true);
    // A height or width of -1 keeps the dialog's current size in that dimension. In an applet, 30
    // pixels are added to the height, so 200 becomes 230.
    if (height != -1) {
      Dimension size = dialog.getSize();
      size.height = height;
      RuntimeContext.instance();
      if (telnerex.cte.util.RuntimeContext.isApplet()) {
        size.height += 30;
      }
      dialog.setSize(size);
    }
    if (width != -1) {
      Dimension size = dialog.getSize();
      size.width = width;
      dialog.setSize(size);
    }
    dialog.getSize();
    checkDialogSize(dialog, msg, component);
    dialog.setLocationRelativeTo(component);
    // Blocks here because the dialog is modal; the selection is read after it closes.
    dialog.setVisible(true);
    if (dialog.getSelection().equals(StringBank.YES.getI18n())) {
      return 0;
    }
    return 1;
  }

  /**
   * Same layout as showYesNoMessage, but with a single OK choice and no result returned.
   */
  public static void showErrorMessage(IContext context, Component component, String msg, String title,
                                      int msgType, int defaultOption, int height, int width,
                                      String description) {
    String[] options = {StringBank.OK.getI18n()};
    JOptionPane pane = new JOptionPane(msg, msgType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
    JTextArea area = new JTextArea();
    area.setText(description);
    area.setWrapStyleWord(true);
    area.setLineWrap(true);
    area.setEditable(false);
    area.setBorder(BorderFactory.createTitledBorder(StringBank.DESCRIPTION_1.getI18n()));
    JScrollPane scrollPane = new JScrollPane(area);
    scrollPane.setPreferredSize(new Dimension(width, height));
    pane.add(scrollPane);
    MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, pane, options, defaultOption);
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setTitle(title);
    dialog.setModal(true);
    // Same sizing rules as showYesNoMessage: -1 keeps the current dimension, and applets get 30
    // extra pixels of height.
    if (height != -1) {
      Dimension size = dialog.getSize();
      size.height = height;
      RuntimeContext.instance();
      if (telnerex.cte.util.RuntimeContext.isApplet()) {
        size.height += 30;
      }
      dialog.setSize(size);
    }
    if (width != -1) {
      Dimension size = dialog.getSize();
      size.width = width;
      dialog.setSize(size);
    }
    dialog.getSize();
    checkDialogSize(dialog, msg, component);
    dialog.setLocationRelativeTo(component);
    dialog.setVisible(true);
  }

  /**
   * Builds the form used for messages too wide for a plain option pane. It is a read-only HTML
   * editor pane styled with the caller's font, inside a borderless scroll pane whose preferred
   * size is half the screen wide and 50 pixels tall, wrapped in a new option pane of the same
   * message type.
   */
  private static JOptionPane getLargeMessagePane(String msg, int msgType, Font fnt) {
    JEditorPane editorPane = new JEditorPane();
    editorPane.setEditorKit(new StyledEditorKit());
    editorPane.setContentType("text/html");
    editorPane.setText(wrapStringInHtml(msg, false, true, fnt));
    editorPane.setForeground(Color.black);
    // The panel background makes the editor pane blend into the dialog instead of looking like a
    // text field.
    final Color bkClr = UIManager.getDefaults().getColor("Panel.background");
    editorPane.setBackground(bkClr);
    editorPane.setEditable(false);
    editorPane.setEnabled(true);
    JScrollPane scrollPane = new JScrollPane(editorPane) {
      @Override
      public void paint(Graphics graphics) {
        super.paint(graphics);
        Component view = getViewport().getComponent(0);
        view.setForeground(Color.black);
        view.setBackground(bkClr);
      }
    };
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    scrollPane.setPreferredSize(new Dimension(screenSize.width / 2, 50));
    scrollPane.setBorder(null);
    scrollPane.setViewportBorder(null);
    // Setting the caret to 0 keeps the view scrolled to the start of the message.
    editorPane.setCaretPosition(0);
    return new JOptionPane(scrollPane, msgType);
  }

	/**
	 * Exists only to make BasicOptionPaneUI.resetInputValue public, so the input dialogs can call
	 * it on their own pane after the dialog closes.
	 */
	private static class MyOptionPaneUI
			extends BasicOptionPaneUI
	{
		/**
		 * Copies the text typed into the pane's input field into the pane's input value; the input
		 * dialogs call it after closing so getInputValue returns what was typed.
		 */
		@Override
		public void resetInputValue()
		{
			super.resetInputValue();
		}
	}

    /**
     * Strings not starting with "<html>" (any case) come back unchanged; otherwise, when
     * isStringHtmlFormatted accepts them, lowercase <p> and <br> become line breaks, and then
     * every tag is removed by the non-greedy pattern, e.g. "<html>a<br>b</html>" gives "a",
     * newline, "b".
     */
    private static String unwrapHtmlString(String str){
        String newstr = str;
        if (!str.toLowerCase().startsWith("<html>"))
            return str;

        if (isStringHtmlFormatted(str)){
            newstr = newstr.replaceAll("<p>" , "\n");
            newstr = newstr.replaceAll("<br>" , "\n");
        }

        if (str.toLowerCase().startsWith("<html>"))
            newstr = newstr.replaceAll("\\<.*?\\>", "");
        return newstr;
    }

    
	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 * Shows OK and Cancel buttons
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showOKCancelMessage(String msg, String title, int messageType)
	{
		// Parents the dialog on the main frame; the result is the translated option from
		// showConfirmMessage, YES_OPTION for OK and CANCEL_OPTION for Cancel or a closed window.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.OK_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 * Shows OK and Cancel buttons
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showOKCancelMessage(Component parent, String msg, String title, int messageType)
	{
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.OK_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOKCancelMessage(IContext context, String msg, String title, int messageType, int optionType)
	{
		// Fills in the main frame as parent and passes on the caller's option type unchanged.
		return showOKCancelMessage(context, BaseFrame.instance(), msg, title, messageType, optionType);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		return showOKCancelMessage(context, BaseFrame.instance(), msg, title, messageType, optionType, height);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType)
	{
		// A height of -1 tells the seven-argument overload to keep the dialog's own height.
		return showOKCancelMessage(context, parent, msg, title, messageType, optionType, -1);
	}

	//==================================================================================================
	// METHOD: showContinueCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showContinueCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		// The Continue label must stay first, since the result is decided by comparing the
		// selection with it.
		String[] options = new String[] { StringBank.CONTINUE_1.getI18n(), CANCEL };

		// The empty options array means JOptionPane draws no buttons of its own; message type
		// still picks the icon, and -1 is DEFAULT_OPTION.
		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// Only a real height overrides the dialog's size; the width stays as the dialog set it. In
		// an applet 30 is added, so a requested 200 becomes 230.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;

			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}

			dialog.setSize(size);
		}

		// Runs after any height override, so an over-wide HTML message can still replace both
		// width and height.
		checkDialogSize(dialog, msg, parent);

		// The dialog is modal, so this call blocks until a button or close ends it and the
		// selection is final.
		dialog.setVisible(true);

		// Anything other than the Continue label, including a different button, is reported as
		// CANCEL_OPTION.
		if (dialog.getSelection().equals(StringBank.CONTINUE_1.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.CANCEL_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		// OK must match the label tested after the dialog closes; any other selection maps to
		// CANCEL_OPTION.
		String[] options = new String[] { OK, CANCEL };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);
		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// Same height rule as showContinueCancelMessage: -1 keeps the size, and applets get 30
		// extra pixels.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;

			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}

			dialog.setSize(size);
		}

		Dimension size = dialog.getSize();
		checkDialogSize(dialog, msg, parent);
		dialog.setVisible(true);

		// YES_OPTION is returned for OK because JOptionPane.OK_OPTION and YES_OPTION share the
		// value 0.
		if (dialog.getSelection().equals(OK))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.CANCEL_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showInputDialog
	//==================================================================================================
	/**
	 * Shows a input dialog with a input text field
	 *
	 * @param msg
	 * @param title
	 * @return
	 */
	public static String showInputDialog(String msg, String title)
	{
		// Null options give the pane its standard OK and Cancel buttons; the dialog is owned by
		// the main frame.
		JOptionPane optionPane = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, null, null);
		final JDialog dialog = optionPane.createDialog(BaseFrame.instance(), title);
		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		//Make the text field get focus when the dialog is displayed
		optionPane.setWantsInput(true);
		// Must follow setWantsInput, since the input field only exists once the pane wants input.
		optionPane.selectInitialValue();

		dialog.setModal(true);

		checkDialogSize(dialog, msg, BaseFrame.instance());
		dialog.setVisible(true);

		// An input value still at UNINITIALIZED_VALUE means none was set, and the caller gets
		// null; otherwise its text form is returned.
		Object value = optionPane.getInputValue();
		if (value == JOptionPane.UNINITIALIZED_VALUE)
		{
			return null;
		}
		else
		{
			return value.toString();
		}
	}

	//==================================================================================================
	// METHOD: showInputDialogWithHelp
	//==================================================================================================
	/**
	 * Shows an input dialog with Help button.
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param helpTopicID
	 * @return
	 */
	public static String showInputDialogWithHelp(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			String helpTopicID)
	{

		// Help is offered as a third label next to OK and Cancel; only OK yields the typed text.
		String[] options = new String[] { Utilities.OK, Utilities.CANCEL,
				StringBank.HELP.getI18n() };

		final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
		// The custom UI is kept in a local so resetInputValue can be called on it after the dialog
		// closes.
		MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
		optionDialog.setUI(optionDialogUI);
		optionDialog.setWantsInput(true);

		// setFirstFocus is overridden with an empty body, so the base dialog's first-focus
		// handling is skipped for this input dialog.
		final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType, helpTopicID)
		{
			@Override
			public void setFirstFocus()
			{
			}
		};

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Pulls the typed text into the pane's input value; without it getInputValue would not
		// reflect the field contents.
		optionDialogUI.resetInputValue();

		String selection = dialog.getSelection();
		// A null selection and any label other than OK, including Help, produce null.
		if (selection != null && selection.equals(OK))
		{
			return optionDialog.getInputValue().toString();
		}
		else
		{
			return null;
		}
	}

    	//==================================================================================================
	// METHOD: showInputDialogWithLink
	//==================================================================================================
	/**
	 * Shows an input dialog with link in the middle of the text.
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param MessageL1 text before the link
	 * @param MessageL2 text of the link
	 * @param url address opened when the link is clicked
	 * @param MessageL3 text after the link
	 * @param MessageL4 text shown below the link line
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static String showInputDialogWithLink(IContext context,
			Component parent,
			String msg,
                        final String MessageL1,
			final String MessageL2,
                        final String url,
                        final String MessageL3,
                        final String MessageL4,
			final String title,
			int messageType,
			int optionType)
	{

		String[] options = new String[] { Utilities.OK, Utilities.CANCEL };


                // The link text sits in its own label so only it reacts to clicks and shows the
                // hand cursor.
                JLabel linkLabel =  new JLabel(MessageL2);

                linkLabel.addMouseListener(new MouseAdapter() {
                    public void mouseClicked (MouseEvent e) {
                        try{
                            // Opens url in the desktop browser; an IOException is only printed,
                            // and the dialog stays open.
                            DesktopBrowserLauncher.openURL( url);
                        } catch (IOException ieo){
                            ieo.printStackTrace();
                        }
                    }
                });
                
                linkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));

                JPanel secondPanel = new JPanel();
                // Zero gaps in the flow row, so the single-space labels between the parts provide
                // the only spacing.
                FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 0, 0);
                secondPanel.setLayout(new GridBagLayout());

                JPanel secondPanelfl = new JPanel(fl);
              
                JLabel MessageLabel1 = new JLabel( MessageL1);
                JLabel MessageLabel3 = new JLabel( MessageL3);
                JLabel blankLabel = new JLabel(" ");

                // Order in the row is MessageL1, a space, the link, a space, then MessageL3.
                secondPanelfl.add(MessageLabel1);
                secondPanelfl.add(blankLabel);                
                secondPanelfl.add(linkLabel);
                secondPanelfl.add(new JLabel(" "));
                secondPanelfl.add(MessageLabel3);

                GridBagConstraints gbc = new GridBagConstraints();
                // The panel stacks three rows in order: msg, the flow row holding the link, then
                // MessageL4, with top insets of 5, 2 and 10.
                JLabel jLabelMessage = new JLabel(msg);
                // Add label
                secondPanel.add(jLabelMessage,getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(5, 0, 0, 5)));
                secondPanel.add(secondPanelfl,getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(2, 0, 0, 5)));
                secondPanel.add(new JLabel(MessageL4),getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(10, 0, 0, 5)));

		// The whole panel becomes the pane's message, and setWantsInput below places a text field
		// beneath it.
		final JOptionPane optionDialog = new JOptionPane(secondPanel, messageType, -1, null, new String[0]);
		MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
		optionDialog.setUI(optionDialogUI);
		optionDialog.setWantsInput(true);

		final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType)
		{
			@Override
			public void setFirstFocus()
			{
			}
		};

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// msg is passed only to decide on HTML resizing; the link row itself does not take part in
		// that check.
		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Same step as in the help dialog: copies the field text into the input value before it is
		// read.
		optionDialogUI.resetInputValue();

		String selection = dialog.getSelection();
		if (selection != null && selection.equals(OK))
		{
			return optionDialog.getInputValue().toString();
		}
		else
		{
			return null;
		}
	}

	
	//==================================================================================================
	// METHOD: showInputDialog
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static String showInputDialog(IContext context, Component parent, String msg, String title,
			int messageType, int optionType)
	{
		// Delegates with the standard OK text as the confirming label.
		return showInputDialog(context, parent, msg, title, messageType, optionType, OK);
	}

    //==================================================================================================
    // METHOD: showInputDialog
    //==================================================================================================
    /**
     *
     * @param context
     * @param parent
     * @param msg
     * @param title
     * @param messageType
     * @param optionType
     * @param OKlabel
     * @return
     */
    public static String showInputDialog(IContext context, Component parent, String msg, String title,
            int messageType, int optionType, String OKlabel)
    {
        // OKlabel replaces the OK caption and is also the value the selection is compared against,
        // so both must be the same string.
        String[] options = new String[] { OKlabel, Utilities.CANCEL };

        final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
        MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
        optionDialog.setUI(optionDialogUI);
        optionDialog.setWantsInput(true);

        final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType)
        {
            @Override
            public void setFirstFocus()
            {
            }
        };

        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setModal(true);

        // widen the default button for long labels
        if (OKlabel.length() > 10)
            dialog.defaultButton.setPreferredSize(new Dimension(120,24));
            
        // Resizing happens after the button width change, using msg to decide whether the dialog
        // is too wide.
        checkDialogSize(dialog, msg, parent);

        dialog.setVisible(true);

        optionDialogUI.resetInputValue();

        String selection = dialog.getSelection();
        // Only the caller's OKlabel counts as confirmation; Cancel, a null selection or a closed
        // window return null.
        if (selection != null && selection.equals(OKlabel))
        {
            return optionDialog.getInputValue().toString();
        }
        else
        {
            return null;
        }
    }

    /**
     * Shows an input dialog with an extra panel next to the option pane.
     *
     * @param extraPanel
     * @param context
     * @param parent
     * @param msg
     * @param title
     * @param messageType
     * @param optionType
     * @param OKlabel
     * @return
     */
    public static String showInputDialogForWORM(JPanel extraPanel, IContext context, Component parent, String msg, String title,
            int messageType, int optionType, String OKlabel)
    {
        String[] options = new String[] { OKlabel, Utilities.CANCEL };

        final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
        MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
        optionDialog.setUI(optionDialogUI);
        optionDialog.setWantsInput(true);

        // The side panel goes to MyConfirmDialogForWORM together with the pane and labels; its
        // empty setFirstFocus override matches the other input dialogs.
        final MyConfirmDialogForWORM dialog = new MyConfirmDialogForWORM(context, optionDialog, options, optionType, null, true, extraPanel)
        {
            @Override
            public void setFirstFocus()
            {
            }
        };

        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setModal(true);

        // widen the default button for long labels
        if (OKlabel.length() > 10)
            dialog.defaultButton.setPreferredSize(new Dimension(120,24));

        // A fixed 850 by 400 size replaces checkDialogSize, so this dialog is never shrunk for
        // wide HTML.
        Dimension size = new Dimension(850, 400);
        dialog.setSize(size);

        dialog.setVisible(true);

        optionDialogUI.resetInputValue();

        String selection = dialog.getSelection();
        // Same rule as the plain input dialog: only OKlabel returns the typed text, after
        // resetInputValue has copied it in.
        if (selection != null && selection.equals(OKlabel))
        {
            return optionDialog.getInputValue().toString();
        }
        else
        {
            return null;
        }
    }

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoMessage(String msg, String title, int messageType)
	{
		// Parents on the main frame; the result is YES_OPTION, NO_OPTION, or NO_OPTION when the
		// window is closed.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons.
	 *
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(String msg, String title)
	{
		// Same as the three-argument form with QUESTION_MESSAGE as the icon type.
		return showConfirmMessage(BaseFrame.instance(), msg, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoMessage(Object parent, String msg, String title, int messageType)
	{
		// parent is an Object; a non-null value that is not a Component makes showConfirmMessage
		// return NO_OPTION without showing anything.
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(Object parent, String msg, String title)
	{
		return showConfirmMessage(parent, msg, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel buttons.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(String msg, String title, int messageType)
	{
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel labels.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(String msg, String title, int messageType, Object[] options)
	{
		// Caller-supplied labels replace Yes, No and Cancel; their order maps to YES_OPTION,
		// NO_OPTION and CANCEL_OPTION in showConfirmMessage.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION,
				options);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(Component parent, String msg, String title, int messageType)
	{
		// Returns CANCEL_OPTION when the dialog is closed without a button.
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height)
	{
		// Yes must stay first, since only a selection equal to the Yes label returns YES_OPTION.
		String[] options = new String[] { StringBank.YES.getI18n(), StringBank.NO.getI18n() };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// -1 keeps the dialog's height; an applet adds 30 pixels to a requested height.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;
			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}
			dialog.setSize(size);
		}

		Dimension size = dialog.getSize();
		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Every outcome other than the Yes label, including Cancel-like closes, collapses to
		// NO_OPTION.
		if (dialog.getSelection().equals(StringBank.YES.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.NO_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons with message box of width and height specified
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @param width
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height, int width)
	{
		// Delegates with window closing allowed.
		return showYesNoMessage(context, parent, msg, title, messageType, optionType, height, width, false);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons with message box of width and height specified
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @param width
	 * @param preventWindowClose - if true, prevents the user from closing the window
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height, int width, boolean preventWindowClose)
	{
		String[] options = new String[] { StringBank.YES.getI18n(), StringBank.NO.getI18n() };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		dialog.setTitle(title);

		dialog.setModal(true);

		// With DO_NOTHING_ON_CLOSE the title-bar close does nothing, so the user must press Yes or
		// No.
		if (preventWindowClose)
		{
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		}

		// Height is applied before width, and each reads the current size, so both overrides
		// combine: height 300 and width 500 in an applet give 500 by 330.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;
			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}
			dialog.setSize(size);
		}

		if (width != -1)
		{
			Dimension size = dialog.getSize();
			size.width = width;
			dialog.setSize(size);
		}

		Dimension dialogSize = dialog.getSize();
		// May replace the requested size when msg is HTML and wider than 90% of the main frame.
		checkDialogSize(dialog, msg, parent);

		// Centers over parent after the final size is known, so the position matches the resized
		// dialog.
		dialog.setLocationRelativeTo(parent);

		dialog.setVisible(true);

		// Only the Yes label gives YES_OPTION; anything else gives NO_OPTION.
		if (dialog.getSelection().equals(StringBank.YES.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.NO_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showConfirmMessage(String msg, String title, int messageType, int optionType)
	{
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, optionType);
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showConfirmMessage(Object parent, String msg, String title, int messageType, int optionType) {
		// Labels come from getExternalizedOptions, so for an option type it does not know the
		// array is null and JOptionPane falls back to its own buttons.
		return showConfirmMessage(parent, msg, title, messageType, optionType, getExternalizedOptions(optionType));
	}

	/**
	 * Shows a dialog with "ok" button
	 * @param msg
	 * @return
	 */
	public static int showModalWarningMessage(String msg) {
		// A single OK label is shown under YES_NO_OPTION; pressing it matches index 0 and returns
		// YES_OPTION, while closing returns NO_OPTION.
		return showConfirmMessage(BaseFrame.instance(), msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE,
				JOptionPane.YES_NO_OPTION, new String[] { StringBank.OK.getI18n() });
	}

	/**
	 * @param parent Component
	 * @param msg Object
	 * @param title String
	 * @param optYesNo Integer
	 * @return int
	 */
	public static int showConfirmMessage(Component parent, Object msg, String title, Integer optYesNo) {
		// Uses the standard JOptionPane.showOptionDialog; optYesNo is passed as the message type
		// and as the key for the labels, while the option type is OK_CANCEL_OPTION. The result is
		// the index of the clicked label or CLOSED_OPTION.
		return JOptionPane.showOptionDialog(parent, msg, title, JOptionPane.OK_CANCEL_OPTION,
				optYesNo,
				null,
				getExternalizedOptions(optYesNo),
				null);
	}

	/**
	 * Shrinks a dialog whose HTML message made it wider than 90% of the main frame to 70% of that
	 * width and recomputes its height; other dialogs are left as they are.
	 */
	private static void checkDialogSize(final JDialog dialog, String msg, Component parent)
	{
		Dimension size = dialog.getSize();

		// Reference width when the main frame cannot be used; it also covers the case where
		// reading the frame's width throws, since the exception is ignored.
		int width = 400;

		if (!isFromTestCode())
		{
			try
			{
				width = BaseFrame.instance().getWidth();
			}
			catch (Exception e)
			{
			}
		}

		// The "<html>" test is case-sensitive here. Example: frame width 1200 makes the limit
		// 1080, so a 1300-wide dialog is resized to 840.
		if (msg.startsWith("<html>") && size.width > width * 0.9) // html formatted msg that is too wide
		{
			Dimension contentSize = dialog.getContentPane().getSize();
			// The part of the outer height not taken by the content pane, i.e. title bar and
			// window borders, is kept so the new height covers the whole window.
			int titleBarHeight = size.height - contentSize.height;
			size.width = (int) (width * .7);

			// 400 is the minimum width: with a 500-wide frame the limit is 450, and 70% gives 350,
			// which is raised to 400.
			if (size.width < 400)
			{
				size.width = 400;
			}

			// The paragraph height for the new width, plus 40 pixels of room, plus the window
			// decoration; then the dialog is re-centered on parent.
			size.height = Utils.getParagraphHeight(dialog.getRootPane(), msg, size.width) + 40 + titleBarHeight;

			dialog.setSize(size);

			dialog.setLocationRelativeTo(parent);
		}
	}

	//==================================================================================================
	// METHOD: showOptionDialog
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOptionDialog(Component parent, Object msg, String title, int messageType, int optionType)
	{
		// Wraps JOptionPane.showOptionDialog with localized labels; the result is the index of the
		// clicked label, or CLOSED_OPTION.
		return JOptionPane.showOptionDialog(parent, msg, title, optionType, messageType, null, getExternalizedOptions(optionType), null);
	}

	/**
	 * creates an array of externalized labels for the options associated with the optionType
	 * @param optionType
	 * @return
	 */
	public static String[] getExternalizedOptions(int optionType) {
		// Stays null for option types other than the three handled, e.g. DEFAULT_OPTION (-1), so
		// callers then get JOptionPane's own buttons and an Integer value.
		String[] options = null;
		final String yes = StringBank.YES.getI18n();
		final String no = StringBank.NO.getI18n();
		final String cancel = StringBank.CANCEL.getI18n();
		final String ok = StringBank.OK.getI18n();

		// Label order matches the option constants' order, which showConfirmMessage relies on when
		// mapping the clicked label back by index.
		switch (optionType) {
			case JOptionPane.YES_NO_CANCEL_OPTION:
				options = new String[] { yes, no, cancel };
				break;
			case JOptionPane.YES_NO_OPTION:
				options = new String[] { yes, no };
				break;
			case JOptionPane.OK_CANCEL_OPTION:
				options = new String[] { ok, cancel };
				break;
		}

		return options;
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param options
	 * @return
	 */
	public static int showConfirmMessage(Object parent, String msg, String title, int messageType, int optionType,
			Object[] options)
	{
		// A non-null parent that is not a Component cannot own a dialog, so NO_OPTION is returned
		// at once and nothing is shown.
		if (parent != null)
		{
			if (!(parent instanceof Component))
			{
				return JOptionPane.NO_OPTION;
			}

		}

		final Component parentComponent = (Component) parent;
		// Unlike the MyConfirmOptionDialog helpers, the pane here builds its own buttons from
		// options or, when options is null, from optionType.
		JOptionPane optionPane = new JOptionPane(msg, messageType, optionType, null, options);
		// Frame and dialog owners get a hand-built JDialog with the pane as content; any other
		// parent, including null, uses createDialog.
		if (parentComponent != null && (parentComponent instanceof JFrame || parentComponent instanceof JDialog))
		{
			if (parentComponent instanceof JFrame)
			{
				final JDialog dialog = new JDialog((JFrame) parentComponent, title, true);
				dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
				dialog.setContentPane(optionPane);
				// Nothing else closes this hand-built dialog when a button is pressed; the
				// listener hides it once the pane's value or input value changes, which also ends
				// the modal wait.
				optionPane.addPropertyChangeListener(
						new PropertyChangeListener() {
							public void propertyChange(PropertyChangeEvent e)
							{
								String prop = e.getPropertyName();
								if (dialog.isVisible()
										&& (e.getSource() == optionPane)
										&& (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY)))
								{
									dialog.setVisible(false);
								}
							}
						});
				// Packing first gives the dialog a real size, so checkDialogSize compares
				// meaningful widths.
				dialog.pack();
				checkDialogSize(dialog, msg, parentComponent);
				dialog.setLocationRelativeTo(parentComponent);
				// DISPOSE_ON_CLOSE frees the window after the close button; the pane's value is
				// then left unchanged, which is handled below.
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setModal(true);
				dialog.setVisible(true);
			}
			else if (parentComponent instanceof JDialog)
			{
				// Same construction as the frame branch, but owned by the parent dialog so it
				// stays above it.
				final JDialog dialog = new JDialog((JDialog) parentComponent, title, true);
				dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
				dialog.setContentPane(optionPane);
				optionPane.addPropertyChangeListener(
						new PropertyChangeListener() {
							public void propertyChange(PropertyChangeEvent e)
							{
								String prop = e.getPropertyName();
								if (dialog.isVisible()
										&& (e.getSource() == optionPane)
										&& (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY)))
								{
									dialog.setVisible(false);
								}
							}
						});
				dialog.pack();
				checkDialogSize(dialog, msg, parentComponent);
				dialog.setLocationRelativeTo(parentComponent);
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setModal(true);
				dialog.setVisible(true);
			}
		}
		else
		{
			// createDialog supplies its own close handling and value listener, so no listener is
			// added in this branch.
			JDialog dialog = optionPane.createDialog(parentComponent, title);
			dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			checkDialogSize(dialog, msg, parentComponent);
			dialog.setModal(true);
			dialog.setVisible(true);
		}

		// Read after the modal dialog returns; it is the clicked label when options were given, an
		// Integer for standard buttons, or unchanged when no button set it.
		Object selectedValue = optionPane.getValue();
		// A null value, or one that is neither an Integer nor a label from a supplied options
		// array, goes to the default branch below.
		if (selectedValue != null && (options != null || selectedValue instanceof Integer))
		{

			// A value still equal to UNINITIALIZED_VALUE means the window closed without a button,
			// so the safest answer for the option type is returned.
			if (selectedValue == null || selectedValue.equals(JOptionPane.UNINITIALIZED_VALUE))
			{
				if (optionType == JOptionPane.YES_NO_CANCEL_OPTION || optionType == JOptionPane.OK_CANCEL_OPTION)
				{ // if the optionType is YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION than return cancel for default
					return JOptionPane.CANCEL_OPTION;
				}
				else if (optionType == JOptionPane.YES_NO_OPTION)
				{ // if the optionType is YES_NO_OPTION than return No for default
					return JOptionPane.NO_OPTION;
				}
				else
				{
					return JOptionPane.CLOSED_OPTION;
				}
			}

			// Standard buttons already set an option constant, which is passed through unchanged.
			if (selectedValue instanceof Integer)
			{
				return ((Integer) selectedValue).intValue();
			}

			int option;
			Object optionValue = null;
			Integer[] integers;

			// Translate option
			if (optionType == JOptionPane.OK_CANCEL_OPTION)
			{
				// For OK/Cancel the first label maps to YES_OPTION, equal to OK_OPTION, and the
				// second to CANCEL_OPTION.
				integers = new Integer[] { new Integer(JOptionPane.YES_OPTION), new Integer(JOptionPane.CANCEL_OPTION) };
			}
			else
			{
				// Every other option type maps by position: first label YES_OPTION, second
				// NO_OPTION, third CANCEL_OPTION.
				integers = new Integer[] { new Integer(JOptionPane.YES_OPTION), new Integer(JOptionPane.NO_OPTION),
						new Integer(JOptionPane.CANCEL_OPTION) };
			}

			// Finds the clicked label's position in options. Example: labels Yes, No, Cancel with
			// No clicked matches at index 1 and returns NO_OPTION (1).
			for (option = 0; option < integers.length; option++)
			{
				if (options[option].equals(selectedValue))
				{
					return integers[option].intValue();
				}
			}
		}
		else
		{
			// The defaults mirror the uninitialized case: Cancel for types with a cancel button,
			// No for yes/no, and CLOSED_OPTION otherwise.
			if (optionType == JOptionPane.YES_NO_CANCEL_OPTION || optionType == JOptionPane.OK_CANCEL_OPTION)
			{ // if the optionType is YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION than return cancel for default
				return JOptionPane.CANCEL_OPTION;
			}
			else if (optionType == JOptionPane.YES_NO_OPTION)
			{ // if the optionType is YES_NO_OPTION than return No for default
				return JOptionPane.NO_OPTION;
			}
		}

		return JOptionPane.CLOSED_OPTION;
	}

	//==================================================================================================
	// METHOD: getOrderedVector
	//==================================================================================================
	/**
	 *
	 * @param node
	 * @return
	 */
	public Vector getOrderedVector(CommNetTreeNode node)
	{
		// Capacity is the child count, but the result can hold fewer entries because
		// getOrderedList drops names that compare equal.
		Vector rc = new Vector(node.getChildCount());

		Iterator i = getOrderedList(node);

		while (i.hasNext())
		{
			rc.addElement(i.next());
		}

		return rc;
	}

	//==================================================================================================
	// METHOD: getOrderedList
	//==================================================================================================
	/**
	 *
	 * @param parent
	 * @return
	 */
	public Iterator getOrderedList(CommNetTreeNode parent)
	{
		// The set orders children with this instance's compare. Children whose text differs only
		// in case compare as 0, so only the first one added is kept, e.g. "Alpha" and then "alpha"
		// leave just "Alpha".
		TreeSet orderedSet = new TreeSet(this);

		for (int i = 0; i < parent.getChildCount(); i++)
		{
			orderedSet.add(parent.getChildAt(i));
		}

		return orderedSet.iterator();
	}

	//==================================================================================================
	// METHOD: compare
	//==================================================================================================
	public int compare(Object o1, Object o2)
	{
		// Compares the toString forms ignoring case, so "beta" sorts after "Alpha"; a null element
		// throws NullPointerException.
		return o1.toString().compareToIgnoreCase(o2.toString());
	}

	//==================================================================================================
	// METHOD: equals
	//==================================================================================================
	public boolean equals(Object rhs)
	{
		// Keeps Object identity as equality; two Utilities instances are never equal.
		return super.equals(rhs);
	}

	/**
	 * Removes the spaces in the input from the ends and also in between and
	 * returns an input string with no spaces at all
	 * @param str The input string which is to be modified.
	 * @return The resulting string with no spaces
	 */
	public static String trimSpace(String str)
	{
		// The assertion only runs when assertions are enabled; otherwise a null str fails at the
		// tokenizer and an empty one yields "".
		assert (str != null && !str.equals(""));

		// Only the space character is a delimiter, so tabs and line breaks stay; " a b  c "
		// becomes "abc".
		StringTokenizer st = new StringTokenizer(str, " ");
		StringBuffer strBuffer = new StringBuffer();
		while (st.hasMoreTokens())
		{
			strBuffer.append(st.nextToken());
		}    //End While

		// Every call logs the result through the shared Logger.
		Object logMessage[] = new Object[] { "modified string with no space : " + strBuffer.toString() };
		Logger.instance().println(logMessage);

		return strBuffer.toString();
	}

	/**
	 * Adds comma separator for thousands to a String containing a Number.
	 */
	public static String addCommasToNumber(String strNumber)
	{
		// Long.parseLong accepts only plain digits with an optional sign, so input that already
		// has separators or decimals throws NumberFormatException.
		return addCommasToNumber(Long.parseLong(strNumber));
	}

	/**
	 * Adds comma separator for thousands to a long number.
	 */
	public static String addCommasToNumber(long number)
	{
		// Formats with the shared locale-aware instance, e.g. 1234567 as "1,234,567" with a comma
		// grouping separator.
		return format.format(number);
	}

	/**
	 * Adds comma separator for thousands to a long number.
	 */
	public static String addCommasToNumber(Long number)
	{
		// Unboxing with longValue throws NullPointerException for a null argument.
		return addCommasToNumber(number.longValue());
	}

	/**
	 * Adds comma separator for thousands to a double.
	 */
	public static String addCommasToNumber(double number)
	{
		// The default number instance keeps at most three fraction digits, so 1234.5678 becomes
		// "1,234.568".
		return format.format(number);
	}

	/**
	 * Adds comma separator for thousands to an int.
	 */
	public static String addCommasToNumber(Integer number)
	{
		// The int is widened and handled by the long overload; a null argument throws
		// NullPointerException.
		return addCommasToNumber(number.intValue());
	}

	/**
	 * Pads values below 10 with a leading zero; multiples of ten lose their trailing zero.
	 */
	public static String get2DigitMin(int minutes)
	{
		// Values below 10 get a leading zero, so 0 gives "00" and 5 gives "05"; this test runs
		// first, so single digits never reach the multiple-of-ten branch.
		if (minutes < 10)
		{
			return "0" + Integer.toString(minutes);
		}
		else if (minutes % 10 == 0)
		{
			// Multiples of ten from 10 upward drop the trailing zero: 30 gives "3"; other values
			// such as 45 are returned as is.
			return Integer.toString(minutes / 10);
		}
		else
		{
			return Integer.toString(minutes);
		}
	}

	/**
	 * This method removes the default button capability from all jbuttons in the specified container. Nested containers
	 * are also handled.
	 *
	 * @param container the container to remove the default button capability
	 */
	public static void removeDefaultCapability(Container container)
	{
		// Visits direct children and recurses into each one; since JButton is itself a Container,
		// its own children are visited too.
		for (int i = 0; i < container.getComponentCount(); i++)
		{
			Component component = container.getComponent(i);
			if (component instanceof JButton)
			{
				((JButton) component).setDefaultCapable(false);
			}

			if (component instanceof Container)
			{
				removeDefaultCapability((Container) component);
			}
		}
	}

	/**
	 * Selects the next enabled tab in the given direction, wrapping around at either end.
	 * It does not do anything if there is no tab pane or no tab is selected.
	 */
	public static void moveTab(JTabbedPane tabPane, final boolean forward)
	{

		// A null pane means there is nothing to switch.
		if (tabPane == null)
		{
			// This container doesnot have any tab.
			return;
		}

		// With no selection there is no start point for the search, so nothing changes.
		int selectedIndex = tabPane.getSelectedIndex();
		if (selectedIndex == -1)
		{
			// we cannot move the tab since no tab is currently selected
			return;
		}
		try
		{
			// Steps one tab at a time from the current one until it reaches an enabled tab, and
			// selects that tab.
			while (true)
			{
				if (forward)
				{
					// Going forward past the last tab wraps to index 0; e.g. with 4 tabs, from 3
					// with tab 0 disabled, tab 1 is selected.
					selectedIndex++;
					if (selectedIndex >= tabPane.getTabCount())
					{
						selectedIndex = 0;
					}
					if (tabPane.isEnabledAt(selectedIndex))
					{
						tabPane.setSelectedIndex(selectedIndex);
						break;
					}
				}
				else
				{
					// Going back from index 0 wraps to the last tab, i.e. getTabCount() - 1.
					selectedIndex--;
					if (selectedIndex == -1)
					{
						selectedIndex = tabPane.getTabCount() - 1;
					}
					if (tabPane.isEnabledAt(selectedIndex))
					{
						tabPane.setSelectedIndex(selectedIndex);
						break;
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	
	/**
	 * A button that can make itself the default button of the root pane
	 * it is placed in.
	 */
	public static class DefaultCapableButton extends JButton {
		boolean performingAClick = false;
		/**
		 * Holds the last value given to setDefaultOn. Its true starting value registers nothing
		 * with a root pane until setDefaultOn(true) is called.
		 */
		private boolean defaultOn = true;
		
		public DefaultCapableButton() {
		}
		
		public DefaultCapableButton(Icon icon) {
			super(icon);
		}
		
		/**
		 *  Creates a JButton with LabelI18n label
		 */
		public DefaultCapableButton(String text) {
			super(text);
		}
		
		/**
		 * Creates with label LabelI18n and the given icon
		 */
		public DefaultCapableButton(String text, Icon icon) {
			super(text, icon);
		}
		
		/**
		 * Registration only works once the button sits inside a window, because
		 * SwingUtilities.getRoot must reach a RootPaneContainer. Before that, nothing is
		 * registered. Passing false only records the flag and does not clear a default button
		 * already set on the root pane.
		 */
		public void setDefaultOn(boolean defaultOn) {
			this.defaultOn = defaultOn;
			if (this.defaultOn) {
				Component root = SwingUtilities.getRoot(this);
				if (root instanceof RootPaneContainer) {
					((RootPaneContainer) root).getRootPane().setDefaultButton(this);
				}
			}
		}
		
		@Override
		public void setDefaultCapable(boolean defaultCapable) {
			super.setDefaultCapable(defaultCapable);
		}
		
		public boolean isDefaultOn() {
			return defaultOn;
		}
	}

	
	/**
	 * All four values are seconds since the start of a day. The method returns true when the
	 * interval start..end lies inside the range, bounds included. Equal range ends mean the whole
	 * day and always pass, and an empty interval always fails. A range that wraps midnight is
	 * unrolled onto a second day. For example, range 79200 (22:00) to 7200 (02:00) becomes
	 * 79200..93600, and the interval 82800..3600 becomes 82800..90000, which passes.
	 */
	public static boolean isWithinTimeRange(
		int startTime,
		int endTime,
		int rangeStartTime,
		int rangeEndTime
		) {
			
		if (rangeStartTime == rangeEndTime) {
			return true;
		}
		if (startTime == endTime) {
			return false;
		}
		if (rangeStartTime > rangeEndTime) {
			// The number of seconds in one day, used to move times past midnight onto the next
			// day.
			int aDaysWorth = 24 * 60 * 60;
			rangeEndTime += aDaysWorth;
			if (startTime < rangeStartTime) {
				startTime += aDaysWorth;
			}
			// The test uses <= so an end equal to the range start is treated as the next day. An
			// interval that starts at the range start and ends there again therefore spans a full
			// day and fails the check.
			if (endTime <= rangeStartTime) {
				endTime += aDaysWorth;
			}
		} else if (startTime > endTime) {
			return false;
		}
		if ((startTime < rangeStartTime) || (startTime > rangeEndTime) ||
			(endTime < rangeStartTime) || (endTime > rangeEndTime)) {
			return false;
		}
		return true;
		}

	
	/**
	 * Used to obtain the formatted string including the AM-PM designation
	 * corresponding to the seconds passed in as a parameter.
	 * @param secondsSinceStartOfDay The seconds since midnight.
	 * @return The obtained formatted time string.  e.g. 01:00 AM
	 */
	public static String get12HourFormatString(int secondsSinceStartOfDay) {
		return get12HourFormatString(secondsSinceStartOfDay,false);
	}

	
	/**
	 * Used to obtain the formatted string including the AM-PM designation
	 * corresponding to the seconds passed in as a parameter.
	 * @param secondsSinceStartOfDay The seconds since midnight.
	 * @param showSecs Whether the seconds are included in the string.
	 * @return The obtained formatted time string.  e.g. 01:00 AM
	 */
	public static String get12HourFormatString(int secondsSinceStartOfDay, boolean showSecs) {
		// Hours come from integer division, minutes from the remainder and seconds from % 60. For
		// example, 45296 gives 12, 34 and 56, which becomes "12:34:56 PM" when showSecs is true.
		StringBuffer m_stringBuffer = new StringBuffer();
		int m_m_secondsPerHour = 60 * 60;
		int m_hours = secondsSinceStartOfDay / m_m_secondsPerHour;
		int m_minutes = (secondsSinceStartOfDay - m_hours * m_m_secondsPerHour) / 60;
		int m_seconds = secondsSinceStartOfDay % 60;
		// The PM marker is chosen before hours are reduced, so hours 12 to 23 get PM. Hour 13 then
		// drops to 1, giving "01:05 PM" for 47100, while hour 0 stays "00".
		String m_amPmString = (m_hours > 11) ? " " + PM + "" : " " + AM + "";
		if (m_hours > 12) {
			m_hours -= 12;
		}
		m_stringBuffer.append(convertNumberToString(m_hours, 2));
		m_stringBuffer.append(":");
		m_stringBuffer.append(convertNumberToString(m_minutes, 2));
		if(showSecs){
			m_stringBuffer.append(":");
			m_stringBuffer.append(convertNumberToString(m_seconds, 2));
		}
		m_stringBuffer.append(m_amPmString);
		return m_stringBuffer.toString();
	}	

	
	
	/**
	 * Formats a duration rather than a time of day. Hours are appended unpadded and never wrap at
	 * 24, while minutes and seconds are padded to two digits by the locale integer format. For
	 * example, 3725 gives "1:02:05" and 90000 gives "25:00:00".
	 */
	public static String formatInHrsMinsSecs(long totalseconds) {
			long totalminutes = totalseconds / 60;
			long seconds = totalseconds % 60;
			long hours = totalminutes / 60;
			long minutes = totalminutes % 60;
			DecimalFormat decFmt = 
				(DecimalFormat) NumberFormat.getIntegerInstance();
			decFmt.setMinimumIntegerDigits(2);
			String m_minutes = decFmt.format(minutes);
			String m_seconds = decFmt.format(seconds);
			StringBuffer sb = new StringBuffer();
			sb.append(hours);
			sb.append(":");
			sb.append(m_minutes);
			sb.append(":");
			sb.append(m_seconds);
			return sb.toString();
		}

	
	/**
	 * Leftover seconds are dropped, not rounded, so 3725 gives "01:02" and 59 gives "00:00". Hours
	 * go through the locale integer format as well, so the format's grouping rules apply to them.
	 */
	public static String formatInHrsMins(long totalseconds) {
		long totalminutes = totalseconds / 60;
		long seconds = totalseconds % 60;
		long hours = totalminutes / 60;
		long minutes = totalminutes % 60;
		DecimalFormat decFmt = 
			(DecimalFormat) NumberFormat.getIntegerInstance();
		decFmt.setMinimumIntegerDigits(2);
		String m_hours = decFmt.format(hours);
		String m_minutes = decFmt.format(minutes);
		StringBuffer sb = new StringBuffer();
		sb.append(m_hours);
		sb.append(":");
		sb.append(m_minutes);
		return sb.toString();
	}

	

			/**
			 * Works like get12HourFormatString without seconds, except that hour 0 is shown as 12.
			 * For example, 0 gives "12:00 AM", 43200 gives "12:00 PM" and 46800 gives "01:00 PM".
			 */
			public static String formatInHrsMinsAmPm(int secondsSinceStartOfDay) {
			StringBuffer m_stringBuffer = new StringBuffer();
			int m_m_secondsPerHour = 60 * 60;
			int m_hours = secondsSinceStartOfDay / m_m_secondsPerHour;
			int m_minutes =	(secondsSinceStartOfDay - (m_hours *m_m_secondsPerHour)) / 60;
			String m_amPmString = (m_hours > 11) ? " " + PM + "" : " " + AM + "";
			if(m_hours == 0)
				m_hours = 12;
			if (m_hours > 12) {
				m_hours -= 12;
			}
			m_stringBuffer.append(Utilities.convertNumberToString(m_hours, 2));
			m_stringBuffer.append(":");
			m_stringBuffer.append(Utilities.convertNumberToString(m_minutes, 2));
			m_stringBuffer.append(m_amPmString);
			return m_stringBuffer.toString();
		}

		
		
	/**
	 * Returns true only when the user date format is enabled and its time pattern contains "H:m"
	 * or "HH:mm". Patterns that use another separator between hours and minutes are treated as
	 * 12-hour.
	 */
	public static boolean userSpecific24HrTimeFormat(){
		boolean is24 = false;
		if (DateUtilities.useUserDateFormat) {	
			String timeFromat = DateUtilities.instance().getUserSpecificTimeFormat();
			if (timeFromat.contains("H:m") || timeFromat.contains("HH:mm")) {
				is24 = true;
			} else {
				is24 = false;
			}
		}
		return is24;
	}

	
	
	/**
	 * This methods takes a number and returns a string representation of the
	 * number padded with the requested number of leading zeros.
	 * @param number The number.
	 * @param minDigits The minimum number of digits to use for the string.
	 * @return The string.
	 */
	public static String convertNumberToString(int number, int minDigits) {
		// Pads on the left with zeros until the string reaches minDigits. Longer numbers are
		// returned unchanged, so convertNumberToString(7, 2) gives "07" and
		// convertNumberToString(123, 2) gives "123".
		StringBuffer m_stringBuffer = new StringBuffer(Integer.toString(number));
		while (m_stringBuffer.length() < minDigits) {
			m_stringBuffer.insert(0, "0");
		}
		return m_stringBuffer.toString();
	}

	
	/**
	 * Used to cast a long value to an int if that can be done without
	 * changing its value.
	 * @param value The value to check.
	 * @return The passed in value as an int.
	 * @exception IllegalArgumentException Thrown if the passed in value cannot
	 *            be cast to an int without changing its value.
	 */
	public static int safeLongToInt(
		 long value
		 ) {
		// Any long outside the int range would wrap silently when cast, so it is rejected with an
		// exception instead.
		if ((value < Integer.MIN_VALUE) || (value > Integer.MAX_VALUE)) {
			throw new IllegalArgumentException(value +
					 " cannot be cast to int without changing its value.");
		}
		return (int) value;
	}

	public static Object showCustomMessage(
		java.awt.Component parentComponent,
		String message,
		String title,
		int optionType,
		Object[] customComponent
	) {
		// Passes a null dimension, so the dialog is packed to its preferred size.
		return showCustomMessage(parentComponent, 
									message, 
									title, 
									optionType, 
									customComponent,
									null );
	}

	
	/**
	 * Shows a modal message dialog built from the custom content: strings
	 * become buttons, components are stacked above the buttons.
	 * @return The text of the pressed button.
	 */
	public static Object showCustomMessage(
		java.awt.Component parentComponent,
		String message,
		String title,
		int optionType,
		Object[] customComponent,
		Dimension dimension 
		) {
		//
		// Local
		//
		JPanel dialogPanel = new JPanel(new GridBagLayout());
		// One GridBagConstraints instance is handed to getConstraints for every add. The row
		// counter places components down column 0 in array order, with the button row last.
		GridBagConstraints constraint = new GridBagConstraints();
		int row = 0;
		//
		// Go through and dissect the custom content passed in.
		//
		ArrayList buttonList = new ArrayList(customComponent.length);
		// String entries become buttons in array order and Component entries become rows. Entries
		// of any other type are ignored. The array itself must not be null, since its length is
		// read first.
		for (int i = 0; i < customComponent.length; i++) {
			//
			// Handle button requests.
			//
			if (customComponent[i] instanceof String) {
				buttonList.add(new DefaultCapableButton(customComponent[i].toString()));
			} 
			//
			// Try to handle everything else.
			//
			else if (customComponent[i] instanceof Component) {	
				dialogPanel.add(
					(Component) customComponent[i], getConstraints(
					constraint, 0, row++, 0, 1, 1, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, 0, 0, 5)));
			}
		}
		//
		// Setup the message dialog.
		//
		Object msgObject[] = {
			dialogPanel
			};
		// The custom panel is passed as the option array, so it is shown where JOptionPane would
		// place its own buttons, below the message.
		JOptionPane pane = new JOptionPane(
			message, optionType, JOptionPane.YES_NO_OPTION, null, msgObject);			
		// The dialog is final so the button listeners below can close it.
		final JDialog dialog = pane.createDialog(parentComponent, title);
		//
		// Setup the buttons.
		//
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		DefaultCapableButton defaultButton = null;
		for (int i = 0; i < buttonList.size(); i++) {
			DefaultCapableButton button = (DefaultCapableButton) buttonList.get(i);
			buttonPanel.add(button);
			//
			// Establish the first button as the default.
			//
			if (i == 0) {
				defaultButton = button;
			}
			//
			// Set the size of the button.
			//
			button.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			//
			// Add a listener.
			//
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Storing the button text as the pane value makes it the method's return
					// value. Disposing the dialog then ends the blocking setVisible call.
					pane.setValue(((JButton) event.getSource()).getText());
					dialog.dispose();
				}
			});
		}
		// The button row is added after every custom component, so it always sits at the bottom.
		dialogPanel.add(buttonPanel, getConstraints(
				constraint, 0, row++, 0, 1, 1, 0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
		// A default button exists only when at least one string was passed. It must be registered
		// after the button panel is inside the dialog, so that setDefaultOn can find the root
		// pane.
		if (defaultButton != null) {
			//
			// Make the first button the default button.
			//
			defaultButton.setDefaultCapable(true);
			defaultButton.setDefaultOn(true);
		}
		//
		// Show the resulting message dialog.
		//
		dialog.setModal(true);
		// An explicit dimension replaces packing, so the content may be cropped or padded to that
		// size.
		if( dimension != null ) {
			dialog.setSize( dimension );
		} else {
			dialog.pack();
		}		
		// The dialog is modal, so this call blocks until a button disposes it or the window is
		// closed. Only then is the pane value read.
		dialog.setVisible(true);
		return pane.getValue();
	}

	
	/**
	 * Used to load a treenode asynchronously.
	 * @param treeNode The treenode to load.
	 */
	public static void loadTreeNodeASync(CommNetTreeNode treeNode) {
		// A load starts only for a node that is still unloaded and not already loading. Repeated
		// calls while a load runs, or after it has finished, do nothing.
		if (treeNode.isVirgin() && (treeNode.isLoading() == false)) {
			treeNode.loadChildren();
		}
	}

	
	/**
	 * Converts any StringPath objects found in the vector to string paths.
	 * @param v The vector to modify
	 * @return A vector containing the original objects in v with any
	 *         found StringPath objects replaced with a string.
	 */
	public static Vector convertToStringPathsToPaths(Vector v) {
		Object oid;
		// The given vector is changed in place and the same instance is returned. Each StringPath
		// is replaced by its getPath result, and all other elements are left as they are.
		for (int i = v.size() - 1; i >= 0; --i) {
			oid = v.elementAt(i);
			if (oid instanceof StringPath) {
				v.set(i, ((StringPath) oid).getPath());
			}
		}
		return v;
	}

	
	/**
	 * Returns the FontMetrics for measuring the size of messages 
	 * rendered in the parent component.
	 * @param parent The parent component.
	 */
	public static FontMetrics getFontMetrics(Component parent) {
		return (parent.getFontMetrics(parent.getFont()));
	}	

	
	/**
	 * Determines the size needed to render the message based on the
	 * passed in parent.  The parent component's font is used.
	 * @param message The message.
	 * @param parent The parent component.
	 * @return The size.
	 */
	public static int getLineWidth(String message, Component parent) {
		return (getFontMetrics(parent).stringWidth(message));
	}

	
	/**
	 * Determines the size needed to render the message based on the Utility
	 * default parent component.
	 * @param message The message.
	 * @return The size.
	 */
	public static int getLineWidth(String message) {
		return (getFontMetrics(fontMetricsLabel).stringWidth(message));
	}

	
	/**
	 * Determines the size needed to render a string with the request 
	 * number of character.  Return a best guess where the font size used
	 * for the Utility's parent is used in the calculation.
	 * @param numberOfCharacters The number of characters.
	 * @return The size.
	 */
	public static int getLineWidth(int numberOfCharacters) {
		// Builds a string of numberOfCharacters copies of 'm', a wide glyph, and measures it as an
		// estimate. For example, 3 measures "mmm". Zero or a negative count measures an empty
		// string.
		fontMetricsBuffer.setLength(0);
		for (int i = 0; i < numberOfCharacters; i++) {
			fontMetricsBuffer.append('m');
		}
		return getLineWidth(fontMetricsBuffer.toString());
	}

    /**
     * The time is in seconds since the epoch, and 0 yields the localized not-applicable text.
     */
    public static String getDateString( long time )
        {
        return getDateString( time, StringBank.NOT_APPLICABLE.getI18n() );
        }

	
	
	public static String getTimeString(
		int time
		) {
		return getTimeString(
			time, 
			StringBank.NOT_APPLICABLE.getI18n());
	}

	
	/**
	 * The time is in seconds. Values up to 60 are appended raw after "00:00:", so 5 gives
	 * "00:00:5". Values from 61 to 3600 become minutes with two decimals, rounded half-up, so 90
	 * gives 1.50 in the minutes pattern. Larger values become hours the same way, so 5400 gives
	 * 1.50 in the hours pattern. Negative values take the first branch.
	 */
	public static String getTimeInHours(
		int time
		) {
			BigDecimal m_minutes = new BigDecimal(Integer.toString(60));
			BigDecimal m_hours = new BigDecimal(Integer.toString(60*60));
			if(time <= 60)
				return "00:00:"+Integer.toString(time);
			if((time > 60) && (time <= 3600))
			{
				BigDecimal mm_minutes = new BigDecimal(Integer.toString(time));
				BigDecimal mm_inminutes = mm_minutes.divide(m_minutes,2,BigDecimal.ROUND_HALF_UP);
				return MessageFormat.format(ComponentsStringBank._10012_Minutes.getI18n(), mm_inminutes );
			}
			if ( time > 3600) 
			{
				BigDecimal mm_hours = new BigDecimal(Integer.toString(time));
				BigDecimal mm_inhours = mm_hours.divide(m_hours,2,BigDecimal.ROUND_HALF_UP);
				return MessageFormat.format(ComponentsStringBank._10012_Hrs.getI18n(), mm_inhours );
			}
			else
				return UTF8String.emptyString;
			
	}

	
	
	public static String getDateString(
		long time, 
		String noTime
		) {
		if (time == 0) {
			return noTime;
		}
		// The user-specific format takes precedence and ignores the server time zone.
		if(DateUtilities.useUserDateFormat)
			return DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
		// The zone is reset on each call because the shared dateFormat is also used by
		// getDateString(int, boolean).
		dateFormat.setTimeZone(Application.commServerTimeZone);
		return dateFormat.format(new Date(time * 1000));
	}

	
	
	/**
	 * Used to get a date and time string in the yyyy/MM/dd HH:mm:ss form,
	 * or in the user specific format if one is used.
	 */
	public static String getDateTimeString(
		long time
		) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		String returnStr = null;
		
		if(DateUtilities.useUserDateFormat) {
			returnStr = DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
			return returnStr;
		}
		
		try {
			// No time zone is set on dateTimeFormat in this code, so SimpleDateFormat's default
			// zone applies. If formatting throws, the stack trace is printed and null is returned.
			returnStr = dateTimeFormat.format(new Date(time * 1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnStr;
	}

	/**
	 * Used to get a formatted time string in the communication server time
	 * zone for the specified time.  The noTime string is returned if time
	 * is 0.
	 */
	public static String getTimeString(
		int time, 
		String noTime
		) {
		if (time == 0) {
			return noTime;
		}
		timeFormat.setTimeZone(Application.commServerTimeZone);
		// Multiplying by 1000L does the arithmetic in long. In int, any time above about 2.1
		// million seconds would overflow.
		return timeFormat.format(new Date(time * 1000L));
	}

	
	/**
	 * Used to get a formatted time string for a specified time in the time
	 * zone of the given item, followed by the item.
	 */
	public static String getTimeString(
	int time, 
	IdIdNameItem timeZone
	) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// A new local format hides the shared timeFormat field, so the zone set here does not leak
		// into other callers.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		GregorianCalendar dateInfo;
		// The formatter's zone decides the output. The calendar is built in the default zone and
		// only carries the instant. The casts to long before multiplying keep large second counts
		// from overflowing.
		if(timeZone!=null){
			timeFormat.setTimeZone(TimeZonePanel.getTimeZone(timeZone));
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
		}
		else 
		{
			timeFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
			
		} 
		return timeFormat.format(dateInfo.getTime()) + ", "+ timeZone.toString();
	
		
	}

	
	/**
	 * Used to get a formatted time string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getTimeString(
		int time, 
		SimpleTimeZone timeZone
		) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// The same approach as the IdIdNameItem overload, but the SimpleTimeZone is used directly
		// instead of being looked up through TimeZonePanel.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		GregorianCalendar dateInfo;
		if(timeZone!=null){
			timeFormat.setTimeZone(timeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
		}
		else 
		{
			timeFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
			
		} 
		return timeFormat.format(dateInfo.getTime()) + ", "+ timeZone.toString();
		
	}

	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		IdIdNameItem timeZone
		) {
		
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// A fresh formatter per call, so the shared dateFormat field is left untouched.
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
				
		GregorianCalendar dateInfo;
	
		if(timeZone!=null){
			SimpleTimeZone simpleTimeZone = TimeZonePanel.getTimeZone(timeZone);
			dateFormat.setTimeZone(simpleTimeZone);
			// The calendar is built in the same zone as the formatter, though only its instant
			// reaches the output.
			dateInfo = new GregorianCalendar(simpleTimeZone);
		}
		else
		{
			dateFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
		}
		dateInfo.setTime(new Date(((long)time) * 1000));
		return dateFormat.format(dateInfo.getTime()) + ", " + timeZone.toString();
	}

	
	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		SimpleTimeZone timeZone
		) {
		// Delegates with showTimeZone true, so the zone's text follows the date after a comma.
		return getDateString( time, timeZone, true );
	}	

	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		SimpleTimeZone timeZone, 
		boolean showTimeZone
		) {
		
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// When the user format is on, timeZone and showTimeZone are both ignored and DateUtilities
		// formats the time.
		if(DateUtilities.useUserDateFormat)
			return DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		GregorianCalendar dateInfo;
		if (timeZone != null) {
			dateFormat.setTimeZone(timeZone);
			dateInfo = new GregorianCalendar(timeZone);
		} else {
			dateFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
		}
		dateInfo.setTime(new Date(((long)time) * 1000));
		// Without the zone suffix, only the formatted date and time in the chosen zone are
		// returned.
		if (!showTimeZone) {
			return dateFormat.format(dateInfo.getTime());

		}
		
		return dateFormat.format(dateInfo.getTime()) + ", "
			+ timeZone.toString();
	}

	
	
	/**
	 * When defaultTimeZone is true, the shared format is used in the server zone, and 0 is
	 * formatted as the epoch rather than as not-applicable. Otherwise the int is widened and
	 * handled by getDateString(long, String), which may use the user format.
	 */
	public static String getDateString(int time, boolean defaultTimeZone) {
		
		if (defaultTimeZone) {
			dateFormat.setTimeZone(Application.commServerTimeZone);
			return dateFormat.format(new Date(((long) time) * 1000));
		}
		
		return getDateString(time, StringBank.NOT_APPLICABLE.getI18n());
		
	}

	
	
	/**
	 * Used to get a formatted date string for a specified time in the
	 * communication server time zone.
	*/
	public static String getDateOnlyString(int time)
	{
	// A new date-only instance is created per call, so the shared formats are not touched.
	DateFormat dateOnlyFormat = DateFormat.getDateInstance(DateFormat.SHORT);
	dateOnlyFormat.setTimeZone(Application.commServerTimeZone);
	return dateOnlyFormat.format(new Date(((long)time) * 1000));
	}

	/**
	 * This methods checks a string to see if it a valid name or domain 
	 * name string.  A valid name/domain only contains the following 
	 * characters:
	 * letters, digits, -(hyphen) _(underscore) .(period)
	 * @param name The string name to check.
	 * @return True if the string contains a valid name.
	 */
	public static boolean validateNameOrDomain(
		String name
		) {
		// Character.isLetterOrDigit accepts letters and digits from any script, not only ASCII. An
		// empty string passes because the loop never runs.
		char[] nameArray = name.toCharArray();
		for (int i = 0; i < name.length(); i++) {
			if ((Character.isLetterOrDigit(nameArray[i]))
				|| 	// letter or digit.
				(nameArray[i] == '_')
				|| 	// underscrore
				(nameArray[i] == '-')
				|| 	// hyphen.
				(nameArray[i] == '.')) 	// period.
				{
				continue;
			}
			return false;
		}
		return true;
	}

	
	
	/**
	 * Checks the string to see if it is a valid email address.
	 * @param str The email string to check.
	 * @return True if the string contains a valid email address.
	 */
	public static boolean validateEmailAddress(
		String str
		) {
		// The '@' character is held as an int to suit indexOf(int) and lastIndexOf(int).
		int i = '@';
		//
		// Handle null.
		//
		if (str == null) {
			return false;
		}
		//
		// Strip out white space.
		//
		str = str.trim();
		//
		// Look for "@" symbols.
		//
		int indexOf = str.indexOf(i);
		// More than one '@' makes the first and last positions differ, so the address is rejected.
		// With no '@', both positions are -1 and the check passes.
		if (indexOf != str.lastIndexOf(i)) {
			return false;
		}
		//
		// Divide address into before and after "@" parts.
		//
		String leftStr = (indexOf == -1 ? str : str.substring(0, indexOf));
		String rightStr = (indexOf == -1 ? null : str.substring(
			indexOf+1, str.length()));
		if (indexOf != -1) {
			if ((leftStr == null) || (leftStr.length() == 0)) {
				return false;
			}
			if ((rightStr == null) || (rightStr.length() == 0)) {
				return false;
			}
		}
		if ((leftStr == null) || (rightStr == null)) {
			return false;
		}
		//
		// Validate divided parst.
		//
		if (!validateNameOrDomain(leftStr)) {
			return false;
		}
		if (!validateNameOrDomain(rightStr)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if there is no IDA installed on the client.
	 */
	public static boolean isIDAUninstalled(IContext context, int clientId, int appid) {
		// The clients node is populated first so the child lookups below see the current client
		// list. Both a missing client and a missing or deleted application node under it count as
		// uninstalled.
		ClientsNode.instance(context).populate();
		CommNetTreeNode clientNode = ClientsNode.instance(context).getChildOfId(clientId);
		if (clientNode == null) {
			return true;
		}
		
		// The child found under appid is assumed to be a ClientApplicationTypeNode, and the cast
		// fails otherwise.
		ClientApplicationTypeNode idaNode = (ClientApplicationTypeNode)clientNode.getChildOfId(appid);
		
		if( idaNode == null || idaNode.isMarkedForDelete() ) {
			return true;
		}	
		return false;
	}

	
	/**
	 * This method checks to see whether or not a child with the given name
	 * (compared ignoring case) already exists, skipping the child with the
	 * given id.
	 * @return True if a child with the specified name exists.
	 */
	public static boolean isChildWithNameExists(
		CommNetTreeNode parentNode,
		int nodeIdToIgnore,
		String name
		) {
		// Children are compared by their toString text, ignoring case. Every child whose id equals
		// nodeIdToIgnore is skipped, so renaming a node to its own current name is not reported as
		// a clash.
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			CommNetTreeNode thisChildNode =
				(CommNetTreeNode) parentNode.getChildAt(i);
			if ((thisChildNode.getId() == nodeIdToIgnore)) {
				continue;
			}
			if (thisChildNode.toString().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * This method checks to see whether or not a child with the given name
	 * (compared ignoring case) already exists, skipping the given node.
	 * @return True if a child with the specified name exists.
	 */
	public static boolean isChildWithNameExists(
		CommNetTreeNode parentNode,
		CommNetTreeNode nodeToIgnore,
		String name
		) {
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			CommNetTreeNode thisChildNode =
				(CommNetTreeNode) parentNode.getChildAt(i);
			// The node to ignore is matched with equals rather than by id, so only children equal
			// to it are skipped.
			if (thisChildNode.equals(nodeToIgnore)) {
				continue;
			}
			if (thisChildNode.toString().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * This checks to see if the user entered name text if valid or not
	 * @param nameTxtField The Name text field.
	 * @param title The argument used in the error message.
	 * @return boolean true if the name text in the nameTxtField is valid
	 */
	public static boolean isTextValid(NameTextField nameTxtField, String title) {
		// On invalid text, the message is chosen by the id of the last rule that failed.
		// "NoSpaceRule" gets the leading-and-trailing-spaces message, and every other id,
		// including "NameRule", gets the generic one. The method returns false after showing the
		// message.
		if (nameTxtField.isValidText()) {
			return true;
		}
		else {
			String lastInvalidAttempt = "";
			Object[] messageArguments =
			new Object[] {title};
			String newInputText = "";
			
			if(nameTxtField.getLastRuleIdentifier().equals("NameRule")) {
				
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_100126.getI18n(),
						messageArguments));
			}
			
			else if(nameTxtField.getLastRuleIdentifier().equals("NoSpaceRule")) {
				
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.No_leading_and_trailing_spaces_allowed_in_100126.getI18n(),
						messageArguments));
			}
			
			else {
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_100126.getI18n(),
						messageArguments));
			}
			
		}
		return false;
	}

	
	/**
	 * This checks to see if the user entered name text/No is valid or not
	 * @param nameTxtField The Name text field.
	 * @param title The argument used in the error message.
	 * @return boolean true if the name text in the nameTxtField is valid
	 */
	public static boolean isNameValid(NameTextField nameTxtField, String title) {
		// Follows the same rule-id dispatch as isTextValid, but uses the name-specific messages.
		if (nameTxtField.isValidText()) 
			return true;
		else {
			String lastInvalidNameAttempt = "";
			Object[] messageArguments =
			new Object[] {title};
			String newNameText = "";
			
			if (nameTxtField.getLastRuleIdentifier().equals("NameRule")) {
					Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_10012_name6.getI18n(), messageArguments));
			}else if (nameTxtField.getLastRuleIdentifier().equals("NoSpaceRule")) {
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.components_Utilities_key158.getI18n(), messageArguments));
			} else {
				Utilities.showErrorMessage(MessageFormat.format(
					ComponentsStringBank.Please_enter_a_valid_10012_name6.getI18n(), messageArguments));
			}
		}
		return false;
	}

	
	
	/**
	 * Returns true when any bit of flag is set in test. For example, test 6 with flag 3 gives true
	 * because bit 1 is shared, and a flag of 0 always gives false.
	 */
	public static boolean isFlagSet(long test,long flag){
		return ((test & flag) ==0) ? false:true;
	}

	
	
	/**
	 * For a single-bit mask, true sets the bit and false clears it, and a bit already in the
	 * requested state is left alone. For example, value 5 with mask 4 and false gives 1, and value
	 * 1 with mask 4 and true gives 5.
	 */
	public static long setFlagInLong(long valueToBeChanged, long mask, boolean value){
		if (value) {									
			if ((valueToBeChanged & mask) <= 0) {
				valueToBeChanged |= mask;
			}
		} else {										
			if ((valueToBeChanged & mask) != 0) {
				valueToBeChanged = valueToBeChanged ^ mask;
			}
		}
		return valueToBeChanged;
	}

	
	public static boolean isVSAClient(){
		return isVSAInstalled;
	}

	
	public static void setIsVSAInstalled(boolean isInstalled){
		isVSAInstalled = isInstalled;
	}

	
	/**
	 * Asks the user to confirm a delete operation, first with an OK/Cancel
	 * message and then by typing the confirmation text.
	 * @param objectName name of the object to be deleted, e.g. schedule, policy, alert.
	 * @return true if object is to deleted, false otherwise
	 */
	public static boolean confirmDeleteOperation(IContext context, String objectName){
		
		// The first prompt text depends on isVSAInstalled. Only a result equal to CANCEL_OPTION
		// stops the method here, and any other result goes on to the typed confirmation.
		String message = ComponentsStringBank.components_Utilities_key1199.getI18n();
		if(!isVSAInstalled)
			message = ComponentsStringBank.components_Utilities_key1198.getI18n();
		
		int m_result = Utilities.showOKCancelMessage(
				context,
				message,
				StringBank.DELETE.getI18n(),
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE,
				110);
			if (m_result == JOptionPane.CANCEL_OPTION){
				return false;
			}
		
		String m_confirmTxtPattern = ComponentsStringBank.components_Utilities_key1179.getI18n();
		String m_textFieldText = new 
			String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());	
			// objectName and the expected confirmation text are passed as the first and second
			// format arguments of the prompt pattern.
			Object[] messageArguments =
			new Object[] {objectName, m_textFieldText};
		String m_msg = MessageFormat.format(
			m_confirmTxtPattern, messageArguments);
		String m_deleteConfirms = UTF8String.emptyString;
		// The prompt repeats until it ends. A null answer from cancel returns false. An empty or
		// wrong answer shows an error and asks again. An answer equal to the expected text,
		// ignoring case and surrounding spaces, is logged and returns true.
		while(m_deleteConfirms.length()==0){
			m_deleteConfirms = showInputDialog(context,
				BaseFrame.instance(),
				m_msg,
				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
				-1,
				0);
		
			if (m_deleteConfirms == null) {
				return false;
			} else if ((m_deleteConfirms.length() == 0) || !(m_deleteConfirms.trim().equalsIgnoreCase(m_textFieldText))) {
				m_deleteConfirms = UTF8String.emptyString;
				message = ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n();
				Utilities.showErrorMessage(message);
			} else {
				String m_confirmByUser = "Delete Confirmed by user : " + m_deleteConfirms;
				Object[] loggerString = new Object[] { m_confirmByUser };
				Logger.instance().println(loggerString);
				return true;
			}
		}
		return false;
	}	

	
	
	
	
	/**
	 * Asks user for confirmation when changing any policy details. Makes sure that essential parts are not changed accidentally.
	 * @param context
	 * @param objectName name of the object shown in the confirmation message.
	 * @return true if object is confirmed, false otherwise
	 */
	public static boolean confirmPolicyChange(IContext context, String objectName){
		
		// Follows the same typed-confirmation loop as confirmDeleteOperation, but without the
		// OK/Cancel step and with its own expected text and log line.
		String m_confirmTxtPattern = ComponentsStringBank.confirm_policy_change.getI18n();
		String m_textFieldText = new 
			String(StringBank.Confirmation_string.getI18n());	
			Object[] messageArguments =
			new Object[] {objectName, m_textFieldText};
		String m_msg = MessageFormat.format(
			m_confirmTxtPattern, messageArguments);
		String m_policyChangeConfirms = UTF8String.emptyString;
		while(m_policyChangeConfirms.length() == 0){
			m_policyChangeConfirms = showInputDialog(context,
				BaseFrame.instance(),
				m_msg,
				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
				-1,
				0);
		
			if (m_policyChangeConfirms == null) {
				return false;
			} else if ((m_policyChangeConfirms.length() == 0) || !(m_policyChangeConfirms.trim().equalsIgnoreCase(m_textFieldText))) {
				m_policyChangeConfirms = UTF8String.emptyString;
				String message = ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n();
				Utilities.showErrorMessage(message);
			} else {
				String m_confirmByUser = "Policy Change Confirmed by user : " + m_policyChangeConfirms;
				Object[] loggerString = new Object[] { m_confirmByUser };
				Logger.instance().println(loggerString);
				return true;
			}
		}
		return false;
	}	

	/**
	 * Collects one or two confirmations on the calling thread before anything is sent. Any cancel
	 * or non-zero answer returns without contacting the server.
	 */
	public static void cleanClient(final IContext context,
			final String clientName, String clientDescription, int clientId,
			int platformType, int apptypeId, int instanceId, int deconfigure) {

		String confirmmsg = null;
		// Chooses the confirmation text. Platform 2 and platform 5 each get one fixed message,
		// platform 4 gets one message, and platform 6 branches on the application type. An
		// unmatched combination, such as platform 6 with an unlisted application type, leaves
		// confirmmsg null.
		switch (platformType) {

		case 2:

			StringBank.MEDIA_AGENT.getI18n();
			confirmmsg = ComponentsStringBank.components_Utilities_key161
					.getI18n();
			break;
		case 4:

			StringBank.CLIENT.getI18n();
			// Application types 13 and 88 get only the first message part. Every other platform 4
			// type gets three parts joined with no separator.
			if (apptypeId == 13
					|| apptypeId == 88) {
				confirmmsg = ComponentsStringBank.components_Utilities_key100
						.getI18n();
				break;
			}

			confirmmsg = ComponentsStringBank.components_Utilities_key100
					.getI18n()
					+ ComponentsStringBank.components_Utilities_key101
							.getI18n()
					+ ComponentsStringBank.components_Utilities_key102
							.getI18n();
			break;
		case 5:

			StringBank.IDATAAGENT.getI18n();
			if (apptypeId == 41) {
				confirmmsg = ComponentsStringBank.components_Utilities_key173
						.getI18n();

			} else {
				confirmmsg = ComponentsStringBank.components_Utilities_key160
						.getI18n();
			}
			break;
		case 6: {
			// For each instance family, the message key depends on the deconfigure flag.
			// Application type 61 reuses the same reconfigure text as types 22 and 23.
			if ((apptypeId == 16)
					|| (apptypeId == 70)
					|| (apptypeId == 81)) {
				ComponentsStringBank.SQL_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.This_operation_will_reconfigure_the_SQL_Instance
							.getI18n();
				}
			} else if (GUIMessage.isNotesDoc(apptypeId)) {

				ComponentsStringBank.Lotus_Notes_Document_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key163
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key128
							.getI18n();
				}
			} else if (GUIMessage.isNotesDb(apptypeId)) {

				ComponentsStringBank.Lotus_Notes_Database_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key163
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key133
							.getI18n();
				}
			} else if (GUIMessage.isDB2AppType(apptypeId)) {

				ComponentsStringBank.DB2_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key1162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.This_operation_will_reconfigure_the_DB2_Instance
							.getI18n();

				}
			} else if (apptypeId == 22
					|| apptypeId == 23) {

				ComponentsStringBank.Oracle_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key138
							.getI18n();

				}
			} else if (apptypeId == 3) {

				ComponentsStringBank.Informix_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key143
							.getI18n();

				}
			} else if (apptypeId == 61) {

				ComponentsStringBank.Informix_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key138
							.getI18n();

				}
			}
		}
			break;
		default:
			break;
		}

		// The deconfigure warning is shown only when a message was found. It is prefixed with an
		// opening html tag and passed through wrapStringInHtml. It passes 180 as the last argument
		// when running as an applet, and -1 otherwise.
		if (deconfigure == 1 && confirmmsg != null) {
			String msgStr = wrapStringInHtml(("<html>" + confirmmsg).trim());
			String title = CLEANCLIENT;

			int response = showOKCancelMessage(context, msgStr, title,
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
					RuntimeContext.instance().isApplet() ? 180 : -1);
			if (response == JOptionPane.CANCEL_OPTION) {
				return;
			}
		} else {

			// This branch runs for every reconfigure, and also for a deconfigure whose message
			// stayed null. It uses the reconfigure title and an applet value of 115.
			String title = StringBank.RECONFIGURE.getI18n();
			int repsonse = showOKCancelMessage(context, confirmmsg, title,
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
					RuntimeContext.instance().isApplet() ? 115 : -1);
			if (repsonse == JOptionPane.CANCEL_OPTION) {

				return;
			}
		}
		CommCellRuntimeContext.instance(context).getUserName();
		// Deconfiguring needs a second yes/no confirmation. Any result other than 0 aborts.
		if (deconfigure == 1) {
			String title = ComponentsStringBank.components_Utilities_key1182
					.getI18n();
			int repsonse = showYesNoMessage(title, StringBank.CONFIRM
					.getI18n());
			if (repsonse != 0) {

				return;
			}
		}

		// A fresh instance is created for each call, so its request fields are never shared
		// between two concurrent clean operations.
		Utilities utilities = new Utilities(context);
		utilities.silentCleanClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				clientId, platformType, apptypeId, instanceId, deconfigure);
	}

	public void silentCleanClient(int commcellId, int clientId,
			int platformType, int apptypeId, int instanceId, int deconfigure) {
		// The full busy cursor set here is cleared only in responseReceived, when the matching
		// response arrives.
		BaseFrame baseFrame = BaseFrame.instance();

		baseFrame.setFullBusyCursor();

		this.messageType = 1;
		this.commcellId = commcellId;
		this.clientId = clientId;
		this.platformType = platformType;
		this.apptypeId = apptypeId;
		this.instanceId = instanceId;
		this.deconfigure = deconfigure;
		// The server is sent platform 4 in place of 5 or 6. The field keeps the original value
		// because the refresh step in responseReceived needs it to pick the node. For example,
		// platform 6 is sent as 4 while this.platformType stays 6.
		if (platformType == 5 || platformType == 6) {
			platformType = 4;
		}
		// The ResponseReceiver is given this object, so the reply comes back through
		// responseReceived. The error text passed in is the localized error string.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.cleanClient(this.commcellId, this.clientId, platformType,
						this.apptypeId, this.instanceId, this.deconfigure,
						new ResponseReceiver(this, StringBank.ERROR.getI18n()));

	}

	@Override
	public void responseReceived(int responseCode, int messageId, Object data,
	 Observable parent, GUIMessage message)
	{ 
		// Only messageType 1 is handled. Any other value leaves the busy cursor set.
		switch ( this.messageType ) {
			case 1:
				BaseFrame.instance().resetFullBusyCursor();
				Object[] args = { "Got response for clean client, responseId=", responseCode };
               	Logger.instance().println(args);
								
				// A zero response code ends handling here, with the response only logged. There is
				// no dialog and no tree refresh.
				if ( responseCode == 0 ) {
					break;
				}
				
				// The result dialog runs as a job on the shared thread pool, off the thread that
				// delivered the response. The tree refresh then runs on a separate new thread,
				// started after showInfoMessage returns.
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						@Override
						public void run() { 
							String msg = "";
							String title = "";
							if (deconfigure == 1) {
								msg = MessageFormat
										.format(
												ComponentsStringBank._10012_operation_was_successful6
														.getI18n(), CLEANCLIENT);
								showInfoMessage(msg, CLEANCLIENT);
							} else if (platformType == 6) {
								if ( GUIMessage.isNotesDoc(apptypeId) || GUIMessage.isNotesDb(apptypeId) ) {
									msg = ComponentsStringBank.components_Utilities_key172
											.getI18n();
								} else {
									msg = ComponentsStringBank.components_Utilities_key168
											.getI18n();
								}
								title = StringBank.RECONFIGURE.getI18n();
								showInfoMessage(msg, title);

							} else {
							
								msg = ComponentsStringBank.Re15Configure_operation_was_successful6
										.getI18n();
								title = StringBank.RECONFIGURE.getI18n();
								showInfoMessage(msg, title);
							}
							// The refresh is chosen from the original platform type stored in the
							// field. Platform 4 refreshes the clients node, platform 2 repopulates
							// the media agents node, platform 5 repopulates the client's node, and
							// platform 6 repopulates one application node under the client. A node
							// that is not found ends the refresh silently.
							new Thread() {

								@Override
								public void run() {
									Object[] args = { "platformType=", platformType };
									Logger.instance().println(args);
									if (platformType == 4) {

										ClientsNode.instance(getContext()).gumRefresh();
									} else if (platformType == 2) {

										MediaAgentsNode.instance(getContext()).repopulate();
									} else if (platformType == 5) {
										CommNetTreeNode clientsnode = (CommNetTreeNode) ClientsNode
												.instance(getContext());
										CommNetTreeNode iclientnode = clientsnode
												.getChildOfId(clientId);
										if (iclientnode == null)
											return;
										iclientnode.repopulate();
									} else if (platformType == 6) {
										CommNetTreeNode clientsnode = (CommNetTreeNode) ClientsNode
												.instance(getContext());
										CommNetTreeNode iclientnode = clientsnode.getChildOfId(clientId) ;

										if (iclientnode == null)
											return;
										// The application child is looked up by apptypeId and cast
										// to the node class for its family. Types 61 and 81 match
										// no branch here, so nothing under the client is
										// repopulated for them.
										if ((apptypeId == 16)
												|| (apptypeId == 70)) {
											SqlApplicationNode exanode = (SqlApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (exanode == null)
												return;
											exanode.repopulate();
										} else if (GUIMessage
												.isNotesDoc(apptypeId)) {
											NotesDocApplicationNode docnode = (NotesDocApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (docnode == null)
												return;
											docnode.repopulate();
										} else if (GUIMessage
												.isNotesDb(apptypeId)) {
											NotesDBApplicationNode notesdbnode = (NotesDBApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (notesdbnode == null)
												return;
											notesdbnode.repopulate();
										} else if (apptypeId == 22
												|| apptypeId == 23) {
											OApplicationNode oracleObjectNode = (OApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (oracleObjectNode == null)
												return;
											oracleObjectNode.repopulate();
										} else if (apptypeId == 3) {
											InfApplicationNode oracleObjectNode = (InfApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (oracleObjectNode == null)
												return;
											oracleObjectNode.repopulate();
										}
									}
								}
							}.start();
						}
					});
				break;
		}	
	}	

	/**
	 * Sets or clears the given mask in value. For example, value 10 with bit 2: on gives 10, off
	 * gives 8. Both overloads behave the same for long and int.
	 */
	public static long setBit(long value, long bit, boolean on) {
		value = on ? value | bit : value & ~bit;
		return value;
	}

	public static int setBit(int value, int bit, boolean on) {
		value = on ? value | bit : value & ~bit;
		return value;
	}

	/**
	 * Passing clientId 0 skips the client version check that application type 58 would otherwise
	 * need.
	 */
	public static boolean isInstanceSupported(IContext context, int apptypeId) {
        return isInstanceSupported(context, apptypeId, 0);
    }

        
    /**
     * Reads the named console setting from the master context. It returns 0 when the setting is
     * missing or not an Integer. isRPAgentVersionSet below follows the same pattern for its own
     * key.
     */
    public static int getJobControllerUpdateFrequency(){
        int retVal = 0;
        Object cachedDataObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("jobControllerUpdateFrequency");
        if(cachedDataObj instanceof Integer)
            retVal = ((Integer)cachedDataObj).intValue();
        return retVal;
    }

    public static int isRPAgentVersionSet(){
        int retVal = 0;
        Object cachedDataObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("setRPAgentVersion");
        if(cachedDataObj instanceof Integer)
            retVal = ((Integer)cachedDataObj).intValue();
        return retVal;
    }

        
	public static boolean isInstanceSupported(IContext context, int apptypeId,
			int clientId) {
		// For type 58 with a real client id, the client version alone decides the result. With
		// clientId 0, type 58 falls through to the group check and then the switch, which lists it
		// as supported.
		if (58 == apptypeId && clientId > 0) {
			return ClientsUtil.getInstance(context).is80OrMoreRecentClient(clientId);
		}

		// Membership in the instance-supported group returns true before the fixed switch list is
		// consulted.
		if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES
				.isIdExists(apptypeId)) {
			return true;
		}

		
		switch (apptypeId) {

		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 16:
		case 22:
		case 23:
		case 37:
		case 51:
		case 52:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 64:
		case 70:
		case 77:
		case 79:
		case 80:
		case 81:
		case 90:
		case 103:
		case 104:
		case 106:
		case 134:
		case 135:
		case 602:
			return true;

		default:
			return false;
		}
	}

	public static boolean isIncrementalSPSupported(int apptype) {
		switch (apptype) {
		case 10:
			return false;
		default:
			return true;
		}

	}

	/**
	 * Supported when the application type belongs to one of the GUIMessage families tested, or
	 * equals 125, 79 or 3.
	 */
	public static boolean isInstanceDeconfigurationAllowed(int apptypeId) {
		if (GUIMessage.isOracleAppType(apptypeId)
				|| GUIMessage.isDB2AppType(apptypeId)
				|| GUIMessage.isSqlServerAppType(apptypeId)
				|| GUIMessage.isMySqlAppType(apptypeId)
				|| 125 == apptypeId
				|| GUIMessage.isSAPApptype(apptypeId)
				|| GUIMessage.isSapHANAGroup(apptypeId)
				|| 79 == apptypeId
				|| GUIMessage.isSybaseAppType(apptypeId)
				|| GUIMessage.isDocumentumIda(apptypeId)
				|| 3 == apptypeId
				|| GUIMessage.isNotesDb(apptypeId)) {
			return true;
		}
		return false;

	}

	/**
	 * The order of checks matters. 64 is always unsupported, and 135 is always supported, even if
	 * the excluded group lists it. After that, the excluded group and the switch list both return
	 * false, and every other type returns true.
	 */
	public static boolean isBackupsetSupported(int apptype) {

		if (apptype == 64)
			return false;

		if (apptype == 135)
		    return true;
		if (AppTypes.APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES.isIdExists(apptype))
			return false;
		
		switch (apptype) {
		case 2:
		case 3:
		case 5:
		case 6:
		case 9:
		case 15:
		case 22:
		case 23:
		case 24:
		case 25:
		case 27:
		case 31:
		case 32:
		case 40:
		case 47:
		case 48:
		case 50:
		case 51:
		case 53:
		case 59:
		case 61:
		case 65:
		case 67:
		case 68:
		case 69:
		case 71:
		case 75:
		case 76:
		case 77:
		case 79:
		case 80:
		case 81:
		case 87:
		case 104:
			return false;
		}
		return true;
	}

	/**
	 * Rejects the listed types and every type GUIMessage classifies under its Oracle check. Every
	 * other type is accepted.
	 */
	public static boolean isBrowseFromSupported(int apptype) {
		switch (apptype) {

		case 3:
		case 9:
		case 15:
		case 24:
		case 27:
		case 31:
		case 48:
		case 53:
		case 65:
		case 75:
			return false;
		}
		if (GUIMessage.isOracleAppType(apptype))
			return false;
		return true;
	}

	/**
	 * The switch has only a default, so every application type returns true.
	 * isCopyPrecedenceSupported below behaves the same way.
	 */
	public static boolean isSparseCopySupported(int apptype) {
		switch (apptype) {

		default:
			break;
		}
		return true;
	}

	
	public static boolean isCopyPrecedenceSupported(int apptype) {
		switch (apptype) {

		default:
			break;
		}
		return true;
	}

	/**
	 * Only application types 61 and 79 lack subclients.
	 */
	public static boolean isSubclientSupported(int apptypeId) {
		switch (apptypeId) {
		case 61:
		case 79:
			return false;
		default:
			return true;
		}
	}

	public static boolean isJobBasedPruningSupported(int appType) {
		switch (appType) {
		case 2:
		case 3:
		case 5:
		case 6:
		case 22:
		case 23:
		case 27:
		case 31:
		case 32:
		case 37:
		case 51:
		case 59:
		case 61:
		case 62:
		case 69:
		case 77:
		case 79:

			return false;
		default:
			return true;
		}
	}

	public static boolean isSchedulePolicySupported(int appType) {
		// Fetches the schedulable application types from TemplateMessanger and compares each id
		// against appType.
		ArrayList<IdNameItem> supportedApptypesList = (ArrayList)TemplateMessanger.instance().getSupportedApptypesForSchedule() ;
		for(IdNameItem apptype : supportedApptypesList ) {
			int id = apptype.getId() ;
			// Ids above 100000 are rounded down to a multiple of 1000 before comparing. For
			// example, 106023 becomes 106000, so an appType of 106000 matches it.
			if(id > 100000) {
				id = (apptype.getId()/1000) * 1000 ;
			}
			if(id == appType) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * True when both OS values are Unix, or when neither is, as judged by GUIMessage.isUnixOS.
	 */
	public static boolean matchOS(int os1, int os2) {
		if (GUIMessage.isUnixOS(os2) == GUIMessage.isUnixOS(os1)) {
			return true;
		}

		return false;
	}

	/**
	 * Wraps value into lines of at most 80 characters joined by newlines. value must not be null.
	 */
	public static String tokenize(final String value) {
		String tok = UTF8String.emptyString;
		String tokvalue = UTF8String.emptyString;
		int chars = 80;
		String str = value;
		// A string of exactly 80 characters is not split. Only longer remainders enter the loop.
		while (str.length() > chars) {

			tok = str.substring(0, chars);
			// The break falls at the last space within the first 80 characters, and that space is
			// dropped. For example, a 100-character string with its last early space at index 70
			// gives characters 0 to 69, a newline, then the 29 characters after the space. With no
			// space, or only one at index 0, the cut is a hard one at 80.
			if (tok.lastIndexOf(" ") > 0) {
				tokvalue = tokvalue
						+ str.substring(0, tok.lastIndexOf(" "));
				str = str.substring(tok.lastIndexOf(" ") + 1);
			} else {
				tokvalue = tokvalue + str.substring(0, chars);
				str = str.substring(chars);
			}
			tokvalue += "\n";
		}
		if (str.length() > 0) {
			tokvalue += str;

		}
		return tokvalue;

	}

	/**
	 * Applies the same wrapping rule as the String overload, but appends each piece to tokensVec
	 * instead of joining the pieces with newlines.
	 */
	public static void tokenize(final String value, Vector tokensVec) {
		String tok = UTF8String.emptyString;
		String strtok = UTF8String.emptyString;
		int chars = 80;
		String str = value;
		while (str.length() > chars) {

			tok = str.substring(0, chars);
			if (tok.lastIndexOf(" ") > 0) {
				strtok = strtok + str.substring(0, tok.lastIndexOf(" "));
				str = str.substring(tok.lastIndexOf(" ") + 1);
			} else {
				strtok = strtok + str.substring(0, chars);
				str = str.substring(chars);
			}
			tokensVec.addElement(strtok);
			strtok = UTF8String.emptyString;
		}
		if (str.length() > 0) {
			tokensVec.addElement(str);

		}
		return;

	}


    /**
     * Sorts the whole Vector with the shared COMPARATOR.
     */
    public static void sort(Vector v) {
		sort(v, COMPARATOR);
	}

	public static void sort(Vector v, Comparator comparator) {
		if (v == null)
			return;
		// A null vector is ignored. Any exception from the comparator is printed and swallowed, so
		// the caller gets no sign of a failed sort.
		try {
			Collections.sort(v, comparator);
 
		}catch(Exception ex) {
            ex.printStackTrace();
		}
	}

	/**
	 * Walks the children of node and marks each browse-tree child for restore. The set serves both
	 * as the result and as a visited guard, so a node already in it is neither rechecked nor
	 * descended into again, which also stops cycles.
	 */
	public static void selectAllDependents(Set selectedNodes,
			CommNetTreeNode node, boolean fromRoot, boolean wholeDepends) {
        CommNetTreeNode actualChild;
        Enumeration childNodesEnum = node.children();
        while (childNodesEnum.hasMoreElements()) {

            CommNetTreeNode child  = (CommNetTreeNode)childNodesEnum.nextElement();
            // Children that are not browse-tree nodes are skipped entirely. The tri-state is read
            // from the actual node that the adapter resolves for the child.
            if(child instanceof CommNetBrowseTreeNode) {
                
                actualChild = CommNetBrowseTreeAdapter.getActualNode(child);
                byte triState = ( (CommNetBrowseTreeNode)actualChild).getTriState();
                // From the root, unchecked children (tri-state 0) are toggled on. Otherwise,
                // checked or partial children are toggled off.
                if (fromRoot && (triState == 0)) {
                    ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
                } else if (!fromRoot && (triState != 0)) {
                    ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
                }

                if (actualChild != null) {
                    if (selectedNodes.contains(actualChild)) {
                        continue;
                    }
                    selectedNodes.add(actualChild);
                }


                // From the root with wholeDepends false, only direct children are taken. Every
                // other case recurses.
                if (!wholeDepends && fromRoot) {
                    continue;
                }

                // Descends into the actual node's child named by the Referenced_By label.
                // selectAllReferenced below follows the Depends_On label instead.
                CommNetTreeNode dependsOn = actualChild.getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());

                if (dependsOn != null) {
                    Utilities.selectAllDependents(selectedNodes, dependsOn, fromRoot, wholeDepends);
                }

            }

        }
        return;
    }

	/**
	 * Mirrors selectAllDependents. It uses the same set guard, toggle rule and one-level cutoff,
	 * but recurses through the Depends_On child. In the from-root case it toggles the actual node,
	 * not the child.
	 */
	public static void selectAllReferenced(Set selectedNodes,
			CommNetTreeNode node, boolean fromRoot, boolean wholeReferenced) {
        CommNetTreeNode actualChild;
        Enumeration childNodesEnum = node.children();
        while (childNodesEnum.hasMoreElements()) {
            CommNetTreeNode child  = (CommNetTreeNode)childNodesEnum.nextElement();
            
            if(child instanceof CommNetBrowseTreeNode) {

			    actualChild = CommNetBrowseTreeAdapter.getActualNode(child);
				byte triState = ((CommNetBrowseTreeNode) actualChild).getTriState();

			    if (fromRoot && (triState == 0)) {
			        ((CommNetBrowseTreeNode)actualChild).toggleRestoreCheck();
			    } else if (!fromRoot && (triState != 0)) {
			        ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
			    }

                if (actualChild != null) {
                    if (selectedNodes.contains(actualChild)) {
                        continue;
                    }
                    selectedNodes.add(actualChild);
                }

                if (!wholeReferenced && fromRoot) {
			        continue;
			    }

                CommNetTreeNode referencedBy = actualChild.getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
			    if (referencedBy != null) {
				    Utilities.selectAllReferenced(selectedNodes, referencedBy, fromRoot, wholeReferenced);
				}

			}
		}
        return;
    }

    
	public static void sort(Vector v, int start, int end) {
		sort(v, start, end, COMPARATOR);
	}

	/**
	 * Sorts only the inclusive index range start to end, leaving the rest in place. For example,
	 * start 2 and end 4 reorders elements 2, 3 and 4. A null vector, a reversed range, a negative
	 * start or an end at or beyond size returns silently.
	 */
	public static void sort(Vector v, int start, int end, Comparator comparator) {
		if (v == null)
			return;

		if (end < start)
			return;

		if (start < 0)
			return;

		if (end >= v.size())
			return;

		// Locking the vector keeps other code that synchronizes on the same Vector from changing
		// it between the copy and the write-back.
		synchronized (v) {
			try {

				// The range is copied out, sorted as a separate list, then written back starting
				// at start. An exception is printed and logged, and v may then be left partly
				// rewritten.
				ArrayList list = new ArrayList(end - start);
				for (int i = start; i <= end; i++) {
					list.add(v.elementAt(i));
				}
				Collections.sort(list, comparator);

				for (int i = 0; i < list.size(); i++) {
					v.setElementAt(list.get(i), start + i);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Object[] args = { e };
                Logger.instance().println(args);
			}
		}

	}

	public static String getUnitDisplayString(Integer number, int unit) {
		return getUnitDisplayString(number.intValue(), unit);
	}

	public static String getUnitDisplayString(Long number, int unit) {
		return getUnitDisplayString(number.longValue(), unit);
	}

	public static String getUnitDisplayString(long bytes) {
		return getUnitDisplayString(bytes, 1);
	}

	/**
	 * Converts number to bytes by unit: 1 is bytes, 2 multiplies by 1024, and 3, 4 and 5 multiply
	 * by ONE_MB, ONE_GB and ONE_TB. The result is formatted by Capacity. For example, 1.5 with
	 * unit 2 gives 1536 bytes. Fractions of a byte are truncated by the long cast.
	 */
	public static String getUnitDisplayString(double number, int unit) {
		long bytes = 0;
		switch (unit) {
		case 1:
			bytes = (long) number;
			break;
		case 2:
			bytes = (long) (number * 1024);
			break;
		case 3:
			bytes = (long) (number * ONE_MB);
			break;
		case 4:
			bytes = (long) (number * ONE_GB);
			break;
		case 5:
			bytes = (long) (number * ONE_TB);
			break;

		// An unknown unit leaves bytes at 0, so the result is the Capacity text for zero.
		default:
			break;
		}
		return (new Capacity(bytes)).toString();
	}

	/**
	 * Values above 1000 count as sparse. For example, 1000 gives false and 1001 gives true.
	 */
	public static boolean isSparseCopyPrecedence(int copyprecedence) {
		return copyprecedence > 1000;

	}

    /**
     * Captures the full printed stack trace as text. The PrintWriter is auto-flushing and
     * printStackTrace writes with println, so the bytes are in the buffer before toString decodes
     * them with the platform default charset.
     */
    static public String getStackTraceString(Exception exception)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        exception.printStackTrace(new PrintWriter(bos, true));
        return bos.toString();
    }

    /**
     * Element-by-element equality of two char arrays; both must be non-null, since their lengths
     * are read first. Arrays of different length are unequal at once, and two empty arrays are
     * equal.
     */
    public static boolean compareCharArrays(char[] Array1, char[] Array2) {

     if(Array1.length != Array2.length)
       return false;
     if(Array1.length > 0)
      for(int i=0;i< Array1.length;i++) {
       if(Array1[i] != Array2[i])
        return false;
      }
       return true;
    }

   public static boolean isNetworkThreadCurrent() {
    return NetworkThread.isNetworkThreadCurrent();
   }

   /**
    * Builds a tree node with a fixed icon for a given parent context.
    */
   public static CommNetTreeNode getStaticNode(IContext parentContext, String name, Icon icon)
   {
       CommNetTreeNode node = new CommNetTreeNode(parentContext, name, true);
       node.setTreeIcon(icon);
       node.setVirgin(false); // since it's static
       return node;
   }

   public static String getUserPrePostErrorString ()
   {
       return ComponentsStringBank.components_Utilities_key155.getI18n();
   }

    public static String getUserPrePostWarningString ()
    {
        return ComponentsStringBank.components_Utilities_key156.getI18n();
    }

   /**
    * Returns the index of the first NUL character, so "ab\0c" gives 2; a string with no NUL gives
    * its full length, which lets callers use the result directly as a substring end. The name must
    * be non-null.
    */
   public static int getFirstNullIndexInString(String name)
   {
       int len = name.length();
       for (int i = 0; i<len; ++i)
       {
           if (name.charAt(i) == 0)
           {
               return i;
           }
       }
       return len;
   }

  /**
   * Returns false for the application types that do not support selective copy.
   * @param option
   */
  public static boolean isSelectiveCopyOptionSupported(int option)
  {
    // Starts as supported; only the listed application-type ids turn it off, so any id not listed,
    // including unknown ones, counts as supported.
    boolean supported = true;

    switch (option)
    {
    case 3:
    case 37:
    case 45:
    case 56:
    case 57:
    case 58:
    case 62:
    case 66:
    case 67:
    case 68:
    case 73:
    case 82:
    case 83:
        supported = false;
        break;
    default:
        break;
    }

    return supported;
  }

  /**
   * Pre/post impersonation is supported by default; the listed application
   * types don't support it.
   *
   * @param option
   */
  public static boolean isPrePostImpersonationSupported(int option)
  {
    // Same opt-out scheme as selective copy: every id outside the list is reported as supporting
    // pre/post impersonation.
    boolean supported = true;

    switch (option)
    {
    case 2:
    case 10:
    case 12:
    case 38:
    case 40:
    case 48:
    case 66:
    case 75:
    case 83:
    case 86:
    case 87:
    case 135:
        supported = false;
        break;
    default:
        break;
    }

    return supported;
  }

  /**
   * Returns the active window only when it is a modal Dialog; otherwise, including when nothing is
   * active, it returns null.
   */
  public static Dialog getModalDialogWithCurrentFocus()
  {
    KeyboardFocusManager stub = KeyboardFocusManager.getCurrentKeyboardFocusManager(); 
    if (stub != null)
    {
     Window activeWindow = stub.getActiveWindow();
     if ((activeWindow != null) && (activeWindow instanceof Dialog))
     {
      Dialog dialog = (Dialog)activeWindow;
      if (dialog.isModal())
       return dialog;
     }
    }
    return null;
  }

  /**
   * Falls back to the main frame when the focus manager reports no active window, so callers
   * normally get a non-null window.
   */
  public static Window getActiveWindow()
  {
   final FocusManager localFocusManager = FocusManager.getCurrentManager();
    
   Window mainWindow = localFocusManager.getActiveWindow();
   if (mainWindow == null) 
    mainWindow = BaseFrame.instance();
    
   return mainWindow; 
  }

  public static Window getModalActiveWindow()
  {
   // Walks the owner chain upward from the active window until it reaches a non-Dialog window or a
   // modal dialog. For example, a non-modal dialog owned by a modal one yields the modal one; if
   // the chain runs out, the main frame is used.
   Window mainWindow = getActiveWindow();
    
   // walk up past non-modal dialogs
   while(null != mainWindow)
   { 
    if (!(mainWindow instanceof Dialog)
        ||
        (((Dialog)mainWindow).isModal())) 
     break;
    else 
      mainWindow = mainWindow.getOwner();
   } 
   if (mainWindow == null) 
    mainWindow = BaseFrame.instance();
    
   return mainWindow; 
  } 

  /**
   * Returns a window rather than the focused component: the focused modal dialog if there is one,
   * otherwise the main frame.
   */
  public static Component getFocusOwner()
  {
   Component focusOwner = Utilities.getModalDialogWithCurrentFocus();
   if(focusOwner == null)
    focusOwner = BaseFrame.instance();
   return focusOwner;
  }

  /**
   * The ids handled are single bit values (1, 2, 4, 8, 16), each mapped to its own localized state
   * name. Any other value, including a combination such as 3, keeps the id but gets an empty name.
   */
  public static IdNameItem getStateIdNameItem(int source)
  {
      IdNameItem idNameItem = new IdNameItem();
      idNameItem.setId(source);
      switch (source)
      {
      case 1:
        idNameItem.setName(ComponentsStringBank.At_Source.getI18n());
        break;
      case 2:
        idNameItem.setName(ComponentsStringBank.At_Destination.getI18n());
        break;
      case 4:
          idNameItem.setName(ComponentsStringBank.In_Transit.getI18n());
          break;
      case 8:
          idNameItem.setName(ComponentsStringBank.In_Virtual_Mail_Slot.getI18n());
          break;
      case 16:
          idNameItem.setName(ComponentsStringBank.Failed_to_reach_destination.getI18n());
          break;
          default:
            idNameItem.setName(UTF8String.emptyString);
            break;
      }

      return idNameItem;
  }

  /**
   * Pairs the raw time value, as the id, with its date text from getDateString.
   */
  static public IdNameItem getTimeAsIdNameItem(int timeValue)
  {
      return new IdNameItem(timeValue, getDateString(timeValue));
  }

  /**
   * @param option
   * @return whether the application type supports content indexing
   *
   */
  public static boolean isContentIndexOptionSupported(int option)
  {
    // Opt-in lookup: only the listed application-type ids support content indexing, and every
    // other id is false.
    boolean supported = false;

    switch (option)
    {
    case 1:
    case 8:
    case 11:
    case 12:
    case 14:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 28:
    case 29:
    case 33:
    case 34:
    case 36:
    case 42:
    case 43:
    case 45:
    case 54:
    case 56:
    case 57:
    case 58:
    case 64:
    case 66:
    case 67:
    case 68:
    case 73:
    case 83:
    case 86:
        supported = true;
        break;
    default:
      supported = false;
      break;
    }

    return supported;
  }


  public final static String getFindMediaMenuString()
  {
    return null;
  }

  public final static String getFindMediaMenuStringForSubClient()
  {
    return null;
  }

    /**
     * Recursively enables or disables a component and all of its descendants; a null component is
     * ignored. A JTable's header is set separately because, in a scroll pane, the header sits in
     * the column header view rather than among the table's children, so the recursion would not
     * reach it.
     */
    public final static void disableComponent(Component component,
                                               boolean disable)
    {
        if (component == null)
        {
            return;
        }

        component.setEnabled(!disable);

        if (component instanceof JTable)
        {
            JTableHeader th = ((JTable) component).getTableHeader();

            if (th != null)
            {
                th.setEnabled(!disable);
            }
            ((JTable) component).setEnabled(!disable);
        }

        // Recursion descends through every Container, so disabling a panel greys out everything
        // nested inside it.
        if (component instanceof Container)
        {
            Component[] comps = ((Container) component).getComponents();

            for (int i = 0; i < comps.length; i++)
            {
                disableComponent(comps[i], disable);
            }
        }
    }

    /**
     * Splits a search string into plain words, quoted phrases and words prefixed by '-', adding
     * each to its list; a null list just drops that kind. Tracing "foo \"bar baz\" -qux" gives
     * words [foo], phrases [bar baz] and excluded [qux], and returns 0. A null or empty string
     * returns -1, as does an opening quote with no closing one.
     */
    public static int parseString(String str, Vector<String> wrdList,
                              Vector<String> phList,
                              Vector<String> exWrdList)
  {
    if (str == null || str.length() == 0)
    {
       return -1;
    }

    char curChar;
    char[] charArr;
    StringBuffer word = new StringBuffer();

    charArr = str.toCharArray();

    for (int i = 0; i < charArr.length; i++)
    {
      curChar = charArr[i];

      // A quote or hyphen only starts a phrase or exclusion at the very start of the string or
      // after a space. Inside a word it is kept as a literal character, so "e-mail" stays one
      // word.
      if(curChar == ' ' || curChar == '\"' || curChar == '-')
      {
         if (curChar == ' ')
         {
           if(word.length() > 0 &&
               wrdList != null)
           {
             wrdList.add(word.toString());
           }
           // Clears the buffer; the word can never be longer than i characters, so deleting up to
           // i removes all of it.
           word.delete(0, i); //clear the word
         }
         else if (curChar == '\"')
         {
           if (i==0)
           {
              //phrase at begining of string
             i = getPhrase(charArr,++i ,phList);
              if (i == -1)
              { //operator not properly formatted
                return i;
              }
           }
           else if (charArr[i-1] != ' ')
           {
             word.append(curChar);
           }
           else //prev char is space
           {
             // After the phrase the cursor lands on the closing quote, and the following space
             // then ends an empty word, which is not added.
             i = getPhrase(charArr, ++i, phList);
             if (i == -1)
             {
                return i;
             }
           }
         }
         else if(curChar == '-')
         {
           if (i == 0)
           {
              i = getExcludeWord(charArr,++i ,exWrdList);
              if (i == -1)
              { //operator not properly formatted
                return i;
              }
           }
           else if (charArr[i-1] != ' ')
           {
             word.append(curChar);
           }
           else //space is previous char
           {
              // No -1 check is needed here because getExcludeWord never returns -1; it stops at
              // the next space or at the last index.
              i = getExcludeWord(charArr, ++i, exWrdList);
           }
         }
       } // if loop
       else
       {
           word.append(curChar);
       }
    } //for loop
    // Flushes a final word that was not followed by a space.
    if (word.length() > 0 && wrdList != null)
    {
      wrdList.add(word.toString());
    }
    return 0;
  }

  /**
   * Writes the tag and then each element on its own tab-indented line to standard output.
   */
  public static void printList(String tag, Vector list)
  {
    System.out.println(tag);
    for (int i=0; i<list.size(); i++)
    {
      System.out.println("\t" + list.get(i));
    }
  }

  /**
   * Wraps each element in double quotes with a trailing space, then drops the last character, so
   * prefix "p:" with [a b, c] gives p:"a b" "c".
   */
  public static String getPhraseListString(String prefix, Vector list)
  {
    StringBuffer str = new StringBuffer();
    str.append(prefix);
    String op = "";
    for (int i = 0; i<list.size(); i++)
    {
      str.append("\"");
      str.append(list.get(i).toString());
      str.append("\" ");
    }
    if (str.length() > 0)
    {
      str.deleteCharAt(str.length()-1);
    }

    return str.toString();
  }

  /**
   * Joins the elements with the delimiter and drops the final delimiter. When exclude is false, an
   * element with no '*' is wrapped in '*' wildcards, so [abc, d*e] with ',' gives *abc*,d*e. When
   * exclude is true, elements are copied unchanged.
   */
  public static String getListString(String prefix, Vector list,
                                char delimit, boolean exclude)
  {
    StringBuffer str = new StringBuffer();
    str.append(prefix);
    boolean addWC = false;
    if (!exclude)
    {
       addWC = true;
    }
    for (int i =0; i<list.size(); i++)
    {
      if (!exclude && list.get(i).toString().indexOf('*') == -1)
      {
        addWC = true;
      }
      else
      {
        addWC = false;
      }
      if (addWC)
      {
         str.append("*");
      }
      str.append(list.get(i));
      if (addWC)
      {
          str.append("*");
      }
      str.append(delimit);
    }
    if (str.length() > 0)
    {
      str.deleteCharAt(str.length()-1);
    }
    return str.toString();
  }

  /**
   * Collects characters from start up to the next double quote and adds them as one phrase. It
   * returns the index of that closing quote, or -1 if the array ends first; in that case nothing
   * is added.
   */
  public static int getPhrase(char[] str, int start, Vector phList)
  {
    StringBuffer word = new StringBuffer();
    int i = start;
    boolean done = false;
    for ( ; i<str.length; i++)
    {
        if (str[i] != '\"') //start
        {
           word.append(str[i]);
           continue;
        }
        else
        {
            //start or end handled
            done = true;
            break;
        }
      }
      if (done)
      {
        if (phList != null)
        {
           phList.add(word.toString());
        }
        done = true;
      }
      if (done)
      {
        return i; //done
      }
      else //done is false
      {
        return -1; //no closing quote
      }
  }

  /**
   * Collects characters from start up to the next space and always adds the result, even when it
   * is empty, as it is for a lone trailing '-'. It returns the index of the space, or the last
   * index of the array when the word runs to the end, so the caller's loop then terminates.
   */
  public static int getExcludeWord(char[] str, int start, Vector exWordList)
  {
    StringBuffer word = new StringBuffer();
    int i = start;
    boolean done = false;
    for ( ; i<str.length; i++)
    {
      if (str[i] != ' ') //start or end
      {
         word.append(str[i]);
         continue;
      }
      else
      {
          done = true;
          break;
      }
    }
    if (exWordList != null)
    {
        exWordList.add(word.toString());
    }
    if (done)
    {
      return i; //done
    }
    else
    {
      return str.length -1;
    }
  }

  /**
   * Returns the amount of data transferred in the given number of seconds
   * in GB/Hour format.
   */
  public static String getFormattedThroughput(long dataTransferred, long timeTaken)
  {
    String elapsedTimeInGBPerHour = "";

    // A zero time or zero amount gives the not-applicable text instead of a number, which also
    // avoids dividing by zero.
    if ( !(timeTaken == 0 || dataTransferred == 0) )
    {
      final long K = 1024;
      final long K_CUBE = K*K*K;
      final long timeOfTransferInSeconds = timeTaken;
      final long SECONDS_PER_HOUR = 60*60;
      // Converts bytes per second into binary gigabytes per hour: 2,147,483,648 bytes in 1800
      // seconds gives 2147483648 × 3600 / (1073741824 × 1800) = 4. The value is shown with at most
      // two decimals.
      double dThroughput = (double)dataTransferred*SECONDS_PER_HOUR/(K_CUBE*timeOfTransferInSeconds);

      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);

      elapsedTimeInGBPerHour = nf.format(dThroughput);
    }
    else
    {
      elapsedTimeInGBPerHour = StringBank.NOT_APPLICABLE.getI18n();
    }

    return elapsedTimeInGBPerHour;
  }

  /**
   * Shows an already computed rate with exactly two decimals, inserted into the given
   * MessageFormat pattern as argument {0} when one is given; zero gives the not-applicable text.
   */
  public static String getFormattedThroughput(String gbFormatMsg, double dataTransfer)
  {
    String elapsedTimeInGBPerHour = "";

    if (dataTransfer != 0)
    {
      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);
      nf.setMinimumFractionDigits(2);

      if (gbFormatMsg != null)
      {
        elapsedTimeInGBPerHour = MessageFormat.format(gbFormatMsg, nf.format(dataTransfer));
      }
      else
      {
        elapsedTimeInGBPerHour = nf.format(dataTransfer);
      }
    }
    else
    {
      elapsedTimeInGBPerHour = StringBank.NOT_APPLICABLE.getI18n();
    }

    return elapsedTimeInGBPerHour;
  }

  public static String getFormattedPercentTime(String pctFormatMsg, double value)
  {
    String percentTimeStr = "";
    if (value != 0)
    {
      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);
      nf.setMinimumFractionDigits(2);
      // A fractional value such as 12.5 is pre-formatted to "12.50". A whole value such as 12.0 is
      // passed as a Double, so a MessageFormat pattern formats it with its own number format,
      // while the no-pattern path gives plain string concatenation, "12.0".
      boolean isFloat = ((value % 1) != 0);
      if (pctFormatMsg != null)
      {
        percentTimeStr = MessageFormat.format(pctFormatMsg, isFloat ? nf.format(value) : Double.valueOf(value));
      }
      else
      {
        percentTimeStr = isFloat ? nf.format(value) : ((value) + "");
      }
    }
    else
    {
      percentTimeStr = StringBank.NOT_APPLICABLE.getI18n();
    }

    return percentTimeStr;
  }

  public static String getOperationWindowsMenu()
  {
   // When OEMType.isLittleQOem() is true, the same localized label is returned with a leading '*'.
   if (!OEMType.isLittleQOem()) 
    return StringBank.OPERATION_WINDOW.getI18n();
   else
    return '*' +  StringBank.OPERATION_WINDOW.getI18n();
  }

  /**
   * This method is used to remove a given flag from options.
   * @param option
   * @param flagToRemove
   * @return
   */
  public static int removeFlagFromOption(int option, int flagToRemove)
  {
    // Clears the given bits: OR sets them, then XOR clears them. With option 11 (1011) and flag 2
    // (0010), 11 | 2 = 11 and 11 ^ 2 = 9. A flag that is not set leaves the option unchanged: 11 |
    // 4 = 15 and 15 ^ 4 = 11.
    return (option | flagToRemove) ^ flagToRemove;
  }

  /**
   * Checks to see if RecoveryDirector is installed on the passed in client.
   * @param client
   * @return
   */
  public static boolean isRecoveryDirectorInstalledOnClient(ClientNode client)
  {
    // Looks up child id 72 of a non-null client. A child that exists but is marked for delete
    // counts as not installed.
    CommNetTreeNode rdNode = client.getChildOfId(72);
    return (rdNode != null && !rdNode.isMarkedForDelete());
  }

  /**
   * Queues the runnable on the Swing event thread and blocks the calling thread until it has
   * finished. The caller must not be the event thread itself, because the queued task could not
   * start while that thread waits here.
   */
  public static void runInEventThreadAndWait(Runnable runnable)
  {
    final Object lockObject = new Object();
    // A one-element array is used because the anonymous class can only capture effectively final
    // locals, yet it must set the flag the waiting thread reads.
    final boolean[] done = new boolean[1];
    done[0] = false;

    SwingUtilities.invokeLater(new Thread() {


      public void run() {

        synchronized (lockObject) {
          runnable.run();
          // The flag is set and the notify sent under the same lock, so a waiter that checks the
          // flag before waiting cannot miss the signal.
          done[0] = true;
          lockObject.notifyAll();
        }

      }



    });

    synchronized (lockObject)
    {

      // Re-checks the flag around every wait. This covers spurious wakeups and a runnable that
      // finished before this thread took the lock. Interrupts are swallowed and the wait
      // continues.
      while (!done[0]) {
        try {
          lockObject.wait();
        }
        catch (InterruptedException ex) {
        }
      }
    }

  }

    /**
     * Sets the wait cursor on the active window, or on the main frame when no window is active.
     */
    public final static void setBusyCursor()
    {
        Window mainwindow = getActiveWindow();
        if(mainwindow == null) mainwindow = BaseFrame.instance();
        if (mainwindow != null)
         mainwindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public final static void resetBusyCursor()
    {
        Window mainwindow = getActiveWindow();
        if(mainwindow == null) mainwindow = BaseFrame.instance();
        if (mainwindow!=null)
         mainwindow.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * BasicJDialog and BaseFrame are tested before plain Component so that their own busy-cursor
     * methods are used. Any other Component just gets the wait cursor, and a null or non-component
     * handle is ignored.
     */
    public final static void setBusyCursor(Object handle)
    {
        if (handle instanceof BasicJDialog)
        {
            ((BasicJDialog) handle).setBusyCursor();
        }
        else if (handle instanceof BaseFrame)
        {
            ((BaseFrame) handle).setBusyCursor();
        }
        else if (handle instanceof java.awt.Component)
        {
            ((java.awt.Component) handle).setCursor(
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    /**
     * Mirrors setBusyCursor(Object) with the same order of type checks, restoring the default
     * cursor.
     */
    public final static void resetBusyCursor(Object handle)
    {
        if (handle instanceof BasicJDialog)
        {
             ((BasicJDialog) handle).resetCursor();
        }
        else if (handle instanceof BaseFrame)
        {
            ((BaseFrame) handle).resetCursor();
        }
        else if (handle instanceof java.awt.Component)
        {
            ((java.awt.Component) handle).setCursor(
                Cursor.getDefaultCursor());
        }
    }

    /**
     * Lookup MAJOR GALAXY RELEASE ENUM  for given version.
     * Strips the REL_ prefix and replaces the _ with a .
     * ex: REL_9_0 gives 9.0
     */
    public final static String getGalaxyVersionString(int version)
    {
        // Resolves the int through EnumUtil into a GalaxyRelease.Release constant and uses its name.
        // REL_11_0 gives "11.0", and a name without the REL_ prefix is returned as it stands.
        String galaxyRelease = ((GalaxyRelease.Release)EnumUtil.getEnum(GalaxyRelease.Release.class, version)).toString();

        return galaxyRelease.startsWith("REL_") ? galaxyRelease.substring("REL_".length()).replace('_', '.') : galaxyRelease;
    }

    /**
     * Opt-in list: only these application-type ids offer the view-protected-data action, and every
     * other id returns false.
     */
    public static final boolean isViewProtectedDataSupported(int option)
    {
        boolean supported = false;

        switch (option)
        {
        case 1:
        case 8:
        case 11:
        case 12:
        case 13:
        case 14:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 35:
        case 36:
        case 41:
        case 42:
        case 43:
        case 45:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 63:
        case 64:
        case 66:
        case 67:
        case 68:
        case 73:
        case 74:
        case 81:
        case 82:
        case 83:
        case 84:
        case 86:
        case 88:
        case 91:
        case 100:
        case 107:
        case 134:
        case 300:
        case 500:
        case 502:
            supported = true;
            break;
        default:
            supported = false;
            break;
        }
        return supported;
    }

    /**
     * Chooses the menu label by id group. Ids not listed, including 41's neighbours, fall back to
     * the same backup-items label used by the first group.
     */
    public static final String getViewProtectedDataOptionText(int option)
    {
        String optionText = UTF8String.emptyString;

        switch (option)
        {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43:
            optionText = ComponentsStringBank.View_backup_items.getI18n();
            break;
        case 8:
        case 14:
        case 54:
            optionText = ComponentsStringBank.View_Backed_Up_Messages.getI18n();
            break;
        case 41:
            optionText = ComponentsStringBank.View_Backed_Up_Objects.getI18n();
            break;
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83:
            optionText = ComponentsStringBank.View_archived_file_List.getI18n();
            break;
        case 67:
        case 68:
            optionText = ComponentsStringBank.View_Archived_Messages.getI18n();
            break;
        default:
            optionText = ComponentsStringBank.View_backup_items.getI18n();
            break;
        }
        return optionText;
    }

    /**
     * Title lookup parallel to the option text, but id 41 has no case here and takes the default
     * backup file list title. Ids 8, 14 and 54 get the backup file list title even though their
     * text speaks of messages.
     */
    public static final String getViewProtectedDataOptionTitle(int option)
    {
        String optionTitle = UTF8String.emptyString;

        switch (option)
        {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        case 8:
        case 14:
        case 54:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83:
            optionTitle = ComponentsStringBank.Archived_file_List.getI18n();
            break;
        case 67:
        case 68:
            optionTitle = ComponentsStringBank.Archived_Messages_List.getI18n();
            break;
        default:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        }
        return optionTitle;
    }

    /**
     * Returns whether SRM data collection is supported for the entity's
     * application type; releases before 9.0 never support it.
     * 
     * @param entity
     * @param galaxyVersion
     * @return
     *
     */
    public static boolean isSRMDataCollectionSupported(GenericEntity entity, int galaxyVersion)
    {
        boolean supported = false;
        
        // Compares against the REL_9_0 enum value before the entity is read, so an older release
        // returns false without dereferencing the entity.
        if (galaxyVersion < GalaxyRelease.REL_9_0.getEnumValue())
        {
            return supported;
        }
        
        int appType = entity.getApplicationId();
        switch (appType)
        {
        case 11:
        case 13:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 58:
        case 66:
        case 73:
        case 83:
        case 106:
        case 600:
            supported = true;
            break;
        default:
            supported = false;
            break;
        }
            
        return supported;
    }

    /**
     * Returns whether the application type supports the SRM devices node.
     * 
     * @param applicationId
     * @return
     *
     */
    public static boolean supportsSRMDevicesNode(int applicationId)
    {
        // Opt-in list of application ids that get the SRM devices node; every other id returns
        // false.
        boolean isSupported = false;
        switch (applicationId)
        {
        case 11:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 63:
        case 66:
        case 73:
        case 600:
        case 602:
        case 605:
        case 606:
            isSupported = true;
            break;
        default:
            isSupported = false;
            break;
        }
        return isSupported;
    }

    public static boolean isPreserveFolderSizeSupported(GenericEntity entity)
    {
        boolean isSupported = false;
        // There is no default branch, so any id not listed keeps the initial false; the entity
        // must be non-null.
        switch (entity.getApplicationId())
        {
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 58:
        case 106:
            isSupported = true;
            break;
        }
        return isSupported;
    }

    public static final boolean isViewContentIndexingFailuresSupported(int appType)
    {
        // True when any one of the GUIMessage application-type predicates accepts the type.
        return GUIMessage.isDMA(appType) ||
                GUIMessage.isFileSystemIDA(appType) ||
                GUIMessage.isProxyAppType(appType) ||
                GUIMessage.isExchangeMailboxAppType(appType);
    }

    public static final String getViewContentIndexingFailuresOptionText(int option)
    {
        return VIEW_CONTENT_INDEXING_FAILURES_LIST;
    }

    public static final String getViewContentIndexingFailuresOptionTitle(int option)
    {
        String optionTitle = CONTENT_INDEXING_FAILURES_LIST;
       
        return optionTitle;
    }

    /**
     * Centres the dialog over comp, or over the main frame when comp is null or not a Window. A
     * parent at (100,100) sized 800×600 and a 400×300 dialog give (300,250). The result is then
     * clamped so the dialog stays within the screen.
     */
    public static final void centerDialog(Dialog targetDialog, Component comp)
    {
        if((comp == null) || (!(comp instanceof Window)))
         comp = BaseFrame.instance();
        
        Dimension parentSize = comp.getSize ();
        // getLocationOnScreen needs the parent to be showing, or AWT throws
        // IllegalComponentStateException.
        Point p = comp.getLocationOnScreen ();

        Dimension paneSize = targetDialog.getSize ();
        p.x += (parentSize.width  - paneSize.width ) / 2;
        p.y += (parentSize.height - paneSize.height) / 2;
        if ( p.x < 0 )
        {
            p.x = 0;
        }

        if ( p.y < 0 )
        {
            p.y = 0;
        }

        Dimension screenSize = targetDialog.getToolkit().getScreenSize();

        // The width and height are capped at the screen size only so the right and bottom clamps
        // below use sensible numbers; the dialog itself is never resized.
        if (paneSize.width > screenSize.width)
        {
            paneSize.width = screenSize.width;
        }

        if (paneSize.height > screenSize.height)
        {
            paneSize.height = screenSize.height;
        }

        if ((p.x + paneSize.width) > screenSize.width )
        {
            p.x = screenSize.width - paneSize.width;
        }

        if ((p.y + paneSize.height) > screenSize.height )
        {
            p.y = screenSize.height - paneSize.height;
        }

        targetDialog.setLocation (p.x, p.y);
    }

    /**
     * Maps the integer error state to a boolean, where only 1 means true, and passes false for
     * both middle flags.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode, int errorState)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, false, false, errorState == 1);
    }

    /**
     * Shorthand with all three flags false.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, false, false, false);
    }



    /**
     * Passes hasChildren through and keeps the other two flags false.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode, boolean hasChildren)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, hasChildren, false, false);
    }

	/**
	 * This method returns an error string based on whether or not the user chose to change the storage 
	 * policy (or data paths)
	 *  
	 * @param hideWarningText
	 *            indicates whether to show the warning text or not.
	 * @return
	 * 		An HTML based error string that is usually shown to the end user on the property dialog.
	 **/
    public static final String getChangingStoragePolicyWarning(CvEntity entity, IdNameItem policy, DeviceNode deviceNode, 
    															boolean hideWarningText, boolean secondStatement, boolean isAutoCopy)
    {
    	// A null policy means there is nothing to warn about, so no data paths are loaded.
    	// deviceNode, by contrast, must be non-null because it is dereferenced below.
    	if(policy == null)
    	{
			return UTF8String.emptyString;
    	}
    	
    	// The default trailing text; it is appended only on the LAN or no-data-path branch at the
    	// end.
    	String someAdditionalText = ComponentsStringBank.components_Utilities_key1184.getI18n();
    	
        // Data paths are loaded here so that the preferred path's LAN status can choose the branch
        // below.
        DataPaths dataPaths = new DataPaths(deviceNode.getContext() , deviceNode.getIdNameItem(), policy, false);
        dataPaths.loadDataPaths();    
        DataPath dataPath = dataPaths.getPreferredDataPath();
        
		if(entity != null)
		{
			// Proxy application types and two further application ids take a different trailing
			// text.
			int appId = entity.getApplicationId();
			if ( GUIMessage.isProxyAppType(appId) || appId == 76 || appId == 87)
			{
				someAdditionalText = ComponentsStringBank.components_Utilities_key1186.getI18n();
			}
		}

		// The warning is overwritten in order: the default, then the reference-copy text, then the
		// auto-copy text, then the second-statement text. The last flag that is true wins; for
		// example, isAutoCopy and secondStatement both true yield CHANGING_STORAGE_POLICY_2.
		String warning = StringBank.CHANGING_STORAGE_POLICY_1.getI18n();
		
		// Reference copy clients get their own warning text.
    	if(ClientsUtil.getInstance(deviceNode.getContext() ).getClient(policy.getId()).isReferenceCopyClient())
    	{
    		warning = StringBank.CHANGING_STORAGE_POLICY_REFERENCE_COPY.getI18n();
    	}
		
		if(isAutoCopy)
		{
			warning = StringBank.CHANGING_STORAGE_POLICY_3.getI18n();
		}
		
		if(secondStatement)
			warning = StringBank.CHANGING_STORAGE_POLICY_2.getI18n();
		
		//if we have a data path and it is a non LAN data path.
        if( dataPath != null && !dataPath.isLanDataPath())
        {
			// On a non-LAN preferred path the warning is returned as plain text without HTML
			// wrapping or the trailing text, or empty when hidden.
			if(hideWarningText)
				return UTF8String.emptyString;
			else
				return warning;
        }
        else
		{
			// No warning for NAS agents.
			if ( entity != null && (GUIMessage.isNasAppType(entity.getApplicationId()) ) )
			{
				// NAS agents get an empty string on this branch even when hideWarningText is
				// false.
				return UTF8String.emptyString;
			}

			// Hiding blanks only the warning; the trailing text is still wrapped and returned.
			if(hideWarningText)
				warning = UTF8String.emptyString;
			return wrapStringInHtml(warning + someAdditionalText);
		}
    }

	
	/**
	 * This method creates a char array from a string, appending a terminal null
	 * if indicated.
	 *  
	 * @param input
	 *            The input string
	 * @param size
	 *            The maximum size of the output array
	 * @param addNull
	 *            Indicates if a null terminator should be appended to the array
	 *            as the last element
	 * @return A char array based on the supplied input.
	 **/
	public static char[] getChars(String input, int size, boolean addNull)
	{
		char [] buffer = null;
		// With addNull the array is one longer than size and its last slot starts as '\0';
		// otherwise it is exactly size long. Unused slots stay '\0' because new char arrays are
		// zero-filled.
		if(addNull)
		{//1 for trailing \0
			buffer = new char[size +1];
			buffer[size] = '\0';
		}
		else
		{
			buffer = new char [size];
		}
	
		// The empty default keeps stringBuf non-null, so a null input yields a buffer of size (+1)
		// zero chars.
		char [] stringBuf = new char[0];
		if ( input  != null )
		{
			stringBuf = input.toCharArray();
		}
			
		// Copies at most buffer.length chars, so input longer than the buffer is cut off. For
		// example, "abcdef" with size 3 and addNull false gives {'a','b','c'}.
		for(int i = 0 ; input != null && i < input.length() && i < buffer.length ; ++i)
		{
			buffer[i] = stringBuf[i];
		}
		return  buffer;
	}

	
     /**
     * This method returns the first direct child of the supplied component that is focusable,
     * or null if there is none.
     **/
     public static Component findFirstFocusableComponent(JComponent container)
    {
    	if(container == null )
    	{
  			return null;
    	}
    	else
    	{
           	// Only direct children are checked, in container order; focusable grandchildren are
           	// not found.
           	for(int i = 0 ; i < container.getComponentCount() ; ++i)
        	{
        		if(container.getComponent(i).isFocusable())
        		{
        			return container.getComponent(i);
        		}
        	 }
    	}
      
		return null;
	}

    
	/**
	 * This method determines if the supplied policy Id is
	 * supported for this agent.
	 *  
	 * @param policyApp
	 *            The type of the policy.
	 * @return True if it is supported.
	 **/
	public static boolean isSubClientPolicySupported(int policyApp)
	{
		boolean isPolicySupported = false;
		// Each listed application id returns true; any other value, including negatives, returns
		// false.
		switch(policyApp)
		{
			case 1:
			case 11:
			case 12:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 33:
			case 34:
			case 36:
			case 42:
			case 43:
			case 63:
			case 64:
			case 74:
			case 86:
				isPolicySupported = true;
			break; 
			default:
				isPolicySupported = false;
		}
		return isPolicySupported;
	}

	
	/**
	 * Takes a raw address and transfers it to a viewable IP address.
	 *   
	 *@return A viewable IP address
	 **/
	public static final String getIPAddressFromRawAddress(int rawAddress)
	{
		// Each byte of the raw address, highest first, forms one part of the dotted address.
		return ((rawAddress >> 24) & 0xFF) + "." + ((rawAddress >> 16 ) & 0xFF) + "." + ((rawAddress >> 8) & 0xFF)  + "." + (rawAddress & 0xFF);
	}

	public static final void initializeHelp(IContext context)
	{
		System.out.println("Initializing Help");
		
		// Help is set up here only when HelpInitializer reports it is not loaded on instance;
		// otherwise this method just prints its message.
		if(!HelpInitializer.getLoadHelpOnInstance())
		{
			HelpInitializer.initializeHelp(CommNetBrowserRootNode.instance(context).getDocumentationURL());
		}

	}

	/**
	 * This method makes the supplied text break every 80 characters.
	 */
	public static String insertHtmlBreaks(String text)
	{
		return insertHtmlBreaks(text, 80);
	}

	/**
	 * This method makes the supplied text break at the first space after every <code>length</code> characters.
	 * @param text - string to disseminate html break characters
	 * @param length - length of 1 line
	 * 
	 * @return <code>String</code> object after addition of line breaks.
	 */
	public static String insertHtmlBreaks(String text, int length)
	{
		StringBuffer mesg = new StringBuffer();
		int startIndex = 0 ;
		int endIndex = 0 ;
		int lineBreakCharMaxLength = length;
		
		// A null text throws here, and an empty text returns "" without entering the loop.
		while(endIndex < text.length())
		{

			// Only searches for a break point when at least length chars remain after startIndex;
			// a shorter tail is appended as it is.
			if(( startIndex + lineBreakCharMaxLength ) <= text.length())
			{
				// The break falls at the first space at or after startIndex + length, so lines can
				// run longer than length. For example, with length 5 "hello world foo" breaks
				// after "hello" and after " world".
				endIndex = text.indexOf(" ",  startIndex + lineBreakCharMaxLength );
			}	
			
			// Covers both "no later space" (indexOf returns -1) and a tail too short to search,
			// where endIndex still equals startIndex; either way the rest of the text ends the
			// loop.
			if(endIndex <= startIndex)
			{
				endIndex = text.length();
			}

			//build a substring.
			mesg.append(text.substring(startIndex,  endIndex ));
			
			if(endIndex < text.length())
			{
				// The next segment starts at the space itself, so every line after the first
				// begins with that space.
				startIndex =  endIndex ;
				mesg.append(" <br>");
			}
		}
		
		return mesg.toString();
	
	}

	
	public static boolean isWildCardString(String path)
	{
		// Null, empty or all-blank paths are never treated as wildcards.
		if(path == null || path.trim().length() == 0)
			return false;

		// Possible wildcards constants
		final char [] WILDCARD_PARTS = {'*', '?', '['};
		for(int i = 0; i < WILDCARD_PARTS.length; ++i)
		{
			if(path.indexOf( WILDCARD_PARTS[i]) >= 0)
				return true;
		}
		return false;
	}

	
	/**
	 * Checks if the given String begins with "<html>" tag, if not wraps it with html tags
	 * @param string The string to be wrapped with HTML
	 * @return The wrapped string
	 */
	public static String getHtmlWrappedString(String string)
	{
		// The check is case-sensitive and ignores leading spaces, so "<HTML>" or " <html>" get
		// wrapped a second time.
		if(string.startsWith("<html>"))
		{
			return string;
		}
		else
		{
			return "<html>" + string + "</html>";
		}
	}

	
	/**
	 * This method is used to validate the chars in a supplied string
	 * 
	 * @param input
	 *            The string to validate
	 * @param allowedCharsString
	 *            all characters should be converted to a string and simply passed along
	 * @param disallowAlphaCharacters
	 *            Indicates if alphabetic characters are disallowed
	 * @param disallowNumericCharacters
	 *            Indicates if numeric characters are disallowed
	 * @return Indicates whether the string is valid according to the specified rules
	 **/
	public static boolean isValidString(String input, String allowedCharsString, boolean disallowAlphaCharacters, boolean disallowNumericCharacters) 
	{
		// Empty input passes at once. Letters and digits, including non-ASCII ones per Character,
		// are governed only by the two flags and never need to be in allowedCharsString. Every
		// other char must appear in allowedCharsString, which must be non-null.
		char[] buffer = new char[input.length()];
		input.getChars(0, input.length(), buffer, 0);
		for (char c : buffer) 
		{
			if (Character.isLetter(c))
			{
				if (disallowAlphaCharacters)
					return false;
			}
			else if (Character.isDigit(c))
			{
				if (disallowNumericCharacters)
					return false;
			}
			else if (allowedCharsString.indexOf(c) == -1)
			{
				return false;
			}
		}
		return true;
	}

	
	
	/**
	 * Builds an HTML table row with the default font size.
	 **/
	public static String addHTMLTableRow(boolean heading, String... data)
	{
		return addHTMLTableRow(heading, -1, data);
	}

	
	/**
	 * This method will take html table row elements in form of string arrays and dynamically construct them into
	 * a table row (&lt;tr&gt;) with each element placed in a table data element (&lt;td&gt;)
	 * @param heading indicates if you want the first element to be displayed in bold
	 * @param fontSize The font size to use, or -1 for the default size
	 * @param data The elements that need to be put in the html table
	 * @return An HTML table row (&lt;tr&gt;)
	 **/
	public static String addHTMLTableRow(boolean heading, int fontSize, String... data)
	{
		StringBuffer table = new StringBuffer();
		table.append("<tr valign=top align=left>");
		// A fontSize of -1 leaves out the size attribute; any other value, including 0, is written
		// as size='n'.
		String fontLabel = "<font face='Verdana' " + ((fontSize == -1) ? "" : "size='"+fontSize+"'") + ">";
		String headerLabel = "<b>" + fontLabel;
		int index = 0;
		for(String datum : data)
		{
			// index++ runs for every element, so only the very first datum can be bolded. With
			// heading true and data ("Name", "x"), "Name" is bold and "x" is plain.
			if(index++ == 0 && heading)
			{
				table.append("<td>").append(headerLabel);
				table.append(datum);
				table.append("</font></b></td>");
			}
			else
			{
				table.append("<td>").append(fontLabel);
				table.append(datum);
				table.append("</font></td>");
			}
		}
		return table.toString();
	}

	
	
	public static String addHTMLTableRow(boolean heading, boolean addFont, int fontSize, String... data)
	{
		// With addFont the call goes to the font-tagged overload; otherwise the cells below carry
		// no font tag and fontSize is ignored.
		if(addFont)
		{
			return addHTMLTableRow(heading, fontSize, data);
		}
		StringBuffer table = new StringBuffer();
		table.append("<tr valign=top align=left>");
		int index = 0;
		for(String datum : data)
		{
			if(index++ == 0 && heading)
			{
				table.append("<td><b>");
				table.append(datum);
				table.append("</b></td>");
	
			}
			else
			{
				table.append("<td>");
				table.append(datum);
				table.append("</td>");
			}
		}
		return table.toString();
	}

	
	/**
	 * This method will take a List of elements in an array specified by {@link List} and returns 
	 * a {@link String} object of the elements comma delimited.
	 **/
	public static String addListElements(List listOfElements)
	{
		StringBuffer dataList = new StringBuffer();
		for(Object obj : listOfElements)
		{
			// Every element is followed by ", ", and the last separator is cut off below. For
			// example, [a, b] becomes "a, b" and an empty list gives "". A null element throws.
			dataList.append(obj.toString()).append(", ");
		}
	
		if(dataList.length() >= 2)
		{
			return dataList.substring(0, dataList.length() - 2);
		}
		else
		{
			return dataList.toString();
		}
	}

	
	/**
	 * This method will set the minimum size, preferred size and size of a {@link JNumericTextField}
	 * to its current preferred size.
	 **/
	public static void setPreferredSizeForNumericField(JNumericTextField field)
	{
		// Sizes are fixed at the preferred size as measured now, so later text or font changes do
		// not resize the field through layout.
		Dimension dim = field.getPreferredSize();
		field.setMinimumSize(dim);
		field.setPreferredSize(dim);
		field.setSize(dim);
	}

	
	/**
	 * This method will set the size, preferred-size and minimum-size of a {@link JComponent}
	 **/
	public static void setAllSizes(JComponent component, Dimension dim)
	{
		component.setMinimumSize(dim);
		component.setPreferredSize(dim);
		component.setSize(dim);
	}

	
	/**
	 * This method will take an array of elements and returns 
	 * a {@link String} object of the elements placed in unordered list (&lt;ul&gt;)
	 **/
	public static String addListElements(Object[] listOfElements)
	{
	    StringBuffer txt = new StringBuffer("<ul style='margin:13'>");
	    for(Object o : listOfElements)
	    {
	    	txt.append("<li>");
	    	// Elements are inserted through toString() without HTML escaping; a null element
	    	// throws.
	    	txt.append(o.toString());
	    	txt.append("</li>");
	    }
		txt.append("</ul>");
	    return txt.toString();
	}

	
	/**
	 * This method recursively iterates the supplied container, and sets every {@code JComponent} opaque
	 * property to the supplied value.  This method will recurr on any child elements of type {@code Container}
	 * 
	 * @param jContainer The container to recurr on.
	 * @param makeOpaque Indicates what to set the opaque property of each component inside of the container too.
	 **/
	public static void makeAllOpaque(Container jContainer, boolean makeOpaque)
	{
		// Recursion covers every nested JComponent, since each is also a Container. The passed
		// container's own opaque property is left unchanged.
		for(int i = 0; i < jContainer.getComponentCount(); ++i)
		{
			Component comp = jContainer.getComponent(i);
			if(comp instanceof JComponent)
			{
				((JComponent)comp).setOpaque(makeOpaque);
			}
			if(comp instanceof Container)
			{
				makeAllOpaque((Container)comp, makeOpaque);
			}
		}
	}

	
	/**
	 * This method will return the {@code Component} that is found as the child of the supplied {@code JTabbedPane} if it exists in the 
	 * receiving {@code JTabbedPane}
	 * @param pane The {@code JTabbedPane} containing the component to return
	 * @param componentTitle The title of the child component to return
	 * @return The found {@code Component} if it exists, null otherwise
	 **/
	public static Component getTabWithTitle(JTabbedPane pane, String componentTitle)
	{
		for(int i = 0; i < pane.getTabCount(); ++i)
		{
			// Returns the first tab whose title matches exactly, case-sensitively. Without a match
			// the result is null.
			if(pane.getTitleAt(i).equals(componentTitle))
			{
				return pane.getComponentAt(i);
			}
		}
		return null;
	}

	
	/**
	 * This method will convert a size in bytes to a viewable string representing the size in the most viable format
	 * 
	 * @param bytes The bytes of Size measured
	 * @return A viewable String that displays the bytes in the most viable format
	 **/
	public static String getSizeString(double bytes)
	{
		String backupString = UTF8String.emptyString;
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(1);
		
		// Thresholds are powers of 1024, checked from largest down, and the value is scaled by the
		// first one reached. For example, 1536 bytes gives 1536 / 1024 = "1.5 KB", and 2048 gives
		// "2.0" because at least one fraction digit is kept.
		if(bytes >= 1.125899906842624E15)
		{
			backupString = nf.format((bytes / 1.125899906842624E15)) + " " + StringBank.PB.getI18n();
		}
		else if(bytes >= 1.099511627776E12)
		{
			backupString = nf.format((bytes / 1.099511627776E12)) + " " + StringBank.TB.getI18n();
		}
		else if(bytes >= 1.073741824E09)
		{
			backupString = nf.format((bytes / 1.073741824E09)) + " " + StringBank.GB.getI18n();
		}
		else if(bytes >= 1.048576E06)
		{
			backupString = nf.format(bytes / 1.048576E06) + " " + StringBank.MB.getI18n();
		}
		else if(bytes >= 1024.0)
		{
			backupString = nf.format(bytes / 1024.0) + " " + StringBank.KB.getI18n();
		}
		else
		{
			// Below 1024 the value is truncated to an int, so 500.9 shows as 500 bytes. Separators
			// follow the default locale in the branches above.
			backupString = ((int)bytes) + " " + StringBank.BYTES.getI18n();
		}
		return backupString;
	}

	
	/**
	 * @return the fromTestCode
	 */
	public static boolean isFromTestCode()
	{
		return isFromTestCode;
	}

	/**
	 * @param fromTestCode
	 *            the fromTestCode to set
	 */
	public static void setFromTestCode(boolean fromTestCode)
	{
		isFromTestCode = fromTestCode;
	}

	/**
	 * This method accepts a unixTime (int value representing time in seconds since midnight Greenwich time January 1 1970) and 
	 * returns a user friendly representation of the time in the CommServe time zone
	 **/
	public static String getFormattedDateFromUnixTime(int unixTime)
	{
		// The cast to long before multiplying by 1000 keeps the milliseconds from overflowing int,
		// which would happen for any time past about 24 days.
		final Date date = new Date((long)(unixTime) * (long) 1000);
		final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
		// Formats in the CommServe time zone held by Application, not the local zone.
		format.setTimeZone(Application.commServerTimeZone);
		return format.format(date);
	}

	
	/**
	 * This method will take a group of radio buttons and add them to a group, which in return forces only one of the
	 * buttons in the receiving {@code JRadioButton[]} to be available to be selected at any given time.
	 * 
	 * @param radioButtons The radio buttons to group together
	 **/
	public static void addRadioButtonsToGroup(JRadioButton[] radioButtons)
	{
		// The group is only referenced by the buttons after this method returns, and that is
		// enough to keep them mutually exclusive.
		final ButtonGroup group = new ButtonGroup();
		for(int i = 0; i < radioButtons.length; ++i)
		{
			group.add(radioButtons[i]);
		}
	}

	
	public static String getBaselineStatus(int status)
	{
		// Only the exact values 1, 2, 4, 8 and 16 map to text; a combination such as 3 falls to
		// the unknown label.
		switch(status)
		{
		case 1:
			return ComponentsStringBank.Up_To_Date.getI18n();
		case 2:
			return ComponentsStringBank.Needs_Update.getI18n();
		case 4:
			return ComponentsStringBank.Ahead_of_Cache.getI18n();
		case 8:
			return StringBank.N_SLASH_A.getI18n();
		case 16:
			return StringBank.HAS_DIAGNOSTIC_UPDATES.getI18n();
		default:
			return StringBank.UNKNOWN_1.getI18n();
		}
	}

	
	/**
	 * Removes the tab with the specified title from the {@code JTabbedPane}
	 * @param tabbedPane The {@code JTabbedPane} that will be modified
	 * @param title The title of the tab to remove
	 * @return A value of true is returned if the tab was successfully removed
	 **/
	public static boolean removeTabWithTitle(JTabbedPane tabbedPane, String title)
	{
		boolean removed = false;
		// indexOfTab gives -1 when no tab has the title. Only the first matching tab is removed,
		// and false means nothing changed.
		int index = tabbedPane.indexOfTab(title);
		if(index > -1)
		{
			tabbedPane.remove(index);
			removed = true;
		}
		return removed;
	}

	
	/**
	 * This method will serialize an {@link Object} into an XML representation of the object.
	 * @param obj The object to serialize
	 * @return The XML representation of the serialized object, or null if encoding fails
	 **/
	public static String serialiseToXML(Object obj)
	{
		try {
			// Returns null instead of throwing when encoding fails, so callers must check for
			// null.
			return XMLEncoder.encode(obj);
		} catch(Exception e) {
			// Encoding failed; log it instead of exiting the application
	 		e.printStackTrace();
			return null;
		}
	}

	
	public static void dispose(Object obj)
	{
		
	}

	
	public static String getDateString(int unixTime, int timezone)
	{
		final Date d = new Date( (long)(unixTime )  * (long)1000);
		// Looks up the zone by its numeric id through Application and leaves it set on the shared
		// dateFormat.
		dateFormat.setTimeZone(Application.instance().getTimzone( timezone ));
		return dateFormat.format(d);
	}

	
	public static Point getCenterPoint(Window window)
	{
		// The point is relative to the window's own origin, not to the screen.
		return new Point(window.getWidth()/2, window.getHeight()/2);
	}

	
	public static MailParamsDialog.InitMailData buildInitMailData()
	{
	    // Fills the mail dialog with the four user-preference defaults, in the order the
	    // InitMailData constructor takes them.
	    UserPreferences up = UserPreferences.instance() ; 
		return new MailParamsDialog.InitMailData(up.getDefaultMailToList(), up.getDefaultSmtpHost(), 
				up.getDefaultFromUser(), 
				up.getDefaultSubject()
				);
	}

	
	/**
	 * This method will return a clone of the entered {@code Object}, using Java serialization for
	 * {@code SubTaskInfo} and an XML round trip otherwise. The original is returned if cloning fails.
	 * @param obj The {@code Object} to clone
	 * @return The cloned {@code Object}
	 **/
	public static <T> T clone(T obj)
	{
		try
		{
			// SubTaskInfo is copied through Java serialization, writing to bytes and then reading
			// them back. Every other type goes through an XML encode and decode round trip.
			if(obj instanceof SubTaskInfo)
			{
				final ByteArrayOutputStream baos = new ByteArrayOutputStream();
				new ObjectOutputStream(baos).writeObject(obj);
				final byte[] stream = baos.toByteArray(); 
				final ByteArrayInputStream bais = new ByteArrayInputStream((byte[])stream.clone());
				return (T)new ObjectInputStream(bais).readObject();
			}
			return (T) XMLDecoder.decode(XMLEncoder.encode(obj));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when copying fails; the same instance is then returned, so the caller gets
		// no copy and cannot tell from the result.
		return obj;
	}

	
	/**
	 * This method will return a new list holding a clone of each element of the entered list
	 * @param obj The list to clone
	 * @return The cloned list
	 **/
	public static <T> List<T> clone(List<T> obj) throws Exception
	{
		// Each element is cloned separately with clone(T), so a failing element is stored as its
		// original object.
		final List<T> newList = new ArrayList<T>();
		for(T t : obj)
		{
			newList.add(clone(t));
		}
		return newList;
	}

	
	/**
	 * Asks the server for the data protection user capability of the current user.
	 * Returns false if the returned id is 1, true otherwise.
	 **/
	public static boolean isDataProtectionCapUser(IContext context)
	{
	    final IdNameItem item = new IdNameItem();
	    
	    final ResponseItemObserver observer = new ResponseItemObserver(context, item);
	    // Capability query for the current user; the observer receives the response and is linked
	    // to item.
	    CommCellRuntimeContext.instance(context).getGUIServer().getUserCapabilities(
				4096,
				0,			// int mntType,
				0,			// int appType,
				0,			// int svcType	
				0,			// int medType 
				0,			// int JobControl,
				0,			// int jobId
				0, 
				0, 
				observer
			);
		
		// Waits on the observer before item is read, so this call blocks the calling thread for
		// the server round trip.
		telnerex.ida.common.Utils.waitFor(observer);

		// An id of 1 means false; any other id, including an unchanged default, means true.
		return item.getId() != 1;
	}

	
	/**
	 * @param value Text to HTML encode 
	 * @param breakTags true if using "&lt;BR&gt; only. false if string is to be space separated
	 * @return HTML encoded data
	 */
	public static String HTMLEntityEncode(String value, boolean breakTags)
	{
	    //Line separator is "\r\n" if the text contains it
	    String lineSeperator = "\n"; 
	    // A null value throws here. Only <, >, ! and " are escaped; & is left as it is.
	    String result = value;
	    // encode <, >, ! and "
	    result = result.replace("<", "&lt;");
	    result = result.replace(">", "&gt;");
	    result = result.replace("!", "&#33;");
	    result = result.replace("\"", "&quot;");
	    
	    // Switches to "\r\n" when the text contains it, so each CRLF pair becomes a single break
	    // or space rather than two.
	    if( result.indexOf("\r\n") > 0)
	    {
	    	lineSeperator = "\r\n";
	    }
	    
	    if( result.indexOf(lineSeperator) > 0)
	    {
	    	if( breakTags )
	    	{
	    	  result = result.replace(lineSeperator, "<BR>");
	    	  // A second pass catches bare "\n" left over in text that mixes CRLF and LF endings.
	    	  if( result.indexOf("\n") > 0)
	    	 {
	    		  result = result.replace("\n", "<BR>");
	    	 } 	      
	    	}
	    	else
	    	{
	    	    result = result.replace(lineSeperator, " ");
	    	    if( result.indexOf("\n") > 0)
	    		{
	    		  result = result.replace("\n", " ");
	    		}
	    	}    	
	    }
	    return result;
	}

	
	/**
	 * This method will show an error dialog with each of the entered error messages displayed as a numbered line.
	 * Uses {@link #showErrorMessage(Component, String)}
	 * 
	 * @param messages The error messages to display to the user
	 **/
	public static void showErrorMessages(List<ValidationMessage> messages)
	{
		// Messages are numbered from 1, each on its own <br> line after the header; an empty list
		// shows the header alone.
		StringBuilder builder = new StringBuilder(ComponentsStringBank.Please_correct_the_following_errors7.getI18n());
		int count = 1;
		for(ValidationMessage message : messages)
		{
			builder.append("<br>" + (count++) + ". "  + message.formattedText());
		}
		showErrorMessage(BaseFrame.instance(), builder.toString());
	}

	
	
	/** This method will parse out the backup level that will be used for
	 *  virtual machine protection and return
	 *  the found value In an understandable format.
	 *  
	 *  @param choice The backup level for virtual machine protection as an int Value 
	 *  @return A string representation of the virtualmachine backup level found in above parameter.
	 **/
	
	public static String getVmBackupLevel(int choice)
	{
		// The choice is turned into a VirtualServerBackupViewLevelType through EnumUtil, and any
		// value matching none of the three levels gives the unknown label.
		if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL)
		{
			return ComponentsStringBank.File_Level.getI18n();
		}
		else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL)
		{
			return ComponentsStringBank.Volume_Level.getI18n();
		}
		else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL)
		{
			return ComponentsStringBank.Disk_Level.getI18n();
		}
		else
		{
			return StringBank.UNKNOWN_1.getI18n();
		}
	}

	
	
	/** This method will parse out the backup level that will be used for
	 *  VMWare virtual machine protection and return
	 *  the found value In an understandable format.
	 *  
	 *  @param level The backup level for virtual machine protection as an long Value 
	 *  @return A string representation of the virtualmachine backup level found in above parameter.
	 */
	public static String getVmwareBackupLevel(long level)
	{
		// Keeps only bits 39 and 40. Bit 39 alone (549755813888) means file level, bit 40 alone
		// (1099511627776) volume level, and both together (1649267441664) disk level. Neither bit
		// set gives unknown; for example, level 0x10000000005 masks to 0x10000000000 and returns
		// volume level.
		long tmp = level & 0x18000000000L; 

		if((tmp & 0x18000000000L) == 549755813888L)
		{
			return ComponentsStringBank.File_Level.getI18n();
		}
		else if ((tmp & 0x18000000000L) == 1099511627776L)
		{
			return ComponentsStringBank.Volume_Level.getI18n();
		}
		else if ((tmp & 0x18000000000L) == 1649267441664L)
		{
			return ComponentsStringBank.Disk_Level.getI18n();
		}
		else
		{
			return StringBank.UNKNOWN_1.getI18n();
		}
	}

		

    public static void invokeLater(Runnable runnable)
    {
     // On the event thread the runnable runs at once, before this method returns. From any other
     // thread it is only queued, so callers must not expect it to have run.
     if (javax.swing.SwingUtilities.isEventDispatchThread())
        runnable.run();
      else
        javax.swing.SwingUtilities.invokeLater(runnable);
    }

    
	/** This method will get the current date
	 * @return Current Date in yyyy/MM/dd HH:mm:ss format
	 */
	public static String getDateTime()
	{
		// Current time truncated to whole seconds, formatted in the local time zone by the
		// overload below.
		return getDateTime((new Date()).getTime() / 1000);
	}

	
	/** This method converts Unix Time to standard date time (Local time zone)
	 * @param unixTime - unixtime in seconds
	 * @return Date in yyyy/MM/dd HH:mm:ss format, or an empty string for 0
	 */
	public static String getDateTime( long unixTime ) 
	{
		// Zero is treated as "no time" and gives an empty string rather than the 1970 epoch.
		if (unixTime==0)
			return "";
		
		// For example, unixTime 86400 becomes 86400000 ms, one day after the epoch; the result
		// depends on the default time zone that Calendar.getInstance uses.
		long millisecond = unixTime * 1000;

		Date d = new Date();
		d.setTime(millisecond);
	
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);

		String dateTime;
		dateTime = "" + cal.get(Calendar.YEAR) + "/";

		//Calendar.MONTH is 0 based
		dateTime += formatNum(cal.get(Calendar.MONTH) + 1) + "/";
		dateTime += formatNum(cal.get(Calendar.DATE)) + " ";
		dateTime += formatNum(cal.get(Calendar.HOUR_OF_DAY)) + ":";
		dateTime += formatNum(cal.get(Calendar.MINUTE)) + ":";
		dateTime += formatNum(cal.get(Calendar.SECOND));
		return dateTime;
	}

	

	/** This method converts Unix Time to a standard date as specified by the given format and given time zone
	 * @param unixTime - unixtime in seconds.
	 * 		  pattern, see <code>SimpleDateFormat</code> for date time pattern. If pattern is <code>null</code>, then an
	 * 		  empty string is returned.
	 * 		  timeZone - if <code>null</code> then default time zone is used to construct the Date.
	 * @return Date in the given format.
	 **/
	public static String getFormatedDate( long unixTime, String pattern, TimeZone timeZone)
	{
		// Zero time or a null pattern returns an empty string before any formatting is done.
		if (unixTime==0)
			return "";
		if( pattern == null )
			return "";		
		
		long millisecond = unixTime * 1000;

		Date d = new Date();
		d.setTime(millisecond);
		
		SimpleDateFormat sdf = new SimpleDateFormat( pattern );
		// With a null zone SimpleDateFormat keeps its default zone.
		if (timeZone != null)
			sdf.setTimeZone(timeZone);
		
		return sdf.format(d);
	}

	/**
	 * Pads the number with a leading zero if it is below 10; used by getDateTime()
	 */
	public static String formatNum(int num)
	{
		String fNum="";
		// Pads to two digits for date parts, for example 7 becomes "07" and 12 stays "12". Values
		// of 100 or more are not cut.
		if ( num < 10 )
			fNum += "0" + num;
		else
			fNum += num;
		return fNum;
	}

	
	public static int getPushFirewallConfirmation()
	{
	    final Object[] options = { StringBank.CONTINUE_1.getI18n(), StringBank.CANCEL.getI18n()};
	    // The dialog is modal, owned by the main frame and defaults to Continue, and this call
	    // blocks until the user answers.
	    final int n = JOptionPane.showOptionDialog(BaseFrame.instance(),
			    ControlpanelStringBank.PUSH_FIREWALL_WARNING.getI18n(),
			    StringBank.WARNING.getI18n(),
			    JOptionPane.DEFAULT_OPTION,
			    JOptionPane.WARNING_MESSAGE,
			    null,
			    options,
			    options[0]);
	    
		// Only Continue returns 0; Cancel and closing the dialog (which returns -1) both give 1.
		if(n == 0 )
	    {
	        return 0;
	    }
		return 1; 
	}

	
	public static Set<ClientNode> getClientsForGroup(IContext context, AppGroupDef agentGroup)
	{
		// A HashSet, so a node returned for several matching agents of one client is stored once.
		final Set<ClientNode> clientList = new HashSet<ClientNode>();
		try {
			final GetEntities getEnti = new GetEntities();
			// Fetches every agent entity from the server in one request, then filters on the
			// client side by application id.
			final GetEntitiesResp entiResp = (GetEntitiesResp) XMLServerObject.getInstance(context).requestSPFromServer(getEnti);
			for(Agents agent : (List<Agents>) (List) entiResp.getAgents())
			{
				if(agentGroup.isIdExists(agent.getApplicationId()))
				{
					// Clients the ClientsNode tree does not know return null and are skipped.
					final ClientNode clientNode = ClientsNode.instance(context).getClientForId(agent.getClientId());
					if(clientNode != null)
					{
						clientList.add(clientNode);
					}
				}
			}
		} catch (RemoteException re) {
			// A remote failure is only printed, and whatever was collected before it is returned,
			// possibly an empty set.
			re.printStackTrace();
		}
		
		return clientList;
	}

	/**
	 * Returns the clients with Windows or Unix file system agents installed
	 * @param context
	 * @return
	 */
	public static Set<ClientNode> getFileSystemInstalledClients(IContext context)
	{
		final Set<ClientNode> clientList = new HashSet<ClientNode>();
		try {
			final GetEntities getEnti = new GetEntities();
			final GetEntitiesResp entiResp = (GetEntitiesResp) XMLServerObject.getInstance(context).requestSPFromServer(getEnti);
			for(Agents agent : (List<Agents>) (List) entiResp.getAgents())
			{
				// Keeps only agents whose application id is a Windows or Unix file system type.
				if(GUIMessage.isWindowsFileSystemIDA(agent.getApplicationId()) 
						|| GUIMessage.isUnixFileSystem(agent.getApplicationId()) )
				{
					final ClientNode clientNode = ClientsNode.instance(context).getClientForId(agent.getClientId());
					if(clientNode != null)
					{
						clientList.add(clientNode);
					}
				}
			}
		} catch (RemoteException re) {
			re.printStackTrace();
		}
		return clientList;
	}

	/**
	 * Set a field to null using Reflection, searching the superclasses if the class doesn't declare it.
	 * @param fldName
	 * @param obj
	 */
	public static void setNull(String fldName, Object obj){
		try {
			Field fld;
			// Only fields declared on the object's own class are found here; inherited fields
			// raise NoSuchFieldException and go to the superclass search.
			fld = obj.getClass().getDeclaredField(fldName);
			
			EncoderUtil.setAccessible(fld);
			// Primitive fields cannot take null; the exception this throws is caught and printed
			// below.
			fld.set(obj, null);

		} catch (NoSuchFieldException e) {
			setNullRecursively( fldName, obj , obj.getClass());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	private static void setNullRecursively(String fldName, Object obj , Class cls)
	{
		Field fld;
		try
		{
			// Walks one superclass per call. After Object, getSuperclass returns null and the
			// resulting exception ends the search, caught and printed below.
			fld = cls.getSuperclass().getDeclaredField(fldName);
			EncoderUtil.setAccessible(fld);
			fld.set(obj, null);
		}
		catch (NoSuchFieldException e) 
		{
			setNullRecursively( fldName, obj , cls.getSuperclass());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method to get the time string from the passed duration in seconds,
	 * split into years, days, hours, minutes and seconds.
	 * 
	 * @param minutes
	 *            - duration in seconds
	 * @return
	 */
	public static String getRelativeTimeString(int minutes) {
		// Each unit is carved out of the next smaller one with integer division and remainder,
		// from seconds up to years.
		int mins = 0;
		int hours = 0;
		int days = 0;
		int years = 0;
		// The input is read as seconds. For zero or a negative value the split is skipped, so
		// everything stays in seconds; an input of 0 returns an empty string.
		int seconds = minutes;

		// Split the time into years, days, hours, minutes
		if (minutes > 0) {
			// Isolate minutes
			mins = seconds / 60;

			// Isolate only seconds
			seconds = minutes % 60;
		}

		// convert minutes into hours
		if (mins >= 60) {
			// Worked example: 90061 gives mins 1501 and seconds 1, then hours 25 and mins 1, then
			// days 1 and hours 1, so the result is "1 Day 1 Hour 1 Minute 1 Second " with
			// localized labels.
			hours = mins / 60;

			// Other minutes
			mins = mins % 60;
		}

		// convert hours into days
		if (hours >= 24) {
			days = hours / 24;

			// other hours
			hours = hours % 24;
		}

		// Convert days into year
		if (days >= 365) {
			years = days / 365;

			// other days
			days = days % 365;
		}

		// Year & leap years are not accounted

		/* Construct the string */
		String sYear = ((years == 0) ? "" : years + " "
				+ ((years == 1) ? StringBank.Year.getI18n()
						: StringBank.Years.getI18n()) + " ");
		String sDay = ((days == 0) ? "" : days + " "
				+ ((days == 1) ? StringBank.Day.getI18n()
						: StringBank.DAYS2.getI18n()) + " ");
		String sHour = ((hours == 0) ? "" : hours + " "
				+ ((hours == 1) ? StringBank.Hour.getI18n()
						: StringBank.Hours_Small.getI18n()) + " ");
		String sMinutes = ((mins == 0) ? "" : mins + " "
				+ ((mins == 1) ? StringBank.Minute.getI18n()
						: StringBank.Minutes.getI18n()) + " ");
		// A unit equal to zero adds nothing, a count of 1 takes the singular label, and each part
		// ends in a space, so a non-empty result always has a trailing space.
		String sSeconds = ((seconds == 0) ? "" : seconds + " "
				+ ((seconds == 1) ? StringBank.Second.getI18n()
						: StringBank.Seconds.getI18n()) + " ");

		// Create the string
		return sYear + sDay + sHour + sMinutes + sSeconds;
	}

	/**
	 * Method to get the time string from the passed seconds The final time
	 * string does not have seconds information. If seconds is less than a
	 * minute, "less than a minute" message is returned
	 * 
	 * @param minutes
	 *            - duration in seconds
	 * @return
	 */
	public static String getRelativeTimeStringWithoutSeconds(int minutes) {
		// Same split as getRelativeTimeString, but the leftover seconds are never printed.
		int mins = 0;
		int hours = 0;
		int days = 0;
		int years = 0;
		int seconds = minutes;

		// Durations under a minute, including zero and negative ones, return only the localized
		// short-duration label. From 60 up the seconds are dropped, so 119 gives "1 Minute ".
		if (seconds < 60)
			return StringBank.Lessthan_a_minute.getI18n() + " ";
		// Split the time into years, days, hours, minutes
		if (minutes > 0) {
			// Isolate minutes
			mins = seconds / 60;

			// Isolate only seconds
			seconds = minutes % 60;
		}

		// convert minutes into hours
		if (mins >= 60) {
			hours = mins / 60;

			// Other minutes
			mins = mins % 60;
		}

		// convert hours into days
		if (hours >= 24) {
			days = hours / 24;

			// other hours
			hours = hours % 24;
		}

		// Convert days into year
		if (days >= 365) {
			years = days / 365;

			// other days
			days = days % 365;
		}

		// Year & leap years are not accounted

		/* Construct the string */
		String sYear = ((years == 0) ? "" : years + " "
				+ ((years == 1) ? StringBank.Year.getI18n()
						: StringBank.Years.getI18n()) + " ");
		String sDay = ((days == 0) ? "" : days + " "
				+ ((days == 1) ? StringBank.Day.getI18n()
						: StringBank.DAYS2.getI18n()) + " ");
		String sHour = ((hours == 0) ? "" : hours + " "
				+ ((hours == 1) ? StringBank.Hour.getI18n()
						: StringBank.Hours_Small.getI18n()) + " ");
		String sMinutes = ((mins == 0) ? "" : mins + " "
				+ ((mins == 1) ? StringBank.Minute.getI18n()
						: StringBank.Minutes.getI18n()) + " ");

		// Create the string
		return sYear + sDay + sHour + sMinutes;
	}

	/*
	 * sends null to all registered GUMMessageProtocolHandlers
	 */
	public static void notifyGUMMessage() {
		// Listeners registered with an event mask come back from the toolkit wrapped in
		// AWTEventListenerProxy, so the handler type is checked on the wrapped listener.
		for (int i = 0; i < Toolkit.getDefaultToolkit().getAWTEventListeners().length; i++) {
			AWTEventListener lstnr = Toolkit.getDefaultToolkit()
					.getAWTEventListeners()[i];
			if (lstnr instanceof AWTEventListenerProxy
					&& ((AWTEventListenerProxy) lstnr).getListener() instanceof GUMMessageProtocolHandler) {
				// eventDispatched is called on the proxy, which passes the null event on to the
				// wrapped handler. Handlers must accept a null event.
				lstnr.eventDispatched(null);
			}
		}
	}

	
	/**
	 * showErrorMessage
	 * 
	 * @param results
	 *            CVValidationResultModel
	 */
	public static void showErrorMessage(CVValidationResultModel results) {
		// With no messages, no dialog is shown at all.
		if (results.hasMessages()) {
			JPanel panel = new JPanel(new GridBagLayout());
			@SuppressWarnings("unchecked")
			List<ValidationMessage> errorMessages = results.getResult()
					.getMessages();
			for (Iterator<ValidationMessage> it = errorMessages.iterator(); it
					.hasNext();) {
				ValidationMessage msg = it.next();
				// Each validation message becomes one left-aligned row of the grid panel, in the
				// order the result lists them.
				LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(msg),
						GridBagConstraints.WEST, false, 0, 3);
			}

			JOptionPane.showMessageDialog(null, panel,
					StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

		}
	}

	/**
	 * getMessageLabel
	 * 
	 * @param msg
	 *            ValidationMessage
	 * @return JSLabel
	 */
	public static JSLabel getMessageLabel(ValidationMessage msg) {
		// The formatted text goes through tokenize and then HTML wrapping so the label can span
		// several lines. The icon matches the message severity.
		String text = tokenize(msg.formattedText());
		return new JSLabel(wrapStringInHtml(text, true),
				ValidationResultViewFactory.getIcon(msg.severity()), JSLabel.LEFT);
	}

	/**
	 * Returns an appropriate I18n Description for the Activity Type Integer.
	 * 
	 * @param activityType
	 *            An ActivityType int combined using bit wise operators.
	 * @return the I18n String represented by the type.
	 */
	public static String getActivityStatus(int activityType) {
		// Each set bit adds its localized label and a comma, in bit order. Worked example: 0x3
		// gives the backup and restore labels, and the last comma is removed at the end.
		String retString = UTF8String.emptyString;
		String COMMA = ",";
		// Bit 0x80 means all activities. It replaces every other bit, so 0x81 yields only the
		// "all" label.
		if ((activityType & 0x80) == 0x80) {
			retString += StringBank.ALL.getI18n() + COMMA;
		} else {
			if ((activityType & 0x1) == 0x1) {
				retString += StringBank.BACKUP.getI18n() + COMMA;
			}
			if ((activityType & 0x2) == 0x2) {
				retString += StringBank.RESTORE.getI18n() + COMMA;
			}
			if ((activityType & 0x4) == 0x4) {
				retString += StringBank.AUXILIARY_COPY.getI18n() + COMMA;
			}
			if ((activityType & 0x8) == 0x8) {
				retString += AdminStringBank.Disaster_Recory.getI18n() + COMMA;
			}
			if ((activityType & 0x10) == 0x10) {
				retString += StringBank.ARCHIVE_PRUNING_1.getI18n() + COMMA;
			}
			if ((activityType & 0x20) == 0x20) {
				retString += StringBank.MediaRecycle.getI18n() + COMMA;
			}
			if ((activityType & 0x40) == 0x40) {
				retString += StringBank.SYNTHETIC_FULL.getI18n() + COMMA;
			}
			if ((activityType & 0x100) == 0x100) {
				retString += StringBank.SCHEDULE.getI18n() + COMMA;
			}
			if ((activityType & 0x200) == 0x200) {
				retString += StringBank.CONTENTINDEXING.getI18n() + COMMA;
			}
			if ((activityType & 0x400) == 0x400) {
				retString += StringBank.OFFLINE_CONTENT_INDEXING.getI18n() + COMMA;
			}
		}

		// Only the trailing comma is removed. A mask with no known bit, such as 0, returns an
		// empty string.
		if (retString.endsWith(COMMA)) {
			retString = retString.substring(0, retString.lastIndexOf(COMMA));
		}
		return retString;
	}

	/**
	 * Returns whether the given JComponent is empty.
	 * 
	 * @param c
	 *            is the JComponent to check
	 * @return whether the component is empty
	 */
	public static boolean isEmpty(JComponent c) {
		// A component with no children counts as empty.
		if (c.getComponentCount() == 0) {
			return true;
		}
		for (int i = 0; i < c.getComponentCount(); i++) {

			// Only JPanel children are searched recursively; their own visibility is not checked.
			// Any other child counts as content when it is visible.
			if (c.getComponent(i) instanceof JPanel) {
				if (!isEmpty((JPanel) c.getComponent(i))) {
					return false;
				}
			} else {
				if ((c.getComponent(i).isVisible())) {
					return false;
				}
			}
		}
		return true;
	}

	
	/**
	 * escapeQuote
	 * replace all quotes with escape quote such as '' with double single quotes
     * for escape quotes 
	 * @param value String
	 * @return String
	 */
	public static String escapeQuote(String value){
		// Every single quote is doubled, so "it's" becomes "it''s".
		value = value.replaceAll("'", "''");
		return value;
	}

	
	/**
	 * Converts time to UTC.
	 * 
	 * @param time 
	 * @param tz 
	 * @return UTC(Greenwich Mean Time)Time
	 */
	public static long convertToUtc(long time, TimeZone tz){
		// Time is taken in seconds and scaled to milliseconds. The offset tz reports for the value
		// time is subtracted, and the result is scaled back to seconds by integer division.
		return (time*1000 - (tz.getOffset(time)))/1000;
	}	

	/**
	 * @param dialog
	 * @param msgWithLink
	 * @param title
	 * @param msgType
	 */
	public static void showMessageWithLink(final IContext context,JDialog dialog, String msgWithLink, String title,
			int msgType) {
		// The editor pane gets the dialog's background so the message blends into the option pane.
		Component edtr = getEditor(context, msgWithLink);
		edtr.setBackground(dialog.getBackground());
		JOptionPane.showMessageDialog(dialog, edtr, title,
				JOptionPane.WARNING_MESSAGE);
	}

	
    /**
     * Show a message. Any links in the message text are hyperlinked and can be
     * launched. Use {@link JOptionPane#showMessageDialog(Component, Object, String, int)}
     * if the text is known to not have any links.
     * @param parent The parent component for the message.
     * @param msg The message to display.
     * @param message title
     * @param messageType one of JOptionPane.INFORMATION_MESSAGE,
     * JOptionPane.ERROR_MESSAGE, etc.
     */
    public static void showMessageContainingLink(final IContext context, 
            Component parent, String msg, String title, int messageType) {
        Component edtr = getEditor(context, msg);
        // A null parent falls back to the main frame, and a null or empty title falls back to the
        // localized error title.
        if(parent == null) {
            parent = BaseFrame.instance();
        }
        if(title == null || title.length() == 0) {
            title = StringBank.ERROR.getI18n();
        }
        JOptionPane.showMessageDialog(parent, edtr, title, messageType);
    }

    
    private static Component getEditor(final IContext context, String msg) {
    	// The HTML pane is made read-only because Swing fires hyperlink events only from a
    	// non-editable JEditorPane. Making it non-opaque lets the dialog's background show
    	// through.
    	JEditorPane edtr = new JEditorPane("text/html", msg);
    	edtr.setEditable(false);
    	edtr.setOpaque(false);
		edtr.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// Only a click (ACTIVATED) opens the link; hover events are ignored.
					BrowserControl.instance(context).displayURL(e.getURL().toString());
				}
			}
		});
		
		return edtr;
    }

    

	/**
	 * isVMPathHasMetadata
	 * 
	 * @param vmNodeList
	 *            Vector<VMBrowsePathNode>
	 * @return boolean
	 */
	public static boolean isVMPathHasMetadata(Vector<VMBrowsePathNode> vmNodeList) {
		// Returns true as soon as any node has metadata. An empty vector returns false.
		Iterator<VMBrowsePathNode> vmNodeListItr = vmNodeList.iterator();
		while (vmNodeListItr.hasNext()) {
			VMBrowsePathNode tempNode = vmNodeListItr.next();
			if (tempNode.isMetadataAvailable()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * isSomeVMHasNoMetadata
	 * 
	 * @param vmNodeList
	 *            Vector<VMBrowsePathNode>
	 * @return boolean
	 */
	public static boolean isSomeVMHasNoMetadata(Vector<VMBrowsePathNode> vmNodeList) {
		Iterator<VMBrowsePathNode> vmNodeListItr = vmNodeList.iterator();
		while (vmNodeListItr.hasNext()) {
			VMBrowsePathNode tempNode = vmNodeListItr.next();
			// Only nodes whose browse path contains ".vmdk", or drive nodes, are checked; any
			// other node never makes this true.
			if (tempNode.getBrowsePath().indexOf(".vmdk") != -1
					|| tempNode.isDriveNode()) {
				if (!tempNode.isMetadataAvailable()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns whether the client is on version 10 or later, or on version 9
	 * with service pack 2 or later.
	 * @param clientSelected
	 * @return
	 */
	public static boolean isPatchApplied(IContext context, int clientSelected) {
		boolean bRetVal = false;
		// Clients at version 10 or later pass without their version string being read. Only 9.x
		// clients go on to the service pack check below.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientSelected)) {
			return true;
		} if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientSelected)){
			ClientNode cNode = ClientsNode.instance(context).getClientForId(clientSelected);
			if (cNode == null) {
				return false;
			}

			String sVersion = cNode.getVersion();

			if (sVersion == null || sVersion.length() == 0) {
				return false;
			}

			// The version is split into comma-separated tokens, and the first token containing
			// "servicepack" (case-insensitive) decides the result.
			StringTokenizer st = new StringTokenizer(sVersion, ",");
			String sSADVal = "";
			while (st.hasMoreTokens()) {
				String value = st.nextToken().toLowerCase();
				int i = value.indexOf("servicepack");
				if (i == -1) {
					// Not the patch version
					continue;
				} else {
					// Read the patch value
					int spnum = 0;
					if (value.indexOf(":") != -1) {
						sSADVal = value.substring(value.indexOf(":") + 1,
								value.length()).trim();
						// Read only the valid part of the string.
						for (int j = 0; j <= sSADVal.length() - 1; j++) {
							// Leading decimal digits after the colon are built into spnum and
							// parsing stops at the first non-digit. So "servicepack:2b" reads 2
							// and passes, while "servicepack:1" reads 1 and fails.
							if (sSADVal.charAt(j) >= 0x30
									&& sSADVal.charAt(j) <= 0x39)
								spnum = 10 * spnum + sSADVal.charAt(j) - 0x30;
							else
								break;
						}
						if (spnum >= 2) {
							bRetVal = true;
						} 
					}
					// The loop stops at the first service pack token even when it has no colon, in
					// which case the result stays false.
					break;
				}
			}
		} 
		
		return bRetVal;
	}

	
	/**
	 * Checks whether both clients have a service pack recent enough for an
	 * out-of-place SQL snapshot restore.
	 * @param clientSelected Integer
	 * @param destinationClient Integer
	 * @return boolean
	 */
	public static boolean ShouldPatchBeAppliedForSqlSnapOOPRestore(IContext context, int clientSelected, int destinationClient){
		// Both thresholds are in the encoding returned by parseSPNumber. Each is compared strictly
		// with greater-than, and to both clients at once.
		int SP3_FOR_SNAP = 313;
		int SP5_FOR_SNAP = 53;
		boolean is10OrMore = ClientsUtil.getInstance(context).is10Client(clientSelected);
		boolean is11OrMore = ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientSelected);
		boolean isDest10OrMore = ClientsUtil.getInstance(context).is10Client(destinationClient);
		boolean isDest11OrMore = ClientsUtil.getInstance(context).is11OrMoreRecentClient(destinationClient);
		// Source and destination must both be version 10 clients or both be 11-or-later clients; a
		// mixed pair returns false.
		if ((is10OrMore && isDest10OrMore) || (is11OrMore && isDest11OrMore)){
	    	ClientNode cNode = ClientsNode.instance(context).getClientForId(clientSelected);
	    	ClientNode cNodeDest=ClientsNode.instance(context).getClientForId(destinationClient);
	    	if (null == cNode || cNodeDest == null){
	    		return false;
	    	}
	    	if (cNode != null && cNodeDest != null){
	    		// getSelfProperty is called on both nodes before their version strings are read.
	    		cNode.getSelfProperty();
	    		cNodeDest.getSelfProperty();
	    	}
	    	String sSrcVersion =  cNode.getClientVersionForSharePoint();
	    	String sDestVersion =  cNodeDest.getClientVersionForSharePoint();
	    	
	    	if (sSrcVersion == null || sSrcVersion.length() == 0){
	    		return false;
	    	}

	    	if(sDestVersion == null || sDestVersion.length() == 0){
	    		return false;
	    	}
	    	// Both service pack numbers are logged before the threshold check.
	    	int spSrcNum = parseSPNumber(sSrcVersion);
	    	int spDestNum = parseSPNumber(sDestVersion);
    		Object[] srcmsgArgs = {"service pack tranlsation of source client = " + spSrcNum};
			Logger.instance().println(srcmsgArgs);
			Object[] dstmsgArgs = {"service pack tranlsation of destination client = " + spDestNum};
			Logger.instance().println(dstmsgArgs);
	    	// The threshold used depends on which generation pair matched.
	    	if ((is10OrMore && isDest10OrMore && spSrcNum > SP3_FOR_SNAP
	    			&& spDestNum > SP3_FOR_SNAP) || (is11OrMore && isDest11OrMore 
	    					&& spSrcNum > SP5_FOR_SNAP && spDestNum > SP5_FOR_SNAP)){
	    		return true;
	    	} else {
	    		return false;
	    	}
		} else {
			return false;
		}		
	}

	
	
	public static int parseSPNumber(String version) {
		String value,sSADVal = "";
		int spnum = 0;
		// Only the first comma-separated token containing "servicepack" (case-insensitive) is
		// parsed. With none, or with no colon in it, the result is 0.
		StringTokenizer stDestVersion = new StringTokenizer(version, ",");
		while (stDestVersion.hasMoreTokens()) {
			value = stDestVersion.nextToken().toLowerCase();
			int i = value.indexOf("servicepack");
			if (i == -1) {
				// Not the patch version
				continue;
			} else {
				if (value.indexOf(":") != -1) {
					int x = value.indexOf(":");
					if (value.substring(x + 1, value.length()) != null)
						sSADVal = value.substring(x + 1, value.length()).trim();
					// Only the part before the first dot is encoded, so "5.12" is read as "5".
					String[] stRestVersion = sSADVal.split("\\.");
					String version1 = stRestVersion[0];
					// Read only the valid part of the string.
					for (int j = 0; j <= version1.length() - 1; j++) {
						if (version1.charAt(j) >= 0x30
								&& version1.charAt(j) <= 0x39){
							spnum = 10 * spnum + version1.charAt(j) - 0x30;
							// When the part ends in a digit, the number is multiplied by 26,
							// leaving room for a letter suffix. Example: "5" gives 5 * 26 = 130.
							if (j == version1.length() -1){
								spnum *= 26;
							}
						
						}
						else if((version1.charAt(j)>=0x61)&&(version1.charAt(j)<=0x7A)&&(j == version1.length() -1))
						{
							// A trailing lowercase letter adds its position in the alphabet after
							// the shift by 26. Example: "3b" gives 3 * 26 + 2 = 80.
							spnum = 26 * spnum +(version1.charAt(j) - 0x60);
							break;
						}
						else{
							// Any other character stops parsing; digits read so far are shifted by
							// 26 as if no suffix followed. Example: "3x1" gives 78.
							if((j > 0)&& j <= version1.length()-1)
								spnum *= 26;
							break;
						}
					}
				}
				break;
			}
		}
		return spnum;
	}

	
	public static String convertVersion(String strVersion) {
		if (strVersion.isEmpty())
			return strVersion;

		// Text markers are stripped or turned into dots. " SP" and " HPK" become part separators,
		// while a and b become .1 and .2. Example: "11.0 SP5a" becomes "11.5.1".
		strVersion = strVersion.replace("(BUILD80)", "");
		String str = strVersion.replace(" R2", "")
				.replace(".0 SP", ".").replace(" SP", ".").replace(" HPK", ".")
				.replace("+", "").replace("-", "").replace("a", ".1").replace("b", ".2");
		// Pads with ".0" to at least three parts. With one part two are added and with two parts
		// one is added, so "11 SP5" becomes "11.5.0".
		int nlen = str.split("\\.").length;
		for (int i = 2; i >=nlen; i--) {
			str += (".0");
		}
		return str;
	}

	
	public static String convertClientBaselineUpdates(String source, String baseVersion) {
		String strBefore = source;
		// The service pack text runs from just after "SP" to the first space, or to the end when
		// there is none.
		int nIndex = source.indexOf(" ");
		
		nIndex = nIndex < 0 ? source.length() : nIndex;
		
		// Example: source "SP12 extra" with base "11" gives "11.12", which convertVersion pads to
		// "11.12.0".
		String strVersion = baseVersion + '.' + source.substring(source.indexOf("SP") + 2, nIndex);
		
		return convertVersion(strVersion);
	}

	
	public static String getAdditionalUpdatesFromVersionString(String version)
	{
		String strVersion = version;
		// A "Missing Packages" marker takes priority over "Additional Updates".
		int nIndex = strVersion.indexOf("Missing Packages");
		if (nIndex < 0)
		{
			nIndex = strVersion.indexOf("Additional Updates");
		}
		// The tail from the marker onward is returned. A marker at index 0 is treated like no
		// marker and gives an empty string, since the check is greater than zero.
		if (nIndex > 0)
		{
			strVersion = strVersion.substring(nIndex);
		}
		else
		{
			strVersion = "";
		}
		
		return strVersion;
	}

	
	public static String getAdditionalUpdatesFromVersionString(String strVersion, String baseSPVersion)
	{
		// A string without "Node:" is handled as a single node.
		int nIndex = strVersion.indexOf("Node:");
		if (nIndex < 0)
		{
			return getAdditionalUpdatesFromVersionString(strVersion);
		}
		
		final String splitNode = ",Node:";
		// The first piece is the part before any node and keeps only its additional-updates tail;
		// each later piece describes one node.
		String[] nodeStrs = strVersion.split(splitNode);
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		
		if (nodeStrs != null && nodeStrs.length > 0)
		{
			
			buffer.append(Utilities.getAdditionalUpdatesFromVersionString(nodeStrs[0]));
		}
		
		for (i = 1; i < nodeStrs.length; i ++)
		{
			// The node name is the text up to the first comma of its piece.
			String nodeStr = ",Node:" + nodeStrs[i].substring(0, nodeStrs[i].indexOf(","));
			String nodeAdditional = Utilities.getAdditionalUpdatesFromVersionString(nodeStrs[i]);
			String nodeSP = Utilities.parseSPNumberFromPatches(nodeStrs[i]);
			// Example: piece "n2,ServicePack:5" with base "11" gives ",Node:n2,Version: 11.5.0".
			// When no service pack is found, parseSPNumberFromPatches returns "0", which becomes
			// "11.0.0".
			String nodeVersion = "Version: " + baseSPVersion + "." + (nodeSP.equals("0") ? "0.0" : nodeSP);
			nodeStr += "," + nodeVersion;
			
			if (!nodeAdditional.isEmpty())
			{
				nodeStr += "," + nodeAdditional;
			}
			
			buffer.append(nodeStr);
		}			
		
		return buffer.toString();
	}

	
	/**
	 * Parse the Patch version string and convert it to full string to be given to backend.
	 * @param value String
	 * @return String
	 */
	public static String parseSPNumberFromPatches(String value) {

		final String ServicePackSign = "ServicePack:";
		final String FeatureReleaseSign = "FeatureRelease:";
		final String HotFixPackSign = "Hotfix Pack:";
		
		String spVersion = "";
		int tempSPPosIndex = 0;
		int commaPos = 0;
		int hotfixpackPosIndex = 0;
		int StartPointData = 0;
		
		if (value != null) {
			// FeatureRelease is checked after ServicePack, so when both are present its value
			// wins.
			if (value.contains(ServicePackSign)) {
				StartPointData = value.indexOf(ServicePackSign) + ServicePackSign.length();
			}
			if (value.contains((FeatureReleaseSign))) {
				StartPointData = value.indexOf(FeatureReleaseSign) + FeatureReleaseSign.length();
			}
			
			int endPointData;
			if (value.contains(",")) {
				// The value ends at the first comma after its start, or at the end of the string.
				commaPos = value.indexOf(",", StartPointData);
			}
			if (commaPos > 0) {
				endPointData = commaPos;
			} else {
				endPointData = value.length();
			}
			if (StartPointData > 0) {
				spVersion = spVersion
						+ value.substring(StartPointData, endPointData);
			}
		}

		tempSPPosIndex = StartPointData;
		hotfixpackPosIndex = 0;
		
		// A hotfix pack value runs up to the first "(" in the whole string and is appended as a
		// new dot part. Example: ServicePack 5 with Hotfix Pack 3 gives "5.3".
		if (value.contains(HotFixPackSign)) {
			StartPointData = value.indexOf(HotFixPackSign)
					+ HotFixPackSign.length();
			String sb = "";
			int endPointData = value.indexOf("(");
			if (StartPointData > 0) {
				sb = value.substring(StartPointData, endPointData);
				spVersion = spVersion + "." + sb;
			}
		} else {
			// Without a hotfix pack, letter suffixes become dot parts, so "5a" becomes "5.1".
			spVersion = spVersion.replace("a", ".1").replace("b", ".2");
		}
		
		// Pad with ".0" while the version has too few parts
		for (int i = 1; i >= spVersion.split("\\.").length; i--) 
		{
			// The part count is recomputed on each pass. An empty version becomes ".0", "5"
			// becomes "5.0", and "5.3" is left as it is.
			spVersion += ".0";
		}
		
		// The leading dot left by padding an empty version is dropped, so "no service pack" comes
		// back as "0".
		if (spVersion.startsWith("."))
		{
			spVersion = spVersion.substring(1);
		}
		
		return spVersion;
	}

	
	/**
	 * isAdminCapUser
	 *  Return false if user has non-admin capabilities
	 * @return boolean bflag
	 */
	public static boolean isAdminCapUser(IContext context){
		IdNameItem id = new IdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(context, id);
		int adminType=1;
		int copyPrecedenceApplicable=0;
		int showEncrypted=0;
		int dedupeLevel=0;
		int backupLevel=0;
		int includeSubTasks=0;
		int removeSpecialChar=0;
		int includeOperations=0;
		int excludeOperations=0;
		boolean bflag = false;
		// The capability request is issued asynchronously with all filters at zero; the observer
		// fills id once the reply arrives.
		CommCellRuntimeContext.instance(context).getGUIServer().getUserCapabilities(adminType,copyPrecedenceApplicable,showEncrypted,dedupeLevel,backupLevel,includeSubTasks,removeSpecialChar,includeOperations, excludeOperations, obs);
		// Blocks until the observer has received the reply; only then is id read.
		telnerex.ida.common.Utils.waitFor(obs);
		// The user counts as admin only when the id returned equals the requested admin type, 1.
		if(id.getId() == adminType){
			bflag = true;
		}
		return bflag;
	}

	
	public static JDialog getDialogInFocus(){
		JDialog jdiag = null;
		// Returns the first focused window that is a JDialog. When a frame or nothing has focus,
		// the result is null.
		for(java.awt.Window window : java.awt.Window.getWindows()) {
		    if (window.isFocused() && window instanceof JDialog) {
		    	jdiag =  (JDialog) window;
		        break;
		    }
		}
		return jdiag;
	}

	
	public static DateNameItem getDateNameItem(final String dateFormat, final long time) {
		String userDateTimeFormat = DateUtilities.instance().getUserShortDateAndLongTimeFormat(dateFormat, time);
		// The label is formatted from the full long time, while the item id keeps time narrowed to
		// int.
		return new DateNameItem((int)time,userDateTimeFormat);
	}

	
	public static DateNameItem getDateNameItem(final String dateFormat, final long time, final TimeZone tz) {
		String userDateTimeFormat = DateUtilities.instance().getUserShortDateAndLongTimeFormat(dateFormat, time, tz);
		return new DateNameItem((int)time,userDateTimeFormat);
	}

	public static Boolean isAllowSaveAsScriptForAdminOnly() {
		// The setting is cast directly, so whatever the map returns for the key comes back
		// unchanged, including null.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSaveAsScript");
	}

	
	public static Boolean isHideReportsForNonAdmin() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideReportForNonAdmin");
	}

	
	public static Boolean isLiveSyncEnabled() {
		Object liveSyncEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLiveSync");
		// Any value that is not a Boolean, null included, means live sync is on.
		if(liveSyncEnabled instanceof Boolean){
			return (Boolean) liveSyncEnabled;
		}else{
			return true;
		}
	}

	
	public static Boolean isVSAVMLiveSyncEnabled() {
		Object liveSyncVSAWithVMEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSAVMLiveSync");
		// Unlike the other live sync flags, a value that is not a Boolean here means disabled.
		if(liveSyncVSAWithVMEnabled instanceof Boolean){
			return (Boolean) liveSyncVSAWithVMEnabled;
		}else{
			return false;
		}
	}

	
	public static Boolean isOralceLiveSyncEnabled() {
		Object liveSyncOracleEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOracleLiveSync");
		// A value that is not a Boolean means Oracle live sync is on.
		if(liveSyncOracleEnabled instanceof Boolean){
			return (Boolean) liveSyncOracleEnabled;
		}else{
			return true;
		}
	}

	
	public static Boolean isEdgeDriveEnabled() {
		// Always true; no setting is read.
		return true;
	}

	
	public static Boolean isCloudConnectorEnabled() {
		Object isCloudConnectorEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowCloudConnectorDisplay");
		// A value that is not a Boolean means the cloud connector is hidden.
		if(isCloudConnectorEnabled instanceof Boolean){
			return (Boolean) isCloudConnectorEnabled;
		}
		else{
			return false;
		}
	}

	
	public static Boolean isSaveAsScriptFileOverWriteAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowSaveAsScriptFileOverWrite");
	}

	public static Boolean isInstallOtherSoftwareAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowInstallOtherSoftware");
	}

	
	public static Boolean isSQLLiveSyncEnabled() {
		boolean bRet = false;
		// Always true regardless of any setting.
		bRet = true;
		return bRet;
	}

	
	public static Boolean isUninstallSoftwareAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowUninstallSoftwareAtClient");
	}

	public static Boolean isGettingStartedPageHidden() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideGettingStartedPage");
	}

	
	public static Boolean isWhatsNewPageHidden() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideWhatsNewPage");
	}

	
	public static Boolean isRunACommandVisible() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLaptopRunACommand");
	}

	
	public static Boolean isChatInGUIDisabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableChatInGUI");
	}	

	public static Boolean isRmsInContentIndexingEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRmsInContentIndexing");
	}

	
	/**
	 * Returns the stored value cast to Boolean with no default, unlike isUncCacheAllowed; callers
	 * that unbox the result must expect whatever get yields for an absent key.
	 */
	public static Boolean isOptimizeIndexCreationForIncrementalBackupAllowed() { 
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		Boolean isIndexCreationOptimized = (Boolean) settingMap.get("bAllowOptimizeIndexCreationForIncrementalBackup");
		return isIndexCreationOptimized;
	}

	
	public static Boolean isEnableDistributedClient() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean distrClientBoolean = (Boolean)settingMap.get("bEnableDistributedClient");		
		return distrClientBoolean;
	}

	
	public static Boolean isEnableDistributedInstanceRestore() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean distrClientBoolean = (Boolean)settingMap.get("bEnableDistributedInstanceRestore");		
		return distrClientBoolean;
	}	

	
	/**
	 * Decides whether a browse pie chart may be offered for a node. Only two node shapes qualify:
	 * a ClientRootNode2 itself, or one of the listed backup-set node types whose grandparent is a
	 * ClientRootNode2.
	 */
	public static Boolean isBrowsePieChartEnabled(CommNetTreeNode treeNode){
		boolean clientInstance = false;
		boolean isClientLevel = false;
		boolean isJobIdAvailable = false;
		boolean isCriteriaAvailable = false;
		boolean isTimeRangeAvailable = false;
		
		// The first test limits the node types; a ClientRootNode2 passes both this test and the
		// next one.
		if(treeNode instanceof ClientRootNode2 || treeNode instanceof  TTFsBrowseBackupSetNode  
				|| treeNode instanceof XmbBrowseBackupSetNode || treeNode instanceof NasFsBrowseBackupSetNode 
				|| treeNode instanceof UnixFsBrowseBackupSetNode){
			clientInstance = true;
		}
		// Walks two levels up. The null checks guard each step, but treeNode itself must be
		// non-null: a null node fails every instanceof and then throws on getParent.
		if(treeNode instanceof ClientRootNode2 || (treeNode.getParent() != null && treeNode.getParent().getParent() != null &&  
				(treeNode.getParent().getParent() instanceof ClientRootNode2))){
			isClientLevel = true;
		}
		
		// Both flags must hold. For example, a UnixFsBrowseBackupSetNode whose grandparent is a
		// ClientRootNode2 qualifies, while the same node under any other grandparent returns false
		// without the setting ever being read.
		if(clientInstance && isClientLevel){
			ClientRootNode2 clientNode;
			if(treeNode instanceof ClientRootNode2){
				clientNode = (ClientRootNode2)treeNode;
			}else{
				clientNode = (ClientRootNode2) treeNode.getParent().getParent();
			}
			
			isJobIdAvailable = clientNode.getJobId() != null;
			isCriteriaAvailable = clientNode.getCriteiaList().size() != 0;
			isTimeRangeAvailable = clientNode.getRefTime() != 0 || clientNode.getFromTime() != 0;
			ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
			// Once the node qualifies, the answer is the bAllowBrowsePieChart setting, returned as
			// is.
			return (Boolean) settingMap.get("bAllowBrowsePieChart");
		}
		return  false;
	}

	
	public static Boolean isLREPRegistryAvailable(){		
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean enableLREP= (Boolean)settingMap.get("bShowLrepInGUI");		
		return enableLREP;
	}    

    
    // appType is an agent application type id
    public static boolean isLREPSupportedAgent(int appType)
    {
    	// Returns true only for the application type ids listed below; every other id, including
    	// zero and negative values, gives false.
    	boolean isSupportedAgent = false;
    	if(appType == 33 || appType == 29 || appType == 43 || appType == 20 || appType == 19 || appType == 19
    			|| appType == 81 || appType == 81 || appType == 53 || appType == 22 || appType == 42)
    	{
    		isSupportedAgent = true;
    	}
    	return isSupportedAgent;
    }

	
	/**
	 * Makes a value type filterable. It registers a converter for arrays of the type, then seven
	 * factories named all, equal, not.equal, in, not.in, empty and not.empty. Each factory
	 * declares the argument types it expects and builds its filter from args. Matching Filter
	 * objects are then available for columns of this type.
	 */
	public static void registerFilterFactoriesForObject(final Class<?> type) {
		// register array converter (for saving collections of objects)
		ObjectConverterManager.registerConverter(Array.newInstance(type, 0).getClass(),	new DefaultArrayConverter("; ", type));
		// Takes no arguments and matches every value; its label comes from StringBank.ALL.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new AllFilter();
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}

			public String getName() {
				return "all";
			}

			public String getConditionString(Locale locale) {
				return StringBank.ALL.getI18n();
			}
		});
		// Expects one argument of the registered type and builds an EqualFilter from args[0];
		// calling createFilter with no arguments throws ArrayIndexOutOfBoundsException.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new EqualFilter(args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { type };
			}

			public String getName() {
				return "equal";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.Equals.getI18n();

			}
		});
		// Same argument rule as equal, but the filter built is a NotEqualFilter.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new NotEqualFilter(args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { type };
			}

			public String getName() {
				return "not.equal";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.Not_Equals.getI18n();

			}
		});
		// The single argument must be an array. Registered with String, the expected type is
		// String[], and args[0] is cast to Object[], so passing a plain value throws
		// ClassCastException.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new InFilter((Object[]) args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { Array.newInstance(type, 0).getClass() };
			}

			public String getName() {
				return "in";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.In.getI18n();
			}
		});
		// Takes the same array argument as in and wraps the resulting InFilter in a NotFilter, so
		// it matches values not found in the array.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new NotFilter(new InFilter((Object[]) args[0]));
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { Array.newInstance(type, 0).getClass() };
			}

			public String getName() {
				return "not.in";
			}

			public String getConditionString(Locale locale) {
				return ComponentsStringBank.Not_in.getI18n();
			}
		});
		// Needs no arguments; the label text comes from TreenodeStringBank, not the components
		// bank.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new EmptyFilter();
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}

			public String getName() {
				return "empty";
			}

			public String getConditionString(Locale locale) {
				return TreenodeStringBank.Empty.getI18n();
			}
		});
		// Negates EmptyFilter by wrapping it in a NotFilter, and also needs no arguments.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {
			
			public Filter<Object> createFilter(Object... args) {
				return new NotFilter(new EmptyFilter());
			}
			
			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}
			
			public String getName() {
				return "not.empty";
			}
			
			public String getConditionString(Locale locale) {
				return ComponentsStringBank.Not_Empty.getI18n();
			}
		});
	}

	
	public static Boolean isLogMonitoringEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean logMonitoringFlag = (Boolean)settingMap.get("bEnableLogMonitoring");		
		return logMonitoringFlag;
	}

	/**
	 * Constant false; no setting is read.
	 */
	public static Boolean isReportsForLogMonitoringEnabled() {
		return false;
	}

	
	public static Boolean isRemoveUpdatesAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Integer flag = (Integer)settingMap.get("nAllowRemoveUpdates");
		
		return false;
	}

	
	public static Boolean isUserDateformatEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean userDateFormatFlag = (Boolean)settingMap.get("bEnableUserDateFormat");		
		return userDateFormatFlag;
	}	

	
	public static Boolean isBinarySerializationEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean binarySerializationFlag = (Boolean)settingMap.get("bEnableBinarySerialization");		
		return binarySerializationFlag;
	}

	
	/**
	 * A registry-style entry counts only when it exists, its enabled field is above zero and its
	 * value is exactly "1"; a value such as "true" or " 1" gives false.
	 */
	public static boolean isImpersonationEnabledForUnixFsSubclient(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("EnforceImpersonationForBackup");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		return false;
	}	

	
	/**
	 * Unlike the other registry checks, an absent entry means yes here, and a present entry must
	 * hold the text "true" rather than "1".
	 */
	public static boolean isSendLogsOfFailedClientsOnly() {
		
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		RegistryKeyInfo info = settingMap.getRegistryKey("bSendLogsOfFailedClients");
		
		if(info == null) {
			return true; // by default set the value to true 
		}
		
		// Reached only when the entry exists. For example, enabled 1 with value "1" returns false,
		// and enabled 0 with value "true" also returns false.
		if(info != null && info.getEnabled() > 0 && info.getValue().equals("true")){
			return true;
		}
		
		return false; 
		
	}

	
	/**
	 * Same rule as the impersonation check: present, enabled above zero and value exactly "1".
	 */
	public static boolean isReadonlyCommServer(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("ReadOnlyCommServe");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		
		return false;
		
	}

	
	/**
	 * Same rule again, applied to the TestCommServe entry.
	 */
	public static boolean isTestCommServer(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("TestCommServe");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		
		return false;
	}

	
	/**
	 * The context and subclient id are ignored; the answer is the single global registry check.
	 */
	public static boolean isImpersonationEnabledForUnixFsSubclient(IContext context, int subClientId ) {
		return isImpersonationEnabledForUnixFsSubclient();			
	}

	
	/**
	 * Starts from the client's own indexing flag and falls back to the upgrade check only for
	 * clients that report 110 or newer and are not already flagged. An unknown client id gives
	 * false.
	 */
	public static boolean isV2IndexingClient(IContext ctx, int clientId){
		boolean isV2Indexing = false;		
    	ClientNode clientNode = ClientsNode.instance(ctx).getClientForId(clientId);
    	if(clientNode != null) {
    		isV2Indexing = clientNode.getClient().isIndexingV2();
    	}
    	// Example: a 110-or-newer client with the indexing flag false returns true when
    	// isClientUpgraded returns false, and false when it returns true. An older client keeps
    	// its flag's value.
    	if (clientNode != null && clientNode.is110OrMoreRecentClient() && !isV2Indexing) {
    		isV2Indexing = !Utilities.isClientUpgraded(ctx, clientId);
		}
		return isV2Indexing;
	}

	
	public static Boolean isUncCacheAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		Boolean retVal = (Boolean)settingMap.get("bAllowUNCForCache");
		// An absent or null setting is turned into false, so callers can unbox the result.
		retVal = (retVal != null) ? retVal : Boolean.valueOf(false);
		return retVal;
	}

	public static Boolean isCIForLogMonitoringEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean ciForLogMonEnabled = (Boolean)settingMap.get("bEnableCIForLogMonitoring");		
		return ciForLogMonEnabled;
	}

	/**
	 * @return Boolean
	 */
	public static Boolean isRestoreToVMAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean isRestoreToVMAllowed = (Boolean)settingMap.get("bAllowRestoreToVirtualMachine");		
		return isRestoreToVMAllowed;
	}

	
	/**
	 * @return Boolean
	 */
	public static Boolean isBackupFilesCreatedModifiedOnAndAfterAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean isBFCrreatedModifiedOnORAfterAllowed = (Boolean)settingMap.get("bAllowBackupFilesCreatedOrModifiedOnAfter");		
		return isBFCrreatedModifiedOnORAfterAllowed;
	}

	
	public static Boolean isCloudPrintEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bCloudPrintEnable");
	}

	
	public static String getFBRMAServicePackVersion(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("sFBRMAServicePackVersionCheck"); 
	}

	
	public static String getWorkflowEditorStyleSheet(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("sWorkflowEditorStyleSheet"); 
	}

	public static Boolean isUseISCSIMountEnabled() {
		// Defaults to true when the key is absent.
		return getConsoleSettingKeyValue("bEnableUseISCSIMount", true);
	}

	
	/**
	 * Checks the feature setting first, then excludes NON_NDMP_CLIENT and NAS clients, and finally
	 * accepts only agent ids 33 and 29.
	 */
	public static Boolean isUseISCSIMountSupported(IContext ctx, int clientId, int agentId) {
		if(!Utilities.isUseISCSIMountEnabled()) {
			return false;
		}
		// An unknown client id gives null, which skips the client-type exclusion; the agent id
		// alone then decides.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(ctx).getChildOfId(clientId);
		if(clientNode != null) {
			if(clientNode.getClientType() == ClientType.NON_NDMP_CLIENT || clientNode.getClientType() == ClientType.NAS) {
				return false;
			}
		}
		
		// Example: agent 33 on a client of another type, or with no client found, returns true.
		// Agent 33 on a NAS client has already returned false above.
		if(agentId == 33 || 29 == agentId)  {
			return true;
		}
		
		return false;
	}

	public static Boolean isFBRMAAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bFbrMAAllowed");
	}

	
	/**
	 * Constant true; the setting itself is read by isSharepointRBSEnabledKey.
	 */
	public static Boolean isSharepointRBSEnabled() {
		return true;
	}

	
	public static Boolean isSharepointRBSEnabledKey() {
			ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
			return (Boolean) settingMap.get("bEnableSharepointRbs");
	}

	public static Boolean isSPAttachDBEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableSPAttachDB");
	}

	public static Boolean isRBSOptionsEnabled() {
		return isConsoleKeyEnabled("bShowRBSOptions");
	}

	
	public static Boolean isBackupOptionsForHypervSCEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableBackupOptionsHypervSC");
	}

	
	public static Boolean isNewRefCopyCreationEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableNewRefCopyClientCreation");
	}

	
	public static Boolean isRefCopyComplianceArchiverEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyComplianceArchiver");
	}

	
	public static Boolean isRefCopyVSAEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyVSA");
	}

	
	public static Boolean isVMotionDSCheckEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableDSSelectionCheck");
	}

	
	public static Boolean isVMotionRestoreAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bVMotionRestoreAllowed");
	}

	
	public static Boolean isRefCopyLatestBackupEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyLatestBackup");
	}

	
	public static Boolean isVSASynthFullEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableVSASnapSynthFull");
	}

	
	public static Boolean isUseAlternateIndexServerEnabled() {
		// Defaults to true when the key is absent.
		return getConsoleSettingKeyValue("bEnableUseAlternateIndexServer", true);
	}

	
	public static String getCollectVSAGranularMetadata() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("CollectVSAGranularMetadata");
	}

	
	/**
	 * Sets the current ID on the shared HelpManager before asking its broker for the URL. That
	 * order matters, and the call also leaves the ID changed for any other user of that instance.
	 */
	public static String getEarlyReleaseLinkURL() {
		HelpManager helpManager = HelpManager.getInstance();
        helpManager.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EarlyReleaseFeature");
        return helpManager.getHelpBroker().getHelpUrl();
	}

	// returns the console setting for key, or defaultValue when the key is absent
	public static <X> X getConsoleSettingKeyValue(String key, X defaultValue) {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(settingMap.hasKey(key)) {
			// The cast is unchecked: a key that is present but holds null returns null rather than
			// the default. A stored value of another type surfaces as ClassCastException only
			// where the caller uses the result as X.
			return (X)settingMap.get(key);
		}		
		return defaultValue;		
	}

	
	public static Boolean enableDBArchiveFeature() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableDBArchiveFeature");
	}

	
	public static Boolean showHonorArchiverRetention() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bShowHonorArchiverRetention");
	}

	public static Boolean isCustomQueryEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean) settingMap.get("bEnableCustomQueryAlertSupport");
	}

	public static Boolean isEnableSubclientNewProtocol() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean) settingMap.get("bEnableSubclientNewProtocol");
	}

	public static Boolean showSPRetentionTab() {
		// Anything other than a Boolean, including an absent key, gives false, so the result is
		// never null.
		Object retentionKeyObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowSPRetention");
		if(retentionKeyObj instanceof Boolean) {
			return (Boolean)retentionKeyObj;
		} else {
			return false;
		}
	}	

	
	public static Boolean showSPOlderVersions() {
		Object olderVersionsKeyObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowOlderVersions");
		if(olderVersionsKeyObj instanceof Boolean) {			
			return (Boolean)olderVersionsKeyObj;
		} else {
			return false;
		}		
	}

	public static Boolean isQuotaManagementEnabled() {
		// X is inferred as Integer here. An absent key gives the default 1, so the answer is true;
		// a stored 0 gives false, and any other number gives true.
		return getConsoleSettingKeyValue("EnableQuotaManagement", 1) == 0 ? false : true;
	}

	
	public static Boolean isOptimizedSerializationEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableOptimizedSerialization"));
	}

	
	public static Boolean isVSANewBrowseOptionsAllowed(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bAllowVSANewBrowseVersionOptions"));
	}

	
	public static Boolean isVSABackupSetFiltersAllowed(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bAllowVSABKSetFilters"));
	}

	
	public static Boolean isSnapMountProxyNewEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableSnapMountProxyVSANew"));
	}

	
	public static Boolean isDoNotUseGranularDatawEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableDoNotUseGranularData"));
	}

	
	public static Boolean isVSAShowDelOptionAllowed() {
		return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bAllowVSAShowDelItemOption");
	}

	
	public static Boolean isVSAShowCollectMetadaJobOption() {		
		// Reads a global parameter entry instead of a console setting; no entry means false.
		RegistryKeyInfo info = Utilities.getGlobalParam(RuntimeContext.instance().getMasterCSContext(), "useTaskOptionsForVSACollectFileDetails");
		
		if (info != null) {			
					// All of these must hold: type exactly "INTEGER", enabled exactly 1 (not
					// merely above zero), deleted 0, and value "1".
					if ((info.getType()).equals("INTEGER")){
					if(info != null && info.getEnabled() == 1 && info.getDeleted() == 0 &&  info.getValue().equals("1")) {
						return true;
					}
			}
		}		
	  return false;
}

	public static Boolean isNewSecurityEnabled(){    	   
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewSecurity");
    }

    
    public static Boolean isExternalApplicationSettingsEnabled(){
   		// Same guard as showSPRetentionTab: a missing or non-Boolean value gives false.
   		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIdentityManagement");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	}    		
    }

	public static Boolean isVSAWizardRestoreDisabled(){
		return (Boolean)(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableVSAWizardBasedRestore"));
 	}

    public static Boolean isOnPremRestoresEnabled(){
		return isConsoleKeyEnabled("bEnableOnPremRestores");
 	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isRHEVAppAwareEnabled(){
		return true;
  	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isVSAAppAwareEnabled(){
		return true;
  	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isAmazonAppAwareEnabled(){
 		return true;
  	}

	public static Boolean isContentIndexServerEditAllowed(){
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowIndexServerEditForCIPolicy");
	}

	public static Boolean isVSADelayedCatalogEnabled(){
		return (Boolean)(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSADelayedCatalog"));
 	}

	public static Boolean isFindForFarmEnabled(){
		// A missing or non-Boolean value gives false.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowFindForFarm");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
 	}

	
	public static Boolean isOpenstackAppAwareEnabled(){
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackAppAware");
	}

	
	public static boolean isOpenstackSnapBackupEnabled(){
		// The method returns a primitive boolean, so the instanceof test also keeps a missing
		// value from being unboxed and throwing NullPointerException.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackSnapBackup");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
 	}

	
	public static boolean isThroughPutInMbps(){
		// Same guard: any value that is not a Boolean means the throughput setting is treated as
		// off.
		Object mbpskey =ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableThroughPutInMbps");
		if(mbpskey instanceof Boolean){
			return (Boolean)mbpskey;
		}else{
			return false;
		}
    }

	
	public static boolean isOpenstackAdminPwdEnabled(){
		// Same instanceof guard as the other primitive-returning checks, so an absent key gives
		// false.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackAdminPwd");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
	}

	/**
	 * Checks the console setting variable value so that the GUI displays the
	 * time based on user preference time zone
	 * 
	 * @return true--> Display time based on user preference time zone. false--> Do
	 *         not display time based on user preference time zone
	 */
	public static boolean showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone() {
		// The map is fetched from the master CS context on every call, so a change to the setting
		// is seen on the next call because nothing is cached here.
		Object cs = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone");
		// Only a real Boolean counts; a String "true" or an Integer 1 fails the instanceof test
		// and the method falls through to false.
		if (cs instanceof Boolean) {
			return ((Boolean) cs).booleanValue();
		}

		return false;
	}

	/**
	 * Check if Oracle VM App Aware is enabled
	 * 
	 * @return true --> show Oracle VM App Aware option<br>
	 *         false --> Do not show Oracle VM App Aware option
	 */
	public static boolean isOracleVMAppAwareEnabled() {
		// A missing key or a value of any other type counts as disabled, so the option shows only
		// when the setting holds Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableOracleVMAppAware");

		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Check if All instances for restore Oracle is enabled
	 * 
	 * @return true --> show All instances option<br>
	 *         false --> Do not show All instances option
	 */
	public static boolean isOracleRestoreAllInstancesEnabled() {
		// Same guarded read with its own key; it is independent of the app-aware flag above, so
		// either option can show without the other.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAllInstancesForOracleRestore");

		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checks Whether User can see user credentials fields to be part of task
	 * 
	 * @return true --> User can see user credentials fields Part of Task false
	 *         --> User cannot see user credentials fields Part of Task
	 */
	public static boolean isUserCredentialsEnabled() {
		// The credentials fields stay hidden unless this entry is exactly Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableUserCredentials");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checks if CommCell Client can inter connect with the Source Client
	 * 
	 * @return true --> Can have CommCell Console access to the source Client false
	 *         --> Cannot have CommCell Console access to the source Client
	 */
	public static boolean isCommCellConsoleAccessEnabled() {
	    // The default is the opposite of its neighbours: only a stored Boolean false turns access
	    // off, and a non-Boolean value falls through to true just as a missing key does.
	    Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableCommCellConsoleAccess");
        if (value instanceof Boolean)
            return (Boolean) value;

		return true; //Enabled when the CS key is not set
	}

	
	/**
     * Checks whether User can see dropdown to use credentials for Mountpath
     * 
     * @return true --> Display dropdown to use credentials for Mountpath 
     *         false --> Don't Display dropdown to use credentials for Mountpath
     */
    public static boolean isMountPathUserCredentialsEnabled() {
        // The conditional treats a non-Boolean value like a missing key, so a String "false"
        // stored here still yields true.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableMountPathUserCredentials");
        // Display the dropdown to use credentials by default
        return value instanceof Boolean ? (Boolean) value : true;
    }

	/**
     * Checks whether User can see dropdown to use credentials for Cloud Library
     * 
     * @return true --> Display dropdown to use credentials for Cloud Library 
     *         false --> Don't Display dropdown to use credentials for Cloud Library
     */
    public static boolean isCloudLibUserCredentialsEnabled() {
        // Mirrors the mount path check but reads its own key, so one credentials dropdown can be
        // hidden while the other still shows.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableCloudLibUserCredentials");
        // Display the dropdown to use credentials by default
        return value instanceof Boolean ? (Boolean) value : true;
    }

	/**
	 * Checking enabled CS key value.
	 * 
	 * @return true -> visible enable VMware Block level Replication option<br>
	 *         false -> hide enable VMware Block level Replication option
	 */
	public static Boolean isVMwareBlockLevelReplicationEnabled() {
		// The return type is a boxed Boolean, but the instanceof guard means this method never
		// returns null: a missing or non-Boolean value becomes false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableVMBlockLevelReplication");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checking registry key for enable Application Lock value.
	 * 
	 * @return true -> visible Enable Application Lock option<br>
	 *         false -> hide Enable Application Lock option
	 */
	public static Boolean isApplicationLockEnabled() {
		// Reads a registry-style entry rather than a plain value, so the decision rests on both
		// the entry's value and its enabled count.
		RegistryKeyInfo registryKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.getRegistryKey("bEnableApplicationLock");

		if (null != registryKeyInfo) {
			// Boolean.valueOf never returns null, and when given text it maps only "true", in any
			// letter case, to true, so "1" or "yes" read as false.
			Boolean value = Boolean.valueOf(registryKeyInfo.getValue());

			// Every condition must hold. For example, value "true" with getEnabled() of 0 gives
			// false, and only a true value with getEnabled() of 1 or more gives true.
			if (value != null && registryKeyInfo != null && registryKeyInfo.getEnabled() > 0) {
				if (value) {
					return true;
				}
			}
			return false;
		}
		// A key the map does not return is treated as disabled.
		return false;
	}

	/**
	 * check the task is vmware block level or not.
	 * 
	 * @param pCVTask : telnerex.schedule.CVTask
	 * @return true - task is vmware block level, <br>
	 * 		 false - task is not vmware block level
	 */
	public static Boolean isVMWareBlockReplicationTask(CVTask pCVTask) {
		// Walks from the task to its restore options and then to the virtual server restore
		// options, returning false at the first null, so a partly filled task is reported as not
		// block level instead of throwing.
		if (pCVTask != null) {
			if (pCVTask.getRestoreOptions() != null) {
				if (pCVTask.getRestoreOptions().getVirtualServerRstOption() != null) {
					if (pCVTask.getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * check the task is virtual lab or not.
	 * 
	 * @param pCVTask : telnerex.schedule.CVTask
	 * @return true - task is virtual lab, <br>
	 * 		 false - task is not virtual lab
	 */
	public static Boolean isVirtualLabTask(CVTask pCVTask) {
		// Same null-guarded walk as the block level check, ending at the virtual lab flag; a null
		// task or missing option object yields false.
		if (pCVTask != null) {
			if (pCVTask.getRestoreOptions() != null) {
				if (pCVTask.getRestoreOptions().getVirtualServerRstOption() != null) {
					if (pCVTask.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * Check whether a VMware cluster restore is allowed.
	 * 
	 * @param appType       : value checked for version 11 or later
	 * @param virtualVendor : virtualization service vendor
	 * @param context       :
	 *                      {@link telnerex.cte.component.dock.IContext}
	 * @return true - Virtualization service vendor is VMware and the client
	 *         version is 11 or later
	 */
	public static Boolean isVMwareClusterRestoreAllowed(int appType, VSVendor virtualVendor, IContext context) {

		// A null vendor also differs from VMW, so it returns false here before ClientsUtil is ever
		// consulted.
		if (virtualVendor != VSVendor.VMW) {
			return false;
		}

		// The version test is delegated to ClientsUtil for the given context, with appType passed
		// through unchanged; both this test and the vendor test must pass to reach true.
		if (!(ClientsUtil.getInstance(context).is11OrMoreRecentClient(appType))) {

			return false;
		}

		return true;
	}

	/**
	 * To check if Hyper-V Snap app aware option is enabled <br>
	 * returns true always
	 */
	public static Boolean isHyperVSnapAppAwareEnabled() {
		// Consults no setting, so no console key can hide this option.
		return true;
	}

	/**
	 * To check is snap app aware option is enabled <br>
	 * returns true always
	 */
	public static Boolean isAmazonSnapAppAwareEnabled() {
		return true;

	}

	/**
	 * To check if Amazon Livesync launch VM option is enabled
	 * @return true if Amazon enable Amazon Livesync launch VM must be visible
	 */

	public static Boolean isAmazonLiveSyncLaunchVMEnabled() {
		// Unlike the guarded getters, the stored object is cast straight to Boolean with no
		// fallback, so the caller gets exactly what the map holds for this key.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAmazonLiveSyncLaunchVM");

	}

	/**
	 * Checks whether CBT  is enabled or not
	 * @return true: Enable Changed Block Tracking must be visible
	 */
	public static Boolean isCBTEnabledForAmazon() {
		// Same unguarded cast as the LiveSync getter, applied to the CBT entry.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAmazonCBT");

	}

	/**
	 * Checks whether Amazon Force Import Method option is enabled or not
	 * @return true: Amazon force import method option should be visible
	 */
	public static Boolean isAmazonForceImportMethodEnabled() {
		// The key is cast to Boolean despite its n prefix, so the entry must hold a Boolean for
		// the cast to succeed.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("nUseImportForAmazonRestore");
	}

	/**
	 * To check if Amazon Cross Account Support option is enabled
	 * returns true always
	 */
	public static Boolean isAmazonCrossAccountEnabled() {
		return true;
	}

	/**
	 * To check if Exchange Online option is enabled
	 * returns true always
	 */
	public static Boolean isExchangeOnlineEnabled() {
		return true;
	}

	/**
	 * Checks whether SQL AlwaysOn is enabled or not
	 * @return true: Enable SQL AlwaysOn must be visible
	 */
	public static Boolean isSqlAlwaysOnEnabled() {
		// Unguarded read; no default is supplied when the key is absent.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSqlAlwaysOn");

	}

	/**
	 * Is Cloud Backup Enabled ?
	 * 
	 * @return true -> visible Enable Cloud backup option<br>
	 *         false -> hide Enable Cloud backup option
	 * 
	 */
	public static Boolean isCloudBackupEnabled() {
		// Guarded read with a false fallback, so the cloud backup option is hidden unless the
		// entry is Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableCloudBackup");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	
	/**
	 * Is One Pass Client Creation Enabled. Always true
	 */
	public static Boolean isOnePassClientCreationEnabled(){
		return true;
	}

	
	/**
	 * Is One Pass Integration Enabled.
	 * 
	 * @return true -> visible Enable One Pass option<br>
	 *         false -> hide Enable One Pass option)
	 * 
	 */
	public static Boolean isOnePassIntegration() {
		// isOnePassClientCreationEnabled returns true, so this guard never short-circuits and the
		// result always comes from the bEnableOnePassIntegration entry.
		if(!isOnePassClientCreationEnabled())
			return false;
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableOnePassIntegration");
	}

	/**
	 * Enable Content Store Mailbox option
	 * 
	 * @return true -> visible Enable Content Store Mailbox option<br>
	 *         false -> hide Enable Content Store Mailbox option)
	 * 
	 */
	public static Boolean isOnePassContentStoreEnabled() {
		// Same client creation gate as the integration check, followed by an unguarded read of the
		// content store mailbox key.
		if(!isOnePassClientCreationEnabled())
			return false;
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableContentStoreMailbox");

	}

	/**
	 * Enable Journal Mailbox option
	 * 
	 * @return true -> visible Journal Mailbox option<br>
	 *         false -> hide Journal Mailbox option)
	 * 
	 */

	public static Boolean isOnePassJournalMailboxEnabled() {
		// Unlike the two OnePass getters above, this one skips the client creation gate and reads
		// its key directly.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableJournalMailbox");

	}

	/**
	 * Enable Space Reclamation Job option
	 * 
	 * @return true -> visible Space Reclamation Job option<br>
	 *         false -> hide Space Reclamation Job option)
	 * 
	 */

	public static Boolean isSpaceReclamationJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSpaceReclamationJob");

	}

	/**
	 * Enable Subclient CI Job option
	 * 
	 * @return true -> visible Subclient CI Job option<br>
	 *         false -> hide Subclient CI Job option)
	 * 
	 */

	public static Boolean isSubclientCIJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSubclientCIJob");

	}

	/**
	 * Enable Import Job option
	 * 
	 * @return true -> visible Import Job option<br>
	 *         false -> hide Import option)
	 * 
	 */

	public static Boolean isImportJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableImportJob");

	}

	/**
	 * To check if the Exchange/SQL Server client selected is block level or not.
	 * if it is block level use browse option else use granular restore
	 * 
	 * @return true -> visible browse option <br>
	 *         false -> visible granular restore
	 * 
	 */
	public static Boolean isExchangeSQLBlockLevelEnabled(int appType) {
		// Depends only on appType and reads no console setting. It returns true when GUIMessage
		// classifies the type as an Exchange database or SQL Server, and false only when it is
		// neither.
		if (!(GUIMessage.isExchangeDBAppType(appType)) && !(GUIMessage.isSqlServerAppType(appType)))
			return false;
		return true;
	}

	/**
	 * Is SQL Snap Restore streams enabled
	 * 
	 * 
	 */
	public static Boolean isSqlSnapRestoreStreamsEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSQLSnapRestoreStreams");

	}

	
	/**
	 * Is SQL Restore to empty instance Enabled ? This key should be set from console setting map
	 * 
	 * 
	 */
	public static Boolean isSqlEmptyDestinationInstanceEnabled() {
		// Delegates to isConsoleKeyEnabled instead of reading the map here, so a missing or
		// non-Boolean entry is handled by that helper rather than by the instanceof pattern used
		// elsewhere in this class.
		return Utilities.isConsoleKeyEnabled("bEnableEmptySQLDestnationInstance");
		
	}

	
	/**
	 * Is Azure Enabled ?
	 * 
	 * @return true -> visible Azure Enable option<br>
	 *         
	 */
	public static Boolean isAzureEnabled() {
		return true;
	}

	
	/**
	 * Is Azure Stack Disk Attach Enabled ?
	 * 
	 * @return true -> visible Azure Disk Attach option<br>
	 *         
	 */
	public static Boolean isAzureStackDiskAttachEnabled() {
		// Unguarded cast of the stored entry, with no default.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureStackDiskAttach");
	}

	/**
	 * Is Azure Classic to ARM conversion Enabled ?
	 *
	 * @return true -> visible Classic to ARM conversion option<br>
	 */
	public static Boolean isAzureClassicToARMConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureClassicToARMConversion");
	}

	/**
	 * To check if Azure Create VM option is enabled
	 * 
	 *  @return true for Create VM Option under Azure
	 */
	public static Boolean isAzureCreateVMFlagEnabled(){
		return true;
	}

	
	/**
	 * To check if Azure Managed Live Sync option is enabled
	 * 
	 *  @return true for Managed Live Sync Option under Azure
	 */

	public static Boolean isAzureManagedLiveSyncEnabled(){
		return true;
	}

	/**
	 * To check if Hyper-V Power Management option is enabled
	 *
	 *  @return true if Hyper-V Power Management Option enabled
	 */
	public static Boolean isHyperVPowerManagementEnabled() {
		// Unguarded cast; the power management option follows the stored entry only.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableHyperVPowerManagement");
	}

	/**
	 * To check if Enable VM checkpoint option is enabled
	 *
	 *  @return true if Enable VM checkpoint Option enabled
	 */
	public static Boolean isVMCheckpointSettingEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableVMCheckpointSettingOption");
	}

	/**
	 * To check if Nutanix to GC conversion option is enabled
	 * 
	 *  @return true for Nutanix to GC conversion Option
	 */
	public static Boolean isNutanixToGoogleCloudConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableNutanixToGoogleCloudConversion");
	}

	/**
	 * To check if AWS to GC conversion option is enabled
	 * 
	 *  @return true for AWS to GC conversion Option
	 */
	public static Boolean isAWSToGoogleCloudConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAWSToGoogleCloudConversion");
	}

	/**
	 * To check if Azure to Amazon conversion option is enabled
	 * 
	 *  @return true for Azure to Amazon conversion Option
	 */
	public static Boolean isAzureToAmazonConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureToAmazonConversion");
	}

	/**
	 * To check if Amazon to VMware conversion option is enabled
	 * 
	 *  @return true Amazon to VMware conversion Option
	 */
	public static Boolean isAmazonToVMWareConversionEnabled() {
		return true;
	}

	
	/**
	 * To check if Azure Snap Backup option is enabled
	 * 
	 *  @return true for Azure Snap Backup Option
	 */
	
	public static Boolean isAzureSnapBackupEnabled(){
		return true;
	}

	
	/**
     * To check if VM File Level restore option is enabled for all services
     * 
     *  @return true if bEnableVMFileRestoreForAll is true
     */

    public static Boolean isVMFileRestoreForAllEnabled() {
        // Guarded read: a missing or non-Boolean entry returns false.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMFileRestoreForAll");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }

    
    /**
     * Checking enabled CS key value.
     * 
     * @return true bDisableCreatePublicIPForAzure key is enabled.<br>
     *         false bDisableCreatePublicIPForAzure key is disabled.
     * 
     */
    public static Boolean isPublicIPDisabledForAzure() {
        // This is a disable flag, so true means public IP creation is turned off. A missing or
        // non-Boolean value returns false, meaning not disabled.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bDisableCreatePublicIPForAzure");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }

    
    /**
     * To check whether RedHat to Nutanix Conversion is enabled
     * 
     * @return true if bEnableRedHatToNutanixConversion key is enabled
     */
    
    public static Boolean isRhevToNutanixConversionEnabled() {
        // Reads bEnableRedHatToNutanixConversion with the usual false fallback, even though the
        // method name uses Rhev.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRedHatToNutanixConversion");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }

	/**
	 * To retrieve maxRestart value
	 * @return an Integer value which have max restart
	 */
	public static int getMaxRetart() {
		// Zero is the result whenever the key is missing or holds anything but an Integer.
		int maxRestart = 0;
		Object cs = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("maxRestart");
		// Only an Integer passes. A Long 5 or a String "5" stored under maxRestart fails
		// instanceof and gives 0, while an Integer 5 gives 5.
		if (cs instanceof Integer) {
			maxRestart = (Integer) cs;
		}

		return maxRestart;

	}

	/**
	 * Is Smart Topologies Enabled ?
	 * 
	 * @return true -> visible Enable Smart Topologies option<br>
	 *         false -> hide Enable Smart Topologies option
	 * 
	 */
	public static boolean isSmartTopologiesEnabled() {
		// The return type is primitive boolean, so the cast Boolean is unboxed on return, unlike
		// the Boolean-returning direct getters.
		return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSmartTopologies");
	}

	/**
	 * Is Network Configuration Disabled ?
	 * 
	 * @return true -> hide Configure Network Setting panel<br>
	 *         false -> visible Configure Network Setting panel
	 * 
	 */
	public static boolean isNetworkConfigurationDisabled() {
		// This is a disable flag: true hides the Configure Network Setting panel, and a missing or
		// non-Boolean value returns false so the panel shows by default.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bDisableConfigureNetworkSetting");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}

	/**
	 * Is Region for topologies Enabled ?
	 * 
	 * @return true -> visible Configure Region option<br>
	 *         false -> hide Configure Region option
	 * 
	 */
	public static boolean isRegionSupportForTopologiesEnabled() {
		// The instanceof guard means the unboxing to the primitive return type only ever sees a
		// non-null Boolean.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRegionSupportForTopology");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}

	/**
	 * Is configure HTTP proxy enabled ?
	 * 
	 * @return true -> visible Configure HTTP Proxy on right click of topology<br>
	 *         false -> do not show Configure HTTP Proxy
	 * 
	 */
	
	public static boolean isConfigureHTTPProxyEnabled(){
		// Delegates to isConsoleKeyEnabled; the two certificate getters below use the same helper
		// with their own keys.
		return Utilities.isConsoleKeyEnabled("bEnableHTTPProxyConfiguration");
	}

	
	
	/**
	 * Is App Cert Creation Enabled ? If Enabled - allow create App Cert for worker
	 * nodes
	 * 
	 * @return true -> visible Install App Cert option<br>
	 *         false -> Do not show Install App Cert option
	 */

	public static boolean isCreateAppCertEnabled() {
		return Utilities.isConsoleKeyEnabled("bEnableAppCertCreation");

	}

	/**
	 * Is Allow CA Cert Revoke Enabled ? If Enabled - allow Revoke CA Cert
	 * 
	 * @return true -> visible Revoke Certificates option<br>
	 *         false -> Do not show Revoke Certificates option
	 */

	public static boolean isAllowCaCertRevokeEnabled() {
		return Utilities.isConsoleKeyEnabled("bAllowCaCertRevoke");

	}

	/**
	 * Is displaying 'Force Client Certificate Authentication' Option
	 * enabled ?
	 * 
	 * @return true -> Display 'Force Client Certificate Auth' option<br>
	 *         false -> Do not show 'Force Client Certificate Auth' option
	 */

	public static boolean isForceClientCertificateAuthenticationOptionEnabled() {
		// Guarded read with a false fallback, so the Force Client Certificate option shows only
		// when the entry is Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bDisplayForceClientCertificateAuthenticationOption");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}

	/**
	 * Enable filter option for Exchange import
	 * 
	 *  @return true if GUI should show exchange import filter option
	 */
    public static Boolean isExchangeImportShowFilterEnabled() {
        // The else branch gives the same false fallback as the other guarded getters.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableExchangeImportFilter");
        if (value instanceof Boolean)
            return (Boolean) value;
        else
            return false;
    }

    
    /**
     * Enable SQL CWE
     * @return true always
     *
     */
    
    public static Boolean isSQLCWEEnabled() {
        return true;
    }

    
    /**
     * Enable SP CWE
     * @return true if console setting key bEnableSPCWE is set
     */
    public static Boolean isSPCWEEnabled() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSPCWE");
        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }

    /**
     * Enable Sharepoint farm settings
     * @return true if console setting key bEnableFarmSettings is set
     */
    public static boolean isSPFarmSettingsEnabled() {
    	// Delegates to isConsoleKeyEnabled rather than using the guarded map read of the
    	// SharePoint getters around it.
    	return Utilities.isConsoleKeyEnabled("bEnableFarmSettings");
    }

    
    /**
     * Enable Sharepoint SQL plugin content store restore
     * @return value of console setting key bEnableSPSQLCWE
     */
    public static Boolean isSPSQLCWEEnabled() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSPSQLCWE");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    
    /**
     * Enable Azure Disk Filters 
     * @return value of console setting key bEnableDiskFiltersForAzure
     */
    public static boolean isDiskFiltersEnabledForAzure() {
        // The instanceof guard makes unboxing to the primitive return type safe from a null entry.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDiskFiltersForAzure");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    
    /**
     * Enable Azure Changed Block Tracking for Snaps
     * @return true always
     *
     */
    public static Boolean isCBTEnabledForAzure() {
        return true;
    }

    
    /**
     * Enable Azure Network Security Group option 
     * @return value of console setting key bEnableAzureNetworkSecurityGroup
     */
    public static Boolean isNetworkSecurityGroupEnabledForAzure() {
        // Guarded read with a false fallback; the security group option stays hidden unless the
        // entry is Boolean true.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableAzureNetworkSecurityGroup");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    
    /**
     * Enable Azure Restore as Managed VM option 
     * @return value of console setting key bEnableRestoreAsManagedVMForAzure
     */
    public static Boolean isRestoreAsManagedVMEnabledForAzure() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRestoreAsManagedVMForAzure");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    
    /**
     * Enable Docker Client Creation 
     * @return value of console setting key bEnableDockerClientCreation
     */
    public static Boolean isDockerClientCreationEnabled() {
        // Guarded read; any value other than Boolean true keeps Docker client creation hidden.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDockerClientCreation");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    /**
     * check if searchable combo is enabled
     * @return value of console setting key to enable searchable combo
     */
    public static boolean isSearchableComboEnabled(){
    	Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSearchableCombo");
    	if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }

    
       
    /**
	 * To check if Oracle Cloud option is enabled
	 * 
	 *  @return true for Oracle Cloud
	 */
	   public static Boolean isOracleCloudEnabled()
		{
		  Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
		          .get("bEnableOracleCloud");
		  if (value instanceof Boolean)
		      return (Boolean) value;
		        
		        return false;
		}

	/**
	 * 
	 *  @return true for Oracle Rac On Demand
	 */
	   public static boolean isRacOnDemandInstanceEnabled() {
	       Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	               .get("bEnableRACOnDemandInstance");
	       if (value instanceof Boolean)
	           return (Boolean) value;
	       return false;
	   }

	   
	  /**
	   * check if it is a windows RAC backup
	   * @param context
	   * @param instanceId
	   * @param appType
	   * @param agentType
	   * @return true if RAC backup is windows 
	   */
    public static boolean isWindowsRac(IContext context, int instanceId, int appType, int agentType) {
        // 80: Oracle RAC
        if (appType != 80)
            return false;

        // Fetches the RAC instances for the given ids. Only the first entry is examined; the other
        // nodes' operating systems are not checked.
        List<OracleInstance> racInstances = OracleRACUtils.getRACInstances(context, instanceId, appType, agentType);
        // An empty list or a null first element returns false rather than throwing.
        if (racInstances.size() > 0 && racInstances.get(0) != null) {
            OracleInstance instance = racInstances.get(0);
            // The OS type comes from the Client object returned by the context's data service,
            // looked up by the id of the first instance's client.
            IDataService ds = DataService.getInstance(context).getDataService();
            Client client = (Client) ds.getClient(instance.getClient().getId());
            // A client id that the data service does not resolve yields false instead of an OS
            // check.
            return client != null ? GUIMessage.isWindowsOS(client.getOsType()) : false;
        }
        return false;

    }

	   
	    
	         /**
	         * Check if it is a windows oracle Instance, return true if it is windows Oracle instance else false
	         * @param context
	         * @param instanceId
	         * @param appType
	         * @param agentType
	         * @return true if it is a windows Oracle instance
	         */
	        public static boolean isWindowsOracle(IContext context, int instanceId, int appType, int agentType) {

	            // Non-positive ids are rejected before any lookup, so an instance id of 0 runs no
	            // host or RAC query.
	            if (instanceId <= 0)
	                return false;

	            // 22: Oracle, 80: Oracle RAC
	            if (appType == 22)
	                return GUIMessage.isWindowsOS(HostToOSMap.getOsTypeOfHost(context, instanceId));
	            // RAC is handed to isWindowsRac, which checks appType again and decides from the
	            // first RAC node's client OS.
	            if (appType == 80) 
	                return isWindowsRac(context,instanceId, appType, agentType);
	            
	            // Any other appType is not treated as Oracle and returns false.
	            return false;
	        }

	        /**
	         * Check if skip SQL Restore checks option is enabled from global console setting key value
	         * @return True if the CS key is enabled, else false
	         */
	        public static Boolean isSqlSkipRestoreChecksEnabled() {
	            // Unguarded cast; the result mirrors the stored entry with no fallback.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableSkipSQLRestoreChecks");
	        }

	        
	        /**
             * Check if SQL granular browse option is enabled from global console setting key value
             * @return True if the CS key is enabled, else false
             */
            public static Boolean isSQLGranularBrowseEnabled() {
                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableSQLGranularBrowse");
            }

            /**
             * check if App Aware VSA Snap disk filters is enabled from cs key
             */
	        public static Boolean isVSASnapDiskFiltersEnabled() {
	            // hasKey separates an absent key from a stored one. When the key is absent the
	            // result is true; when it is present the stored object is cast to Boolean, so
	            // storing false is how the filters get hidden. The map is fetched twice, once for
	            // hasKey and once for get.
	            if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .hasKey("bEnableVSASnapDiskFilters")){
	                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSASnapDiskFilters");
	            }else{
	                return true; //if CS key do not exist disk filters should be shown
	            }
	               
	        }

	        
	        public static Boolean isVMSpecificDiskFiltersEnabled() {
                // Same scheme as the VSA snap disk filter check, defaulting to true when the key
                // is absent, but with its own key, so the two filter options are toggled
                // separately.
                if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .hasKey("bEnableVMSpecificDiskFilters")){
                    return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                            .get("bEnableVMSpecificDiskFilters");
                }else{
                    return true; //if CS key do not exist VM specific disk filters should be shown
                }
                   
            }

	        
	        public static Boolean isVSARunBackupCopyAllowed() {
	            // Unguarded cast, as in each of the hypervisor getters that follow; none of them
	            // supplies a default when the key is absent.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSARunBackupCopy");
	        }

	        
	        public static Boolean isVSAAzureEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableAzureBackup");
	        }

	        
	        public static Boolean isVSAOpenstackEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOpenstack");
	        }

	        
	        public static Boolean isVSAOracleVMEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOracleVM");
	        }

	        
	        public static Boolean isVSAOracleCloudInfrastructureEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOracleCloudInfrastructure");
	        }

	        
	        public static Boolean isVSANutanixEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSANutanix");
	        }

	        
	        public static Boolean isVSASCVMMEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSASCVMM");
	        }

	        
	        public static Boolean isVSAXenEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAXen");
	        }

	        
	        public static Boolean isVSARedHatEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSARedHat");
	        }

	        
	        public static Boolean isVSAGcpClientCreationEnabled() {
	            // Unlike the surrounding VSA getters, this one guards with instanceof and falls
	            // back to false.
	            Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableGcpClientCreation");
	            if (value instanceof Boolean)
	                return (Boolean) value;
	            
	            return false;
	        }

	        
	        public static Boolean isVSAVCloudEnabled() {
	            
	            // Defaults to true when the key is absent, as the disk filter checks do; a present
	            // key's value is returned as cast.
	            if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                            .hasKey("bEnableVSAvCloud")){
	                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSAvCloud");
	            }else{
	                return true;          // should  be shown by default
	            }
	            
	        }

	        		
			public static Boolean isFileLevelRestoreForGoogleCloudEnabled() {
	            
	            // Unguarded cast with no default, unlike the vCloud check just above.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSAGoogleCloudFileLevelRestore");
	        }

	        /**
             * To check if Enable FS quota management is enabled
             *
             *  @return true if EnableFSQuotaManagement Option enabled
             */
            public static Boolean isFSQuotaManagementEnabled() {
                // A numeric flag rather than a Boolean: any nonzero result from
                // getConsoleSettingKeyValue, including a negative one, counts as enabled, and only
                // 0 disables.
                return getConsoleSettingKeyValue("EnableFSQuotaManagement", 1) != 0;
            }

            
            /**
             * To check if Enable OAuth Application Settings is enabled
             * @return true if bEnableOAuthApplication Option enabled
             */
            public static Boolean isOAuthApplicationSettingsEnabled() {
                // Guarded read; booleanValue unboxes the stored flag and the Boolean return type
                // boxes it again.
                Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableOAuthApplication");
                
                if (value instanceof Boolean) {
                    return ((Boolean) value).booleanValue();
                }

                return false;
            }

            
            /**
             * Checks whether user can see RecordsManager option.
             * 
             * @return true if bEnableRecordsManager is enabled
             */
            public static Boolean isRecordsManagerEnabled() {
                // A missing or non-Boolean entry hides the RecordsManager option by returning
                // false.
                Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableRecordsManager");
                if (value instanceof Boolean)
                    return (Boolean) value;
                return false;
            }

			/**
			 * To check if Enable Salesforce Multiple Subclients is enabled
			 *
			 *  @return true if bEnableSalesforceMultiSubclients  Option enabled
			 */
			   public static Boolean isSalesforceMultiSubclientsEnabled() {
				   Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						   .get("bEnableSalesforceMultiSubclients");
				   if (value instanceof Boolean)
					   return (Boolean) value;
				   return false;
			   }

			/**
			 * Is EdgeDrive Client Creation Enabled?
			 *
			 * @return true if bEnableEdgeDriveClientCreation is enabled for the client
			 *         creation
			 */
			public static Boolean isEdgeDriveClientCreationEnabled() {
				// Guarded read with a false fallback, so client creation is offered only when the
				// entry is Boolean true.
				Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						.get("bEnableEdgeDriveClientCreation");
				if (value instanceof Boolean)
					return (Boolean) value;
				return false;
			}

			/**
			 * To check if Enable Agent based VSA placement is enabled
			 *
			 *  @return true if bEnableVSAPlacementOptions  Option enabled
			 */
			public static Boolean isVSAPlacementOptionsEnabled() {
				// Unguarded cast like the VSA hypervisor getters, so the result is whatever the
				// map holds for the placement key.
				return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						.get("bEnableVSAPlacementOptions");
			}

    

    /**
     * Looks the map up on every call rather than caching it, so a changed setting is seen on the
     * next call. The stored value is cast straight to Boolean with no default, unlike the
     * instanceof-guarded getters that start at isProgressBarEnabled.
     */
    public static Boolean isVSAReplicationAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableVSAReplication");
    }

    
    //specifies whether end-user can delete the job from job controller.
    public static Boolean isEndUserEraseEnabled() {  	
    	// Reads the setting as an integer and passes 1 as the default to
    	// getConsoleSettingKeyValue. Any nonzero value, such as 1 or 2, gives true; only 0 gives
    	// false.
    	return getConsoleSettingKeyValue("EnableEndUserErase", new Integer(1)).intValue() != 0;
    }

    public static Boolean isClientReasonEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableReasonMsg");
    }

    
    public static Boolean isPushInstallUnixGroupAccessEditable() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableUnixDBGroupAccess");
    }

    
   public static Boolean isPushInstallUnixGroupAccessCheckDisabled() {
    	// The sense is inverted here compared with most getters: true means the access check is
    	// turned off.
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bDisableUnixDBAccessCheck");
    }

    
   public static Boolean isWorkflowPruneJobsMenuEnabled() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowPruneJobsMenu");
   }

   
   public static Boolean isWorkflowLoadCommCells() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowCommCellList");
   }

   
   public static Boolean isAllowHiddenWorkflowsEditable() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableHiddenWorkflowsEditable");
   }

   
   public static Boolean isWorkflowExportAppendVersion() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowAppendVersion");
   }

   
   public static Boolean isFolderCreationEnabled() {
	  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	  	 return (Boolean)cnfMap.get("bEnableFolderCreation");
	   }

   
   public static Boolean isFirewallTopologyEnabled() {
	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	   return (Boolean)cnfMap.get("bEnableFirewallTopology");
   }

   
   public static Boolean isVSAContentModifiersEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableVSAContentModifiers");
  }

   
  public static Boolean isVSATestCredentialsEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableVSATestCredentials");
  }

  
  public static Boolean isAdGroupToLocalGroupAssociationsEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableAssignADGroupsToLocalGroups");
  }

   
    public static Boolean isUseJideEditor() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("useJideCodeEditor");
    }

    
    public static Boolean isUseClientNameForWorkflow() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("useClientNameForWorkflow");
    }

    
    public static Boolean isShowFormsVersionPicker() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("showFormsVersionPicker");
    }

    
    public static Boolean isBusinessLogicWorkflows() {
   	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
   	 // The key has no b prefix, so it is read exactly as written; a misspelled key here would not
   	 // match the stored setting.
   	 return (Boolean)cnfMap.get("EnableBusinessLogicWorkflows");
     }

    
    public static Boolean isBusinessLogicModules() {
      	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
      	 return (Boolean)cnfMap.get("EnableBusinessLogicModules");
        }

    
    public static Boolean isVSAVMFiltersRulesEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableVSAVMFiltersRules");
    }

    
    public static Boolean isEnableEntityExtraction() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableEntityExtraction");
    }

    
    public static Boolean isEnableDatAnalyticsForClient() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableDataAnalyticsForClient");
    }

    
    public static Boolean isSystemMonitoringEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableSystemMonitoring");
    }

    
    public static Boolean isEnableNasMinProperties() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableNasMinProps");
    }

    
    //specifies whether progressbar is enabled etc.
    public static Boolean isProgressBarEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	// The value is read as Object and tested with instanceof. An absent key or a value of
    	// another type therefore yields false, instead of failing in the cast or while unboxing.
    	Object   obj=cnfMap.get("bEnableProgressBar");
		if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }

    
   //specifies whether jobStartBy is enabled etc.
   public static Boolean isJobStartByEnabled() {
	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	   Object   obj=cnfMap.get("bEnableJobStartBy");
	   if(obj instanceof Boolean) {
			return ((Boolean)obj); 
	   }
	   return false;
    }

    //specifies whether AsynchronizedRequest is enabled etc.
    public static Boolean isAsynchronizedRequest() {
 	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
 	   Object   obj=cnfMap.get("bEnableAsynchronizedRequest");
 	   if(obj instanceof Boolean) {
 			return ((Boolean)obj); 
 	   }
 	   return false;
     }

    
    /**
     * Returns a primitive boolean, so the Boolean is unboxed on return; the instanceof test has
     * already ruled out null.
     */
    public static boolean isEnableDeleteOnEventViewer() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableDeleteOnEventViewer");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }

    

    //specifies whether parallel processing is enabled
    public static Boolean isParallelProcessing() {
 	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
 	   Object   obj=cnfMap.get("bEnableParallelProcessing");
 	   if(obj instanceof Boolean) {
 			return ((Boolean)obj); 
 	   }
 	   return false;
     }

    
    /**
     * Same guarded pattern: a missing or non-Boolean setting means the option is off.
     */
    public static Boolean enableSynthFullRunIncremental() {
  	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	   Object   obj=cnfMap.get("bEnableSynthFullRunIncremental");
  	   if(obj instanceof Boolean) {
  			return ((Boolean)obj); 
  	   }
  	   return false;
      }

   
    
    //specifies whether userlist,usergrouplist should be uploaded by using parallel processing
    public static Boolean isUserGroupUserListInParallelProcessing() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object obj = cnfMap.get("bEnableUserGroupUserListInParallelProcessing");
    	if(obj instanceof Boolean) {
    		return ((Boolean)obj);
    	}
    	return false;
    }

    
    //Specifies Whether we can edit Live Sync Configuration or not
    public static Boolean isEditLivesyncConfigAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	// Unguarded cast, so the caller gets whatever Boolean is stored, with no default applied.
    	return (Boolean)cnfMap.get("nAllowLiveSyncEditConfig");    
    }

    
    //Specifies Whether we can edit VMware block level replication Configuration or not
    public static Boolean isVMwareBlockLevelReplicationEditConfigAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bAllowVMBlockLevelReplicationEditConfig");
    }

    
    
    /**
     * The guard defaults to false, so non-admins keep access to the audit report unless the
     * setting is explicitly true.
     */
    public static Boolean disableNonAdminFromAuditReport() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bDisableNonAdminFromAuditReport");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }

    
    public static Boolean enableLicenseSummaryReportForNonAdmin() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableLicenseSummaryForNonAdmin");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }

    
    public static Boolean enableIndexPruning() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableIndexPruning");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }

    
    public static Boolean isLabTemplatesEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("EnableLabTemplates");
    }

    
    public static Boolean isRestoreAsLabEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableRestoreAsLab");
    }

    
    //Specifies whether VSA Application dependent mining is enabled or not
    public static boolean isVSAAppMiningEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableVSAAppMining");
    }

    
    public static Boolean isCBTNutanixEnabled() {

        // Ignores the settings map and always returns true.
        return true;
    }

    
    public static Boolean isISeriesClient(IContext context, int appTypeId, int clientId) {
    	// Both conditions must hold before the client tree is searched: the enhanced setting must
    	// be on and appTypeId must equal 38. For example, appTypeId 38 with the setting off
    	// returns false without any lookup.
    	if (isEnableEnhancedISeries() && appTypeId == 38) {
    		// getClientForId may not find the id; the null check below turns an unknown clientId
    		// into false.
    		ClientNode node = ClientsNode.instance(context).getClientForId(clientId);
    		if(node != null) {
    			return GUIMessage.isISeriesClient(node.getOSType());
    		}
    	}
    	return false;
    }

    
    public static Boolean isOpenVmsClient(IContext context, int appTypeId, int clientId) {
    	// Same lookup as isISeriesClient but with no settings gate: only appTypeId 38 and a known
    	// client are needed before the OS type is checked.
    	if (appTypeId == 38) {
    		ClientNode node = ClientsNode.instance(context).getClientForId(clientId);
    		if(node != null) {
    			return GUIMessage.isOpenVMSClient(node.getOSType());
    		}
    	}
    	return false;
    }

    
    /**
     * isISeriesClient also calls this getter as its gate, so changing this key changes iSeries
     * detection as well.
     */
    public static Boolean isEnableEnhancedISeries() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableEnhancedISeries");
    }

    
    public static Boolean isAdditionalMetadataEnabled() {  	
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());   	
        return (Boolean)cnfMap.get("bEnableAdditionalMetadata");   	
    }

    
    //specifies whether multiple streams option is enabled etc.
    public static Boolean isEnableMultipleStreams() {
    	// Unlike most guarded getters, this one defaults to true: the option stays on unless the
    	// setting explicitly holds false.
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableMultipleStreams");
		if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return true;
    }

    
    public static Boolean isConversionToAzureStackEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableConversionToAzurestack");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }

    
    public static Boolean isEnableNameManagementDrRestore() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableNameManagementDrRestore");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }

    
    /**
     * Defaults to true, so the pop-up shows unless the setting is explicitly false.
     */
    public static Boolean isPopUpMessageDuringStoragePolicyChange() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnablePopUpMessageDuringStoragePolicyChange");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }

    
    /**
     * Defaults to true when the setting is absent or not a Boolean.
     */
    public static Boolean isWorkflowImportDefinitionDetailsScreen() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableWorkflowImportDefinitionDetailsScreen");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }

    
    public static Boolean isNewRefCopyScStubDeletedItemsEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        // The key read here does not match the method name; the lookup key decides the result, and
        // a missing value gives true.
        Object obj = cnfMap.get("bEnableRefCopy4CloudMigration");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }

    
    public static Boolean isEnableJobControllerKeepSelectionsOnPreviouslySelectedRow() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableJobControllerKeepSelectionsOnPreviouslySelectedRow");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }

    
    /**
     * Defaults to true, so the performance data is enabled unless the setting explicitly holds
     * false.
     */
    public static Boolean isStorgaeDevicePerformanceEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableSpPerformanceData");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }

    
    public static Boolean isEnableGlobalIDPCommcell() {    
       // Looks up and casts in one expression, with no default for a missing key.
       return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableGlobalIDPCommcell");
    }

    
    public static Boolean isShowAllUsersForExchMBEnabled() {
    	// Ignores the settings map and always returns true.
    	return true;
    }

   
    public static String getCurrencySymbol(IContext context){
    	// Fetches the preferred currency from the server on first use and caches it.
    	if (currencySymbol == null) {    	
	    	// Runs only while the cache is null. A reply of any other type leaves the cache null,
	    	// so the next call asks the server again.
	    	CurrencyInfoReq currencyReq = new CurrencyInfoReq();
	    	try {
	    		Object  obj  = XMLServerObject.getInstance(context).requestServer(currencyReq);
	    		if (obj instanceof CurrencyInfoResp) {
	    			CurrencyInfoResp currencyResp = (CurrencyInfoResp)obj;
	    			CurrencyInfo currencyInfo = currencyResp.getCurrencyInfo();
	    			// Whatever string getCurrentPreference returns becomes the cached symbol; if
	    			// it is null, the next call queries the server again.
	    			currencySymbol = currencyInfo.getCurrentPreference();
	    		}
			} catch (RemoteException ee) {
				// The error dialog appears only when the exception carries a message. Either way
				// the method goes on to return the unchanged cache.
				if(ee.getMessage() != null && ee.getMessage()!= ""){
	       			Utilities.showErrorMessage(ee.getMessage());
	       		}	       	
			}		                
    	}
            	            
    	// Can return null when no reply arrived, so callers must handle a missing symbol.
    	return currencySymbol;
    }

    
    
    public static void setCurrencySymbol(String currencySymbol, IContext context) {
    	// The cache is updated before the server call, so it keeps the new symbol even if the
    	// request below fails.
    	Utilities.currencySymbol = currencySymbol;
    	CurrencyInfo currencyInfo = new CurrencyInfo();
    	currencyInfo.setCurrentPreference(Utilities.currencySymbol);
    	
    	SetPreferredCurrency currencyInfoSet = new SetPreferredCurrency();
    	currencyInfoSet.setCurrencyInfo(currencyInfo);
    	
    	try {
    		// The reply is ignored; only a RemoteException is reported to the user.
    		XMLServerObject.getInstance(context).requestServer(currencyInfoSet);				
		} catch (RemoteException ee) {
			if(ee.getMessage() != null && ee.getMessage()!= ""){
       			Utilities.showErrorMessage(ee.getMessage());
       		}
		}
    }

    /**
     * check if client is upgraded
     * 
     * @param clientId
     * @return whether the server reports an upgrade time for the client
     */
    public static boolean isClientUpgraded(IContext context, int clientId) {
		// The method starts out assuming no upgrade and returns true only when a query reports a
		// nonzero upgrade time.
		boolean upgraded = false;
		long upgradeTime = 0;
		try {
		    // first ask against release 15
		    GetIsClientFreshlyInstalledOnOrBeforeReleaseReq freshInstallReq = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
		    // Release ID 15 is checked first; the same request object is reused for the second
		    // query.
		    freshInstallReq.setReleaseID(15);
	
		    ClientEntity clientEntity = new ClientEntity();
		    clientEntity.setClientId(clientId);
		    freshInstallReq.setClientEntity(clientEntity);
	
		    GetIsClientFreshlyInstalledOnOrBeforeReleaseResp eiuoResp = null;
		    try {
				// send request to CS
				Object resp = XMLServerObject.getInstance(context).requestServer(freshInstallReq);
				
				// A reply of any other type leaves eiuoResp null, which counts as no upgrade time.
				if (resp instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
					eiuoResp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)resp;
				}
	
		    } catch (Exception ex) {
		    	// A failure in the first request is only logged. eiuoResp stays null and the
		    	// method goes on to the second query.
		    	ex.printStackTrace();
		    }
	
		    if (eiuoResp != null && eiuoResp.getUpgradeTime() != 0) {
		    	// Zero means the server reported no upgrade time. A nonzero value is converted
		    	// with convertToUtc from the CS time zone.
		    	upgradeTime = convertToUtc(eiuoResp.getUpgradeTime(), Application.commServerTimeZone);
		    }
		    
			// Only whether the time is nonzero matters here; the converted value itself is not
			// returned.
			upgraded = (upgradeTime != 0);
			
			// return if true
			if (upgraded) {
				// A positive answer for release 15 ends the method without sending the second
				// request.
				return true;
			}
			
			// then ask against release 14
			freshInstallReq.setReleaseID(14);
	
			// The request resent here keeps the client entity set earlier; only its release ID has
			// changed to 14.
			try {
				// send request to CS
				Object resp = XMLServerObject.getInstance(context).requestServer(freshInstallReq);
				
				if (resp instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
					eiuoResp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)resp;
				}
	
		    } catch (Exception ex) {
		    	// Reached only after the first query found no upgrade, so this returns false.
		    	return upgraded;
		    }
	
		    if (eiuoResp != null && eiuoResp.getUpgradeTime() != 0) {
		    	upgradeTime = convertToUtc(eiuoResp.getUpgradeTime(), Application.commServerTimeZone);		    	
		    }
		} catch (Exception ex) {
		}
		
		return upgraded;
    }

    /** 
     * Returns true if the passed Lists are the same length, 
     * and all corresponding pairs <tt>e1</tt> and <tt>e2</tt> from  the two 
     * lists are <i>equal</i>.  (In other words, the two lists  are equal if 
     * they contain the same elements in the same order.) This  defnition 
     * ensures that the equals method works properly  across different 
     * implementations of the <tt>List</tt> interface. 
     *  
     *	@param l1 The list to check the equality with.
     *  @param l2 The list to check the equality with.
     *	
     * @return whether these two lists are equal.
     */ 
    @SuppressWarnings("unchecked")
	public static boolean isEqualList(Collection<?> l1, Collection<?> l2) 
    { 
	    // The same reference counts as equal, including both arguments being null.
	    if (l1 == l2) 
	        return true; 
	    // One null argument or differing sizes returns false before any element is compared.
	    if (l1 == null || l2 == null || l1.size() != l2.size()) 
	        return false;

	    // Iterate over other list to compare each element at that position 
	    Iterator firstItr = l1.iterator(); 
	    Iterator secItr = l2.iterator(); 
	    Object first = null;
	    Object sec = null;
	    	    
	    // Elements are compared by position in each collection's iteration order. For example, [a,
	    // b] and [b, a] are not equal, and for unordered collections the result depends on how
	    // each one iterates.
	    while (firstItr.hasNext() && secItr.hasNext()) 
	    {
	        first = firstItr.next();
	        sec = secItr.next();
	        
	    	// A null element matches only a null. Otherwise first.equals(sec) decides, so the
	    	// first collection's element class defines equality.
	    	if (first == null) {
				if (sec != null) {
					return false;
				}
			} else {
				if (!(first.equals(sec))) {
					return false;
				}
			}	        
	    } 
	    
	    // Both iterators must end together. Since the sizes were already found equal, this returns
	    // false only when an iterator yields a different count than size() reported.
	    if (firstItr.hasNext() || secItr.hasNext())
	    	return false;
	    else
	    	return true; 
    } 

   
    //whether explicit assignment of security organization(s) is supported or not
	 public static Boolean isSecurityOrganizationEnabled(IContext context) {
	    	// Unlike the other getters, this one reads the map of the context passed in rather
	    	// than the master CS context.
	    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(context);
	    	return (Boolean)cnfMap.get("bEnableSecurityOrganization");
	    }


    //specifies whether HyperV Livesync is enabled or not.
    public static Boolean isHypervLivesyncEnabled() {
        // The map is looked up on each call, as in the getters above; the result is cast with no
        // default.
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableHypervLivesync");
    }

    public static Boolean isAmazonLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableAmazonLivesync");
    }

    //specifies whether OpenStack Livesync is enabled or not.
    public static Boolean isOpenStackLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableOpenStackLivesync");
    }

    //specifies whether Nutanix Livesync is enabled or not.
    public static Boolean isNutanixLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableNutanixLivesync");
    }

    /**
     * Ignores the settings map and always returns true.
     */
    public static Boolean isAmazonEC2SnapEnabled() {

        return true;
    }

    public static Boolean isAmazonAttachDiskToNewInstanceEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableAttachDiskToNewInstance");
    }

    /**
     * The cast Boolean is unboxed into the primitive return type.
     */
    public static boolean isCvAccountsSSOKeyEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableCvAccountsSSO");
    }

    
    public static boolean isExternalAuthenticationSet() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableExternalAuthentication");
    }

    
    public static boolean isFileSystemLiveSyncSupported(IContext context, SubClientNode subClient) {
    	// A null subclient is never supported.
    	if (subClient == null) {
    		return false;
    	}
    	
    	// appTypeId 64 takes its own branch: it qualifies only when file-system LiveSync is
    	// enabled and its tree node is a distributed instance whose cluster type is
    	// SOLRINDEXSERVER.
    	if (64 == subClient.getAppTypeId() && Utilities.isFileSystemLiveSyncEnabled()) {
    		// The entity carries the subclient's client, app type and instance, so
    		// getTreeNodeOfAppIdItem can find the matching tree node.
    		GenericEntity ge = new CvEntity(context,subClient.getClientId(), subClient.getAppTypeId(), subClient.getInstanceId(),0,0);
    		ge.setClientId(subClient.getClientId());
    		ge.setInstanceId(subClient.getInstanceId());
    		CommNetTreeNode tvNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(ge);
    		// UNKNOWN remains unless the node is a DistributedInstanceNode. Any other node type,
    		// or a null node, ends in the final return false.
    		DistributedClusterType cl = DistributedClusterType.UNKNOWN;

    		if (tvNode instanceof DistributedInstanceNode) {
    			cl = ((DistributedInstanceNode)tvNode).getInstanceInformation().getDistributedClusterInstance().getClusterType();
    		}
    		
    		if (cl == DistributedClusterType.SOLRINDEXSERVER) {
    			return true;
    		}
    	} else if ((Utilities.isFileSystemLiveSyncEnabled() && subClient.isUseBlockLevelBackups()) || (!subClient.isUseBlockLevelBackups()) ) {
	    	// Reached when block-level backups are off, or on with the setting enabled. A Windows
	    	// file-system subclient with block-level backups and the setting off never gets here
	    	// and returns false. Inside, any one of these rules it out: an app type outside the
	    	// Windows and Unix file systems, app type 64 (which arrives only when the setting is
	    	// off), a client without V2 indexing, or a Meditech backup set.
	    	if ((!GUIMessage.isWindowsFileSystemIDA(subClient.getAppTypeId()) && !GUIMessage.isUnixFileSystem(subClient.getAppTypeId())) 
	    			|| (64 == subClient.getAppTypeId())
	    			|| (!GUIMessage.isV2IndexingClient(subClient.getContext(), subClient.getBackupSetId(), subClient.getParent()))
	    			|| GUIMessage.isMeditechBackupset(context, subClient)) {
			    return false;
		    }
	    	
	    	// Only file-system subclients that pass every exclusion above reach this point.
	    	return true;
	    }
    	
    	return false;
    }

    
    /**
     * Support Copy to for Unix and windows file system ida  
     * @param context
     * @param selectedNode
     * @return
     */
    public static boolean isCopyToSupported(IContext context, CommNetTreeNode selectedNode) {
    	if (selectedNode == null) {
    		return false;
    	}
    	
    	// -1 marks a node that is neither a subclient nor a backup set; such nodes fail the check
    	// below and return false.
    	int appTypeId = -1;
    	if (selectedNode instanceof SubClientNode) {
    		appTypeId = ((SubClientNode) selectedNode).getAppTypeId();
    	} else if (selectedNode instanceof BackupSetNode) {
    		appTypeId = ((BackupSetNode) selectedNode).getAppTypeId();
    	}
    	
    	// The copy-to setting gates everything: with it off, every node returns false.
    	if (appTypeId > -1 && isCopyToEnabled()) {
    		if ((GUIMessage.isWindowsFileSystemIDA(appTypeId) || GUIMessage.isUnixFileSystem(appTypeId))) {
    			if (selectedNode instanceof SubClientNode) {
    				SubClientNode subClient = (SubClientNode) selectedNode;
    				// Any one of these properties disqualifies a subclient. For example, a Unix
    				// file-system subclient with snapshots enabled returns false even when V2
    				// indexing is on.
    				if (subClient.isUseBlockLevelBackups() 
    						|| subClient.isTurboSubClient() 
    						|| !GUIMessage.isV2IndexingClient(subClient.getContext(), subClient.getBackupSetId(), subClient.getParent()) 
    						|| subClient.isEnableDdbBackup() 
    						|| subClient.isIndexingBackupSubClient() 
    						|| subClient.isSnapOptionEnabled()) {
    					return false;
    				}
    			} else if (selectedNode instanceof BackupSetNode) {
    				// A backup set with a file-system app type is accepted with no further checks.
    				return true;
    			} 
    			
    			// Reached by a subclient that passed every exclusion above.
    			return true;
    		}
    	}
    	
	    return false;
    }  

    
       /**
     * Show time in seconds while creating restore job 
     * @return
     */
       public static Boolean isSecondsSupportedForRestore() {
       	
    	// The value is read only when the key exists, so an absent key yields false; a present key
    	// is cast straight to Boolean.
    	if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowExactSecondsForRestore"))
    	{	
    	   return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowExactSecondsForRestore");
    	}
        return false;
      }

    /**
     * Returns console setting indicating if the exhaustive orphan chunk listing is shown
     * @return 
     */
    public static Boolean isShowExhaustiveOrphanChunkListingSupported() {    
    	// Starts at false so that a master without this key keeps the exhaustive listing hidden.
    	// The map is resolved twice, once to test for the key and once to read it.
    	Boolean isShowExhaustiveOrphanChunkListingSupport = false;
    	// The hasKey test guards the cast below, but a present key must still hold a Boolean or
    	// the cast throws ClassCastException.
    	if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowExhaustiveOrphanChunkListing"))
    		isShowExhaustiveOrphanChunkListingSupport =  (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).
				get("bShowExhaustiveOrphanChunkListing");
    	return isShowExhaustiveOrphanChunkListingSupport;
    }

    
    public static Boolean isShowMediaAgentGroupSelectionSupported() {    
    	// Unlike most flags here, this one defaults to true, so group selection stays visible
    	// unless the key exists and holds false.
    	Boolean isShowMediaAgentGroupSelectionSupported = true;
    	if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowMediaAgentGroupSelection"))
    		isShowMediaAgentGroupSelectionSupported =  (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).
				get("bShowMediaAgentGroupSelection");
    	return isShowMediaAgentGroupSelectionSupported;
    }

        
    /**
     * Xchange Granular recovery is always enabled
     * @return true
     */
    public static boolean isXchangeGrannularRecoveryEnabled() {
        return true;
    }

    
    /**
     * Returns console setting indicating if VSA FLR is enabled
     * @return VSA FLR vaule
     */
    public static boolean isVSAGuestFileLevelRestoreEnabled(){
    	// There is no hasKey guard, so the key must exist with a Boolean value: a null result
    	// would throw NullPointerException when unboxed to the primitive return type.
    	return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bEnableVSAGuestFileLevelRestore");
    }

    
    /**
     * Returns console setting indicating if Openstack FLR is enabled
     * @return Openstack FLR vaule
     */
    public static boolean isOpenstackGuestFileLevelRestoreEnabled(){
    	// Same precondition as the VSA restore check above: a missing key fails on unboxing
    	// instead of yielding false.
    	return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bEnableOpenStackGuestFileLevelRestore");
    }

      
    /**
     * Validates if a set of Text Fields are empty before sending input
     * @param inputFields - JTextField[] fieldList
     * @param fieldLabels - JLabel[]
     * @return true  - if all are filled
     * false - if at least one field is empty
     */
    public static boolean validateTextFieldNotEmpty(Component owner, JTextField[] inputFields, JLabel[] fieldLabels) {
        // Delegates with the full length of inputFields, so fieldLabels must have at least as many
        // entries or the label lookup runs past its end.
        return validateTextFieldNotEmpty(owner, inputFields, fieldLabels, inputFields.length);
    }

     /**
     * Returns true if Airgap Profile is supported.
     * @return
     */
    public static Boolean isAirGapSupported() {
        // Absent key leaves this false, which keeps the profile hidden on masters that never
        // define it.
        Boolean isAirGapSupported = false;
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasKey("bShowAirgap")) {
            isAirGapSupported = (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get(
                    "bShowAirgap");
        }
        return isAirGapSupported;
    }    

    
    /*
     *  Return true if PST MiningOptions is supported
     */
    public static boolean isPSTOptionsEnabled(){
        // Direct cast and unbox, so the mining key must exist with a Boolean value.
        return (Boolean) ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext()).get(
                "bEnableMiningPSTOptions");
    }

    /**
     * Reads the web recall key with the same unguarded cast, so an absent key throws rather than
     * returning false.
     */
    public static boolean isWebRecallEnabled(){
        return (Boolean) ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext()).get(
                "bEnableWebRecall");
    }

    /**
     * Validates if a set of inputFields are empty before sending input
     * @param inputFields - JTextField[] fieldList
     * @param fieldLabels - JLabel[]
     * @param count
     * @return true  - if all are filled
     * false - if at least one field is empty
     */
    public static boolean validateTextFieldNotEmpty(Component owner, JTextField[] inputFields, JLabel[] fieldLabels, int count) {
        // Checks fields in index order and stops at the first empty one, so only one warning
        // appears even when several fields are blank. A count of 0 returns true without touching
        // either array.
        for( int inputIndex = 0; inputIndex < count; inputIndex++)    {
            // String.isEmpty counts only zero-length text as empty, so a field holding just spaces
            // passes.
            if(inputFields[inputIndex].getText().isEmpty())  {
                // MessageFormat puts the label's text into the localized pattern, so the warning
                // names the field that is missing. The false result then tells the caller to keep
                // the dialog open.
                showWarningMessage( owner, MessageFormat.format( 
                        StringBank.Please_Enter.getI18n(), 
                        fieldLabels[inputIndex].getText() ));
                return false ;
            }
        }
        return true;
    }


    
    /**
     * Returns if Override WORM Lock days option should be shown or not
     * @return
     */
    public static Boolean isOverrideWORMLockDaysSupported( )    {
        // Stays false when the key is absent, keeping the WORM lock-days override hidden by
        // default.
        Boolean showOverrideWORMLockDays = false;
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasKey("bShowOverrideWORMLockDays")) {
            showOverrideWORMLockDays = (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get(
                    "bShowOverrideWORMLockDays");
        }
        return showOverrideWORMLockDays;
    }

    
    public static Boolean isAllowUnsetComplainceLockOnDRCopySupported( )    {
        Boolean allowUnsetComplianceLockOnDRCopy = false;
        // Uses the registry-key lookup rather than the plain setting lookup, so both the key's
        // value and its enabled counter take part below.
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasRegistryKey("AllowUnsetComplianceLockOnDRCopy")) {
             RegistryKeyInfo regKeyInfo =
                     ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext())
                        .getRegistryKey("AllowUnsetComplianceLockOnDRCopy");

            if(regKeyInfo != null){
                // Boolean.valueOf(String) returns true only for "true" in any letter case and
                // never returns null, so a stored "1" reads as false here.
                allowUnsetComplianceLockOnDRCopy = Boolean.valueOf(regKeyInfo.getValue());
                // Both conditions must hold: a positive enabled counter and a value that parses as
                // true. For example, "TRUE" with enabled 1 returns true, while the same value with
                // enabled 0 returns false.
                if (allowUnsetComplianceLockOnDRCopy != null
                        && regKeyInfo != null
                        && regKeyInfo.getEnabled() > 0
                        && allowUnsetComplianceLockOnDRCopy) {
                    return true;
                } else {
                    return false;
                }
            } else{
                return false;
            }
        } else {
                // Every path other than an enabled key whose value is true ends in false,
                // including a registry lookup that comes back null.
                return false;
        }
    }    

    
    /**
     * Returns if Hardware WORM support is enabled for all vendors.
     * @return
     */
    public static Boolean hardwareWORMSupportEnabledForAllVendors( )    {
        Boolean isHardWareIndependentWORMSupportEnabled = false;
        // Presence-guarded read: a missing key keeps hardware-independent WORM support off.
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowHardwareWORM"))
            isHardWareIndependentWORMSupportEnabled =  (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get("bShowHardwareWORM");
        return isHardWareIndependentWORMSupportEnabled;
    }    

    
    /**
     * Get the minimum value for the Seal frequency ( in days ) for WORM storage spaces
     * @return
     */
    public static Integer getMinimumSealFrequencyWORM( )    {
        //The default seal frequency days is 7 when this key is not present
        Integer minimumSealFrequencyWORM = 7;
        // Fetched without a hasKey test. The instanceof check then screens out both a missing key
        // and a value stored as another type, so a String "10" still leaves the default 7.
        Object minimumSealFrequencyWORMObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("MinimumSealFrequencyWORM");
        if (minimumSealFrequencyWORMObj instanceof Integer)
        {
            minimumSealFrequencyWORM = (Integer)minimumSealFrequencyWORMObj;
        }        
        return minimumSealFrequencyWORM;
    }    

    
    /**
     * Validates if a set of Combo Box items are empty before sending input
     * @param owner
     * @param comboBoxInput
     * @param fieldLabels
     * @return 
     */
    public static boolean validateComboBoxNotEmpty(Component owner, JComboBox<?>[] comboBoxInput, JLabel[] fieldLabels) { 
        // Uses the full array length, so fieldLabels must be at least as long as comboBoxInput.
        return validateComboBoxNotEmpty(owner, comboBoxInput, fieldLabels, comboBoxInput.length);
    }

    
        /**
     * Validates if a set of combo boxes are empty before doing submit/apply
     * @param comboBox - JComboBox[] comboBox
     * @param fieldLabels - JLabel[]
     * @param count
     * @return true  - if all of them are NOT empty
     * false - if at least one is empty
     */
    public static boolean validateComboBoxNotEmpty(Component owner, JComboBox<?>[] comboBoxInput, JLabel[] fieldLabels, int count){
        // Walks the boxes in order and reports only the first one with no selection. count must
        // not exceed the length of either array.
        for( int inputComboBox = 0; inputComboBox < count; inputComboBox++)    {
            // A box counts as empty only when getSelectedItem returns null, so a selected item
            // that is a blank string passes.
            if(comboBoxInput[inputComboBox].getSelectedItem() == null)  {
                showWarningMessage( owner, MessageFormat.format( 
                        StringBank.Please_Select.getI18n(), 
                        fieldLabels[inputComboBox].getText() ));
                return false ;
            }
        }
        return true;
    }

    
    /*
     * Returns if Unix proxy is enabled for VMWARE IDA and clients
     */
    public static boolean isUnixProxyEnabledForVMware( )  {
        return true;
    }

    public static boolean isUnixProxyEnabledForOracleCloud( )  {
        // A missing key and a non-Boolean value both fall through to false, so this never throws
        // when the setting is absent.
        Object isUnixProxyEnabledForOracleCloud = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableUnixProxyForOracleCloud");
        if (isUnixProxyEnabledForOracleCloud instanceof Boolean)
        {
            return (Boolean) isUnixProxyEnabledForOracleCloud;
        }
        return false;
    }

    
    /*
     * Returns if Unix proxy is enabled for AWS IDA and clients
     */
    public static boolean isUnixProxyEnabledForAmazon( )  {
        return true;
    }

    
    /*
     * Returns if Unix proxy is enabled for Azure IDA and clients
     */
    public static boolean isUnixProxyEnabledForAzure( )  {
        // Same tolerant read as the other proxy check: only a stored Boolean true turns this on.
        Object isUnixProxyEnabledForAzure = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableUnixProxyForAzure");
        if (isUnixProxyEnabledForAzure instanceof Boolean)
        {
            return (Boolean) isUnixProxyEnabledForAzure;
        }
        return false;
    }


    
    
    /**
     * Retuns the enabled or not state for Skip Catalog support on the client
     * @param cvObj
     * @return
     */
    public static boolean isSkipCatalogEnabled( CvEntity cvObj ){
        // Starts false, and only the full chain of checks below can set it.
        boolean isSkipCatalogEnabled = false;
        
        //Only file system agents on recent clients are considered for skip catalog support
        if(null!=cvObj && GUIMessage.isFileSystemIDA(cvObj.getApplicationId()) && ClientsUtil.getInstance(cvObj.getContext()).is11OrMoreRecentClient( cvObj.getClientId() )){
            
            // Resolves the tree node for the entity's application item. Every remaining condition
            // is evaluated against this node.
            CommNetTreeNode clientNode =  ClientsNode.instance(cvObj.getContext()).getTreeNodeOfAppIdItem( cvObj );
            
            // Exclude block level backups;
            // Exclude Meditech backupsets;
            // Require a sub client that is not MongoDB;
            // Require V2 indexing.
            if( !BackupTaskUtil.isUseBlockLevelBackups(null, clientNode)
                    && !GUIMessage.isMeditechBackupset(cvObj.getContext(), clientNode)
                    && clientNode instanceof SubClientNode 
                    && ((SubClientNode)clientNode).getType() != DistributedClusterType.MONGODB
                    && GUIMessage.isV2IndexingClient( cvObj.getContext(), 
                            cvObj.getBackupsetId(), clientNode) ){
                isSkipCatalogEnabled = true;
            }
        }
        return isSkipCatalogEnabled;
    }

    
    /**
     * Returns console setting indicating if restore to exchange is supported or not
     * @return
     */
    public static Boolean isRestoreToExchangeSupported(){
        // Presence-guarded like the other flags, and false when the key is absent.
        Boolean isRestoreToExchangePresent = false;
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableNotesRestoreToExchange"))
         isRestoreToExchangePresent = (Boolean) ConsoleSettingMap
                    .instance(
                            RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableNotesRestoreToExchange");
         return isRestoreToExchangePresent;
    }

    
    /**
     * Returns if Clone is applicable or not
     * @return
     */
    public static Boolean isCloneApplicable(IContext context, int clientId, int appType )    {
        // Stays false unless the client passes both the recent-client check and the snap-backup
        // check.
        Boolean isCloneApplilcable = false;
        if( ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId) && ClientsUtil.getInstance(context).isSnapBackupEnabled( clientId ))
        {
            // App type 135, and types accepted by isDB2OnlyAppType, qualify on any operating
            // system once the outer checks pass.
            if ( appType == 135 || GUIMessage.isDB2OnlyAppType( appType )){
                isCloneApplilcable = true;
            }else if ( GUIMessage.isMySqlAppType(appType) || appType == 125 ){
                // On Windows clients the result follows the bEnableClone console key; on other
                // clients these types are always clone-capable. For example, app type 125 on a
                // recent, snap-enabled, non-Windows client returns true without reading the key.
                if ( ClientsUtil.getInstance(context).isWindowsOsClient(clientId) )
                {
                    Boolean bEnableClone = isConsoleKeyEnabled("bEnableClone");
                    isCloneApplilcable = bEnableClone;                
                }else{
                    isCloneApplilcable = true;
                }                
            }
        }
        return isCloneApplilcable;
    }

    
    /**
     * Returns if database live sync is supported for the client and application type
     * @param context
     * @param clientId
     * @param appType
     * @return
     */
    public static boolean isDbLiveSyncSupported(IContext context, int clientId, int appType ){        
        // App type 104 is rejected explicitly. Every type other than 125 also returns false
        // through the final line.
        if(appType == 104 ) { 
            return false;
        }else if ( appType == 125 ){
            // For app type 125 the client node is looked up. A null node skips the cluster test
            // rather than failing.
            ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
            // Clients that report isPgCluster are excluded before the version check.
            if ( client != null && client.isPgCluster()) return false;
            // Otherwise the answer depends only on is11OrMoreRecentClient for this client id.
            return ClientsUtil.getInstance(context).is11OrMoreRecentClient( clientId );
        }
        return false;
    }    

    
    /**
     * Returns true if smart archiving support is enabled
     * @return
     */
    public static Boolean isSmartArchivingSupported()    {
        // False unless the key is present, matching the other presence-guarded flags.
        Boolean isSmartArchivingSupported = false;
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableSmartArchiving"))
            isSmartArchivingSupported =  (Boolean) ConsoleSettingMap
                    .instance(
                            RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableSmartArchiving");
        return isSmartArchivingSupported;
    }    

    
    /**
     * Returns true if FS Snap Synthetic Full Backup Support.
     * @return
     */
    public static Boolean isFSSnapSyntheticFullSupported()    {
        // Defaults to true: only an explicit Boolean false in the settings disables this, while a
        // missing or mistyped value leaves it on.
        Boolean isFSSnapSyntheticFullSupported = true;
        Object isFSSnapSyntheticFullSupportedObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableFSSnapSyntheticFull");
        if (isFSSnapSyntheticFullSupportedObj instanceof Boolean)
        {
            isFSSnapSyntheticFullSupported = (Boolean) isFSSnapSyntheticFullSupportedObj;
        }
        return isFSSnapSyntheticFullSupported;
    } 

    
    /**
     * Returns the MinimumIntervalBetweenJobs console setting,
     * or null when it is not set.
     * @return 
     */
    public static Integer getMinimumIntervalBetweenJobs()     {
        // null means not set, and callers must check for it before unboxing. A value stored as a
        // Long or a String is also treated as not set, because only an Integer passes the test
        // below.
        Integer minimumIntervalBetweenJobs = null;
        Object minimumIntervalBetweenJobsObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("MinimumIntervalBetweenJobs");
        if (minimumIntervalBetweenJobsObj instanceof Integer)
        {
            minimumIntervalBetweenJobs = (Integer) minimumIntervalBetweenJobsObj;
        }
        return minimumIntervalBetweenJobs;
    }

    
    /*
     * Tag based retention is always enabled
     */
    public static boolean isTagRetentionEnabled( ){
         return true;
    }

    
    /**
    * Get Global Parameter CvEnitity
    */
    public static RegistryKeyInfo getGlobalParam(IContext context, String stKeyName){
        // The request names the cell's own id, taken from CommCellRuntimeContext, as a client
        // entity. The loop below then picks global-parameter rows out of the returned keys by
        // relative path.
        RegistryTaskReq registyReq = new RegistryTaskReq();
        ClientEntity globalClient = new ClientEntity();
		globalClient.set_type_(EntityType.CLIENT_ENTITY);	
		globalClient.setClientId(CommCellRuntimeContext.instance(context).getCommCell().getId());
		registyReq.setClient(globalClient);
                
        Object response;
         try {
            // requestServer may return any object. Only a RegistryTaskResp is inspected; anything
            // else ends in null.
            response = (Object) XMLServerObject.getInstance(context).requestServer(registyReq);
	    if( null != response && response instanceof RegistryTaskResp){            	            	
                RegistryTaskResp registryResp = (RegistryTaskResp) response; 
                Iterator regKeyInfoItem = registryResp.getRegKeys().iterator();	            	  
                while(regKeyInfoItem.hasNext()){
                    RegistryKeyInfo regKeyInfo = (RegistryKeyInfo)regKeyInfoItem.next();
                    // Path and name are compared case-sensitively, and the first matching key
                    // wins, so later duplicates in the list are ignored.
                    if ( regKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && regKeyInfo.getKeyName().equals(stKeyName)){
                        return regKeyInfo;
                    }
                }
            }
         } catch (RemoteException e) {
            // A remote failure is only logged, and the caller receives null, just as it does for
            // an absent key.
            Logger.instance().println(
                    new Object[] { e.getMessage() });
        }
        return null;
    }

    
    public static boolean isGlobalParamSet(IContext context, String stKeyName){
        // Each call makes one server round trip through getGlobalParam; nothing is cached.
        RegistryKeyInfo regKey = getGlobalParam(context, stKeyName);
        if (regKey != null){
            // The value is read according to the declared type: BOOLEAN keys count only the exact
            // text "true", all others only "1". For example, a non-BOOLEAN key holding "true"
            // yields false.
            if ( regKey.getType().equals("BOOLEAN")){
                return (regKey.getValue().equals("true"));
            }else{
                return (regKey.getValue().equals("1"));
            }
        }else{
        // A missing parameter and a failed request both mean not set.
        return false;
        }
    }

    
    

    
 /**
 * Purpose of this method is to covert the Html into plain text..
 * @param htmlStr the HTML string
 */    
    public static String  getPlainText(String htmlStr){  
         
        // Declared final so the anonymous callback can append to it. It outlives the parse and
        // supplies the return value.
        final StringBuffer strbuffer = new StringBuffer();
        try{
            // An anonymous ParserCallback gathers the text. Its parse method runs the reader
            // through ParserDelegator with itself as the receiver of parser events.
            new javax.swing.text.html.HTMLEditorKit.ParserCallback(){
                public void parse(Reader in) throws IOException{
                    // The third argument, true, tells the parser to ignore charset declarations in
                    // the markup, since the input is already a decoded String.
                    new javax.swing.text.html.parser.ParserDelegator()
                            .parse(in, this, Boolean.TRUE);
                }    
                // Each text run is appended as given, with no separator added between runs. Tags
                // never reach this method, so only character data ends up in the result.
                public void handleText(char[] text, int pos){
                    strbuffer.append(text);
                }
                public String getText(){
                    return strbuffer.toString();
                }
            }.parse(new StringReader(htmlStr == null ? "" : htmlStr));
        }catch(Exception e){
            // On any parser failure the original input, markup included, is returned, and any text
            // gathered before the failure is discarded.
            return htmlStr;        
        }        
     return strbuffer.toString();    
   }

   
   
    /**
     * Returns true if the bHonorSubclientLevelDaysBasedRetention global parameter is set.
     */
    public static Boolean isShowSubclientLevelDaysBasedRetention()
    {
        // Stays false unless a matching key with a true value is found.
        Boolean showSubclietLevelDaysBasedRetention = false;
        
        // Look up the global parameter on the CommServe.

        RegistryTaskReq registyReq = new RegistryTaskReq();
        ClientEntity globalClient  = new ClientEntity();
	globalClient.set_type_(EntityType.CLIENT_ENTITY);	
	globalClient.setClientId(CommCellRuntimeContext.instance(
            RuntimeContext.instance().getMasterCSContext()).getCommCell().getId());
	registyReq.setClient(globalClient);
                
        try
        {
            // Uses the master context both for the cell id and for the request, whereas
            // getGlobalParam takes its context from the caller.
            Object response = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext()).requestServer(registyReq);

	    if(null != response && response instanceof RegistryTaskResp)
            {           
                RegistryTaskResp registryResp = (RegistryTaskResp) response; 
                Iterator regKeyInfoItem = registryResp.getRegKeys().iterator();
                RegistryKeyInfo regKeyInfo = null;
                
                while(regKeyInfoItem.hasNext())
                {
                    regKeyInfo = (RegistryKeyInfo)regKeyInfoItem.next();

                    // Matching ignores case here, while getGlobalParam compares exactly. The loop
                    // keeps scanning after a false match, so a later duplicate holding true can
                    // still return true.
                    if (   regKeyInfo.getRelativepath().equalsIgnoreCase("CommServDB.GxGlobalParam") 
                        && regKeyInfo.getKeyName().equalsIgnoreCase("bHonorSubclientLevelDaysBasedRetention") )
                    {
                       // Boolean.parseBoolean accepts only "true" in any letter case, so a stored
                       // "1" reads as false.
                       showSubclietLevelDaysBasedRetention = Boolean.parseBoolean(regKeyInfo.getValue());
                       if (showSubclietLevelDaysBasedRetention)
                       {
                           return true;
                       }                                                                                   
                    }
                }
            }
        } 
        catch (RemoteException remEx) 
        {
            // A remote failure is shown to the user as an error, and the method then returns
            // false.
            showErrorMessage(remEx.getMessage());
        }        
                
        return showSubclietLevelDaysBasedRetention;
    } 


    
  /**
     * Send Post request 
     * Sends a POST request and returns the response body.
     * When no data is given, the URL itself is sent as the body.
     * 
     * @param postRequestURL
     * @param cookieValue
     * @param data
     * @return the response, or null if the request did not succeed
     */      
    public static String sendPostRequest(String postRequestURL, 
            String cookieValue, String data)    {
        
        // Declared outside the try so that the finally block can disconnect on whichever path
        // exits.
        HttpURLConnection connection = null;
        InputStream inputstream = null;
         
        try{  
            URL destination = new URL(postRequestURL);
            
            // Open the connection
            connection = (HttpURLConnection) destination.openConnection();
            
            // Both headers declare XML, so the body written below is expected to be an XML
            // document.
            connection.setRequestProperty("Content-Type", "application/xml");
            connection.setRequestProperty("Accept", "application/xml");
            // The cookie goes in a Cookie2 header and is left out entirely when null.
            if ( cookieValue != null )
                    connection.setRequestProperty("Cookie2", cookieValue);
            
            // Protocol
            connection.setRequestMethod("POST");              
            // setDoOutput must be on before getOutputStream is called, otherwise HttpURLConnection
            // refuses to provide a body stream.
            connection.setDoOutput(true);
            connection.connect();
            
            // send the request body
            OutputStream outputstream = connection.getOutputStream();
            // Without data, the URL string itself becomes the body. Either way, getBytes() encodes
            // with the platform default charset.
            if(data != null)
                outputstream.write(data.getBytes());
            else
                outputstream.write(postRequestURL.getBytes());
            
            // The body is flushed and closed before the response code is read, which completes the
            // request.
            outputstream.flush();
            outputstream.close();
             
            
            // Any status other than 200, including other 2xx codes, falls through to the final
            // null.
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK)    {
                inputstream = connection.getInputStream();
                // Scanner splits on whitespace, so each run of spaces, tabs, CR or LF becomes a
                // single "\n" and leading whitespace is lost. For example, "<a> x</a>\r\n" becomes
                // "<a>\nx</a>\n".
                Scanner scannerObj = new Scanner(inputstream, "ASCII");                
                StringBuffer responseString = new StringBuffer();
                
                // To create one XML string without \r values
                while (scannerObj.hasNext())    {
                    responseString.append(scannerObj.next());
                    responseString.append("\n");
                }
                // Closing the Scanner also closes the response stream it wraps.
                scannerObj.close();
                return responseString.toString();
            }
        }    catch(Exception e){
            // Every failure, from a malformed URL to an I/O error, is printed and returned as
            // null, so callers cannot tell it apart from a non-200 reply.
            e.printStackTrace();
                return null;            
        }finally{
                if (connection != null ){
                    // Runs on every exit, including the successful return, so the connection is
                    // released only after the body has been read.
                    connection.disconnect();
                }
       }
       
       return null;
         
    }

    /**
     * Returns whether table filters are enabled.
     * @return
     */
    public static Boolean isTableFiltersEnabled( ) {         
        // Unguarded cast: the table filter key is expected to exist with a Boolean value.
        return (Boolean) ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get("bEnableTableFilters");
    }

    
    /**
     * Returns whether roles are enabled for the sharing model.
     * @return 
     */
    public static boolean isRolesEnabledForSharingModel() {
        // Unboxed to a primitive, so an absent key throws NullPointerException instead of yielding
        // false.
        return (Boolean) ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get(
                "bEnableRolesForSharingModel");
    }

    
    /**
     * Returns whether skipped jobs are counted as no run; true when not set.
     * @return 
     */
    public static Boolean includeSkippedToNoRun( )    {
        // A stored value of any non-Boolean type also falls back to true, not just a missing one.
        Boolean isBIncludeSkippedToNoRunObj = true;
        Object isBIncludeSkippedToNoRunObjIn = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bIncludeSkippedInNoRun");
        if (isBIncludeSkippedToNoRunObjIn instanceof Boolean)
        {
            isBIncludeSkippedToNoRunObj = (Boolean) isBIncludeSkippedToNoRunObjIn;
        }        
        return isBIncludeSkippedToNoRunObj;
    } 

    
    /**
     * Returns whether VM conversion to all destinations is enabled.
     * @return 
     */
    public static Boolean isVMconversionToAllEnabled( ) {        
        // Unguarded cast, so the conversion key must be present with a Boolean value.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMConversionToAll");
    }

    
    /**
     * Identify if RADIUS server agent is enabled 
     */
    public static boolean isRadiusServerEnabled( )  {        
        // The primitive return type means an absent setting surfaces as NullPointerException.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRadiusServer");
    }

    
    /**
     * Identify whether show reset impersonate user password for agent client
     * @param enablePasswordForImplsUsers
     * @param appType
     * @return 
     */
    public static boolean isResetImpersonateUserPasswordApplicable (boolean enablePasswordForImplsUsers, int appType){
        // All three must hold: the caller's flag, an app type accepted by isUnixFileSystem, and an
        // app type other than 38. For example, the flag true with type 38 gives false even if
        // isUnixFileSystem accepts 38.
        return enablePasswordForImplsUsers &&( GUIMessage.isUnixFileSystem(appType))&&
               (appType != 38);        
    }

    
  
    public static boolean isSyncToAzureEnabled( )  {
        return true;
    }

    
    public static boolean isSyncToHyperVEnabled( )  {
        // A missing key or a mistyped value leaves the answer false; only a stored Boolean is
        // returned.
        Object isSyncToHyperVEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToHyperV");
        if (isSyncToHyperVEnabledObj instanceof Boolean)
        {
            return (Boolean) isSyncToHyperVEnabledObj;
        }
        return false;        
    }

    
    /*
     * Returns true if live sync is enabled from HyperV to VMware
     */
    public static boolean isHypervToVMWareSyncEnabled(VSVendor srcVM)    {
        boolean isSyncToVmWareEnabled = false;
        
        //Only in case when the source vendor is MS HyperV
        if ( srcVM == VSVendor.MICROSOFT)
        {   
            Object isSyncToVMWareEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableHyperVToVMWareLivesync");
            // Only a stored Boolean can change the result from false.
            if (isSyncToVMWareEnabledObj instanceof Boolean)
            {
                isSyncToVmWareEnabled = (Boolean) isSyncToVMWareEnabledObj;
            }
       }
        return isSyncToVmWareEnabled;
    }

    
    /*
     * Returns true if live sync is enabled from HyperV to AzureStack
     */
    public static Boolean isHyperVToAzureStackLiveSyncEnabled()    {
        Boolean isSyncToVMenabled = false;
        // Tolerant read: a missing or non-Boolean value keeps this live sync off.
        Object isSyncToVMEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableHyperVToAzureStackLiveSync");
        if (isSyncToVMEnabledObj instanceof Boolean)
        {
            isSyncToVMenabled = (Boolean) isSyncToVMEnabledObj;
        }        
        return isSyncToVMenabled;
    }

    
    /*
     * Returns true if live sync is enabled from VMW to AzureStack
     */
    public static Boolean isVmwToAzureStackLiveSyncEnabled()    {
        Boolean isVMWToSyncenabled = false;
         
        // Same tolerant shape: only a stored Boolean true enables it.
        Object isVMWToSyncenabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMwareToAzureStackLivesync");
        if (isVMWToSyncenabledObj instanceof Boolean)
        {
            isVMWToSyncenabled = (Boolean) isVMWToSyncenabledObj;
        }        
        return isVMWToSyncenabled;
    }

    
    public static Boolean isAzureToAzureStackLiveSyncEnabled() {
        Boolean isAzureToAzureStackLiveSyncEnabled = false;
        // A missing key or a value of another type leaves the result false.
        Object isAzureToAzureStackLiveSyncEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableAzureToAzureStackLiveSync");
        if(isAzureToAzureStackLiveSyncEnabledObj instanceof Boolean) {
            isAzureToAzureStackLiveSyncEnabled = (Boolean) isAzureToAzureStackLiveSyncEnabledObj;
        }
        return isAzureToAzureStackLiveSyncEnabled;
    }

   /**
     * returns whether IBM DR sub client is enabled or not
     * @return whether the sub client is enabled or not
     */
    public static boolean isIBMDRSubclientEnabled( )  {
        
        
        // Requires a positive enabled counter and a value of exactly "1"; a value of "true" does
        // not count. A null value from a present key would throw on equals.
        RegistryKeyInfo regKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .getRegistryKey("nEnableIBMDR");
        if (regKeyInfo != null && regKeyInfo.getEnabled() > 0
                && regKeyInfo.getValue().equals(String.valueOf(1))) {
            return true;
        }
        
        return false;
        
    }

    
    public static boolean isWizardBasedCopyCreation( )  {
        
        
        // Mirrors the previous check, but the value must be exactly "true", so "1" or "TRUE"
        // return false.
        RegistryKeyInfo regKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .getRegistryKey("bEnableNewCopy");
        if (regKeyInfo != null && regKeyInfo.getEnabled() > 0
                && regKeyInfo.getValue().equals("true")) {
            return true;
        }
        
        return false;
        
    }

    

    /**
     * Returns value of registry key, defaulting to true.
     * @param regKeyName
     * @return 
     */
    public static boolean getRegistryKeyValue(String regKeyName){
            // Passing true as the default means missing, disabled or unrecognized keys all read as
            // true.
            return getRegistryKeyValue(regKeyName, true);
    }

    
    /**
     * Returns value of registry key, with specified name and if enabled.
     * @param regKeyName 
     * @param defaultVal 
     * @return true/false if key is enabled, defaultVal otherwise.
     */
    public static boolean getRegistryKeyValue(String regKeyName, boolean defaultVal){        
        ConsoleSettingMap currentConsoleSettingMap = ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext());
        // An unknown key returns the caller's default without fetching the key info.
        if (!currentConsoleSettingMap.hasRegistryKey(regKeyName)) {
            return defaultVal;
        }
        RegistryKeyInfo regKeyInfo = currentConsoleSettingMap
                .getRegistryKey(regKeyName);
        // A disabled key, with an enabled counter of 0 or below, is treated like a missing one.
        if ((regKeyInfo == null || regKeyInfo.getEnabled() <= 0)) {
            return defaultVal;
        }
         // Only "1"/"true" and "0"/"false" are recognized, case-sensitively, and anything else
         // falls back to defaultVal. For example, "TRUE" with enabled 1 and default false gives
         // false.
         if(regKeyInfo.getValue().equals(String.valueOf(1)) ||  regKeyInfo.getValue().equals("true")){
             return true;
         }else if(regKeyInfo.getValue().equals(String.valueOf(0)) || regKeyInfo.getValue().equals("false")){
             return false ;
         }
        return defaultVal;
            
    }

    public static boolean isSyncToAmazonEnabled( )    {
        return true;
    }

    
    public static boolean isSyncToOracleCloudEnabled( )    {
        // Tolerant read: false unless a Boolean is stored under the failover key.
        Object isSyncFailOverToOracleCloudEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToOracleCloud");
        if (isSyncFailOverToOracleCloudEnabled instanceof Boolean)
        {
            return (Boolean) isSyncFailOverToOracleCloudEnabled;
        }
        return false;
    }

    
    public static boolean isFailoverSyncToAmazonEnabled( )    {        
        // Same shape as the previous check, defaulting to false when the key is absent or
        // mistyped.
        Object isSyncFailOverToAmazonEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToAmazon");
        if (isSyncFailOverToAmazonEnabled instanceof Boolean)
        {
            return (Boolean) isSyncFailOverToAmazonEnabled;
        }
        return false;
    }

    
    /**
     * Virtual apps are always enabled
     * @return
     */
    public static Boolean isVirtualAppsEnabled( ) {
        return true;     
    }

    public static Boolean isNewProtocolEnabledForUMDSGroup( )     {
        // Unguarded cast, so the UMDS group key is expected to exist with a Boolean value.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableNewProtocolForUMDSGroup");
    }

    
    /**
     * Returns true if VSA Transfer Dynamic content is enabled
     * @return
     */
    public static Boolean isVSADynamicContentTranferEnabled( )     {
       // Only a stored Boolean is returned; anything else means the transfer is off.
       Object isVSADynamicContentRestoreEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVSATransferDynamicContent");
       if (isVSADynamicContentRestoreEnabled instanceof Boolean)
       {
            return (Boolean) isVSADynamicContentRestoreEnabled;
       }
       return false;
    }

    public static Boolean isDifferentialBackupForAzureEnabled(){
        // Tolerant read that defaults to false.
        Object isDifferntialBckEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDifferentialBackupForAzure");
        if (isDifferntialBckEnabled instanceof Boolean)
        {
            return (Boolean) isDifferntialBckEnabled;
        }
        return false;
    }

    
     /**
     * Identify if Proactive support features is enabled
     */
    public static boolean isProactiveSupportWFEnabled( )     {        
       // A missing or non-Boolean value keeps the feature disabled.
       Object isProactiveSupportWFEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableProactiveSupportInWF");
        if (isProactiveSupportWFEnabled instanceof Boolean)
        {
            return (Boolean) isProactiveSupportWFEnabled;
        }
        return false;
    }

    
    /**
     * Returns whether restore data instead of stub should be default unchecked
     */
     public static boolean restoreDataInsteadOfStubShouldBeDefaultUnchecked() {
        // Defaults to false, so the option stays checked unless the setting says otherwise.
        Object restoreDataInsteadOfStubDefaultUnchecked = ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext())
                .get("restoreDataInsteadOfStubDefaultUnchecked");
        if (restoreDataInsteadOfStubDefaultUnchecked instanceof Boolean) {
            return (Boolean) restoreDataInsteadOfStubDefaultUnchecked;
        }
        return false;
    }

    
     /**
      * Returns whether Windows DMR throttling is enabled
      * @return 
      */
     public static boolean iswindowsDMRThrottleEnabled() {
        // Only a stored Boolean can enable throttling; otherwise the result is false.
        Object isWindowsThrottleEnabled = ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).
                get("bEnableWindowsDMRThrottle");
        if (isWindowsThrottleEnabled instanceof Boolean) {
            return (Boolean) isWindowsThrottleEnabled;
        }
        return false;
     }

     /** Returns true if a group of Windows and Unix File system clients can
     * be grouped as a distributed client group.
     *
     * @return true if the grouping is possible.
     */
    public static boolean isDistributedWindowsUnixFSEnabled() {
        // Tolerant read: grouping is allowed only when the key holds Boolean true.
        Object isWindowsFSEnabled = ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get("bEnableDistributedWindowsUnixFS");
        if (isWindowsFSEnabled instanceof Boolean) {
            return (Boolean) isWindowsFSEnabled;
        }
        return false;
    }

	/**
	 * Typical checked reader: an absent key, a null or any non-Boolean value fails the instanceof
	 * test and yields false, so the switch is off unless the setting is explicitly true.
	 */
	public static boolean isDoNotSynthesizeFullFromPriorBackupEnabled() {
		Object bDoNotSynthesizeFullFromPriorBackup = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableDoNotSynthesizeFullFromPriorBackup");
		if (bDoNotSynthesizeFullFromPriorBackup instanceof Boolean) {
			return ((Boolean) (bDoNotSynthesizeFullFromPriorBackup)).booleanValue();
		}
		return false;
	}

	/**
	 * File Policy functionality is always enabled
	 */
	public static boolean isFilePolicyEnabled() {
		return true;
	}

	public static boolean isVirtualMachineCIEnabled() {
		Object bEnableVMContentIndexing = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVMContentIndexing");
		if (bEnableVMContentIndexing instanceof Boolean) {
			return ((Boolean)(bEnableVMContentIndexing)).booleanValue();
		}
		return false;
	}

	public static boolean isFilePolicyRetentionEnabled() {
		Object bEnableFSPolicyRetention = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableFilePolicyRetention");
		if (bEnableFSPolicyRetention instanceof Boolean) {
			return ((Boolean)(bEnableFSPolicyRetention)).booleanValue();
		}
		return false;
	}


	/**
	 * Same default-false rule, but the result is boxed to Boolean; the primitive is autoboxed on
	 * return.
	 */
	public static Boolean isFileSystemLiveSyncEnabled() {
		Object bEnableLiveSyncForFileSystem = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLiveSyncForFileSystem");
		if (bEnableLiveSyncForFileSystem instanceof Boolean) {
			return ((Boolean)(bEnableLiveSyncForFileSystem)).booleanValue();
		}
		return false;
	}

	public static boolean isCopyToEnabled() {
		Object bEnableCopyTo = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCopyTo");
		if (bEnableCopyTo instanceof Boolean) {
			return ((Boolean)(bEnableCopyTo)).booleanValue();
		}
		return false;
	}

	/**
	 * The key stored is a disable flag, so the value is negated and the default is true: true
	 * stored gives false, false stored gives true, and anything else gives true.
	 */
	public static boolean isMultinodeBackupForNetappEnabled() {
		Object bMultinodeBackupForNetapp = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableMultinodeBackupForNetapp");
		if (bMultinodeBackupForNetapp instanceof Boolean) {
			return !((Boolean)(bMultinodeBackupForNetapp)).booleanValue();
		}
		return true;
	}

	public static boolean isSQLRestoreOptionsEnabled() {
		return true;
	}

	/**
	 * The checked value is unboxed by the return statement itself rather than through
	 * booleanValue().
	 */
	public static boolean isAdvancedRestoreOptionsMSSQLEnabled() {
		Object bEnableAdvancedRestoreOptions = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableAdvancedRestoreOptionsMSSql");
		if (bEnableAdvancedRestoreOptions instanceof Boolean) {
			return (Boolean)bEnableAdvancedRestoreOptions;
		}
		return false;
	}

	public static boolean showArchivingRulesForAllFSSubclients() {
		Object bShowArchivingRulesForAllFSSubclients = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowArchivingRulesForAllFSSubclients");
		if (bShowArchivingRulesForAllFSSubclients instanceof Boolean) {
			return ((Boolean)(bShowArchivingRulesForAllFSSubclients)).booleanValue();
		}
		return false;
	}

	public static boolean showSolrCloudForFileContentIndexPolicy() {
		Object bShowSolrCloud = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowFileContentIndexPolicyWithSolrCloud");
		if (bShowSolrCloud instanceof Boolean) {
			return ((Boolean)(bShowSolrCloud)).booleanValue();
		}
		return false;
	}

	public static boolean isSubclientFollowMountOptionsEnabled() {
		Object bSubclientLevelFollowMountPoints = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSubclientLevelFollowMountPointsOption");
		if (bSubclientLevelFollowMountPoints instanceof Boolean) {
			return ((Boolean)(bSubclientLevelFollowMountPoints)).booleanValue();
		}
		return false;
	}	

	public static boolean isClientIdEnabledFromClientComputers() {
		Object bEnableClientIDFromClientComputers = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableClientIdFromClientComputers");
		if (bEnableClientIDFromClientComputers instanceof Boolean) {
			return ((Boolean)(bEnableClientIDFromClientComputers)).booleanValue();
		}
		return false;
	}		      	

	/**
	 * This function returns GUI Session ID
	 * @param context
	 * @return null if request fails.
	 */
	public static String getWebConsoleSessionId(IContext context) {
		// Passing a null console type means a server error is only logged: no error message is
		// shown and "LoginDenied" is never returned.
		return getWebConsoleSessionId(context, null);
	}

	/**
	 * This function returns GUI Session ID
	 * @param context
	 * @param reqConsoleType
	 * @return null if request fails.
	 */
	public static String getWebConsoleSessionId(IContext context, ConsoleTypes reqConsoleType) {
		GetActiveGuiSessionReq getActiveGuiSessionReq = new GetActiveGuiSessionReq();
		try {
			// The request identifies this machine by its IP address, since getHostAddress(true)
			// asks for the address rather than the name.
			getActiveGuiSessionReq.setHostName(getHostAddress(true));
			if (reqConsoleType != null) {
				getActiveGuiSessionReq.setConsoleType(reqConsoleType);
			}
			GetActiveGuiSessionResp response = (GetActiveGuiSessionResp) telnerex.net.XMLServerObject.getInstance(context).requestServer(getActiveGuiSessionReq);
			// A null response or a response without an error object falls through to the final
			// null, as does any exception.
			if (response != null && response.getError() != null) {
				final GenericEntityResponse error = response.getError();
				// An error code of zero is success; an empty or missing GUID still gives null
				// rather than an encoded empty string.
				if (error.getErrorCode() == 0) {
					if ((response.getSessionGuid() != null) && !response.getSessionGuid().isEmpty()) {
						// The GUID is encoded with the platform default charset by getBytes()
						// before Base64, so callers receive the encoded form, not the raw GUID.
						return Base64.encodeToString(response.getSessionGuid().getBytes());
					}
					return null;
				}
				Logger.instance().println("Error: " + error.getErrorString());
				// With no console type requested the failure stays silent; with one, the user sees
				// the server's error text and the caller gets the "LoginDenied" marker instead of
				// null.
				if (reqConsoleType == null) {
					return null;
				}
				showErrorMessage(error.getErrorString());
				return "LoginDenied";
			}
		}
		catch (Exception ex) {
			Logger.instance().println(ex);
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * No type check here: the stored value is cast and unboxed directly, so the key must hold a
	 * Boolean or the call throws.
	 */
	public static boolean isOffice365Enabled() {
		Object value = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOffice365");
		return ((Boolean)(value)).booleanValue();
	}

	public static boolean isShowAllSPBSets() {
		Object bShowAllSPBackupsets = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowAllSPBackupsets");
		if (bShowAllSPBackupsets instanceof Boolean) {
			return ((Boolean)(bShowAllSPBackupsets)).booleanValue();
		}
		return false;
	}

	public static Boolean isSolrBackupEnabled() {
		Object bEnableSolrBackup = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSolrBackup");

		if (bEnableSolrBackup instanceof Boolean) {
			return ((Boolean)(bEnableSolrBackup)).booleanValue();
		}
		return false;
	}

	public static Boolean isComputeServerEnabled() {
		Object bEnableComputeServer = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableComputeServer");

		if (bEnableComputeServer instanceof Boolean) {
			return ((Boolean)(bEnableComputeServer)).booleanValue();
		}
		return false;
	}

	/**
	 * Runs the supplier and returns defaultValue if it throws any Exception, for example
	 * resolve(() -> Integer.parseInt(s), 0) gives 0 for "abc"; Errors are not caught.
	 */
	public static <T extends Object> T resolve(Supplier<T> s, T defaultValue) {
		try {
			return s.get();
		} catch (Exception ex) {
			return defaultValue;
		}
	}

	public static Boolean isIPMasqueradingEnabled() {
		Object bEnableIpMasquerade = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIPMasqueradeForVLab");

		if (bEnableIpMasquerade instanceof Boolean) {
			return ((Boolean)(bEnableIpMasquerade)).booleanValue();
		}
		return false;
	}

	/**
	 * Generic form of the checked reader that the single-key wrappers below delegate to; any
	 * non-Boolean value gives false.
	 */
	public static boolean isConsoleKeyEnabled(String consoleKey) {
		Object isEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get(consoleKey);

		if (isEnabled instanceof Boolean) {
			return ((Boolean)(isEnabled)).booleanValue();
		}
		return false;
	}

	public static boolean isGoogleCloudOperationEnabled() {
		return isConsoleKeyEnabled("bEnableGoogleCloudOperations");
	}


	public static boolean isDistributedArchiveEnabled() {
		return isConsoleKeyEnabled("bEnableDistributedArchive");
	}	

	public static boolean isAzureClassicClientCreationEnabled() {
		return isConsoleKeyEnabled("bEnableAzureClassicClientCreation");
	}	

	public static Boolean isLNDocNonDefaultSubClientFilterEnabled() {
		Object bEnableLNDocNonDefaultSubClientFilter = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLNDocNonDefaultSubClientFilter");
		if (bEnableLNDocNonDefaultSubClientFilter instanceof Boolean) {
			return ((Boolean)(bEnableLNDocNonDefaultSubClientFilter)).booleanValue();
		}
		return false;
	}

	/**
	 * Returns the raw setting cast to Boolean: a Boolean comes back as is, null comes back as
	 * null, and any other type throws ClassCastException, so callers should not unbox blindly.
	 */
	public static Boolean isJumpCloudEnabled() {
		Object isJumpCloudEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableJumpCloud");

		return (Boolean) isJumpCloudEnabled;
	}

	public static Boolean isLinkCommvaulIdEnabled() {
		Object linkCommvaulIdEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLinkTelnerexId");

		return (Boolean) linkCommvaulIdEnabled;
	}

	public static boolean isNewCloudInstanceEnabled() {
		Object linkNewCloudInstanceEnabledEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewCloudInstance");

		if (linkNewCloudInstanceEnabledEnabled instanceof Boolean) {
			return ((Boolean)(linkNewCloudInstanceEnabledEnabled)).booleanValue();
		}
		return false;
	}

	public static boolean isActionLogEnabled() {
		return true;
	}

	/**
	 * Cast and unbox with no default, unlike the checked readers above.
	 */
	public static boolean isPickFailedItemsEnabled() {
		Object bEnablePickFailedItems = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnablePickFailedItems");
		return ((Boolean)(bEnablePickFailedItems)).booleanValue();
	}

	
	
	public static boolean isEnableRestoreToDiskOnly() {
		Object bEnableRestoreToDiskOnly = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRestoreToDiskOnly");
		return ((Boolean)(bEnableRestoreToDiskOnly)).booleanValue();
	}

	/**
	 * Returns the parent subclient entity of the given VM instance subclient
	 */
	public static SubClientEntity getParentEntityForVMInstance(IContext context, SubClientEntity subClientEntity) {
		GetVMParentInstanceIdReq getVMParentInstanceIdReq = new GetVMParentInstanceIdReq();
		// The caller's subclient entity is sent unchanged as the VM subclient of the request.
		getVMParentInstanceIdReq.setVmSubclient(subClientEntity);
		GetVMParentInstanceIdResp resp;
		try {
			// Only RemoteException is caught below; a failed cast or a runtime exception from the
			// request propagates to the caller.
			resp = (GetVMParentInstanceIdResp) XMLServerObject.getInstance(context).requestSPFromServer(getVMParentInstanceIdReq);

			if (resp == null) {
				return null;
			}

			// The parent is fetched with the false argument both for the test and for the return
			// value.
			if (resp.getVmParentSubclient(false) != null) {
				return resp.getVmParentSubclient(false); 
			}  
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	public static boolean isIndexingV2DiscoveredClient(CvEntity subclientEntity, IContext context) {
		try {
			if (subclientEntity == null) {
			return false;
		}
			// Only instance, client, application and backupset ids are copied into a fresh entity,
			// so the lookup ignores any other fields of the given entity.
			SubClientEntity newObject = new SubClientEntity();
			newObject.setInstanceId(subclientEntity.getInstanceId());
			newObject.setClientId(subclientEntity.getClientId());
			newObject.setApplicationId(subclientEntity.getApplicationId());
			newObject.setBackupsetId(subclientEntity.getBackupsetId());

			//If VM instance has parent subclient different from this then its indexing V2 discovered (Local)client
			SubClientEntity parentVMSubclient = getParentEntityForVMInstance(context, newObject);
			// A parent id of zero or below counts as no parent. Example: entity instance 12 with
			// parent instance 40 gives true, while parent 12 or parent 0 gives false; any
			// exception during the lookup also ends in false.
			if(parentVMSubclient != null 
					&& parentVMSubclient.getInstanceId() > 0
					&& parentVMSubclient.getInstanceId() != subclientEntity.getInstanceId()) {
				return true;
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}


	public static boolean isXMLProtocolEnabledForOracleSubclient(int appType) {
		// The setting is read only for Oracle application types or type 135; every other type
		// returns false without touching the map.
		if ((!GUIMessage.isOracleAppType(appType)) && (appType != 135)) {
			return false;
		}
		Object bEnableXMLProtocolForOracleSubclient = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableXMLProtocolForOracleSubclient");
		// For accepted types the value is cast and unboxed without a default.
		return ((Boolean)(bEnableXMLProtocolForOracleSubclient)).booleanValue();
	}

	public static boolean isEnableRestoreToExch4Xdb() {
		Object bEnableRestoreToExch4Xdb = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRestoreToExchange");
		return ((Boolean)(bEnableRestoreToExch4Xdb)).booleanValue();
	}

	public static boolean isOneDrivePhase1() {
		// Fixed switches like this and the next ignore the settings map entirely.
		return false;
	}

	public static boolean isOneDriveClientEnabled() {
		return true;
	}

	public static boolean isCassandraFeaturesEnabled() {
		return isConsoleKeyEnabled("bEnableCassandraFeatures");
	}

	public static boolean isAppleDirectoryServiceEnabled() {
		Object bEnableADS = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableAppleDirectoryService");
		return ((Boolean)(bEnableADS)).booleanValue();
	}

	public static boolean isEnableSSOForActionableAlertsSet() {
		Object bEnableSSOForActionableAlerts = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSSOForActionableAlerts");

		return ((Boolean)(bEnableSSOForActionableAlerts)).booleanValue();
	}

	public static Boolean isOracleEnabled() {
		Object bEnableOracleDirectory = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOracleDirectory");

		return (Boolean) bEnableOracleDirectory;
	}

	/**
     * Method to check if OpenDirectrory User and Group creation should be enable or not
     *
     * @return true for enable and false for not
     */

     public static Boolean isOpenLDAPEnabled() {
         Object bEnableOpenDirectory = ConsoleSettingMap
                 .instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenDirectory");

return (Boolean) bEnableOpenDirectory;
     }

	public static boolean isSynthFullForCloudEnabled() {
		Object bEnableSynthFullForCloud = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSynthFullForCloud");
		return ((Boolean)(bEnableSynthFullForCloud)).booleanValue();
	}


	public static boolean isCreateApplicationTypeEnabled() {
		Object bEnableCreateApplicationType = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCreateApplicationType");
		return ((Boolean)(bEnableCreateApplicationType)).booleanValue();
	}

	public static Boolean isNewSolrSubClientEnabled() {
		Object b = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewSolrSubClient");
		return (Boolean) b;
	}

	/**
	 * Returns the IP address (or, if isAddress is false, the host name) of the local machine.
	 * If the local host cannot be resolved, the first usable IPv4 address of an active
	 * non-loopback network interface is preferred.
	 */
	public static String getHostAddress(boolean isAddress) {
		// This initial value is what the caller receives when neither the local host lookup nor
		// the interface scan finds anything.
		String _res = "";
		try {
			if (InetAddress.getLocalHost() != null) {
				// getLocalHost() is called again for the actual value, so it is resolved up to
				// twice on success.
				_res = isAddress ? InetAddress.getLocalHost().getHostAddress() : InetAddress.getLocalHost().getHostName();
			}
		}
		catch (UnknownHostException ex) {
			Logger.instance().println(ex);
			// The fallback runs only when the local host name cannot be resolved; any other
			// failure above propagates.
			boolean isFound = false;
			try {
				Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
				// Interfaces that are down or loopback are skipped, and within each one the
				// wildcard, loopback and multicast addresses are ignored.
				while (interfaces.hasMoreElements() && !isFound) {
					NetworkInterface nic = (NetworkInterface)interfaces.nextElement();
					if (nic.isUp() && !nic.isLoopback()) {
						Enumeration<InetAddress> addresses = nic.getInetAddresses();
						while (addresses != null && addresses.hasMoreElements()) {
							InetAddress address = (InetAddress)addresses.nextElement();
							if (!address.isAnyLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress()) {
								// An IPv4 address ends both loops at once: break leaves the
								// address loop and isFound stops the interface loop.
								if (address instanceof Inet4Address) {
									_res = isAddress ? address.getHostAddress() : address.getHostName();
									isFound = true;
									break;
								}
								// A non-IPv4 address, such as IPv6, is remembered but the search
								// goes on, so it is returned only if no IPv4 address turns up;
								// with several such addresses the last one seen wins.
								_res = isAddress ? address.getHostAddress() : address.getHostName();
							}
						}
					}
				}
			}
			catch (Exception ee) {
				Logger.instance().println(ee);
			}
		}
		return _res;
	}

	/**
	 * Returns the "bRunToolAsWorkflow" console setting, true by default.
	 */
	public static boolean isRunToolAsWorkflowEnabled() {
		return getConsoleSettingKeyValue("bRunToolAsWorkflow", true).booleanValue();
	}

	public static Boolean showAssertionSkewTimeControl() {
		Object showAssertionSkewTimeControl = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("showAssertionSkewTimeControl");
		return (Boolean) showAssertionSkewTimeControl;
	}


	/** 
	 * Method checks if Recovery point browse is enabled or not
	 *
	 */
	public static Boolean isRecoveryPointBrowseEnabled(int appType) {
		// The application type is not consulted; every type gets true.
		return true;
	}

	/**
	 * Returns the "bShowRestoreInPlaceSelected" console setting.
	 */
	public static Boolean selectRestoreInPlace() {
		Object selectRestoreInPlace = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowRestoreInPlaceSelected");
		return (Boolean) selectRestoreInPlace;
	}

		public static boolean isAdHocSupported() {
			return isConsoleKeyEnabled("bEnableAdHocFeature");
	}

	/**
	 * The wizard is offered only for tasks whose source application id is 106; everything else,
	 * including a null task, gets false.
	 */
	public static boolean isVSARestoreWizardSupported(final CVTask task) {
		if (task == null) {
			return false;
		}
		
		if(task.getSourceAppId() != null && task.getSourceAppId().getApplicationId() == 106) {
			// The disabled switch and the virtual lab test are checked first, so either one blocks
			// the wizard even for replication tasks.
			if (isVSAWizardRestoreDisabled()) {
				return false;
			} else if (isVirtualLabTask(task)) {
				return false;
			} else {
				// Block replication and replication tasks are accepted before the vendor and
				// restore type are examined.
				if(isVMWareBlockReplicationTask(task)) return true;
                else if(RestoreTaskUtil.isReplicationTask(task)) return true;

				VSVendor srcVendor = VSVendor.NONE;
				try {
					// If the vendor cannot be resolved it stays NONE, which later fails the
					// same-vendor switch below but can still pass the cross-vendor branch.
					srcVendor = VMWIDAContext.getInstanceVendor(task.getSourceAppId());
				} catch (Exception ex) {
					// vendor stays NONE when it cannot be resolved
				}

				boolean dataProtect = false;
				// The restore type must be full VM or instant VM; for an OpenStack source, disk
				// attach and VMDK file restores also qualify. With no volume restore option the
				// task is rejected here, which keeps the getVolumeRstOption() calls below from
				// seeing null.
				if(task.getRestoreOptions().getVolumeRstOption() != null
						&& (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
						|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM
						|| (srcVendor == VSVendor.OPENSTACK && (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH || task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES)))) {
					dataProtect = true;
				}
				if (!dataProtect) {
					return false;
				}

				// destination vendor
				VSVendor destVendor = VSVendor.NONE;
				if(task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false) != null) {
					destVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false);
				}

				// A destination vendor that is set and differs from the source goes to the
				// conversion check. Example: VMW to AZURE reaches isVSAConversionWizardSupported,
				// which returns true.
				if(destVendor != VSVendor.NONE && srcVendor != destVendor){

					return isVSAConversionWizardSupported(srcVendor, destVendor);
				} else {
					// Same-vendor or no-destination restores succeed only for the vendors listed.
					// Example: VMW with NONE as destination returns true, while an unresolved
					// source (NONE) with no destination hits default and returns false.
					switch (srcVendor) {
						case AZURE:
						case AZURE_V2:
						case DOCKER:
                        case FUSIONCOMPUTE:
						case ORACLE_CLOUD:
						case ORACLE_VM:
						case REDHAT:
						case OPENSTACK:
						case NUTANIX:
						case AMAZON:
						case XEN_SERVER:
						case MICROSOFT:
						case GOOGLE_CLOUD:
                        case VCLOUD:
                        case VMW:
                        case AZURE_STACK:
							return true;
						default:
							return false;
					}
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * @param srcVendor
	 * @param destVendor
	 */
	private static boolean isVSAConversionWizardSupported(VSVendor srcVendor, VSVendor destVendor) {
		// Both vendors are ignored; every conversion pair is accepted.
		return true;
	}

	public static boolean isWebServerSharedWebCacheSupported() {
		return isConsoleKeyEnabled("bEnableWebServerSharedWebCache");
	}

	/**
	 * Returns whether to use xml protocol or not for audit trail related calls.
	 * By default the setting is true.
	 */
	public static boolean isXMLProtocolEnabledForAuditTrail() {
		return getConsoleSettingKeyValue("bEnableXMLProtocolForAuditTrail", true).booleanValue();
	}

	public static boolean isEnableSolrCloud() {
		return true;
	}	

	
	public static String getDateStringLocalTime(long startTime,long iTimeZoneIndex) {
		// The long time zone index is narrowed to int before lookup, and the date is formatted
		// with the user-specific date and time format.
		return Utilities.getFormatedDate(startTime, DateUtilities.instance().getUserSpecificDateAndTimeFormat(), Application.instance().getTimzone((int)iTimeZoneIndex));
	}

	public static long getLocaltoUTCTime(long startTime,long iTimeZoneIndex) {
		TimeZone timeZone = Application.instance().getTimzone((int)iTimeZoneIndex);
		// getOffset returns milliseconds, divided here to seconds, so startTime is treated as
		// seconds. Example: an offset of 19800000 ms becomes 19800 s, and 1000000 becomes 980200.
		// The offset is the zone's offset at the current moment, not at startTime.
		return  (startTime -  (timeZone.getOffset(System.currentTimeMillis()) / 1000));
	}

	
	public static long getUTCtoLocalTime(long startTime,long iTimeZoneIndex) {
		TimeZone timeZone = Application.instance().getTimzone((int)iTimeZoneIndex);
		// Inverse of getLocaltoUTCTime using the same current-moment offset. Example: 980200 plus
		// 19800 gives 1000000 again.
		return  (startTime +  (timeZone.getOffset(System.currentTimeMillis()) / 1000));		
	}	

	/**
	 * Checks for Intellisnap for Celerra as an option
	 */

	public static boolean isIntellisnapForCelerraEnabled() {
		Object bEnableIntellisnapForCelerra = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIntellisnapForCelerra");
		if (bEnableIntellisnapForCelerra instanceof Boolean) {
			return ((Boolean)(bEnableIntellisnapForCelerra)).booleanValue();
		}
		return false;
	}

	public static boolean userHasReportManagementAtCellLevel(IContext context) {
		CheckPermissionOnEntityRequest checkForPermission = new CheckPermissionOnEntityRequest();
		GenericEntity entity = new GenericEntity();
		// The entity is sent as a custom entity whose type field carries the ordinal of
		// COMMCELL_ENTITY, with the id and name taken from the browser root node's entity.
		entity.set_type_(EntityType.CUSTOM_ENTITY);
		entity.setEntityType(EntityType.COMMCELL_ENTITY.ordinal());
		entity.setEntityTypeName("Commcell");
		CvEntity cellEntity = CommNetBrowserRootNode.instance(context).getEntity();
		entity.setEntityId(cellEntity.getCommCellId());
		entity.setEntityName(cellEntity.getCommCellName());
		checkForPermission.setEntity(entity);
		PermissionEntity permissionEntity = new PermissionEntity();
		// Permission id 15 is paired with the name "Report Management"; the request carries only
		// this one permission.
		permissionEntity.setPermissionId(15);
		permissionEntity.setPermissionName("Report Management");
		checkForPermission.getPermissionEntity().add(permissionEntity);
		try {
			CheckPermissionOnEntityResponse response = (CheckPermissionOnEntityResponse)XMLServerObject.getInstance(context).requestSPFromServer(checkForPermission);
			if(response == null)
				return false;
			// A positive error code is only logged, and the rights flag from the response is still
			// returned.
			if(response.getErrorCode() > 0) {
				Logger.instance().println(response.getErrorString());
			}
			// A null response or a RemoteException yields false; other exceptions propagate.
			return response.getUserHasRights();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * This API is used to set correct location for a popup menu 
	 */
	public static Point computePopupLocation(final Component menu,final int xCord, final int yCord){

		int x = xCord;
		int y = yCord;
		// The requested point is returned untouched when running headless, since there is no
		// screen to fit.
		final Point _location = new Point(x, y);

		if (GraphicsEnvironment.isHeadless()){
			return _location;
		}

		final GraphicsConfiguration graphicsConfiguration = getCurrentGraphicsConfiguration(_location);
		final Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
		// The bounds of the screen under the point are used when one is found, otherwise the
		// default screen size at origin 0,0.
		final Rectangle screenRect =
				(graphicsConfiguration != null) ? graphicsConfiguration.getBounds() : new Rectangle( defaultToolkit.getScreenSize());
		final Dimension size = menu.getPreferredSize();
		if (screenRect != null) {
			// The far edges are summed as long so that a large coordinate plus the menu size
			// cannot overflow int.
			final long heavyweightX = (long) _location.x + size.width;
			final long heavyweightY = (long) _location.y + size.height;
			final int width = (screenRect.width);
			final int height = (screenRect.height);
			final int rightBoundary = screenRect.x + width;
			final int bottomBoundary = screenRect.y + height;
			// Example on a 1920x1080 screen at 0,0 with a 300x200 menu at (1800, 1000): the right
			// edge 2100 exceeds 1920, so x becomes 1920 - (300 + 250) = 1370, and the bottom edge
			// 1200 exceeds 1080, so y becomes 880.
			if (heavyweightX > rightBoundary) {
				_location.x = rightBoundary - ( size.width + 250 );
			}
			if (heavyweightY > bottomBoundary) {
				_location.y = bottomBoundary - size.height;
			}
			// The clamps to the top-left corner run last, so a menu larger than the screen is
			// pinned to its left and top edges rather than pushed off-screen.
			if (_location.x < screenRect.x) {
				_location.x = screenRect.x;
			}
			if (_location.y < screenRect.y) {
				_location.y = screenRect.y;
			}
		}
		return _location;		
	}

	/**
	 * Software Store category types
	 * 
	 */
	public enum StoreCategoryType {
		/**
		 * BASE yields only the store root path; every other constant adds console/ plus a page
		 * name in getSoftwareStoreURL.
		 */
		BASE,
		REPORT,
		WORKFLOW,
		ALERT,
		QUICK_ACCESS_TOOL
	}

	/**
	 * Gets the current graphics configuration w.r.t. screenpoint
	 * @param screenPoint - point on screen representing by coordinates on screen.
	 * @return current graphics configuration for the screenPoint.
	 */
	private static GraphicsConfiguration getCurrentGraphicsConfiguration(Point screenPoint) {
		GraphicsConfiguration graphicsConfiguration = null; 
		// Only raster screens are scanned, and the first one whose default configuration bounds
		// contain the point wins, so overlapping bounds resolve to the earlier device.
		GraphicsDevice[] gs =  GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		for (int j = 0; j < gs.length; j++) {
			if (gs[j].getType() == GraphicsDevice.TYPE_RASTER_SCREEN) {
				GraphicsConfiguration gc = gs[j].getDefaultConfiguration();
				if (gc.getBounds().contains(screenPoint)) {
					graphicsConfiguration = gc;
					break;
				}
			}
		}
		//default to BaseFrame graphicsConfiguration.
		if ((graphicsConfiguration == null) && (BaseFrame.instance() != null))
			graphicsConfiguration = BaseFrame.instance().getGraphicsConfiguration();
		// This can still be null when no screen contains the point and BaseFrame has no instance.
		return graphicsConfiguration;
	}

	/**
	 * Get parent VM Instance Entity for the given CvEntity of type subclient
	 * @param entity CvEntity of type subclient
	 * @return CvEntity of type Instance
	 */
	public static CvEntity getParentVMinstanceEntity(CvEntity entity) {
		// Without an entity or its context nothing can be looked up, so null is returned.
		if (entity != null && entity.getContext() != null) {
			// Only these five ids are copied into a fresh SubClientEntity; no other field of the
			// input reaches getParentEntityForVMInstance.
			SubClientEntity subclientEntity = new SubClientEntity();
			subclientEntity.setInstanceId(entity.getInstanceId());
			subclientEntity.setClientId(entity.getClientId());
			subclientEntity.setApplicationId(entity.getApplicationId());
			subclientEntity.setBackupsetId(entity.getBackupsetId());
			subclientEntity.setSubclientId(entity.getSubclientId());

			SubClientEntity ret = getParentEntityForVMInstance(entity.getContext(), subclientEntity);

			// An instance id of zero or less in the reply is treated as no parent found.
			if (ret != null && ret.getInstanceId() > 0) {
				CvEntity cvEntity = new CvEntity(entity.getContext());
				cvEntity.setClientId(ret.getClientId());
				// The application id comes from the input entity, while the client, instance,
				// backup set and subclient ids come from the reply.
				cvEntity.setApplicationId(entity.getApplicationId());
				cvEntity.setInstanceId(ret.getInstanceId());
				cvEntity.setBackupsetId(ret.getBackupsetId());
				cvEntity.setSubclientId(ret.getSubclientId());

				return cvEntity;
			} else {
				return null;
			}
		}else {
			return null;
		}
	}

	/**
	 * Gets a boolean indicating whether Software Store is enabled or not
	 * @param context
	 * @return true if software store is enabled, else false
	 */
	public static boolean isSoftwareStoreEnabled(IContext context) {
		// The store counts as enabled unless the global param SWStoreAppDisabled is set.
		return ! isGlobalParamSet(context, "SWStoreAppDisabled");
	}

	/**
	 * Gets a boolean indicating if Disable cycle retention applies for DR backup on DA
	 * @return true if DA setting Disable cycle retention for DR Backup
	 */
	public static boolean isDAConfigDisableCycleRetentionEnabled() {
		String keyName = "DAConfigDisableCycleRetention";
		boolean retVal = false;
		ConsoleSettingMap consoleSettingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(consoleSettingMap.hasRegistryKey(keyName) == true) {
			RegistryKeyInfo registryKeyInfo = consoleSettingMap.getRegistryKey(keyName);
			if(registryKeyInfo != null) {
				// All four tests must pass: the relative path is matched case-sensitively, enabled
				// must be above zero, and type and value are compared ignoring case. A missing key
				// leaves the result false.
				if(registryKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && registryKeyInfo.getEnabled() > 0
						&& registryKeyInfo.getType().equalsIgnoreCase("BOOLEAN") && registryKeyInfo.getValue().equalsIgnoreCase("true")) {
					retVal = true;
				}
			}
		}
		return retVal;
	}

	/**
	 * Gets the base software store URL
	 * @return base software store URL
	 */
	public static String getSoftwareStoreURL() {
        return getSoftwareStoreURL(StoreCategoryType.BASE);
    }

	/**
	 * Gets the software store URL based on the store category type
	 * @param categoryType 
	 * @return software store URL based on the store category type
	 */
	public static String getSoftwareStoreURL(StoreCategoryType categoryType) {
		return getSoftwareStoreURL(categoryType, null);
	}

	/**
	 * Copy fields of two objects of same type. 
	 * Only copies those fields whose getter and 
	 * setter are published, otherwise skips it
	 * @param sourceObject
	 * @param dstObject
	 */
	public static void copyEntityFields(Object sourceObject, Object dstObject) {
		final String GET_T = "get";
		final String SET_T = "set";
		    
		// getMethods returns public methods, inherited ones included, so getClass is visited too;
		// it has no matching setter and is skipped.
		for (Method method : sourceObject.getClass().getMethods())
		{
			String methodName = method.getName();
		    	// Only zero-argument methods whose names begin with get are treated as getters.
		    	if (!methodName.startsWith(GET_T) || method.getParameterCount() != 0)
		    		continue;
		    
		        try
		        {
		        	Class<?> cls = dstObject.getClass();
		        	// Since the name already starts with get, replaceFirst swaps only that prefix,
		        	// e.g. getClientId becomes setClientId.
		        	String setName = methodName.replaceFirst(GET_T, SET_T);
		        	// The setter must take exactly the getter's return type, so a setter with
		        	// another parameter type, boxed or primitive, is not found and that property
		        	// is skipped.
		        	Method  setMethod = cls.getMethod(setName,  method.getReturnType());
		        	setMethod.invoke(dstObject, method.invoke(sourceObject, (Object[])null));
		        }
		        catch (NoSuchMethodException e)
		        {
		        	// A missing setter just skips that property.
		        	continue;
		        }
		        catch (Exception e)
		        {
		            // Other reflection failures, such as an exception thrown inside the getter or
		            // setter, are printed and the loop goes on to the next getter.
		            e.printStackTrace();
		        }
		    }
	}

	/**
	 * Returns vendor of a VM backupset/instance
	 * @param cventity - CvEntity Object for the instance/backupset
	 * @return - VSVendor object, else VMW as default value
	 */
	public static VSVendor getVirtualServerVendor(CvEntity cventity) {
		// A null entity, a failed lookup and a null vendor all fall back to VMW.
		if (cventity == null)
			return VSVendor.VMW;

		VSVendor vendor = null;

		try {
			vendor = VMWIDAContext.getInstanceVendor(cventity);
			if (vendor != null)
				return vendor;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return VSVendor.VMW;

	}

	/**
	 * Gets the software store URL based on the store category type
	 * @param categoryType
	 * @param deepLink 
	 * @return software store URL based on the store category type
	 */
	public static String getSoftwareStoreURL(StoreCategoryType categoryType, String deepLink) {
		// For example, a web console URL ending in /x with REPORT and deep link id=5 gives
		// /x/softwarestore/console/reports.jsp?id=5, while BASE returns /x/softwarestore/ and
		// ignores the deep link.
		String softwareStoreURL = RuntimeContext.getWebConsoleURL();
		if (softwareStoreURL != null) {
			StringBuilder builder = new StringBuilder();
			builder.append(softwareStoreURL);
			// if softwareStoreURL's path do not end with a '/', append
			builder.append((softwareStoreURL.endsWith("/") ? "" : "/") + "softwarestore/");
			//Add path for base url
			if (categoryType == StoreCategoryType.BASE)
				return builder.toString();
			
			builder.append("console/");
			//Add path to locate category configuration in software store
			switch(categoryType) {
			case REPORT:
				builder.append("reports.jsp");
				break;
			case WORKFLOW:
				builder.append("workflows.jsp");
				break;
			case ALERT:
				builder.append("alerts.jsp");
				break;
			case QUICK_ACCESS_TOOL:
				builder.append("qa-tools.jsp");
				break;
			// BASE has already returned above, so no page name is added here.
			default:
				break;
			}
			// Null, empty or whitespace-only deep links are ignored, and a link already starting
			// with ? is appended as is so the query mark is not doubled.
			if (deepLink != null && ! deepLink.trim().isEmpty()) {
				if (! deepLink.startsWith("?"))
					builder.append("?");
				builder.append(deepLink);
			}
			return builder.toString();
		}
		// An empty string, not null, is returned when no web console URL is known.
		return "";
	}

		
	public static void launchUrl(String urlToOpen, IContext context, ConsoleTypes consoleType) {	
		if (urlToOpen != null) {
			// The session id is fetched once, with the console type, and passed down, so the
			// launch methods do not fetch it again. LoginDenied aborts, and console types other
			// than WEBCONSOLE and COMMANDCENTER open nothing.
			String sessionId = Utilities.getWebConsoleSessionId(context, consoleType);
			if("LoginDenied".equals(sessionId))
				return;
			if(ConsoleTypes.WEBCONSOLE == consoleType) {
				launchWebConsoleUrl(urlToOpen, context, sessionId);
			}
			else if(ConsoleTypes.COMMANDCENTER == consoleType) {				
				launchAdminConsoleUrl(urlToOpen, context, null, sessionId);
			}
		}
	}

	
	/**
	 * Launches the given URL in external browser (WebConsole view)
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchWebConsoleUrl(String urlToOpen, IContext context, String sessionId) {
		if (urlToOpen != null) {
			if(sessionId == null) {
				sessionId = Utilities.getWebConsoleSessionId(context) ;
			}

			//Append session id to url
			if(urlToOpen.lastIndexOf('?') > 0)
				urlToOpen += ("&session=" + sessionId);
			else
				urlToOpen += ("?session=" + sessionId);
			Logger.instance().println("Opening url: " + urlToOpen);
			BrowserControl.instance(context);
			BrowserControl.displayURL(urlToOpen);
		}
	}

	public static void launchWebConsoleUrl(String urlToOpen, IContext context) {
		if (urlToOpen != null)
		{
			String sessionId = null;
			// A null session id makes the three-argument version fetch one itself.
			launchWebConsoleUrl(urlToOpen, context, sessionId);
		}
	}

	/**
	 * Method to replace the commandcenter/webconsole path segment with identity
	 * @param urlToOpen
	 */
	public static String getIdentityAppUrl(String urlToOpen) {
		// The lookbehind and lookahead keep the slashes, and only whole segments followed by / or
		// # match. For example, /commandcenter/#/jobs becomes /identity/#/jobs, while a trailing
		// /webconsole with nothing after it stays unchanged.
		return urlToOpen.replaceAll("(?<=/)(commandcenter|webconsole)(?=/|#)", "identity");
	}

	
	/**
	 * Launches the given URL in external browser (Admin console view)
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchAdminConsoleUrl(String urlToOpen, IContext context, String deepLink, String sessionId) {
		if (urlToOpen != null) {
			if(sessionId == null) {
				sessionId = Utilities.getWebConsoleSessionId(context);
			}
			
			try {
				// The path is rewritten before the session is added, so the query goes onto the
				// identity URL.
				urlToOpen = getIdentityAppUrl(urlToOpen);

				if(urlToOpen.lastIndexOf('?') > 0){
					// The session id is URL-encoded as UTF-8. UTF-8 is always supported, so the
					// catch below is not expected to run.
					urlToOpen += ("&session=" + URLEncoder.encode(sessionId, "UTF-8"));
				}
				else{
					urlToOpen += ("?session=" + URLEncoder.encode(sessionId, "UTF-8"));
				}
				// next=commandcenter is always joined with &, which is valid because a session
				// parameter was just added. The deep link is appended without encoding.
				urlToOpen += "&next=commandcenter";
				if(deepLink != null) {
					urlToOpen += ("&deepLink="+deepLink);
				}
				
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Logger.instance().println("Opening url: " + urlToOpen);
			BrowserControl.instance(context);
			BrowserControl.displayURL(urlToOpen);	
		}
	}

	public static void launchAdminConsoleUrl(String urlToOpen, IContext context, String deepLink) {
		if (urlToOpen != null) {
			String sessionId = null;
			// A null session id makes the four-argument version fetch one.
			launchAdminConsoleUrl(urlToOpen, context, deepLink, sessionId);
		}
	}

	/**
	 * Launches the given URL in external browser
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchAdminConsoleUrl(String urlToOpen, IContext context) {

		// No deep link is passed.
		launchAdminConsoleUrl(urlToOpen, context, null);
	}

	/**
	 * Returns whether the new unix partition is enabled or 
	 * not.
	 * @return Boolean - true or false
	 */
	public static Boolean isNewUnixPartitionEnabled() {
		// The instanceof check makes a missing or non-Boolean setting read as false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewUnixPartition");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	public static Boolean isHideSendLogsOutputToBrowseForNonAdminUsers() {
		return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideSendLogsOutputToBrowseForNonAdmin");
	}

	/**
	 * Checks wheter given Reports param is set in the DB 
	 * @param context
	 * @param paramName
	 * @return boolean - true or false
	 */
	public static boolean isReportsParamSet(IContext context, String paramName)
	{
		RegistryTaskReq registryTaskReq = new RegistryTaskReq();
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.set_type_(EntityType.CLIENT_ENTITY);
		// The request targets the client whose id is the CommCell id from this context's runtime
		// context.
		clientEntity.setClientId(CommCellRuntimeContext.instance(context).getCommCell().getId());
		registryTaskReq.setClient(clientEntity);
		try {
			// Any reply other than a RegistryTaskResp leaves the result false.
			Object object = XMLServerObject.getInstance(context).requestServer(registryTaskReq);
			if ((object != null) && (object instanceof RegistryTaskResp)) {
				RegistryTaskResp registryTaskResp = (RegistryTaskResp) object;
				List<RegistryKeyInfo> regkeys = registryTaskResp.getRegKeys();
				for(RegistryKeyInfo key : regkeys) {
					// Only keys whose enabled flag is exactly 1 and that sit under the Reports
					// path are considered, and the first one whose name matches decides the
					// result.
					if(key.getEnabled() != 1)
						continue;
					if(key.getRelativepath().equals("Reports")) {
						if(key.getKeyName().equals(paramName)) {
							// BOOLEAN keys must hold exactly true, case-sensitive; keys of any
							// other type must hold 1.
							if (key.getType().equals("BOOLEAN"))
								return key.getValue().equals("true");
							else
								return key.getValue().equals("1");
						}
					}
				}
			}
		} catch (RemoteException e) {
			// A RemoteException is logged and the answer is false; other exceptions are not caught
			// here.
			Logger.instance().println(e.getMessage());
		}
		return false;
	}

	/**
	 * Returns the updated revision string
	 * @param revision
	 * @return modified revision string
	 */
	public static String modifyRevision(String revision) {
		if (revision == null || revision.trim().length() == 0)
			return "$Revision:  $";
		else if (revision.startsWith("Revision:")) {
			// indexOf finds the first capital M anywhere and treats it as the start of an earlier
			// tag; everything from it on is dropped before a fresh tag is added. For example,
			// Revision: 42 gives $Revision: 42 M<ms> $.
			int index = revision.indexOf("M");
			if (index > -1) {
				return "$" + revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
			} else {
				return "$" + revision.substring(0, revision.length()).trim() + " " + getModifiedTag() + " " + "$";
			}
		} else {
			// Input not starting with Revision: is expected to carry its dollar delimiters
			// already. For example, $Revision: 42 M<100> $ is cut at the M and becomes $Revision:
			// 42 M<now> $.
			int index = revision.indexOf("M");
			//already modified
			if (index > -1)
				return revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
			else {
				// With no tag present, the closing $ found by lastIndexOf is dropped and re-added
				// after the tag, so $Revision: 42 $ becomes $Revision: 42 M<ms> $.
				index = revision.lastIndexOf("$");
				if (index > -1)
					return revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
				else
					return revision.substring(0, revision.length()-1).trim() + " " + getModifiedTag() + " " + "$";
			}
		}
	}

	/**
	 * Returns the modified tag
	 * @return modified tag
	 */
	public static String getModifiedTag() {
		// The tag holds the current time in milliseconds since the epoch, so each call gives a new
		// value.
		return "M<" + new Date().getTime() + ">";
	}

	/**
	 * Returns true/false based on license 
	 * @param context - IContext
	 * @return boolean - either true or false.
	 */
	public static boolean isEraseDataApplicable(IContext context, int clientId, int appId) {
		// All three must hold: selective deletion is licensed, the client passes
		// is59OrMoreRecentClient, and the app id passes GUIMessage.isFileSystemIDA or isNotesDoc.
		if (LicenseType.instance(context).isSelectiveDeletionLicensed()
				&& ClientsUtil.getInstance(context).is59OrMoreRecentClient(clientId)
				&& (GUIMessage.isFileSystemIDA(appId) || GUIMessage.isNotesDoc(appId))) {
			return true;
		}
		return false;
	}

	public static boolean isEraseDataApplicable(CCDummyInstanceNode node) {
		// The check goes to resolve as a lambda with false as the fallback, and it needs both the
		// cloud storage type and an indexing V2 client.
		return resolve(() -> isCloudStorageType(node) &&
				node.getClientNode().getClient().isIndexingV2(), false);
	}

	/**
	 * Returns true/false based on console switch bEnableXtraBackup 
	 * @param context - IContext
	 * @return boolean - either true or false.
	 */
	public static boolean isMySQLExtraBackupApplicable(IContext context, int clientId, int appId) {
		// App id 104 and the bEnableXtraBackup key are tested first, so the client lookup is
		// skipped otherwise. The client must then exist, be 11.0 or newer and report a Linux OS
		// type.
		if (appId == 104 && isConsoleKeyEnabled("bEnableXtraBackup")) {
			ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getClientForId(clientId);
			if (clientNode != null && (clientNode.is110OrMoreRecentClient() && GUIMessage.isLinuxOS(clientNode.getOSType()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if VSA differential backup is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isVSADifferentialBackupEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSADifferentialBackup");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	/**
	 * Check if ssh VSA is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isSshVSAEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSshVSA");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	/**
	 * Returns true if FS based PST ingestion is enabled, else false
	 * @return
	 */
	public static Boolean isFSBasedPSTIngestionEnabled() {
		// The answer is always true, whatever the settings.
		return true;
	}

	/**
	 * Get backup duration text from seconds
	 * @param totalDuration
	 * @return backup duration as text
	 */
	public static String getBackupDuration(long totalDuration) {
		// Hours are not wrapped at 24, and each part is padded to at least two digits. For
		// example, 3725 seconds gives 1 hour, (125)/60 = 2 minutes and 5 seconds, which is
		// 01:02:05, and 90000 gives 25:00:00.
		try {
			StringBuilder format = new StringBuilder();
			// This builds the format string %02d.
			format.append("%0");
			format.append(2);
			format.append("d");
			String formatStr = format.toString(); 
			String seconds = String.format(formatStr, totalDuration%60);
			String minutes = String.format(formatStr, (totalDuration%3600)/60);
			String hours = String.format(formatStr,totalDuration/3600);
			StringBuilder backupDurationValue = new StringBuilder();
			backupDurationValue.append(hours);
			backupDurationValue.append(":");
			backupDurationValue.append(minutes);
			backupDurationValue.append(":");
			backupDurationValue.append(seconds);
			return backupDurationValue.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached only when formatting throws.
		return "00:00:00";
	}

	
	/**
	 * Returns true if DisableExchangeClientWizard key is enabled
	 * @return returns true/false based on ExchangeOnePassClientWizard key
	 */
	public static boolean disableWizardDialogExchangeOnePass() {
		return isConsoleKeyEnabled("bDisableExchangeClientWizard");
	}

	public static boolean isCloudAppsCreateSubclientsEnabled() {
		return isConsoleKeyEnabled("bEnableCreateSubclients");
	}

	
	/**
	 * Returns true if the bConvertMBJobToFull console key is enabled.
	 * @return boolean 
	 */
	public static boolean convertMBArcJobToFull() {
		return isConsoleKeyEnabled("bConvertMBJobToFull");
	}

	
	/**
	 * Check if VSA snap retention is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isVSASnapRetentionEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSASnapRetention");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

    /**
     * Returns true if standby settings apply: streamingMode is false, the standby
     * console key is enabled and the PostgreSQL client qualifies.
     * @param context
     * @param entity
     * @return
     */
    public static boolean isStandBySettingsApplicable(IContext context,CvEntity entity, boolean streamingMode) {
        // Streaming mode, a disabled bEnablePostgreSQLStandby key or an application id other than
        // 125 rule standby out at once. The client here is looked up with getChildOfId, not
        // getClientForId.
        if (!streamingMode && isConsoleKeyEnabled("bEnablePostgreSQLStandby") && entity.getApplicationId() == 125) {
           ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(entity.getClientId());
           // The client must exist, pass is110OrMoreRecentClient and report a Linux OS type.
           if (clientNode == null || !clientNode.is110OrMoreRecentClient() || !GUIMessage.isLinuxOS(clientNode.getOSType())) {
        	   return false;
           }
           
           //For Instance node that support file-system based backup
           if (entity.getInstanceId() > 0) {
            CommNetTreeNode instanceNode = ClientsNode.instance(context).
                                               getTreeNodeOfAppIdItem(entity);
              List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
              for (CommNetTreeNode childNode : nodes) {
                  if (childNode instanceof PostgreSQLBackupSetNode && ((PostgreSQLBackupSetNode) childNode).isFSBackupSet()) {
                      // Unpopulated children are populated first so the logical child read below
                      // exists.
                      if (childNode.isVirgin()) {
                          childNode.populate();
                      }
                      // Only the first logical child is inspected, and block level gives false,
                      // otherwise true. A null child moves the search on to the next backup set.
                      DbSubClientNode dbSubClientNode = (DbSubClientNode) childNode.getLogicalChildAt(0);
                      if (dbSubClientNode != null) {
                          if (dbSubClientNode.getSubClientData().isBlockLevel()) {
                              return false;
                          } else {
                              return true;
                          }
                      }
                  }
              }
              // No file-system backup set with a subclient means no standby settings.
              return false;
           }
           
           return true;
        }
        return false;
    }

    
    /**
     * Returns true if instance is block level.
     * 
     * @param context
     * @param entity
     * @return true/false
     */
    public static boolean isPgOrMySqlBlcklevel(IContext context, CvEntity entity) {
        CommNetTreeNode instanceNode;
        // A node that is neither a PostgreSQLInstanceNode nor a MySqlInstanceNode yields false.
        instanceNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
        
        if (instanceNode instanceof PostgreSQLInstanceNode) {
        List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
        for (CommNetTreeNode childNode : nodes) {
            if (childNode instanceof PostgreSQLBackupSetNode
                    && ((PostgreSQLBackupSetNode) childNode).isFSBackupSet()) {
                // Populating first makes the logical children readable.
                if (childNode.isVirgin()) {
                    childNode.populate();
                }
                // The first logical child's block-level flag is read through resolve with false as
                // the fallback, and the first true ends the search.
                if (resolve(() -> ((DbSubClientNode) childNode.getLogicalChildAt(0)).getSubClientData().isBlockLevel(), false)) {
                    return true;
                }
            }
        }
        } else if (instanceNode instanceof MySqlInstanceNode) {
            List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
            for (CommNetTreeNode childNode : nodes) {
                // Every child is cast to MySqlSubClientNode inside resolve, and any true flag
                // makes the instance block level.
                if (resolve(() -> ((MySqlSubClientNode) childNode).getSubClientData().isBlockLevel(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if dbCluster set on particular client.
     * 
     * @param context
     * @param entity
     * @return
     */
    public static boolean isDbClusterSettingsApplicable(IContext context, CvEntity entity) {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(entity.getClientId());
        // This is the same client gate as the standby check: the client must exist, be 11.0 or
        // newer and run Linux.
        if (clientNode == null || !clientNode.is110OrMoreRecentClient() || !GUIMessage.isLinuxOS(clientNode.getOSType())) {
            return false;
        }
        if (entity.getApplicationId() == 104) {
            // App id 104 depends only on the client registry key, and each isRegistrySetOnClient
            // call sends one server request.
            return isRegistrySetOnClient(context, entity.getClientId(), "bEnableMySQLClusterBackup", "MySQL");
        } else if (entity.getApplicationId() == 125) {
            if (isRegistrySetOnClient(context, entity.getClientId(), "bEnablePostgresClusterBackup", "PostGres")) {
                // For app id 125 an instance-level entity must also have no block-level subclient,
                // so cluster settings and block level exclude each other; client-level entities
                // pass on the key alone.
                if (entity.getInstanceId() > 0) {
                    return !isPgOrMySqlBlcklevel(context, entity);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if registry of given application is set on particular client.
     * 
     * @param context
     * @param clientId
     * @param keyName - name of registry
     * @param keyValue - relative path of registry
     * @return
     */
    public static boolean isRegistrySetOnClient(IContext context, int clientId, String keyName, String keyValue) {
        RegistryTaskReq registryTaskReq = new RegistryTaskReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        clientEntity.setClientId(clientId);
        registryTaskReq.setClient(clientEntity);
        try {
            // All of the client's registry keys are fetched, and the first key matching both name
            // and relative path whose value parses as true, ignoring case, gives true. Unlike
            // isReportsParamSet, the enabled flag is not checked.
            Object object = XMLServerObject.getInstance(context).requestServer(registryTaskReq);
            if ((object != null) && (object instanceof RegistryTaskResp)) {
                RegistryTaskResp registryTaskResp = (RegistryTaskResp) object;
                List<RegistryKeyInfo> regkeys = registryTaskResp.getRegKeys();
                for (RegistryKeyInfo key : regkeys) {
                    if (key.getKeyName().equals(keyName) && key.getRelativepath().equals(keyValue) && Boolean.parseBoolean(key.getValue())) {
                        return true;
                    }
                }
            }
        } catch (RemoteException e) {
            // A RemoteException counts as not set.
            return false;
        }
        return false;
    }

    
    /**
     * Returns true if registry is set for Enable mysql Enterprise Backup
     * @return
     */
    public static boolean isMEBLogBackupEnabled() {
    	String keyName = "bEnableMEBLogBackup";
    	boolean retVal = false;
    	ConsoleSettingMap consoleSettingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	if(consoleSettingMap.hasRegistryKey(keyName) == true) {
    		RegistryKeyInfo registryKeyInfo = consoleSettingMap.getRegistryKey(keyName);
    		if(registryKeyInfo != null) {
    			// This is the same four-part test as isDAConfigDisableCycleRetentionEnabled,
    			// applied to bEnableMEBLogBackup.
    			if(registryKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && registryKeyInfo.getEnabled() > 0
    					&& registryKeyInfo.getType().equalsIgnoreCase("BOOLEAN") && registryKeyInfo.getValue().equalsIgnoreCase("true")) {
    				retVal = true;
    			}
    		}
    	}
    	return retVal;
    }

    
    /**
     * Method to check if client rel is 11 and SP is >= 12
     * It returns false if Client rel < 11 and also if Client SP Level is <12 but Client Rel >= 11
     * @param context
     * @param client
     * @return
     */
    public static boolean isClientRel11andSP12(IContext context, IClient client) {
    	ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(client.getId());
		
		// The service pack comparison goes to isSPLevelhigherThan with 12, but only for clients
		// passing is110OrMoreRecentClient; older clients give false.
		if(clientNode.is110OrMoreRecentClient()) { //11.0.0.0 or up 
    		return clientNode.isSPLevelhigherThan("12");
    	}
		
    	return false;
    }

    
    /**
     * Method to check if client rel is 11 and SP is >= 12
     * It returns false if Client rel < 11 and also if Client SP Level is <12 but Client Rel >= 11
     * @param context
     * @param clientId
     * @return
     */
    public static boolean isClientRel11andSP12(IContext context, int clientId) {
    	ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(clientId);
    	// The node is found by id and its client passed on, and the other overload resolves that
    	// client by id again.
    	return isClientRel11andSP12(context, clientNode.getClient());
    }

    
    /**
     * Method to get client SP Level details. Examples - 8 for SP8 / 14 for SP14
     * @param context
     * @param clientId
     * @return
     */
    public static int getServicePackNumber(IContext context, int clientId) {
		
		ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(clientId);
		
		// Check if client rel is >= 11
		if ((clientNode != null) && ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId)){
			return getServicePackNumber(clientNode.getVersion());
		}
		return -1;
	}

    /**
     * Method to parse SP Level from a version string. Examples - 8 for SP8 / 14 for SP14
     * @param version
     * @return SP number, or -1 if it cannot be parsed
     */
    public static int getServicePackNumber(String version) {
		// Null gives -1 without logging.
		if (version == null) {
			return -1;
		}
			
		// Pattern for SP Version String. Ex - SP15-int96.240.20170824 --> SP15
		Pattern pattern = Pattern.compile("(s|S)(p|P)(\\d)*");
		Matcher matcher = pattern.matcher(version);
	
		try{
		if(matcher.find()) { //Ex:- SP5-int96.0.0.0.0.0
			String spNo = matcher.group(); //Ex- SP5
			pattern = Pattern.compile("(\\d)+");
	    	matcher = pattern.matcher(spNo);
	    	// The second pattern pulls out the digit run. A run too large for int throws
	    	// NumberFormatException, which is caught below as -1.
	    	if(matcher.find())
	    		return Integer.parseInt(matcher.group());
	    	else {
	    		Logger.instance().println("Error in SP version format  " + version);
	    		return -1;
	    	}
		}
		else {
			Logger.instance().println("Error in SP version format  " + version);
			return -1;	
		}
		}
		catch(NumberFormatException nfe){
			Logger.instance().println("Error in SP version format  " + version);
			return -1;
		}
	}

    
    /**
     * Return true if bEnableCompletedJobLogInfo registry key is enabled
     * @return
     */
    public static boolean isEnableCompletedJobLogInfo() {
		// Missing or non-Boolean values count as false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCompletedJobLogInfo");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	public static boolean selectIncludeBackupCopyAndCatalogSnap() {
		// The key name here has no b prefix, unlike the other switches, but it is read with the
		// same Boolean-only rule.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("selectIncludeBackupCopyAndCatalogSnap");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	
	public static boolean enableRecoverADobjects() {
		return isConsoleKeyEnabled("bEnableRecoverADObjects");
	}

    /**
     * True only for a CCDummyInstanceNode whose cloud instance type CloudAppFactory classifies as
     * a storage instance; any other node type, and null, fail the instanceof test and give false.
     */
    public static boolean isCloudStorageType(CommNetTreeNode node){
        if(node instanceof CCDummyInstanceNode)
        {
            if(CloudAppFactory.isCloudAppStorageInstance(((CCDummyInstanceNode)node).getCloudInstanceType()))
                return  true;
        }
        return  false;
    }

    /**
     * Always true, so callers that branch on it always take the display-name path.
     */
    public static boolean useClientDisplayName(){
        return true;
    }

    public static boolean enableMessageContentForJournalPolicy()
    {
        return isConsoleKeyEnabled("bEnableMsgContentJournalPolicy");
    }

    /**
     * Returns the first subclient under the client's virtual-server application node, populating
     * each level only when it is still empty. If the client has several backup sets, the server is
     * asked for the latest one. When the real tree yields no subclient, the method builds a
     * detached chain of nodes from the client's VMStatusInfo and returns the subclient at its end.
     * A null node returns null. On the fallback path, VMStatusInfo and its subclient entity are
     * read without null checks.
     */
    public static TTSubClientNode getSubclientNodeVirtualServer(ClientNode node)
    {
        if(node == null)
        {
            return null;
        }

        int nClientid = node.getId();
        String sClientName = node.getName();

        TTSubClientNode subClientnode = null;

        // Populates only when there are no children, so a tree that is already loaded is not
        // loaded again; the conditions below read these children.
        if(node.getChildren().size() == 0)
            node.populate();
        // The real tree is walked only when the client has children, its ignore-packages
        // discovered flag is set, and isIndexingV2VSA accepts its id; otherwise control goes
        // straight to the synthetic chain below.
        if(node.getChildren().size() > 0 && node.getClient().getVirtualServerDiscoveredClientIgnoreCommCellPackages() && ClientsUtil.getInstance(node.getContext()).isIndexingV2VSA(node.getId()))
        {
            VSApplicationNode appNode = null;
            // There is no break, so if several VSApplicationNode children exist, the last one
            // found is used.
            for(CommNetTreeNode nd: node.getChildren()){
                if(nd instanceof VSApplicationNode){
                    appNode = ((VSApplicationNode)nd);
                }
            }
            if(appNode != null&& appNode.getChildren().size() == 0)
            {
                // Loads the application node's children through the async loader and then
                // populate, before the next condition reads its child count.
                Utilities.loadTreeNodeASync(appNode);
                appNode.populate();
            }
            // Only the first child of the application node is considered, and only when it is a
            // VSInstanceNode.
            if(appNode != null && appNode.getChildren().size()>0 && appNode.getChildAt(0) instanceof VSInstanceNode){
                VSInstanceNode instNode = (VSInstanceNode)appNode.getChildAt(0);
                if(instNode.getChildren().size() == 0)
                    instNode.populate();
                if(instNode.getChildren().size()>0 && instNode.getChildAt(0) instanceof TTBackupSetNode) {
                    TTBackupSetNode backupSetNode = null;
                    // The server lookup runs only when the instance has more than one child; with
                    // exactly one, the first child is used directly below.
                    if(instNode.getChildCount() > 1){
                        // This is to get the latest backup set for client which is configured for index v2 and have more the one backupsets.
                        GetLatestBackupSetForClient getLatestBackupSetForClientMsg = new GetLatestBackupSetForClient();
                        getLatestBackupSetForClientMsg.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(node.getContext()).getUserEntity());
                        getLatestBackupSetForClientMsg.setClientId(node.getId());
                        // The request carries the client id, app type 106 and the user entity from
                        // this node's runtime context.
                        getLatestBackupSetForClientMsg.setAppType(106);
                        Object oRetObj = null;
                        try {
                            oRetObj = XMLServerObject.getInstance(node.getContext()).requestSPFromServer(getLatestBackupSetForClientMsg);
                            if ( oRetObj instanceof BackupSetIdForClient){
                                int backupSetId = ((BackupSetIdForClient)oRetObj).getBackupSet().getBackupsetId();
                                // Matches the returned backup set id against the instance's
                                // children; if nothing matches or the reply is another type,
                                // backupSetNode stays null and the first child is taken below.
                                for(CommNetTreeNode bsNode: instNode.getChildren()) {
                                    if(bsNode.getId() == backupSetId){
                                        backupSetNode = ((TTBackupSetNode)bsNode);
                                    }

                                }
                            }
                        } catch (RemoteException rexce) {
                            // A remote failure is only logged, and control falls through to the
                            // first-child fallback.
                            if (rexce.getMessage() != null && rexce.getMessage() != "") {
                                Logger.instance().println(new Object[]{rexce.getMessage()});
                            }
                        }
                    }
                    if(backupSetNode == null) {
                        backupSetNode = ((TTBackupSetNode) instNode.getChildAt(0));
                    }

                    // Unlike the upper levels, populate is called here without first checking for
                    // existing children.
                    backupSetNode.populate();
                    // If the chosen backup set's first child is not a subclient, subClientnode
                    // stays null and the synthetic chain below is returned instead.
                    if(backupSetNode.getChildren().size() > 0 && backupSetNode.getChildren().get(0) instanceof TTSubClientNode)
                    {
                        //showing as 1st backupset level always.
                        subClientnode =  ((TTSubClientNode)backupSetNode.getChildren().get(0));
                    }
                }
            }


        }
        if (subClientnode != null)
            return subClientnode;

        // Fallback path: creates new client, application, instance, backup set and subclient nodes
        // from the ids and names in VMStatusInfo and links them with addLogicalChild. The caller
        // therefore always gets a subclient node, even though none of these nodes is attached to
        // the live tree.
        ClientNode dummyNode = new ClientNode(node.getContext(), sClientName, nClientid);
        VMStatusInfo vmInfo = (node.getVMStatusInfo());
        //Application
        String appName = vmInfo.getVsaSubClientEntity().getAppName();
        int appId = vmInfo.getVsaSubClientEntity().getApplicationId();

        VSApplicationNode appNodeTemp = new VSApplicationNode(node.getContext(),appName,appId);
        dummyNode.addLogicalChild(appNodeTemp);
        //Instance
        int instId = vmInfo.getVsaSubClientEntity().getInstanceId();
        String  instName  = vmInfo.getVsaSubClientEntity().getInstanceName();

        VSInstanceNode instNode = new VSInstanceNode(node.getContext(), instId, instName);
        appNodeTemp.addLogicalChild(instNode);

        //backupset
        int bsId =  vmInfo.getVsaSubClientEntity().getBackupsetId();
        String  bsName  = vmInfo.getVsaSubClientEntity().getBackupsetName();
        TTBackupSetNode backupSetNode = new TTBackupSetNode(node.getContext(), bsName, bsId,instNode);
        instNode.addLogicalChild(backupSetNode);

        int subClientId =  vmInfo.getVsaSubClientEntity().getSubclientId();
        String subClientName  = vmInfo.getVsaSubClientEntity().getSubclientName();

        TTSubClientNode subNode = new TTSubClientNode(node.getContext(), subClientName, subClientId, backupSetNode, null);
        backupSetNode.addLogicalChild(subNode);

        return subNode;
    }

    /**
     * Wraps the first VSApplicationNode in vChildren into a three-level browse tree of
     * application, instance and backup set, using only the first child at each lower level, and
     * sets startBrowsePath on the backup-set browse node. It returns null when any level is
     * missing or of the wrong type. For example, an application node whose first child is not a
     * VSInstanceNode gives null.
     */
    public static TTBrowseAppTypeNode getLogicalChild(Vector vChildren, String startBrowsePath) {
        VSApplicationNode appNode = null;
        if(vChildren != null && vChildren.size() > 0){
        for(Object node: vChildren) {
            if(node instanceof VSApplicationNode) {
                appNode = ((VSApplicationNode) node);
                break;
            }
        }
        }

        if(appNode != null) {
            TTBrowseAppTypeNode treeNode = new TTBrowseAppTypeNode(appNode);

            Vector children = appNode.getChildVector();
            VSInstanceNode instNode = null;
            if(children != null && children.size() > 0 && children.get(0)instanceof VSInstanceNode){
                instNode = (VSInstanceNode)children.get(0);
            }
            if(instNode != null) {
                TTBrowseAppTypeNode treeInstNode = new TTBrowseAppTypeNode(instNode);
                Vector instBrowschildren = instNode.getChildVector();
                TTBackupSetNode bsNode = null;
                if(instBrowschildren != null && instBrowschildren.size() > 0 && instBrowschildren.get(0)instanceof TTBackupSetNode){
                    bsNode = (TTBackupSetNode)instBrowschildren.get(0);
                }
                if(bsNode != null){
                    TTFsBrowseBackupSetNode bsTreeNode = new TTFsBrowseBackupSetNode(bsNode);
                    bsTreeNode.setStartBrowsePath(startBrowsePath);
                    // Each wrapper is cleared before the add, so it ends up holding only the
                    // single chosen child.
                    treeInstNode.removeAll();
                    treeInstNode.add(bsTreeNode);

                    treeNode.removeAll();
                    treeNode.add(treeInstNode);

                    return treeNode;

                }

            }

        }
        return null;
    }

    /**
     * Ids of zero or below return false without any lookup. Otherwise the flag is read through the
     * Client implementation class. If that throws, for example a ClassCastException when the
     * IClient is another implementation, the interface method isVirtualServerDiscoveredClient is
     * used instead.
     */
    public static Boolean isVirtualServerDiscoveredClient(IContext context, final int clientId)
    {
        if(clientId <= 0)
            return false;

        IClient tclient = ClientsUtil.getInstance(context).getClient(clientId);
        Boolean bvAlShelterClient = null;
        try
        {
            bvAlShelterClient = ((Client)tclient).getVirtualServerDiscoveredClientIgnoreCommCellPackages();
        }
        catch(Exception ex)
        {
            bvAlShelterClient =  tclient.isVirtualServerDiscoveredClient();
        }

        return bvAlShelterClient;
    }

    /**
     * Reads the Exchange-classic import entry; the result is false unless the stored value is a
     * Boolean true.
     */
    public static Boolean isImportFromExchangeClassicEnabled()
    {
        Boolean bEnabled = false;
        ConsoleSettingMap uect = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object v = uect.get("bEnableImportFromExchangeClassic");
        if (v instanceof Boolean) {
            bEnabled = (Boolean) v;
        }
        return bEnabled;
    }


    /**
     * Accepts any number of components and applies horizontal fill to each one in order; a null
     * varargs array returns without doing anything.
     */
    public static void setHorizontalfill(JComponent... c) {
        if (c == null) return;
        for (JComponent i : c) {
            LayoutUtils.fillHorizontal(i);
        }
    }

    /**
     * Same pattern as above for the backup-history in-memory entry: false unless it is stored as
     * Boolean true.
     */
    public static Boolean isLoadAllJobsInMemoryForBacupHistoryEnabled()
    {
        Boolean bEnabled = false;
        ConsoleSettingMap uect = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object v = uect.get("loadAllJobsInMemoryForBackupHistory");
        if (v instanceof Boolean) {
            bEnabled = (Boolean) v;
        }
        return bEnabled;
    }


    /**
     * True only when the data service exists, the id is positive, the id resolves to a client, and
     * that client's OS type equals 16; each missing piece falls through to false.
     */
    public static boolean isNetAppClient(IContext context, int clientId)
    {
        IDataService dataService = DataService.getInstance(context).getDataService();
        if(dataService != null && clientId > 0)
        {
            Client client = (Client)dataService.getClient(clientId);
            if(client != null)
            {
                if(client.getOsType() == 16)
                    return true;
            }
        }
        return false;
    }

    /**
     * Decides whether the automatic data-readers option applies; anything that fails
     * is11OrMoreRecentClient(clientVer) gives false. For file-system app ids other than 64,
     * clients that pass isNasClient or isNonNdmpFilerClient qualify, subject to the isNetAppClient
     * check combined with the multinode setting. Other file systems qualify unless isOpenVMS
     * matches or one of the client exclusions below applies. App id 64 qualifies unless the
     * cluster type is one of the four values excluded below.
     */
    public static boolean isNumberOfDataReadersAutoIsApplicable(final IContext context, final int clientVer, final int iAppId, final DistributedClusterType clusterType,  final ClientNode clientNode)
    {
        boolean result = false;
        ClientsUtil inst = ClientsUtil.getInstance(context);
        if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientVer))
        {
            if((GUIMessage.isWindowsFileSystemIDA(iAppId) || GUIMessage.isUnixFileSystem(iAppId)) && iAppId != 64)
            {
                if(inst != null && (inst.isNasClient(clientVer) || inst.isNonNdmpFilerClient(clientVer))) {
                    // Either branch sets true, so a client passing the OS-type check qualifies
                    // only when the multinode setting is also on.
                    if(!isNetAppClient(context, clientVer))
                    {
                        result = true;
                    }
                    else if(isNetAppClient(context, clientVer) && isMultinodeBackupForNetappEnabled())
                    {
                        result = true;
                    }
                }
                //IDA is not VMS
                else if(! GUIMessage.isOpenVMS(iAppId)) 
                {
                    // Disabling for enhanced iSeries clients
                    if ((clientNode != null) && (iAppId == 38) && 
            				isEnableEnhancedISeries() && GUIMessage.isISeriesClient(clientNode.getOSType())) {
                    	// App id 38 is excluded when the enhanced setting is on and the client's
                    	// OS type passes isISeriesClient; any client whose OS type passes
                    	// isOpenVMSClient is excluded too. Both checks need a non-null clientNode,
                    	// so a null node falls through to true.
                    	result = false;
                    } else if (clientNode != null && GUIMessage.isOpenVMSClient(clientNode.getOSType())) {
            			// Disabling for VMS MA
                    	result = false;
                    } else {
                        result = true;
                    }
                }
            }
            else if(iAppId == 64 && clusterType != DistributedClusterType.GREENPLUM && clusterType != DistributedClusterType.UNKNOWN && clusterType != DistributedClusterType.INDEXSERVER && clusterType != DistributedClusterType.CTREESERVER)
            {
                // App id 64 never reaches the file-system branch, because that branch excludes it,
                // so only this cluster-type test decides it; for example, cluster type INDEXSERVER
                // gives false.
                result = true;
            }
        }
        return result;
    }

    /**
     * Delegates with VSVendor.NONE as the vendor.
     */
    public static int getDefaultNumberofBackupStreams(final boolean numberOfBackupStreamsAutoEnabled, final int iAppId)
    {
        return getDefaultNumberofBackupStreams(numberOfBackupStreamsAutoEnabled, iAppId, VSVendor.NONE);
    }

    /**
     * Returns 1 when the auto option is off. With it on, the result is 4 for Windows or Unix
     * file-system ids and app id 13, 5 for virtual-server ids, 2 for ids accepted by
     * isNetwareFileSystem or isSharePointDoc, and otherwise 1. The first matching predicate
     * decides. For example, with auto on a virtual-server id gives 5; the same id with auto off
     * gives 1.
     */
    public static int getDefaultNumberofBackupStreams(final boolean numberOfBackupStreamsAutoEnabled, final int iAppId, final VSVendor vendor)
    {
        int defVal = 1;

        if(numberOfBackupStreamsAutoEnabled) {

            if(GUIMessage.isWindowsFileSystemIDA(iAppId) ||
                    GUIMessage.isUnixFileSystem(iAppId) || iAppId == 13)
                defVal = 4;
            else if (GUIMessage.isVirtualServerIDA(iAppId))
                defVal = 5;
            else if(GUIMessage.isNetwareFileSystem(iAppId) || GUIMessage.isSharePointDoc(iAppId))
                defVal = 2;
        }

        return defVal;
    }

   /**
    * Only the first subtask is examined. It must be a REPORT operation, and its report options
    * must carry WEB_REPORT. A null task or an empty subtask list gives false.
    */
   public static boolean isWebReportSchedule(CVTask schedVal)
   {
       boolean result = false;
       if(schedVal != null) {
           if (schedVal.getTaskInfo().getSubTasks().size() > 0 && ((SubTaskInfo)schedVal.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.REPORT)
            result = ((SubTaskInfo)schedVal.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getReportOption().getCommonOpt().getReportType() == ReportType.WEB_REPORT;
       }
       return result;
   }

    /**
     * Reads the do-not-archive entry; only a stored Boolean true enables it, and a missing or
     * non-Boolean entry leaves false.
     */
    public static boolean isDoNotArchiveEnabled()
   {
    boolean isEnablDARoption = false;
    ConsoleSettingMap conSetngsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    Object csettings = conSetngsmap.get("bEnableDoNotArchive");

    if (csettings instanceof Boolean)
    {
      isEnablDARoption = ((Boolean)csettings).booleanValue();
    }
    return isEnablDARoption;
  }

    /* return true only if the console setting is enabled */
    public static boolean showAllMailboxes()
    {
        boolean showallmbsenabled = false;
        ConsoleSettingMap show_allmbs_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object csetting = show_allmbs_map.get("bEnableShowAllMailboxes");
        if(csetting instanceof Boolean)
        {
            showallmbsenabled = ((Boolean)csetting).booleanValue();
        }
        return showallmbsenabled;
    }

    /* returns the console setting for the auto-mount browse option, true when it is not set */
    public static boolean isNSAutoMountEnabled()
    {
        boolean val = false;
        ConsoleSettingMap ns_automount_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object mountstatus = ns_automount_map.get("bEnableNSAutoMountBrowse");
        if(mountstatus instanceof Boolean)
        {
            val = (Boolean) mountstatus;
        }
        else {
            // Any non-Boolean value, not only a missing entry, also lands here and enables the
            // option.
            val = true;
        }
        return val;
    }

    /* returns the console setting for the netapp synth restore option, true when it is not set */
    public static boolean isNetappSynthRestoreEnabled()
    {
        boolean bSynthRestoreenabled = false;
        ConsoleSettingMap netapp_sptenabled_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object enableSrestore = netapp_sptenabled_map.get("bEnableNetappSynthRestore");
        // As with the auto-mount entry, a missing or non-Boolean value takes the else branch and
        // enables the option.
        if(enableSrestore instanceof Boolean)
        {
            bSynthRestoreenabled = ((Boolean)enableSrestore).booleanValue();
        }
        else
            bSynthRestoreenabled = true;
        return bSynthRestoreenabled;
    }

    /**
     * Reads the retention-tag entry; it is false unless stored as Boolean true.
     */
    public static boolean isShowRententionTagEnabled() {
        boolean bRetentionTagenabled = false;
        ConsoleSettingMap netapp_sptenabled_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object show_policy_retention_tag_status = netapp_sptenabled_map.get("bEnableShowRetentionTag");
        if (show_policy_retention_tag_status instanceof Boolean) {
            bRetentionTagenabled = ((Boolean) show_policy_retention_tag_status).booleanValue();
        }
        return bRetentionTagenabled;
    }



    /**
     * Returns true whatever the bShowDBAgentsInUI entry holds.
     */
    public static boolean isShowDBAgentsInUI()
    {
        ConsoleSettingMap netapp_dbagentskey_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        netapp_dbagentskey_map.get("bShowDBAgentsInUI");
        return true;
    }

    /**
     * Always true.
     */
    public static boolean enableSMTPAddress()
    {
        boolean enablesmtpaddress = true;
        return enablesmtpaddress;
    }

    /**
     * Reads the stub-recovery entry; it is false unless stored as Boolean true.
     */
    public static boolean enableRecoverStubs()
   {
       boolean bEnable = false; 
       ConsoleSettingMap sSettingsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
       Object oEnable = sSettingsmap.get("bEnableStubRecover");
    
       if (oEnable instanceof Boolean)
       {
         bEnable = ((Boolean)oEnable).booleanValue();
       }
       return bEnable;
   }

    // Utility method to check whether any character of the 
    // first string occurs in the second string 
    public static boolean containChars(String str, String searchStr) 
    { 
        // Convert str to char array 
        char[] searchChars = str.toCharArray(); 
  
        // Traverse through all the characters of 
        // first String and check if one of them 
        // is present in second string. 
        for (char chr : searchChars) 
          if (searchStr.indexOf(chr) != -1) 
             return true; 
  
        // Example: containChars("ab", "xyzb") is true on 'b', while containChars("", "abc") is
        // false because there is nothing to scan. A null str throws a NullPointerException when
        // toCharArray is called.
        return false; 
    } 

	/**
	 * True only when getGlobalParam returns a key whose type equals "BOOLEAN" exactly, with case
	 * counting, whose enabled field is exactly 1, and whose value reads "true" ignoring case; a
	 * null key gives false.
	 */
	public static boolean showHPStoreOnceLibrary(IContext context) {
		
		boolean bShowStoreOnceLibrary = false;
		
		RegistryKeyInfo oRegKey = getGlobalParam(context, "ActivateHPECatalyst");
		
		if (oRegKey != null && oRegKey.getType().equals("BOOLEAN") && oRegKey.getEnabled() == 1) {
			bShowStoreOnceLibrary = oRegKey.getValue().equalsIgnoreCase("true");
		}
		
		return bShowStoreOnceLibrary;
	}

	
	/**
	 * Reads the key from the console setting map rather than through getGlobalParam. It requires
	 * the key's relative path to be the global-param table name given here, enabled above zero and
	 * type BOOLEAN in any letter case, and then compares the value to "true" ignoring case.
	 */
	public static boolean showDDBoostLibrary() {
		String sKey = "ActivateDDBoost";
		ConsoleSettingMap sSettingsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(sSettingsmap.hasRegistryKey(sKey)){			
			RegistryKeyInfo oKey = sSettingsmap.getRegistryKey(sKey);
			if(oKey != null){				
				String tablename = oKey.getRelativepath();
				if(tablename.equals("CommServDB.GxGlobalParam") && oKey.getEnabled()>0 && oKey.getType().equalsIgnoreCase("BOOLEAN")){
					return (oKey.getValue().equalsIgnoreCase("true"));	
				}
			}
		}
		
		return false;
	}

	
	/**
	 * When the key is present, its value is cast to Boolean and unboxed; when it is absent, the
	 * result is false.
	 */
	public static boolean isBackupCopyFromSCSupported(){
		
	    if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableSCBackupCopy"))
	    {
	    	return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSCBackupCopy");
	    }
	    
	    return false;
		
	}

	/**
	 * Resolves a client's display name with fallbacks. A null item or id 0 gives an empty string.
	 * While the clients node is loading, when the data service holds no clients, or when it does
	 * not know the id, the item's own name is returned. Otherwise the cached Client's display name
	 * is returned. The loading and count checks run before the lookup.
	 */
	public static String getClientDisplayName(IContext context, IdNameItem client1) {

        if (client1 == null || client1.getId() == 0)
            return "";

        if (ClientsNode.instance(context).isLoading())
            return client1.getName();

        if (DataService.getInstance(context).getDataService().getClientCount() == 0) {
            return client1.getName();
        }
        Client client = (Client) DataService.getInstance(context).getDataService().getClient(client1.getId());
        if (client != null)
            return client.getDisplayName();
        else
            return client1.getName();
    }

	
	 public static boolean showFullBackupType(){
        return isConsoleKeyEnabled("bEnableFullBackupOption");
	}

	
	/**
	 * Asks the server whether the storage policy allows stubbing. A null policy returns false
	 * without a request. A remote error, or a GenericResp with a nonzero code and a non-empty
	 * message, shows an error dialog and returns false. A GenericResp with code 0 or an empty
	 * message, or any other reply type, also ends in false, because only a
	 * StubbingAllowedByStoragePolicyResp supplies the server's answer.
	 */
	public static boolean archIsStubbingAllowed(StoragePolicyEntity obj ,IContext context) {
		
		if (obj == null)
			return false;
		
		StubbingAllowedByStoragePolicyReq sReq = new StubbingAllowedByStoragePolicyReq();
		sReq.setStoragePolicy(obj);
		
		Object objResp = null;
		
		try{
			objResp = XMLServerObject.getInstance(context).requestSPFromServer(sReq);			
		}catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return false;
		}
		
		if (objResp instanceof GenericResp) {
			if (((GenericResp)objResp).getErrorCode() != 0 && ((GenericResp)objResp).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)objResp).getErrorMessage());
				return false;
			}
		}
		
		if (objResp instanceof StubbingAllowedByStoragePolicyResp) {
			return ((StubbingAllowedByStoragePolicyResp)objResp).getIsStubbingAllowed();
		}
		
		return false;
		
	}

	/**
	 * On the first call, requests the single media-manager config parameter and sets the warning
	 * flag when a returned parameter of that name has value 1. The loaded flag is set even when
	 * the request throws or the response carries an error code, so in that case the answer stays
	 * false for all later calls.
	 */
	public static boolean showAntiVirusWarning(IContext context) {
		if (!b_isAntiVirusExclusionLoaded) {
			MMConfigsParamReq req = new MMConfigsParamReq();
			req.getParamReqList().add("MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING");
			MMConfigsParamResp response = null;
			try {
				response = (MMConfigsParamResp) XMLServerObject.getInstance(context).requestServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (response != null && response.getError().getErrorCode() == 0) {
				for (MMConfigsParam param : response.getParamRespList()) {
					if (param.getName().equals("MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING") && param.getValue() == 1) {
						b_showAntiVirusExclusionWarning = true;
					}
				}
			}
			b_isAntiVirusExclusionLoaded = true;
		}

		return b_showAntiVirusExclusionWarning;
	}

	
	public static boolean isMultiNodesSupportedForStandalone() {
        return true;
	}

	
	/**
     * To Get the List of Data Access Nodes
     * @return A List of all the Data Access Nodes on Server
     */
    public static List<ClientEntity> getDataAccessNodes(final DistributedClusterType clusterType,
                                                        final DistributedClientReqType reqType,
                                                        final ClientAppType clientAppType) {
        // Starts as an empty list, so a failed request or a reply without clients returns an empty
        // list rather than null.
        List<ClientEntity> dataAccessNodes = new ArrayList<>();
        GetDistributedAppsClientsRequest distribAppClientReq = new GetDistributedAppsClientsRequest();
        GetDistributedAppsClientsResponse distribAppClientResp = new GetDistributedAppsClientsResponse();
        distribAppClientReq.setClusterType(clusterType);
        distribAppClientReq.setRequestType(reqType);
        distribAppClientReq.setClientAppType(clientAppType);
        // Only with ClientAppType.NONE does the request also carry app type 64.
        if (clientAppType == ClientAppType.NONE) {
            distribAppClientReq.setAppType(64);
        }

        try {
            // The request goes through the ASSIGNED CommCell context, not a context supplied by
            // the caller.
            distribAppClientResp = (GetDistributedAppsClientsResponse) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(distribAppClientReq);
            if (distribAppClientResp.getClients() != null) {
                dataAccessNodes = distribAppClientResp.getClients();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        // A nonzero error code is logged with its message and shown to the user; whatever list was
        // obtained is still returned.
        if (distribAppClientResp.getResponse().getErrorCode() != 0) {
            Object[] msgParts = new Object[]{ "Error Code: " + distribAppClientResp.getResponse().getErrorCode(),
                    "Error Message: " + distribAppClientResp.getResponse().getErrorMessage() };
            Logger.instance().println(msgParts);
            showErrorMessage(distribAppClientResp.getResponse().getErrorMessage());
        }
        return dataAccessNodes;
    }

	public static boolean isRestoreAsStubEnabled() {
		return true;
	}

	
	 public static boolean isAIPRetentionEnabled() {
		 return true;
	 }

	 
	 /**
	  * Returns false outright when the bShowAdminConsoleDbAgents key is enabled. Otherwise it
	  * returns true for app types 125, 104 and 135, and for types accepted by isOracleAppType or
	  * isDB2AppType.
	  */
	 public static boolean isAdminconsoleDbAgent(int appType) {
		 
		 if(Utilities.isConsoleKeyEnabled("bShowAdminConsoleDbAgents")) {
			 return false;
		 }
		 
		 return appType == 125 || appType == 104
				 || appType == 135 || GUIMessage
				 .isOracleAppType(appType) || GUIMessage.isDB2AppType(appType);
	 }

	 private static String getRootDir() {
		    initRootDir();
		    return rootDir;
		  }

	/**
	 * Computed once from the working directory. For example, user.dir "/a/b" on a system whose
	 * separator is "/" gives "/a/b/GUIUpdates".
	 */
	private static void initRootDir()
	  {
	    if (rootDir == null)
	    {
	      String workingDir = System.getProperty("user.dir");

	      rootDir = workingDir + System.getProperty("file.separator") + "GUIUpdates";
	    }
	  }

	  
	  
	/**
	 * Treats the platform as Unix-like exactly when the file separator is "/"; the null and empty
	 * checks cannot change that outcome.
	 */
	private static boolean isUnixInstance() {

		boolean flag1 = false;
		String fileSeperator = System.getProperty("file.separator");

		if ((fileSeperator != null) && (!(fileSeperator.equals("")))
				&& (fileSeperator.equals("/"))) {
			flag1 = true;
		}

		return flag1;
	}

	  
	  /**
	   * Builds a path by going two directories up from the root directory and then to "galaxy_vm"
	   * on Unix-like systems or "Base/QinetixVM" otherwise. For example, root "/a/b/GUIUpdates"
	   * resolves to the file "/a/galaxy_vm". The default "Instance001" is returned when the file
	   * is missing, when the read value is empty, or when reading fails.
	   */
	  public static String getGalaxyInstance(){
		  String strInstName = "Instance001";
		  String file = System.getProperty("file.separator");
		  String path = getRootDir()+file+".."+file+".."+file;
		  if (isUnixInstance()){
			  path = path + "galaxy_vm";
			  	
		  }
		  else {
			  path = path + "Base" + file + "QinetixVM";
		  }
		  
		  
		  
		  File extAppsFile = new File(path);
		  if (extAppsFile.exists()){
			  try {
					if (isUnixInstance()){
						Properties pr = new Properties();
						pr.load(new FileInputStream(path));
						String value = (String)pr.get("GALAXY_INST");
						  // The properties value may carry quotes and a trailing semicolon. For
						  // example, a stored value of "Instance002"; loses its quotes, is cut at
						  // the semicolon found at index 11, and is trimmed to Instance002. A
						  // semicolon at index 0 is not cut, because the check requires an index
						  // above zero.
						  if (value != null && !value.equals("")){
							 
							 /*has to strip from '"' & ';' if any*/
							 String stripped = value.replaceAll("\"", "");
							 int l = stripped.indexOf(";");
							 if ( l > 0){
								 stripped = stripped.substring(0, l);
							 }
							
							 strInstName = stripped.trim();
						  }
						  
					} else {
						// On other platforms, the whole file content, trimmed, becomes the
						// instance name.
						String value = EncoderUtil.getFileContent(path);			
						  if (value != null && !value.equals("")){
							  strInstName = value.trim();
						  }
					}
					


			} catch (Exception e) {
				// Any read or parse failure is printed, and the default name is returned, since
				// strInstName is assigned only after a successful read.
				e.printStackTrace();
			}
	
			
		  }
	
		  
		  return strInstName;
	  }

	/**
	 * The method to decide about expand/collape of tree nodes for the given
	 * application ID
	 * 
	 * @return true when auto selection is intended for the application ID
	 */
	public static boolean isAutoSelectNodes(int id) {
		// Only ids 104 and 125 yield true; every other id, including negatives and zero, yields
		// false.
		if (id != 104 && id != 125) {
			return false;
		}
		return true;
	}

	// Get setting for showing index restore jobs in history.
	public static boolean showIndexRestoreJobsInHistory(IContext context) {
		// True when the DoNotShowIndexRestoreJobsInHistory option is 0; any non-zero value hides
		// the jobs.
		return CommCellRuntimeContext.instance(context).getBrowseRecoveryOptions()
				.getDoNotShowIndexRestoreJobsInHistory() == 0;
	}

	/**
	 * This method checks whether commServe is installed on windows or not.
	 * 
	 * @param context
	 * @return true if OS is windows
	 */
	public static boolean isCommServeInstalledOnWindowsOS(IContext context) {
		// The context argument is not used; the OS string is read from the root node of the master
		// context, and the check is a substring match against the localized Windows label.
		return CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).commserveos
				.contains(StringBank.WINDOWS_1.getI18n());
	}

	/**
	 * This method will return flag for agent installed on client or not.
	 * 
	 * @param appTypes
	 * @param isWinOS
	 * @return true if agent isntalled
	 */
	public static boolean isAgentInstalledOnClient(List<String> appTypes, boolean isWinOS) {
		// Uses the non-NAS path: with isWinOS false, app ids are tested as Unix file systems
		// rather than NAS types.
		return isAgentInstalledOnClient(appTypes, isWinOS, false, false);
	}

	/**
	 * This method will return flag for agent installed on client or not.
	 * 
	 * @param appTypes
	 * @param isWinOS
	 * @return boolean true if agent installed
	 */
	public static boolean isAgentInstalledOnClient(List<String> appTypes, boolean isWinOS, boolean isApplied,
			boolean isHFSOnNFS) {

		// Stays false unless some entry matches. The loop breaks on the first match, so at most
		// one id is needed to return true.
		boolean agentInstalled = false;
		try {
			if (appTypes.size() > 0) {
				Iterator generator = appTypes.iterator();
				String strAppId;
				while (generator.hasNext()) {
					strAppId = (String) generator.next();
					// Blank or whitespace-only entries are skipped rather than parsed; an empty
					// list skips the loop entirely and returns false.
					if (strAppId.trim().length() > 0) {
						if (isWinOS) {
							// A non-numeric entry makes parseInt throw. The catch below then ends
							// the scan with false, because any earlier match would already have
							// broken out of the loop.
							if (GUIMessage.isWindowsFileSystemIDA(Integer.parseInt(strAppId.trim()))) {
								agentInstalled = true;
								break;
							}
						} else {
							// isHFSOnNFS only matters for non-Windows clients: it swaps the Unix
							// file-system test for the NAS app-type test.
							if (isHFSOnNFS) {
								if (GUIMessage.isNasAppType(Integer.parseInt(strAppId.trim()))) {
									agentInstalled = true;
									break;
								}
							} else {
								if (GUIMessage.isUnixFileSystem(Integer.parseInt(strAppId.trim()))) {
									agentInstalled = true;
									break;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return agentInstalled;
	}

	/**
	 * 
	 * This method fetch metallic meta data from CS and return response object
	 * 
	 * @param context
	 * @param libEntity
	 * @return GetMetallicStorageInfoResp
	 */
	public static GetMetallicStorageInfoResp getMetallicInformation(IContext context, LibraryEntity libEntity) {
		// Returns the reply only when it is a GetMetallicStorageInfoResp with error code 0. A
		// reply of another type gives null silently, a non-zero code shows its message and gives
		// null, and any exception shows its message and gives null.
		GetMetallicStorageInfoReq req = new GetMetallicStorageInfoReq();
		req.setLibrary(libEntity);
		GetMetallicStorageInfoResp stPoolResp = new GetMetallicStorageInfoResp();
		try {
			Object response = XMLServerObject.getInstance(context).requestServer(req);
			if (!(response instanceof GetMetallicStorageInfoResp)) {
				return null;
			}
			stPoolResp = (GetMetallicStorageInfoResp) response;
			if (stPoolResp.getErrorCode() == 0) {
				return stPoolResp;
			} else {
				Utilities.showErrorMessage(((GetMetallicStorageInfoResp) response).getErrorMessage());

				return null;
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
	}

	/**
	 * isDataGaurd client visibility
	 * 
	 * @return true if the console key is enabled
	 */
	public static boolean isShowDataGaurdClient() {
		// All the console-key helpers below delegate to isConsoleKeyEnabled with a fixed key name,
		// so the flag is read each time it is called.
		return Utilities.isConsoleKeyEnabled("bEnableDataGuard");
	}

	/**
	 * Get console-key value for bEnableSMBSupportForHFS
	 * 
	 * @return boolean
	 */
	public static boolean isSMBSupportEnabledForHFS() {
		return Utilities.isConsoleKeyEnabled("bEnableSMBSupportForHFS");
	}

	/**
	 * Get console-key value for bEnableSMBSupportFor3DFS
	 * 
	 * @return boolean
	 */
	public static boolean isSMBSupportEnabledFor3DFS() {
		return Utilities.isConsoleKeyEnabled("bEnableSMBSupportFor3DFS");
	}

	/**
	 * This method addes listItem to list
	 * 
	 * @param listItem
	 * @return sorted days list
	 */
	public static Integer[] getSLADaysList(int listItem) {

		// With no change, the shared SLA_DAYS_LIST array itself is returned, so callers must not
		// sort or overwrite it.
		Integer[] daysList = SLA_DAYS_LIST;
		// Only values 1 to 89 are merged in; 0, negatives, 90 and above return the list unchanged.
		if (listItem > 0 && listItem < 90) {
			List<Integer> tempList = new ArrayList<Integer>(Arrays.asList(daysList));
			if (!tempList.contains(listItem)) {
				tempList.add(listItem);
				// The list is one longer than daysList, so toArray allocates a new array and the
				// shared list is left intact. Example: [1, 7, 30] with 14 gives [1, 7, 30, 14],
				// sorted to [1, 7, 14, 30].
				daysList = tempList.toArray(daysList);
				Arrays.parallelSort(daysList);
			}
		}
		return daysList;
	}

	public static boolean isDownloadedLicenseAvailable(IContext context) {
		// Makes a full server round trip through getDownloadedLicensePath; any path that is empty
		// or only whitespace counts as absent.
		String path = getDownloadedLicensePath(context);
		return (path != null && !path.trim().isEmpty());
	}

	public static String getDownloadedLicensePath(IContext context) {
		// Stays empty when the server reports an error, returns a different reply type, or omits
		// the parameter, so callers cannot tell failure from "not set".
		String path = "";
		GlobalParam globalParam = new GlobalParam();
		globalParam.setName("licenseFileUploadPath");
		List<GlobalParam> list = new ArrayList<GlobalParam>();
		list.add(globalParam);
		GetGlobalParamsReq getGlobalParamsReq = new GetGlobalParamsReq();
		getGlobalParamsReq.setGlobalParams(list);
		try {
			Object ob = XMLServerObject.getInstance(context).requestServer(getGlobalParamsReq);
			if (ob instanceof GetGlobalParamsResp) {
				GetGlobalParamsResp resp = (GetGlobalParamsResp) ob;
				// The error is shown only when the code is non-zero and the message is non-empty.
				// A non-zero code with an empty message falls through to the scan below.
				if (resp.getError().getErrorCode() != 0 && !resp.getError().getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(resp.getError().getErrorMessage());
				} else {
					// The raw cast is needed because getGlobalParams is treated as an untyped list
					// here; each element must really be a GlobalParam or the loop throws
					// ClassCastException.
					for (GlobalParam e : (List<GlobalParam>) (List) resp.getGlobalParams()) {
						// Every matching entry overwrites path, so with duplicates the last one
						// wins; the value is trimmed before use.
						if (e.getName().equals("licenseFileUploadPath")) {
							path = e.getValue().trim();
						}

					}
				}
			} else if (ob instanceof GenericResp) {
				GenericResp plainResp = (GenericResp) ob;
				if (plainResp.getErrorCode() != 0 && !plainResp.getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(plainResp.getErrorMessage());
				}
			}

		} catch (RemoteException e) {
			// Only RemoteException is caught; any other exception from requestServer or from
			// reading the reply propagates to the caller.
			Utilities.showErrorMessage(e.getMessage());
		}
		return path;
	}

	public static void clearDownloadedLicensePath(IContext context) {
		// Checks first with a get request, so clearing costs two round trips and does nothing when
		// the path is already empty. The set request writes an empty string rather than removing
		// the parameter.
		if (isDownloadedLicenseAvailable(context)) {
			GlobalParam globalParam = new GlobalParam();
			globalParam.setName("licenseFileUploadPath");
			globalParam.setValue("");
			List<GlobalParam> list = new ArrayList<GlobalParam>();
			list.add(globalParam);
			SetGlobalParamsReq setGlobalParamsReq = new SetGlobalParamsReq();
			setGlobalParamsReq.setGlobalParams(list);
			try {
				Object ob = XMLServerObject.getInstance(context).requestServer(setGlobalParamsReq);
				if (ob instanceof telnerex.msgs.App.GenericResp) {
					telnerex.msgs.App.GenericResp resp = (telnerex.msgs.App.GenericResp) ob;
					if (resp.getErrorCode() != 0 && !resp.getErrorMessage().isEmpty()) {
						Utilities.showErrorMessage(resp.getErrorMessage());
					}
				}

			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

	/**
	 * Get the active feature (if any). If it is a Summary Feature, return its
	 * selected table row.
	 *
	 * @return Integer -1 for error or nothing valid selected
	 */
	public static int getCurrentSelectedTableRow() {
		// The active document is cast to FeatureDocument without a type check, so any other
		// document type throws ClassCastException; a null document is handled below.
		FeatureDocument currentDoc = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getActiveDocument();
		Feature selectedFeature = null;
		// Stays -1 when no document is active or its feature is not a SummaryFeature; otherwise it
		// is whatever the feature reports.
		int selectedRow = -1;
		if (currentDoc != null) {
			selectedFeature = currentDoc.getFeature();
			if (selectedFeature instanceof SummaryFeature) {
				selectedRow = ((SummaryFeature) selectedFeature).getSelectedRow();
			}
		}
		return selectedRow;
	}

	public static NTable getTable() {
		FeatureDocument currentDoc = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getActiveDocument();
		Feature selectedFeature = null;
		NTable table = null;
		if (currentDoc != null) {
			selectedFeature = currentDoc.getFeature();
			if (selectedFeature instanceof SummaryFeature) {
				table = ((SummaryFeature) selectedFeature).getTable();
			}
		}
		return table;
	}

	public static Color getAdjustedColor(Color color, boolean checkSpecialCase) {
		try {
			if (color == null) {
				return null;
			}
			// getRGB packs alpha in the top byte, so the first two hex digits are dropped, leaving
			// RRGGBB after the "#".
			String hex = "#" + Integer.toHexString(color.getRGB()).substring(2);
			// Weighted sum of red, green and blue on a 0 to 255 scale. Example: gray (128,128,128)
			// gives 128 × (0.2126 + 0.7152 + 0.0722) = 128. Yellow (255,255,0) gives about 54.2 +
			// 182.4 = 236.6.
			float brightness = (float) ((0.2126 * Integer.valueOf(hex.substring(1, 3), 16))
					+ (0.7152 * Integer.valueOf(hex.substring(3, 5), 16))
					+ (0.0722 * Integer.valueOf(hex.substring(5, 7), 16)));
			// Picks a contrasting colour: below 140 gives white (0xFFFFFF), otherwise black. So
			// gray at 128 gets white and yellow at 236.6 gets black.
			return (brightness < 140) ? new Color(16777215) : new Color(0);
		} catch (Exception e) {
			return null;

		}
	}

	/**
	 * Method converts URL text into clickable hyperlinks
	 * 
	 * @param inputString
	 * @return string with URL text added in anchor tag
	 */
	public static String convertURLIntoHyperLinks(String inputString) {

		// When the path part is present its trailing ".*" runs to the end of the line, so a match
		// holds the URL plus all text after it on that line. The loop below splits the URL back
		// out at the first space.
		final Pattern urlPattern = Pattern.compile(
				"(https?|ftp)://(www\\d?|[a-zA-Z0-9]+)?.[a-zA-Z0-9-]+(\\:|.)([a-zA-Z0-9.]+|(\\d+)?)([/?:].*)?");
		final Matcher matcher = urlPattern.matcher(inputString);
		StringBuffer sb = new StringBuffer();
		String appendText;
		String extraText;

		String[] delimeters = { ">", "]" };

		while (matcher.find()) {

			try {
				// Matched URL
				String urlStr = matcher.group(0);
				if (urlStr == null) {
					continue;
				}

				extraText = "";

				// A match with no space (a URL at the very end of a line) makes the whole input
				// come back unchanged, even if earlier matches were already processed.
				int idx = urlStr.indexOf(" ");
				if (idx != -1) {
					appendText = urlStr.substring(0, idx);
					String temp = urlStr.substring(idx);
					// Delimiters are tried from the last entry to the first, so "]" is checked
					// before ">". Only the first one found is cut off, and it and everything after
					// it go into extraText.
					int counter = delimeters.length - 1;
					while (appendText != null && counter > -1) {
						if (appendText.contains(delimeters[counter])) {
							idx = appendText.indexOf(delimeters[counter]);
							extraText = appendText.substring(idx);
							appendText = appendText.substring(0, idx);
							break;
						}
						counter--;
					}

					urlStr = appendText;
					appendText = temp;
				} else {
					// Returning here discards sb, so no partial conversion is ever returned.
					return inputString;
				}

				matcher.appendReplacement(sb, "<a href='" + urlStr + "'>" + urlStr + "</a>" + extraText + appendText);
			} catch (Exception e) {
				return inputString;
			}
		}

		// Appends any text after the last match; with no matches at all, sb ends up equal to the
		// input.
		matcher.appendTail(sb);
		return sb.toString();
	}

	public static boolean showVCloudOption() {
		return Utilities.isConsoleKeyEnabled("bAllowVCloudViaVCenterClient");
	}

	public static final String getGalaxyVersionWithoutSP(int releaseId) {
		// The release id must map to a GalaxyRelease.Release constant; the enum name is then reshaped into
		// a version string.
		String val = EnumUtil.<GalaxyRelease.Release>getEnum(GalaxyRelease.Release.class, releaseId).toString();
		// Example: a name "REL_11_0_0" loses its prefix and has underscores turned into dots,
		// giving "11.0.0".
		if (val.startsWith("REL_")) {
			val = val.substring("REL_".length()).replace('_', '.');
		}

		// Keeps only the part before the first dot, so "11.0.0" becomes "11". A string without a
		// dot, or one starting with a dot, is returned as is.
		if (val.indexOf(".") > 0) {
			return val.substring(0, val.indexOf("."));
		}

		return val;
	}

	public static String readFileContent(String filename) {
		File f = new File(filename);
		BufferedReader bufferedReader = null;
		StringBuilder fileContentBuilder = new StringBuilder();
		try {
			// A missing path or a directory yields an empty string, not an error.
			if (f.exists() && !f.isDirectory()) {
				bufferedReader = new BufferedReader(new FileReader(f));
				String line = "";
				while ((line = bufferedReader.readLine()) != null) {
					// readLine strips the original line endings and each line gets the platform
					// separator, so the result always ends with one when the file is not empty.
					fileContentBuilder.append(line).append(System.lineSeparator());
				}
			}

		} catch (Exception e) {
			// the content read so far is returned
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}

			} catch (Exception ex) {

			}
		}

		// An exception while reading is swallowed, so the caller gets whatever lines were read
		// before it.
		return fileContentBuilder.toString();
	}

	public static int getCommServerBrowseAppTypeId(IContext iContext) {

		// Returned unchanged when the child with id 2 is not under ClientsNode.
		int appTypeId = 1;
		// The cast assumes that child is a ClientNode; null is handled below.
		ClientNode csClientNode = (ClientNode) ClientsNode.instance(iContext).getChildOfId(2);
		if (csClientNode != null) {
			appTypeId = csClientNode.isUnixOS() ? csClientNode.getUnixApp() : csClientNode.getFileSysAppId();

			// A stored id below 1 is replaced by a fixed id chosen by OS check, tested in the
			// order Unix, Netware, Mac, then the default.
			if (appTypeId < 1) {
				if (csClientNode.isUnixOS()) { // UNIX
					appTypeId = 19;
				} else if (csClientNode.isNetwareOS()) { // Netware
					appTypeId = 12;
				} else if (csClientNode.isMacOS()) { // Mac
					appTypeId = 63;
				} else { // Windows and Default case
					appTypeId = 1;
				}
			}
		}

		return (appTypeId);
	}

	/**
	 * Returns the key from map based on the given value, or the first key when no
	 * entry has that value
	 * 
	 * @param map
	 * @param _value
	 * @return
	 */
	public static <S, T> S getKeyFromMap(Map<S, T> map, T _value) {
		// equals is called on each stored value, so the map must not hold null values. With
		// several entries sharing the value, the map's iteration order decides which key is
		// returned.
		for (Map.Entry<S, T> e : map.entrySet()) {
			if (e.getValue().equals(_value)) {
				return e.getKey();
			}
		}
		// On no match this returns whichever key iterates first; an empty map makes next() throw
		// NoSuchElementException.
		return map.entrySet().iterator().next().getKey();
	}

	/**
	 * Check for DataGuard client
	 * 
	 * @return
	 */
	public static boolean isDataguardClient(IContext context, int clientId) {
		// False when no client with that id is under ClientsNode, as well as when its type is not
		// DATAGUARD.
		ClientNode csNode = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		return (csNode != null && (csNode.getClientType() == ClientType.DATAGUARD));
	}

	public static boolean showArrayManagementOnJavaGUI() {
		// Both this method and isShowDbClusterClient return a constant true; they do not depend on
		// any setting.
		return true;
	}

	/**
	 * @return returns value of isShowDbClusterClient - true/false
	 */
	public static boolean isShowDbClusterClient() {
		return true;
	}

	/**
	 * Set visibility condition for Pre and Post option
	 * 
	 * @return display status for Pre and Post options
	 */
	public static boolean isEnableCloudStoragePrePostOptions() {
		// Unlike the helpers above, this passes an explicit default of false to
		// getConsoleSettingKeyValue.
		return getConsoleSettingKeyValue("bEnableObjectStoragePrePost", false);
	}

	/**
	 * return roleType corrosponding to roleTypeId
	 * 
	 * @param roleTypeId
	 * @return
	 */
	public static String getRoleType(int roleTypeId) {
		// Ids 0 to 4 map to fixed role-name strings; any other id falls through to null.
		switch (roleTypeId) {
		case 0:
			return "Role_Msp_Admin";
		case 1:
			return "Role_Tenant_Admin";
		case 2:
			return "Role_Tenant_User";
		case 3:
			return "Role_MSP_User";
		case 4:
			return "Role_Restricted_User";
		default:
			break;
		}
		return null;
	}

	/**
	 * return hashcode of the web console url without its last 12 characters
	 * followed by the user guid
	 * 
	 * @return
	 */
	public static Integer getUguid() {
		String strWebConsoleUrl = RuntimeContext.getWebConsoleURL();
		// Drops the last 12 characters of the URL before appending the user guid, so the URL must
		// be at least 12 characters long or substring throws. The result is the String hashCode,
		// so different inputs can share a value.
		String loginGuid = strWebConsoleUrl.substring(0, strWebConsoleUrl.length() - 12);
		String userGuid = loginGuid + RuntimeContext.getUserGuid();
		return userGuid.hashCode();
	}

	/**
	 * Get the current chosen path separator (o/s dependent) of the client for
	 * browsing. Default will be "/" (unixfs) => Windows returns "\" (windows fs )
	 */
	public static String getPgBrowseSeparator(IContext iContext, int clientId) {
		// Any client that ClientsUtil does not report as Windows, including unknown ids, gets "/".
		return ClientsUtil.getInstance(iContext).isWindowsOsClient(clientId) ? "\\" : "/";
	}

	/**
	 * Confirmation dialog with up to three option buttons.
	 */
	private static class MyConfirmOptionDialog extends PropertyDialog {

		/** DefaultOn button */
		protected JButton defaultButton;
		/**
		 * The label of the last option button pressed; it stays null when the dialog closes
		 * without the first or second button.
		 */
		private String returnValue = null;
		private String helpIdName;

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption) {
			this(context, pane, buttonLabels, defaultOption, null);

		}

		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName) {
			this(context, pane, buttonLabels, defaultOption, helpIdName, true);
		}

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName, boolean modal) {
			super(context, modal);
			this.helpIdName = helpIdName;
			// PropertyDialog's own layout is cleared, but its okButton, cancelButton and
			// helpButton are kept and reused as the three option buttons.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel buttons = new JPanel(new FlowLayout());
			// add a button to the container
			buttons.add(okButton);
			buttons.add(cancelButton);
			buttons.add(helpButton);

			okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
			helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

			contentPane.add(buttons, BorderLayout.SOUTH);
			contentPane.add(pane, BorderLayout.CENTER);

			// Size to something useful
			Dimension size = pane.getPreferredSize();
			// The pane's preferred height gets 60 pixels for the button row, plus 24 more in an
			// applet, and the width gets 25. Example: a 300×100 pane gives a 325×160 dialog, or
			// 325×184 in an applet.
			size.height = size.height + 84 - 24;
			if (RuntimeContext.isApplet()) {
				size.height += 24;
			}
			size.width = size.width + 25;
			setSize(size);

			// Labels map by position: index 0 to ok, 1 to cancel, 2 to help. Buttons without a
			// label are hidden, so null or empty labels hide all three.
			int numOptions = 0;

			if (buttonLabels != null) {
				numOptions = buttonLabels.length;
			}

			// buttons
			if (numOptions > 0) {
				okButton.setText(buttonLabels[0].toString());
				// A first label equal to the localized "Continue" gets a 90-pixel-wide ok button
				// in place of the standard 80.
				if (buttonLabels[0].toString().equalsIgnoreCase(StringBank.CONTINUE_1.getI18n())) {
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			} else {
				okButton.setVisible(false);
			}

			if (numOptions > 1) {
				cancelButton.setText(buttonLabels[1].toString());
			} else {
				cancelButton.setVisible(false);
			}

			// TODO should we set the help button label dynamically?
			if (numOptions > 2) {
				helpButton.setText(buttonLabels[2].toString());
			} else {
				helpButton.setVisible(false);
			}

			setLocationRelativeTo(BaseFrame.instance());

			// OK_OPTION marks ok as default, and NO_OPTION or CANCEL_OPTION mark cancel. Any other
			// value leaves defaultButton null, so setFirstFocus then does nothing.
			if (defaultOption == JOptionPane.OK_OPTION) {
				okButton.setDefaultOn(true);
				defaultButton = okButton;
			} else if ((defaultOption == JOptionPane.CANCEL_OPTION) || (defaultOption == JOptionPane.NO_OPTION)) {
				cancelButton.setDefaultOn(true);
				defaultButton = cancelButton;
			}
		}

		/**
		 * Set the focus on the default button
		 */
		public void setFirstFocus() {
			// Must run after the dialog is shown for the focus request to take effect on a visible
			// component.
			if (defaultButton != null) {
				defaultButton.requestFocus();
			}
		}

		public String getSelection() {
			return returnValue;
		}

		/**
		 * @see PropertyDialog#okButtonActionPerformed
		 */
		@Override
		public void okButtonActionPerformed(ActionEvent evt) {
			// The label is recorded before the superclass handler runs, so getSelection already
			// holds it by the time that handler finishes.
			returnValue = okButton.getText();
			super.okButtonActionPerformed(evt);
		}

		@Override
		public void cancelButtonActionPerformed(ActionEvent evt) {
			returnValue = cancelButton.getText();
			super.cancelButtonActionPerformed(evt);
		}

		/**
		 * @see PropertyDialog#helpButtonActionPerformed
		 */
		@Override
		public void helpButtonActionPerformed(ActionEvent evt) {
			// With a help id, this button shows help under that id instead of recording a
			// selection, so pressing the third option leaves returnValue unchanged.
			if (helpIdName != null && !helpIdName.isEmpty()) {
				setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-" + getDialogClassName());
				helper.displayHelp();
			} else {
				super.helpButtonActionPerformed(evt);
			}
		}

		/**
		 * Nothing to accept; always returns false
		 */
		@Override
		public boolean acceptChanges(Component ownerComponent) {
			// Always false; choices are read through getSelection, not applied as changes.
			return false;
		}

		@Override
		public String getDialogClassName() {
			// A non-empty helpIdName replaces the class name, which also changes the help topic id
			// built in helpButtonActionPerformed.
			if (helpIdName != null && !helpIdName.isEmpty()) {
				return helpIdName;
			} else {
				return super.getDialogClassName();
			}
		}
	}

	/**
	 * Variant that places the option pane inside a caller-supplied JPanel. The superclass
	 * constructor first builds and sizes the standard layout, then this constructor clears it and
	 * rebuilds it around worm. Position and default button are kept from the superclass
	 * constructor. The size is still taken from the option pane alone, not from worm.
	 */
	private static class MyConfirmDialogForWORM extends MyConfirmOptionDialog {

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmDialogForWORM(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName, boolean modal, JPanel worm) {
			super(context, pane, buttonLabels, defaultOption, helpIdName, modal);
			// Undoes the superclass layout; without this, the pane would be in two containers and
			// the buttons added twice.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel buttons = new JPanel(new FlowLayout());
			// add a button to the container
			buttons.add(okButton);
			buttons.add(cancelButton);
			buttons.add(helpButton);

			okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
			helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

			contentPane.add(buttons, BorderLayout.SOUTH);

			JPanel innerPanel = new JPanel();
			innerPanel.setLayout(new GridBagLayout());
			// The pane is wrapped in its own GridBagLayout panel before being added to worm with
			// the given constraints, and worm then becomes the centre of the dialog.
			innerPanel.add(pane);
			worm.add(innerPanel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));

			contentPane.add(worm, BorderLayout.CENTER);

			// Size to something useful
			Dimension size = pane.getPreferredSize();
			size.height = size.height + 84 - 24;
			if (RuntimeContext.isApplet()) {
				size.height += 24;
			}
			size.width = size.width + 25;
			setSize(size);

			int numOptions = 0;

			if (buttonLabels != null) {
				numOptions = buttonLabels.length;
			}

			// buttons
			if (numOptions > 0) {
				okButton.setText(buttonLabels[0].toString());
				if (buttonLabels[0].toString().equalsIgnoreCase(StringBank.CONTINUE_1.getI18n())) {
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			} else {
				okButton.setVisible(false);
			}

			if (numOptions > 1) {
				cancelButton.setText(buttonLabels[1].toString());
			} else {
				cancelButton.setVisible(false);
			}

			// TODO should we set the help button label dynamically?
			if (numOptions > 2) {
				helpButton.setText(buttonLabels[2].toString());
			} else {
				helpButton.setVisible(false);
			}
		}
	}

	public static class NonDefaultButton extends JButton {
		public NonDefaultButton() {
		}

		public NonDefaultButton(Icon icon) {
			super(icon);
		}

		/**
		 * Creates a button with LabelI18n label
		 */
		public NonDefaultButton(String LabelI18n) {
			super(LabelI18n);
		}

		/**
		 * Creates a button with label LabelI18n and the given icon
		 */
		public NonDefaultButton(String LabelI18n, Icon icon) {
			super(LabelI18n, icon);
		}

		@Override
		public void setDefaultCapable(boolean state) {
			// The argument is ignored and true is always passed, so this button stays
			// default-capable whatever callers request.
			super.setDefaultCapable(true);
		}
	}

	/**
	 * Exception whose string form is its message.
	 */
	public static class MessageException extends Exception {
		/**
		 * Kept separately because the superclass is not given the message, so getMessage returns
		 * null while toString returns this value.
		 */
		private String message = null;

		public MessageException(String message) {
			this.message = message;
		}

		@Override
		public String toString() {
			// Returns only the message, without the class name that Throwable.toString would
			// prefix, and null when built with null.
			return message;
		}
	}

	/**
	 * Exception for a server that did not respond; its string form is its message.
	 */
	public static class TimeOutException extends Exception {
		String message;

		{
			// The initializer runs before either constructor body, so the localized "no response"
			// text is the default and the one-argument constructor overwrites it.
			message = ComponentsStringBank.No_response_from_server6.getI18n();
		}

		public TimeOutException(String message) {
			// Both the superclass message and the field get the caller's text, so getMessage and
			// toString agree.
			super(message);
			this.message = message;
		}

		public TimeOutException() {
			super(ComponentsStringBank.No_response_from_server6.getI18n());
		}

		@Override
		public String toString() {
			return message;
		}
	}
}
