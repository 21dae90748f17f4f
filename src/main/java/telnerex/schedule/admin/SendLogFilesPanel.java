/*
 * A Swing panel that edits a send-log-files task. It fills its controls from the task's
 * SendLogFilesOption, lets the user choose what to collect and from where (clients, job ids or an
 * application and pair id, an optional time range), and lets the user set how the result is
 * delivered (email, a folder, upload, chunking). The constructor stores the factory, task and
 * context, then init reads registry defaults and builds every sub-panel. The sub-panels are handed
 * out through getters, and updateUIFromTask loads the saved option, partly by clicking controls so
 * that their listeners run. When the user submits, isValidInput checks the controls in a fixed
 * order, and updateCVTask builds a fresh option that replaces the task's one. writeData then sends
 * a create-task request, and update and responseReceived handle server replies. The email subject
 * is composed from shared fields (SubFieldTextPrefix, jobIdsubject, appIdSubject), and every
 * automatic rewrite stops once autoChangeSubjectLine is cleared.
 */
package telnerex.schedule.admin;

import com.jidesoft.field.IPTextField;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.ClientClientGroupMaEntityLoader;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspEntityContext;
import telnerex.components.gsp.GspGroupData;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.DnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ProgressDialog2;
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.TroubleShootingDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.IdIdName;
import telnerex.msgs.TMMsg.Impersonate;
import telnerex.msgs.TMMsg.MailAddressList;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.msgs.TMMsg.SendLogsDumpProcess;
import telnerex.msgs.TMMsg.SendLogsESXLogs;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CancelRequest;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SequenceIdManager;
import telnerex.net.SortedIdIdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportsUtil;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class SendLogFilesPanel extends BindingPanel implements DnDList.DnDPerformedListener, DnDList.DnDActionListener, ListSelectionListener, BrowseString, ObserverEx,
        ActionListener, ChangeListener, NetBrowseString {

	/**
	 * Free-typed To and Cc addresses. isValidInput and updatCVTaskEmail split them on commas,
	 * semicolons and spaces, and update may prefill the To field from preferences or from a server
	 * default.
	 */
	private JTextField toEmailField = new JTextField(""), ccEmailField = new JTextField("");
    /**
     * Dual-list pickers of users and groups for the To and Cc tabs. They are created in
     * initCommCellAwareFields, filled by initNotificationTab, and read back by updatCVTaskEmail.
     */
    private CXFilterDnDPanel toEmailSelectPane = null,ccEmailSelectPane=null;

    /**
     * When ticked, isValidInput accepts email delivery even if neither a typed To address nor a To
     * selection exists.
     */
    private JCheckBox notifyMeBox = new JCheckBox(DialogStringBank.Include_Me_In_Email.getI18n(), true)
    ;
    /**
     * Most controls register this wrapper instead of the panel itself, so their events reach
     * actionPerformed through it. changeUserButton registers the panel directly.
     */
    private WRActionListener selfActionListener = new WRActionListener(this);

	/**
	 * Shared with cancelJobAction, which builds a cancel request from it, and with
	 * responseReceived, which removes the finished sequence id.
	 */
	private final SequenceIdManager seqManager = new SequenceIdManager();

    /**
     * Email starts ticked. initUI overwrites the save box from user preferences, and
     * updateUIFromTask may overwrite both.
     */
    private JCheckBox emailOptionCB = new JCheckBox(DialogStringBank.Email.getI18n(), true), saveOptionCB = new JCheckBox(NewreportsStringBank.Output_To.getI18n());

    /**
     * Output directory, or a \\host\share path in network mode. It is filled from preferences,
     * from the task, or by setSrcPath after browsing.
     */
    private JTextField saveDirField = new JTextField();
    private JButton browseBt = new JButton(StringBank.BROWSE.getI18n());

    /**
     * jobIdCH and jobIdCHTF belong to the FLR layout (jobIdFLRPanel) and carry a single job id.
     * jobIdsTA belongs to the general layout.
     */
    private JCheckBox jobIdCH = new JCheckBox(DialogStringBank.Job_Id.getI18n());

    /**
     * Free-form list of job ids. A document filter limits it to digits, commas, semicolons and
     * whitespace, and getJobs parses it.
     */
    private JTextArea jobIdsTA = new JTextArea();
    
    private JCheckBox pairIdCH = new JCheckBox(DialogStringBank.Pair_ID.getI18n());

    /**
     * Pair id field limited to 1..Long.MAX_VALUE with default 1. It is enabled only while pairIdCH
     * is ticked.
     */
    private JNumericTextField pairIdTF = new JNumericTextField("1", 20, new NumericDocument(1, Long.MAX_VALUE));
    
    /**
     * selectIdRB, jobIdRB and computerRB share one ButtonGroup in initUI, so exactly one selection
     * mode is active.
     */
    private JRadioButton selectIdRB = new JRadioButton(DialogStringBank.Select_ID.getI18n()), jobIdRB = new JRadioButton(Dialog2StringBank.Jobs.getI18n());
	
    private JNumericTextField  jobIdCHTF= new JNumericTextField("1", 20, new NumericDocument(1, Long.MAX_VALUE));

    /**
     * Computer mode is selected by default. The first click on it loads the client tree lazily.
     */
    private JRadioButton computerRB = new JRadioButton(StringBank.COMPUTERS_1.getI18n());

    private JCheckBox searchContentCB = new JCheckBox(StringBank.Search_Content.getI18n());

    /**
     * Text to search for when searchContentCB is ticked. isValidInput rejects an empty value.
     */
    private JTextField searchContentTF = new JTextField(32);

    /**
	 * Controls for CommCell information tab
	 */
    private JCheckBox includeErCB = new JCheckBox(DialogStringBank.CommServ_database.getI18n()), getLatestDB = new JCheckBox(DialogStringBank.GET_LATEST_DB.getI18n());


    /**
     * Only subjectLabel's text differs. The three recipient labels reuse one string, and only the
     * To and Cc ones are placed in the layout.
     */
    private JSLabel subjectLabel = new JSLabel(DialogStringBank.Subject_3Job_ID26Ticket_Number47.getI18n()), emailLabel = new JSLabel(AdminStringBank.AdditionalRecipients.getI18n()),
	toEmailLabel=new JSLabel(AdminStringBank.AdditionalRecipients.getI18n()),ccEmailLabel=new JSLabel(AdminStringBank.AdditionalRecipients.getI18n());

    private JRadioButton useDefaultUploadOptionCB = new JRadioButton(DialogStringBank.Use_Default_Upload_Option.getI18n());

    /**
     * Its action opens the troubleshooting dialog in actionPerformed.
     */
    private JButton settingsButton = new JButton(StringBank.SETTINGS.getI18n());

    // Section TimeRangePanel
    private JPanel viewFromPanel = new JPanel(
    new GridBagLayout()), viewToPanel = new JPanel(
    new GridBagLayout());

    /**
     * Ticking this enables the time-range section. isValidInput then also requires at least one
     * selected client.
     */
    private JCheckBox sendLogsByTimeCB = new JCheckBox(DialogStringBank.Time.getI18n());

    /**
     * viewlast means "last N units", and viewRange means an explicit from/to range. They share a
     * ButtonGroup.
     */
    private JRadioButton viewlast = new JRadioButton(StringBank.LAST_1.getI18n());

    /**
     * Limits noField to 1..Integer.MAX_VALUE, so a zero or negative count cannot be typed.
     */
    private NumericDocument nDoc = new NumericDocument(1, Integer.MAX_VALUE);
    
	private JNumericTextField noField;
	
    /**
     * Holds the localized Days and Hours strings. getRangeType maps the chosen string to a stored
     * numeric code.
     */
    private SComboBox selectUnit = new SComboBox();
    
    private JRadioButton viewRange = new JRadioButton(DialogStringBank.Select_Date26Time.getI18n());
    
    /**
     * The date and hour choosers stay disabled until range mode is chosen. getStartTime and
     * getEndTime read them but return the m_timeChooser values.
     */
    private CalendarComboBox dateChooserFrom = null;

	private HourChooser timeChooserFrom = new HourChooser();

    private CalendarComboBox dateChooserTo = null;

	private HourChooser timeChooserTo = new HourChooser();

    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    /**
     * The from/to time choosers whose values are stored as start and end time and restored from
     * the task.
     */
    private TimeChooser m_timeChooserFrom = new TimeChooser(1), m_timeChooserTo = new TimeChooser(1);
    
    private TogglePanel sendLogsByTimePanel;

    /**
     * Disposed by responseReceived and cancelJobAction when present.
     */
    private ProgressDialog2 progressDialog = null;

    private HTMLEditorPane problemDescField = new HTMLEditorPane();

    /**
     * Client tree grouped by SendLogFilesClientGroupingFilter. It drives the subject line,
     * validation and the client list written to the task.
     */
    private GroupedSelectionPanel clientGsPanel;

    private JSLabel problemDescLabel = new JSLabel(DialogStringBank.Problem_Description7.getI18n());

    private JCheckBox includeSysEvLogs = new JCheckBox(DialogStringBank.OS_Logs.getI18n());

    private JCheckBox uploadLogsCB = new JCheckBox(Dialog2StringBank.Upload_To_Support.getI18n());

	/**
	 * Subject prefix holding the CommCell id. It is filled asynchronously, so it stays an empty
	 * string until the worker in initCommCellAwareFields finishes.
	 */
	private String SubFieldTextPrefix = "";

	/**
	 * Option bit values. Each one is a distinct power of two, so several can be combined with
	 * bitwise OR. For example, GET_SYS_LOG | GET_SQL_LOGS is 68.
	 */
	public static final int GET_SYS_LOG = 4;
	public static final int GET_PATCH_INFO = 8;
	public static final int GET_LOG_LINES_ONLY = 16;
	public static final int GET_FINGERPRINT = 32;
	public static final int GET_SQL_LOGS = 64;
	public static final int GET_MACH_CONFIG = 128;
	public static final int GET_CRASH_DUMP = 256;
	/**
	 * Option bit values. GET_GALXY_LOGS is 4096 while GET_RUN_COMMANDS is 1024.
	 */
	public static final int GET_GALXY_LOGS = 4096;
	public static final int GET_RUN_COMMANDS = 1024;

	// Recipient types, stored as the second id of the user list items
	public static final int USER = 0;
	/**
	 * These codes match the literals 0 to 3 in updatCVTaskEmail's switch. MyCellRenderer uses the
	 * two group codes to bold entries.
	 */
	public static final int USER_GROUP = 1;
	public static final int EXTERNAL_USER = 2;
	public static final int EXTERNAL_GROUP = 3;

	/**
	 * Global parameter name read in init. Its value becomes METALLIC_GROUPS, which prefills the Cc
	 * field on Metallic installs.
	 */
	private static final String SENDLOG_DEFAULT_RECEPIENT = "sendLogDefaultCCRecipients";

    private final JSLabel lbSubject = new JSLabel(DialogStringBank.Subject_3Ticket_Number47.getI18n());
	
    /**
     * The subject is rewritten automatically from clients or job and pair ids until the user types
     * into it.
     */
    private final JTextField tfSubjectField = new JTextField();

    /**
     * Log-line synthesis starts disabled and is enabled only when at most one job is in play.
     * updateCVTask clears it again for several job ids.
     */
    private final JCheckBox cbLogFragments = new JCheckBox(
    	AdminStringBank.Synthesize_Log_lines_for_this_job_only.getI18n()), cbSQLErrorLogs = new JCheckBox(StringBank.DATABASE_LOGS.getI18n()),
    	otherDatabases = new JCheckBox(StringBank.Other_Databases.getI18n()), TSDatabase = new JCheckBox(AdminStringBank.TS_Database.getI18n()),
    	cbFingerprint = new JCheckBox(DialogStringBank.Fingerprint.getI18n());

    /**
     * cbNewCrashDump enables cbTakeTwoDumps and the process field, and cbTakeTwoDumps in turn
     * enables the dump interval (see updateNewProcessDumpUI).
     */
    private final JCheckBox cbMachineConfig = new JCheckBox(DialogStringBank.Machine_Configuration.getI18n()),
    cbCrashDump = new JCheckBox(DialogStringBank.Crash_Dump.getI18n()),cbTakeTwoDumps = new JCheckBox(Dialog2StringBank.Take_Two_Dumps.getI18n()),
    cbNewCrashDump = new JCheckBox(Dialog2StringBank.New_Crash_Dump.getI18n());
    
    private final JSLabel lbDumpInterval = new JSLabel(Dialog2StringBank.Dump_Interval.getI18n());
    
    /**
     * initUI sets its default to 2 and its bounds to 1..10.
     */
    private final JNumericTextField tfDumpInterval = new JNumericTextField();
    
    private final JSLabel lbProcessNameOrId = new JSLabel(Dialog2StringBank.Process_Name_or_Id.getI18n());
    
    /**
     * A process name, or a numeric id. isValidInput rejects an all-digit value unless computer
     * mode has exactly one client.
     */
    private final JTextField tfProcessNameOrId = new JTextField();
    
    /**
     * Gates cbLogFragments. Unticking it also clears log-line synthesis.
     */
    private final JCheckBox galaxyLobsCB = new JCheckBox(DialogStringBank.Logs.getI18n());

    private JCheckBox jobResultsCB = new JCheckBox(AdminStringBank.JobResults.getI18n());
    
    private JCheckBox RFCLogsCB = new JCheckBox(AdminStringBank.RFCLogs.getI18n());

    private JCheckBox indexCB = new JCheckBox(DialogStringBank.Index.getI18n());
    
    private JCheckBox actionLogsCB = new JCheckBox(AdminStringBank.ActionLogs.getI18n());
    
    private JLabel jobIdRangeLabel = new JLabel(StringBank.JOB_ID_RANGE.getI18n());
    private JLabel jobIdToLabel = new JLabel(StringBank.TO_1.getI18n());

    /**
     * Action-log job id range, both fields 0..Long.MAX_VALUE. A 0..0 range is stored with end -1
     * by updateCVTask.
     */
    private JNumericTextField jobIdFromTf = new JNumericTextField("0", new NumericDocument(0, Long.MAX_VALUE));
    private JNumericTextField jobIdToTf = new JNumericTextField("0", new NumericDocument(0, Long.MAX_VALUE));
    
    /**
     * Created in initUI only when the action-log option is shown. Otherwise it stays null.
     */
    private JPanel JobIdPane = null;
    
    private final JCheckBox includeDCDB = new JCheckBox(DialogStringBank.Include_database_used_for_Optimized_Scan.getI18n());

    private final JCheckBox scrubLogFilesCB = new JCheckBox(AdminStringBank.Scrub_Log_Files.getI18n());

    private final JCheckBox AllUsersProfile = new JCheckBox(AdminStringBank.AllUsersProfile.getI18n());

    /**
     * Cleared for good on the first key typed into the subject. Every automatic subject write
     * checks it first.
     */
    private boolean autoChangeSubjectLine = true;

    /**
     * Taken from the factory in the constructor. getContext returns it, and most server lookups
     * pass it.
     */
    private IContext context;

    final JButton proxySetting = new JButton(DialogStringBank.ProxySettings.getI18n());

    /**
     * A static lock shared by every instance. ProxyDialog notifies it when a proxy reply starts.
     */
    private static Object lockObject = new Object();

    /**
     * Set in init to the first preset client's id, with an empty name. loadClientData uses a
     * non-null value to decide whether to preselect the task's clients.
     */
    private IdNameItem selectedClient;

    private static final String saveAsScriptIcon = "saveAsScript";
    
    private static final String okIcon = CommonStringBank.unknown.getI18n();
    
    /**
     * jobIdFLRPanel and jobIdGeneralPanel are shown one at a time by showPairIdForFLR.
     */
    private TogglePanel jobIdFLRPanel;
    
    private JPanel jobIdGeneralPanel;

    private CVTask cvtask;
    
    /**
     * Subject fragments for the job id and the application/pair id. When both are set they are
     * concatenated, job first.
     */
    String jobIdsubject, appIdSubject;

    /**
     * Set by showPairIdForFLR. While true, the FLR job id box and field are disabled.
     */
    private boolean disableJobId;

    /**
     * Null until an upload-URL reply arrives. An empty string means a reply started but carried no
     * URL.
     */
    private String uploadUrl = null;

	/**
	 * Tab contents handed out by the getters below. initUI fills each one.
	 */
	private JPanel trInformationPanel = new JPanel(new GridBagLayout()),
    galaxyLogsPanel = new JPanel(new GridBagLayout()),
    commCellInfoPanel = new JPanel(new GridBagLayout()),
    timeRangePanel = new JPanel(new GridBagLayout()),
    osSpecificInfoPanel = new JPanel(new GridBagLayout()),
    outputPanel = new JPanel(new GridBagLayout()),
    notifPanel = new JPanel(new BorderLayout()),
    esxhostsPanel = new JPanel(new GridBagLayout());
	
	/**
	 * Supplies the context and the task dialog whose tabbed pane validation switches between.
	 */
	private SendLogFilesTaskPanelFactory factory = null;

    /**
     * Enabled only when email is on together with saving or upload. Otherwise it is also unticked.
     */
    private JCheckBox attachLogFilesCB = new JCheckBox(AdminStringBank.AttachLogToEmails.getI18n());
	
    /**
     * Split is on by default. While upload is on, it is forced on and locked.
     */
    private JCheckBox splitOutputFileCB = new JCheckBox(AdminStringBank.SplitOutputFile.getI18n(), true);
	
    private JCheckBox collectHyperscaleCB = new JCheckBox(AdminStringBank.HyperscaleInformation.getI18n()),
    userApplicationLogsCB = new JCheckBox(AdminStringBank.ApplicationLogs.getI18n(), true); 
	
    // Section Output Option Panel
	private TogglePanel chunkSizePanel = new TogglePanel(splitOutputFileCB);
	
	private JSLabel mbLabel = new JSLabel(StringBank.MB.getI18n());
	
	/**
	 * Chunk size in MB, defaulting to 512 with a minimum of 64.
	 */
	private JNumericTextField chunkSize = new JNumericTextField("512", new NumericDocument(64, Integer.MAX_VALUE));
	
	private JSLabel chunkSizeLabel = new JSLabel(AdminStringBank.chunkSize.getI18n());
	
	/**
	 * Opens the network-path credentials dialog. The path radio listeners enable it only in
	 * network mode.
	 */
	private final JButton changeUserButton = new JButton(StringBank.IMPERSONATE_USER.getI18n());
	private final JSLabel userAccountLabelValue = new JSLabel(""), dummy = new JSLabel("");
	
	JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
	TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);
	JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
	TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
	/**
	 * Credentials for a network output path. Both null means none. updateCVTask sends them only
	 * when ntUser is set.
	 */
	private String ntPassword, ntUser;
	
	/**
	 * Guards the lazy client-tree load so that it runs once.
	 */
	private boolean clientsLoaded = false;

	/**
	 * Host list for the ESX panel. Its entries' toString values are written into SendLogsESXLogs.
	 */
	private DefaultListModel esxhostsModel = new DefaultListModel();
	/**
	 * initESXHostsPanel replaces its model with IdIdNameItem entries holding client id, instance
	 * id and client name.
	 */
	private JComboBox<InstanceEntity> instanceCombo = new JComboBox<>();
	/**
	 * Both stay null until getESXPanel builds one of its two layouts. updateCVTask checks for null
	 * before reading them.
	 */
	private JCheckBox collectEsxLogsByJob=null;
	private JCheckBox collectVcenterLogs=null;
	/**
	 * Marker appended to the ESX host list to request vCenter logs. initESXHostsPanel turns it
	 * back into the checkbox.
	 */
	private static final String VCENTER_LOGS_XML_MSG="_VCenter_";

	/**
	 * Guards initNotificationTab so the users and groups load starts once.
	 */
	private boolean usersLoaded = false;
	
	/**
	 * Evaluated during field initialization, before the constructor sets context, so getContext()
	 * is still null here.
	 */
	private String METALLIC_GROUPS = "",METALLIC_PREFIX="Ring (" + CommCellRuntimeContext.instance(getContext()).getCommCellName() + "):"; 
			
	/**
	 * The trailing space separates the localized label from the job ids appended after it.
	 */
	private String JOBID_PREFIX = NewreportsStringBank.Logs_for_JobId.getI18n() + " ";

    /**
     * The base BindingPanel is given the admin options' selective-delete option. The context must
     * be set before init, because init and initUI call getContext.
     */
    public SendLogFilesPanel(SendLogFilesTaskPanelFactory factory, CVTask cvtask) {
		super(cvtask.getJob().getOptions().getAdminOpts()
				.getSelectiveDeleteOption(), false);

		this.factory = factory;

		this.cvtask=cvtask;
		
		context = this.factory.getContext();
        
        init();
        
    }

    private void init() {
        
		// Must run before initUI, which lays out the two email panes created here.
		initCommCellAwareFields();
		
     // Get the default cc recipients of sendlogs from registry key
		RegistryKeyInfo obKeyInfo = Utilities.getGlobalParam(context, SENDLOG_DEFAULT_RECEPIENT);
		// A missing key leaves METALLIC_GROUPS as the empty string.
		if(obKeyInfo!=null)
			METALLIC_GROUPS = obKeyInfo.getValue();
		
		SendLogFilesOption sendLogOptions = cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
		// Only the first client's id is kept, with an empty name. It serves as a flag that the
		// task names clients.
		if(sendLogOptions.getClients().size()>0)
			selectedClient = new IdNameItem(sendLogOptions.getClients().get(0).getClientId(),"");
		
		initUI();
        
    }

    public void initCommCellAwareFields() {

	// Both panes use MyCellRenderer, so groups show in bold. The available lists stay empty until
	// initNotificationTab loads them.
	toEmailSelectPane = new CXFilterDnDPanel(StringBank.AVAILABLE_USERS_USERGROUPS.getI18n(), DialogStringBank.Users_to_be_Notified7.getI18n(),
		false, new MyCellRenderer(getContext()), false,false,true);

	toEmailSelectPane.setPreferredSize(new Dimension(200,150));


	/*
	 * Create the subject prefix on a different thread so that it is not computed on the main thread
	 */
	new SwingWorker() {

	    // The prefix is built on a worker thread and written into the shared field. Subjects built
	    // before it finishes lack the prefix.
	    public Object construct() {

		    String result = setPefixOfSubFieldText();

		    SubFieldTextPrefix = result;

		return null;
		
	    }
	}.start();
	
	ccEmailSelectPane = new CXFilterDnDPanel(StringBank.AVAILABLE_USERS_USERGROUPS.getI18n(), DialogStringBank.Users_to_be_Notified7.getI18n(),
			false, new MyCellRenderer(getContext()), false,false,true);
	
	ccEmailSelectPane.setPreferredSize(new Dimension(200,150));
	
	new SwingWorker() {

	    public Object construct() {

		    String result = setPefixOfSubFieldText();

		    SubFieldTextPrefix = result;

		return null;
		
	    }
	}.start();

    }

	/**
	 * Called once from the first computerRB action, so the tree load does not block the event
	 * thread.
	 */
	private void loadClientDataInThread() {
		new SwingWorker() {
			public Object construct() {
				loadClientData();
				return null;
			}
		}.start();
	}

	/**
	 * Clears and rebuilds the tree groups. Clients named by the task are passed as a map keyed by
	 * client id so that they appear preselected.
	 */
	private void loadClientData() {

		clientGsPanel.removeAllGroups();

		List<IdNameEntity> selectedIdNameEntityList = new ArrayList<IdNameEntity>();

		Map<Integer, GenericEntity> selectedClients = null;

		// Preset clients are preselected in the tree only when the task already names at least one
		// client.
		if (selectedClient != null) {
			// For example, a task with clients 5 and 9 gives a map {5, 9} and a two-entry list
			// used for the subject.
			selectedClients = new HashMap<Integer, GenericEntity>();
			for (ClientEntity client : cvtask.getJob().getOptions().getAdminOpts()
					.getSendLogFilesOption().getClients()) {
				GenericEntity entity = new GenericEntity();
				entity.setClientId(client.getClientId());
				entity.setClientName(client.getClientName());
				selectedClients.put(client.getClientId(), entity);

				selectedIdNameEntityList.add(new IdNameEntity(new IdNameItem(client.getClientId(),
						client.getClientName()), EntityType.CLIENT_ENTITY));

			}
		}

		// A null map, meaning no preset client, loads the tree with nothing preselected.
		clientGsPanel.loadAndAddGroups(EntityType.CLIENT_ENTITY,
				EntityType.ALL_CLIENT_COMPUTERS, selectedClients);

		// The subject is built from the task's preset list rather than the tree selection. With no
		// preset client the list is empty.
		if (computerRB.isSelected() && autoChangeSubjectLine) {
			setSubFieldText(selectedIdNameEntityList);
		}

	}

    /**
     * Builds each tab panel, wires the listeners, loads the saved task into the controls, and
     * finally asks the server for default recipients.
     */
    private void initUI() {

		setLayout(new BorderLayout());

		
	JScrollPane problemDescScrollPane = new JScrollPane(problemDescField); problemDescScrollPane.setMinimumSize(new Dimension(500,150));
	problemDescScrollPane.setPreferredSize(new Dimension(500,250));

	tfSubjectField .setColumns(100);

	problemDescField.setPreferredSize(new Dimension(200, 200));

	   

		// Restores the last output path, the local/network choice and the save box from user
		// preferences. updateUIFromTask may override them.
		if(UserPreferences.instance().getDefaultLogFileOutputPath()!= null)
			saveDirField.setText(UserPreferences.instance().getDefaultLogFileOutputPath());
		
		networkPathRadionButton.setSelected(UserPreferences.instance().isNetworkPath());
		localPathRadionButton.setSelected(!UserPreferences.instance().isNetworkPath());
		
		saveOptionCB.setSelected(UserPreferences.instance().isSaveLogsToFolder());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Radio buttons to enable group selection
		ButtonGroup rbgroup2 = new ButtonGroup();
		
		// One group makes job ids, app/pair ids and computers mutually exclusive.
		rbgroup2.add(jobIdRB);
		rbgroup2.add(selectIdRB);
		rbgroup2.add(computerRB);
		
		// Disabled because computer mode is the default. The jobIdRB action enables it.
		jobIdsTA.setEnabled(false);

	computerRB.setSelected(true);

	cbLogFragments.setEnabled(false);		

	jobIdGeneralPanel = new JPanel(new GridBagLayout());
	
	// Column counts only set display width. The documents still bound the values.
	jobIdCHTF.setColumns(6);
	pairIdTF.setColumns(6);
	// For supporting multiple job ids
	jobIdsTA.setRows(2);jobIdsTA.setColumns(1);

	((AbstractDocument)jobIdsTA.getDocument()).setDocumentFilter(new DocumentFilter() {
		// Builds the text as it would look after the insertion and drops the whole insertion
		// unless the result holds only digits, commas, semicolons or whitespace. Typing "a" after
		// "12," is ignored.
		@Override
		public void insertString(FilterBypass fb, int offset, String string,                         
			AttributeSet attr) throws BadLocationException {  
			
			StringBuilder sb = new StringBuilder();  
			sb.append(fb.getDocument().getText(0, fb.getDocument().getLength()));  
			sb.insert(offset, string);  
			
			if (!containsOnlyNumbers(sb.toString())) {  
				return;  
			}  
			fb.insertString(offset, string, attr);  
		}  
		
		// Same check for replacements, such as pasting over a selection. remove is not overridden,
		// so deletions are not filtered.
		@Override
		public void replace(FilterBypass fb, int offset, int length,              
			String text, AttributeSet attr) throws BadLocationException {  
			
			StringBuilder sb = new StringBuilder();  
			sb.append(fb.getDocument().getText(0, fb.getDocument().getLength()));  
			sb.replace(offset, offset + length, text);  
			
			if (!containsOnlyNumbers(sb.toString())) {  
				return;  
			}  
			fb.replace(offset, length, text, attr);  
		}
		
		// The pattern needs at least one character, so a replacement that would leave the document
		// empty is dropped.
		public boolean containsOnlyNumbers(String text) {  
			
			// returns true if text only contains numbers, commas, semicolons and white spaces
			Pattern pattern = Pattern.compile("^[0-9,;\\s]+$");
			return pattern.matcher(text).matches();  
			
		}  
	});

	// Re-counts jobs when focus leaves the text area, because typing alone does not update the
	// log-fragment box.
	jobIdsTA.addFocusListener(new FocusListener() {

		@Override
		public void focusLost(FocusEvent e) {

			// Log-line synthesis is allowed for a single job only.
			if (getJobs().size() > 1) {

				cbLogFragments.setSelected(false);
				cbLogFragments.setEnabled(false);

			} else {

				cbLogFragments.setEnabled(true);

			}

		}

		@Override
		public void focusGained(FocusEvent e) {
		}

	});
	
	// Scroll pane so the two-row area can hold a long id list.
	JScrollPane jobIdTAScrollPane = new JScrollPane(jobIdsTA, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	// Section Select By Panel
	LayoutUtils.addRow(jobIdGeneralPanel, jobIdRB, jobIdTAScrollPane, true);

	// Hidden until showPairIdForFLR(true) switches to the FLR layout.
	jobIdFLRPanel = new TogglePanel(selectIdRB);
	jobIdFLRPanel.setVisible(false);

	LayoutUtils.addRow(jobIdFLRPanel, jobIdCH, jobIdCHTF);
	selectIdRB.addActionListener(selfActionListener);

	
	// Rebuilds the job subject from the raw text on each typed key, keeping any app-id fragment
	// after it.
	jobIdsTA.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent evt) {
			
			if (autoChangeSubjectLine) {
				
				jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX+ jobIdsTA.getText();
				
				if (appIdSubject != null){
					tfSubjectField.setText(jobIdsubject+appIdSubject);
				}else {
					tfSubjectField.setText(jobIdsubject);
				}
				
			}
			
		}
	});

	// These sources all go through actionPerformed, which first reapplies the dump and RFC rules.
	pairIdTF.addActionListener(selfActionListener);

	jobIdRB.addActionListener(selfActionListener);

	jobIdCH.addActionListener(selfActionListener);

	jobIdCHTF.addActionListener(selfActionListener);

	pairIdCH.addActionListener(selfActionListener);

	computerRB.addActionListener(selfActionListener);

	galaxyLobsCB.addActionListener(selfActionListener);

	// Client selection panel
	clientGsPanel = new GroupedSelectionPanel(PolicyType.DEFAULT, new GspEntityContext(
		new ClientClientGroupMaEntityLoader(getContext(),false)), new SendLogFilesClientGroupingFilter(getContext()), null,
		false, true, new TreeNodeRenderer()) {
	    // Copies the selection onto the real tree by matching node names among actualRoot's direct
	    // children. A selected node with no same-named child is skipped.
	    public void updateActualNode(List<EntityTreeNode> allNLevels, MultiStateTreeNode actualRoot) {
		for (EntityTreeNode selectedNode : allNLevels) {
		    if (selectedNode.getEntity().isSelected()) {
			MultiStateTreeNode actualNode = (MultiStateTreeNode) actualRoot.getChildOfName(selectedNode.getIdNameItem().getName());
			// Commcell node is not getting updated as
			// no entity is associated to it
			if (actualNode != null) {
			    actualNode.setSelected(true);
			}
		    }
		}
	    }
	};

	// Each tree change refreshes the subject and enforces the per-parent selection limit.
	clientGsPanel.addTreeStateChangeListener(new ClientSelectionStateChangeListener());
	
	// The client tree is enabled only while computerRB is selected.
	TogglePanel clientPanelToggle = new TogglePanel(computerRB);
	LayoutUtils.addRow(clientPanelToggle, clientGsPanel, true, true);

	galaxyLogsPanel.setBorder(new TitledBorder(DialogStringBank.Select_By.getI18n()));
	
	// Job-id rows, the FLR rows and the client tree stack vertically. Only the tree row takes
	// extra vertical space.
	galaxyLogsPanel.add(jobIdGeneralPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5)));
	galaxyLogsPanel.add(jobIdFLRPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,0,5)));
	
	galaxyLogsPanel.add(clientPanelToggle, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,0,5)));
	
	// Search text is editable only while searchContentCB is ticked.
	TogglePanel searchContentToggle = new TogglePanel(searchContentCB);
	LayoutUtils.addRow(searchContentToggle, new JSLabel(StringBank.Search_Text.getI18n()), searchContentTF, true);
	LayoutUtils.addRow(galaxyLogsPanel, searchContentToggle);

	clientGsPanel.registerKeyboardShortcuts(); // Register keyboard shortcuts for accessibility

	// Section CommCell Panel

	cbFingerprint.setSelected(true);
	// getLatestDB and TSDatabase start disabled. The includeErCB action enables them.
	getLatestDB.setEnabled(false);TSDatabase.setEnabled(false);
		
	// Ticking the CommServe database box enables getLatestDB, and TSDatabase too unless scrubbing
	// is on. Unticking clears and disables both.
	includeErCB.addActionListener(selfActionListener);

	JPanel checkoxPanel = new JPanel(new GridBagLayout());

	LayoutUtils.addRowLeftAlign(checkoxPanel, null, includeErCB, GridBagConstraints.WEST, false, 0, 0);
	LayoutUtils.addRowLeftAlign(checkoxPanel, null, getLatestDB, GridBagConstraints.WEST, false, 0, 0);
	LayoutUtils.addRowLeftAlign(checkoxPanel, null, cbSQLErrorLogs, GridBagConstraints.WEST, false, 0, 0);
	LayoutUtils.addRowLeftAlign(checkoxPanel, null, otherDatabases, GridBagConstraints.WEST, false, 0, 0);
	LayoutUtils.addRowLeftAlign(checkoxPanel, null, TSDatabase, GridBagConstraints.WEST, false, 0, 0);

	JSLabel noteText = new JSLabel(DialogStringBank.SendLogsDBNote.getI18n());
	LayoutUtils.addRow(checkoxPanel, new JSLabel(), noteText, true);

	LayoutUtils.addRowLeftAlign(commCellInfoPanel, null, checkoxPanel, GridBagConstraints.WEST, false, 0, 0);

	// Pads the rest of the grid so the rows stay at the top.
	LayoutUtils.fillRemaining(commCellInfoPanel);

	// Section TimeRangePanel

    // Time Range Section Starts
    
	sendLogsByTimePanel = new TogglePanel(sendLogsByTimeCB);
	// The toggle panel uses a grid bag so its rows can be placed with explicit constraints.
	sendLogsByTimePanel.setLayout(new GridBagLayout());
	
	sendLogsByTimeCB.addActionListener(selfActionListener);

	// With Hours selected by default, the initial mode means the last 24 hours.
	noField = new JNumericTextField("24", nDoc);

	JPanel times = new JPanel(new FlowLayout());
	times.add(viewlast);
	times.add(noField);
	times.add(selectUnit);

	Dimension selectUnitDimension = new Dimension(100, 23);
	selectUnit.setPreferredSize(selectUnitDimension);
	selectUnit.setMinimumSize(selectUnitDimension);
	// The model sorts its entries. Selection is by string, so the order does not matter.
	SortedComboBoxModel scb = new SortedComboBoxModel();
	scb.addElement(StringBank.DAYS.getI18n());
	scb.addElement(StringBank.HOURS.getI18n());
	selectUnit.setModel(scb);
	selectUnit.setSelectedItem(StringBank.HOURS.getI18n());

	Dimension viewnoDimension = new Dimension(50, 23);
	noField.setPreferredSize(viewnoDimension);
	noField.setMinimumSize(viewnoDimension);
	viewlast.setSelected(true);

	// Group radio components
	ButtonGroup rbTimePeriod = new ButtonGroup();
	rbTimePeriod.add(viewlast);
	rbTimePeriod.add(viewRange);
	
	viewRange.addActionListener(selfActionListener);
	viewlast.addActionListener(selfActionListener);

	// Calendar for now in the CommServe time zone. It seeds the from date and time.
	GregorianCalendar gc = new GregorianCalendar(Application.commServerTimeZone);
	dateChooserFrom = new CalendarComboBox(gc);
	m_timeChooserFrom.setTime(gc);

	// Defaults the range end to exactly 24 hours (86,400,000 ms) after now in the CommServe time
	// zone.
	long millisecondsAfter24hrs = gc.getTime().getTime() + 86400000L; 

	// The end calendar is set to the same instant plus 86,400,000 ms, which is 24 hours.
	GregorianCalendar gcTo = new GregorianCalendar(Application.commServerTimeZone);
	gcTo.setTime(new Date(millisecondsAfter24hrs));
	
	dateChooserTo = new CalendarComboBox(gcTo);
	m_timeChooserTo.setTime(gcTo);
	
	Dimension timeChooserFromDimension = new Dimension(135, 60);

	// Hour choosers start at the same instants as their date choosers.
	timeChooserFrom.setTime(dateChooserFrom.getDate());
	timeChooserTo.setTime(dateChooserTo.getDate());

	viewFromPanel.setBorder(new TitledBorder(DialogStringBank.View_From.getI18n()));
	GridBagConstraints gbc3 = new GridBagConstraints();
	
	dateChooserFrom.setPreferredSize(timeChooserFromDimension);
	timeChooserFrom.setPreferredSize(timeChooserFromDimension);

	dateChooserFrom.setMinimumSize(timeChooserFromDimension);
	timeChooserFrom.setMinimumSize(timeChooserFromDimension);		

	// Initialized to the CommServe zone, and the choosers below listen to it.
	timeZonePanel.setPreferredSize(new Dimension(200, 40));
	timeZonePanel.setMinimumSize(new Dimension(200, 40));
	timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
	timeZonePanel.setBrowseTimeZone();

	
	m_timeChooserFrom.setPreferredSize(timeChooserFromDimension);
	m_timeChooserFrom.setMinimumSize(timeChooserFromDimension);

	
	m_timeChooserTo.setPreferredSize(timeChooserFromDimension);
	m_timeChooserTo.setMinimumSize(timeChooserFromDimension);
	
	viewFromPanel.add(m_timeChooserFrom, Utilities.getConstraints(gbc3, 0, 2, 0, 1, 1,0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,25,0,5)));
	viewFromPanel.add(new JSLabel(), Utilities.getConstraints(gbc3, 0,3, 0, 1, 1,1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	
	// Range controls stay disabled until range mode is chosen (see
	// enableDisableTimeZoneAndCalenderOptions).
	dateChooserFrom.setEnabled(false);
	timeChooserFrom.setEnabled(false);

	// Widens the date chooser by 10 px and matches the hour chooser's height. With the 135x60 size
	// set above, both become 145x60, and the To pair reuses it.
	Dimension pre = dateChooserFrom.getPreferredSize();
	pre.width = pre.width + 10;
	pre.height = (int) timeChooserFrom.getPreferredSize().getHeight();
	dateChooserFrom.setPreferredSize(pre);
	timeChooserFrom.setPreferredSize(pre);

	dateChooserTo.setEnabled(false);
	timeChooserTo.setEnabled(false);

	// Each chooser listens to the time zone panel so that a zone change updates it.
	timeZonePanel.addTimZoneListener(timeChooserFrom);
	timeZonePanel.addTimZoneListener(dateChooserFrom);
	timeZonePanel.addTimZoneListener(dateChooserTo);

	timeZonePanel.addTimZoneListener(timeChooserTo);
	timeZonePanel.addTimZoneListener(m_timeChooserTo);
	timeZonePanel.addTimZoneListener(m_timeChooserFrom);
	
	JPanel rangeTo = new JPanel(new GridBagLayout());
	rangeTo.setBorder(new TitledBorder(DialogStringBank.View_To.getI18n()));
	GridBagConstraints gbc4 = new GridBagConstraints();
	
	dateChooserTo.setPreferredSize(timeChooserFromDimension);
	timeChooserTo.setPreferredSize(timeChooserFromDimension);

	dateChooserTo.setMinimumSize(timeChooserFromDimension);
	timeChooserTo.setMinimumSize(timeChooserFromDimension);		

	rangeTo.add(m_timeChooserTo, Utilities.getConstraints(gbc4, 0, 2, 0, 1, 1,0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,25,0,5)));
	rangeTo.add(new JSLabel(), Utilities.getConstraints(gbc4, 0,3, 0, 1, 1,1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	
	dateChooserTo.setPreferredSize(pre);
	timeChooserTo.setPreferredSize(pre);

	// The section reads top to bottom: the "last N" row, the range radio, the zone, then the from
	// and to choosers side by side.
	sendLogsByTimePanel.add(times, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,0,5,5)));
	sendLogsByTimePanel.add(viewRange, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5)));
	sendLogsByTimePanel.add(timeZonePanel, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5)));
	sendLogsByTimePanel.add(viewFromPanel, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,3)));
	sendLogsByTimePanel.add(rangeTo, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,3,0,0)));

	// A filler label below takes the spare vertical space.
	timeRangePanel.add(sendLogsByTimePanel, Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 5)));
	timeRangePanel.add(new JSLabel("  "), Utilities.getConstraints(gbc4, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 5)));
    //Section Time Range Section Ends
    
	// Section MachineInfoPanel
	LayoutUtils.addRow(osSpecificInfoPanel, galaxyLobsCB, false);

	// The note label is enabled with the log-fragment box through the toggle panel.
	TogglePanel cbLogFragmentsToggle = new TogglePanel(cbLogFragments);
	LayoutUtils.addRow(cbLogFragmentsToggle, new JSLabel(AdminStringBank.Synthesize_Log_Lines_Note.getI18n()));
	LayoutUtils.addRow(osSpecificInfoPanel, cbLogFragmentsToggle, new JSLabel(), GridBagConstraints.WEST, false, 0, 10, 30);

	LayoutUtils.addRowLeftAlign(osSpecificInfoPanel, cbMachineConfig, cbNewCrashDump, GridBagConstraints.WEST, false, 10, 10);

	LayoutUtils.addRowLeftAlign(osSpecificInfoPanel, includeSysEvLogs, cbTakeTwoDumps, GridBagConstraints.WEST, false, 10, 10);
	
	// Crash dump, interval, job results and process rows are placed with plain left and right
	// constraints.
	osSpecificInfoPanel.add(cbCrashDump, LayoutUtils.getLeftConstraints(0));
    
	osSpecificInfoPanel.add(lbDumpInterval, LayoutUtils.getLeftConstraints(0));

	osSpecificInfoPanel.add(tfDumpInterval, LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.WEST, true, 0, 0));

	// Interval default 2, bounded 1..10. It is enabled only when two dumps are requested.
	tfDumpInterval.setInt(2);
	tfDumpInterval.setMinValue(1);
	tfDumpInterval.setMaxValue(10);

	osSpecificInfoPanel.add(jobResultsCB, LayoutUtils.getLeftConstraints(0));

	osSpecificInfoPanel.add(lbProcessNameOrId, LayoutUtils.getLeftConstraints(0));
    
	osSpecificInfoPanel.add(tfProcessNameOrId, LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.WEST, true, 0, 0));

	LayoutUtils.addRow(osSpecificInfoPanel, RFCLogsCB, false);
	
	LayoutUtils.addRow(osSpecificInfoPanel, indexCB, false);
	
	// Read again here to decide whether to show the action-log option.
	SendLogFilesOption sendLogOptions = cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
	
	// The action-log option is added only when enabled globally and either no client is preset or
	// the first preset client is version 11 or newer. Otherwise actionLogsCB exists but is never
	// shown.
	if(Utilities.isActionLogEnabled() && (sendLogOptions.getClients().isEmpty() || ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(sendLogOptions.getClients().get(0).getClientId()))) {
		LayoutUtils.addRow(osSpecificInfoPanel, actionLogsCB, false);

		// The range row starts hidden. The action-log item listener shows it when needed.
		JobIdPane = new JPanel();
		LayoutUtils.addRow(JobIdPane, new JComponent[] {
									jobIdRangeLabel, jobIdFromTf, jobIdToLabel, jobIdToTf
							}, 10);

		LayoutUtils.addRow(osSpecificInfoPanel, new JComponent[] {JobIdPane}, 30, 0);
		JobIdPane.setVisible(false);


		// The range fields are only relevant when no single job id is stored. A range whose start
		// equals a positive end came from one selected job and stays hidden.
		actionLogsCB.addItemListener(e-> {
			// If specific job id is selected then don't display from to fields
			if(cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() == 0) {
				// If action log is auto selected by startId greater then 0 then start and end Id are same so by default don't display
				if((Integer.parseInt(jobIdToTf.getText()) > 0 && jobIdFromTf.getText().equals(jobIdToTf.getText()))) {
					JobIdPane.setVisible(false);	
				} else {
					// For example, From 0 To 0 or From 3 To 9 shows the range, while From 5 To 5
					// keeps it hidden.
					JobIdPane.setVisible(actionLogsCB.isSelected());	
					jobIdFromTf.setEnabled(actionLogsCB.isSelected());
					jobIdToLabel.setEnabled(actionLogsCB.isSelected());
					jobIdToTf.setEnabled(actionLogsCB.isSelected());
				}
			}
		});
	}

	// The scrub action runs updateScrubLogFilesUI to disable the options that scrubbing excludes.
	scrubLogFilesCB.addActionListener(selfActionListener);

	cbNewCrashDump.addActionListener(selfActionListener);

	cbTakeTwoDumps.addActionListener(selfActionListener);

	// These rows are always shown. The action-log rows above are conditional.
	LayoutUtils.addRow(osSpecificInfoPanel, AllUsersProfile,false);
	
	LayoutUtils.addRow(osSpecificInfoPanel, includeDCDB, false);
	
	LayoutUtils.addRow(osSpecificInfoPanel, scrubLogFilesCB, false);

	LayoutUtils.addRow(osSpecificInfoPanel, collectHyperscaleCB, false);
	
	LayoutUtils.addRow(osSpecificInfoPanel, userApplicationLogsCB, false);

	LayoutUtils.fillRemaining(osSpecificInfoPanel);
	
    // Changing delivery options re-evaluates which output controls are enabled.
    emailOptionCB.addActionListener(selfActionListener);
	saveOptionCB.addActionListener(selfActionListener);
	changeUserButton.addActionListener(this);

	// The email section is enabled only while emailOptionCB is ticked.
	TogglePanel emailTaskTogglePanel = new TogglePanel(emailOptionCB);
	emailTaskTogglePanel.setLayout(new GridBagLayout());
	
	notifPanel.add(emailTaskTogglePanel, BorderLayout.CENTER);
	
	GridBagConstraints gcE = new GridBagConstraints();
	gcE.anchor = GridBagConstraints.WEST;
	gcE.insets = new Insets(5, 15, 5, 10);

	GridBagConstraints gcF = new GridBagConstraints();
	gcF.gridwidth = GridBagConstraints.REMAINDER;
	gcF.weightx = 1.0;
	gcF.anchor = GridBagConstraints.WEST;
	gcF.insets = new Insets(5, 5, 0, 20);

	GridBagConstraints gcC = new GridBagConstraints();
	gcC.anchor = GridBagConstraints.WEST;
	gcC.insets = new Insets(0, 14, 2, 2);	


	gcC.gridwidth = GridBagConstraints.REMAINDER;
	gcC.weightx = 1.0;
	
	gcE.insets = new Insets(5, 15, 5, 10);
	gcF.insets = new Insets(5, 5, 5, 20);

	// To and Cc each get a tab with a picker and a free-typed address field.
	JTabbedPane jTabbedPaneemailSelectionPane=new JTabbedPane();
	
	JPanel toPane=new JPanel(new GridBagLayout());
	toEmailSelectPane.setMinimumSize(new Dimension(100, 200));
	LayoutUtils.addRowLeftAlign(toPane, null, toEmailSelectPane, GridBagConstraints.WEST, true, 0, 0);
	LayoutUtils.addRow(toPane,toEmailLabel,toEmailField, true);
	
	JPanel ccPane=new JPanel(new GridBagLayout());
	ccEmailSelectPane.setMinimumSize(new Dimension(100, 200));
	LayoutUtils.addRowLeftAlign(ccPane, null, ccEmailSelectPane, GridBagConstraints.WEST, true, 0, 0);
	LayoutUtils.addRow(ccPane,ccEmailLabel,ccEmailField, true);
	
	jTabbedPaneemailSelectionPane.addTab("To      ", toPane);
	jTabbedPaneemailSelectionPane.addTab("Cc      ", ccPane);	

	LayoutUtils.addRowLeftAlign(emailTaskTogglePanel, null, jTabbedPaneemailSelectionPane, GridBagConstraints.WEST, true, 0, 0);
	
	// notifyMeBox sits at the end of its row, after the recipient tabs.
	GridbagHelper.addLastInRowComponent(emailTaskTogglePanel, notifyMeBox, new Insets(10, 10, 5,0));

	LayoutUtils.addRow(emailTaskTogglePanel, lbSubject, tfSubjectField,true);

	LayoutUtils.addRowLeftAlign(emailTaskTogglePanel, null, problemDescLabel, GridBagConstraints.WEST, false, 0, 0);

	LayoutUtils.addRowLeftAlign(emailTaskTogglePanel, null, problemDescScrollPane, GridBagConstraints.WEST, true, 0,0);

	LayoutUtils.fillRemaining(emailTaskTogglePanel);
	
	// On Metallic installs the Cc field starts with the default recipients read from the registry
	// in init.
	if (OEMType.isMetallicOem()) {  
		ccEmailField.setText(METALLIC_GROUPS);
	}
	
	// Opens the troubleshooting dialog.
	settingsButton.addActionListener(selfActionListener);

	uploadLogsCB.setMnemonic('U');	
	// Upload forces splitting at 512 MB and locks the split box. Attaching logs to email stays
	// allowed while save or upload is on.
	uploadLogsCB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// Upload forces splitting on at 512 MB, and the split box is locked while upload stays
			// on.
			if(uploadLogsCB.isSelected()) {
				splitOutputFileCB.setSelected(true);
				chunkSize.setIntValue(512);//selected by default
			}
			splitOutputFileCB.setEnabled(!uploadLogsCB.isSelected());
			// The chunk size row is enabled only when upload is off and split is on.
			boolean turnOn = (!uploadLogsCB.isSelected() && splitOutputFileCB.isSelected());
			chunkSize.setEnabled(turnOn);
			chunkSizeLabel.setEnabled(turnOn);
			mbLabel.setEnabled(turnOn);
			// With upload and email, attachment is enabled. Without saving or upload it is
			// unticked and disabled. Otherwise it is left as it was.
			if(uploadLogsCB.isSelected() && emailOptionCB.isSelected())
				attachLogFilesCB.setEnabled(true);
			else {
				if(saveOptionCB.isSelected() || uploadLogsCB.isSelected() )
					;
				else {
					attachLogFilesCB.setSelected(false);
					attachLogFilesCB.setEnabled(false);
				}
			}
		}
	});
		
	// The upload box is the first row of the output tab.
	GridbagHelper.addLastInRowComponent(outputPanel, uploadLogsCB, new Insets(10, 25, 0,10)); 
	
	localPathRadionButton.setMnemonic('L');
	networkPathRadionButton.setMnemonic('N');

    ButtonGroup typeRBGroup = new ButtonGroup();
    
    typeRBGroup.add(localPathRadionButton);
	typeRBGroup.add(networkPathRadionButton);
	    
	// Fires on both select and deselect of the local radio, so any change disables the
	// impersonation button. The network listener then re-enables it when network is selected.
	localPathRadionButton.addItemListener(new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			changeUserButton.setEnabled(false);
		}
    });
	
	networkPathRadionButton.addItemListener(new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if(networkPathRadionButton.isSelected()) {
				changeUserButton.setEnabled(true);
			} else {
				changeUserButton.setEnabled(false);
			}
		}
	});
	
	// The path, browse and impersonation rows are enabled only while saving is ticked.
	TogglePanel toggleSaveToPanel = new TogglePanel(saveOptionCB);
	
	// Deferred because the OS check may contact the server. A Unix CommServe offers only a local
	// path, so the path choice and impersonation button are not added.
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			// A Unix CommServe gets the local path only. Otherwise the local/network radios and
			// the impersonation button are added.
			if(ReportsUtil.isUnixOSCommServer(getContext())) {
				localPathRadionButton.setSelected(true);
			} else {
					JPanel pathPanel = new JPanel();
					LayoutUtils.addRowLeftAlign(pathPanel, localPathRadionButton, networkPathRadionButton, GridBagConstraints.WEST, false, 10, 10);
					LayoutUtils.addRowLeftAlign(toggleSaveToPanel, pathPanel, changeUserButton, GridBagConstraints.WEST, false, 10, 10);
			}
		}
	});
	
	saveDirField.setColumns(35);

	// Only master users, or all users when the hide setting is off, get the browse button. Others
	// can only type a path.
	if(RuntimeContext.instance().isMasterUser() || !Utilities.isHideSendLogsOutputToBrowseForNonAdminUsers()) {
		// With the browse button present, the field and button share one row.
		LayoutUtils.addRowLeftAlign(toggleSaveToPanel, saveDirField, browseBt, GridBagConstraints.WEST, false, 10, 10);
		// actionPerformed recognizes browse clicks by this localized command string.
		browseBt.setActionCommand(StringBank.BROWSE.getI18n());
		browseBt.addActionListener(selfActionListener);
	} else {
		// Without the button, the path field is placed alone and can only be typed.
		LayoutUtils.addRowLeftAlign(toggleSaveToPanel, null, saveDirField, GridBagConstraints.WEST, false, 10, 10);
	}
	
	LayoutUtils.fillRemaining(toggleSaveToPanel);
	
	chunkSize.setPreferredSize(new Dimension(100, 23));
	chunkSize.setMinimumSize(new Dimension(100, 23));

	// Label, chunk size field and MB label are placed in one row inside the split toggle panel.
	GridbagHelper.addComponent(chunkSizePanel, chunkSizeLabel, new Insets(10, 20, 10, 10));
	GridbagHelper.addComponent(chunkSizePanel, chunkSize, new Insets(5, 5, 10,0));
	GridbagHelper.addComponent(chunkSizePanel, mbLabel, new Insets(10, 5, 10,10));
	
	LayoutUtils.fillRemaining(chunkSizePanel);

	// Output tab order: save-to row, attach-to-email row, then chunking.
	LayoutUtils.addRow(outputPanel, toggleSaveToPanel);
	LayoutUtils.addRow(outputPanel, attachLogFilesCB);
	LayoutUtils.addRow(outputPanel, chunkSizePanel);
	LayoutUtils.fillRemaining(outputPanel);
	
	emailOptionCB.setMnemonic('E');
	
	// The first key typed by the user turns off automatic subject updates for good, and the
	// listener removes itself.
	tfSubjectField.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent evt) {
			autoChangeSubjectLine = false;
			tfSubjectField.removeKeyListener(this);
		}
	});
	
	// Sets the initial subject from the selected clients when computer mode is active.
	checkList();
	// The path field and browse button follow the save box restored from preferences.
	saveDirField.setEnabled(saveOptionCB.isSelected());
	browseBt.setEnabled(saveOptionCB.isSelected());
	
	// Must run after all controls are built and wired, since it clicks several of them.
	updateUIFromTask();
	
	// The recipient request is sent after construction. The reply arrives in update under subtype
	// 2691.
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			getLogReceipentEmail();
		}
	});
	
    }

	/**
	 * Marks as selected every available item whose first id and name, compared case-insensitively,
	 * match a saved group (internal or external) or a saved user. Groups are checked before users.
	 */
	private void initEmailPane(CXFilterDnDPanel emailSelectionPane, MailAddressList emailList) {
		List<IdIdNameItem> availableUserList = emailSelectionPane
				.getAvailableList();

		Vector<IdIdNameItem> selectedUserList = new Vector<>();

		List<UserEntity> users = new ArrayList<>();
		List<UserGroupEntity> internalUserGroups = new ArrayList<>();

		// External groups are merged into the same group list, so both kinds are matched against
		// the available items.
		internalUserGroups.addAll(emailList.getUserGroups());
		internalUserGroups.addAll(emailList.getExternalGroups());
		users.addAll(emailList.getUsers());

		for (Iterator iterator = availableUserList.iterator(); iterator.hasNext();) {
			IdIdNameItem availableUser = (IdIdNameItem) iterator.next();

			boolean found = false;

			for (Iterator iterator2 = internalUserGroups.iterator(); iterator2
					.hasNext();) {
				UserGroupEntity userGroup = (UserGroupEntity) iterator2.next();

				// Both the id and the case-insensitive name must match, so an item with the same
				// id but another name is not reselected.
				if (userGroup.getUserGroupId() == (availableUser.getFirstId())
						&& userGroup.getUserGroupName().equalsIgnoreCase(
								availableUser.getName())) {
					found = true;
					selectedUserList.add(availableUser);
					break;
				}
			}
			if (!found) {
				for (Iterator iterator2 = users.iterator(); iterator2.hasNext();) {
					UserEntity user = (UserEntity) iterator2.next();

					if (user.getUserId() == (availableUser.getFirstId())
							&& user.getUserName().equalsIgnoreCase(
									availableUser.getName())) {
						found = true;
						selectedUserList.add(availableUser);
						break;
					}
				}
			}

		}
		// Replaces the pane's whole selection with the matches.
		emailSelectionPane.setSelectedList(selectedUserList);
	}

	/**
	 * Loads the user and group list once in the background. Any recipients saved in the older
	 * top-level user and group lists are moved into the To list and those lists are cleared.
	 */
	public void initNotificationTab(){
		if (!usersLoaded) {
			new SwingWorker() {

				public Object construct() {
					// Fetches every user and group in the background, then wraps each item in the
					// sorted variant before handing it to the panes.
					final Vector<IdIdNameItem> userAndUserGroups = ReportsUtil
							.getAllAvailbaleUsersAndGroups(SendLogFilesPanel.this.getContext());
					Vector<SortedIdIdNameItem> sortedUserAndUserGroups = new Vector<SortedIdIdNameItem>();
					for (int i = 0; i < userAndUserGroups.size(); i++) {
						IdIdNameItem item = (IdIdNameItem) userAndUserGroups
								.get(i);
						sortedUserAndUserGroups.add(new SortedIdIdNameItem(
								item.getFirstId(), item.getSecondId(), item
								.getName()));
					}

					toEmailSelectPane.setAvailableList(sortedUserAndUserGroups);
					// The Cc pane gets its own copy of the vector so the two panes do not share
					// one list.
					ccEmailSelectPane.setAvailableList((Vector<SortedIdIdNameItem>) sortedUserAndUserGroups.clone());
					
					// Older tasks kept recipients at the top level. They are moved into
					// RecipientTo before the panes are filled.
					SendLogFilesOption sendLogsOptions = cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
					if(sendLogsOptions.getUsers().size()>0) {
						sendLogsOptions.getRecipientTo().setUsers(sendLogsOptions.getUsers());
						sendLogsOptions.getUsers().clear();
					}
					if(sendLogsOptions.getUserGroups().size()>0) {
						sendLogsOptions.getRecipientTo().setUserGroups(sendLogsOptions.getUserGroups());
						sendLogsOptions.getUserGroups().clear();
					}
					if(sendLogsOptions.getExternalGroups().size()>0) {
						sendLogsOptions.getRecipientTo().setExternalGroups(sendLogsOptions.getExternalGroups());
						sendLogsOptions.getExternalGroups().clear();
					}
					
					// Selections are restored only after the available lists are set, since
					// matching runs against them.
					initEmailPane(toEmailSelectPane,sendLogsOptions.getRecipientTo());
					initEmailPane(ccEmailSelectPane, sendLogsOptions.getRecipientCc());

					return null;
				}
			}.start();

			// Set right after starting the worker, not when it finishes, so a second call while
			// loading does not start another load.
			usersLoaded = true;
		}
	}
	
    // Getters of the specific panels

    public JPanel getGeneralPanel(){
    	return trInformationPanel;
    }

    public JPanel getComputersPanel(){
    	return galaxyLogsPanel;
    }
	
    public JPanel getCommcellInfoPanel(){
    	return commCellInfoPanel;
    }
    
    public JPanel getTimeRangePanel(){
    	return timeRangePanel;
    }

    public JPanel getMachineInfoPanel(){
    	return osSpecificInfoPanel;
    }
    
    public JPanel getOutputPanel(){
    	return outputPanel;
    }
    
    public JPanel getNotificationPanel(){

	return notifPanel;
    }
    
    // Local Path
    public void browse() {

    	// Opens a write-mode browse dialog on the ClientsNode child with id 2. The chosen path
    	// returns through setSrcPath.
    	int appTypeId = Utilities.getCommServerBrowseAppTypeId(getContext());

    	ClientsNode clientNode = ClientsNode.instance(getContext());
    	
    	ClientNode csNode = (ClientNode) clientNode.getChildOfId(2);
    	
		ClientBrowseDialog dlg = new ClientBrowseDialog(false, this, csNode, 0, 1025, 
		    	0, 
    			StringBank.COMMCELL_BROWSE_1.getI18n(), true, appTypeId);
		dlg.enableWriteMode();
		dlg.setVisible(true);
		
    }

	// Network Path
	private void browseAction() {
		
		// Network-path browse dialog for this context. Its result also returns through setSrcPath.
		ClientBrowseDialog dlg = new ClientBrowseDialog(this.context, false, 0, 1024,
				NewreportsStringBank.Browsing_for_SendLogFiles_Location.getI18n(), true, this, "", 0);
		
		dlg.enableWriteMode();
		dlg.setVisible(true);
		
	}
	
	/**
	 * Keeps the dump controls consistent. Scrubbing or job-based selection disables them, the
	 * two-dump box needs new-dump, and the interval needs two-dump.
	 */
	public void updateNewProcessDumpUI() {
	// A numeric process id is only meaningful for one client, so the label drops "or Id"
	// otherwise. Job mode also shows the name-only label.
	if (computerRB.isSelected() && (clientGsPanel.getSelectedIdNameEntityList().size() == 1)) {
	    // If single client is selected then it display Process Name or Id
	    lbProcessNameOrId.setText(Dialog2StringBank.Process_Name_or_Id.getI18n());
	} else {
	    // If multiple client is selected then it display Process Name only
	    lbProcessNameOrId.setText(Dialog2StringBank.Process_Name.getI18n());
	}

	// Scrubbing or job mode disables every dump control, whatever boxes are ticked.
	if (scrubLogFilesCB.isSelected() || jobIdRB.isSelected()) {
	    cbNewCrashDump.setEnabled(false);
	    cbTakeTwoDumps.setEnabled(false);
	    lbDumpInterval.setEnabled(false);
	    tfDumpInterval.setEnabled(false);
	    
	    // disable Process Name or Id block
	    lbProcessNameOrId.setEnabled(false);
	    tfProcessNameOrId.setEnabled(false);
	} else {
	    cbNewCrashDump.setEnabled(true);
	    // The process field needs new-dump, and the interval additionally needs two-dump.
	    if (cbNewCrashDump.isSelected()) {
		cbTakeTwoDumps.setEnabled(true);
		// Enable Process Name or Id block
		lbProcessNameOrId.setEnabled(true);
		tfProcessNameOrId.setEnabled(true);
		if (cbTakeTwoDumps.isSelected()) {
		    // Enable two interval dumps
		    lbDumpInterval.setEnabled(true);
		    tfDumpInterval.setEnabled(true);

		} else {
		    // disable two interval dumps
		    lbDumpInterval.setEnabled(false);
		    tfDumpInterval.setEnabled(false);
		}
	    } else {
		cbTakeTwoDumps.setEnabled(false);
		lbDumpInterval.setEnabled(false);
		tfDumpInterval.setEnabled(false);
		// disable Process Name or Id block
		lbProcessNameOrId.setEnabled(false);
		tfProcessNameOrId.setEnabled(false);

	    }

	}
    }

    private void updateRFCUI() {
    
    	// RFC logs are offered only in job mode without scrubbing. Computer mode clears and
    	// disables them, and the app/pair-id mode leaves them untouched.
    	if(jobIdRB.isSelected()) {
	    
    		if(scrubLogFilesCB.isSelected()) {
    			RFCLogsCB.setSelected(false);
    			RFCLogsCB.setEnabled(false);
    		} else {
    			RFCLogsCB.setEnabled(true);
    		}
	    
    	} else if(computerRB.isSelected()) {
    		RFCLogsCB.setSelected(false);
    		RFCLogsCB.setEnabled(false);
    	}
    
    }
    
	/**
	 * Scrubbing excludes other databases, TS database, crash dumps, index, job results and action
	 * logs. Un-scrubbing re-enables TS database only when the CommServe database is included.
	 */
	private void updateScrubLogFilesUI() {
	// Dump and RFC rules also depend on scrubbing, so they are reapplied first.
	updateNewProcessDumpUI();

	updateRFCUI();

	if (scrubLogFilesCB.isSelected()) {
		 otherDatabases.setEnabled(false);
		 otherDatabases.setSelected(false);
		    
		 TSDatabase.setEnabled(false);
		 TSDatabase.setSelected(false);

	    cbCrashDump.setSelected(false);
	    cbCrashDump.setEnabled(false);

		indexCB.setSelected(false);
		indexCB.setEnabled(false);
	    
		jobResultsCB.setSelected(false);
		jobResultsCB.setEnabled(false);
		
		actionLogsCB.setSelected(false);
		actionLogsCB.setEnabled(false);
	} else {
		 otherDatabases.setEnabled(true);
		 cbCrashDump.setEnabled(true);
		 indexCB.setEnabled(true);
		 jobResultsCB.setEnabled(true);
		 actionLogsCB.setEnabled(true);
		 // TS database is re-enabled only when the CommServe database is included. Its ticked
		 // state is not restored.
		 if (includeErCB.isSelected())
			 TSDatabase.setEnabled(true);
	}
	    
    }

    /**
     * The dump and RFC rules run first for every action, then the branch for the event source.
     */
    public void actionPerformed(ActionEvent ae) {

        // Both rules run for every action, because many sources (job mode, scrub, dump boxes)
        // affect them.
        updateNewProcessDumpUI();

    	updateRFCUI();
    	
		// The browse button is matched by its action command. The radio selection picks the local
		// or network browser.
		if (ae.getActionCommand().equals(StringBank.BROWSE.getI18n())) {
			if (localPathRadionButton.isSelected())
				browse();
			else if (networkPathRadionButton.isSelected())
				browseAction();
			   
		} else if (ae.getSource() == emailOptionCB) {
			
			// Refreshes the subject from clients when in computer mode.
			checkList();

			// Attachment is possible only with email plus saving or upload. Otherwise it is
			// cleared and disabled.
			if (emailOptionCB.isSelected()) {
				if (saveOptionCB.isSelected() || uploadLogsCB.isSelected()) {
					attachLogFilesCB.setEnabled(true);
				} else {
					attachLogFilesCB.setSelected(false);
					attachLogFilesCB.setEnabled(false);
				}
			} else {
				attachLogFilesCB.setEnabled(false);
				attachLogFilesCB.setSelected(false);
			}
		
		} else if(ae.getSource()==changeUserButton) {
		    changeNTUserAction();
			
		} else if (ae.getSource() == saveOptionCB) {
			
			// The folder field and browse button follow the save box.
			saveDirField.setEnabled(saveOptionCB.isSelected());
			browseBt.setEnabled(saveOptionCB.isSelected());
			// Outside network mode, impersonation stays disabled whatever the save state.
			if(!networkPathRadionButton.isSelected())
				changeUserButton.setEnabled(false);

			if (saveOptionCB.isSelected()) {
				if (emailOptionCB.isSelected()) {
					attachLogFilesCB.setEnabled(true);
				}
			} else { 
				if(uploadLogsCB.isSelected()) 
				;
				else {	
					attachLogFilesCB.setSelected(false);
					attachLogFilesCB.setEnabled(false);
				}
			}
			// Split is re-enabled on every save toggle, even while upload is on.
			splitOutputFileCB.setEnabled(true);

		  }else if (ae.getSource() == settingsButton) {
			  
		troubleShootingAction();
		  
		  }else if (ae.getSource() == jobIdRB) {

	// Job mode enables the id area. Log fragments are allowed for at most one parsed id.
	jobIdsTA.setEnabled(true);

	if (getJobs().size() > 1) {

	    cbLogFragments.setSelected(false);
	    cbLogFragments.setEnabled(false);

	} else {

	    cbLogFragments.setEnabled(true);

	}

	if (autoChangeSubjectLine) {
		
	    jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX + jobIdsTA.getText();

			if (appIdSubject != null){
				tfSubjectField.setText(jobIdsubject+appIdSubject);
			}else {
				tfSubjectField.setText(jobIdsubject);
			}
	}
		
	// A time range does not apply to job-based collection, so its tab is disabled.
	enableDisableTimeRangeTab(false);

		  } else if (ae.getSource() == computerRB) {
	// Clients are loaded lazily on the first switch to computer selection, and only once.
	if (!clientsLoaded && clientGsPanel != null) {
	    loadClientDataInThread();
	    clientsLoaded = true;
	}
	// Leaving job modes disables the id inputs and clears log-line synthesis.
	jobIdsTA.setEnabled(false);
	pairIdTF.setEnabled(false);

	if (cbLogFragments.isSelected())
	    cbLogFragments.setSelected(false);

	cbLogFragments.setEnabled(false);

	// The time range tab applies only to computer selection.
	enableDisableTimeRangeTab(true);

		  } else if (ae.getSource() == viewRange) {
			  
			  // Range mode enables the zone and choosers. "Last N" mode disables them.
			  enableDisableTimeZoneAndCalenderOptions(viewRange.isSelected());
			  
		  } else if (ae.getSource() == viewlast) {
			  
			  enableDisableTimeZoneAndCalenderOptions(!viewlast.isSelected());
			  
		  } else if(ae.getSource() == sendLogsByTimeCB) {
			  
		      // Toggling the time section keeps the chooser state consistent with the current
		      // radio.
		      enableDisableTimeZoneAndCalenderOptions(viewRange.isSelected());
		      
		  } else if (ae.getSource() == galaxyLobsCB) {

	// Log fragments need logs ticked, outside computer mode, and at most one job. Unticking logs
	// clears them.
	if (galaxyLobsCB.isSelected()) {

	    if (!computerRB.isSelected()) {
		if (getJobs().size() > 1) {

		    cbLogFragments.setSelected(false);
		    cbLogFragments.setEnabled(false);

		} else {

		    cbLogFragments.setEnabled(true);

		}
	    }

	} else {
	    cbLogFragments.setEnabled(false);
	    cbLogFragments.setSelected(false);
	}

		  } else if (ae.getSource() == jobIdsTA || ae.getSource() == jobIdCHTF) {

		    // Rebuilds the job subject from whichever id source fired, keeping any app-id fragment
		    // after it.
		    if (autoChangeSubjectLine) {

			String jobId;

			if (ae.getSource() == jobIdsTA)
				jobId = jobIdsTA.getText();
			else
				jobId = jobIdCHTF.getText();

			jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX+ jobId;

				if (appIdSubject != null){
					tfSubjectField.setText(jobIdsubject+appIdSubject);
				}else {
					tfSubjectField.setText(jobIdsubject);
				}
		    }

			 } else if (ae.getSource() == selectIdRB) {

				 // With disableJobId set, the FLR job id box is locked. Otherwise it is ticked
				 // automatically.
				 if (disableJobId){
					 
					 jobIdCH.setEnabled(false);
				 
				 } else	{
							 
					 jobIdCH.setSelected(true);

				 }

		enableDisableTimeRangeTab(false);
		
		if (autoChangeSubjectLine) {

		 // The subject is chosen from whichever fragments are ticked and available: both, job
		 // only, or app id only.
		 if (jobIdCH.isSelected() && pairIdCH.isSelected() && (jobIdsubject != null) && (appIdSubject != null)){
			 tfSubjectField.setText(jobIdsubject+appIdSubject);
		 } else if(jobIdCH.isSelected() && (jobIdsubject != null)){
			 tfSubjectField.setText(jobIdsubject);
		 } else if(pairIdCH.isSelected()){
			 tfSubjectField.setText(appIdSubject);
		 }
		}

				 // Unticked id boxes leave their fields disabled.
				 if (!jobIdCH.isSelected())
					 jobIdCHTF.setEnabled(false);

				 if (!pairIdCH.isSelected())
					 pairIdTF.setEnabled(false);

			 } else if (ae.getSource() == jobIdCH) {

	// Ticking the FLR job box enables its field unless the id is locked, and rebuilds the job
	// subject.
	if (jobIdCH.isSelected()) {

	    jobIdCHTF.setEnabled(true);

	    if (disableJobId)
		jobIdCHTF.setEnabled(false);

	    cbLogFragments.setEnabled(true);

	    if (autoChangeSubjectLine) {
		jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX + jobIdCHTF.getText();

			 if (pairIdCH.isSelected() && (appIdSubject != null)){
				 tfSubjectField.setText(jobIdsubject+appIdSubject);
			 } else {
				 tfSubjectField.setText(jobIdsubject);
			 }
	    }
	    
		enableDisableTimeRangeTab(false);

			 } else
		jobIdCHTF.setEnabled(false);

		  } else if (ae.getSource() == pairIdCH) {

	// Ticking the pair box builds the app-id fragment from the pair field and appends it after any
	// job fragment.
	if (pairIdCH.isSelected()) {

	    cbLogFragments.setEnabled(true);

	    if (autoChangeSubjectLine) {
		appIdSubject = SubFieldTextPrefix+DialogStringBank.App_ID20_7.getI18n() + pairIdTF.getText();

			 if (jobIdCH.isSelected() && (jobIdsubject != null)){
				 tfSubjectField.setText(jobIdsubject+appIdSubject);
			 }else {
				 tfSubjectField.setText(appIdSubject);
			 }
	    }
	    
		enableDisableTimeRangeTab(false);

		pairIdTF.setEnabled(true);

			 } else
			 pairIdTF.setEnabled(false);

		  }else  if(ae.getSource() == pairIdTF){
			  // Pressing Enter in the pair field rebuilds the app-id fragment from its text.
			  if(autoChangeSubjectLine){
				  String pairIdText = pairIdTF.getText();
				  appIdSubject = SubFieldTextPrefix+DialogStringBank.App_ID20_7.getI18n() + pairIdText;
				  if (jobIdsubject != null){
					  tfSubjectField.setText(jobIdsubject+appIdSubject);
				  } else {
					  tfSubjectField.setText(appIdSubject);
				  }
			  }
		  } else if (ae.getSource() == includeErCB) {

	// The CommServe database box gates getLatestDB and TSDatabase. TSDatabase additionally stays
	// off while scrubbing.
	if (includeErCB.isSelected()) {

	    getLatestDB.setEnabled(true);

	    if (!scrubLogFilesCB.isSelected()) {

			TSDatabase.setEnabled(true);

	    }

	} else {

	    getLatestDB.setSelected(false);
	    getLatestDB.setEnabled(false);
		
		TSDatabase.setSelected(false);
		TSDatabase.setEnabled(false);

	}

		  } else if (ae.getSource() == scrubLogFilesCB) {

	// Scrub toggles re-derive every option that scrubbing excludes.
	updateScrubLogFilesUI();

		  }
    }

	/**
	 * One flag drives the zone panel and every from/to chooser, so they are always enabled
	 * together.
	 */
	public void enableDisableTimeZoneAndCalenderOptions(boolean isViewRangeSelected) {

		timeZonePanel.setEnabled(isViewRangeSelected);
		timeChooserFrom.setEnabled(isViewRangeSelected);
		timeChooserTo.setEnabled(isViewRangeSelected);

		m_timeChooserFrom.setEnabled(isViewRangeSelected);
		m_timeChooserTo.setEnabled(isViewRangeSelected);

		dateChooserFrom.setEnabled(isViewRangeSelected);
		dateChooserTo.setEnabled(isViewRangeSelected);

		viewFromPanel.setEnabled(isViewRangeSelected);
		viewToPanel.setEnabled(isViewRangeSelected);

	}
  
	public void updateTabs() {
		
		// A task saved with a positive job id keeps the time range tab disabled.
		if(cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() > 0) {
			
				enableDisableTimeRangeTab(false);
			
		}
		
	}
	
	/**
	 * Does nothing when there is no tab with this title.
	 */
	public void enableDisableTimeRangeTab(boolean isEnabled) {

		// The tab is found by its localized title. -1 means no tab has it.
		int index = getTabbedPane().indexOfTab(
				AdminStringBank.TimeRange.getI18n());

		if (index >= 0)
			getTabbedPane().setEnabledAt(index, isEnabled);

	}

		// Trouble shoot options
		public void troubleShootingAction() {
			
			// Modal troubleshooting dialog. Nothing is read back from it here.
			TroubleShootingDialog troubleShootObj = new TroubleShootingDialog(getContext());
			troubleShootObj.setVisible(true);
		
	}
	
	private CVTabbedPane getTabbedPane() {
		// Needs the factory's task dialog to exist. stateChanged checks the result for null.
		return factory.getTaskDialog().getTabbedPane();
	}
	
	/**
	 * An empty subject prompts the user. Answering 1 returns to the field, and any other answer
	 * fills an automatic subject and lets validation continue.
	 */
	private boolean subjectFieldValidation() {

		// A whitespace-only subject counts as empty. The General tab is brought forward before
		// prompting.
		if (tfSubjectField.getText().trim().length() == 0) {

			int index = getTabbedPane().indexOfTab(
					AdminStringBank.General.getI18n());

			if (index >= 0)
				getTabbedPane().setSelectedIndex(index);			
			
			if (Utilities.showYesNoMessage(Utilities.wrapStringInHtml(DialogStringBank.dialog_SendLogFilesDialog_key58.getI18n() + " "), StringBank.INFORMATION.getI18n(),
					1) == 1) {

				tfSubjectField.requestFocus();
				return false;

			} else {

				// Computer mode fills the subject from the selected client names, job mode from
				// the single job id field.
				if (computerRB.isSelected()) {
					setSubFieldText();

				} else if (jobIdRB.isSelected()) {

		if (autoChangeSubjectLine)
		    tfSubjectField.setText(SubFieldTextPrefix+JOBID_PREFIX + jobIdCHTF.getText());
	    }

				// The app/pair-id mode picks the fragments the same way actionPerformed does.
				if (autoChangeSubjectLine && selectIdRB.isSelected()){

			 if (jobIdCH.isSelected() && pairIdCH.isSelected() && (jobIdsubject != null) && (appIdSubject != null)){
				 tfSubjectField.setText(jobIdsubject+appIdSubject);
			 } else if(jobIdCH.isSelected() && (jobIdsubject != null)){
				 tfSubjectField.setText(jobIdsubject);
			 } else if(pairIdCH.isSelected()){
				 tfSubjectField.setText(appIdSubject);
			 }
			}

			}
		}

		return true;
	}

	private boolean isAllDigits(String input) {
		// True only for one or more ASCII digits: "1234" passes, "12a" and "" fail.
		return input.matches("\\d+");
	}

	/**
	 * Validates in a fixed order and stops at the first failure, switching to the tab that owns
	 * the faulty field. It also writes several user preferences as a side effect once the earlier
	 * checks pass.
	 */
	public boolean isValidInput() {

		// Dump checks come first. A requested dump needs a process, and a numeric id is refused
		// for job mode or several clients.
		if(cbNewCrashDump.isSelected()) {
			
			if(tfProcessNameOrId.getText().trim().length() == 0) {
                
				Utilities.showErrorMessage(Dialog2StringBank.Process_dump_info_missed.getI18n());
				return false;
			
			}
			
			// Check Entered Process Name or Id value , If its ID then multiclient should not be selected
			if((jobIdRB.isSelected() || 
			   (computerRB.isSelected() && clientGsPanel.getSelectedIdNameEntityList().size() > 1)) 
				&& isAllDigits(tfProcessNameOrId.getText().trim())) {
				
				// The rejected id is cleared so that the user re-enters a name.
				tfProcessNameOrId.setText("");
				Utilities.showErrorMessage(Dialog2StringBank.Process_id_isnt_allowed.getI18n());
				return false;
			}
		}
		
		// for jobId tab job id can't be empty
    	if(jobIdRB.isSelected() && getJobs().isEmpty()) {
    	
    		// Job mode needs at least one parsable id. Focus moves to the id area and the
    		// Computers tab.
    		Utilities.showErrorMessage(Dialog2StringBank.Please_select_at_least_one_job_id.getI18n());
    		jobIdsTA.requestFocus();
    		
			int index = getTabbedPane().indexOfTab(
					AdminStringBank.Computers.getI18n());

			if (index >= 0)
				getTabbedPane().setSelectedIndex(index);

    		
    		return false;
    	}
    	
		// Trimmed once here and reused by both the recipient check and the address syntax check.
		String toEmailFieldText = toEmailField.getText().trim();
		
		if (computerRB.isSelected() && !clientGsPanel.isAnythingSelected()) {

			Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_client6.getI18n());
			clientGsPanel.requestFocus();

			int index = getTabbedPane().indexOfTab(
					AdminStringBank.Computers.getI18n());

			if (index >= 0)
				getTabbedPane().setSelectedIndex(index);

			return false;

		}

		if (emailOptionCB.isSelected()) {

			// Email needs a typed To address, a To selection, or notify-me. Cc recipients alone do
			// not satisfy it.
			if (toEmailFieldText.length() == 0 && (toEmailSelectPane.getSelection().length ==0) && !notifyMeBox.isSelected()) {

				Utilities.showErrorMessage(
						DialogStringBank.Please_enter_a_valid_email_address6
								.getI18n());

				int index = getTabbedPane().indexOfTab(
						AdminStringBank.Notification.getI18n());

				if (index >= 0)
					getTabbedPane().setSelectedIndex(index);

				toEmailField.requestFocus();
				return false;
			}
		}

		// The Output tab index is looked up once for the path checks below.
		if (saveOptionCB.isSelected()) {

			int index = getTabbedPane().indexOfTab(
					AdminStringBank.Output.getI18n());

			// A network path must start with two backslashes, for example \\host\share.
			if (networkPathRadionButton.isSelected() && !saveDirField.getText().startsWith("\\\\")) {

				Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_destination_directory6.getI18n());

				if (index >= 0)
					getTabbedPane().setSelectedIndex(index);

				saveDirField.requestFocus();
				return false;

			} else if(networkPathRadionButton.isSelected()) {
				
				// A network path also needs credentials, set through changeNTUserAction or
				// restored from the task.
				if(ntUser == null || ntPassword == null ) {
					Utilities.showErrorMessage(DialogStringBank.dialog_SingleInstancingAccessPathDialog_key5.getI18n());

					if (index >= 0)
						getTabbedPane().setSelectedIndex(index);

					saveDirField.requestFocus();
					return false;
				}	
			} else if (localPathRadionButton.isSelected()) {
				
				// A local path only has to be non-blank. Its existence is not checked.
				if(saveDirField.getText().trim().length() == 0) {
					Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_destination_directory6.getI18n());
					
					if (index >= 0)
						getTabbedPane().setSelectedIndex(index);

					saveDirField.requestFocus();
					return false;
				}
			}
		
		}
		
		// At least one of save-to-folder or upload is required. Email alone is not accepted as an
		// output.
		if (!saveOptionCB.isSelected() && !uploadLogsCB.isSelected()) {
			// Neither save nor upload chosen: the Output tab is shown and the user is told to pick
			// one.
			Utilities.showErrorMessage(DialogStringBank.Select_atleast_one_output_type.getI18n());

			int index = getTabbedPane().indexOfTab(
					AdminStringBank.Output.getI18n());

			if (index >= 0)
				getTabbedPane().setSelectedIndex(index);

			toEmailField.requestFocus();
			return false;
			}
		// Time range panel client selection
		if (sendLogsByTimeCB.isSelected() && !clientGsPanel.isAnythingSelected()) {

			// The time range needs clients. The Computers tab is brought forward.
			Utilities.showErrorMessage(DialogStringBank.dialog_SendLogFilesDialog_key32.getI18n());

			int index = getTabbedPane().indexOfTab(
					AdminStringBank.Computers.getI18n());

			if (index >= 0)
				getTabbedPane().setSelectedIndex(index);

		return false;

	    }

		// May prompt and may also fill an automatic subject before continuing.
		if (!subjectFieldValidation())
			return false;

		/* to email validation */
		UserPreferences.instance().setSendLogsEmailOption(emailOptionCB.isSelected());
		// Addresses may be separated by commas, semicolons or spaces. Runs of whitespace are first
		// collapsed to a single space.
		if (emailOptionCB.isSelected() && !toEmailFieldText.trim().isEmpty()) {
			String validatedEmail = toEmailFieldText.replaceAll("\\s+", " ");
			StringTokenizer st = new StringTokenizer(validatedEmail, ",; ");
			
			while (st.hasMoreTokens()) {
				String email = st.nextToken().trim();
				if (!isValidEmail(email)){

					Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_email_address6.getI18n());

					int index = getTabbedPane().indexOfTab(
							AdminStringBank.Notification.getI18n());

					if (index >= 0)
						getTabbedPane().setSelectedIndex(index);

					toEmailField.requestFocus();
					return false;
				}
			}
			// The normalized string is kept in preferences, and update later prefills To with it.
			UserPreferences.instance().setLogFileRecipients(validatedEmail);
		}
		
		if (saveOptionCB.isSelected()) {
			UserPreferences.instance().setDefaultLogFileOutputPath(saveDirField.getText());
		}
		
			// These preferences are written even if a later check below fails.
			UserPreferences.instance().setNetworkPath(networkPathRadionButton.isSelected());
			
			UserPreferences.instance().setSaveLogsToFolder(saveOptionCB.isSelected());
			

		// Search text is checked only after the preferences above are stored.
		if (searchContentCB.isSelected() && searchContentTF.getText().trim().length()==0) {
				
			Utilities.showErrorMessage(StringBank.Search_Text_empty.getI18n());
	
				int index = getTabbedPane().indexOfTab(
						AdminStringBank.Computers.getI18n());
	
				if (index >= 0)
					getTabbedPane().setSelectedIndex(index);
	
				return false;
		}

		// If no specific job id is set, validate the action log job id range
		if(actionLogsCB.isSelected() && cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() == 0) {

			// For example, From 10 To 5 is rejected, while 0..0 passes and is later stored with
			// end -1.
			long actionLogStartId = jobIdFromTf.getLongValue(), actionLogEndId = jobIdToTf.getLongValue(); 
			
				if(actionLogEndId < actionLogStartId) {
					Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
					return false;
				}
		
		}
		// check all options before send
		if (!(galaxyLobsCB.isSelected() ||
				  cbMachineConfig.isSelected() ||
				  includeSysEvLogs.isSelected() ||
				  cbCrashDump.isSelected() 
				  || cbNewCrashDump.isSelected()
				  || jobResultsCB.isSelected()
				  || indexCB.isSelected()
				  || RFCLogsCB.isSelected()
				  || AllUsersProfile.isSelected()
				  || includeDCDB.isSelected() || collectHyperscaleCB.isSelected() || collectHyperscaleCB.isSelected())) {
			// At least one collection option must be ticked. The CommCell database boxes do not
			// count toward this.
			Utilities.showErrorMessage(CommonStringBank.NO_LOG_FILES_SELECTED.getI18n());
			return false;
		}
		return true;
	}

	// email validator
	private boolean isValidEmail(String email) {
		if (email == null || email.isEmpty()) {
			return false;
		}
		email = email.toLowerCase();
		Pattern pattern = Pattern
				.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
		return pattern.matcher(email).matches();
	}

	/**
	 * Builds the send-logs option set from the current controls, stores it on the task and submits
	 * a create-task request. Any exception is printed and swallowed, so the caller gets no failure
	 * signal.
	 */
	public void writeData() {

		try {

			// Brings the task's option up to date first, so the request carries the current
			// controls.
			updateCVTask();
			
			final CreateTaskReq taskRequest = new CreateTaskReq();
			taskRequest.setTaskInfo(this.cvtask.getTaskInfo());
			
        // Both the request and the reply are logged as XML.
        Logger.instance().println(XMLEncoder.encode(taskRequest));
        
        Object obj = XMLServerObject.getInstance(getContext()).requestServer(taskRequest);
        
        Logger.instance().println(XMLEncoder.encode(obj));
    	
		} catch(Exception ex) {

			ex.printStackTrace();
	
		}
	
    }
	
	/**
	 * Loads the controls from the task's saved option. Many steps use doClick so that the action
	 * listeners also run and update dependent controls.
	 */
	public void updateUIFromTask() {

		// Loads every control from the saved option. Order matters because several doClick calls
		// run listeners that change other controls.
		final SendLogFilesOption sendLogFilesOption = cvtask.getJob()
				.getOptions().getAdminOpts().getSendLogFilesOption();

		// Computer Selection Data retrieval
		sendLogFilesOption.getFlag();
		
		problemDescField.setText(sendLogFilesOption.getEmailDescription());
		// Attachment starts cleared and is restored below only when email was selected.
		attachLogFilesCB.setEnabled(false);
		attachLogFilesCB.setSelected(false);
		
		// The click runs the computerRB action, which also starts the lazy client load.
		if (sendLogFilesOption.getComputersSelected() == true) {
			
			computerRB.doClick();
		} else {

			// The single job id, when positive, is appended to the multi-job list returned by the
			// option.
			final List<Long> multiJobIds = sendLogFilesOption.getMultiJobIds();
			
			if (sendLogFilesOption.getJobid() > 0)
				multiJobIds.add(sendLogFilesOption.getJobid());
			
			// Three layouts exist. A pair id shows job and pair together, a positive app type
			// switches to the FLR panel with the app id, and otherwise the free-form job-id area
			// is used.
			if (sendLogFilesOption.getPairid() > 0) {

				// A pair id shows the job ids and the pair id together in the FLR rows.
				setJobIdSelected(multiJobIds);
				setPairIdSelected((int) sendLogFilesOption.getPairid());

			} else if (sendLogFilesOption.getAppTypeId() > 0) {

				// A positive app type switches to the FLR layout, then fills the app id and the
				// locked job id.
				showPairIdForFLR(true);

				setAppIdSelected(sendLogFilesOption.getAppTypeId());

				setJobIdSelected(multiJobIds);
				
				
			} else {
				
				// The plain job layout is selected by click so that its listener enables the id
				// area.
				jobIdRB.doClick();
				
				enableDisableTimeRangeTab(false);
				
				setJobIdSelected(multiJobIds);
			}
			
			
		}
		
		// Section Search Content

		if (sendLogFilesOption.getSearchContentSelected() == true) {
				
			// The click enables the search field before its text is restored.
			searchContentCB.doClick();
			
			searchContentTF.setText(sendLogFilesOption.getSearchContent());
		
		}
		
		// Section CommCell Information Data Retrieval

		if (sendLogFilesOption.getCsDatabase() == true) {

			// setSelected does not fire the action listener, so the dependent boxes are enabled by
			// hand.
			includeErCB.setSelected(true);
			
			getLatestDB.setEnabled(true);
			
			TSDatabase.setEnabled(true);
		}

		if (sendLogFilesOption.getSrmDatabase() == true) {

			getLatestDB.setEnabled(true);
			
			TSDatabase.setEnabled(true);

		}

		if (sendLogFilesOption.getGetLatestUpdates() == true) {
			
			getLatestDB.setEnabled(true);
			
			getLatestDB.setSelected(true);
			
		}

		if (sendLogFilesOption.getDatabaseLogs() == true) {
			
			cbSQLErrorLogs.setSelected(true);
		}
		
		if (sendLogFilesOption.getOtherDatabases() == true) {
				
				otherDatabases.setSelected(true);
			}
		
		if (sendLogFilesOption.getTsDatabase() == true) {
			
			TSDatabase.setEnabled(true);
			
			TSDatabase.setSelected(true);

		}
		
		if (sendLogFilesOption.getFingerPrint() == true) {
			
			cbFingerprint.setSelected(true);
		}

		// Restores the time section by clicking, so the chooser enable state follows the listener
		// rules.
		if (sendLogFilesOption.getTimeSelected() == true) {

			// Sending Log Files By Time Section

			sendLogsByTimeCB.doClick();

			if (sendLogFilesOption.getLastTimeSelected() == true) {
				
				// The "last N" mode restores the count and maps the stored code back to Hours or
				// Days.
				viewlast.doClick();
				noField.setInt(sendLogFilesOption.getTimeRangeValue());
				setRangeType(sendLogFilesOption.getTimeRangeType());

			} else {

				// Range mode restores the zone, then the from and to times.
				viewRange.doClick();

				// The zone is rebuilt from the stored pair of ids and name.
				SimpleTimeZone stz = TimeZonePanel.getTimeZone(new IdIdNameItem(sendLogFilesOption.getTimezone().getId1(),sendLogFilesOption.getTimezone().getId2(),sendLogFilesOption.getTimezone().getName()));
				timeZonePanel.setSelectedTimeZone(stz);

				// Only the m_timeChooser controls receive the stored times. They are the ones
				// updateCVTask reads.
				m_timeChooserFrom.setTime(sendLogFilesOption.getStartTime());
							
				m_timeChooserTo.setTime(sendLogFilesOption.getEndTime());

			}

		}
		// Machine Information Data Retrieval
		if (sendLogFilesOption.getGalaxyLogs() == true) {
			
			// Log fragments are restored only together with logs.
			galaxyLobsCB.setSelected(true);

			if (sendLogFilesOption.getLogFragments() == true)
				cbLogFragments.setSelected(true);

		}
		
		if (sendLogFilesOption.getMachineInformation() == true) {
			
			cbMachineConfig.setSelected(true);
		}
		
		if (sendLogFilesOption.getOsLogs() == true) {
			
			includeSysEvLogs.setSelected(true);

		}
		
		if (sendLogFilesOption.getCrashDump() == true) {
			
			cbCrashDump.setSelected(true);
		}
		
		if (sendLogFilesOption.getIncludeDCDB() == true) {
			
			includeDCDB.setSelected(true);
		}
		
		// These flags are copied directly, whether true or false.
		AllUsersProfile.setSelected(sendLogFilesOption.getAllUsersProfile());

		scrubLogFilesCB.setSelected(sendLogFilesOption.getScrubLogFiles());

	    // Only the first stored dump process is shown. A multiple-dump task also restores the
	    // interval.
	    if(!sendLogFilesOption.getDumpProcesses().isEmpty()) {
		cbNewCrashDump.setSelected(true);
		tfProcessNameOrId.setText(sendLogFilesOption.getDumpProcesses().get(0).getDumpProcess());
		if(sendLogFilesOption.getMultipleDump()) {
		    cbTakeTwoDumps.setSelected(true);
		    cbTakeTwoDumps.setEnabled(true);
		    tfDumpInterval.setInt(sendLogFilesOption.getDumpInterval());
		}	    
	    }   
		
		jobResultsCB.setSelected(sendLogFilesOption.getIncludeJobResults());

		RFCLogsCB.setSelected(sendLogFilesOption.getCollectRFC());

		indexCB.setSelected(sendLogFilesOption.getIncludeIndex());

		// The click runs the upload listener, which forces splitting at 512 MB before the chunking
		// values below are applied.
		if (sendLogFilesOption.getUploadLogsSelected() == true) {			
			uploadLogsCB.doClick();
			useDefaultUploadOptionCB.setSelected(true);
		}
		//For resubmit should take email selection from last job
		if(cvtask.isResubmitJob()) {
			// A resubmitted job reuses the saved email choice. Otherwise the box keeps its default
			// or the preference applied below.
			emailOptionCB.setSelected(sendLogFilesOption.getEmailSelected());
		}

		// Attachment is the inverse of the stored do-not-include flag.
		if (sendLogFilesOption.getEmailSelected() == true) {
			
			attachLogFilesCB.setSelected(!sendLogFilesOption.getDoNotIncludeLogs());
			notifyMeBox.setSelected(sendLogFilesOption
					.getNotifyMe());

			// Retrieve Subject
			if (sendLogFilesOption.getEmailSubject().length() > 0)

				tfSubjectField.setText(sendLogFilesOption
						.getEmailSubject());

			// Addresses are restored only when the email box ended up ticked.
			if (emailOptionCB.isSelected()) {

				StringBuffer toEmails = new StringBuffer();

				List<String> recipTo = sendLogFilesOption.getEmailids();
				
				// Older tasks store To addresses at the top level. RecipientTo is used when that
				// list is empty.
				if(recipTo.size() ==  0) {
					recipTo = sendLogFilesOption.getRecipientTo().getEmailids();
				}
				toEmailField.setText(getEmailIdAsText(recipTo));
				
				ccEmailField.setText(getEmailIdAsText(sendLogFilesOption.getRecipientCc().getEmailids()));
			}
		}

		if(sendLogFilesOption.getSaveToFolderSelected()) {
		// Unticks the box first so the following doClick always ends selected and fires the
		// listener that enables the folder field and browse button.
		saveOptionCB.setSelected(false);//To display, dir Field along with browse button
		saveOptionCB.doClick();
			
			// The path kind is restored, and the local case also unsets the impersonation button.
			if(sendLogFilesOption.getIsNetworkPath()) {
				networkPathRadionButton.setSelected(true);

			} else {
				localPathRadionButton.setSelected(true);
				changeUserButton.setSelected(false);
			}
			// On resubmit the stored credentials are dropped and must be entered again. Only the
			// impersonation flag and directory are kept.
			if(!cvtask.isResubmitJob()) {
		
				// The stored user, and the password when present, are restored only when an
				// impersonation entry exists.
				if(sendLogFilesOption.getImpersonateUser(false) != null){
					changeUserButton.setSelected(sendLogFilesOption.getImpersonateUser().getUseImpersonation());
					ntUser = sendLogFilesOption.getImpersonateUser().getUser().getUserName();
					if(sendLogFilesOption.getImpersonateUser().getUser().getPassword(false) != null) {
						ntPassword = sendLogFilesOption.getImpersonateUser().getUser().getPassword().toString();
					}
				}
			
				saveDirField.setText(sendLogFilesOption.getSaveToLogDir());

			} else {
				
				// On resubmit the impersonation flag and directory are kept but the credentials
				// are cleared.
				changeUserButton.setSelected(sendLogFilesOption.getImpersonateUser().getUseImpersonation());
				ntUser = null;
				ntPassword = null;
				saveDirField.setText(sendLogFilesOption.getSaveToLogDir());
			}
		}

		// Section Action Logs
		actionLogsCB.setSelected(sendLogFilesOption.getActionLogs());

		// The range fields are filled only when no single job id is stored.
		if(sendLogFilesOption.getActionLogs()) {
			// For specific job id don't populate from and to job number
			if(sendLogFilesOption.getJobid() == 0) {
				jobIdFromTf.setLong(sendLogFilesOption.getActionLogsStartJobId());
				// -1 is the stored "no end" value written by updateCVTask. It is shown as 0 here.
				jobIdToTf.setLong(sendLogFilesOption.getActionLogsEndJobId() == -1 ? 0 : sendLogFilesOption.getActionLogsEndJobId());			
			}
		}
		
		// Section OUTPUT Option
		
		splitOutputFileCB.setSelected(sendLogFilesOption.getEnableChunking());
		
		// The chunk size is restored only when chunking was on. Otherwise the field keeps its
		// current value.
		if (sendLogFilesOption.getEnableChunking()) {
			
			chunkSize.setInt(sendLogFilesOption.getSplitFileSizeMB());
			
		}

		collectHyperscaleCB.setSelected(sendLogFilesOption.getCollectHyperScale());
		// For a new, non-edited task, user preferences override the scrub, machine-config, OS-log
		// and email choices loaded above.
		if(!cvtask.isEditing()){
		    // For a new task these preference-backed choices replace the values loaded from the
		    // task.
		    scrubLogFilesCB.setSelected(UserPreferences.instance().getSendLogs().isScrubLogs());
			cbMachineConfig.setSelected(UserPreferences.instance().getSendLogs().isMachineConfiguration());
			includeSysEvLogs.setSelected(UserPreferences.instance().getSendLogs().isOsLogs());
			emailOptionCB.setSelected(UserPreferences.instance().isSendLogsEmailOption());
		}
	        // Runs last so the enable and disable rules reflect the final scrub state, including
	        // the one taken from preferences.
	        updateScrubLogFilesUI();
    }
	
	private String getEmailIdAsText(List<String> ids) {
		// Joins with commas and drops the trailing one: ["a","b"] gives "a,b", and an empty list
		// gives "".
		StringBuffer emails = new StringBuffer();

		for (String email : ids) {
			emails.append(email);
			emails.append(",");
		}

		String emailResult = emails.toString();
		if(ids.size() > 0) {
			emailResult = emailResult.substring(0,emailResult.length()-1);
		}
		
		return emailResult;
	}

	/**
	 * Always starts from a fresh SendLogFilesOption, so any field not written here is lost from
	 * the task. The new option replaces the task's one only at the end of this method.
	 */
	public void updateCVTask() {

		// Every field is rebuilt from the controls. Nothing from the old option carries over
		// except where it is read explicitly.
		SendLogFilesOption sendLogFilesOption = new SendLogFilesOption();
		
		// Computer Selection Data retrieval

		sendLogFilesOption.setComputersSelected(computerRB.isSelected());

		if (computerRB.isSelected()) {

		// The selection can list a client several times, so ids are collected once each.
		List<IdNameEntity> clientId = clientGsPanel.getSelectedIdNameEntityList();
		
		    List<ClientEntity> clients = new ArrayList<ClientEntity>();
		    List<Integer> clientIdInListAlready = new ArrayList<Integer>();

			   // A client can appear more than once in the selection (for example as a client and
			   // as a media agent), so ids already added are skipped to keep each client once.
			   for (IdNameEntity obIdNameEntity : clientId) {
				   // if client is aleady in list i.e. MA
				   if(clientIdInListAlready.contains(obIdNameEntity.getClient().getId())) {
					   continue;
				   }
				    clientIdInListAlready.add(obIdNameEntity.getClient().getId());
				    
				    ClientEntity selectedClient = new ClientEntity();
				    selectedClient.setClientId(obIdNameEntity.getClient().getId());
				    selectedClient.setClientName(obIdNameEntity.getClient().getName());
			    	clients.add(selectedClient);
			}
			sendLogFilesOption.setClients(clients);
		} else {

			// The pair id and single job id are written only when their boxes are ticked and
			// visible.
			if (pairIdCH.isSelected() && pairIdCH.isVisible()) {
				
				sendLogFilesOption.setPairid(pairIdTF.getLongValue());
			}

			if (jobIdCH.isSelected() && jobIdCH.isVisible()) {
				
				sendLogFilesOption.setJobid(jobIdCHTF.getLongValue());

			}

		    // The multi-job list is written only in the free-form job mode.
		    if(jobIdRB.isSelected()) {
		    sendLogFilesOption.setMultiJobIds(getJobs());
		    
		    }

		}
		
		// Section Search Content

		sendLogFilesOption.setSearchContentSelected(searchContentCB
				.isSelected());

		// Search text is stored only when searching is ticked.
		if (searchContentCB.isSelected())
			sendLogFilesOption.setSearchContent(searchContentTF.getText());

		// Section CommCell Information Data Retrieval

		if (includeErCB.isSelected())
			sendLogFilesOption.setCsDatabase(true);

		// Each database flag is set only when ticked, so unticked ones keep the new option's
		// defaults.
		if (getLatestDB.isSelected())
			sendLogFilesOption.setGetLatestUpdates(true);
		
		if (cbSQLErrorLogs.isSelected()) 
			sendLogFilesOption.setDatabaseLogs(true);
		
		if (otherDatabases.isSelected())
			sendLogFilesOption.setOtherDatabases(true);
		
		if (TSDatabase.isSelected())
			sendLogFilesOption.setTsDatabase(true);
		
		if(cbFingerprint.isSelected())
			sendLogFilesOption.setFingerPrint(true);
		

		// The problem description is trimmed before it is stored.
		sendLogFilesOption.setEmailDescription(problemDescField.getText()
				.trim());

		// Section Time Range Data Retrieval

		sendLogFilesOption
				.setTimeSelected(sendLogsByTimeCB.isSelected());
		
		if (sendLogsByTimeCB.isSelected()) {

			// All four values are read even when the "last" mode ignores the start and end times.
			int rangeType = getRangeType();

			int rangeValue = getRangeValue();

			int startTime = getStartTime();

			int endTime = getEndTime();

			sendLogFilesOption
					.setLastTimeSelected(viewlast.isSelected());
			
			// Range mode stores the start, end and zone, with range type 0.
			if (viewRange.isSelected()) {
				
				sendLogFilesOption.setStartTime(startTime);
				
				sendLogFilesOption.setEndTime(endTime);

				IdIdName item = new IdIdName();
								
				item.setId1(getSelectedTimeZoneItem().getFirstId());
				
				item.setId2(getSelectedTimeZoneItem().getSecondId());
				
				item.setName(getSelectedTimeZoneItem().getName());
							
				sendLogFilesOption.setTimezone(item);

				sendLogFilesOption.setTimeRangeType(0);
				
			} else {

				// "Last N" mode stores the unit code and count, with start time 0.
				sendLogFilesOption.setTimeRangeType(rangeType);
				
				sendLogFilesOption.setTimeRangeValue(rangeValue);
				
				//To send last range
				sendLogFilesOption.setStartTime(0);
				
			}

		}
		
		// Reads the job id from the task's existing option, not from the one being built. The
		// by-job ESX choice applies only when that stored job id is positive.
		if (collectEsxLogsByJob != null
				&& cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() > 0) {
			// The by-job ESX choice replaces any host list when the stored job id is positive.
			sendLogFilesOption.setCollectEsxLogsByJob(collectEsxLogsByJob.isSelected());
		} else {
			/* Selected ESX hosts */
			if (!esxhostsModel.isEmpty() || (collectVcenterLogs != null && collectVcenterLogs.isSelected())) {
				// The host list belongs to the instance chosen in the combo. Its first id is the
				// client id.
				IdIdNameItem instanceItem = (IdIdNameItem) instanceCombo.getSelectedItem();
				SendLogsESXLogs esxServerLog = new SendLogsESXLogs();
				esxServerLog.getClient().setClientId(instanceItem.getFirstId());
				for (Object obj : esxhostsModel.toArray()) {
					esxServerLog.getEsxServers().add(obj.toString());
				}
				// The vCenter request travels as a marker entry at the end of the host list.
				if(collectVcenterLogs.isSelected()){
					esxServerLog.getEsxServers().add(VCENTER_LOGS_XML_MSG);
				}
				sendLogFilesOption.getEsxServerLogs().add(esxServerLog);
			}
		}
		// Machine Information Data Retrieval
		if (galaxyLobsCB.isSelected()) {
			// Logs are always written when ticked. Log fragments depend on the job count.
			sendLogFilesOption.setGalaxyLogs(true);
			// Log-line synthesis is only meaningful for at most one job. It is cleared again at
			// the end of this method when more than one job id is set.
			if (cbLogFragments.isSelected() && sendLogFilesOption.getMultiJobIds().size() <= 1) {
				sendLogFilesOption.setLogFragments(true);
			}
		}

		if (cbMachineConfig.isSelected())
			sendLogFilesOption.setMachineInformation(true);

		if (includeSysEvLogs.isSelected())
			sendLogFilesOption.setOsLogs(true);

		if (cbCrashDump.isSelected()) {
			sendLogFilesOption.setCrashDump(true);
		}
		
		if (includeDCDB.isSelected()) {
			sendLogFilesOption.setIncludeDCDB(true);
		}
		
		// These flags are copied directly, whether true or false.
		sendLogFilesOption.setAllUsersProfile(AllUsersProfile.isSelected());

		sendLogFilesOption.setScrubLogFiles(scrubLogFilesCB.isSelected());

		sendLogFilesOption.setIncludeJobResults(jobResultsCB.isSelected());
		
		sendLogFilesOption.setCollectRFC(RFCLogsCB.isSelected());
		
		sendLogFilesOption.setIncludeIndex(indexCB.isSelected());

		// The dump interval and multiple-dump flag are written only while the two-dump box is
		// enabled, so a greyed-out stale selection is not sent.
		if(cbTakeTwoDumps.isEnabled()) {
		    // The interval is written only for two dumps. The multiple-dump flag is written
		    // whenever the box is enabled.
		    if(cbTakeTwoDumps.isSelected())
			sendLogFilesOption.setDumpInterval(tfDumpInterval.getInt());
		    sendLogFilesOption.setMultipleDump(cbTakeTwoDumps.isSelected());
		}
		// Any non-blank process text is written as a single-entry dump list.
		if(tfProcessNameOrId.getText().trim().length() > 0) {
		    SendLogsDumpProcess dumpProcess = new SendLogsDumpProcess();
		    dumpProcess.setDumpProcess(tfProcessNameOrId.getText().trim());
		    List<SendLogsDumpProcess> dumpProcesses = new ArrayList<SendLogsDumpProcess>();
		    dumpProcesses.add(dumpProcess);
		    sendLogFilesOption.setDumpProcesses(dumpProcesses);
		}

		// Section Action Logs
		sendLogFilesOption.setActionLogs(actionLogsCB.isSelected());

		// The range is written only without a stored single job id, matching the check in
		// isValidInput.
		if(actionLogsCB.isSelected() && cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() == 0) {
			
			long actionLogStartId = jobIdFromTf.getLongValue(), actionLogEndId =  jobIdToTf.getLongValue();
			
			// A 0..0 range means no range was entered. The end id is stored as -1, and
			// updateUIFromTask maps -1 back to 0 when reloading.
			if(actionLogStartId == 0 && actionLogEndId == 0) {
				actionLogEndId = -1;
			} 
			
			sendLogFilesOption.setActionLogsStartJobId(actionLogStartId);
			sendLogFilesOption.setActionLogsEndJobId(actionLogEndId);
			
		}

		// The upload state is stored before the click below changes it.
		sendLogFilesOption.setUploadLogsSelected(uploadLogsCB.isSelected());

		// doClick toggles the box, so this unticks upload on the panel after its state has already
		// been copied into the option.
		if (uploadLogsCB.isSelected()){
			uploadLogsCB.doClick();
			sendLogFilesOption.setUseDefaultUploadOption(true);
		}
		
		// Chunking on stores the field's size. Off stores 512, and the enable flag records which
		// case applies.
		if(splitOutputFileCB.isSelected()) {
			sendLogFilesOption.setSplitFileSizeMB(chunkSize.getInt());
		} else {
			// With splitting off, 512 MB is still written as the chunk size, matching the field's
			// default.
			sendLogFilesOption.setSplitFileSizeMB(512);
		}
		
		sendLogFilesOption.setEnableChunking(splitOutputFileCB.isSelected());

		sendLogFilesOption.setCollectHyperScale(collectHyperscaleCB.isSelected());
		
		// Application log collection is copied directly.
		sendLogFilesOption.setCollectUserAppLogs(userApplicationLogsCB.isSelected());
		// Section OUTPUT OPTION Data Retrieval
		
		sendLogFilesOption.setEmailSelected(emailOptionCB.isSelected());
		
		// Attachment, recipients, notify-me and subject are written only with email on.
		if (emailOptionCB.isSelected()) {
		    sendLogFilesOption.setDoNotIncludeLogs(!attachLogFilesCB.isSelected());

		// Each recipient list is rebuilt from its picker selection and its typed addresses.
		updatCVTaskEmail(toEmailSelectPane,sendLogFilesOption.getRecipientTo(), toEmailField.getText().trim());
		updatCVTaskEmail(ccEmailSelectPane,sendLogFilesOption.getRecipientCc(),ccEmailField.getText().trim());
			 
		sendLogFilesOption.setNotifyMe(notifyMeBox.isSelected());

		sendLogFilesOption.setEmailSubject(tfSubjectField.getText());
			
		} 

		// The folder is written only when saving is on.
		sendLogFilesOption.setSaveToFolderSelected(saveOptionCB.isSelected());
		
		if (saveOptionCB.isSelected()) {
		    sendLogFilesOption.setSaveToLogDir(saveDirField.getText());
		}
		// The network path flag and, if a user is set, impersonation credentials are written only
		// when saving to a network path.
		if(saveOptionCB.isSelected() && networkPathRadionButton.isSelected()) {
			
		    if(ntUser != null) {
			Impersonate impersonateUser = new Impersonate();
			impersonateUser.setUseImpersonation(true);
			UserPassword objUser = new UserPassword();
			objUser.setUserName(ntUser);
			// The password is sent as the platform-default bytes of the string. No encoding is
			// applied here.
			byte encrPwd[] = null;
			if(ntPassword != null)
			    encrPwd = ntPassword.getBytes();
			if(encrPwd != null) {
			    objUser.setPassword(encrPwd);
			}
			impersonateUser.setUser(objUser);
			sendLogFilesOption.setImpersonateUser(impersonateUser);
		    
		    }

		    // Set even when no user is given, since the path itself is the network kind.
		    sendLogFilesOption.setIsNetworkPath(true);
		} 
		
		// A local save clears the network flag explicitly.
		if(saveOptionCB.isSelected() && localPathRadionButton.isSelected()) {
			sendLogFilesOption.setIsNetworkPath(false);
		}
		
		// Re-checks the multi-job rule on the built option, since cbLogFragments may still be
		// selected when several ids were typed.
		if(sendLogFilesOption.getMultiJobIds().size() > 1) {
			sendLogFilesOption.setLogFragments(false);
		}
		// The new option replaces the task's one only now, after all fields are set.
		cvtask.getJob().getOptions().getAdminOpts()
				.setSendLogFilesOption(sendLogFilesOption);
		
		// store in userprefrences
		UserPreferences.instance().getSendLogs().setScrubLogs(scrubLogFilesCB.isSelected());
		// The last-used scrub, OS-log and machine-config choices are remembered for new tasks.
		UserPreferences.instance().getSendLogs().setOsLogs(includeSysEvLogs.isSelected());
		UserPreferences.instance().getSendLogs().setMachineConfiguration(cbMachineConfig.isSelected());
	  }

	/**
	 * Splits the selected list items by the recipient type in their second id and replaces the
	 * recipient list's users, groups, external groups and free-typed addresses. Typed addresses
	 * are de-duplicated, keeping the first occurrence.
	 */
	private void updatCVTaskEmail(CXFilterDnDPanel managePane,MailAddressList recipientList,String emails){
			
		List<UserEntity> users = new ArrayList<UserEntity>();

		List<UserGroupEntity> userGroups = new ArrayList<UserGroupEntity>();

		List<UserGroupEntity> externalGroups = new ArrayList<UserGroupEntity>();

		// Each selected item's second id carries its recipient type (see the USER..EXTERNAL_GROUP
		// constants).
		List<?> selectedServers = managePane.getSelectedList();

		for (Object selectedServerObj : selectedServers) {

			// Items that are not IdIdNameItem are skipped.
			if (!(selectedServerObj instanceof IdIdNameItem))
				continue;

			IdIdNameItem selectedServer = (IdIdNameItem) selectedServerObj;

			// Any second id outside 0 to 3 matches no case and is dropped.
			switch (selectedServer.getSecondId()) {
			
			// User (0) falls through to external user (2). Both are stored as plain users.
			case 0:
				// User
				
			case 2: {
				// ExternalUser
				
				UserEntity selectedUser = new UserEntity();
				selectedUser.setUserId(selectedServer.getFirstId());
				selectedUser.setUserName(selectedServer.getName());
				users.add(selectedUser);
				break;
			
			}
			// Internal groups go to the user-group list.
			case 1: {
				// UserGroup
				
				UserGroupEntity selectedUserGroup = new UserGroupEntity();
				selectedUserGroup.setUserGroupId(selectedServer.getFirstId());
				selectedUserGroup.setUserGroupName(selectedServer.getName());
				userGroups.add(selectedUserGroup);
				break;
			
			}	
	
			// External groups go to their own list.
			case 3: {
				// Externalgroup
				
				UserGroupEntity selectedUserGroup = new UserGroupEntity();
				selectedUserGroup.setUserGroupId(selectedServer.getFirstId());
				selectedUserGroup.setUserGroupName(selectedServer.getName());
				externalGroups.add(selectedUserGroup);
				break;
			}
		
			}
			
		}

		List<String> emailIds = new ArrayList<String>();

		String validatedEmail = emails.replaceAll("\\s+", " ");
		StringTokenizer st = new StringTokenizer(validatedEmail, ",; ");
		while (st.hasMoreTokens()) {
			String email = st.nextToken().trim();
			if(!emailIds.contains(email)){ 
				emailIds.add(email);
			}
		}

		// All four lists on the recipient object are replaced, not merged.
		recipientList.setEmailids(emailIds);
		recipientList.setUsers(users);
		recipientList.setUserGroups(userGroups);
		recipientList.setExternalGroups(externalGroups);
		 
	}
	
	/**
	 * Job ids may be separated by commas, semicolons or whitespace. Every separator is turned into
	 * a comma, so "1; 2 3" gives [1, 2, 3]. Empty pieces are skipped and unparsable ones are
	 * logged and dropped. Returns an empty list unless the job-id radio button is selected.
	 */
	private List<Long> getJobs() {
		List<Long> listOfId = new ArrayList<Long>();

		// Only the free-form job mode yields ids. The app/pair-id mode gives an empty list.
		if (jobIdRB.isSelected()) {

			// Every whitespace or semicolon becomes a comma, so consecutive separators give empty
			// tokens, which the length check below skips.
			String jobIds = jobIdsTA.getText().replaceAll("[\\s;]", ",");

			for (String id : jobIds.split(",")) {
				if (id != null && id.trim().length() > 0) {
					try {
						listOfId.add(Long.parseLong(id.trim()));

					} catch (NumberFormatException e) {

						// A bad piece is skipped, so "1,99999999999999999999,2" gives [1, 2].
						Logger.instance().println(Level.WARNING,
								"Unable to parse job id: " + id);

					}
				}

			}

		}
		return listOfId;

	}

    /**
     * The zone chosen in the time panel, stored with the range.
     */
    public IdIdNameItem getSelectedTimeZoneItem() {
		return timeZonePanel.getSelectedTimeZoneItem();
    }

	public void setFirstFocus() {
		// Initial focus goes to the client tree.
		clientGsPanel.requestFocus();
	}

	/**
	 * Every drag-and-drop is allowed. Each completed one refreshes the client subject.
	 */
	public boolean canPerformDnD(Object source) {
		return true;
	}

	public void dndPerformed(Object source) {
		checkList();
	}

	/**
	 * Only computer mode with automatic subjects rewrites the subject from clients.
	 */
	private void checkList() {
		/* If computers are selected, list the selected clients in the email subject */
		if (computerRB.isSelected() && autoChangeSubjectLine) {
			setSubFieldText();
		}
	}

	/**
	 * List selection changes refresh the subject the same way as drag-and-drop.
	 */
	public void valueChanged(ListSelectionEvent ae) {
		checkList();
	}
    
	/**
	 * Browse dialogs deliver the chosen path here, and its toString becomes the folder text.
	 */
	public void setSrcPath(Object result) {
		saveDirField.setText(result.toString());
	}

	/**
	 * Closes the progress dialog and releases the sequence id. With email on, the panel is
	 * disposed only for a non-zero request id, and with email off it is always disposed.
	 */
	public void responseReceived(int requestId, int sid, Object param1,
			Observable oo, GUIMessage response) {

		// The progress dialog is closed first, and request id 1 also shows a completion message.
		if (progressDialog != null) {

			progressDialog.dispose();

			if (requestId == 1)
				Utilities
						.showInfoMessage(
								DialogStringBank.Sending_log_files_Completed
										.getI18n(),
								DialogStringBank.Conformation_Message.getI18n());

			BaseFrame.instance().resetCursor();

		}
		// remove from sequence manager
		seqManager.remove(sid, this);

		// With email on, a zero request id leaves the panel open. Any other id closes it.
		if (emailOptionCB.isSelected()) {

			BaseFrame.instance().resetCursor();

			Logger.instance().println(
					"Got response for send log files, responseId=",
					requestId);

			if (requestId != 0) {

			    super.dispose();

			}

		} else {

			super.dispose();

		}

	}

	/**
	 * Handles server replies for default recipients, forced scrubbing and all-users-profile text,
	 * the upload URL, and a generic result that closes the panel.
	 */
	public void update(Observable source, Object detail) {

		// Replies arrive as a message iterator. The subtype chooses the handler and the type tells
		// start from data.
		GUIMessageIterator it = (GUIMessageIterator) detail;
		int msgtype = it.getSubType();
		int type;
		IdNameItem idName = new IdNameItem();

		// Subtypes handled: 2691 for send-log options, 2659 for the upload URL, 1024 for a generic
		// result.
		switch (msgtype) {

		// send log files options
		case 2691:

			switch (it.getType()) {

			// return start
			case 8:
				// A starting reply resets the status bar progress to 0.
				RuntimeContext.instance().getStatusBar()
						.setProgress(0);

				break;

			// return read
			case 9:

				try {

					Object[] msgArgs = {"noOfItems=", it.getNoOfItems()};
					Logger.instance().println(msgArgs);

					// Each item is logged with its type and size before it is handled.
					while (it.next()) {

						type = it.getItemType();
						int size = it.getItemSize();
						Object[] instArgs = {"type=", type, ", size=",
								size};
						Logger.instance().println(instArgs);

						// Item 2647 carries the server's default recipient string.
						if (type == 2647) {

							String val = it.getUTFString();
							Object[] msgArg = {"LOG_RCP_ITEM : " + val};
							Logger.instance().println(msgArg);

							// A recipient list saved in preferences takes priority. The server's
							// default is used only for a new task, or an edited one that did not
							// use email.
							if ((UserPreferences.instance()
									.getLogFileRecipients() != null)
									&& (!UserPreferences.instance()
											.getLogFileRecipients().isEmpty())) {

								toEmailField.setText(UserPreferences
										.instance()
										.getLogFileRecipients());

							} else if (!cvtask.isEditing() || !cvtask.getJob()
											.getOptions().getAdminOpts()
											.getSendLogFilesOption()
											.getEmailSelected()){
								// The server default is used only for a new task, or an edited one
								// without email.
								toEmailField.setText(val);
							}

						} else if (type == 7992) {

							// Item 7992 carries the scrubbing role.
							IdNameItem role = it.getIdNameItem();
							Object[] msgArgs2 = {"SENDLOGS_FORCE_SCRUBBING_ITEM: " + role};
							Logger.instance().println(msgArgs2);

							// A role id of 1 forces scrubbing on and locks the box.
							// updateScrubLogFilesUI then disables the options that scrubbing
							// excludes.
							if (role.getId() == 1) {

								scrubLogFilesCB.setEnabled(false);
								scrubLogFilesCB.setSelected(true);
								scrubLogFilesCB.setToolTipText(AdminStringBank.To_Enable_Scrub_Logs.getI18n());

								updateScrubLogFilesUI();

							}

						} else if (type == 7993) {

							// Item 7993 carries the profile path shown in the AllUsersProfile
							// label.
							String allUsersProfile = it.getUTFString();
							Object[] msgArgs2 = {"SENDLOGS_ALLUSERSPROFILE_ITEM : " + allUsersProfile};
							Logger.instance().println(msgArgs2);

							// The path is inserted into a fixed English label.
							AllUsersProfile.setText("Include logs under (" + allUsersProfile + ") [AllUsersProfile] ");

						}

						// Progress is shown as a percentage, for example item 3 of 4 gives 75.
						// This divides by the item count.
						RuntimeContext.instance().getStatusBar()
								.setProgress(it.getCurrentItemNo() * 100 / it.getNoOfItems());

					}

				} catch (Exception e) {

					e.printStackTrace();

				}

			}

			break;

		// upload url
		case 2659:
			
			switch (it.getType()) {
				
				// A start marker sets the URL to empty only if none has been received yet.
				case 8:

					// An empty string marks that a reply started even if no URL item follows.
					if (uploadUrl == null)
						uploadUrl = "";
					break;

				case 9:
					try {

						while (it.next()) {
							// Item 7965 holds the upload URL. A later one replaces an earlier one.
							if (it.getItemType() == 7965) {

								uploadUrl = it.getUTFString();

								Object[] msgArgs = {"Upload URL: " + uploadUrl};
								Logger.instance().println(msgArgs);

							}
						}
					} catch (Exception e) {
						// A read failure still leaves a non-null URL.
						if (uploadUrl == null)
							uploadUrl = "";
						Logger.instance().log(Logger.INFO, this, null, e);
					}

					break;

			}
			
			break;

		case 1024:

			try {

				while (it.next()) {

					type = it.getItemType();
					int size = it.getItemSize();
					Logger.instance().println("Type = " + type + " Size = " + size);

					// Item 2051 is the result. An id of 0 shows its name as an error, and any
					// result hides and disposes the panel.
					if (type == 2051) {

						IdNameItem result = it.getIdNameItem();

						if (result.getId() == 0) {
							Utilities.showErrorMessage(result.getName(), StringBank.ERROR.getI18n());
						}

						setVisible(false);
						dispose();
						break;

					}

				}

			} catch (Exception e) {

				e.printStackTrace();

			}

			break;

		}

    }
	
	public void getLogReceipentEmail() {
		
		// Shows the request status, then asks the GUI server for recipients with this panel as
		// observer. The reply reaches update.
		RuntimeContext.setRequestStatusMessage();
		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLogFileReceipentsEmail(this);
	
	}

	public final boolean isRangeSelected() {
		// Returns the "last N" radio's state, so true means the last-N mode.
		return viewlast.isSelected();
	}

	/**
	 * The returned codes are what the task stores as the unit. Any unit other than hours or days
	 * gives 0.
	 */
	public final int getRangeType() {

		// The localized unit string maps to 7343 for hours and 7344 for days.
		String unit = selectUnit.getSelectedItem().toString();

		if (unit.equalsIgnoreCase(StringBank.HOURS.getI18n()))
			return 7343;
		else if (unit.equalsIgnoreCase(StringBank.DAYS.getI18n()))
			return 7344;
		else
			return 0;

	}
	
    public void setRangeType(int type) {

		// Other codes leave the unit unchanged.
		if (type == 7343)
			selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
		else if (type == 7344)
			selectUnit.setSelectedItem(StringBank.DAYS.getI18n());

    }

	public final int getRangeValue() {
		// The count from the "last N" field.
		return noField.getIntValue();
	}

	/**
	 * The date and hour choosers are read first to commit typed input. The value returned comes
	 * from m_timeChooserFrom.
	 */
	public final int getStartTime() {

		// Reading the date and hour choosers commits any typed input before the from chooser's
		// time is returned.
		dateChooserFrom.getUserInputTime();
		timeChooserFrom.getUserInputTime();
		return m_timeChooserFrom.getReportsUnixTime();

	}

	public final int getEndTime() {

		// Same as getStartTime for the end of the range.
		dateChooserTo.getUserInputTime();
		timeChooserTo.getUserInputTime();
		return m_timeChooserTo.getReportsUnixTime();

	}
	
	/**
	 * The list's toString gives "[1, 2]". Stripping the brackets leaves "1, 2", which becomes the
	 * field text and the subject.
	 */
	private void setJobIdSelected(List<Long> multiJobId) {
		
		String jobIdtxt;
		List<Long> jobIds = multiJobId;
		// For [3, 7] this gives "3, 7". An empty list gives "", because "[]" loses both brackets.
		String jobId = jobIds.toString().substring(1, jobIds.toString().length() -1);

		// The visible FLR layout puts the ids in the locked single-id field. Otherwise they go to
		// the free-form area.
		if (jobIdFLRPanel != null && jobIdFLRPanel.isVisible()) {
			
			selectIdRB.setSelected(true);
			
			jobIdCH.setSelected(true);
			
			jobIdCHTF.setEnabled(false);
			
			jobIdtxt = jobId;
			
			jobIdCHTF.setText("" + jobIdtxt);
			
			// The job fragment is rebuilt from the field text even when automatic subjects are
			// off, so later app-id joins use it.
			jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX + jobIdCHTF.getText();
			
	    	if (autoChangeSubjectLine)
				tfSubjectField.setText(jobIdsubject);

			} else {

			// The radio is set without a click, so the id area is enabled by hand.
			jobIdRB.setSelected(true);
				
			jobIdsTA.setEnabled(true);
				
			jobIdtxt = jobId;
				
			jobIdsTA.setText("" + jobIdtxt);
			
	    	//If single Id is selected set from and to job
	    	if(multiJobId != null && multiJobId.size() == 1) {
	    		// A single id, such as [42], also becomes the action-log range 42..42, which keeps
	    		// that range hidden.
	    		jobIdFromTf.setLong(Long.parseLong(jobId));
	    		jobIdToTf.setLong(Long.parseLong(jobId));
	    	}
	    	
				jobIdsubject = SubFieldTextPrefix+JOBID_PREFIX + jobIdsTA.getText();
				
				if (autoChangeSubjectLine)
					tfSubjectField.setText(jobIdsubject);
				
			}

		// Several ids rule out log-line synthesis.
		if(multiJobId.size() > 1) {
			cbLogFragments.setSelected(false);
			cbLogFragments.setEnabled(false);
		}
		
	}
	
	public void cancelJobAction() {
		
		// The cancel request uses the panel's sequence manager. The progress dialog is closed and
		// cleared.
		new CancelRequest(getContext(), seqManager).sendCancelRequest();

		if (progressDialog != null) {
			
			progressDialog.dispose();
			
			BaseFrame.instance().resetCursor();
		}

		progressDialog = null;
	}
			
	private void setSubFieldText() {
		// Null means the names are taken from the tree's current selection.
		setSubFieldText(null);
	}

	/**
	 * Builds "<prefix><Logs for machines> name1, name2, ...". At most the first 100 clients are
	 * listed, and with no clients the list part is a single space.
	 */
	private void setSubFieldText(List<IdNameEntity> setOfClients) {
		
		List<IdNameEntity> clientIdList = null;

		if (setOfClients != null) {

			clientIdList = setOfClients;
			
		} else {

			clientIdList = clientGsPanel.getSelectedIdNameEntityList();

		}

		// With no clients the name part is this single space.
		StringBuilder mClientstring = new StringBuilder(" ");
		
		// At most 100 names are listed, so 150 selected clients give the first 100.
		for (int i = 0; i < clientIdList.size() && i < 100; i++) {

			IdNameEntity tempobj = clientIdList.get(i);
			
			if (i == 0) ;
			else 
				mClientstring.append(", ");
			
			// Names come from the client registry by id, using the display name rather than the
			// tree label.
			mClientstring.append(ClientsUtil.getInstance(getContext()).getClient(tempobj.getClient().getId()).getDisplayName());		
		}

		// The subject is written only while automatic updates are on.
		if (autoChangeSubjectLine){
			
			tfSubjectField.setText(SubFieldTextPrefix+DialogStringBank.Logs_for_Machines7.getI18n()
				+ mClientstring.toString());}

	}

	/**
	 * The CommCell number is shown in hex, for example 255 gives "ff". Metallic installs add the
	 * ring prefix in front.
	 */
	private String setPefixOfSubFieldText() {

		String commcellIdString = DialogStringBank.Commcell_ID.getI18n()
				+ " "
				+ Long.toHexString(RuntimeContext
						.getCommcellNumber()) + " ";

		// Metallic installs put the ring prefix before the CommCell id.
		if (OEMType.isMetallicOem()) {
			
			commcellIdString = METALLIC_PREFIX + " " + commcellIdString;
			
		}

		return commcellIdString;
	}
	
	public void stateChanged(ChangeEvent e) {
		
		// No tab pane, such as before the task dialog exists, means nothing to do.
		if(getTabbedPane() == null)	
			return;
		
		// Each tab switch moves focus to that tab's first field.
		factory.getTaskDialog().setFirstFocusForTab(
				getTabbedPane().getSelectedIndex());
		// Empty text is set to empty again, which changes nothing.
		if (computerRB.isSelected() && !clientGsPanel.isAnythingSelected() && tfSubjectField.getText().length()==0) {
			tfSubjectField.setText("");
		}
	}

	private void showErrorMessage(List<String> errMsgList) {

		// Only the first message is shown. An empty list shows nothing.
		if (errMsgList.size() > 0) {
			Utilities.showErrorMessage(this, errMsgList.get(0));
		}

	}

	private void showSASDialog(){
		
		// The task is updated only after validation passes. OK disposes the panel, and cancel
		// clears any script set on the task.
		if(!isValidInput()){
			return;
		}
		updateCVTask();
		
		SaveAsScriptDialog dialog = new SaveAsScriptDialog(cvtask, CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		dialog.setVisible(true);
		
		if(dialog.isOkClicked()) {
			dispose();
		} else {
			cvtask.getTask().setScript(null);
		}
	}

    public static String showDialog(IContext context ,CVTask cvtask, boolean isAdmin) {
  	   
    	 return "";
    	 
     }

    public IContext getContext() {
    	return this.context;
    }
    
	/**
	 * True shows the FLR rows, hides the general job rows, and locks the single job id.
	 */
	public void showPairIdForFLR(boolean disable) {
			jobIdFLRPanel.setVisible(disable);
			jobIdGeneralPanel.setVisible(!disable);
			disableJobId = disable;
	}

	public void setAppIdSelected(int id) {

		// The app-id fragment is appended to the current subject rather than replacing it.
		pairIdTF.setText("" + id);
		
		appIdSubject = SubFieldTextPrefix+DialogStringBank.App_ID20_7.getI18n() + pairIdTF.getText();
		
		if (autoChangeSubjectLine && (appIdSubject != null)) {
			tfSubjectField.setText(tfSubjectField.getText()+appIdSubject);
		}
		
	}
	
	public void setPairIdSelected(int id) {

		// Ticks the pair box, fills its field, and combines the app-id fragment with any job
		// fragment.
		pairIdCH.setSelected(true);

		pairIdTF.setEnabled(true);

		pairIdTF.setText("" + id);
		
		appIdSubject = SubFieldTextPrefix+DialogStringBank.App_ID20_7.getI18n() + pairIdTF.getText();
		
		if (autoChangeSubjectLine){
			
			if (jobIdsubject != null){
				tfSubjectField.setText(jobIdsubject+appIdSubject);
			} else {
				tfSubjectField.setText(appIdSubject);
			}
			
		}

	}
	
	public void changeNTUserAction() {

		// The dialog is prefilled with the current user. Cancel keeps both values, and the no-user
		// option clears both.
		String userName = ntUser;
	
		ChangeBackupAccountDialog nwpCredDialog = new ChangeBackupAccountDialog(getContext(), userName);
		
		nwpCredDialog.setVisible(true);
		
		if(nwpCredDialog.isCancelled())
			return;
		else if(nwpCredDialog.isNoUserOptionSelected()) {
			ntUser = null;
			ntPassword = null;
		} else {
			ntUser = nwpCredDialog.getUserName();
			ntPassword = nwpCredDialog.getPassword();
		}

    }

	public void setUserInfo(String ntuser, String ntpass) {
			
		// Also shows the user in the account label.
		ntUser = ntuser;
			
		userAccountLabelValue.setText(ntUser);
			
		ntPassword = ntpass;

	}

	public String getUserName() {
		
		// Null while saving is off. An empty name is normalized to null and stored back.
		if(!saveOptionCB.isSelected())
			return null;
		
		if(ntUser != null && ntUser.length() == 0) {
			
			ntUser = null;
		}
		
		return ntUser;
		
	}

	public String getUserPassword() {
		
		// Same normalization for the password.
		if(!saveOptionCB.isSelected())
			return null;
		
		if(ntPassword!= null && ntPassword.length() == 0){
			
			ntPassword = null;
		}
		
		return ntPassword;
		
	}

	public JPanel getESXPanel(List<InstanceEntity> instances) {
		
		// Host-based ESX selection is shown only when the task is not by-job and has no positive
		// job id. Otherwise only the by-job checkbox is shown.
		if(!(cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getCollectEsxLogsByJob()) && 
				cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() <=0 ){
				
			// Builds the host-based layout. The else branch builds only the by-job checkbox.
			initESXHostsPanel(instances);
			
		} else {
			
			initESXJobPanel();
			
		}
		
		// Both layouts fill the same panel object, which is returned.
		return esxhostsPanel;
	}
	
	private void initESXJobPanel() {
		JPanel esxhostsPane = new JPanel();
		esxhostsPane.setLayout(new GridBagLayout());
		// Starts from the stored flag. updateCVTask reads it back when the job id is positive.
		collectEsxLogsByJob = new JCheckBox(AdminStringBank.Collect_ESX_Logs.getI18n());
		collectEsxLogsByJob.setSelected(cvtask.getJob().getOptions().getAdminOpts()
						.getSendLogFilesOption().getCollectEsxLogsByJob());
		LayoutUtils.addRow(esxhostsPanel, collectEsxLogsByJob, true);
		LayoutUtils.fillRemaining(esxhostsPanel);
		
	}

	/**
	 * Preselects the instance of the saved ESX entry, or else of the first saved client. Changing
	 * the instance clears the host list.
	 */
	private void initESXHostsPanel(List<InstanceEntity> instances) {
		// With no instances the panel stays empty and collectVcenterLogs stays null.
		if (instances == null || instances.isEmpty()) {
			Logger.instance().println(Logger.ERROR, "vCenters list is empty");
			return;
		}
		collectVcenterLogs = new JCheckBox(AdminStringBank.Collect_VCenter_Logs.getI18n());
		SendLogFilesOption sendOptions = cvtask.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
		SortedComboBoxModel instanceModel = new SortedComboBoxModel();
		IdIdNameItem selectedInstance = null;
		int selectedClientId = 0;

		// A saved ESX entry's client wins, otherwise the first saved client, otherwise 0 for no
		// preselection.
		if (sendOptions.getEsxServerLogs().size() > 0) {
			selectedClientId = sendOptions.getEsxServerLogs().get(0).getClient().getClientId();
		} else if (sendOptions.getClients().size() > 0) {
			selectedClientId = sendOptions.getClients().get(0).getClientId();
		}

		if (instances != null) {
			for (InstanceEntity instance : instances) {
				IdIdNameItem idInstance = new IdIdNameItem(instance.getClientId(), instance.getInstanceId(),
						instance.getClientName());
				instanceModel.addElement(idInstance);
				// The first instance whose client id matches is chosen. Id 0 matches none.
				if (selectedInstance == null && selectedClientId > 0
						&& instance.getClientId() == selectedClientId) {
					selectedInstance = idInstance;
				}
			}
		}

		instanceCombo.setModel(instanceModel);

		// Switching instances clears the host list, since hosts belong to one instance.
		instanceCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					esxhostsModel.clear();
				}
			}

		});
		// Select selected client in the combo.
		instanceCombo.setSelectedItem(selectedInstance);

		// Saved hosts are loaded after the preselection, so that selection's clear does not wipe
		// them.
		if (sendOptions.getEsxServerLogs().size() > 0) {
			esxhostsModel.clear();
			for (SendLogsESXLogs esxServerLog : sendOptions.getEsxServerLogs()) {
				for (String esxHost : esxServerLog.getEsxServers()) {
					// The vCenter marker string in the saved host list is turned back into the
					// checkbox rather than shown as a host.
					if (VCENTER_LOGS_XML_MSG.equalsIgnoreCase(esxHost)) {
						collectVcenterLogs.setSelected(true);
					} else {
						esxhostsModel.addElement(esxHost);
					}
				}
			}
		}
		// Add opens the inventory browser, and remove drops the selected host.
		JButton addButton = new TransparentButton(StringBank.ADD_DOT_1.getI18n(),
				ImageManager.getInstance().getIcon("vmHostIcon"));
		JButton removeButton = new TransparentButton(StringBank.REMOVE.getI18n(),
				ImageManager.getInstance().getIcon("Delete"));
		JList hostList = new JList();
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					esxBrowseAction();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		});
		removeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int removeIndex = hostList.getSelectedIndex();
				if (removeIndex >= 0) {
					esxhostsModel.remove(removeIndex);
				}
			}
		});
		
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		labelPanel.add(new JSLabel(AdminStringBank.ESXHosts.getI18n()+":"));
		labelPanel.add(addButton);
		labelPanel.add(removeButton);
		addButton.setHorizontalAlignment(SwingUtilities.LEFT);

		// Single selection so remove has exactly one index.
		hostList.setModel(esxhostsModel);
		hostList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane listScroller = new JScrollPane(hostList);

		JPanel listPanel = new JPanel(new BorderLayout());
		listPanel.add(listScroller);
		
		LayoutUtils.addRow(esxhostsPanel, labelPanel, true);
		LayoutUtils.addRow(esxhostsPanel, listPanel, true);
		
		LayoutUtils.addRow(esxhostsPanel, collectVcenterLogs ,	true);

		LayoutUtils.fillRemaining(esxhostsPanel);
	}

	private void esxBrowseAction() throws Exception {

		// Browsing needs an instance. Without one it logs an error and returns.
		IdIdNameItem selInstance = (IdIdNameItem) instanceCombo.getSelectedItem();
		if (selInstance == null) {
			Logger.instance().println(Logger.ERROR, "VMWare instance not configured on this client.");
			return;
		}
		// The browser lists servers and includes VMs in the view.
		HashSet<VSObjType> includes = new HashSet<VSObjType>();
		includes.add(VSObjType.VM);
		List<VSObjType> objList = new ArrayList<VSObjType>();
		objList.add(VSObjType.SERVER);
		// The browse entity is built from the selected item's client id and instance id.
		CvEntity instance = new CvEntity(context);
		instance.setClientId(selInstance.getFirstId());
		instance.setApplicationId(106);
		instance.setInstanceId(selInstance.getSecondId());
		VMWBrowseInventoryDialog dlg = new VMWBrowseInventoryDialog(instance, this.context, StringBank.BROWSE.getI18n(),
		this, VMWIDAContext.getInstanceVendor(instance), selInstance.getName(), true, false, null, VSObjType.SERVER,
		VSObjType.SERVER, includes, objList, true);
		dlg.setBrowsePath(new BrowsePath() {
		@Override
		// Add only the selected ESX servers to the host list
		 public void setSrcPath(Object data) {
			// Only a non-empty list of inventory items is accepted. Only servers are added, named
			// by the part after the last "/", and names already in the list are skipped.
			if (data == null || !(data instanceof List<?>) || ((List<?>) data).isEmpty()
							|| !(((List<?>) data).get(0) instanceof VMInventoryInfo)) {
					return;
			}
			// Only server items are taken, named by their last path part: "dc/cluster/esx01" gives
			// "esx01".
			for (VMInventoryInfo item : (List<VMInventoryInfo>) data) {
				if (item.getType() != VSObjType.SERVER) {
					continue;
							}
				boolean exists = false;
				// A name already in the list, compared by its toString, is skipped.
				for (Object host : esxhostsModel.toArray()) {
					if (host != null && host.toString()
							.equals(item.getName().substring(item.getName().lastIndexOf("/") + 1))) {
						exists = true;
						break;
							}
						}	
				if(!exists) {
					// Vector subclass whose equals and toString use the host name, so the list
					// shows the name and updateCVTask writes it.
					Vector<String> vmInfo=new Vector<String>() {
						@Override
						public boolean equals(Object obj) {
							if (obj == null)
								return false;
							// uniqueness is limited to vm inventory name
							return obj.toString()
									.equals(item.getName().substring(item.getName().lastIndexOf("/") + 1));
						}
						@Override
						public String toString() {
							return item.getName().substring(item.getName().lastIndexOf("/") + 1);
						}
					};
					vmInfo.add(item.getName().substring(item.getName().lastIndexOf("/") + 1));
					System.out.println(vmInfo.toString());
					esxhostsModel.addElement(vmInfo);
				}
				}
			}
			});
			// Opens the browser at 400x300. Picks arrive through the setSrcPath override above.
			dlg.showDialog(new Dimension(400, 300));

	} 
	
	
	/**
	 * Button without a filled background, used for the ESX add and remove controls.
	 */
	class TransparentButton extends JButton {
	    // Constructors.
	    public TransparentButton(String text) {
		 super(text);
	        setContentAreaFilled(false);
	    }
	    
	    public TransparentButton(String text, Icon icon) {
	    	 super(text,icon);
		        setContentAreaFilled(false);
		}

	    public TransparentButton() {
	        setContentAreaFilled(false);
	    }

	    /**
	     * Paints only the component content with a raised bevel border and no filled area.
	     */
	    public void paint(Graphics g) {
	        // Sets the bevel border and paints only the component's content.
	        setContentAreaFilled(false);
	        setBorder(BorderFactory.createRaisedBevelBorder());
	        super.paintComponent(g);
	    }
	}

	/**
	 * After each tree change the subject is refreshed. Selecting more than 25 children under one
	 * parent unchecks the node just clicked and shows a notice.
	 */
	private class ClientSelectionStateChangeListener implements
			PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// The subject is refreshed before the limit check, so it reflects the click.
			EntityTree tree = (EntityTree) evt.getSource();
			setSubFieldText();

			MultiStateTreeNode node = (MultiStateTreeNode) tree
					.getLastSelectedPathComponent();
			MultiStateTreeNode parent = ((MultiStateTreeNode) node.getParent());
			int selectedChildCount = parent.getSelectedChildCount();
			telnerex.cte.component.tree.NodeState currentState = node.getCurrentState();
			// More than 25 selected children, for example a 26th, unchecks the clicked node and
			// shows a notice.
			if (parent.getSelectedChildCount() > 25) {
				node.setTriState(0);
				node.setTreeIcon(CommNetBrowseBaseNode.EMPTY_ICON);
				Utilities
						.showInfoMessage(AdminStringBank.Maximum_Selection_Reached
								.getI18n());
			}
		}

	}

	private class SendLogFilesClientGroupingFilter extends
			BaseGspGroupingFilter {

		public SendLogFilesClientGroupingFilter(IContext context) {
			super(context);
		}

		/**
		 * For clients, splits nodes into a CommServe group (the default-domain id), media agents
		 * and all clients. Only clients that support sending logs are kept, and unknown ids are
		 * kept only as add-in clients or as media agents not marked for delete.
		 */
		public List<GspGroupData> filterSortNonGroups(EntityType type,
				List<EntityTreeNode> allNLevels, List<EntityTreeNode> nLevels) {
			// Only client entities are grouped here. Other types return null.
			if (EntityType.CLIENT_ENTITY.equals(type)) {
				List<EntityTreeNode> grpData = new ArrayList<EntityTreeNode>();
				List<EntityTreeNode> mediaAgents = new ArrayList<EntityTreeNode>();
				
				EntityTreeNode commCellNode = null;
				// The client whose id equals the default-domain id becomes the CommServe group.
				int defaultDomainId=CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
				
				for (EntityTreeNode selectedNode : allNLevels) {
					int id = selectedNode.getId();
					IClient client = ClientsUtil.getInstance(SendLogFilesPanel.this.getContext())
							.getClient(id);
	                // Known clients get their display name. Those supporting send-logs join the
	                // client group, and media agents also join that group.
	                if(client != null){
                      selectedNode.setName(client.getDisplayName());
                      if(client.getId()==defaultDomainId){
                    	  commCellNode = selectedNode;
                      } else if(((Client)client).isSupportSendLogFiles()){
						grpData.add(selectedNode);
						if (client.isMediaAgent()) {
							// The node is cloned so the same entity can appear under both the
							// media agent and client groups.
							mediaAgents.add((EntityTreeNode) selectedNode.clone());
						}
					}
	                } else {
						// Unknown ids are kept as add-in clients, or as media agents not marked
						// for delete.
						if(ClientsNode.instance(SendLogFilesPanel.this.getContext()).isAddInClient(selectedNode.getId())) {
		                    grpData.add(selectedNode);
		                } else {
					MediaAgentNode mediaAgentNode = (MediaAgentNode) MediaAgentsNode.instance(SendLogFilesPanel.this.getContext()).getChildOfId(selectedNode.getId());
					if (mediaAgentNode != null && !mediaAgentNode.isMarkedForDelete()) {
						grpData.add(selectedNode);
						mediaAgents.add((EntityTreeNode) selectedNode.clone());
					}
				}
			}
	            }

				// Any nLevels entries are appended to the client group.
				if (nLevels != null && !nLevels.isEmpty()) {
					grpData.addAll(nLevels);
				}
				
				List<GspGroupData> grpDataList = new ArrayList<GspGroupData>();
				
				// The CommServe group is added only when found. The media agent and client groups
				// are always added.
				if(commCellNode != null){
					List<EntityTreeNode> commCellList = new ArrayList<EntityTreeNode>();
	      			commCellList.add(commCellNode);
	      			
		            grpDataList.add(new GspGroupData(StringBank.COMMSERVE_1.getI18n(), commCellList, false));
				}				
				grpDataList.add(new GspGroupData(AdminStringBank.MediaAgents.getI18n(), mediaAgents, true));
				grpDataList.add(new GspGroupData(
                        IdNameEntity.CLIENT_COMPUTERS.getClient().getName(), grpData,
                        true));
				return grpDataList;
			}
			return null;
		}

	}

    /**
     * Proxy host and port held by ProxyDialog. The port is 0 until set.
     */
    private static class ProxyData {
	String proxyLocation = "";

	int proxyPort = 0;
	
	public ProxyData() {
        	}

	public String getProxyLocation() {
	return proxyLocation;
    }

	public void setProxyLocation(String val) {

	    proxyLocation = val;
        	}

    public int getProxyPort() {
	return proxyPort;
    }

	public void setProxyPort(int val) {

		proxyPort = val;

	}
	}

	/**
	 * Modal proxy dialog. OK stores and sends the host and port, and update fills them from a
	 * server reply.
	 */
	private static class ProxyDialog extends PropertyDialog2 implements ObserverEx {

	IContext context;
	
	ProxyData proxyDetails = new ProxyData();
	
	/**
	 * Port limited to 1..65535, default 1025.
	 */
	NumericTextField portNumber = new NumericTextField("1025", new NumericDocument(1, 65535));

	IPTextField proxyLocationTF = new IPTextField();

	JSLabel proxyPortLb = new JSLabel(DialogStringBank.Proxy_Port.getI18n());
	
	JSLabel proxyLocationLb = new JSLabel(DialogStringBank.ProxyLocation.getI18n());

	public ProxyDialog(IContext context) {
        
	    super(context, CVFrame.getInstance(), DialogStringBank.ProxySettings.getI18n(), true);

	    this.context = context;

		}

			/**
			 * Copies the stored host and port into the fields.
			 */
			private void populateUI() {
				proxyLocationTF.setText(proxyDetails.getProxyLocation());
				portNumber.setText(""+proxyDetails.getProxyPort());
			}
			
				/**
				 * Fills the fields, adds a two-by-two grid of labels and fields, then packs and
				 * shows.
				 */
				public void showDialog() {

					populateUI();

					JPanel mainPanel = getCenterPanel();

					JPanel locPort = new JPanel(new GridLayout(2, 2,
					10, 10));

					locPort.add(proxyLocationLb);
					locPort.add(proxyLocationTF);

					locPort.add(proxyPortLb);
					locPort.add(portNumber);

					mainPanel.add(locPort, java.awt.BorderLayout.CENTER);

					pack();

					setVisible(true);

				}

				/**
				 * The port text is parsed as an int before sending.
				 */
				public void okButtonActionPerformed(java.awt.event.ActionEvent e) {
					
					proxyDetails.setProxyLocation(proxyLocationTF.getText());

					proxyDetails.setProxyPort(Integer.parseInt(portNumber.getText()));

					sendChanges();

					super.okButtonActionPerformed(e);
				
				}

				/**
				 * Sends two items: the proxy location as a string and the port as decimal text.
				 */
				private void sendChanges() {

					// Payload: an item count of 2, then the location item (11905) and the port
					// item (11906) as text.
					CXByteArrayOutputStream os = new CXByteArrayOutputStream();

					UTFOuputStream dos = new UTFOuputStream(os);

					try {
					dos.writeInt(2);
					Object[] msgArgs = {"no Of Items = ", 2};
					Logger.instance().println(msgArgs);

					// proxy site location item
					dos.writeNameItem(11905,
							proxyDetails.getProxyLocation());
					Object[] msgArg = {
						"GUIMessage.HTTP_PROXY_SITE_LOCATION_ITEM",
						proxyDetails.getProxyLocation()};
					Logger.instance().println(msgArg);
					
					// proxy port item
					dos.writeNameItem(11906,
							"" + proxyDetails.getProxyPort());
					Object[] msgArg2 = {"GUIMessage.HTTP_PROXY_PORT_ITEM",
						proxyDetails.getProxyPort()};
					Logger.instance().println(msgArg2);
					} catch (IOException ex) {
				Object[] msgArg3 = {ex};
				Logger.instance().println(msgArg3);

			}

			// The payload is sent after the try block with subtype 2695 and this dialog as
			// observer.
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.sendProxySettings(this, 2695,
					os);

			}

			/**
			 * Handles subtype 2685. A start notifies lockObject, and data items 11906 and 11905
			 * update the port and location.
			 */
			public void update(java.util.Observable source, Object detail) {

				GUIMessageIterator it = (GUIMessageIterator) detail;
				
				int msgtype = it.getSubType();

				int type, count = 0;
				
				String sysTemp = "";
				
				switch (msgtype) {

				case 2685:
					
					switch (it.getType()) {

					// return start
					case 8:
							
						// Wakes any thread waiting on the shared lock once the proxy reply starts.
						synchronized (lockObject) {
							
							// Notifies one waiting thread on the shared static lock.
							lockObject.notify();
							
						}

						break;

					// return read
					case 9:

						try {

							while (it.next()) {
								
								type = it.getItemType();
								int size = it.getItemSize();
								Object[] msgArgs = {
									"GUIMessage.MSG_GET_SEND_LOGS_HTTP_PROXY_RETURN: type = ",
									type, "  size = ", size};
								Logger.instance().println(msgArgs);

								if (type == 11906) {

									// The port arrives as text and is parsed, so a non-numeric
									// value ends up in the catch block.
									int CS_HTTPProxy_PortNumber = Integer.parseInt(it.getString());

									proxyDetails.setProxyPort(CS_HTTPProxy_PortNumber);

									Object[] msgArg = {"GUIMessage.HTTP_PROXY_PORT_ITEM",
											CS_HTTPProxy_PortNumber};
									Logger.instance().println(msgArg);
									
								} else if (type == 11905) {

									String CS_HTTPProxy_SiteLocation = it.getString();

									proxyDetails.setProxyLocation(CS_HTTPProxy_SiteLocation);

									Object[] msgArg = {
										"GUIMessage.HTTP_PROXY_SITE_LOCATION_ITEM",
										CS_HTTPProxy_SiteLocation};
									Logger.instance().println(msgArg);
									
								}

							}

						} catch (Exception e) {
							
							Logger.instance().log(Logger.INFO, this, null, e);
							
						}

						break;

					}
					
					break;

			}

			}
			
			public IContext getContext() {
				return this.context;
			}
	}
	
    /**
     * Renders user and group items. Group types are shown in bold.
     */
    public static class MyCellRenderer extends DefaultListCellRenderer implements CommCellAware {
	
    	private IContext context;
    	public IContext getContext() {
    		return this.context;
    	}
    	
    	public void initCommCellAwareFields() {
    		
    	}
    	
    	public MyCellRenderer(IContext context) {
    		this.context = context;
    	}
    	
	@Override
	public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	    // Starts from the default rendering. Only IdIdNameItem values with a group type get a bold
	    // font.
	    Component obj = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	    if(value instanceof IdIdNameItem) {
		IdIdNameItem item = (IdIdNameItem)value;
		// Groups, internal or external, are drawn in bold to tell them apart from users.
		if(item.getSecondId() == USER_GROUP || item.getSecondId() == EXTERNAL_GROUP) {
		    obj.setFont(obj.getFont().deriveFont(Font.BOLD));
		}
	    }
	    
	    return obj;
	}
    }
}
