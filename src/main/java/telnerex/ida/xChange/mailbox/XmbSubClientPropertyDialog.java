/*
 * Builds and runs the properties dialog for one Exchange mailbox-type subclient node. The
 * constructor first calls init, which copies the node's stored values into widget fields shared
 * across the class, and then adds tabs whose presence depends on the agent type, the client's
 * version, and whether the subclient is a reference-copy or PST-archiving one. Panel builders such
 * as getArchiveCriteriaPanel and initRetainDataPanel create widgets that later code reads, so they
 * must run before okButtonActionPerformed. On OK, makeMinimum and typed confirmations gate the
 * save; widget values are then written back onto subClientNode, flag words are assembled bit by
 * bit, and sendChanges hands everything to the GUI server. Cancel and dispose release the node's
 * lock or reload its parent.
 */
package telnerex.ida.xChange.mailbox;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanel;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.AppToDataPathItems;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.databrowse.GetReferenceCopyAssociation;
import telnerex.msgs.databrowse.GetReferenceCopyContents;
import telnerex.msgs.databrowse.ReferenceCopyAssociations;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.msgs.databrowse.SetReferenceCopyAsociationResp;
import telnerex.msgs.databrowse.SetReferenceCopyContents;
import telnerex.net.XMLServerObject;
import java.rmi.RemoteException;
import javax.swing.BorderFactory;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.notes.NotesStringBank;
import java.util.StringTokenizer;
import java.awt.BorderLayout;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import telnerex.net.IdNameItem;
import java.awt.Component;
import java.awt.Container;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringPath;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.table.NTableModel;
import com.jidesoft.comparator.ObjectComparatorManager;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Font;
import java.util.Comparator;
import java.util.Enumeration;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import org.jdesktop.swingx.table.TableColumnExt;
import telnerex.msgs.Ida.PSTStubsAction;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdIdItem;
import java.text.DateFormat;
import java.util.Calendar;
import telnerex.cte.util.Logger;
import telnerex.sys.ThreadPoolManager;
import javax.swing.tree.TreeNode;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.net.CvGuiCommError;
import telnerex.net.GetGlobalFilters;
import telnerex.table.MyAbstractTableModel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.TMMsg.AppTypes;
import java.util.Iterator;
import java.util.Set;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener,
		ItemListener, IMiningSelectionListener {
	/**
	 * Built in initCommCellAwareFields rather than at its declaration. init fills it from the
	 * node's include and exclude strings split on "|", getArchiveCriteriaPanel places it on the
	 * attachment sub-tab, and OK reads the lists back. It must therefore exist before init runs.
	 */
	IncludeExcludeListPanel includeExcludePanel = null;
	XmbSubClientNode subClientNode = null;
	/**
	 * Set once by the three-argument constructor; the two-argument constructor passes REGULAR.
	 * SMARTCOPY makes isRefCopySubclient true and PSTARCHIVING makes isNewPSTArchivingSubclient
	 * true, whatever the node's own flags say.
	 */
	SubClientType subClientType;
	private static final String MESSAGE_CLASS_EXCLUSION = "IPM.Appointment;IPM.Contact;IPM.Schedule;IPM.Task";

	/**
	 * Called first from the main constructor so that includeExcludePanel is in place before init
	 * copies the filter lists into it.
	 */
	public void initCommCellAwareFields() {
		includeExcludePanel =  new IncludeExcludeListPanel();
	}

	/**
	 * Index-aligned with MESSAGE_CLASS_EXCLUSION_CHECKBOXES: entry i is the class name that
	 * checkbox i stands for. getMessageRulePanel relies on this when it ticks boxes from the saved
	 * string, and OK relies on it when it rebuilds the string from the ticked boxes.
	 */
	private static final String[] MESSAGE_CLASS_EXCLUSION_ARRAY = new String[]{
		"IPM.Appointment",
		"IPM.Contact",
		"IPM.Schedule",
		"IPM.Task",
	};
	private static final String WATERMARK_RULE_TAB_TITLE = XChangeStringBank.Quota.getI18n();
	private static final String STUB_RULE_TAB_TITLE = StringBank.STUB_RULE_1.getI18n();
	private static final String ATTACHMENT_RULE_TAB_TITLE = XChangeStringBank.Attachment.getI18n();
	private static final String MESSAGE_RULE_TAB_TITLE = XChangeStringBank.Message.getI18n();
	private static final String TURBO_RULES_TAB_TITLE = XChangeStringBank.Message_Rules.getI18n();
	// custom server side cleanup controls related
	JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
	JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	JSLabel daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());
	JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	/**
	 * Day counts for the reference-copy retention choices. This field pairs with olderThanRb
	 * (option type 1, received time) and the next one with olderThanRb1 (option type 2, reference
	 * copy time). Both accept 1 to Integer.MAX_VALUE, start at 1825, and stay disabled until their
	 * radio button is selected.
	 */
	JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JSLabel daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());

	/**
	 * Filled by getMessageRulePanel with each fixed class name mapped to its checkbox, so a token
	 * parsed from the saved exclusion string can find the box to tick by name.
	 */
	HashMap<String, Object> messageExclusionMap = new HashMap<String, Object>();
	/**
	 * The literal four-character text "0x15", not a control character. OK appends it before the
	 * custom exclusion text, and getMessageRulePanel takes everything after its first occurrence
	 * as that text; for example, "IPM.Task;0x15IPM.Note" restores "IPM.Note" into the custom
	 * field.
	 */
	String customDelim = "0x15";

	JCheckBox appointmentChk = new JCheckBox(XChangeStringBank.Appointments.getI18n());
	JCheckBox contactChk = new JCheckBox(XChangeStringBank.Contacts.getI18n());
	JCheckBox scheduleChk = new JCheckBox(XChangeStringBank.Schedules.getI18n());
	JCheckBox taskChk = new JCheckBox(XChangeStringBank.Tasks.getI18n());
	JCheckBox customChk = new JCheckBox(XChangeStringBank.Custom.getI18n());

	/**
	 * Same order as MESSAGE_CLASS_EXCLUSION_ARRAY. The custom checkbox is kept out of this array
	 * because its value is free text rather than a fixed class name.
	 */
	private final JCheckBox[] MESSAGE_CLASS_EXCLUSION_CHECKBOXES = new JCheckBox[]{appointmentChk,contactChk,scheduleChk,taskChk};

	/**
	 * The combo order is the global filter state stored on the node. Indexes 0, 1 and 2 match
	 * DO_NOT_USE, ALWAYS_USE and AUTO, and includeOrExcludeCommCellFilters branches on the same
	 * indexes.
	 */
	private String[] commcellFilterValues = {XChangeStringBank.OFF.getI18n(),XChangeStringBank.ON.getI18n(),XChangeStringBank.Use_Cell_level_policy.getI18n()};
	public static final int DO_NOT_USE = 0;
	public static final int ALWAYS_USE = 1;
	public static final int AUTO = 2;
	// file filter
	private JComboBox includeCommcellFiltersCombo = new JComboBox<String>(commcellFilterValues);
	JSLabel incrStoragePolicy = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel incrStoragePolicyVal = new JSLabel();
	public NewStorageDevicePanel newspPanel;
	/**
	 * Set in okButtonActionPerformed from the storage panel's diff, then folded into the
	 * properties flag by getSubClientPropertiesFlags. It is null until OK, and the flag code skips
	 * it while null.
	 */
	protected AppToDataPathItems appToDataPathItemsToServer;
	/**
	 * Master switch for the archive rules, wired up in getArchiveCriteriaPanel. When it is clear,
	 * bit 0x10000 is set in the properties flag. OK stores its state as the node's enable-stubbing
	 * value.
	 */
	JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
	SubclientActivityControlPanel m_activityControllPanel = null;
	EncryptionPanel m_encryptionPanel=null; 	
	JCheckBox runPostScan = new JCheckBox(XChangeStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
	// The Run Post Backup Process for all Attempts Checkbox
	JCheckBox runPostBackup = new JCheckBox(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
	/** Panel that holds the fields in Archive Rules Tab */
	JPanel archivePanel = new JPanel();
	/**
	 * Set when the encryption tab is added, so the help-ID assignment in the constructor adds an
	 * encryption entry only for dialogs that actually show that tab.
	 */
	private boolean m_isEncryptionPanelAdded=false;
	private SecurityPanel securityPanel;
	/** Security panel new */
	private SecurityPanelNew securityPanelNew;
	private AutoDiscoverPanel autoDiscoverPanel;
	
	/** Holds the description for this sub-client */
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	private JCheckBox doNotMigrateUnreadMsg = new JCheckBox(XChangeStringBank.Do_not_archive_unread_messages.getI18n());
	/** Checkbox to Preserve Folder Sizes in an Index */
	private JCheckBox preserveFolderSizesCb;
	
	private PSTLocationPanel pstPanel;
	/** Check box for Local Migration of Mailboxes */
	private JCheckBox localMigCh = new JCheckBox(XChangeStringBank.Offline_Archive.getI18n());
	private JTextField archivingFoldersTF = new JTextField();
	
	private ExchangeManagePSTStubsPanel managePstPanel;
	
	/**
	 * Cleared before each batch of new patterns in addNoFileAction; when non-empty afterwards, it
	 * is shown in a table by ShowFiltersErrorInfoDialog.
	 */
	private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();
	/**
	 * Built lazily by getMiningData from the node. getSubClientPropertiesFlags and the mining ID
	 * getters treat null as no mining choice made.
	 */
	private MiningInfoSelectionPanel.MiningData miningData;
	private MiningInfoSelectionPanel miningInfoSelectionPanel;
	/**
	 * Subclient as reference subclient check box
	 *
	 */
	protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
	/**
	 * PST-archiving variant of the reference-copy checkbox. refCopyEnablePSTAction forces
	 * isRefCopyCb to follow it, so PST archiving is never saved without the reference-copy option.
	 */
	protected JCheckBox isRefCopyPSTCb = new JCheckBox(StringBank.Reference_PST_Subclient.getI18n());
	protected JLabel isRefCopyPSTEnabled = new JLabel(StringBank.Reference_PST_Subclient_enabled.getI18n());
	protected JLabel isRefCopyPSTDisabled = new JLabel(StringBank.Reference_PST_Subclient_disabled.getI18n());
	/**
	 * Compliance-only do-not-archive bounds. The node stores them as a pair of Unix times where 0
	 * means that side is unused. The before/after checkboxes are ticked from non-zero values, and
	 * OK writes 0 for an unticked side.
	 */
	TimeChooser donotarchiveBeforeTime = new TimeChooser(1);
	TimeChooser donotarchiveAfterTime = new TimeChooser(1);
	JCheckBox beforeTimeChk = new JCheckBox(CteStringBank.Before.getI18n());
	JCheckBox afterTimeChk = new JCheckBox(CteStringBank.After.getI18n());

	JPanel versionsPanel = new JPanel();
	// The Reference copy Contents Tab title
	private String REFCOPYCONTENTS_TAB_TITLE = StringBank.Reference_Cp_contents.getI18n();
	/**
	 * Job completion limits for newer archivers. getAdvancedPanel treats a stored 0 as the rule
	 * being off, and OK writes 0 back when the matching checkbox is clear.
	 */
	protected JNumericTextField txtJobMessages = new JNumericTextField("1000", new NumericDocument(1L, Integer.MAX_VALUE), "  "+XChangeStringBank.Messages_SMALL.getI18n());
	protected JNumericTextField txtJobHours = new JNumericTextField("5", new NumericDocument(1L, Integer.MAX_VALUE), "  "+ComponentsStringBank.hours.getI18n());
	protected JCheckBox txtJobMessagesCB = new JCheckBox(XChangeStringBank.AFTER_PROTECTING.getI18n() + " ");
	protected JCheckBox txtJobHoursCB = new JCheckBox(XChangeStringBank.AFTER_JOB_RUN.getI18n() + " ");
	protected JCheckBox networkCB = new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n() + " ");
    	/**
    	 * Maximum stream counts for one-pass app types. addStreamsOption loads both from the node,
    	 * OK writes both back, and makeMinimum rejects an invalid backup stream value.
    	 */
    	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField("05",
            new NumericDocument(1L, Integer.MAX_VALUE), 1);
	protected JNumericTextField txtBackupDataStreamsCleanupExchange = new JNumericTextField("05",
            new NumericDocument(1L, Integer.MAX_VALUE), 1);
	
	/**
	 * The client node sits three levels above the subclient in the tree; the version checks pass
	 * its ID to ClientsUtil.
	 */
	private int getClientId() {
		return (((ClientNode) subClientNode.getParent().getParent().getParent()).getId());
	}

	/**
	 * True for a node already marked as a reference-copy backup, or for a dialog opened with the
	 * SMARTCOPY type, so a new smart-copy subclient counts before its node flag is set.
	 */
	public boolean isRefCopySubclient() {
		return (subClientNode.isRefCopyBackup()
				|| subClientType.getEnumValue() == SubClientType.SMARTCOPY.getEnumValue());
	}

	/**
	 * Combines the node's PST-archiving flag with the PSTARCHIVING dialog type, mirroring
	 * isRefCopySubclient.
	 */
	public boolean isPSTArchivingSubclient() {
		return (subClientNode.isRefCopyPSTArchiving() || isNewPSTArchivingSubclient());
	}

	public boolean isNewPSTArchivingSubclient() {
		return (subClientType.getEnumValue() == SubClientType.PSTARCHIVING.getEnumValue());
	}

	/**
	 * Casts the parent to XmbBackupSetNode, so it assumes the node sits directly under an Exchange
	 * mailbox backup set.
	 */
	private boolean isComplianceSubclient() {
		return ((XmbBackupSetNode) subClientNode.getParent()).isComplianceBackupset();
	}

	/**
	 * Compares the owning client's version ID with 10; isPreFiveDotZero below does the same
	 * comparison against 9.
	 */
	public boolean isPreFiveDotNineVersion() {
		if(((ClientNode) subClientNode.getParent().getParent().getParent()).getVersionID() <10)
			return true;
		else return false;
	}

	public boolean isPreFiveDotZero() {
		if(((ClientNode) subClientNode.getParent().getParent().getParent()).getVersionID() <9)
			return true;
		else return false;
	}

	/**
	 * Picks a help topic suffix from the tab's title. PST archiving subclients get their own
	 * Retention and General topics, reference-copy subclients get a Retention topic, and every
	 * other case falls back to the base class. A negative index gives the empty string before any
	 * title lookup.
	 */
	@Override
	public String getHelpIdExtensionForTab(int index) {
		if (index < 0) {
			return "";
		}
		String tabName = tabbedPane.getTitleAt(index);
		if (tabName != null && isPSTArchivingSubclient() ) {
			 if (TabNames.RETENTION.equalsIgnoreCase(tabName)) {
				return "PSTArchivingRetention";
			} else if (TabNames.GENERAL.equalsIgnoreCase(tabName)) {
				return "PSTArchivingGeneral";
			} 
		}
		if(tabName != null && isRefCopySubclient() ){
			 if (TabNames.RETENTION.equalsIgnoreCase(tabName)) {
				return "ReferenceCopyRetention";
			}
		}
		return super.getHelpIdExtensionForTab(index);
	}

	/**
	 * Opens the dialog for an ordinary subclient; the second argument is passed on as the editable
	 * flag.
	 */
	public XmbSubClientPropertyDialog(XmbSubClientNode node, boolean isNewSubClient) {
		this(node, isNewSubClient, SubClientType.REGULAR);
	} 

	// Filter Manager based on Application type
	protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;

	
	
	PrePostUserPanel impersonationPanel = null;

	JSLabel createIndex = new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
	JSLabel createIndex2 = new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
	JSLabel archiveLabel = new JSLabel(StringBank.ARCHIVE_OPERATIONS.getI18n());
	JSLabel archiveLabel2 = new JSLabel(StringBank.ARCHIVE_OPERATIONS.getI18n());
	SortedListModel noDirsListModel = new SortedListModel();
	SortedListModel noFilesListModel = new SortedListModel();

	/**
	 * Index-cycle field shown on the General tab for archivers through overrideIndexCyclesPanel2.
	 * When the agent is an archiver, OK saves this field instead of indexTf.
	 */
	JNumericTextField indexTf2 = new JNumericTextField(
			"0", new NumericDocument(0L, (long) Integer.MAX_VALUE)); //$NON-NLS-1$

	OverrideIndexCyclesPanel overrideIndexCyclesPanel2 = new OverrideIndexCyclesPanel(
			createIndex2, indexTf2, archiveLabel2, 300);

	// The Backup Archive Mailbox Checkbox
	JCheckBox backupArchiveMailbox = new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());

	JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());

	//The Backup Disabled Mailbox Checkbox
	JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());

	/**
	 * Grouped with the next radio in the constructor for 10.x mailbox subclients. init selects
	 * this option for new subclients or when the node has the flag, and sendChanges stores it in
	 * the top bit of the properties flag through setFlagInLong.
	 */
	private JRadioButton bkp_emails_qualify_for_archivingCb = new JRadioButton(
			XChangeStringBank.backup_Only_emails_that_qualify_for_archiving.getI18n());

	private JRadioButton bkp_all_emails_Cb = new JRadioButton(
			XChangeStringBank.Backup_All_Emails.getI18n());

	//The Delete ArchiveMessage Checkbox
	JCheckBox deleteArchiveMessage = new JCheckBox(XChangeStringBank
			.dialog_XmbSubClientPropertyDialog_key1018.getI18n());

	JPanel JPanel1 = new JPanel();

	JSLabel JLabel1 = new JSLabel();

	JSLabel JLabel83 = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());

	JSLabel JLabel2 = new JSLabel();

	JSLabel JLabel3 = new JSLabel();

	JRadioButton JRadioButton1 = new JRadioButton();

	JRadioButton JRadioButton2 = new JRadioButton();

	JSLabel JLabel7 = new JSLabel();

	JSLabel JLabel8 = new JSLabel();

	JSLabel JLabel9 = new JSLabel();

	JPanel JPanel3 = new JPanel();

	JSLabel JLabel13 = new JSLabel();

	JTextField JTextField1 = new JTextField();

	NameTextField JTextField81 = new NameTextField(128.0, "");

	JSLabel JLabel14 = new JSLabel();

	JTextField JTextField2 = new JTextField();

	JSLabel JLabel17 = new JSLabel();

	JSLabel JLabel37 = new JSLabel();

	JPanel JPanel5 = new JPanel();

	JSLabel JLabel18 = new JSLabel();

	/**
	 * Created in init, because its table model needs the node's mailbox data. The constructor adds
	 * it to the Content tab only after init has run.
	 */
	NTable SList1 = null;

	JButton JButton2 = new Utilities.NonDefaultButton();

	JSLabel totalLb = new JSLabel();

	// Filter tab components
	JPanel pnlFilters = new JPanel();

	JSLabel JLabel19 = new JSLabel();

	JSLabel JLabel20 = new JSLabel();

	JScrollPane JScrollPane1 = new JScrollPane();

	SList SList2 = new SList(noDirsListModel);

	JScrollPane JScrollPane2 = new JScrollPane();

	SList SList3 = new SList(noFilesListModel);

	JButton btnAddMailboxes = new Utilities.NonDefaultButton();

	JButton JButton4 = new Utilities.NonDefaultButton();

	JButton JButton6 = new Utilities.NonDefaultButton();

	JButton JButton7 = new Utilities.NonDefaultButton();

	JButton JButton8 = new Utilities.NonDefaultButton();

	JButton JButton9 = new Utilities.NonDefaultButton();

	public JPanel fastPanel;

	/**
	 * Main constructor, where order matters. newspPanel must exist before init fills it, init must
	 * run before any layout because it creates SList1, and the tab changes near the end rely on
	 * the tabs added above. Case-manager and Office 365 clients force a read-only dialog and show
	 * the edit notice.
	 */
	public XmbSubClientPropertyDialog(XmbSubClientNode subClientNode, boolean editable,SubClientType subClientType) {
		super(subClientNode, BaseFrame.instance());
		initCommCellAwareFields();
		this.subClientNode = subClientNode;
		setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1
				.getI18n(), (this.subClientNode.toString())));
		
		this.subClientType=subClientType;
		
		// The storage panel gets its app type, app ID and server data paths here, because init
		// later passes it the device list and the node's compression and network settings.
		newspPanel = new NewStorageDevicePanel(this);
		newspPanel.setAppTypeId(subClientNode.getAppType().getId());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.setAppToDataPathsItemsFromServer(this.subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setTurboSubClient(this.subClientNode.isTurboSubClient() || this.subClientNode.isRefCopyPSTArchiving());
		newspPanel.setPstArchiving(this.subClientNode.isRefCopyPSTArchiving());

		// Looks the client up in the clients tree. When it is missing, the read-only check is
		// skipped and the dialog keeps the caller's editable flag.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(this.subClientNode.getClient().getId());
		if (clientNode != null
				&& (clientNode.isCaseManagerClient() || clientNode
						.isOffice365Client())) {
			editable = false;
			showEditInfo();
		}

		// Copies node values into the widgets and builds SList1; every layout step below depends
		// on that.
		init(editable);
		GridBagConstraints c;
		GridBagConstraints c2;
		JPanel1.setLayout(new GridBagLayout());
		JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 6, 10);

		c2 = new GridBagConstraints();
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.weightx = 1.0;
		c2.anchor = GridBagConstraints.WEST;
		c2.insets = new Insets(12, 5, 6, 20);

		JPanel1.add(JLabel1, c);
		JPanel1.add(JLabel7, c2);

		// add dep string
		if (RuntimeContext.showBilling()) {
			JSLabel label1 = new JSLabel(XChangeStringBank.Billing_Department.getI18n());
			JSLabel label2 = new JSLabel(this.subClientNode.getDepartmentString());
			JPanel1.add(label1, c);
			JPanel1.add(label2, c2);
		}
		c.insets = new Insets(6, 15, 6, 10);
		c2.insets = new Insets(6, 5, 6, 20);
		JPanel1.add(JLabel2, c);
		JPanel1.add(JLabel8, c2);
		// For DMA agents the General tab shows agent type and subclient name only. Other agents
		// also get a backup-set row before the name.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			JLabel2.setText(StringBank.AGENT_TYPE_1.getI18n());
			JPanel1.add(JLabel83, c);
			JPanel1.add(JTextField81, c2);
			JTextField81.setPreferredSize(new Dimension(144, 24));
		} else {
			JLabel2.setText(StringBank.IDATAAGENT2.getI18n());
			JPanel1.add(JLabel3, c);
			JPanel1.add(JLabel9, c2);
			JPanel1.add(JLabel83, c);
			JPanel1.add(JTextField81, c2);
			JTextField81.setPreferredSize(new Dimension(144, 24));
		}
		JLabel3.setText(StringBank.BACKUP_SET2.getI18n());

		// DMA agents get one extra General row. Archivers show the index-cycle override when the
		// runtime context allows yearly archival indexes; other DMA agents show the offline
		// archive checkbox.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			c2.insets = new Insets(6, 15, 6, 20);
			if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
				indexTf2.setMinimumSize(new Dimension(70, 24));
				indexTf2.setMaximumSize(new Dimension(70, 24));
				indexTf2.setPreferredSize(new Dimension(70, 24));
				if (CommCellRuntimeContext.instance(getContext())
						.isVisibleYearlyArchivalNewIndex()) {
					JPanel1.add(overrideIndexCyclesPanel2, c2);
				}
			} else {
				Box b2 = new Box(BoxLayout.X_AXIS);
				b2.add(localMigCh);
				JPanel1.add(b2, c2);
			}
		}

		JSLabel label3 = new JSLabel(
				XChangeStringBank.Note7_This_is_a_default_subclient6.getI18n());
		JSLabel label4 = new JSLabel(
				WfsStringBank.Note7_This_is_a_onepass_subclient6.getI18n());
		JSLabel label5 = new JSLabel(
				XChangeStringBank.Note7_This_is_a_default_onepass_subclient6.getI18n());
		// The default and one-pass notes share column c. When a turbo subclient is also default,
		// the one-pass default note replaces the plain default note by hiding label3.
		if (this.subClientNode.isDefault()) {
			JPanel1.add(label3, c);
			JPanel1.add(new JSLabel(""), c2);
		}

		JPanel tmpPanel = new JPanel(new GridBagLayout());
		GridBagConstraints tmpC = new GridBagConstraints();
		if (this.subClientNode.isTurboSubClient()
				&& !GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			tmpC.gridwidth = GridBagConstraints.REMAINDER;
			tmpC.weightx = 1.0;
			tmpC.fill = GridBagConstraints.HORIZONTAL;
			tmpC.anchor = GridBagConstraints.CENTER;
			tmpC.insets = new Insets(5, 10, 0, 20);
			tmpC.fill = GridBagConstraints.NONE;
			if (this.subClientNode.isDefault()) {
				JPanel1.add(label5, c);
				label3.setVisible(false);
			} else {
				JPanel1.add(label4, c);
			}
			JPanel1.add(new JSLabel(""), c2);

		}
		// A node that is both PST archiving and reference copy shows only the PST note; a plain
		// reference copy shows the smart copy note.
		if (this.subClientNode.isRefCopyPSTArchiving()
				&& this.subClientNode.isRefCopyBackup()) {
			JPanel1.add(new JSLabel(
					WfsStringBank.Note7_This_is_a_PST_archiving_subclient6.getI18n()), c);
			JPanel1.add(new JSLabel(""), c2);

		} else if (this.subClientNode.isRefCopyBackup()) {

			JPanel1.add(new JSLabel(
					WfsStringBank.Note7_This_is_a_smart_copy_subclient6.getI18n()), c);
			JPanel1.add(new JSLabel(""), c2);
		}

		// Mailbox type checkboxes for 10 or newer clients of a mailbox app type. The panel is
		// placed on the General tab only for subclients that are neither reference copy nor PST
		// archiving, yet OK still reads and saves its checkboxes.
		JPanel mailboxOptionsPanel = new JPanel(new GridBagLayout());
		mailboxOptionsPanel.setLayout(new GridBagLayout());
		mailboxOptionsPanel.setBorder(new TitledBorder(XChangeStringBank.Mailbox_Options.getI18n()));

		// Check box for preserving folder sizes in the index
		preserveFolderSizesCb = new JCheckBox(
				CommonStringBank.Preserve_Folder_Sizes_In_Index.getI18n(), (subClientNode
						.getSubClientPropertiesFlag() & 0x8000000000L) == 0x8000000000L);

		tmpC = new GridBagConstraints();
		tmpC.gridwidth = GridBagConstraints.REMAINDER;
		tmpC.weightx = 1.0;
		tmpC.fill = GridBagConstraints.HORIZONTAL;
		tmpC.anchor = GridBagConstraints.WEST;
		tmpC.insets = new Insets(5, 10, 0, 20);
 
		// The archive mailbox option appears only when the agent's Exchange version ID is at least
		// 14 and Exchange Online is not selected.
		if (ClientsUtil.getInstance(getContext())
				.is10OrMoreRecentClient(getClientId())
				&& GUIMessage.isExchangeMailboxAppType(subClientNode
						.getAppType().getId())) {
			// Mailbox selection options
			GridBagConstraints tmpC2 = new GridBagConstraints();
			tmpC2.gridwidth = GridBagConstraints.REMAINDER;
			tmpC2.weightx = 1.0;
			tmpC2.anchor = GridBagConstraints.WEST;
			tmpC2.insets = new Insets(5, 10, 0, 10);

			onlineMailbox.setText(XChangeStringBank.primaryMailbox.getI18n());
			mailboxOptionsPanel.add(onlineMailbox, tmpC2);
			if (isArchiveMailboxApplicable() &&  !isExchangeOnlineSelected()) {
				mailboxOptionsPanel.add(backupArchiveMailbox, tmpC2);
			}
			mailboxOptionsPanel.add(backupDisabledMailboxChk, tmpC2);
			// a new subclient selects the online and disabled mailbox options by default
			if (this.subClientNode.getId() == -1) {
				onlineMailbox.setSelected(true);
				backupDisabledMailboxChk.setSelected(true);
			}
		}

		if (ClientsUtil.getInstance(getContext())
				.is10OrMoreRecentClient(getClientId())
				&& GUIMessage.isExchangeMailboxAppType(subClientNode
						.getAppType().getId())
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			GridbagHelper.addPanel(JPanel1, mailboxOptionsPanel);
		}
		// The do-not-track-deleted-items option, offered under isOptimizeCheckBoxAllowed. OK
		// stores 1 or 0 while this option applies and -1 otherwise.
		if (isOptimizeCheckBoxAllowed()) {
			optimizeIndexFoxIncrementalBackupCb = new JCheckBox(
					XChangeStringBank.Do_Not_Track_Deleted_items.getI18n());
			optimizeIndexFoxIncrementalBackupCb
					.setSelected(subClientNode
							.getOptimizeIndexCreationForIncrementalBackup() > 0);
			Utils.addRow(JPanel1, optimizeIndexFoxIncrementalBackupCb, true);

			// For 11 or newer compliance archivers the box is locked, and new subclients (ID 0 or
			// less) get it ticked.
			if(isExchangeCA11OrMoreSubclient()){
	    		optimizeIndexFoxIncrementalBackupCb.setEnabled(false);
	    		if(subClientNode.getId() <=0){
	    			optimizeIndexFoxIncrementalBackupCb.setSelected(true);
	    		}
	    	}
			
			GridBagConstraints tmpGc = new GridBagConstraints();
			tmpGc.gridwidth = GridBagConstraints.REMAINDER;
			tmpGc.weightx = 1.0;
			tmpGc.fill = GridBagConstraints.HORIZONTAL;
			tmpGc.anchor = GridBagConstraints.WEST;
			tmpGc.insets = new Insets(3, 35, 15, 20);

			// The note follows the checkbox: it is enabled only while the box is ticked, both at
			// build time and through the listener below.
			final JSLabel note = new JSLabel(
					CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup_Note.getI18n());
			note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());
			optimizeIndexFoxIncrementalBackupCb
					.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							note.setEnabled(optimizeIndexFoxIncrementalBackupCb
									.isSelected());
						}
					});

			JPanel1.add(note, tmpGc);
		}
		// Adds the backup-media quota row only when showQuotaMgmt holds; this dialog handles the
		// checkbox's action events.
		addMailboxQuota();	
		
		// Stream limits are offered only for one-pass app types; other agents leave the stored
		// stream values untouched on OK.
		if(isExchangeOnePassAppType()){
			addStreamsOption();
		}
		
		descriptionPanel.setDescription(this.subClientNode.getDescription());
		GridbagHelper.addPanel(JPanel1, descriptionPanel);

		// A weighted filler takes the spare height so the rows above stay at the top.
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.BOTH;
		JPanel1.add(new JPanel(), c2);

		JPanel3.setLayout(new GridBagLayout());

		c = new GridBagConstraints();
		c2 = new GridBagConstraints();
		GridBagConstraints c3 = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 10);

		c2.anchor = GridBagConstraints.WEST;
		c2.weightx = 1.0;
		c2.fill = GridBagConstraints.HORIZONTAL;
		c2.insets = new Insets(2, 30, 6, 10);
		c3.gridwidth = GridBagConstraints.REMAINDER;
		c3.anchor = GridBagConstraints.EAST;
		c3.fill = GridBagConstraints.HORIZONTAL;
		c3.insets = new Insets(2, 5, 6, 20);

		// Label wording follows the agent: archiver, other DMA agent, or backup agent.
		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			JLabel13.setText(XChangeStringBank.Pre15Archive.getI18n());
		} else {
			if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
				JLabel13.setText(XChangeStringBank.Pre15Archive7.getI18n());
			} else {
				JLabel13.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
			}
		}

		JPanel3.add(JLabel13, c);
		JPanel3.add(JTextField1, c2);
		JTextField1.setPreferredSize(new Dimension(204, 24));
		// The browse result returns through setSrcPath. preBackupBrowseAction sets retListModel to
		// 3 first, so the chosen path lands in JTextField1.
		JButton button = new Utilities.NonDefaultButton(
				StringBank.BROWSE.getI18n());
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				preBackupBrowseAction();
			}
		});
		button.setMnemonic('B');
		JPanel3.add(button, c3);

		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			JLabel14.setText(XChangeStringBank.Post15Archive.getI18n());
			runPostBackup.setText(XChangeStringBank.Run_PostArchive_process_for_all_attempts
					.getI18n());
		} else {
			if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
				JLabel14.setText(XChangeStringBank.Post15Archive7.getI18n());
				runPostBackup.setText(XChangeStringBank.Run_Post_Archive_Process_for_all_attempts6
						.getI18n());
			} else {
				JLabel14.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
				runPostBackup.setText(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6
						.getI18n());
			}

		}
		c.insets = new Insets(6, 15, 2, 10);
		JPanel3.add(JLabel14, c);
		JPanel3.add(JTextField2, c2);
		JTextField2.setPreferredSize(new Dimension(204, 24));
		JButton button1 = new Utilities.NonDefaultButton(
				StringBank.BROWSE.getI18n());
		button1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				postBackupBrowseAction();
			}
		});
		button1.setMnemonic('R');
		JPanel3.add(button1, c3);

		runPostBackup.setMnemonic('T');
		JPanel3.add(runPostBackup, c);

		// User impersonation for the pre/post processes
		impersonationPanel = new PrePostUserPanel(getContext(),  this.subClientNode.getUserNameItem(), 164, 7);

		// The impersonation panel supplies the user that validatePrePost checks and that
		// sendChanges sends with the pre/post commands.
		JSLabel runAsLabel = impersonationPanel.getRunAsLabel();
		JSLabel impersonationModeLabel = impersonationPanel
				.getImpersonationModeLabel();
		JButton changeUserButton = impersonationPanel.getChangeUserButton();

		c2.insets = new Insets(6, 15, 6, 10);
		c3.insets = new Insets(6, 5, 6, 20);
		Box b1 = new Box(BoxLayout.X_AXIS);
		b1.add(runAsLabel);
		b1.add(Box.createHorizontalStrut(10));
		b1.add(impersonationModeLabel);
		JPanel3.add(b1, c2);
		JPanel3.add(changeUserButton, c3);
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.BOTH;
		JPanel3.add(new JPanel(), c2);

		JPanel5.setLayout(new GridBagLayout());
		JLabel18.setText(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());

		c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 20);
		JPanel5.add(JLabel18, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 6, 20);
		// SList1 is non-null here only because init already ran.
		JPanel5.add(SList1, c);

		GridBagConstraints tmpGC = new GridBagConstraints();
		tmpGC.anchor = GridBagConstraints.WEST;
		tmpGC.insets = new Insets(6, 15, 6, 10);
		JPanel5.add(totalLb, tmpGC);

		GridBagConstraints cc3 = new GridBagConstraints();
		cc3.gridwidth = GridBagConstraints.REMAINDER;
		cc3.weightx = 1.0;
		cc3.anchor = GridBagConstraints.EAST;
		cc3.insets = new Insets(6, 5, 6, 20);
		JPanel5.add(JButton2, cc3);

		// For 11 or newer compliance archivers the checkbox gets another label and is re-read from
		// bit 0x100000. It is enabled only when is59OrMoreRecentClient holds for the client.
		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			if(isExchangeCA11OrMoreSubclient()){
				deleteArchiveMessage.setText(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key_CA.getI18n());
				deleteArchiveMessage.setSelected((this.subClientNode.getSubClientPropertiesFlag() & 0x100000L) == 0x100000L);
			}			
			Utils.addRow(JPanel5, null, deleteArchiveMessage);
			deleteArchiveMessage.setEnabled(ClientsUtil.getInstance(getContext())
					.is59OrMoreRecentClient(
							subClientNode.getClient().getId()));
		}

		// The archiving folders field is offered on is70OrMoreRecentClient clients, except for
		// compliance archivers and content-index app types. 10.x mailbox subclients get it as a
		// plain row with example text; others get it inside a titled component whose title depends
		// on whether the agent is a data migrator.
		if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
				subClientNode.getClient().getId())
				&& !GUIMessage.isExchangeComplainceArchiver(this.subClientNode
						.getAppType().getId())) {

			if (this.subClientNode.getArchivingFolders() != null) {
				archivingFoldersTF.setText(this.subClientNode
						.getArchivingFolders());
			}
			if(!(GUIMessage.isExMbContentIndexAppType(this.subClientNode.getAppType().getId()))) {
			String mesg = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1032.getI18n();
			if(GUIMessage.isXchangeDataMigrator(this.subClientNode
					.getAppType().getId())){
				mesg = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1033.getI18n();
			}
			if(is10OMailbox()){
				Utils.addRow(JPanel5, null,new JSLabel(XChangeStringBank.Inclued_only_these_folders.getI18n()),GridBagConstraints.WEST, true,0,2);
				Utils.addRow(JPanel5, null,new JSLabel(XChangeStringBank.Example_Inbox_SentItems.getI18n()),GridBagConstraints.WEST,true,0,2);
				Utils.addRow(JPanel5, archivingFoldersTF, true);
			}else
			Utils.addRow(JPanel5, new TitledComponent(mesg,
					archivingFoldersTF, true));
			}
		}
		// The two backup-scope radios form one group. Choosing the qualifying-only option shows a
		// warning each time it is selected, and makeMinimum later requires archiving to be on for
		// that choice.
		if (is10OMailbox()) {
			GridBagConstraints cc2 = new GridBagConstraints();
			cc2.gridwidth = GridBagConstraints.REMAINDER;
			cc2.weightx = 1.0;
			cc2.anchor = GridBagConstraints.WEST;
			cc2.insets = new Insets(20, 15, 0, 10);
			ButtonGroup group10 = new ButtonGroup();
			group10.add(bkp_all_emails_Cb);
			group10.add(bkp_emails_qualify_for_archivingCb);

			JPanel5.add(bkp_all_emails_Cb, cc2);
			cc3 = new GridBagConstraints();
			cc3.gridwidth = GridBagConstraints.REMAINDER;
			cc3.weightx = 1.0;
			cc3.anchor = GridBagConstraints.WEST;
			cc3.insets = new Insets(5, 15, 0, 10);

			JPanel5.add(bkp_emails_qualify_for_archivingCb, cc3);
			
			bkp_emails_qualify_for_archivingCb.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					if(bkp_emails_qualify_for_archivingCb.isSelected()){
					Utilities.showWarningMessage(FsdmStringBank.only_backupemails_warning.getI18n());
					}
				}
			});
		}

		// On is90Client clients of a minable app type the mining panel sits on the Content tab. A
		// later block may assign the field again for a separate Mining tab when its own conditions
		// hold.
		if (is90Client()
				&& isMiningApplicableFoAppType(this.subClientNode.getAppTypeId())) {
			
			miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
			Utils.addRow(JPanel5, miningInfoSelectionPanel, true);
			
		}

		Utils.fillRemaining(JPanel5);
		cc3.weighty = 1.0;
		cc3.fill = GridBagConstraints.BOTH;
		JButton2.setText(StringBank.CONFIGURE.getI18n());
		JButton2.addActionListener(this);

		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			SList1.setPreferredSize(new Dimension(448, 192));
			SList1.setMinimumSize(new Dimension(448, 192));
		} else {
			SList1.setPreferredSize(new Dimension(378, 192));
			SList1.setMinimumSize(new Dimension(378, 192));
		}

		// Filter tab layout: the global filter combo, then the mailbox exclusion list with Add and
		// Delete, then the pattern list with Add, Delete and Edit.
		pnlFilters.setLayout(new GridBagLayout());
		JPanel gfPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		gfPanel.add(new JSLabel(
				XChangeStringBank.Include_Global_Filters.getI18n()));
		gfPanel.add(includeCommcellFiltersCombo);
		Utils.addRow(pnlFilters, null, gfPanel, true);
		// Wiring the combo also applies the stored global filter state once, which can add or
		// remove global entries in both filter lists. One-pass app types skip this.
		if (!isExchangeOnePassAppType()) {
			initIncludeGlobalFiltersCb();
		}
		JLabel19.setText(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key9.getI18n());
		JLabel20.setText(XChangeStringBank.Exclude_the_following_folders.getI18n());
		JScrollPane1.getViewport().add(SList2);
		JLabel17.setText(StringBank.DAYS2.getI18n());
		JLabel37.setText(XChangeStringBank.full_cycles.getI18n());
		JScrollPane2.getViewport().add(SList3);
		SList3.setBounds(0, 0, 261, 81);
		btnAddMailboxes.setText(StringBank.ADD.getI18n());
		btnAddMailboxes.addActionListener(this);
		JButton9.setText(StringBank.EDIT.getI18n());
		JButton9.addActionListener(this);
		JButton4.setText(StringBank.DELETE.getI18n());
		JButton4.addActionListener(this);
		JButton6.setText(StringBank.ADD.getI18n());
		JButton6.addActionListener(this);
		JButton7.setText(StringBank.DELETE.getI18n());
		JButton7.addActionListener(this);
		JButton8.setText(StringBank.BROWSE.getI18n());
		Utils.addRow(pnlFilters, null, JLabel20, true);
		Utils.addRow(pnlFilters, JScrollPane1, new JComponent[] {
				btnAddMailboxes, JButton4, null });
		Utils.addRow(pnlFilters, null, new JPanel());
		Utils.addRow(pnlFilters, null, JLabel19, true);
		Utils.addRow(pnlFilters, JScrollPane2, new JComponent[] {
				JButton6, JButton7, JButton9 });
		Utils.addRow(pnlFilters, null, new JPanel());
		Utils.fillRemaining(pnlFilters);

		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			JScrollPane1.setPreferredSize(new Dimension(304, 84));
			JScrollPane2.setPreferredSize(new Dimension(304, 84));
		} else {
			JScrollPane1.setPreferredSize(new Dimension(264, 84));
			JScrollPane2.setPreferredSize(new Dimension(264, 84));
		}

		// Tabs are added from here in order, and that order decides the indexes used later by
		// setEnabledAt, goToTab, addIDForTab and setFirstFocusForTab.
		tabbedPane.add(StringBank.GENERAL.getI18n(), JPanel1);
		
		// Filter manager added

		List<Integer> appTypeList = new ArrayList<Integer>();
		appTypeList.add(subClientNode.getAppTypeId());
		// One filter manager is built for every subclient, even though its tab is added only in
		// the reference-copy and PST cases. getReferenceCopyContents, saveReferenceCopyContents
		// and makeMinimum all use it.
		filterBaseWrapperPanelEx = new FilterBaseWrapperPanelEx(this, getContext(), FilteredSearchGroup.email,
				appTypeList, subClientNode.getId(),true, this.subClientNode);

		ClientNode clientNode1 = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(this.subClientNode.getClient().getId());

		// The reference-copy tab appears for an existing reference copy or a new subclient, for
		// non-DMA agents or compliance archivers with that feature enabled, and only on a
		// reference-copy client or for PST archiving.
		if ((subClientNode.isRefCopyBackup() || this.subClientNode.getId() <= 0)
				&& (!GUIMessage.isDMA(subClientNode.getAppType().getId()) || (Utilities
						.isRefCopyComplianceArchiverEnabled() && GUIMessage
						.isExchangeComplainceArchiver(subClientNode
								.getAppType().getId())))
				&& (clientNode1.isRefrenceCopyClient() || isPSTArchivingSubclient())) {

			if (isPSTArchivingSubclient()) {
				REFCOPYCONTENTS_TAB_TITLE = XChangeStringBank.PST_Archiving_contents.getI18n();
				filterBaseWrapperPanelEx.addPSTMangementTab();
			}
			tabbedPane.add(REFCOPYCONTENTS_TAB_TITLE, filterBaseWrapperPanelEx);
		}

		tabbedPane.add(StringBank.CONTENT.getI18n(), JPanel5);

		// Java binds && tighter than ||, so this reads as: a DMA agent, or a 10.x mailbox that is
		// neither reference copy nor PST archiving.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())
				|| (is10OMailbox()) && !isRefCopySubclient()
				&& !isPSTArchivingSubclient()) {
			archivePanel = getArchiveCriteriaPanel();
			String TabTitle = GUIMessage.isDMA(subClientNode.getAppType().getId()) ? StringBank.MIGRATION_RULES
					.getI18n()
					: TURBO_RULES_TAB_TITLE;
			tabbedPane.add(TabTitle, archivePanel);
		}

		// On 10 or newer clients of a minable app type a separate Mining tab is added, except for
		// 10.x mailbox agents configured for Exchange Online.
		if (is10OrMoreRecentClient()
				&& isMiningApplicableFoAppType(this.subClientNode.getAppTypeId())
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			if(is10OMailbox()){
				if(!isExchangeOnlineSelected()){
					miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
					tabbedPane.add(StringBank.MINING_ARCHIVE_1.getI18n(), miningInfoSelectionPanel);
				}
			}else{
				miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
				tabbedPane.add(StringBank.MINING_ARCHIVE_1.getI18n(), miningInfoSelectionPanel);
			}
		}

		// Filters and pre/post tabs are left out for reference-copy and PST archiving subclients.
		if (!isRefCopySubclient() && !isPSTArchivingSubclient()) {
			tabbedPane.add(StringBank.FILTERS_1.getI18n(), pnlFilters);
		}
		// initRetainDataPanel adds the Retention tab itself and builds a different panel for
		// reference copies.
		if (isRetentionTabApplicable()) {
			initRetainDataPanel();
		};
		if (!isRefCopySubclient() && !isPSTArchivingSubclient()) {
			tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(),
					JPanel3);
		}
		// Content-index app types swap the storage tab for a content index engine tab filled from
		// the server.
		if (!(GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))) {	
			tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
		}
		else
		{
			fastPanel = createFastServerPanel();
			tabbedPane.add(XChangeStringBank.Content_Index_Engines.getI18n(),fastPanel);
		}		
		// The customized message tab starts enabled only while mailBoxSizeBasedOnBackupMediaChk is
		// ticked; actionPerformed keeps it in step afterwards.
		if (showQuotaMgmt()) {
			tabbedPane.add(
					XChangeStringBank.Customized_Messages.getI18n(),
					cutMsgPanel = getCustomizedMessagePanel(editable));

			enableCustomMessageQuotaTab(mailBoxSizeBasedOnBackupMediaChk
					.isSelected());
		}
		// Auto-discovery applies to W2K-like app types that are not archivers and to content-index
		// types, but not to reference copy or PST archiving. Adding it also disables the edit and
		// delete filter buttons.
		if (((GUIMessageisW2KXmbLikeAppType() && !(IsExchangeArchiver()))
				|| GUIMessage.isExMbContentIndexAppType(subClientNode
						.getAppType().getId()))
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			JPanel autodiscvryTab = createAutoDiscoverPanel();
			JButton9.setEnabled(false);
			JButton4.setEnabled(false);
			JButton7.setEnabled(false);
			tabbedPane
					.add(XChangeStringBank.Auto15discovery
							.getI18n(),
							autodiscvryTab);

			// On is61OrMoreRecentClient clients, a non-default subclient has auto-discovery off
			// when the backup set reports 0. The tab just added, the last one, is then disabled,
			// as it is for DMA agents on isPreFiveDotZero clients.
			boolean isAutodiscoverOff = false;
			if (ClientsUtil.getInstance(getContext())
					.is61OrMoreRecentClient(getClientId())
					&& !subClientNode.isDefault()) {
				isAutodiscoverOff = ((XmbBackupSetNode) this.subClientNode
						.getParent()).isAutoDiscoverEnabled() == 0 ? true
						: false;
			}

			if ((isPreFiveDotZero() && GUIMessage.isDMA(subClientNode
					.getAppType().getId()))
					|| isAutodiscoverOff) {
				tabbedPane
						.setEnabledAt(tabbedPane.getComponentCount() - 1,
								false);
			}
			tabbedPane.setTitleAt(0, StringBank.GENERAL.getI18n());
		}

		// Activity control and encryption panels are created for every subclient, because
		// isModified and sendChanges read them even when the encryption tab is absent.
		m_activityControllPanel = new SubclientActivityControlPanel(getContext(),
				CvEntity.getAppIdItem(subClientNode), this.subClientNode
						.getActivityControll(), this.subClientNode
						.isExcludeFromSLA());
		m_encryptionPanel = new EncryptionPanel(CvEntity
				.getAppIdItem(subClientNode), this.subClientNode
				.getEncryptionType());


		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),
				m_activityControllPanel);
		// The encryption tab needs a licence and a non-content-index app type. It is shown but
		// disabled for clients without encryption enabled.
		if (LicenseType.instance(getContext()).isEncryptionLicensed() && !(GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))
               ) {
               tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(),
                            m_encryptionPanel);
               setEncryptionPanelAdded(true);
               if (!ClientsNode.instance(getContext())
                            .isEncryptionEnabledForClientWithID(
                                         this.subClientNode.getClient().getId())) {
                      int tabIndex = tabbedPane
                                   .indexOfTab(StringBank.ENCRYPTION_1
                                                .getI18n());
                      tabbedPane.setEnabledAt(tabIndex, false);
               }
        }
		ButtonGroup group = new ButtonGroup();
		group.add(JRadioButton1);
		group.add(JRadioButton2);
		// Archivers lose the rules tab. Archivers on clients older than is70OrMoreRecentClient
		// also lose the filters tab.
		if (IsExchangeArchiver()) {
			tabbedPane.remove(archivePanel);
		}
		if(GUIMessage.isArchiver(subClientNode.getAppType().getId()) && !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClient().getId())) {
			tabbedPane.remove(pnlFilters);
		}
		// The Security tab is shown only for file-system like agents
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(), this.subClientNode.getEntity(),
					this);
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				tabbedPane.add(StringBank.SECURITY.getI18n(),
						securityPanelNew);
			}
		} else {
			securityPanel = new SecurityPanel(this.subClientNode);
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				tabbedPane.add(StringBank.SECURITY.getI18n(),
						securityPanel);
			}
		}

        if (is11OExchangeArchiver()) {
        	tabbedPane.add(StringBank.ADVANCED.getI18n(),
					getAdvancedPanel());
        }
        
		// a new subclient gets SRM/DC enabled when it is enabled for the agent
		if (isSRMDCSupported()
				&& ((ClientApplicationTypeNode) subClientNode.getApplicationNode())
						.isSRMDCEnabled() && subClientNode.getId() <= 0) {
			// A new subclient inherits SRM data collection from its agent by setting bit 1 of the
			// node's SRM DC flag.
			int srmdcFlag = subClientNode.getSRMDCFlag()
					| 1;
			subClientNode.setSRMDCFlag(srmdcFlag);
		}

		// if reference copy tab exists, disable it untill user enabled
		// subclient as reference copy
		int refCopyTabIndex = tabbedPane
				.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
		// An index of 0 is left alone, so this only acts when the tab follows General.
		if (refCopyTabIndex > 0) {
			tabbedPane.setEnabledAt(refCopyTabIndex, false);
		}

		// Ticking reference copy greys out the mailbox type options and toggles tabs. These
		// listeners are attached before the code below ticks the boxes programmatically, so those
		// ticks also run the tab logic.
		isRefCopyCb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				Utilities.disableComponent(mailboxOptionsPanel, isRefCopyCb.isSelected());
				refCopyEnableAction();
			}
		});
		isRefCopyPSTCb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				refCopyEnablePSTAction();
			}
		});

		int appTypeID = subClientNode.getAppType().getId();

		String helpModule = Utilities.getHelpModuleExtension(appTypeID);
		String helpModuleTitle = Utilities.getHelpModuleTitle(appTypeID);

		// The help topic IDs below are keyed by tab index, so they assume the tab order produced
		// above.
		createHelpBroker(helpModuleTitle);

		// For archivers the indexes are assigned in sequence; the encryption and security entries
		// are added only when those tabs exist.
		int databaseTabIndex = 0;
		if (IsExchangeArchiver()) {
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}
		} else if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			// DMA layout: General, Content, Archive, Filters, Pre/Post and Storage, then optional
			// Auto-discovery, Activity Control, Encryption and Security, counted by i.
			addIDForTab(0, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(1, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(2, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
			addIDForTab(3, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
			addIDForTab(4, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(5, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			int i = 6;
			if (GUIMessageisW2KXmbLikeAppType()) {
				addIDForTab(i++, "english-en-us-"
						+ helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Auto-discovery)");
			}
			addIDForTab(i++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}

		} else {
			// The non-DMA layout is the same without the Archive entry, so i starts at 5.
			addIDForTab(0, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(1, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(2, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
			addIDForTab(3, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(4, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			int i = 5;
			if (GUIMessageisW2KXmbLikeAppType()) {
				addIDForTab(i++, "english-en-us-"
						+ helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Auto-discovery)");
			}
			addIDForTab(i++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}
		}
		enableHelpKey(0);

		// One-pass app types drop the tabs that do not apply, after all tabs and help IDs are set.
		// Each tab is removed by title, and an index of 0 or -1 leaves the pane unchanged.
		if (isExchangeOnePassAppType()) {
			int contentIndex = tabbedPane
					.indexOfTab(StringBank.CONTENT.getI18n());
			if (contentIndex > 0) {
				tabbedPane.remove(contentIndex);
			}
			int archivePanelIndex = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
			if (archivePanelIndex > 0) {
				tabbedPane.remove(archivePanelIndex);
			}
			int mintTabIndex = tabbedPane
					.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
			if (mintTabIndex > 0) {
				tabbedPane.remove(mintTabIndex);
			}
			int filterTabIndex = tabbedPane.indexOfTab(StringBank.FILTERS_1
					.getI18n());
			if (filterTabIndex > 0) {
				tabbedPane.remove(filterTabIndex);
			}
			
			int retetionTabIndex = tabbedPane.indexOfTab(FsdmStringBank.Retention
					.getI18n());
			if (retetionTabIndex > 0) {
				tabbedPane.remove(retetionTabIndex);
			}
			int preTabIndex = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS
					.getI18n());
			if (preTabIndex > 0) {
				tabbedPane.remove(preTabIndex);
			}
			int customedMessageIndex = tabbedPane
					.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
			if (customedMessageIndex > 0) {
				tabbedPane.remove(customedMessageIndex);
			}
			int autoDiscoveryTabIndex = tabbedPane
					.indexOfTab(XChangeStringBank.Auto15discovery.getI18n());
			if (autoDiscoveryTabIndex > 0) {
				tabbedPane.remove(autoDiscoveryTabIndex);
			}
		}

		// Reference-copy or PST archiving subclients, and any subclient on a reference-copy
		// client, lose Content and Filters. Ticking the checkboxes here fires the listeners set
		// above, and saved contents are then loaded from the server.
		if (isRefCopySubclient() || isPSTArchivingSubclient()
				|| (clientNode1 != null && clientNode1.isRefrenceCopyClient())) {
			int contentIndex = tabbedPane
					.indexOfTab(StringBank.CONTENT.getI18n());
			if (contentIndex > 0) {
				tabbedPane.remove(contentIndex);
			}
			int filterTabIndex = tabbedPane.indexOfTab(StringBank.FILTERS_1
					.getI18n());
			if (filterTabIndex > 0) {
				tabbedPane.remove(filterTabIndex);
			}

			if (isPSTArchivingSubclient()) {
				isRefCopyCb.setSelected(true);
				isRefCopyPSTCb.setSelected(true);
				isRefCopyPSTCb.setEnabled(false);
			} else {
				isRefCopyCb.setSelected(true);
			}

			// Fills the filter manager with saved criteria and associations before the dialog is
			// shown.
			getReferenceCopyContents();

			if (isPSTArchivingSubclient()) {
				filterBaseWrapperPanelEx
						.setPSTArchiving(isPSTArchivingSubclient());
			}
		}
		// JTabbedPane.insertTab removes a component that is already in the pane before inserting
		// it, so this moves the Retention tab to index 2.
		if (isRefCopySubclient()) {
			int retTabIdx = tabbedPane.indexOfTab(FsdmStringBank.Retention
					.getI18n());
			if (retTabIdx >= 0) {
				tabbedPane.insertTab(FsdmStringBank.Retention.getI18n(), tabbedPane
						.getIconAt(retTabIdx), tabbedPane
						.getComponentAt(retTabIdx), tabbedPane
						.getToolTipTextAt(retTabIdx), 2);
			}
		}

		pack();
		// The custom exclusion field stays greyed out unless its checkbox was ticked from the
		// saved exclusion string.
		if (!customChk.isSelected()) {
			customExclusionTf.setEnabled(false);
		}
		setLocationRelativeTo(BaseFrame.instance());
	}

    boolean leftProblem = false;

    XmbNewBackupSetProblemsHandler handler = null;

    NewBackupSetDialog newBackupSetDialog = null;

    boolean newSubClient = false;

    /**
     * Mailbox Quota Management
     *
     */
    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());

    JSLabel lowWMDiskSpaceBasedOnBackupMedia = new JSLabel(XChangeStringBank.Skip_mailboxes_that_have_exceeded.getI18n());

    JSLabel mb = new JSLabel(StringBank.MB_1.getI18n());

    /**
     * Size limit in MB for the backup-media quota rule, 0 to Integer.MAX_VALUE. It is enabled only
     * while mailBoxSizeBasedOnBackupMediaChk is ticked.
     */
    JNumericTextField stopArchivingSizeTf = new JNumericTextField("10240", new NumericDocument(0L, Integer.MAX_VALUE));

    /***
     * Adds the maximum streams options.
     */
    private void addStreamsOption() {
        JPanel jPanel2 = new JPanel(new GridBagLayout());

        JSLabel lbl1 = new JSLabel(StringBank.MAXIMUM_STREAMS.getI18n());

        int iVal = subClientNode.getBackupStreamExchange();
        txtBackupDataStreamsExchange.setErrorPopupString(StringBank.Please_enter_valid_value_for_max_streams.getI18n());
        txtBackupDataStreamsExchange.setInt(iVal);
        txtBackupDataStreamsExchange.setColumns(3);
        Utils.addRow(jPanel2, lbl1, txtBackupDataStreamsExchange);
        // Swing moves a component to the last container it is added to, so after this second call
        // the label and field sit on the General tab.
        Utils.addRow(JPanel1, lbl1, txtBackupDataStreamsExchange);

        new JSLabel(XChangeStringBank.Max_Stream_Cleanup.getI18n());

        // The cleanup stream field is loaded from the node here so OK can write its value back for
        // one-pass types.
        iVal = subClientNode.getBackupStreamCleanup();
        txtBackupDataStreamsCleanupExchange.setErrorPopupString(StringBank.Please_enter_valid_value_for_max_streams.getI18n());
        txtBackupDataStreamsCleanupExchange.setInt(iVal);
        txtBackupDataStreamsCleanupExchange.setColumns(3);
    }

    protected JPanel getAdvancedPanel() {
        JPanel advancedTab = new JPanel(new GridBagLayout());
        JPanel jobRetryPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(advancedTab, jobRetryPanel);
        txtJobMessages.setColumns(2);
        jobRetryPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.COMPLETE_JOB.getI18n()));
        LayoutUtils.addRow(jobRetryPanel, txtJobMessagesCB, txtJobMessages);
        txtJobHours.setColumns(5);
        LayoutUtils.addRow(jobRetryPanel, txtJobHoursCB, txtJobHours);

        txtJobMessages.setColumns(5);
        LayoutUtils.addRow(jobRetryPanel, networkCB);

        LayoutUtils.fillRemaining(advancedTab);

        // A stored 0 means the limit is off: the field is disabled and its checkbox left clear.
        // Any other value ticks the checkbox and enables the field.
        if (subClientNode.getJobMessagesProtected() == 0) {
            txtJobMessages.setEnabled(false);
        } else {
            txtJobMessages.setEnabled(true);
            txtJobMessagesCB.setSelected(true);
        }

        if (subClientNode.getJobHoursRun() == 0) {
            txtJobHours.setEnabled(false);
        } else {
            txtJobHours.setEnabled(true);
            txtJobHoursCB.setSelected(true);
        }

        // Each checkbox enables only its own field; OK sends 0 for a limit whose checkbox is
        // clear.
        txtJobMessagesCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (txtJobMessagesCB.isSelected()) {
                    txtJobMessages.setEnabled(true);
                } else {
                    txtJobMessages.setEnabled(false);
                }
            }
        });

        txtJobHoursCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (txtJobHoursCB.isSelected()) {
                    txtJobHours.setEnabled(true);
                } else {
                    txtJobHours.setEnabled(false);
                }
            }
        });

        return advancedTab;
    }

    /**
     * Adds the mailbox quota options when quota management applies.
     */
    private void addMailboxQuota() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints layoutGBC = new GridBagConstraints();
        JPanel J2 = new JPanel(gridBag);

        // Placed on the General tab only when showQuotaMgmt holds. The checkbox also toggles the
        // customized message tab through actionPerformed.
        if (showQuotaMgmt()) {
            GridBagConstraints gbc4 = Utilities.getConstraints(layoutGBC, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
            gridBag.setConstraints(mailBoxSizeBasedOnBackupMediaChk, gbc4);
            JPanel1.add(J2, gbc4);
            J2.add(mailBoxSizeBasedOnBackupMediaChk);
            mailBoxSizeBasedOnBackupMediaChk.addActionListener(this);


            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
            gridBag.setConstraints(lowWMDiskSpaceBasedOnBackupMedia, gbc4);
            J2.add(lowWMDiskSpaceBasedOnBackupMedia);
            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
            gridBag.setConstraints(stopArchivingSizeTf, gbc4);
            J2.add(stopArchivingSizeTf);
            stopArchivingSizeTf.setMinimumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setMaximumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setPreferredSize(new Dimension(65, 24));
            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
            gridBag.setConstraints(mb, gbc4);
            J2.add(mb);


        }
    }

    /**
     * Quota management needs a 10.x mailbox subclient, the global quota setting, and a subclient
     * that is neither reference copy nor PST archiving.
     */
    private boolean showQuotaMgmt() {
        return is10OMailbox()
                && Utilities.isQuotaManagementEnabled()
                && !isRefCopySubclient()
                && !isPSTArchivingSubclient();
    }

    /*
     * Reference Copy Enable Action
     */
    protected void refCopyEnableAction() {
        // Unticking reference copy also unticks PST archiving, which fires refCopyEnablePSTAction;
        // the tab toggles below then use the updated state.
        if (isRefCopyPSTCb.isSelected() && !isRefCopyCb.isSelected()) {
            isRefCopyPSTCb.setSelected(isRefCopyCb.isSelected()); //do not allow PST archiving subclient to be updated as mailbox subclient
        }
        // Tabs are found by title, and an index of 0 or -1 is skipped. Reference contents follow
        // the reference-copy box, Content and Mining need both boxes clear, the PST rules tab
        // needs both ticked, and the rules tab needs both clear.
        int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected());
        }
        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }
        index = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        index = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES_PST.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected() && isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected() && !isRefCopyPSTCb.isSelected());
        }
    }

    /*
     * Reference Copy Enable PST Action
     */
    protected void refCopyEnablePSTAction() {
        // Mirror of refCopyEnableAction for the PST box. It ends by bringing isRefCopyCb into line
        // through doClick, which runs refCopyEnableAction as well.
        int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected());
        }
        index = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES_PST.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected() && !isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        index = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        filterBaseWrapperPanelEx.setPSTArchiving(isRefCopyPSTCb.isSelected());
        // Ticking PST ticks reference copy, and unticking PST while reference copy is ticked
        // re-enables and unticks it. This handler therefore leaves both boxes in the same state.
        if (isRefCopyPSTCb.isSelected()) {
            if (!isRefCopyCb.isSelected()) {
                isRefCopyCb.doClick();
            }
        } else {
            if (isRefCopyCb.isSelected()) {
                isRefCopyCb.setEnabled(!isRefCopyPSTCb.isSelected());
                isRefCopyCb.doClick();
            }
        }
    }

    /**
     * Copies the entity's names and IDs into a subclient entity message. A new subclient without
     * an ID uses the node's browse ID instead.
     */
    private SubClientEntity getSubclientEntity(CvEntity ce) {
        SubClientEntity se = new telnerex.msgs.CvEntities.SubClientEntity();
        se.set_type_(EntityType.SUBCLIENT_ENTITY);
        se.setClientId(ce.getClientGroupId());
        se.setClientName(ce.getClientName());
        se.setBackupsetId(ce.getBackupsetId());
        se.setBackupsetName(ce.getBackupsetName());
        se.setInstanceId(ce.getInstanceId());
        se.setInstanceName(ce.getInstanceName());
        if (ce.getSubclientId() > 0) {
            se.setSubclientId(ce.getSubclientId());
        } else {
            se.setSubclientId(subClientNode.getSubClientIdForBrowse());
        }
        se.setSubclientName(ce.getSubclientName());
        return se;
    }

    /**
     * Loads contents and associations in two server requests. Each part is applied to the filter
     * manager and cached on the node only when the reply has at least one entry. A remote error is
     * shown and does not stop the second request.
     */
    protected void getReferenceCopyContents() {
        GetReferenceCopyContents grcc = new GetReferenceCopyContents();
        grcc.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyContents rcc = null;
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(grcc);
            if (obj != null && obj instanceof ReferenceCopyContents) {
                rcc = (ReferenceCopyContents) obj;
            }
            if (rcc != null && rcc.getCriterias() != null && rcc.getCriterias().size() > 0) {
                filterBaseWrapperPanelEx.setContents(rcc.getCriterias());
                filterBaseWrapperPanelEx.setFromTime(rcc.getFromTime());
                filterBaseWrapperPanelEx.setToTime(rcc.getToTime());
                filterBaseWrapperPanelEx.setUseLatestCycle(rcc.getUseLatestCycle());
                subClientNode.setRefCopyContents(rcc);
            }
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }

        GetReferenceCopyAssociation grca = new GetReferenceCopyAssociation();
        grca.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyAssociations rcas = null;
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(grca);
            if (obj != null && obj instanceof ReferenceCopyAssociations) {
                rcas = (ReferenceCopyAssociations) obj;
            }
            if (rcas != null && rcas.getAssociations() != null && rcas.getAssociations().size() > 0) {
                filterBaseWrapperPanelEx.setAssociation(rcas.getAssociations());
                RefCopyAssociationPanel.RefCopyAssociations rcass = new RefCopyAssociationPanel.RefCopyAssociations(rcas.getAssociations(), null);
                subClientNode.setRefCopyAssociations(rcass);
            }
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
    }

    protected void saveReferenceCopyContents() {

        // Saves only when the node has a browse ID above 0 or isResponse is set. Contents and
        // associations are sent as two separate requests built from the filter manager.
        if ( (subClientNode.getSubClientIdForBrowse()>0) || subClientNode.isResponse()){
        // SetReferenceCopyContents

        SetReferenceCopyContents srcc = new SetReferenceCopyContents();
        srcc.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyContents rcc = new ReferenceCopyContents();
        rcc.setFromTime(filterBaseWrapperPanelEx.getFromTime());
        rcc.setToTime(filterBaseWrapperPanelEx.getToTime());
        rcc.setUseLatestCycle(filterBaseWrapperPanelEx.isUseLatestCycle());
        rcc.setCriterias(filterBaseWrapperPanelEx.getContents());
        srcc.setContents(rcc);
        try {
            Object obj = null;
            obj = XMLServerObject.getInstance(getContext()).requestServer(srcc);
            if (obj != null && obj instanceof ReferenceCopyContents) {
                ReferenceCopyContents rcc2 = (ReferenceCopyContents) obj;
            }
        } catch (RemoteException ex) {
        }
        // SetReferenceCopyAsociationResp
        SetReferenceCopyAsociationResp srcar = new SetReferenceCopyAsociationResp();
        srcar.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyAssociations rcas = new ReferenceCopyAssociations();
        rcas.setAssociations(filterBaseWrapperPanelEx.getAssociation());
        srcar.setRefCopyAssociations(rcas);
        try {
	    	Object obj = null;
	    	obj = XMLServerObject.getInstance(getContext()).requestServer(srcar);
	        if (obj != null && obj instanceof ReferenceCopyAssociations) {
	            ReferenceCopyAssociations rcas2 = (ReferenceCopyAssociations) obj;
	        }
        }
        catch (RemoteException ex) {
        }


        }
    }

    private JPanel createAutoDiscoverPanel() {
        autoDiscoverPanel = new AutoDiscoverPanel(subClientNode);
        return autoDiscoverPanel;
    }

     protected boolean IsExchangeArchiver() {
        return GUIMessage.isArchiver(subClientNode.getAppType().getId());
    }

    /**
     * Used from the new backup set flow. The main constructor runs first, so the backup set label,
     * flags and handler are set after the tabs exist. For W2K-like app types, tab 5 (or tab 6 for
     * DMA agents) is disabled.
     */
    public XmbSubClientPropertyDialog(boolean lf, XmbNewBackupSetProblemsHandler nbph, XmbSubClientNode node, NewBackupSetDialog nbsd, boolean ns) {
        this(node, true);
        if (nbsd != null) {
            JLabel9.setText(nbsd.getBackupSetName());
        }
        this.newBackupSetDialog = nbsd;
        this.newSubClient = ns;
        this.leftProblem = lf;
        this.handler = nbph;
        if (newBackupSetDialog != null && GUIMessageisW2KXmbLikeAppType()) {
            if (!GUIMessage.isDMA(node.getAppType().getId())) {
                this.tabbedPane.setEnabledAt(5, false);
            } else {
                this.tabbedPane.setEnabledAt(6, false);
            }
        }
    }

	// Watermark.
	
	// Exchange archiving related components
	JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());

	JSLabel highWMDiskSpace = new JSLabel(XChangeStringBank.Archive_if_used_disk_space_reaches.getI18n());

	JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());

	JSLabel highWMMailBoxSize = new JSLabel(XChangeStringBank.Archive_if_size_of_mailbox_reaches.getI18n());

	JSLabel lowWMMailBoxSize = new JSLabel(XChangeStringBank.Stop_archive_when_mailbox_reaches.getI18n());

	
	JSLabel percent = new JSLabel(XChangeStringBank._21_of_total_volume6.getI18n());

	JSLabel percent1 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());

	JSLabel percent2 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());

	
	/**
	 * Watermark percentages, each 0 to 100; makeMinimum rejects a low mark above the high mark.
	 */
	JNumericTextField diskSpaceTf = new JNumericTextField("0", new NumericDocument(0L, 100L));	

	JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));

	JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));

	
//	Messages .
	
	JSLabel messageRetention = new JSLabel(XChangeStringBank.Archive_message_after.getI18n());

	/**
	 * Age rule in days, 0 to 99999; new 10.x subclients get 30 when archiving is switched on.
	 */
	JNumericTextField messageRetentionTime = new JNumericTextField("0", new NumericDocument(0L, 99999L));	// Days.	

	JSLabel days = new JSLabel(StringBank.DAYS2.getI18n());

	
	JSLabel messageMinimum = new JSLabel(XChangeStringBank.Archive_message_only_if_size_is_greater_than.getI18n()); // Archive Only if

	/**
	 * Minimum message size in KB; turning archiving on for a 10.x subclient resets it to 1024.
	 */
	JNumericTextField messageMinimumSize = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE)); // KB.

	JSLabel kb = new JSLabel(StringBank.KB_1.getI18n()); // KB.

	
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());

	private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(XChangeStringBank.Archive_messages_with_attachment_only.getI18n());// Messages with attachments only.

	JCheckBox useTimeAndSize  = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());

	JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());

	JCheckBox archiveMailbox = new JCheckBox(XChangeStringBank.archiveMailbox.getI18n());

	/**
	 * Replaced each time getEmbedRecallLinkCb runs, so the save and flag code read the checkbox
	 * from the last panel built. It stays null when no panel asked for it.
	 */
	private JCheckBox embedRecallLinkCb;

	
	/**
	 * Holds the exclusion string between load and save. init fills it from the node, or with the
	 * four standard classes for a new subclient; getMessageRulePanel parses it; OK rebuilds it
	 * from the checkboxes and stores it.
	 */
	private JTextField messageClassExclusionTf=new JTextField(32);

	private JTextField customExclusionTf=new JTextField();

    /**
     * Builds the watermark rule panel.
     */
    public JPanel getWaterMarkRulePanel(){
    	GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    	JPanel waterMarkRulePanel = new JPanel(gridBagLayout);
		waterMarkRulePanel.setBorder(new TitledBorder(XChangeStringBank.Watermarks.getI18n()));
		
		// These listeners enable each percentage field only while its checkbox is ticked; init
		// sets the starting state.
		diskSpace.addActionListener(this);
		mailBoxSize.addActionListener(this);
		diskSpaceTf.setMinimumSize(new Dimension(65,24));
		diskSpaceTf.setMaximumSize(new Dimension(65,24));
		diskSpaceTf.setPreferredSize(new Dimension(65,24));
		mailboxSizeTf.setMinimumSize(new Dimension(65,24));
		mailboxSizeTf.setMaximumSize(new Dimension(65,24));
		mailboxSizeTf.setPreferredSize(new Dimension(65,24));
		mailboxMinSizeTf.setMinimumSize(new Dimension(65,24));
		mailboxMinSizeTf.setMaximumSize(new Dimension(65,24));
		mailboxMinSizeTf.setPreferredSize(new Dimension(65,24));
		
		// First row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(15, 10, 0, 0));
		gridBagLayout.setConstraints(diskSpace, gridBagConstraints);
		waterMarkRulePanel.add(diskSpace);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(highWMDiskSpace,gridBagConstraints);
		waterMarkRulePanel.add(highWMDiskSpace);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(diskSpaceTf,gridBagConstraints);
		waterMarkRulePanel.add(diskSpaceTf);
		
		// In these calls the third number is the grid width. 0 equals GridBagConstraints.REMAINDER
		// and ends the row, so each row is a checkbox or label, a field and a percentage label.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent,gridBagConstraints);
		waterMarkRulePanel.add(percent);
		// Second Row
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(mailBoxSize, gridBagConstraints);
		waterMarkRulePanel.add(mailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(highWMMailBoxSize,gridBagConstraints);
		waterMarkRulePanel.add(highWMMailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(mailboxSizeTf,gridBagConstraints);
		waterMarkRulePanel.add(mailboxSizeTf);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent1,gridBagConstraints);
		waterMarkRulePanel.add(percent1);
		
		// Third row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(lowWMMailBoxSize,gridBagConstraints);
		waterMarkRulePanel.add(lowWMMailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(mailboxMinSizeTf,gridBagConstraints);
		waterMarkRulePanel.add(mailboxMinSizeTf);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent2,gridBagConstraints);
		waterMarkRulePanel.add(percent2);
		
		// A blank label with both weights at 1 takes the spare space so the rows stay at the top
		// left.
		JSLabel blankLabel = new JSLabel("");
		gridBagLayout.setConstraints(blankLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,1,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		waterMarkRulePanel.add(blankLabel);
		return waterMarkRulePanel;
    }

    /**
     * Builds the message rule panel.
     */
    public JPanel getMessageRulePanel(){
    	GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    	JPanel messageRulePanel = new JPanel(gridBagLayout);
    	// Three containers share one GridBagLayout. It keeps constraints per component, so the
    	// checkbox panel and the exclusion panel can use the same instance.
    	JPanel checkPanel= new JPanel(gridBagLayout);//for holding checkboxes checkPanel
		messageRulePanel.setBorder(new TitledBorder(XChangeStringBank.Messages.getI18n()));
		
		messageMinimumSize.setMinimumSize(new Dimension(75,24));
		messageMinimumSize.setMaximumSize(new Dimension(75,24));
		messageMinimumSize.setPreferredSize(new Dimension(75,24));
		
		messageRetentionTime.setMinimumSize(new Dimension(75,24));
		messageRetentionTime.setMaximumSize(new Dimension(75,24));
		messageRetentionTime.setPreferredSize(new Dimension(75,24));
		
		// First Row
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(15, 10, 0, 0));
		gridBagLayout.setConstraints(messageRetention, gridBagConstraints);
		messageRulePanel.add(messageRetention);

		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(15, 5, 0, 0));
		gridBagLayout.setConstraints(messageRetentionTime, gridBagConstraints);
		messageRulePanel.add(messageRetentionTime);
		
		// A fill argument of 2 equals GridBagConstraints.HORIZONTAL, so the unit label stretches
		// across the rest of the row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(15, 5, 0, 0));
		gridBagLayout.setConstraints(days, gridBagConstraints);
		messageRulePanel.add(days);
		//Second Row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(messageMinimum, gridBagConstraints);
		messageRulePanel.add(messageMinimum);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(messageMinimumSize, gridBagConstraints);
		messageRulePanel.add(messageMinimumSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(kb, gridBagConstraints);
		messageRulePanel.add(kb);
		
		// Third Row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(archiveMessagesWithAttachementsOnly,gridBagConstraints);
		checkPanel.add(archiveMessagesWithAttachementsOnly);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(useTimeAndSize,gridBagConstraints);
		checkPanel.add(useTimeAndSize);
		// Only a warning; the choice is still saved as bit 0x200 of the properties flag.
		useTimeAndSize.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				if(useTimeAndSize.isSelected()){
                    // show warning message
                    Utilities.showWarningMessage(NotesStringBank.USE_AGE_OR_SIZE_RULE.getI18n());
				}
			}
		});
		
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(useModifiedTime,gridBagConstraints);
		checkPanel.add(useModifiedTime);
		
		checkPanel.add(doNotMigrateUnreadMsg,gridBagConstraints);
		// Greys out the unread-messages option when the parent backup set has its DC option
		// checked.
		checkForDoNotArchiveMessages();
		
		//fourth row
		//add Embed Recall Link CheckBox
		if(is10OMailbox()){
			// The local variable and this.embedRecallLinkCb are the same checkbox, because
			// getEmbedRecallLinkCb stores what it returns. New 10.x subclients get it ticked.
			JCheckBox embedRecallLinkCb=getEmbedRecallLinkCb();
			gridBagLayout.setConstraints(embedRecallLinkCb, gridBagConstraints);
			checkPanel.add(embedRecallLinkCb);
			if (subClientNode.getId()<=0 && is10OMailbox()) {
				this.embedRecallLinkCb.setSelected(true);
			}
		}
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(leaveStub,gridBagConstraints);
		checkPanel.add(leaveStub);
		
		//Exclusion START
		String exclStr = messageClassExclusionTf.getText();
		// Rebuilds the name-to-checkbox map on each call; entries are keyed by the fixed class
		// names, so repeated calls overwrite rather than duplicate.
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[0],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[0]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[1],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[1]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[2],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[2]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[3],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[3]);
		
		// Each ";" token that matches a fixed class ticks its box. For example,
		// "IPM.Contact;IPM.Task" ticks Contacts and Tasks; unknown tokens, including the custom
		// part, are ignored here.
		StringTokenizer stokens = new StringTokenizer(exclStr,";");
		while (stokens.hasMoreTokens()) {
			String value= (String)stokens.nextToken();
			if(messageExclusionMap.containsKey(value)){
				((JCheckBox)(messageExclusionMap.get(value))).setSelected(true);
			}
		}
		// Exclusion END
		
		//panel for message class exclusion
		JPanel panel = new JPanel(gridBagLayout);//Panel to hold Message Exclusion
		for(int i=0;i< MESSAGE_CLASS_EXCLUSION_CHECKBOXES.length;i++){
			LayoutUtils.addRow(panel,MESSAGE_CLASS_EXCLUSION_CHECKBOXES[i]);
		}	
				
		// custom exclusion text follows the custom delimiter in the exclusion string
		TogglePanel p=new TogglePanel(customChk);
		// The custom field lives in a TogglePanel driven by customChk.
		p.add(customExclusionTf,gridBagConstraints);
		customExclusionTf.setColumns(25);
		LayoutUtils.addRow(panel,new JComponent[]{p},5,false);
		
		
		panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.messageClassExclusion.getI18n()));
		// Only the text after the first custom delimiter becomes custom text. For example,
		// "IPM.Appointment;0x15IPM.Note.X" yields "IPM.Note.X" and ticks customChk.
		if(exclStr.contains(customDelim)){
			customExclusionTf.setText(exclStr.substring(exclStr.indexOf(customDelim)+customDelim.length()));
			customChk.setSelected(true);
		}
			
				
				
		JSLabel blankLabel = new JSLabel("");
		gridBagLayout.setConstraints(blankLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,1,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		checkPanel.add(blankLabel);
		
		// The class exclusion panel is added only for is10OrMoreRecentClient clients; older
		// clients get the checkbox panel alone.
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())) {
			LayoutUtils.addRow(messageRulePanel, new JComponent[]{checkPanel,panel},0,true);
		}else {
			LayoutUtils.addRow(messageRulePanel, new JComponent[]{checkPanel},0,true);
			LayoutUtils.fillRemaining(messageRulePanel);
		}								
		
    	// change rule labels for 10.0
    	if(is10OMailbox()){
    		// 10.x mailbox wording. The hidden sent/received checkbox is still read and saved as
    		// bit 0x400.
    		useModifiedTime.setVisible(false);
    		messageRetention.setText(XChangeStringBank.Collect_messages_after.getI18n());
			messageMinimum.setText(XChangeStringBank.Collect_messages_larger_than.getI18n());
			archiveMessagesWithAttachementsOnly.setText(XChangeStringBank.Collect_only_messages_containing_attachments.getI18n());
			doNotMigrateUnreadMsg.setText(XChangeStringBank.Skip_unread_messages.getI18n());
			leaveStub.setText(XChangeStringBank.Leave_Message_Body_In_the_Stub.getI18n());
			panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Exclude_these_message_types.getI18n()));
			customChk.setText(XChangeStringBank.Custom_Eg.getI18n());
		}
		return messageRulePanel;
    }

	
	/**
	 * Source tab for newer DMA clients. It reuses onlineMailbox from the General tab and needs
	 * pstPanel, which getArchiveCriteriaPanel builds before calling this.
	 */
	private JPanel createArchRulesPanel(){
		JPanel archRulesPanel = new JPanel();
		archRulesPanel.setLayout(new GridBagLayout());
		
		archRulesPanel.setBorder(new TitledBorder(StringBank.SOURCE_1.getI18n()));
		
		LayoutUtils.addRow(archRulesPanel, onlineMailbox, true);
		if (isArchiveMailboxApplicable() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())){
  		    LayoutUtils.addRow(archRulesPanel, archiveMailbox, true);
		}

		//Init PST Panel
    	if(!is10OMailbox()){
    		// Pre-10.x agents get the PST location toggle on the source tab.
    		GridBagConstraints gc3=Utils.getRightConstraints(GridBagConstraints.NORTHWEST,true,5,15,10);
       		archRulesPanel.add(pstPanel.getTogglePanel(),gc3);	
    	}
		   		
    	LayoutUtils.fillRemaining(archRulesPanel);
    	
    	return archRulesPanel;
	}	

	/**
	 * Only disables the checkbox; this method has no path that re-enables it.
	 */
	private void checkForDoNotArchiveMessages() {
		if (((XmbBackupSetNode) subClientNode.getParent()).isUseDCChecked())
			doNotMigrateUnreadMsg.setEnabled(false);
	}

	JSLabel days1 = new JSLabel(StringBank.DAYS2.getI18n());

	JSLabel days1ForRefCopyPST = new JSLabel(StringBank.DAYS2.getI18n());

	JCheckBox leaveStubForRefCopyPST = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());

	//MB Advanced Tab Items
	JSLabel stubRetentionTime = new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());

	/**
	 * Stub retention days, 0 to 2147483647. init turns a stored -1 into the preserve choice and
	 * shows 0 with the field disabled.
	 */
	JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));

	/**
	 * Days for removing old stubs or messages on 10.x mailboxes. It starts at 730, and init
	 * replaces it with the node's value.
	 */
	JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730", new NumericDocument(0L, 2147483647L));

	JNumericTextField stubRetentionTfForRefCopyPST = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));

	JNumericTextField indexTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));

	JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());

	JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());

	JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs.getI18n());

	JCheckBox pruneStubForRefCopyPST = new JCheckBox(StringBank.PRUNE_STUB_1.getI18n());

	JRadioButton archiveTimeRb = new JRadioButton(XChangeStringBank.ARCHIVE_TIME.getI18n());

	JRadioButton receivedTimeRb = new JRadioButton(XChangeStringBank.After_message_received.getI18n());

	JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages.getI18n());

	JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());

	
	/**
	 * Shared by several stub panels. Swing keeps a component in only one container, so it shows in
	 * the last panel that adds it.
	 */
	OverrideIndexCyclesPanel overrideIndexCyclesPanel = new OverrideIndexCyclesPanel(createIndex, indexTf, archiveLabel, 100);

	JCheckBox infinite = new JCheckBox("Infinite /");

	JCheckBox donotCreateStub = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());

	
	/**
	 * Stub Rule panel for Reference Copy PST Content Indexing
	 * @return Stub rule panel
	 */
	public JPanel getStubRulePanelSC() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanelForRefCopyPST = new JPanel(gbl);

		leaveStubForRefCopyPST.setMinimumSize(new Dimension(240, 24));
		leaveStubForRefCopyPST.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		infinite.addActionListener(this);

		stubRetentionTfForRefCopyPST.setMinimumSize(new Dimension(100, 24));
		stubRetentionTfForRefCopyPST.setMaximumSize(new Dimension(100, 24));
		stubRetentionTfForRefCopyPST.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1ForRefCopyPST.setMinimumSize(new Dimension(30, 24));
		days1ForRefCopyPST.setMaximumSize(new Dimension(30, 24));
	
		// OK stores -1 as the stub retention when this box is clear, and otherwise the value of
		// stubRetentionTfForRefCopyPST.
		pruneStubForRefCopyPST.addActionListener(this);
		
		// archiveTimeRb and receivedTimeRb form a group. init selects received time when the node
		// has no archive-time flag, and OK saves whether archive time is chosen.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(archiveTimeRb);
		buttonGroup.add(receivedTimeRb);

		// Prune-stub toggle with its retention row
		GridBagLayout pruneGbl = new GridBagLayout();
		GridBagConstraints pruneGbc = new GridBagConstraints();
		JPanel myPanel = new JPanel(pruneGbl);

		JSLabel pruneLabel = new JSLabel(StringBank.PRUNE_STUB_1.getI18n());
		GridBagConstraints constraints = Utilities.getConstraints(pruneGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
		pruneGbl.setConstraints(pruneLabel, constraints);
		myPanel.add(pruneLabel);
		
		GridBagConstraints stubConstraints = Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));	
		pruneGbl.setConstraints(stubRetentionTfForRefCopyPST, stubConstraints);
		myPanel.add(stubRetentionTfForRefCopyPST);
		
		GridBagConstraints constraintsDays1 = Utilities.getConstraints(stubConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));	
		// days1 is shared with the other stub panels and moves to whichever panel adds it last.
		pruneGbl.setConstraints(days1, constraintsDays1);
		myPanel.add(days1);

		GridBagConstraints constraintsArchiveRb = Utilities.getConstraints(constraintsDays1, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));	
		pruneGbl.setConstraints(archiveTimeRb, constraintsArchiveRb);
		myPanel.add(archiveTimeRb);
		
		GridBagConstraints constraintsRcvdTime = Utilities.getConstraints(constraintsArchiveRb, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));
		pruneGbl.setConstraints(receivedTimeRb, constraintsRcvdTime);
		myPanel.add(receivedTimeRb);

		// The TogglePanel ties the retention row to the prune checkbox.
		LayoutUtils.addRow(stubMgmtPanelForRefCopyPST, new JComponent[]{new TogglePanel(pruneStubForRefCopyPST, myPanel)}, 0, true);

		GridBagConstraints constraints3 = Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 0, 0, 0));
		gbl.setConstraints(leaveStubForRefCopyPST, constraints3);
		stubMgmtPanelForRefCopyPST.add(leaveStubForRefCopyPST);

		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			gbl.setConstraints(overrideIndexCyclesPanel, constraints3);
			stubMgmtPanelForRefCopyPST.add(overrideIndexCyclesPanel);
		}
		if(isEmbedRecallLinkApplicable())
		{
			TogglePanel cbPanel = new TogglePanel(getEmbedRecallLinkCb());
			constraints3 = Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));			
			stubMgmtPanelForRefCopyPST.add(cbPanel);
		}
		JSLabel extraLabel = new JSLabel("");
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanelForRefCopyPST.add(extraLabel);
		return stubMgmtPanelForRefCopyPST;
	}

	/**
	 * Stub panel for pre-10.x agents. preserveStub and pruneStub form one group; their actions
	 * enable the retention days and time-basis radios only while pruning is chosen, and OK stores
	 * -1 for preserve.
	 */
	public JPanel getStubRulePanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanel = new JPanel(gbl);
		stubMgmtPanel.setBorder(new TitledBorder(XChangeStringBank.Stub_Management.getI18n()));

		leaveStub.setMinimumSize(new Dimension(240, 24));
		leaveStub.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		infinite.addActionListener(this);

		stubRetentionTf.setMinimumSize(new Dimension(100, 24));
		stubRetentionTf.setMaximumSize(new Dimension(100, 24));
		stubRetentionTf.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1.setMinimumSize(new Dimension(30, 24));
		days1.setMaximumSize(new Dimension(30, 24));

		preserveStub.setMinimumSize(new Dimension(300, 24));
		preserveStub.setMaximumSize(new Dimension(300, 24));

		pruneStub.setMinimumSize(new Dimension(160, 24));
		pruneStub.setMaximumSize(new Dimension(160, 24));

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(preserveStub);
		buttonGroup.add(pruneStub);

		preserveStub.addActionListener(this);
		pruneStub.addActionListener(this);
		
		GridBagConstraints constraints1 = Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 10, 0, 0));
		gbl.setConstraints(preserveStub, constraints1);
		stubMgmtPanel.add(preserveStub);

		GridBagConstraints constraints2 = Utilities.getConstraints(constraints1, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
		gbl.setConstraints(pruneStub, constraints2);
		stubMgmtPanel.add(pruneStub);

		GridBagConstraints constraints3 = Utilities.getConstraints(constraints2, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
		gbl.setConstraints(stubRetentionTf, constraints3);
		stubMgmtPanel.add(stubRetentionTf);

		GridBagConstraints constraints5 = Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
		gbl.setConstraints(days1, constraints5);
		stubMgmtPanel.add(days1);
		
		GridBagConstraints constraints6 = Utilities.getConstraints(constraints5, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
		gbl.setConstraints(donotCreateStub, constraints6);
		stubMgmtPanel.add(donotCreateStub);

		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			gbl.setConstraints(overrideIndexCyclesPanel, constraints6);
			stubMgmtPanel.add(overrideIndexCyclesPanel);
		}
		
		// The recall link row also carries the OWA server field, which makeMinimum requires while
		// the link is ticked on 10.x mailboxes.
		if((isEmbedRecallLinkApplicable())||is10OMailbox())
		{
			TogglePanel cbPanel = new TogglePanel(getEmbedRecallLinkCb());
			JSLabel OWASrvrLbl = new JSLabel (XChangeStringBank.OWA_SERVER.getI18n());
			cbPanel.add(OWASrvrLbl);
			constraints6 = Utilities.getConstraints(constraints6, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
			cbPanel.add(getOWAServerNameTf(),constraints6);
			gbl.setConstraints(cbPanel, constraints6);
			stubMgmtPanel.add(cbPanel);
		}
		JSLabel extraLabel = new JSLabel("");
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints6, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanel.add(extraLabel);
		return stubMgmtPanel;
	}

	
	/**
	 * Stub and message cleanup panel for 10.x mailboxes, placed on the Source Pruning sub-tab. The
	 * retention days field is enabled while either removal checkbox is ticked. The end-user erase
	 * box is laid out only when that feature is enabled.
	 */
	public JPanel getStubRulePanelForTurbo() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanel = new JPanel(gbl);

		// Outer Panel
		JPanel pruneStubOuterSubPanel = new JPanel(new GridBagLayout());
		
		leaveStub.setMinimumSize(new Dimension(240, 24));
		leaveStub.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		infinite.addActionListener(this);

		stubRetentionTfForTurbo.setMinimumSize(new Dimension(100, 24));
		stubRetentionTfForTurbo.setMaximumSize(new Dimension(100, 24));
		stubRetentionTfForTurbo.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1.setMinimumSize(new Dimension(30, 24));
		days1.setMaximumSize(new Dimension(30, 24));

		preserveStub.setMinimumSize(new Dimension(300, 24));
		preserveStub.setMaximumSize(new Dimension(300, 24));

		pruneStubChkForTurbo.setMinimumSize(new Dimension(160, 24));
		pruneStubChkForTurbo.setMaximumSize(new Dimension(160, 24));

		preserveStub.addActionListener(this);
		pruneStub.addActionListener(this);
		pruneStubChkForTurbo.addActionListener(this);
		removeOldMessagesChk.addActionListener(this);
		
		// Checkbox for pruning messages erased by end users
		endUserPruneMessagesChk.addActionListener(this);
		
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(archiveTimeRb);
		buttonGroup.add(receivedTimeRb);

		// Prune-stub checkbox with its retention row
		GridBagLayout pruneGbl = new GridBagLayout();
		GridBagConstraints pruneGbc = new GridBagConstraints();
		JPanel myPanel = new JPanel(pruneGbl);

		// A grid width of 0 (REMAINDER) puts each checkbox on its own row.
		GridBagConstraints constraints = Utilities.getConstraints(pruneGbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
		pruneGbl.setConstraints(pruneStubChkForTurbo, constraints);
		myPanel.add(pruneStubChkForTurbo);
		
		//Removal of stub property
		GridBagConstraints constraintsRemoveOldMessages = Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0));
		pruneGbl.setConstraints(removeOldMessagesChk, constraintsRemoveOldMessages);
		myPanel.add(removeOldMessagesChk);
	
		GridBagConstraints constraintClearupOlderThan = Utilities.getConstraints(constraintsRemoveOldMessages, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));		
		
		JSLabel removeOlderThanLabel = new JSLabel(XChangeStringBank.Cleanup_items_older_than.getI18n());		
		GridBagConstraints customkCleanupLableconstraintsOlderThan = Utilities.getConstraints(constraintClearupOlderThan, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
		pruneGbl.setConstraints(removeOlderThanLabel,customkCleanupLableconstraintsOlderThan);
		myPanel.add(removeOlderThanLabel);
		
		GridBagConstraints stubRetentionTfConstraints = Utilities.getConstraints(customkCleanupLableconstraintsOlderThan, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0));		
		pruneGbl.setConstraints(stubRetentionTfForTurbo, stubRetentionTfConstraints);
		myPanel.add(stubRetentionTfForTurbo);
		
		GridBagConstraints daysOneConstraints = Utilities.getConstraints(stubRetentionTfConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0));	
		pruneGbl.setConstraints(days1, daysOneConstraints);
		myPanel.add(days1);
		// Removal of stub properties end here.
		
		GridBagConstraints constraintsendUserPrune = Utilities.getConstraints(daysOneConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(35, 0, 0, 0));	
		pruneGbl.setConstraints(endUserPruneMessagesChk, constraintsendUserPrune);
		// The end-user erase checkbox sits outside the prune panel, below it
		JPanel panel_Checkbox = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel_Checkbox, new JComponent[] {myPanel }, 0, true);
		// The border and the end-user checkbox appear only when end-user erase is enabled.
		// Otherwise the box is not shown, but OK still saves its state.
		if(Utilities.isEndUserEraseEnabled()) {
			myPanel.setBorder(new TitledBorder(""));
			LayoutUtils.addRow(panel_Checkbox, new JComponent[] {endUserPruneMessagesChk }, 0, true);
		}
		LayoutUtils.addRow(pruneStubOuterSubPanel, new JComponent[] {panel_Checkbox }, 5, true);
		LayoutUtils.addRow(stubMgmtPanel, pruneStubOuterSubPanel, true);

		GridBagConstraints constraints3 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 15, 0, 0));
		gbl.setConstraints(leaveStub, constraints3);

		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			gbl.setConstraints(overrideIndexCyclesPanel, constraints3);
			stubMgmtPanel.add(overrideIndexCyclesPanel);
		}

		JSLabel extraLabel = new JSLabel("");
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanel.add(extraLabel);
		
		if(is10OMailbox()) {
			days1.setText(XChangeStringBank.Days_based_on_received_time_Source.getI18n());
		}
			
		return stubMgmtPanel;
	}

    JSLabel                       days1ForTurbo                   = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());

    JRadioButton                  replaceMessageWithStubRbForTurbo = new JRadioButton(XChangeStringBank.Create_Stubs.getI18n());

    JRadioButton                  deleteTheMessageRbForTurbo      = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());

    /**
     * Retention radios for mailbox subclients: forever stores -1, delete immediately stores 0, and
     * older-than stores the day count.
     */
    private JRadioButton          foreverRetainDataRb             = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n(), true);

    private JRadioButton          retainDataAfterRb               = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());

    //For Plugin
    private JRadioButton          deleteImmeRb                    = new JRadioButton(XChangeStringBank.If_deleted_on_source.getI18n());

    /**
     * Read by OK when retainDataAfterRb is chosen. Its range is 1 to 2147483647 and its default
     * 1825; new compliance subclients are reset to 1825.
     */
    JNumericTextField             retainDataTfForTurbo            = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));

    /**
     * Created by getOWAServerNameTf. It stays null when no stub panel asked for it, and OK then
     * leaves the node's OWA server name alone.
     */
    private JTextField            owaServerNameTf;

    /**
     * Retention panel for reference-copy subclients, with three grouped choices. The node's option
     * type picks the selection: null, or any value other than 1 and 2, selects never; 1 loads the
     * received-time days and 2 the reference-copy days. OK maps the choices back to option types
     * 0, 1 and 2.
     */
    private void initRetainDataPanelForRefCopyClient() {

        GridBagLayout gblForDataRetention = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel refcopyDataRetentionPanel = new JPanel(gblForDataRetention);

        // Disabled at first; the item listeners below keep each field's enabled state in step with
        // its own radio.
        retainDataTfForTurbo0.setEnabled(false);
        retainDataTfForTurbo1.setEnabled(false);

        ButtonGroup buttonRetentionGrp = new ButtonGroup();
        buttonRetentionGrp.add(olderThanRb1);
        buttonRetentionGrp.add(olderThanRb);
        buttonRetentionGrp.add(neverRb);

        olderThanRb1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                retainDataTfForTurbo1.setEnabled(olderThanRb1.isSelected());
            }
        });

        olderThanRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                retainDataTfForTurbo0.setEnabled(olderThanRb.isSelected());
            }
        });

        if (subClientNode.getOptionType() == null) {
            neverRb.setSelected(true);
        } else
            switch (subClientNode.getOptionType()) {
                case 1: // based on received time
                    olderThanRb.setSelected(true);
                    retainDataTfForTurbo0.setIntValue(subClientNode.getRetainDataTime());
                    break;
                case 2: // based on reference copy time
                    olderThanRb1.setSelected(true);
                    retainDataTfForTurbo1.setIntValue(subClientNode.getRetainDataTime());
                    break;
                default: // FOREVER

                    neverRb.setSelected(true);

                    break;
            }

        GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(neverRb, gcr);
        refcopyDataRetentionPanel.add(neverRb);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(olderThanRb, gcr);
        refcopyDataRetentionPanel.add(olderThanRb);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gblForDataRetention.setConstraints(retainDataTfForTurbo0, gcr);
        refcopyDataRetentionPanel.add(retainDataTfForTurbo0);
        retainDataTfForTurbo0.setColumns(5);

        gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(daysBasedLblRcvTime, gcr);
        refcopyDataRetentionPanel.add(daysBasedLblRcvTime);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(olderThanRb1, gcr);
        refcopyDataRetentionPanel.add(olderThanRb1);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gblForDataRetention.setConstraints(retainDataTfForTurbo1, gcr);
        refcopyDataRetentionPanel.add(retainDataTfForTurbo1);
        retainDataTfForTurbo1.setColumns(5);

        gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(daysBsedLblCopyTime, gcr);
        refcopyDataRetentionPanel.add(daysBsedLblCopyTime);

        LayoutUtils.addRow(refcopyDataRetentionPanel, new JComponent[] { new JSLabel(
                XChangeStringBank.Retention_Note_1.getI18n()) }, 15, false);

        JPanel borderPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(borderPanel, refcopyDataRetentionPanel, true);
        refcopyDataRetentionPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));

        LayoutUtils.fillRemaining(borderPanel);

        // Added as a plain Retention tab, without the Media/Source sub-tabs used for mailboxes.
        tabbedPane.add(FsdmStringBank.Retention.getI18n(), borderPanel);

    }

    /**
     * Puts forever, delete after and delete immediately radio buttons on the
     * panel
     */
    public void initRetainDataPanel() {
        // Reference copies that are not PST archiving use the panel above and return early.
        // Otherwise the node's retain-data time picks the radio: a new subclient gets forever, 0
        // means delete immediately, -1 means forever, and any other value is a day count loaded
        // into the field.
        if (isRefCopySubclient() && !isPSTArchivingSubclient()) {
            initRetainDataPanelForRefCopyClient();
            return;
        } else {
            if (isPSTArchivingSubclient()) {
                // PST archiving subclients cannot choose delete immediately.
                deleteImmeRb.setEnabled(false);
            }
            // These listeners fire on both select and deselect, so the field follows the last
            // change. The explicit setEnabled after the selection below sets the starting state.
            foreverRetainDataRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(false);
                }
            });
            deleteImmeRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(false);
                }
            });
            retainDataAfterRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(true);
                }
            });

            ButtonGroup buttonRetentionGrp = new ButtonGroup();
            buttonRetentionGrp.add(foreverRetainDataRb);
            buttonRetentionGrp.add(retainDataAfterRb);
            buttonRetentionGrp.add(deleteImmeRb);

            if (subClientNode.getId() <= 0) {
                foreverRetainDataRb.setSelected(true);
                if (isComplianceSubclient()) {
                    retainDataTfForTurbo.setInt(1825);
                }
            } else if (subClientNode.getRetainDataTime() == 0) {
                deleteImmeRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(false);
            } else if (subClientNode.getRetainDataTime() == -1) {
                foreverRetainDataRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(false);
            } else {
                retainDataAfterRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(true);
                retainDataTfForTurbo.setInt(subClientNode.getRetainDataTime());
            }
            // Makes the field's state match the selected radio, whichever branch ran above.
            retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());

            GridBagLayout gblForDataRetention = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();

            JPanel refcopyDataRetentionPanel = new JPanel(gblForDataRetention);

            retainDataTfForTurbo.setColumns(5);

            GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(deleteImmeRb, gcr);
            refcopyDataRetentionPanel.add(deleteImmeRb);

            gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(retainDataAfterRb, gcr);
            refcopyDataRetentionPanel.add(retainDataAfterRb);

            gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
            gblForDataRetention.setConstraints(retainDataTfForTurbo, gcr);
            refcopyDataRetentionPanel.add(retainDataTfForTurbo);

            gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(days1ForTurbo, gcr);
            refcopyDataRetentionPanel.add(days1ForTurbo);

            gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(foreverRetainDataRb, gcr);
            refcopyDataRetentionPanel.add(foreverRetainDataRb);

            LayoutUtils.addRow(refcopyDataRetentionPanel, new JSLabel(XChangeStringBank.Retention_Note_1.getI18n()),
                    true);

            LayoutUtils.addRow(refcopyDataRetentionPanel, new JComponent[] { new JSLabel(
                    XChangeStringBank.Retention_Note_Recall.getI18n()) }, 45, true, 5);

            JPanel borderPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(borderPanel, refcopyDataRetentionPanel, true);
            refcopyDataRetentionPanel.setBorder(BorderFactory
                    .createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));

            LayoutUtils.fillRemaining(borderPanel);

            // Media pruning is always present. The source pruning sub-tab reuses
            // getStubRulePanelForTurbo and is left out for PST archiving.
            JTabbedPane tabbedPaneForMailboxRetentions = new JTabbedPane();
            tabbedPaneForMailboxRetentions.add(XChangeStringBank.Media_Pruning.getI18n(), borderPanel);
            // PST archiving subclients have no source pruning tab
            if (!isPSTArchivingSubclient()) {
                tabbedPaneForMailboxRetentions.add(XChangeStringBank.Source_Pruning.getI18n(), getStubRulePanelForTurbo());
            }

            JPanel retPanel = new JPanel(new BorderLayout());
            retPanel.add(tabbedPaneForMailboxRetentions, BorderLayout.CENTER);

            tabbedPane.add(FsdmStringBank.Retention.getI18n(), retPanel);

        }
    }

    /**
     * Needs an is90OrMoreRecentClient client and a node whose app type supports recall links.
     */
    private boolean isEmbedRecallLinkApplicable() {
        if (!is90OrMoreRecentClient()) {
            return false;
        }
        if (!subClientNode.isEmbedRecallLinkApplicableForThisAppType()) {
            return false;
        }
        return true;
    }

    /**
     * Creates a new field on each call and keeps it in owaServerNameTf for OK and makeMinimum to
     * read.
     */
    private JTextField getOWAServerNameTf() {
        owaServerNameTf = new JTextField(32);
        owaServerNameTf.setText(subClientNode.getOWAServerName());

        return owaServerNameTf;
    }

    /**
     * Creates a new checkbox on each call, ticked from the node, and keeps it in
     * embedRecallLinkCb. 10.x mailboxes get the recall-link-in-body wording.
     */
    private JCheckBox getEmbedRecallLinkCb() {
        embedRecallLinkCb = new JCheckBox(XChangeStringBank.EMBED_RECALL_LINK.getI18n(),
                subClientNode.isEmbedRecallLink());
        if (is10OMailbox()) {
            embedRecallLinkCb.setText(XChangeStringBank.Add_Recall_Link_to_stub_body.getI18n());
        }
        return embedRecallLinkCb;
    }

    /**
     * For 10.x mailboxes the master switch toggles a panel that chooses between creating stubs and
     * deleting messages; OK stores the delete choice as the node's do-not-create-stub value. Other
     * agents get the switch alone.
     */
    public JPanel getManualMigrationPanel() {
        JPanel panelToBeRet = new JPanel(new GridBagLayout());
        if (is10OMailbox()) {
            ButtonGroup bg = new ButtonGroup();
            bg.add(replaceMessageWithStubRbForTurbo);
            bg.add(deleteTheMessageRbForTurbo);

            m_manualRetentionEnableAllrules.setText(XChangeStringBank.enableMessageRules.getI18n());
            GridBagLayout retentionPolicyOptsLayout = new GridBagLayout();
            JPanel retentionPolicyOptsPanel = new JPanel(retentionPolicyOptsLayout);
            GridBagConstraints ffileConstraint = Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1d,
                    0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
            retentionPolicyOptsLayout.setConstraints(replaceMessageWithStubRbForTurbo, ffileConstraint);
            retentionPolicyOptsPanel.add(replaceMessageWithStubRbForTurbo);

            GridBagConstraints fStubConstraint = Utilities.getConstraints(ffileConstraint, -1, -1, 0, 1, 1d, 0.0d,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
            retentionPolicyOptsLayout.setConstraints(deleteTheMessageRbForTurbo, fStubConstraint);
            retentionPolicyOptsPanel.add(deleteTheMessageRbForTurbo);

            m_manualRetentionEnableAllrules.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Turning archiving on keeps the custom exclusion field greyed out while its
                    // checkbox is clear.
                    if (m_manualRetentionEnableAllrules.isSelected() && !customChk.isSelected()) {
                        customExclusionTf.setEnabled(false);
                    }
                }
            });

            TogglePanel manualRetentionRulesPanel = new TogglePanel(m_manualRetentionEnableAllrules,
                    retentionPolicyOptsPanel);
            GridBagLayout gblForDataRetention = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, -1, 1, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(10, 5, 0, 5));
            panelToBeRet.setLayout(gblForDataRetention);
            gblForDataRetention.setConstraints(manualRetentionRulesPanel, gcr);
            panelToBeRet.add(manualRetentionRulesPanel);
            panelToBeRet.add(new JSLabel());
        } else {
            panelToBeRet.setBorder(new EmptyBorder(10, 10, 10, 10));

            LayoutUtils.addRow(panelToBeRet, new JComponent[] { m_manualRetentionEnableAllrules }, 0, true, 0);
        }
		return panelToBeRet;
	}

    /**
     * True when the agent node reports an Exchange version ID of 14 or more; other node types
     * return false.
     */
    private boolean isArchiveMailboxApplicable() {
        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if (appNode instanceof XmbApplicationNode) {
            return ((XmbApplicationNode) appNode).getExchangeVersionIdNameItem().getId() >= 14;
        }

        return false;
    }

    /**
     * Agent nodes that are not XmbApplicationNode count as not Exchange Online.
     */
    private boolean isExchangeOnlineSelected() {
        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if (appNode instanceof XmbApplicationNode) {
            return ((XmbApplicationNode) appNode).isExchangeOnline();
        }

        return false;
    }

	JCheckBox archiveEverything = new JCheckBox(XChangeStringBank.archiveEverything.getI18n());

	/**
	 * Feeds PSTLocationPanel the node's stored PST settings; the client node is found three levels
	 * up, as in getClientId.
	 */
	private class PSTLocationImpl implements PSTLocationPanel.IPSTLocation {

		@Override
		public boolean getEnablePstLocation() {
			return subClientNode.getEnablePstLocation();
		}

		@Override
		public String getPSTLocation() {
			return subClientNode.getPSTLocation();
		}

		@Override
		public boolean isNetworkBrowseSupported() {
			return true;
		}

		@Override
		public String getPSTUserName() {
			return subClientNode.getPSTUserName();
		}

		@Override
		public ClientNode getClientNode() {
			return (ClientNode) subClientNode.getParent().getParent().getParent();
		}
	}

	/**
	 * Builds the archive rules area: watermark, message and attachment sub-tabs, plus PST and stub
	 * sub-tabs for pre-10.x agents, under the master archiving switch. It creates pstPanel, which
	 * createArchRulesPanel, makeMinimum, getSubClientPropertiesFlags and OK use, so it must run
	 * before them. Compliance subclients get only the do-not-archive time range instead of the
	 * rules tabs.
	 */
	public JPanel getArchiveCriteriaPanel() {
		JPanel waterMarkRulePanel = getWaterMarkRulePanel();// watermark rule tab
		JPanel stubPanel = new JPanel();//FS stubbing rule tab
		// Only pre-10.x agents get the stub rules sub-tab.
		if (!is10OMailbox()){
			stubPanel = getStubRulePanel();
		}
		JPanel messageRulePanel = getMessageRulePanel();//message rule tab

		pstPanel = new PSTLocationPanel(getContext(), getAppTypeId(), new PSTLocationImpl());
		JPanel pstRulesPanel = new JPanel(new GridBagLayout());
		pstRulesPanel.setLayout(new GridBagLayout());

		// archiveEverything is enabled only while a PST location is enabled; itemStateChanged
		// keeps that in step when manage-PST stubs applies.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())){
			archiveEverything.setEnabled(pstPanel.isPSTLocationEnabled());
			LayoutUtils.addRow(pstRulesPanel, archiveEverything);
		}

		if (GUIMessage.isDMA(getAppTypeId()) && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())) {
			LayoutUtils.addRow(pstRulesPanel, pstPanel.getTogglePanel()); // Enable archiving from Personal Folders
		}
		// This dialog is registered on the PST enabler only when the manage-PST panel exists,
		// which is what itemStateChanged relies on.
		if (subClientNode.isExchangeManagePstStubsApplicable()) {
			managePstPanel = new ExchangeManagePSTStubsPanel(getContext(), subClientNode.getExchangeManagePstStubs());
			LayoutUtils.addRow(pstRulesPanel, new JComponent[] { managePstPanel }, 0, true);
			pstPanel.m_pstLocationEnabler.addItemListener(this);
			managePstPanel.setManagePSTStubPanel(pstPanel.isPSTLocationEnabled());
		}
		LayoutUtils.fillRemaining(pstRulesPanel);

		// Final so the listener below can reach the sub-tabs by title.
		final JTabbedPane rulesTab = new JTabbedPane();

		//Archive source tab
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) && GUIMessage.isDMA(getAppTypeId())) {
			rulesTab.add(XChangeStringBank.archiveSource.getI18n(),
					createArchRulesPanel());
		}
		
		rulesTab.add(MESSAGE_RULE_TAB_TITLE, messageRulePanel);
		rulesTab.add(WATERMARK_RULE_TAB_TITLE, waterMarkRulePanel);
		if (is10OMailbox()){
			useTimeAndSize.setVisible(false); // hide useEither age or size checkbox in dataset properties
			rulesTab.add(ATTACHMENT_RULE_TAB_TITLE, includeExcludePanel);
			changeIncludeExcludeStrings(includeExcludePanel);
		}else{
			rulesTab.add(XChangeStringBank.Attachment_Filter.getI18n(), includeExcludePanel);	//Attachment Filter
			rulesTab.add(XChangeStringBank.PST.getI18n(), pstRulesPanel); 									//PST Tab
		}
		if (!is10OMailbox()){
			rulesTab.add(STUB_RULE_TAB_TITLE, stubPanel);//Exchange Stub Options
		}
		rulesTab.setBorder(new EmptyBorder(5, 5, 5, 5));

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel resultPanel = new JPanel(new BorderLayout());

		// this for DoNotArchive Panel

		JPanel compliancePanel = new JPanel();
		JPanel donotArchivePanel = new JPanel();
		// Compliance subclients show only the do-not-archive range; the rules tab is built but not
		// added.
		if (isComplianceSubclient()) {
			compliancePanel.setLayout(new GridBagLayout());
			donotArchivePanel.setLayout(new GridBagLayout());

			donotarchiveBeforeTime.setUnixTime(subClientNode.getDonotArchiveBeforeOrAfter().getFirstId());
			donotarchiveAfterTime.setUnixTime(subClientNode.getDonotArchiveBeforeOrAfter().getSecondId());

			beforeTimeChk.setSelected(subClientNode.getDonotArchiveBeforeOrAfter().getFirstId() == 0 ? false : true);
			afterTimeChk.setSelected(subClientNode.getDonotArchiveBeforeOrAfter().getSecondId() == 0 ? false : true);

			LayoutUtils.addRow(donotArchivePanel, new JComponent[] { new TogglePanel(beforeTimeChk, donotarchiveBeforeTime),
					new TogglePanel(afterTimeChk, donotarchiveAfterTime) }, 0, false);
			donotArchivePanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Dont_Archive.getI18n()));
			LayoutUtils.addRow(compliancePanel, new JComponent[] { donotArchivePanel }, 0, false);
			LayoutUtils.fillRemaining(compliancePanel);
			resultPanel.add(compliancePanel, BorderLayout.CENTER);

		} else {
			resultPanel.add(getManualMigrationPanel(), BorderLayout.NORTH);//Enable one pass migration panel
			resultPanel.add(rulesTab, BorderLayout.CENTER);
		}

		m_manualRetentionEnableAllrules.setEnabled(ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClient().getId()));
		// Runs on every selection change of the master switch. It enables the message rules and
		// the watermark and attachment sub-tabs only while archiving is on, and Exchange Online
		// keeps the watermark tab off.
		m_manualRetentionEnableAllrules.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				Utilities.disableComponent(rulesTab.getComponentAt(rulesTab.indexOfTab(MESSAGE_RULE_TAB_TITLE)), !m_manualRetentionEnableAllrules.isSelected());
				//For Plugin
				if (!is10OMailbox()){
					leaveStub.setEnabled(true);
					archiveMessagesWithAttachementsOnly.setEnabled(Boolean.TRUE);
				}
				rulesTab.setEnabledAt(rulesTab.indexOfTab(WATERMARK_RULE_TAB_TITLE),
						m_manualRetentionEnableAllrules.isSelected());

				if(is10OMailbox() && isExchangeOnlineSelected()){
					rulesTab.setEnabledAt(rulesTab.indexOfTab(WATERMARK_RULE_TAB_TITLE), false);
				}

				if (is10OMailbox()){
					rulesTab.setEnabledAt(rulesTab.indexOfTab(ATTACHMENT_RULE_TAB_TITLE),
							m_manualRetentionEnableAllrules.isSelected());
				}else{
					// this is for different tab - 'Attachment Filter'
					rulesTab.setEnabledAt(rulesTab.indexOfTab(XChangeStringBank.Attachment_Filter.getI18n()),
							m_manualRetentionEnableAllrules.isSelected());
				}
				// the synthetic full tab follows the archiving checkbox, except for turbo subclients
				if(!subClientNode.isTurboSubClient()){
					// Looks up the synthetic full tab by title; -1 means it is absent.
					int synthFullTabId = tabbedPane.indexOfTab(WfsStringBank.SYNTHFULL_VERSION.getI18n());
					if (synthFullTabId != -1) {
						tabbedPane.setEnabledAt(synthFullTabId,
								m_manualRetentionEnableAllrules.isSelected());
					}
				}
				// Returns to the first sub-tab, so the view does not stay on a tab that was just
				// disabled.
				rulesTab.setSelectedIndex(0);
				checkForDoNotArchiveMessages();//checking for Do not archive messages
				if(is10OMailbox()){
					// Turning archiving on for a non-turbo 10.x subclient resets the rules to
					// fixed defaults: 50 percent disk, 100 and 80 percent mailbox watermarks, 30
					// days, 1024 KB, recall link and stubs on, and all four class exclusions
					// ticked.
					if(m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()){
						// enabling archiving restores the default rule options
						leaveStub.setSelected(true);
						embedRecallLinkCb.setSelected(true);
						useModifiedTime.setSelected(true);// Sent-Receive Time
						appointmentChk.setSelected(true);
						contactChk.setSelected(true);
						scheduleChk.setSelected(true);
						taskChk.setSelected(true);
						diskSpace.setSelected(true);//Used disk space option
						mailBoxSize.setSelected(true);//Mailbox size option
						// Exchange Online clears both quota checkboxes before their fields are
						// enabled, so those fields end up disabled.
						if(isExchangeOnlineSelected()){
							diskSpace.setSelected(false);
							mailBoxSize.setSelected(false);
						}
						diskSpaceTf.setEnabled(diskSpace.isSelected());//to enable HW & LW markups for Used disk space
						mailboxSizeTf.setEnabled(mailBoxSize.isSelected());//High water mark
						mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());//Low water mark
						diskSpaceTf.setInt(50);
						mailboxSizeTf.setInt(100);
						mailboxMinSizeTf.setInt(80);
						messageRetentionTime.setInt(30);
						messageMinimumSize.setInt(1024);
						if(isExchangeOnlineSelected()){
							// quota rules are not supported by Exchange Online
							diskSpace.setSelected(false);
							mailBoxSize.setSelected(false);
						}
					}
					// On 10.x mailboxes, delete-immediately retention is allowed only while
					// archiving is off and the subclient is not turbo.
					deleteImmeRb.setEnabled(!m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient());
				}
			}
		});

		// Runs on clicks and doClick, after the item listener. Turning archiving on for the
		// default non-turbo subclient whose flag has bit 0x20000000 asks for confirmation, and an
		// answer of 1 unticks the switch. On 10.x mailboxes, turning archiving on while
		// delete-immediately retention is chosen is refused with a warning.
		m_manualRetentionEnableAllrules.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean archiveFilter = false;
				if((subClientNode.getSubClientPropertiesFlag() & 0x20000000L) > 0L)
					archiveFilter = true;

				if(subClientNode.isDefault() && m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()){
					if(archiveFilter)
					{
						int answer = Utilities.showYesNoMessage(XChangeStringBank.Confirmation_on_onepass.getI18n(), StringBank.CONFIRM.getI18n());
						if(answer == 1)
							m_manualRetentionEnableAllrules.setSelected(false);
					}
				}
				if(is10OMailbox()){
					if(deleteImmeRb.isSelected()){
						Utilities.showWarningMessage(XChangeStringBank.Delete_Immediately_Warning.getI18n());
						m_manualRetentionEnableAllrules.setSelected(false);
					}
				}
			}
		});

		//setting mnemonic key
		m_manualRetentionEnableAllrules.setMnemonic('M');

		// doClick after setSelected(true) leaves the switch clear and fires both listeners, so the
		// disabled state is applied. setSelected(true) alone fires only the item listener. The
		// switch ends ticked for a 10.x node with stubbing enabled, and for other agents without
		// manual retention.
		if (is10OMailbox()) {
			if (subClientNode.isEnableStubbing()) {
				m_manualRetentionEnableAllrules.setSelected(true);
			} else {
				m_manualRetentionEnableAllrules.setSelected(true);
				m_manualRetentionEnableAllrules.doClick();
			}
		} else if (!subClientNode.isManualRetention()) {
			m_manualRetentionEnableAllrules.setSelected(true);
		} else {
			m_manualRetentionEnableAllrules.setSelected(true);
			m_manualRetentionEnableAllrules.doClick();
		}

		// A node whose user object is null or has an empty name starts with archiving off.
		if (subClientNode.getUserObject() == null || ((IdNameItem) subClientNode.getUserObject()).getName().equals("")) {
			m_manualRetentionEnableAllrules.setSelected(true);
			m_manualRetentionEnableAllrules.doClick();
		}
		deleteImmeRb.setEnabled(!m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient());// For Plugin

		return resultPanel;
	}

	
	/**
	 * Replaces the attachment filter label texts with the attachment rule texts.
	 * @param c
	 */
	
	private void changeIncludeExcludeStrings(Component c) {
		if (c == null || !(c instanceof Container)) {
			return;
		}
		Component[] comps = ((Container) c).getComponents();
		int count = comps.length;
		for (int i = 0; i < count; i++) {
			Component temp = comps[i];
			// Descends only into JPanels, so labels inside other container types keep their text.
			if (temp instanceof JPanel) {
				changeIncludeExcludeStrings(temp);
			}else if (temp instanceof JSLabel) {
				if (((JSLabel) temp).getText().equals(
						ComponentsStringBank.Exclude_Attachment_Filter7.getI18n())) {
					((JSLabel) temp).setText(ComponentsStringBank.Exclude_Attachment_Rules.getI18n());
				}
				if (((JSLabel) temp).getText().equals(
						ComponentsStringBank.Include_Attachment_Filter7.getI18n())) {
					((JSLabel) temp).setText(ComponentsStringBank.Include_Attachment_Rules.getI18n());
				}
			}
		}
	}

	JSLabel lowWMDiskSpace = new JSLabel(XChangeStringBank.Stop_Archive_if_disk_space_is_less_than.getI18n());

    
    XmbConfigurationDialog configDialog = null;



    JRadioButton preserveStubForRefCopyPST = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());

    JSLabel days1ForVerionsTurbo = new JSLabel(StringBank.DAYS2.getI18n());



    //Mailbox-filter option
    JSLabel includeFilterLb = new JSLabel(XChangeStringBank.Include_Attachment_Filter7.getI18n());

    JSLabel excludeFilterLb = new JSLabel(XChangeStringBank.Exclude_Attachment_Filter7.getI18n());

    ControlledTextField excludeFilterStringTx = new ControlledTextField(32);

    ControlledTextField includeFilterStringTx = new ControlledTextField(32);

    /**
     * Characters refused by the two filter text fields; init sets them on both.
     */
    public char[] invalidCharacters = { '/', '\\', ':', '"', '<', '>', '|' };

    JCheckBox pst = new JCheckBox(XChangeStringBank.PST.getI18n());

    JCheckBox JCheckBox1 = new JCheckBox(XChangeStringBank.Make_this_the_default_subclient.getI18n());

    JSLabel JLabel4 = new JSLabel();

    JSLabel JLabel5 = new JSLabel();

    JSLabel JLabel6 = new JSLabel();


    JPanel JPanel2 = new JPanel();

    JSLabel JLabel10 = new JSLabel();

    JSLabel JLabel11 = new JSLabel();

    JSLabel JLabel12 = new JSLabel();

    JPanel JPanel4 = new JPanel();

    JSLabel JLabel15 = new JSLabel();

    SortedComboBoxModel comboBoxModel = new SortedComboBoxModel();

    SComboBox SComboBox1 = null;

    JButton JButton1 = new Utilities.NonDefaultButton();

    JSLabel JLabel16 = new JSLabel();

    JSLabel JLabel36 = new JSLabel();

    /**
     * Shows the retention value. init writes the cycle first, then overwrites it with the time
     * when that is non-zero; getRetentionTime parses it and falls back to 0.
     */
    NumericTextField JTextField3 = new NumericTextField(null, new NumericDocument(0L, 100000L));

    NumericTextField JTextField33 = new NumericTextField(null, new NumericDocument(0L, 100000L));

    
    
    
    NTableModel tableModel = null;



    //Data Members
    Vector data = null;

    /**
     * Collected by setPipelineVector from the pipeline dialog. sendChanges and the new backup set
     * path copy it to the node when it is non-null.
     */
    Vector pipelineVector = null;

    /**
     * True for a new subclient (ID 0 or less), set in init or by setSendWithContent. It makes
     * sendChanges include the content rows, forces a send on OK, and changes which node
     * configureAction passes on.
     */
    boolean sendWithContent = false;

    // Target of a browse result: 3 = pre-backup path, 4 = post-backup path, otherwise an exclusion filter
    int retListModel = 0;

    /**
     * Outside the new backup set flow, the subclient lock is released here; the config dialog
     * reference is dropped before the base class disposes the window.
     */
    public void dispose()
    {
        // unlock the subclient
    	
        if(newBackupSetDialog == null)  
        {
            subClientNode.cancelLock();

        }        

        configDialog=null;
        super.dispose();
    }

    /**
     * Receives a browse result. retListModel, set just before the browse dialog opened, decides
     * whether the result is the pre command path, the post command path, or a mailbox exclusion,
     * which must then be a StringPath.
     */
    public void setSrcPath(Object bs) {
        String input = bs.toString();
        if ( input == null ){
            return;
        }
        switch(retListModel) {
           case 3 :
             JTextField1.setText(input); break;
           case 4 :
             JTextField2.setText(input); break;
           default:
             addFilter((StringPath) bs);
        }               
    }


    /**
     * Rejects the all-mailboxes entry with an error and drops duplicates compared by text, so
     * browsing the same mailbox twice adds it once.
     */
    private void addFilter(StringPath bs) {
        String searchString = XChangeStringBank.All_Mailboxes.getI18n();
        if (bs.toString().equals(searchString)) {
            Utilities.showErrorMessage(this,
                                       XChangeStringBank.Cannot_select_1All_Mailboxes1_as_an_exclusion6.getI18n());
            return;
        }

        for (int i = 0; i < noDirsListModel.size(); i++) {
            if (noDirsListModel.getElementAt(i).toString().equals(bs.toString())) {
                return;
            }
        }
        noDirsListModel.addElement(bs);
    }

    /**
     * Both branches open the same browse dialog; only the title text differs. The result arrives
     * through setSrcPath with target 3.
     */
    private void preBackupBrowseAction() {
        retListModel = 3;
        ClientNode cn = (ClientNode) subClientNode.getParent().getParent().getParent();
        String title = "";
        Object[] args = {
            subClientNode.toString()};

        String titleExtra = "";
        if (GUIMessage.isDMA(this.subClientNode.getAppType().getId())) {
        		String titleStr = (GUIMessage.isArchiver(this.subClientNode.getAppType().getId())) 
        				? XChangeStringBank.Browsing_for_Pre15Archive_process_of_10012.getI18n() 
        				: XChangeStringBank.Browsing_for_Pre15Archive_process_of_10012.getI18n();
             title = java.text.MessageFormat.format(titleStr,args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        } else {
            title = java.text.MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.
                getI18n(), args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        }

    }

    /**
     * Same as preBackupBrowseAction but with target 4, so the result goes to the post command
     * field.
     */
    private void postBackupBrowseAction() {
        retListModel = 4;
        ClientNode cn = (ClientNode) subClientNode.getParent().getParent().getParent();
        String title = "";
        Object[] args = {
            subClientNode.toString()};

        String titleExtra = "";
        if (GUIMessage.isDMA(this.subClientNode.getAppType().getId())) {
        	String titleStr = (GUIMessage.isArchiver(this.subClientNode.getAppType().getId())) 
    				? XChangeStringBank.Browsing_for_Post15Archive_process_of_10012.getI18n() 
    				: XChangeStringBank.Browsing_for_Post15Archive_process_of_10012.getI18n();
             title = java.text.MessageFormat.format(titleStr,args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        } else {
            title = java.text.MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.
                getI18n(), args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        }

    }

    

    private boolean isEditable = false;

    private JCheckBox optimizeIndexFoxIncrementalBackupCb= new JCheckBox();

    /**
     * Offered for mailbox subclients on 11 or newer clients, or on 10 clients when the global
     * setting allows it, but never for reference copy or PST archiving.
     */
    private boolean isOptimizeCheckBoxAllowed() {
       return (isExchangeMB11OrMoreSubclient() || isExchangeMB10Subclient()) && !isRefCopySubclient() && !isPSTArchivingSubclient();
       
    }

    private boolean isExchangeMB10Subclient() {
        return Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed() && subClientNode!=null && GUIMessage.isExchangeMailboxAppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is10Client(getClientId());
     }

    private boolean isExchangeMB11OrMoreSubclient() {
        return subClientNode!=null && GUIMessage.isExchangeMailboxAppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
    }

    private boolean isExchangeCA11OrMoreSubclient() {
        return subClientNode!=null && GUIMessage.isExchangeComplainceArchiver(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
    }

    /**
     * Called from the constructor before layout. It sets editability, fills the storage selectors
     * from the standard devices, builds the mailbox table in SList1, loads both filter lists, and
     * copies the node's archive, stub and quota settings into the shared widgets. Defaults for new
     * subclients (ID 0 or less) are also applied here.
     */
    private void init(boolean isEditable) 
	{
        this.isEditable = isEditable;
        this.setEditable(isEditable);
        JLabel83.setDisplayedMnemonic('S');
        JLabel83.setLabelFor(JTextField81);
        JRadioButton1.setMnemonic('I');
        JRadioButton2.setMnemonic('F');
        JLabel13.setDisplayedMnemonic('P');
        JLabel13.setLabelFor(JTextField1);
        JLabel14.setDisplayedMnemonic('O');
        JLabel14.setLabelFor(JTextField2);
        JButton1.setMnemonic('A');
        JButton2.setMnemonic('C');
        btnAddMailboxes.setMnemonic('A');
        JButton4.setMnemonic('E');
        JButton6.setMnemonic('D');
        JButton7.setMnemonic('L');
        JLabel15.setDisplayedMnemonic('S');
        // The name field stays read-only for one-pass app types even when the dialog is editable.
        if (isExchangeOnePassAppType())
			JTextField81.setEnabled(false);
        else
			JTextField81.setEnabled(isEditable);
        JRadioButton1.setEnabled(isEditable);
        JRadioButton2.setEnabled(isEditable);
        JTextField1.setEnabled(isEditable);
        JTextField2.setEnabled(isEditable);
        JTextField3.setEnabled(isEditable);
        JTextField33.setEnabled(isEditable);
        JButton1.setEnabled(isEditable);
        JButton2.setEnabled(isEditable);
        btnAddMailboxes.setEnabled(isEditable);
        JButton4.setEnabled(isEditable);
        JButton6.setEnabled(isEditable);
        JButton7.setEnabled(isEditable);
        JCheckBox1.setEnabled(isEditable);
        // The default checkbox cannot be changed on the subclient that is already default.
        if (isEditable)
			JCheckBox1.setEnabled(!subClientNode.isDefault());
        JCheckBox1.setSelected(subClientNode.isDefault());
        SList2.setCellRenderer(new FilterPathListCellRenderer());
        SList3.setCellRenderer(new FilterPathListCellRenderer());
        // Skips adjusting events. Delete is enabled only in an editable dialog with a StringPath
        // entry selected.
        SList2.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
				
                    if (XmbSubClientPropertyDialog.this.isEditable && (SList2.getSelectedIndex() > -1)) {
                        if (!(SList2.getSelectedValue() instanceof StringPath)) {
                            JButton4.setEnabled(false);
                        } else {
                            JButton4.setEnabled(true);
                        }
                    } else {
                        JButton4.setEnabled(false);
                    }
                }
            });
        // Same rule for the pattern list, covering both its Edit and Delete buttons.
        SList3.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
				
                    if (XmbSubClientPropertyDialog.this.isEditable && (SList3.getSelectedIndex() > -1)) {
                        if (!(SList3.getSelectedValue() instanceof StringPath)) {
                            JButton9.setEnabled(false);
                            JButton7.setEnabled(false);
                        } else {
                            JButton9.setEnabled(true);
                            JButton7.setEnabled(true);
                        }
                    } else {
                        JButton9.setEnabled(false);
                        JButton7.setEnabled(false);
                    }
                }
            });
        if (subClientNode.getId() <= 0) {
			sendWithContent = true;
		}
        Object _deviceNode = null;
        Vector devices = DevicesNode.instance(
                                    getContext()).
            getStandardDevices();
        IdNameItem storagePolicyItem = subClientNode.getArchiveGroup();
        CommNetTreeNode find = null;

        // Finds the device whose ID matches the node's storage policy while filling the combo;
        // find stays null when none matches.
        for (int i = 0; i < devices.size(); i++) {
            CommNetTreeNode device =
                (CommNetTreeNode) devices.elementAt(
                    i);
            if (device.getId() == storagePolicyItem.getId()) 
				find = device;
            comboBoxModel.addElement(device);
        }
        SComboBox1 = new SComboBox(comboBoxModel);
        JLabel15.setLabelFor(SComboBox1);
        SComboBox1.setSelectedItem(find);
        newspPanel.setClientIdNameItem(subClientNode.getClient());
        newspPanel.setStorageDevicePanelData(devices, find,
                                             subClientNode.getCompressionWhere(),
                                             subClientNode.getNetworkAgents(),
                                             subClientNode.
                                             getNetworkThrottle(), true);
        newspPanel.setSingleInstancingOption(subClientNode.
                                             getSingleInstancingWhere());
        newspPanel.enableDisableSingleInstancing(subClientNode.getAppType().
                                                 getId());
        newspPanel.addDummyComponent();
        // The incremental storage policy label is shown only when the selected device has one with
        // a non-zero ID.
        if (find != null) {
            IdNameItem incrSp=((DeviceNode)find).getIncrementalSP();
            if(incrSp.getId()!=0){
                incrStoragePolicyVal.setText(incrSp.getName());
                incrStoragePolicy.setVisible(true);
                incrStoragePolicyVal.setVisible(true);
            }else{
                incrStoragePolicy.setVisible(false);
                incrStoragePolicyVal.setVisible(false);
            }
        }else{
            incrStoragePolicy.setVisible(false);
            incrStoragePolicyVal.setVisible(false);
        }
        SComboBox1.setEnabled(isEditable);
        data=subClientNode.getData();
        setTotalLb();
        Vector column = new Vector();
        column.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        column.addElement(StringBank.ALIAS_NAME_1.getI18n());
        column.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        int appId = subClientNode.getAppType().getId();
        if (GUIMessage.isW2KXmbLikeAppType(appId)) {
            column.addElement(StringBank.MAILBOX_STORE_1.getI18n());
        }
        // The column list grows to four when the app type is W2K-like; that fourth column is
        // removed from view below.
        tableModel = new ContentsTableModel(column , data );
        SList1 = new NTable( tableModel );
        
        // Registered for ThinXmbMailboxNode, so sorting compares display names case-insensitively;
        // for example, "alice" sorts before "Bob".
        ObjectComparatorManager.registerComparator(ThinXmbMailboxNode.class, new Comparator<ThinXmbMailboxNode>() {
            @Override
            public int compare (ThinXmbMailboxNode arg0, ThinXmbMailboxNode arg1) {
            	return  String.CASE_INSENSITIVE_ORDER.compare(arg0.elementAt(0).toString(), arg1.elementAt(0).toString());
            }
		});
        
        // Column 0 holds the mailbox node itself. The renderer shows its first element and uses
        // italics for auto-discovered mailboxes.
        SList1.getTable().setDefaultRenderer(
				Object.class, new DefaultTableCellRenderer() {
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column)
					{
						Component ret = super.getTableCellRendererComponent(
								table, value, isSelected, hasFocus, row, column);
						if(column == 0 && value instanceof ThinXmbMailboxNode){
						    ThinXmbMailboxNode node = (ThinXmbMailboxNode) value;
						    ((JLabel)ret).setText(node.elementAt(0).toString());
						    if(node.isContentAutoDiscovered()){
						    	ret.setFont(getFont().deriveFont(Font.ITALIC));
						    }
						}
						return ret;
					}
				});
        
        // The mailbox store column is only used for data, not displayed.
        Enumeration columns = SList1.getTable().getColumnModel().getColumns(); 
        // Removes the mailbox store column from the view only; the model keeps the value.
        while(columns.hasMoreElements()){
            TableColumn col = (TableColumn)columns.nextElement();
            if(col.getHeaderValue().toString().equalsIgnoreCase(StringBank.MAILBOX_STORE_1.getI18n())){
                SList1.getTable().getColumnModel().removeColumn(col);
                if(col instanceof TableColumnExt){
                    ((TableColumnExt)col).setVisible(false);
                }
                break;
            }
        }
        
        // Patterns load as XmbFullPath objects. The mailbox exclusions below load as StringPath
        // objects, which setSubClientFields and addFilter expect.
        Vector noFiles =
            subClientNode.getNoFiles();
        int i;
        XmbFullPath xmbTs;
        StringPath sPath;
        if (noFiles != null) {
            for (i = 0; i < noFiles.size();
                 i++) {
                xmbTs = new XmbFullPath(
                    (String) noFiles.elementAt(
                        i));
                noFilesListModel.addElement(
                    xmbTs);
            }
        }
        Vector noDirs =
            subClientNode.getNoDirs();

        if (noDirs != null) {
            for (i = 0; i < noDirs.size();
                 i++) {
                sPath = StringPath.getStringPath(subClientNode.getAppType().getId(),
                    noDirs.elementAt(i).
                    toString(),false);
                noDirsListModel.addElement(
                    sPath);
            }
        }
        JTextField81.setText(subClientNode.toString());
        JLabel12.setText(subClientNode.getLastProvisionedBackup());
        JLabel11.setText(subClientNode.getLastFullBackup());
        JLabel10.setText(subClientNode.getCreatedDate());
        JLabel7.setText(subClientNode.getClient().toString());
        JLabel8.setText(subClientNode.getAppType().toString());
        JLabel9.setText(subClientNode.getBackupSet().toString());
		JTextField1.setText(subClientNode.getPreBackup());
		JTextField2.setText(subClientNode.getPostBackup());
    	// Bit 0x4000 of the properties flag drives the run-post-process-for-all-attempts option;
    	// getSubClientPropertiesFlags sets or clears the same bit.
    	this.runPostBackup.setSelected((this.subClientNode.getSubClientPropertiesFlag() & 0x4000L)==0x4000L); 
        
        if (subClientNode.getRetentionCycle() != 0) {
            JTextField3.setText(new Integer(
                subClientNode.getRetentionCycle()).
                                toString());
        }
        if (subClientNode.getRetentionTime() != 0) {
            JTextField3.setText(new Integer(
                subClientNode.getRetentionTime()).
                                toString());
        }

        // Provisioned type 4 selects JRadioButton2; getProvisionedType turns the radios back into
        // 4 or 2.
        if (subClientNode.getProvisionedType() == 4) 
			JRadioButton2.setSelected(true);
        else 	
			JRadioButton1.setSelected(true);
        deleteArchiveMessage.setSelected((subClientNode.getSubClientPropertiesFlag() &
            0x100000L)==0x100000L);
        // Archive settings load only for DMA agents and 10.x mailboxes, the same agents whose
        // values OK writes back.
        if(GUIMessage.isDMA(subClientNode.getAppType().getId()) || is10OMailbox()){
            long spFlag = subClientNode.getSubClientPropertiesFlag();
            localMigCh.setSelected((spFlag & 0x40000000L)!=0);
            diskSpace.setSelected(subClientNode.getDiskSpaceWM());
            diskSpaceTf.setInt(subClientNode.getHighWMDiskSpace());
            mailBoxSize.setSelected(subClientNode.getMailboxSizeWM());
            mailboxSizeTf.setInt(subClientNode.getHighWMMailboxSize());
            mailboxMinSizeTf.setInt(subClientNode.getLowWMMailboxSize());
            messageRetentionTime.setInt(subClientNode.getMessageRetentionTime());
            messageMinimumSize.setInt(subClientNode.getMessageMinimumSize());
            leaveStub.setSelected(subClientNode.getLeaveStub());
            if(subClientNode.getId()<=0 && is10OMailbox()){
                leaveStub.setSelected(true);
            }
            archiveMessagesWithAttachementsOnly.setSelected(subClientNode.isArchiveMessagesWithAttachmentsOnly());
            indexTf.setInt(subClientNode.getCreateIndexAfter());
            indexTf2.setInt(subClientNode.getCreateIndexAfter());
            overrideIndexCyclesPanel.initDefaults(subClientNode.
                                                  getCreateIndexAfter());
            overrideIndexCyclesPanel2.initDefaults(subClientNode.
                                                   getCreateIndexAfter());
            if(GUIMessage.isDMA(subClientNode.getAppTypeId())){
                // A stub retention of -1 means preserve: the preserve radio is chosen and the
                // field shows 0, disabled.
                if (subClientNode.getStubRetentionTime() == -1) {
                    preserveStub.setSelected(true);
                    stubRetentionTf.setEnabled(false);
                    stubRetentionTf.setInt(0);
                } else {
                    preserveStub.setSelected(false);
                    pruneStub.setSelected(true);
                    stubRetentionTf.setEnabled(true);
                    stubRetentionTf.setInt(subClientNode.getStubRetentionTime());
                }
            }
            // For 10.x mailboxes, the do-not-create-stub flag selects delete messages, and
            // otherwise create stubs is chosen. Cleanup, backup-media quota and quota message
            // values also load here.
            if(is10OMailbox()){
                if(subClientNode.getDonotCreateStub())
                    deleteTheMessageRbForTurbo.setSelected(subClientNode.
                                                           getDonotCreateStub());
                else
                    replaceMessageWithStubRbForTurbo.setSelected(true);
                removeOldMessagesChk.setSelected(subClientNode.isRemoveOldMessages());
                pruneStubChkForTurbo.setSelected(subClientNode.isRemoveOldStubs());
                endUserPruneMessagesChk.setSelected(subClientNode.isPruneMessageUserMarked());
                // The day field is enabled while either cleanup checkbox is ticked, the same rule
                // actionPerformed keeps.
                stubRetentionTfForTurbo.setEnabled(removeOldMessagesChk.isSelected() ||
                                                   pruneStubChkForTurbo.
                                                   isSelected());
                stubRetentionTfForTurbo.setInt(subClientNode.
                                               getStubRetentionTime());
                archiveTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
                receivedTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());  
                stopArchivingSizeTf.setInt(subClientNode.getStopArchivingSizeBasedOnBackupMedia());
                mailBoxSizeBasedOnBackupMediaChk.setSelected(subClientNode.isMailBoxSizeBasedOnBackupMedia());
                stopArchivingSizeTf.setEnabled(mailBoxSizeBasedOnBackupMediaChk.isSelected());
                nearSubjectTxtFld.setText(subClientNode.getQuotaNearSubject());
                nearBodyTxtArea.setText(subClientNode.getQuotaNearBody());
                overSubjectTxtFld.setText(subClientNode.getQuotaOverSubject());
                overBodyTxtArea.setText(subClientNode.getQuotaOverBody());
            }else{
                archiveTimeRb.setEnabled(pruneStub.isSelected());
                receivedTimeRb.setEnabled(pruneStub.isSelected());
            }
            useTimeAndSize.setSelected(subClientNode.getUseTimeAndSize());
            doNotMigrateUnreadMsg.setSelected(subClientNode.isDoNotMigrateUreadMsg());
            if(subClientNode.getId()<=0&&is10OMailbox())
                useModifiedTime.setSelected(true);
            else
                useModifiedTime.setSelected(subClientNode.getUseModifiedTime());
            donotCreateStub.setSelected(
                subClientNode.getDonotCreateStub());
            diskSpaceTf.setEnabled(diskSpace.isSelected());
            mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
            mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
            excludeFilterStringTx.setUnwantedChars(invalidCharacters);
            includeFilterStringTx.setUnwantedChars(invalidCharacters);
            includeExcludePanel.setIncludeListString(
                subClientNode.getIncludeFilterString(), "|");
            includeExcludePanel.setExcludeListString(
                subClientNode.getExcludeFilterString(), "|");
            includeExcludePanel.checkListSize();
            // New subclients start with the four standard classes excluded; getMessageRulePanel
            // later ticks boxes from this text.
            if(subClientNode.getId()<=0)
                messageClassExclusionTf.setText("IPM.Appointment;IPM.Contact;IPM.Schedule;IPM.Task");
            else
                messageClassExclusionTf.setText(subClientNode.getMessageClassExclusion());
            // The qualifying-only option is chosen for new subclients and when the node's flag is
            // set; otherwise back up all emails.
            if(is10OMailbox()){
                if(subClientNode.isBackupMailsQualifingForArchiving()||subClientNode.getId()<=0)
                    bkp_emails_qualify_for_archivingCb.setSelected(true);
                else 
                    bkp_all_emails_Cb.setSelected(true);
            }
        }




        backupArchiveMailbox.setSelected(
            subClientNode.isBackupArchiveMailbox());
        onlineMailbox.setSelected(subClientNode.isOnlineMailbox());
        archiveMailbox.setSelected(
            subClientNode.isArchiveMailbox());
        backupDisabledMailboxChk.setSelected(
            subClientNode.isBackupDisabledMailbox());
        pst.setSelected(subClientNode.isPst());
        archiveEverything.setSelected(
            subClientNode.isArchiveEverything());
        // The node's archive-time flag chooses archive time; otherwise received time is chosen.
        if (subClientNode.isArchiveTime()) {
            archiveTimeRb.setSelected(true);
        }
        else
            receivedTimeRb.setSelected(true);

    	if (is11OExchangeArchiver()){
    		txtJobMessages.setInt(subClientNode.getJobMessagesProtected());
    		txtJobHours.setInt(subClientNode.getJobHoursRun());
    		networkCB.setSelected(subClientNode.isCompleteJobMAPIError());
    	}

        // Point the storage tab's help topic at the sub-tab currently shown.
        final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
        // Tracks which storage sub-tab is shown, so the help topic at the storage tab index points
        // at either the storage page or the pipeline configuration page.
        storPolTP.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(ChangeEvent chEvt)
				{
					int appId = subClientNode.getAppType().getId();
					String helpAppName = Utilities.getHelpModuleExtension(appId);
					Utilities.getHelpModuleTitle(appId);
					int helpIdIndex = 0;

					// These indexes match where the constructor registered the storage help topic:
					// 3 for archivers, 5 for DMA agents and 4 for others.
					if (IsExchangeArchiver()){
						helpIdIndex = 3;
					} else if(GUIMessage.isDMA(appId)){
						helpIdIndex = 5;
					}else{
						helpIdIndex = 4;
					}
					String helpId = "english-en-us-";
					switch(storPolTP.getSelectedIndex()){
					case 0:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"SubClientProperty(Storage)";
						addIDForTab(helpIdIndex, helpId );
						break;
					case 1:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"PipelineConfigurationDialog";
						addIDForTab(helpIdIndex, helpId );
						break;
					default:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"SubClientProperty(Storage)";
						addIDForTab(helpIdIndex, helpId );
						break;
					}
				}
			});
    }

    boolean configured = false;

	
	 /**
	  * Because && binds tighter than ||, this means is10OrMoreRecentClient and either a mailbox
	  * app type, or a reference-copy compliance archiver with that feature enabled.
	  */
	 public boolean isRetentionTabApplicable() {
	    	return is10OrMoreRecentClient()&&(GUIMessage.isExchangeMailboxAppType(subClientNode.getAppTypeId())||(isRefCopySubclient() && GUIMessage.isExchangeComplainceArchiver(subClientNode.getAppTypeId()))&&Utilities.isRefCopyComplianceArchiverEnabled());	    	
	    }

	 
   
    /**
     * Compares dialog values with the node: the configure flag, the default flag, the storage
     * policy (except for content-index types), filters, commands, retention, name, backup type,
     * activity control and encryption.
     */
    private boolean isModified()
    {
	if (configured)
	    return true;
	if (JCheckBox1.isSelected() != subClientNode.isDefault())
	    return true;
	if(!GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()) && getArchiveGroup().getId() != subClientNode.getArchiveGroup().getId())
	    return true;
	if (filterChanged())
	    return true;
	if (!getPreCommand().equals(subClientNode.getPreBackup()))
	    return true;
	if (!getPostCommand().equals(subClientNode.getPostBackup()))
	    return true;
	int retentionTime = getRetentionTime();
	if (subClientNode.getRetentionTime() != retentionTime)
	    return true;
	if (!getSubClientName().equals(subClientNode.toString()))
	    return true;
	if (subClientNode.getProvisionedType() != getProvisionedType())
		return true;
	if(subClientNode.getActivityControll() != m_activityControllPanel.getActivityControll())
		return true;
	if(m_encryptionPanel.getSelectedEncryption() != subClientNode.getEncryptionType())
		return true;
	
	return true;
    }

    /**
     * Packs the dialog and node values into one message and sends it through the GUI server;
     * one-pass types use their own call. The extended flag is read from node fields, so this must
     * run after OK has copied the widget values onto the node.
     */
    private void sendChanges()
    {
	Vector vector = null;
	List list = null;
	if (sendWithContent)
	    vector = data;	
	if(pipelineVector!=null)
	    subClientNode.setPipelineVector(pipelineVector);	
	final IdNameItem userIdNameItem = impersonationPanel.getUserIdNameItem();
	final String userPassword = impersonationPanel.getUserPassword();
		
	// Stores the plain name as the user object, replacing the IdNameItem set earlier by
	// setNewSubToAutoPanel.
	subClientNode.setUserObject(getSubClientName());		
	final XmbBackupSetNode parent = (XmbBackupSetNode)subClientNode.getParent();
	subClientNode.setTimeStamp(parent.getTimeStamp());	
	final int networkAgent = newspPanel.getNetworkAgent();
	final XmbSubclientMessageData data = new XmbSubclientMessageData();	
	data.subClient = subClientNode;	
	data.pre = getPreCommand();
	data.post = getPostCommand();
	data.retention = getRetentionTime();
	data.noDirs = noDirsListModel;
	data.noFiles = noFilesListModel;			
	data.name = getSubClientName();
	data.backupType = getProvisionedType();
	data.arch = getArchiveGroup();
	data.retainCycle = getRetentionCycle();
	data.addedContent = vector; 
	data.deletedContent = list;
	data.isDefault = JCheckBox1.isSelected();
	data.sendBegin = configured;
	data.prepostUser = userIdNameItem;
    data.prepostPassword = userPassword;
	data.compressionwhere = newspPanel.getSoftwareCompression();
	data.singleInstancingWhere = newspPanel.getSingleInstancingWhere();
	data.networkAgents = networkAgent;
	data.networkThrottle = newspPanel.getNetworkThrottle();	
	data.activityControll = m_activityControllPanel.getActivityControll();
	data.encryptionType = m_encryptionPanel.getSelectedEncryption();
	// The top bit of the flag word carries the qualifying-only backup choice; setFlagInLong sets
	// or clears it.
	data.subClientPropertyFlag = setFlagInLong(getSubClientPropertiesFlags(),Long.MIN_VALUE,(bkp_emails_qualify_for_archivingCb!=null)?bkp_emails_qualify_for_archivingCb.isSelected():false); 
	if(Utilities.isPopUpMessageDuringStoragePolicyChange())
		data.spRefChnaged = newspPanel.isDataSPRefTimeMarkedChanged();
	data.globalFilterStateItem = includeCommcellFiltersCombo.getSelectedIndex();
	data.description = descriptionPanel.getDescription();
	data.subClientExtendedPropertyFlag = getSubClientExtendedPropertiesFlags();
	data.excludeFromSLA = m_activityControllPanel.getExcludeFromSLA();
	if (isExchangeOnePassAppType())
	{
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().setXOnePassSubClientProperty(data,subClientNode);	    
	}
	else
	{
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().setXmbSubClientProperty(data,subClientNode);	    
	}	
	
    }

    /**
     * Sets or clears one bit. For example, result 5 with flag 4 and set false gives 5 XOR 4 = 1,
     * while set true ORs the flag in. For the sign bit Long.MIN_VALUE the "> 0" test is false, so
     * set true still ORs, which gives the same result.
     */
    protected  long setFlagInLong(long result, long  flag, boolean set)
    {
	   if(set){
	        if((result & flag) > 0) {	            
	        }else {
	            result |= flag;
	        }
	    }else {
	        if((result & flag) != 0) {	            
	            result ^= flag;
	        }
	    }
	   
	   return result;
    }

    
    /**
     * Builds the extended flag from node fields rather than widgets, except for the backup-media
     * quota checkbox. Bit 1 is backup archive mailbox, 2 archive everything, 4 online, 8 archive
     * mailbox and 0x800 disabled mailboxes; for example, online plus disabled gives 0x804.
     */
    protected long getSubClientExtendedPropertiesFlags(){
    	long result;
		 
    	result = 0;
    	
    	if (subClientNode.isBackupArchiveMailbox())
    	    result |= 1;
    	if (subClientNode.isArchiveEverything())
    	    result |= 2;	
    	if (subClientNode.isOnlineMailbox())
    	    result |= 4;
    	if (subClientNode.isArchiveMailbox())
    	    result |= 8;
    	if (subClientNode.isBackupDisabledMailbox())
    	    result |= 0x800L;
    	    
    	if (subClientNode.isPst()){
        	result |= 0x10L;
        }
        	if(subClientNode.isRefCopyBackup())
        		result |= 0x20L;
        	// PST archiving adds 0x40 plus one bit per manage-PST stub option read from the node.
        	if(subClientNode.isRefCopyPSTArchiving()){
        		 result |= 0x40L;
        		 if(subClientNode.getExchangeManagePstStubs().getMergeintoMailBox())
        			 result |= 0x80L;
        		 if(subClientNode.getExchangeManagePstStubs().getUsePSTNameToCreateChild())
        			 result |= 0x8000L;
        		 if(subClientNode.getExchangeManagePstStubs().getUsePSTNameToCreateChildForNoOwner())
        			 result |= 0x10000L;
        		 if(subClientNode.getExchangeManagePstStubs().getPstOwnerBasedOnACL())
        			 result |= 0x20000L;
        		 if(subClientNode.getExchangeManagePstStubs().getPstOwnerBasedOnLaptop())
        			 result |= 0x40000L;
        	}
		
		if(subClientNode.isArchiveTime())
			result |= 0x100L;
			
		if(subClientNode.isBackupMailsQualifingForArchiving()){
			result |= 0x200L; 
		}
		
		if (subClientNode.isRemoveOldStubs())
		    result |= 0x1000L;
	if (subClientNode.isRemoveOldMessages())
	    result |= 0x2000L;
	if(is10OMailbox()){
	if (mailBoxSizeBasedOnBackupMediaChk.isSelected())
	    result |= 0x400000L;
	if (subClientNode.isPruneMessageUserMarked())
	    result |= 0x800000L;
	    }
	if(is11OExchangeArchiver()){
	if(subClientNode.isCompleteJobMAPIError())
		result |= 0x4000000L;
	}
    	
    	return result;
    }

    
    /**
     * Builds the properties flag from the widgets. One-pass types keep only what the storage data
     * paths add. Otherwise bits are set or cleared one option at a time, and the auto-discover and
     * storage objects may then change the result.
     */
    protected long getSubClientPropertiesFlags()
    {
		long result = 0;
		
		if(isExchangeOnePassAppType()){
			if(appToDataPathItemsToServer != null)
			    result = appToDataPathItemsToServer.updatePropertiesFlag(result);

			return result;
		}
		
	// Sets 0x8000000, then XORs it away when the unread box is clear, so the bit ends up equal to
	// the checkbox.
	result |= 0x8000000L;		

		//	don't archive unread message flag inverse logic
	if (!doNotMigrateUnreadMsg.isSelected()) {
	    result ^= 0x8000000L;
	}
		// (result | bit) ^ bit clears a bit whatever its state; for example, 0x6000 becomes 0x4000
		// for bit 0x2000.
		if(runPostScan.isSelected())
			result |= 0x2000L;
		else	//	clearing bit
			result = (result | 0x2000L) ^ 0x2000L;			
		if(runPostBackup.isSelected())
			result |= 0x4000L;
		else	//	clearing bit
			result = (result | 0x4000L) ^ 0x4000L;
		// A ticked PST checkbox can set bit 4 from the PST stub option; the block below can also
		// set 4 from leaveStub.
		if(isRefCopyPSTCb.isSelected()){
			if(subClientNode.getExchangeManagePstStubs().getManagePSTStubs())
    		     result |= 0x200000000000L;
    	      if(leaveStubForRefCopyPST.isSelected())
        	   result |= 4L;
		}
		// Archive rule bits apply to DMA agents and to 10.x mailboxes that are not reference
		// copies. pstPanel, built by getArchiveCriteriaPanel, is read here.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId()) ||(is10OMailbox() && !subClientNode.isRefCopyBackup())) {
			if(localMigCh.isSelected())
			    result |= 0x40000000L;
			if(diskSpace.isSelected())
		    	result |= 1L;
			if(mailBoxSize.isSelected())
			    result |= 2L;
			if(leaveStub.isSelected())
	    		result |= 4L;
	    	if(archiveMessagesWithAttachementsOnly.isSelected())
	    		result |= 0x4000000000L;
	    	if(useModifiedTime.isSelected())
	    		result |= 0x400L;
	    	if(useTimeAndSize.isSelected())
	    		result |= 0x200L;
			if(pstPanel.isPSTLocationEnabled())
                        result |= 0x1000L;	    	
	    	if(!m_manualRetentionEnableAllrules.isSelected())
	    		result |= 0x10000L;
	    	if(subClientNode.getExchangeManagePstStubs().getManagePSTStubs())
		         result |= 0x200000000000L;
	    	if(subClientNode.getExchangeManagePstStubs().getPstStubsAction()==PSTStubsAction.COPY)
		         result |= 0x400000000000L;
	    	if(embedRecallLinkCb!= null && embedRecallLinkCb.isSelected())
    	    	 result |= 0x400000000000000L;
	    	if(GUIMessage.isDMA(subClientNode.getAppType().getId())){
		    	if(donotCreateStub.isSelected())
		    		result |= 0x800L;	    		
	    		}
	    	if(is10OMailbox()){
	    		if (deleteTheMessageRbForTurbo.isSelected())
	    		    result |= 0x800L;	 
	    	}

	    
		    }
		// Mining bits are written only when miningData exists; otherwise nothing above has set
		// them.
		if(miningData!=null){
			if ( miningData.isMiningSelected)
                result |= 0x100000000000000L;
            else 
                result = (result | 0x100000000000000L) ^ 0x100000000000000L;
			if ( miningData.isProxySelected)
                result |= 0x200000000000000L;
            else 
                result = (result | 0x200000000000000L) ^ 0x200000000000000L;
		}
		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())){
			if(deleteArchiveMessage.isSelected())
				result |=0x100000L;
		}

		// Auto-discover settings are folded in for non-archivers when that panel exists.
		if(!IsExchangeArchiver()&&autoDiscoverPanel != null)
		    result = autoDiscoverPanel.updatePropertiesFlag(result);
		
		if(appToDataPathItemsToServer != null)
		    result = appToDataPathItemsToServer.updatePropertiesFlag(result);
		
		if (preserveFolderSizesCb != null && preserveFolderSizesCb.isSelected())
		    result |= 0x8000000000L;
    	    return result;
    }

    
    /**
     * Copies the General, filter and storage values onto the node for the new backup set path,
     * where OK returns before sendChanges.
     */
    private void setSubClientFields()
    {
	subClientNode.setPreBackup(getPreCommand());
	subClientNode.setPostBackup(getPostCommand());
	subClientNode.setRetentionTime(getRetentionTime());
	Vector vector = new Vector();
	// Mailbox exclusions are stored as their path text; patterns are copied as objects by
	// addAllList.
	for (int i = 0; i < noDirsListModel.size(); i++)
	    vector.addElement(((StringPath)noDirsListModel.elementAt(i)).getPath());
	subClientNode.setNoDirs(vector);
	vector = new Vector();
	addAllList(vector,noFilesListModel);
	subClientNode.setNoFiles(vector);
	subClientNode.setUserObject(getSubClientName());
	subClientNode.setProvisionedType(getProvisionedType());
	subClientNode.setArchiveGroup(getArchiveGroup());
	subClientNode.setRetentionCycle(getRetentionCycle());
    }

    private void addAllList(Vector vector, SortedListModel listModel)
    {
	for (int i = 0; i < listModel.size(); i++)
	    vector.addElement(listModel.elementAt(i));
    }

    /**
     * Non-numeric or empty text falls back to 0.
     */
    private int getRetentionCycle()
    {
	int retentionCycle = 0;
	try {
	    retentionCycle = Integer.parseInt(JTextField33.getText());
	} catch(Exception e) {	    
	}
	
	return retentionCycle;
    }

    
    /**
     * Returns the trimmed name; null text gives the empty string.
     */
    public String getSubClientName()
    {
		if(JTextField81.getText()==null){
			return "";
		}
		return JTextField81.getText().trim();
    }

    
    /**
     * True when a stored pattern or mailbox exclusion is missing from the dialog's lists.
     */
    private boolean filterChanged()
    {
	if (! containTheSameStrings(subClientNode.getNoFiles(),noFilesListModel))
	    return true;
	if (! containTheSameStrings(subClientNode.getNoDirs(),noDirsListModel))
	    return true;
    	return false;
    }

    /**
     * Checks one direction only: each string in v must appear in slm, and extra entries in slm are
     * not counted. For example, v ["a"] and slm ["a","b"] count as the same.
     */
    private boolean containTheSameStrings(Vector v, SortedListModel slm)
    {
	for (int i = 0; i < v.size(); i++) {
	    String path = v.elementAt(i).toString();
	    boolean found = false;
	    for (int j = 0; j < slm.size(); j++) {
		String path2 = slm.elementAt(j).toString();
		if (path.equals(path2)) {
		    found = true;
		    break;
		}
	    }
	    if (!found)
		return false;
	}
	return true;
    }

    /**
     * Takes the storage panel's selected policy. Without one it falls back to the node's policy,
     * turning ID 0 into 1, or to ID 1 with an empty name.
     */
    private IdNameItem getArchiveGroup()
    {		
	Object retObj = newspPanel.getSelectedDataStoragePolicy();
	if(retObj!=null)	
		return ((CommNetTreeNode)retObj).getIdNameItem();
	else{
	IdNameItem archiveGroup = subClientNode.getArchiveGroup();
	if(archiveGroup != null) {
		if(archiveGroup.getId() == 0) {
		    archiveGroup.setId(1);			
		}
		return archiveGroup;
	}
	return new IdNameItem(1,"");	
	}	
    }

    
   

    /**
     * Parses the retention field; non-numeric or empty text gives 0.
     */
    private int getRetentionTime()
    {
	int retentionTime = 0;
	try {
	    retentionTime = Integer.parseInt(JTextField3.getText());
	} catch(Exception e) {	    
	}
	return retentionTime;
    }

    /**
     * Returns 2 when JRadioButton1 is selected and 4 otherwise.
     */
    private int getProvisionedType()
    {
	int retVal = 4;
	if (JRadioButton1.isSelected())
	    retVal = 2;
	return retVal;
    }

    private String getPreCommand()
    {
	return JTextField1.getText();
    }

    private String getPostCommand()
    {
	return JTextField2.getText();
    }

	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		// Mining input is checked and stored first; an invalid entry keeps the dialog open with
		// nothing changed.
		if (miningInfoSelectionPanel != null && !miningInfoSelectionPanel.isUserInputValid(false))
		{
			return;
		}
		else if (miningInfoSelectionPanel != null)
		{
			miningInfoSelectionPanel.update();
		}
		// The node's reference-copy flags are set before validation, because makeMinimum and the
		// confirmations read them through isRefCopySubclient and isPSTArchivingSubclient.
		subClientNode.setRefCopyBackup(isRefCopyCb.isSelected());
		subClientNode.setRefCopyPSTArchiving(isRefCopyPSTCb.isSelected());
		// The storage diff is taken here so getSubClientPropertiesFlags can fold it in during
		// sendChanges.
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();
		// makeMinimum shows its own error and often switches tab before returning false.
		if (!makeMinimum())
		{
			return;
		}
		// Only a warning; saving continues.
		if (m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()
				&& replaceMessageWithStubRbForTurbo.isSelected())
		{
			Utilities.showWarningMessage(XChangeStringBank.Recall_Service_Empty_Warning.getI18n());
		}
		// Reference copies confirm their retention through showMessageForReferenceCopy. Mailbox
		// subclients on newer clients confirm theirs below.
		if (isRefCopySubclient() && !isPSTArchivingSubclient())
		{
			if (!showMessageForReferenceCopy())
			{
				return;
			}
		}
		else if (is10OrMoreRecentClient() && GUIMessage.isExchangeMailboxAppType(subClientNode.getAppTypeId()))
		{
			// confirmation for Custom and no pruning
			boolean immediateMediaPruningForSPE = m_manualRetentionEnableAllrules.isSelected()
					&& !subClientNode.isTurboSubClient();
			// Keeping forever on an existing subclient that already had -1 needs no confirmation,
			// unless archiving is on for a non-turbo subclient. New subclients and changed
			// settings need the typed Never text.
			if (foreverRetainDataRb.isSelected())
			{
				if (!immediateMediaPruningForSPE && subClientNode.getId() > 0
						&& subClientNode.getRetainDataTime() == -1)
				{
					// no change from setting for older subclients - no warning required
				}
				else
				{
					String message = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
					String token = XChangeStringBank.Never.getI18n();
					String input = UTF8String.emptyString;
					int indexOf = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
					if (indexOf > 0)
					{
						tabbedPane.setSelectedIndex(indexOf);
					}
					// Loops until the typed text matches the token, ignoring case and surrounding
					// spaces. A null reply returns without saving anything.
					while (input.length() == 0)
					{
						input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
								StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
						if (input == null)
						{
							return;
						}
						if (input.length() == 0 || (!input.trim().equalsIgnoreCase(token)))
						{
							Utilities
									.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6
											.getI18n());
							input = UTF8String.emptyString;
						}
					}
				}
			}
			else if (retainDataAfterRb.isSelected())
			{
				// A changed day count, or any count while archiving is on, must be retyped. The
				// message shows the day count and today's date moved back by it; for example, 30
				// shows the date 30 days ago in the short locale format.
				if (!immediateMediaPruningForSPE && subClientNode.getId() > 0
						&& subClientNode.getRetainDataTime() == retainDataTfForTurbo.getInt())
				{
					// no change from setting for older subclients - no warning required
				}
				else
				{
					String message = XChangeStringBank.MediaPruning_Message_Warning_1.getI18n();
					String token = retainDataTfForTurbo.getText();
					DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
							telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.DATE, -retainDataTfForTurbo.getInt());
					message = MessageFormat.format(message, token, dateFormat.format(calendar.getTime()));
					String input = UTF8String.emptyString;
					int indexOf = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
					if (indexOf > 0)
					{
						tabbedPane.setSelectedIndex(indexOf);
					}
					while (input.length() == 0)
					{
						input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
								StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
						if (input == null)
						{
							return;
						}
						if (input.length() == 0 || (!input.trim().equalsIgnoreCase(token)))
						{
							Utilities
									.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6
											.getI18n());
							input = UTF8String.emptyString;
						}
					}
				}
			}
		}
		// Refreshes the node's user object with the typed name before the remaining writes.
		setNewSubToAutoPanel();
		subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
		subClientNode.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());
		if (GUIMessage.isFileSystemLikeIDA(subClientNode.getAppType().getId()))
		{
			if (Utilities.isNewSecurityEnabled())
			{
				subClientNode.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
			}
			else
			{
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
		}
		subClientNode.setArchivingFolders(archivingFoldersTF.getText());
		// Stores 1 or 0 while the optimize option applies, and -1 when it does not.
		subClientNode
				.setOptimizeIndexCreationForIncrementalBackup(((optimizeIndexFoxIncrementalBackupCb != null && isOptimizeCheckBoxAllowed()) ? (optimizeIndexFoxIncrementalBackupCb
						.isSelected() ? 1 : 0)
						: -1));
		if (miningInfoSelectionPanel != null)
		{
			// Zero IDs from the mining data are not written, so the node keeps its earlier mining
			// IDs.
			int mclientId = getMiningSubClientId();
			if (mclientId != 0)
			{
				subClientNode.setMiningSubClientId(mclientId);
			}
			int subClientId = getProxyMiningClientId();
			if (subClientId != 0)
			{
				subClientNode.setProxyMiningClientId(subClientId);
			}
		}
		subClientNode.setArchivingFolders(archivingFoldersTF.getText());
		// PST archiving stubs: -1 when pruning is off, otherwise the PST retention field's value.
		if (isRefCopyPSTCb.isSelected())
		{
			if (!pruneStubForRefCopyPST.isSelected())
			{
				subClientNode.setStubRetentionTime(-1);
			}
			else
			{
				subClientNode.setStubRetentionTime(stubRetentionTfForRefCopyPST.getInt());
			}
			subClientNode.setLeaveStub(leaveStubForRefCopyPST.isSelected());
		}
		// Mailbox common settings
		if (isRefCopySubclient() && !isPSTArchivingSubclient())
		{
			// Reference copies store option type 0 with -1 days, 1 with the received-time days, or
			// 2 with the copy-time days.
			if (neverRb.isSelected())
			{
				subClientNode.setRetainDataTime(-1);
				subClientNode.setOptionType(0);
			}
			else if (olderThanRb.isSelected())
			{
				subClientNode.setRetainDataTime(retainDataTfForTurbo0.getIntValue());
				subClientNode.setOptionType(1);
			}
			else
			{
				subClientNode.setRetainDataTime(retainDataTfForTurbo1.getIntValue());
				subClientNode.setOptionType(2);
			}
		}
		else
		{
			// Mailbox retention: -1 for forever, 0 for delete immediately, otherwise the day
			// field's value.
			if (foreverRetainDataRb.isSelected())
			{
				subClientNode.setRetainDataTime(-1);
			}
			else
			{
				if (deleteImmeRb.isSelected())
				{
					subClientNode.setRetainDataTime(0);
				}
				else
				{
					subClientNode.setRetainDataTime(retainDataTfForTurbo.getIntValue());
				}
			}
		}
		// Exchange Mailbox specific
		if (GUIMessage.isDMA(subClientNode.getAppType().getId()) || (is10OMailbox() && !subClientNode.isRefCopyBackup()))
		{
			// Archive rule values are written for the same agents whose values init loaded.
			subClientNode.setDiskSpaceWM(diskSpace.isSelected());
			subClientNode.setHighWMDiskSpace(diskSpaceTf.getInt());
			subClientNode.setMailboxSizeWM(mailBoxSize.isSelected());
			subClientNode.setHighWMMailboxSize(mailboxSizeTf.getInt());
			subClientNode.setLowWMMailboxSize(mailboxMinSizeTf.getInt());
			subClientNode.setMessageRetentionTime(messageRetentionTime.getInt());
			subClientNode.setMessageMinimumSize(messageMinimumSize.getInt());
			subClientNode.setLeaveStub(leaveStub.isSelected());
			subClientNode.setArchiveMessagesWithAttachmentsOnly(archiveMessagesWithAttachementsOnly.isSelected());
			// For DMA agents, preserve overrides the typed days with -1.
			if (GUIMessage.isDMA(subClientNode.getAppType().getId()))
			{
				// DMA specific
				subClientNode.setStubRetentionTime(stubRetentionTf.getInt());
				if (preserveStub.isSelected())
				{
					subClientNode.setStubRetentionTime(-1);
				}
				subClientNode.setDonotCreateStub(donotCreateStub.isSelected());
			}
			// 10.x mailboxes write the cleanup stub days over any value written above.
			if (is10OMailbox())
			{
				// Exchange 10.0 specific
				subClientNode.setStubRetentionTime(stubRetentionTfForTurbo.getInt());
				subClientNode.setDonotCreateStub(deleteTheMessageRbForTurbo.isSelected());
				subClientNode.setRemoveOldStubs(pruneStubChkForTurbo.isSelected());
				subClientNode.setRemoveOldMessages(removeOldMessagesChk.isSelected());
				subClientNode.setPruneMessageUserMarked(endUserPruneMessagesChk.isSelected());
				subClientNode.setStopArchivingSizeBasedOnBackupMedia(stopArchivingSizeTf.getInt());
				subClientNode.setQuotaNearSubject(nearSubjectTxtFld.getText());
				subClientNode.setQuotaNearBody(nearBodyTxtArea.getText());
				subClientNode.setQuotaOverSubject(overSubjectTxtFld.getText());
				subClientNode.setQuotaOverBody(overBodyTxtArea.getText());
			}
			// Archivers keep the General tab's index cycles; other agents use indexTf from the
			// stub panel.
			if (IsExchangeArchiver())
			{
				subClientNode.setCreateIndexAfter(indexTf2.getInt());
			}
			else
			{
				subClientNode.setCreateIndexAfter(indexTf.getInt());
			}
			subClientNode.setExcludeFilterString(includeExcludePanel.getExcludeListString());
			subClientNode.setIncludeFilterString(includeExcludePanel.getIncludeListString());
			subClientNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			subClientNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			subClientNode.setNetworkAgents(newspPanel.getNetworkAgent());
			subClientNode.setNetworkThrottle(newspPanel.getNetworkThrottle());
			subClientNode.setUseTimeAndSize(useTimeAndSize.isSelected());
			subClientNode.setUseModifiedTime(useModifiedTime.isSelected());
			subClientNode.setEnablePstLocation(pstPanel.isPSTLocationEnabled());
			subClientNode.setPSTLocation(pstPanel.getPSTLocation());
			subClientNode.setPSTUserName(pstPanel.getUserName());
			subClientNode.setPSTPassword(pstPanel.getUserPassword());
			subClientNode.setEnableStubbing(m_manualRetentionEnableAllrules.isSelected());
			// Exchange Mailbox specific message class filter
			String filter = UTF8String.emptyString;
			// Rebuilds the exclusion string: each ticked class followed by ";", then the delimiter
			// and the custom text. For example, Appointments, Tasks and custom "X" give
			// "IPM.Appointment;IPM.Task;0x15X".
			for (int i = 0; i < MESSAGE_CLASS_EXCLUSION_CHECKBOXES.length; i++)
			{
				if (MESSAGE_CLASS_EXCLUSION_CHECKBOXES[i].isSelected())
				{
					filter += MESSAGE_CLASS_EXCLUSION_ARRAY[i] + ";";
				}
			}
			if (customChk.isSelected())
			{
				// Empty custom text stops OK with a warning. The node fields set above stay on the
				// node, and the dialog stays open.
				if (customExclusionTf.getText().isEmpty())
				{
					Utilities.showWarningMessage(this, StringBank.custom_warning_message.getI18n());
					return;
				}
				filter += customDelim + customExclusionTf.getText();
			}
			messageClassExclusionTf.setText(filter);
			subClientNode.setMessageClassExclusion(messageClassExclusionTf.getText());
		}
		boolean is10OrAboveRtClient = (GUIMessage.isDMA(subClientNode.getAppType().getId())
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) ? true : false);
		// On newer DMA clients, a non-archiver that is not a reference copy must archive from at
		// least one source: a PST location, the primary mailbox or the archive mailbox.
		if (IsExchangeArchiver() == false && pstPanel != null && !pstPanel.m_pstLocationEnabler.isSelected()
				&& !onlineMailbox.isSelected() && !archiveMailbox.isSelected() && !subClientNode.isRefCopyBackup()
				&& is10OrAboveRtClient)
		{
			super.goToTab(tabbedPane.indexOfTab(StringBank.MIGRATION_RULES.getI18n()));
			Utilities.showWarningMessage(this, StringBank.archive_warning_message.getI18n());
			return;
		}
		subClientNode.setBackupArchiveMailbox(backupArchiveMailbox.isSelected());
		subClientNode.setOnlineMailbox(onlineMailbox.isSelected());
		subClientNode.setArchiveMailbox(archiveMailbox.isSelected());
		subClientNode.setBackupDisabledMailbox(backupDisabledMailboxChk.isSelected());
		subClientNode.setBackupMailsQualifingForArchiving(bkp_emails_qualify_for_archivingCb.isSelected());
		if (pstPanel != null)
		{
			subClientNode.setPst(pstPanel.isPSTLocationEnabled());
		}
		subClientNode.setArchiveEverything(archiveEverything.isSelected());
		subClientNode.setArchiveTime(archiveTimeRb.isSelected());
		// Unticked sides are stored as 0.
		subClientNode.setDoNotArchiveBeforeOrAfter(new IdIdItem(beforeTimeChk.isSelected() ? donotarchiveBeforeTime
				.getUnixTime() : 0, afterTimeChk.isSelected() ? donotarchiveAfterTime.getUnixTime() : 0));
		if (isEmbedRecallLinkApplicable() || is10OMailbox())
		{
			if (embedRecallLinkCb != null)
			{
				subClientNode.setEmbedRecallLink(embedRecallLinkCb.isSelected());
			}
			if (owaServerNameTf != null)
			{
				subClientNode.setOWAServerName(owaServerNameTf.getText());
			}
		}
		// In the new backup set flow the subclient is handed to that dialog, and this one closes
		// without sending anything to the server.
		if (newBackupSetDialog != null)
		{
			// valid values have been entered. Add the subclient to the new backup set dialog
			setSubClientFields();
			if (pipelineVector != null)
			{
				subClientNode.setPipelineVector(pipelineVector);
			}
			IdNameItem storagePolicyIdName = ((CommNetTreeNode) newspPanel.getSelectedDataStoragePolicy())
					.getIdNameItem();
			newBackupSetDialog.addNewSubClient(subClientNode, storagePolicyIdName);
			dispose();
			return;
		}
		// After a configure step the stored request runs first. If it throws, the parent is
		// refreshed and the dialog closes without sending the rest.
		if (configured && configureSubmitRequest != null)
		{
			try
			{
				configureSubmitRequest.actionPerformed(null);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				subClientNode.gumRefresh();
				dispose();
				return;
			}
			if (configDialog != null)
			{
				configDialog.dispose();
			}
		}
		// For content-index types the engine ID and name come from the combo; makeMinimum has
		// already required a selection.
		if (GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))
		{
			subClientNode.setCIEngineId(getStoragePolicyIdName(0).getId());
			subClientNode.setCIEngineName(getStoragePolicyIdName(0).getName());
		}
		if (is11OExchangeArchiver())
		{
			// set values of after protecting job messages and job hours run
			int jobMessages = txtJobMessagesCB.isSelected() ? txtJobMessages.getIntValue() : 0;
			int jobHours = txtJobHoursCB.isSelected() ? txtJobHours.getIntValue() : 0;
			subClientNode.setJobMessagesProtected(jobMessages);
			subClientNode.setJobHoursRun(jobHours);
			subClientNode.setCompleteJobMAPIError(networkCB.isSelected());
		}
		// Exchange Mailbox (One Pass) related
		if (isExchangeOnePassAppType())
		{
			// keep the backup and cleanup stream counts on the subclient
			subClientNode.setBackupStreamExchange(txtBackupDataStreamsExchange.getIntValue());
			subClientNode.setBackupStreamCleanup(txtBackupDataStreamsCleanupExchange.getIntValue());
		}
		ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
		// sendWithContent, set for new subclients, forces a send; otherwise isModified decides,
		// and a configured subclient with no send just refreshes.
		if (sendWithContent || isModified())
		{
			sendChanges();
		}
		else
		{
			if (configured)
			{
				subClientNode.gumRefresh();
			}
		}
		// Reference contents and associations are saved after the main properties.
		if (isRefCopyCb.isSelected())
		{
			saveReferenceCopyContents();
		}
		dispose();
	}

	
	SComboBox storagePolicyCombo = new SComboBox();

	/**
	 * Typed confirmation for reference-copy retention. It applies to new subclients and to changes
	 * of option type or day count. Cancelling returns false so OK stops; a matching entry, or no
	 * change, returns true.
	 */
	private boolean showMessageForReferenceCopy() {
		if (neverRb.isSelected()) {
			if (subClientNode.getId() <= 0
					|| subClientNode.getRetainDataTime() != -1) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
				String expectedString = XChangeStringBank.Never.getI18n();
			    String invContent = UTF8String.emptyString;
			    int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}
				while (invContent.length() == 0) {					
					invContent = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						    				-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		} else if (olderThanRb.isSelected()) {
			// getOptionType is unboxed here. The day-based options compare the stored days with
			// the field's value.
			if (subClientNode.getId() <= 0
					|| subClientNode.getOptionType().intValue() != 1
					|| subClientNode.getRetainDataTime() != retainDataTfForTurbo0.getInt()) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_3.getI18n();
				String expectedString = retainDataTfForTurbo0.getText();
				DateFormat formatter = DateFormat
						.getDateInstance(DateFormat.SHORT, telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
				Calendar calendar = Calendar.getInstance();
				calendar
						.add(Calendar.DATE, -retainDataTfForTurbo0.getInt());
				msg = MessageFormat.format(msg, new Object[] { expectedString,
						formatter.format(calendar.getTime()) });
				String invContent = UTF8String.emptyString;
				int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}				
				while (invContent.length() == 0) {
					invContent = Utilities.showInputDialog(getContext(), 
						    				BaseFrame.instance(), msg,
						    				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),	-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		} else if (olderThanRb1.isSelected()) {
			if (subClientNode.getId() <= 0
					|| subClientNode.getOptionType().intValue() != 2
					|| subClientNode.getRetainDataTime() != retainDataTfForTurbo1
							.getInt()) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_4.getI18n();
				String expectedString = retainDataTfForTurbo1.getText();
				DateFormat formatter = DateFormat
						.getDateInstance(DateFormat.SHORT, telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
				Calendar calendar = Calendar.getInstance();
				calendar
						.add(Calendar.DATE, -retainDataTfForTurbo1.getInt());
				msg = MessageFormat.format(msg, new Object[] { expectedString,
						formatter.format(calendar.getTime()) });
				String invContent = UTF8String.emptyString;
				int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}
				while (invContent.length() == 0) {
					invContent = Utilities.showInputDialog(getContext(), 
						    				BaseFrame.instance(), msg,
						    				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						    				-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		}
		return true;
	}

	
	/**
	 * Calls hasNoStoragePolicy, which shows an error when nothing is selected, and returns (0,"")
	 * in that case; otherwise it returns the combo's selected item.
	 */
	public IdNameItem getStoragePolicyIdName(int primaryOrSecondary) {
		if (hasNoStoragePolicy()) {
			return new IdNameItem(0, "");
		} else {
			return (IdNameItem) storagePolicyCombo.getSelectedItem();
		}
	}

	/**
	 * Runs the OK checks in order and stops at the first failure after showing its message, often
	 * switching to the tab holding the bad value. The checks cover the name, mailbox types,
	 * pre/post user, storage policy, watermarks, DMA filter extensions, contents, OWA server,
	 * reference contents and associations, deduplication, backup scope and streams.
	 */
	private boolean makeMinimum() {
		if (!JTextField81.isValidText()) {
			// The message depends on which rule of the name field failed last.
			if (JTextField81.getLastRuleIdentifier().equals(
					"NameRule")) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			} else if (JTextField81.getLastRuleIdentifier().equals(
					"NoSpaceRule")) {
				Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbSubClientPropertyDialog_key48.getI18n());
			} else {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			}
			return false;
		}
		// Another child with the same name is rejected; a name marked for deletion fails without a
		// message.
		String subClientName = JTextField81.getText().trim();
		XmbBackupSetNode backupSetNode = (XmbBackupSetNode) subClientNode.getParent();
		CommNetTreeNode node = backupSetNode.getChildOfName(subClientName);
		if (node != null && node != subClientNode) {
			Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return false;
		} else if (backupSetNode.hasMarkedForDeleteName(subClientName)) {
			return false;
		}
		// Auto-discover validation is told whether the content list is empty.
		if ((!IsExchangeArchiver()) && (autoDiscoverPanel != null) && 
				(autoDiscoverPanel.validateUserInput(data.size() == 0) == false))
			return false;

		// 1 when at least one of the primary, archive or disabled mailbox options is ticked.
		int mailboxType = (onlineMailbox.isSelected() || backupArchiveMailbox.isSelected() || backupDisabledMailboxChk.isSelected() ? 1 : 0);
		
		// At least one mailbox type has to be selected for a mailbox subclient
		if(is10OrMoreRecentClient() && GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId()) && (mailboxType == 0))
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_ATLEAST_ONE_MAILBOX_TYPE.getI18n());
			return false;
		}

		if (!validatePrePost()) {
			Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
			return false;
		}

		if (hasNoStoragePolicy())
			return false;

		// A low watermark above the high one is rejected: low 90 with high 80 fails, while 80 with
		// 90 passes.
		if (mailboxMinSizeTf.getInt() > mailboxSizeTf.getInt()) {
			Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbSubClientPropertyDialog_key52.getI18n());
			return false;
		}
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			if (!IsExchangeArchiver() && !pstPanel.validateUI()) {
				return false;
			} else if (managePstPanel != null && !managePstPanel.validateUI()) {
				return false;
			}
			String excludeStr = includeExcludePanel.getExcludeListString();
			String includeStr = includeExcludePanel.getIncludeListString();
			// For DMA agents the extension lists must start with "."; for example, ".pst|.tmp"
			// passes and "pst" fails.
			if (excludeStr.length() > 0 && !excludeStr.startsWith(".")) {
				Utilities.showErrorMessage(this, XChangeStringBank.Exclude_File_Extension_must_start_with_161.getI18n());
				return false;
			}
			if (includeStr.length() > 0 && !includeStr.startsWith(".")) {
				Utilities.showErrorMessage(this,
						XChangeStringBank.Include_File_Extension_must_start_with_161.getI18n());
				return false;
			}
		}

		// A non-default subclient without mining, contents or auto-discovery needs mailbox
		// contents. Compliance archivers get only a warning and the checks continue.
		if ((miningData == null || miningData.isMiningSelected == false)
				&& !subClientNode.isDefault()
				&& SList1.getTableModel().getRowCount() == 0 
				&& !subClientNode.isRefCopyBackup() && ((XmbBackupSetNode)subClientNode.getParent()).isAutoDiscoverEnabled() == 0) {
			if(! GUIMessage.isExchangeComplainceArchiver(subClientNode.getAppTypeId()) )
			{
				Utilities.showErrorMessage(this,XChangeStringBank.Please_configure_subclient_contents6.getI18n());
				tabbedPane.setSelectedIndex(1);
				return false;
			}
			else
				Utilities.showWarningMessage(this,XChangeStringBank.Please_configure_subclient_contents6.getI18n());
		}

		// The OWA server name is required when recall links are embedded
		if (!isOWAServerNameCheckFailed() && !isRefCopyCb.isSelected()) {
			// isOWAServerNameCheckFailed returns false only when the recall link is ticked on a
			// 10.x mailbox with an empty OWA server name. That case fails unless reference copy is
			// ticked.
			Utilities.showErrorMessage(this, XChangeStringBank.OWA_SERVER_NAME_MISSING.getI18n());
			tabbedPane.setSelectedIndex(2);
			return false;
		}

		if (subClientNode.isRefCopyBackup()) {
			if (!filterBaseWrapperPanelEx.validateFilterPanel(true)){
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
			}
						return false;
			}

			// Contents and associations must both be non-empty while the dialog is shown and
			// reference copy is ticked.
			int contentSize = filterBaseWrapperPanelEx.getContents().size();
			if (isVisible() && isRefCopyCb.isSelected() && contentSize == 0) {
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
				}
				filterBaseWrapperPanelEx.setSelectedTab(0);
				return false;
			}

			int associationSize = filterBaseWrapperPanelEx.getAssociation() == null ? 0
			: filterBaseWrapperPanelEx.getAssociation().size();
			if (isVisible() && isRefCopyCb.isSelected() && associationSize == 0) {
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_CHOOSE_ASSO_2.getI18n());
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
				}
				filterBaseWrapperPanelEx.setSelectedTab(1);
				return false;
			}

			if (isVisible() && isPSTArchivingSubclient()) {
					if (filterBaseWrapperPanelEx.validatePSTManagement() == false) {
						int index = tabbedPane
								.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
						if (index != -1) {
							super.goToTab(index);
						}
						return false;
					}
			}
		}

		if (newspPanel.VerifyClientSideDedup()) {
			Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}
		// Backing up only qualifying emails needs archiving on. The error is shown, and OK stops
		// after moving to the rules tab when that tab exists.
		if (!isRefCopySubclient() && is10OMailbox()
				&& bkp_emails_qualify_for_archivingCb.isSelected()) {
			if (!m_manualRetentionEnableAllrules.isSelected()) {

				Utilities.showErrorMessage(XChangeStringBank.Backup_only_items_warning.getI18n());
				int index = tabbedPane
						.indexOfTab(TURBO_RULES_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
					return false;
				}
			}
		}

		if (isExchangeOnePassAppType()) {
			if (txtBackupDataStreamsExchange.isInvalidValue())
			{
				return false;
			}
		}
		// Input(s) are valid
		return true;
	}

	/**
	 * Returns true when the check passes; false means a 10.x mailbox where the recall link applies
	 * and is ticked but the OWA server name is empty.
	 */
	private boolean isOWAServerNameCheckFailed() {
		if (isEmbedRecallLinkApplicable() && is10OMailbox()) {
			if (embedRecallLinkCb != null && !embedRecallLinkCb.isSelected())
				return true;

			if (getOWAServerName().length() != 0)
				return true;

			return false;
		}

		return true;
	}

	
	private String getOWAServerName() {
		if (owaServerNameTf != null && owaServerNameTf.getText() != null)
			return owaServerNameTf.getText();

		return UTF8String.emptyString;
	}

	/**
	 * Content-index types need an engine in the combo; other types need a storage policy. Each
	 * failure shows an error and returns true.
	 */
	protected boolean hasNoStoragePolicy() {
		if (GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType()
				.getId())) {
			if (storagePolicyCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(this, 
						XChangeStringBank.Please_select_Content_Indexing_Engine.getI18n());
				return true;
			}
			return false;
		} else {
			if (newspPanel.getSelectedDataStoragePolicy() == null) {
				if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
					super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
				} else {
					super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
				}
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {

		// After a configure step, cancel reloads the parent backup set in the background so its
		// children match the server.
		if (configured) {
			// Reload the data of the parent node in the background

			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					TreeNode parent = subClientNode.getParent();
					if (parent instanceof XmbBackupSetNode) {
						((XmbBackupSetNode) parent).removeAll();
						((XmbBackupSetNode) parent).loadFromServer();
					}
				}
			});
		} else if (leftProblem && configured) {
			handler.addData(subClientNode.getData());
		}
		dispose();
	}

	@Override
	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	private ActionListener configureSubmitRequest;

	/**
	 * Stores the request that OK runs and marks the dialog configured, which also makes isModified
	 * report a change and cancel reload the parent.
	 */
	public void setConfigure(ActionListener configureSubmitRequest) {
		this.configureSubmitRequest = configureSubmitRequest;
		configured = true;
	}

	/**
	 * Runs on a pool thread from the Configure button. It checks the name, sets it on the node,
	 * then opens the configuration dialog in one of two forms. For an existing backup set it
	 * passes the lock handle, and passes the node only when sendWithContent is set; in the new
	 * backup set flow it passes the node only for a new subclient.
	 */
	private void configureAction() {
		String subClientName = getSubClientName();
		if (subClientName.length() == 0) {
			Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
			return;
		}
		// Reject a name that another subclient of the backup set already uses
		XmbBackupSetNode backupSetNode = (XmbBackupSetNode) subClientNode.getParent();
		CommNetTreeNode node = backupSetNode
				.getChildOfName(subClientName);
		// A child with the same name counts as a conflict only when it is not this node and has a
		// different ID.
		if (node != null && (subClientNode.getId() != node.getId()) && node != subClientNode) {
			Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return;
		}
		subClientNode.setUserObject(subClientName);

		XmbBackupSetNode parentNode = (XmbBackupSetNode) subClientNode
				.getParent();
		if (handler == null) {
			handler = new XmbNewBackupSetProblemsHandler();
		}
		if (newBackupSetDialog == null) {
			parentNode.setLockHandle(subClientNode.getLockHandle());
			if (sendWithContent) {				
				configDialog = new XmbConfigurationDialog(handler,
						this, parentNode, true, subClientNode);
				
			} else {
				configDialog = new XmbConfigurationDialog(handler,
						this, parentNode, true, (XmbSubClientNode) null);
			}
		} else {
			XmbSubClientNode subClientNode = null;
			if (newSubClient) {
				subClientNode = this.subClientNode;
				Object[] params = { "  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!Add, subclientNode = "
						+ this.subClientNode };
				Logger.instance().println(params);
			}

			configDialog = new XmbConfigurationDialog(
				        	leftProblem, handler, this, parentNode, true, true,
				        	subClientNode);
		}
		configDialog.setVisible(true);
	}

    private void setTotalLb() {
        String totalInboxStr = MessageFormat.format(XChangeStringBank.Total7_10012_mailbox3es46
                                .getI18n(), new Integer(data.size()));

        totalLb.setText(totalInboxStr);
    }

    /**
     * Reloads content rows from the node, removes a fourth table column from view if one is
     * present, and refreshes the total.
     */
    public void refreshContent() {
        data = subClientNode.getData();
        tableModel.reconstructTable(data);
        int fourthColumn=3;
        if (SList1.getTable().getColumnCount()>fourthColumn) {
            SList1.getTable().removeColumn(SList1.getTable().getColumnModel().getColumn(fourthColumn));
        }
        setTotalLb();
    }

    private void deleteNoDirAction()
    {
        Object currentObj = SList2.getSelectedValue();
        if (currentObj != null) {
            noDirsListModel.removeElement(currentObj);
        }
    }

    /**
     * The browse result comes back through setSrcPath with target 0, so it becomes a mailbox
     * exclusion. Compliance subclients pass their backup set ID to the browser.
     */
    private void browseNoDirAction() {
        retListModel = 0;

        ClientNode cNode = (ClientNode)(ClientNode)subClientNode.getParent().getParent().getParent();
        String title = MessageFormat.format(XChangeStringBank
                                    .Browsing_filters_for_10012.getI18n(),
                                    subClientNode.toString());

        // 1025: browse type passed to the client browse dialog
        if (isComplianceSubclient()) {
            if (subClientNode.getParent() instanceof XmbBackupSetNode) {
                ClientBrowseDialog dlg = new ClientBrowseDialog( true, this, cNode, 0, 1025, subClientNode.getBackupSetId(), title, false, subClientNode.getAppType().getId());
                dlg.setVisible(true);
            }
        } else {

            ClientBrowseDialog dlg = new ClientBrowseDialog( true, this, cNode, 0, 1025, 0, title, false, subClientNode.getAppType().getId());
            dlg.setVisible(true);
        }
    }

    
    /**
     * Asks for patterns, with wildcards enabled for Exchange agent types, and adds the valid ones
     * not already listed. Entries collected in invalidFilters are then shown in a table.
     */
    private void addNoFileAction(ActionEvent evt)
    {
        String title = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035.getI18n();

        if(is10OMailbox()) {
            title = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035_Eg.getI18n();
        }
        
        StringPathsInputDialog dlg = StringPathsInputDialog.getDialog(subClientNode.getAppType().getId(), title, evt);
            
        dlg.setText("");
        
        boolean isExArchiver = false;
        if(GUIMessage.isXchangeDataMigrator(subClientNode.getAppType().getId())
            || GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId())
            || GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId())
            || GUIMessage.isArchiver(subClientNode.getAppType().getId()))
        {
            isExArchiver = true; 
        }
        if(isExArchiver)
        {
            dlg.setWildCardEnabled(true);  // enable wild card filter
            dlg.setCaller(this);
        }
        Vector<StringPath> validFilterStr = dlg.getValidPaths();
        if(validFilterStr ==  null){
            return;
        }
        
        invalidFilters.clear();
        setFilters(validFilterStr);
        
        if (invalidFilters.size() > 0 ) {     
            ShowFiltersErrorInfoDialog();
        }
    }

    /**
     * folderValidation returns true for a duplicate, so only patterns not already in SList3 are
     * added.
     */
    private void setFilters(Vector<StringPath> pathVec) 
    {
        for (int i=0;  i < pathVec.size();i++) {
            StringPath fv = pathVec.get(i);
            String pathStr = fv.toString();
            if (folderValidation(SList3, pathStr)==false) {
                noFilesListModel.addElement(fv);
            }
        }
    }

    /**
     * Lists each invalid pattern with its error in a modal table.
     */
    private void ShowFiltersErrorInfoDialog()
    {    
        java.lang.Object[] columnNames = {XChangeStringBank.Filter_Pattern.getI18n(),
                                          StringBank.ERROR.getI18n()};

        MyAbstractTableModel model = new MyAbstractTableModel(columnNames, 0);
        Class[] columnClasses = { String.class, String.class};
        model.setColumnClassArray(columnClasses);

        NTable table = new NTable(model);
        table.setPreferredSize(new Dimension(400,100));
        table.getTable().getTableHeader().setReorderingAllowed(false);  

        Vector data = null;
        for (int i=0; i<invalidFilters.size(); i++) {
            InvalidFilters filter = (InvalidFilters)invalidFilters.get(i);
            data = new Vector(2);
            data.add(filter.getFilter());
            data.add(filter.getErrorStr());
            model.addRow(data);
        }

        final String dialogTitle = XChangeStringBank.Add_Filter_Patterns_Warning.getI18n();
        final String message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1039.getI18n()));

        final PDialog dlg = new PDialog(getContext(), this, dialogTitle, true );
        JPanel section = new JPanel( new GridBagLayout() );
        dlg.add(section);

        // Instructions label for Pattern Table
        LayoutUtils.addRow(section,
                           new JSLabel(message),
                           true);
      
        // Result table of requested files
        LayoutUtils.addRow(section, table, true);

        LayoutUtils.addRow(section, new JSeparator(), true);

        dlg.removeHelpButton();
        dlg.setSize(400,300);
        dlg.pack();
        dlg.setVisible(true);
    }

    /**
     * True when an entry with the same text already exists; null entries are skipped.
     */
    private boolean folderValidation(SList currentList, String str) {
        if (currentList == null) 
            return false;

        int size = currentList.getModel().getSize();
        for( int i = 0; i < size  ; i++) {
            if (currentList.getModel().getElementAt(i) == null)
                continue;
            String tempString = currentList.getModel().getElementAt(i).toString();
            if ( tempString.equals( str ) ) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Replaces the selected pattern with the edited one only when the new text is not already
     * listed, so unchanged text leaves the list as it is.
     */
    private void editFileAction(ActionEvent evt)
    {    
        if (SList3.getSelectedValue() != null && SList3.getSelectedValue().toString().length() > 0) {
            String title = XChangeStringBank.Enter_a_Path.getI18n();
            StringPathInputDialog dlg = StringPathInputDialog.getDialog(getContext(), subClientNode.getAppType().getId(), title, evt);
            dlg.setText(SList3.getSelectedValue().toString());

            boolean isExArchiver = false;
            if(GUIMessage.isXchangeDataMigrator(subClientNode.getAppType().getId())
                || GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId())
                || GUIMessage.isArchiver(subClientNode.getAppType().getId()))
            {
                isExArchiver = true; 
            }
            if(isExArchiver)
            {
                dlg.setWildCardEnabled(true);  // enable wild card filter
                dlg.setCaller(this);
            }
            
            StringPath backupPath = dlg.getPath();
            String filterStr = backupPath.toString();
            if (folderValidation(SList3, filterStr)==false) {
                noFilesListModel.removeElementAt(SList3.getSelectedIndex());
                noFilesListModel.addElement(backupPath);
            }
        }
    }

    private void deleteNoFileAction()
    {
        Object currentObj = SList3.getSelectedValue();
        if (currentObj != null) {
            noFilesListModel.removeElement(currentObj);
        }
    }

    
    /**
     * Opens the pipeline dialog for the device selected in SComboBox1. modelXchange is true when
     * the selected policy name differs from the node's stored one.
     */
    private void advancedAction() {

        DeviceNode deviceNode = (DeviceNode)(DeviceNode)SComboBox1.getSelectedItem();
        deviceNode.populate();
        boolean modelXchange = false;
        
        if(!subClientNode.getArchiveGroup().getName().equals(getArchiveGroup().getName())) {
            modelXchange = true;
        }
        PipelineConfigDialog pcDlg = new PipelineConfigDialog(deviceNode, subClientNode.toString(), subClientNode.getClient().getId(), subClientNode.getAppType().getId(), subClientNode.getInstanceId(), subClientNode.getBackupSet().getId(), subClientNode.getId(), modelXchange, this);
        pcDlg.setVisible(true);

    }


    /**
     * Each call appends one vector, so pipelineVector becomes a list of pipeline settings in
     * arrival order.
     */
    public void setPipelineVector(Vector vector) {
        if (pipelineVector == null) {
            pipelineVector = new Vector();
        }
        pipelineVector.addElement(vector);
    }

    public void sendPipelineInfo(int encType, int encRef, int sourceId)  {}

    /**
     * Adds the global exclusion and pattern entries for the agent family to the two lists. A
     * communication error is printed and the lists keep their current entries.
     */
    protected void addGlobalFiltersToLocalFilters() {
        try {
            GetGlobalFilters gf = GetGlobalFilters.getGlobalFilters(getContext());
            if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
                if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
                    addGlobalFilters(noDirsListModel, gf.getXDAExcludeFilters());
                    addGlobalFilters(noFilesListModel, gf.getXDAExcludePattrenFilters());
                }
                else {
                    addGlobalFilters(noDirsListModel, gf.getXDMExcludeFilters());
                    addGlobalFilters(noFilesListModel, gf.getXDMExcludePattrenFilters());
                }
            }else if (subClientNode.getAppType().getId()==105) {
                addGlobalFilters(noDirsListModel, gf.getCIForExchangeExcludeFilters());
                addGlobalFilters(noFilesListModel, gf.getCIForExchangeExcludePatternFilters());
            }else{
                addGlobalFilters(noDirsListModel, gf.getXChangeExcludeFilters());
                addGlobalFilters(noFilesListModel, gf.getXChangeExcludePatternFilters());
            }
        } catch(CvGuiCommError e) {
            e.printStackTrace();
        }
    }

    /**
     * GlobalFilterPath entries are added only when model.contains does not already find them; a
     * null array adds nothing.
     */
    private void addGlobalFilters(SortedListModel model, String[] filters) {
        String path;
        GlobalFilterPath gPath;
        for (int i = 0; filters != null && i < filters.length; i++) {
            path = filters[i];                
            gPath = new GlobalFilterPath(path);  
            if (!model.contains(gPath)) {
                model.addElement(gPath);
            }
        }
    }

    /**
     * Walks backwards so removing an entry does not shift entries not yet visited.
     */
    protected void removeGlobalFiltersFromLocalFilters(SortedListModel model) {
        for (int i = model.size() - 1; i >= 0; i--) {
            if (model.elementAt(i) instanceof GlobalFilterPath) {
                model.removeElementAt(i);
            }
        }
    }

    private void initIncludeGlobalFiltersCb() {
        includeCommcellFiltersCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                includeOrExcludeCommCellFilters();                 
            }
        });
        // Setting the index fires the listener just added, so the stored state is applied at once.
        includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
    }

    
    /**
     * Routes the dialog's buttons and checkboxes by event source; anything unmatched goes to the
     * base class.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        
        
        // Changing the storage device of an existing non-DMA subclient warns the user, then
        // updates the incremental policy label.
        if (e.getSource() == SComboBox1) {
            if (!SComboBox1.getSelectedItem().toString().
                equals(subClientNode.getArchiveGroup().getName()) &&
                isEditable && subClientNode.getId() > 0 &&
                !GUIMessage.isDMA(subClientNode.getAppType().getId())) {
                Utilities.showMessage(this, 
                    GUIMessage.isDMA(subClientNode.getAppType().getId()) ?  
                    XChangeStringBank.dialog_XmbSubClientPropertyDialog_key63.getI18n() :
                    XChangeStringBank.dialog_XmbSubClientPropertyDialog_key64.getI18n(), 
                    StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            }
            IdNameItem incrSP = ((DeviceNode)SComboBox1.getSelectedItem()).getIncrementalSP();
            if (incrSP.getId() != 0) {
                incrStoragePolicyVal.setText(incrSP.getName());
                incrStoragePolicyVal.setVisible(true);
                incrStoragePolicy.setVisible(true);
            } else {
                incrStoragePolicyVal.setVisible(false);
                incrStoragePolicy.setVisible(false);
            }
        } else if (e.getSource() == JButton1) {
            // The pipeline and configure dialogs open on a pool thread.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          advancedAction();
                                                      }
                                                      });

        } else if (e.getSource() == JButton2) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          configureAction();
                                                      }
                                                      });

        } 
        else if (e.getSource() == btnAddMailboxes) {
            browseNoDirAction();
        } else if (e.getSource() ==  JButton4) {
            deleteNoDirAction();
        } else if (e.getSource() == JButton6) {            
            addNoFileAction(e);            
        } else if (e.getSource() == JButton7) {
            deleteNoFileAction();
        } else if (e.getSource() == JButton9) {
            editFileAction(e);
        } else if (e.getSource() == preserveStub) {
            // The stub radios enable the retention days and time-basis radios only while pruning
            // is chosen.
            stubRetentionTf.setEnabled(!preserveStub.isSelected());
            archiveTimeRb.setEnabled(!preserveStub.isSelected());
            receivedTimeRb.setEnabled(!preserveStub.isSelected());
        } else if (e.getSource() == pruneStub) {
            stubRetentionTf.setEnabled(pruneStub.isSelected());
            archiveTimeRb.setEnabled(pruneStub.isSelected());
            receivedTimeRb.setEnabled(pruneStub.isSelected());
        } else if (e.getSource() == preserveStubForRefCopyPST) {
            stubRetentionTf.setEnabled(!preserveStubForRefCopyPST.isSelected());
        } else if (e.getSource() == pruneStubForRefCopyPST) {
            stubRetentionTf.setEnabled(pruneStubForRefCopyPST.isSelected());
        } else if (e.getSource() == diskSpace) {
            diskSpaceTf.setEnabled(diskSpace.isSelected());
        }else if(e.getSource()==mailBoxSize){
            mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
            mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
        } 
        else if(e.getSource() == mailBoxSizeBasedOnBackupMediaChk) {
            stopArchivingSizeTf.setEnabled(mailBoxSizeBasedOnBackupMediaChk.isSelected());
            enableCustomMessageQuotaTab(mailBoxSizeBasedOnBackupMediaChk.isSelected());
        }
        else if (e.getSource() == pruneStubChkForTurbo) {            
            // The cleanup days field stays enabled while either of the two removal checkboxes is
            // ticked.
            archiveTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
            receivedTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
            stubRetentionTfForTurbo.setEnabled(pruneStubChkForTurbo.isSelected() || removeOldMessagesChk.isSelected());
        } else if (e.getSource() == removeOldMessagesChk) {
            if (removeOldMessagesChk.isSelected()) {
                Utilities.showWarningMessage(XChangeStringBank.Old_Messages_Warning.getI18n());
            }
            stubRetentionTfForTurbo.setEnabled(removeOldMessagesChk.isSelected() || pruneStubChkForTurbo.isSelected());
        } else if (e.getSource() == endUserPruneMessagesChk) {
            if (endUserPruneMessagesChk.isSelected()) {
                Utilities.showWarningMessage(XChangeStringBank.Retention_Prune_Erase_Warning.getI18n());
            }
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Sets the first focus based on the tab selected
     * @param tab index of tab currently being displayed.
     */
    @Override
    public void setFirstFocusForTab(int tab) {
        // Tab 0 focuses the subclient name; tab 3 focuses the pre command field.
        switch (tab) {
            case 0: {
                JTextField81.requestFocus();
                break;
            }
            case 3: {
                JTextField1.requestFocus();
                break;
            }
            default: {
                break;
            }
        }
    }

    public String getPreBackup() {
        return JTextField1.getText().trim();
    }

    public String getPostBackup() {
        return JTextField2.getText().trim();
    }

    /**
     * With no commands there is nothing to run. With either command, the impersonation user must
     * have a non-zero ID or a non-empty name.
     */
    public boolean validatePrePost() {
        String validatePre = getPreBackup();
        String validatePost = getPostBackup();
        
        if ( validatePre.length() == 0 && validatePost.length() == 0)  {
            return true;
        } else {
            // Check Pre & Post user name and password
            
            IdNameItem idNameItem = impersonationPanel.getUserIdNameItem();
            if ( ! (idNameItem.getId() == 0 && idNameItem.getName().length() == 0)  ) {
                
                return true;
            }
        }
        
        return false;
    }

    /**
     * Leaving the General tab with an empty name is blocked and returns to tab 0. Otherwise the
     * node's user object is refreshed with the current name.
     */
    public void stateChanged(ChangeEvent e){
        if (getSubClientName() == null || (getSubClientName().equals("") && tabbedPane.getSelectedIndex()!=0)) {
            Utilities.showErrorMessage(this, XChangeStringBank.Subclient_name_cannot_be_empty.getI18n());
            tabbedPane.setSelectedIndex(0);
        } else {
            super.stateChanged(e);
            try {
                setNewSubToAutoPanel();
            } catch (Exception ex) {
            }
        }
    }


    private boolean GUIMessageisW2KXmbLikeAppType() {
        return GUIMessage.isW2KXmbLikeAppType(subClientNode.getAppType().getId());
    }



    /**
     * Puts the node ID and the typed name into the node's user object.
     */
    private void setNewSubToAutoPanel() {
        subClientNode.setUserObject(new IdNameItem(subClientNode.getId(), getSubClientName()));
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
        m_isEncryptionPanelAdded = isEncryptionPanelAdded;
    }

    public void setContentData(Vector data) {
        this.data = data;
    }

    public void setSendWithContent(boolean sendWithContent) {
        this.sendWithContent = sendWithContent;
    }

    /**
     * Index 1 adds global filters, 0 removes them, and 2 follows the cell-wide setting. A
     * communication error leaves the lists unchanged.
     */
    private void includeOrExcludeCommCellFilters() {
        try {
            if (includeCommcellFiltersCombo.getSelectedIndex() == 1)
                addGlobalFiltersToLocalFilters();
            else if (includeCommcellFiltersCombo.getSelectedIndex() == 0){
                removeGlobalFiltersFromLocalFilters(noDirsListModel);
                removeGlobalFiltersFromLocalFilters(noFilesListModel);
            }
            else if (includeCommcellFiltersCombo.getSelectedIndex() == 2){
                if (GetGlobalFilters.getGlobalFilters(getContext()).isUseGlobalFilterForAllSubClients())
                    addGlobalFiltersToLocalFilters();
                else {
                    removeGlobalFiltersFromLocalFilters(noDirsListModel);
                    removeGlobalFiltersFromLocalFilters(noFilesListModel);
                }
            }
        }
        catch(CvGuiCommError ex) {

        }

    }

    /**
     * Content index engine tab. It requests the list of engines and adds each as an IdNameItem,
     * selecting the one that matches the node's stored engine ID. A remote error is shown and the
     * combo stays empty, which hasNoStoragePolicy then reports on OK.
     */
    protected JPanel createFastServerPanel()
    {
        JPanel cipanel = new JPanel();
        cipanel.setLayout(new GridBagLayout());
        GridbagHelper.addGapOnTop(cipanel);

        Utils.addRow(cipanel, new JSLabel(XChangeStringBank.Content_Index_Engine7.getI18n()), storagePolicyCombo);
        storagePolicyCombo.setMinimumSize(new Dimension(200, 24));
        storagePolicyCombo.setPreferredSize(new Dimension(200, 24));

        if (subClientNode != null) {
            ciEngineId = subClientNode.getCIEngineId();
        }
        FASTCloudListReq request = new FASTCloudListReq();
        Object obj = null;
        try {
            obj = (Object)XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch(RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
        if(obj instanceof FASTCloudListResp)
        {
            for (int i = 0; i < ((FASTCloudListResp)obj).getFastClouds().size(); i++) {
                        Clouds ci = (Clouds)((FASTCloudListResp)obj).getFastClouds().get(i);
                        IdNameItem item = new IdNameItem((int)ci.getEntityInfo().getId(), ci.getEntityInfo().getName());
                        storagePolicyCombo.addItem(item);

                if (item.getId() == ciEngineId) {
                    storagePolicyCombo.setSelectedItem(item);
                }
            }
        }
        Utils.fillRemainingRows(cipanel);
        return cipanel;
    }    

    protected int getAppTypeId()
    {
        return subClientNode.getAppType().getId();
    }

    private int ciEngineId;

    public boolean isNewSubClient() {
        return newSubClient;
    }

    public void setNewSubClient(boolean newSubClient) {
        this.newSubClient = newSubClient;
    }


    public IContext getContext()
    {
        return subClientNode.getContext();
    }

    /**
     * Table model for mailbox rows. Column 0 returns the row itself, so the renderer and
     * comparator get a ThinXmbMailboxNode; other columns index into the row as a Vector.
     */
    private class ContentsTableModel extends NTableModel {

        public ContentsTableModel(Vector data, Vector columnNames)
        {
            super(data, columnNames);
        }

        public int getColumnCount()
        {
            if(columnNames != null)
                return columnNames.size();
            else
                return 0;
        }

        public int getRowCount()
        {
            return data.size();
        }

        public Object getValueAt(int row, int column)
        {
            if(column == 0)
                return (ThinXmbMailboxNode)(ThinXmbMailboxNode)data.elementAt(row);
            else
                return (Object)((Vector)data.elementAt(row)).elementAt(column);
        }

        public Class getColumnClass(int column)
        {
            if(column == 0)
                return ThinXmbMailboxNode.class;
            else
                return Object.class;
        }
    }

    /**
     * These version helpers return false when the node or its client is missing.
     */
    private boolean is90OrMoreRecentClient()
    {
        if(subClientNode != null)
        {
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            if (clientNode != null)
                return ClientsUtil.getInstance( getContext()).is90OrMoreRecentClient(clientNode.getId());
        }
        return false;
    }

   private boolean is90Client()
   {
       if(subClientNode != null)
       {
           ClientNode clientNode;
           clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
           if (clientNode != null)
               return ClientsUtil.getInstance( getContext()).is90Client(clientNode.getId());
       }
       return false;
   }

    private boolean is10OrMoreRecentClient()
    {
        if(subClientNode != null)
        {
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            if (clientNode != null)
                return ClientsUtil.getInstance( getContext()).is10OrMoreRecentClient(clientNode.getId());
        }
        return false;
    }   

    /**
     * Returns true when none of the Exchange DB group's app types has a minable agent on the
     * client; the search stops at the first one found.
     */
    public boolean isMiniableAgentPresent()
    {
        ClientNode clientNode;
        clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();

        Set objXAppTypeId = AppTypes.APPGRP_XchangeDB.getApptypeIds();
        boolean present = false;
        for (Iterator iterator = objXAppTypeId.iterator(); iterator.hasNext();)
        {
           int nAppTypeId = ((Integer)iterator.next()).intValue();
           present = ClientsUtil.getInstance(getContext()).isMiniableAgentPresent(clientNode, nAppTypeId);
           if (present)
               break;
        }
        return !present;
    }    

 
    /**
     * Returns 0 when no mining data exists; OK does not write a 0.
     */
    public int getProxyMiningClientId()
    {
        if (miningData == null)
            return 0;
        else
            return miningData.proxyClientId;
    }

    public int getMiningSubClientId()
    {
        if (miningData == null)
            return 0;
        else
            return miningData.subclientId;
    }

    
    /**
     * A Boolean from the mining panel disables the Configure button while mining is enabled.
     */
    public void notifyParent(Object object) {
        if(object instanceof Boolean){
            Boolean isMiningEnabled = (Boolean)object;
            JButton2.setEnabled(!isMiningEnabled.booleanValue());
        }
    }

    /**
     * Built once from the node's mining IDs and flag bits; building it also updates the Configure
     * button.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData = new MiningInfoSelectionPanel.MiningData();
            miningData.minableType = MiningInfoSelectionPanel.MiningData.EXCHANGEDB;
            miningData.proxyClientId = subClientNode.getProxyMiningClientId();
            miningData.clientId = subClientNode.getMiningClientId();
            miningData.subclientId = subClientNode.getMiningSubClientId();
            miningData.backupSetId = subClientNode.getMiningBackupSetId();
            miningData.agentType = subClientNode.getMiningAgentId();
            miningData.instanceId = subClientNode.getMiningInstanceId(); 
            // mining and proxy selection are single bits of the subclient properties flag
            miningData.isMiningSelected = (subClientNode.getSubClientPropertiesFlag() & 0x100000000000000L) == 0x100000000000000L;
            miningData.isProxySelected = (subClientNode.getSubClientPropertiesFlag() & 0x200000000000000L) == 0x200000000000000L;
            miningData.selfappId = subClientNode.getAppTypeId();
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            miningData.selfClientId = clientNode.getId();

            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
            miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
            miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
            notifyParent(miningData.isMiningSelected);
        }

        return miningData;
    }

    
    /**
     * True only for the four listed app type IDs.
     */
    public static boolean isMiningApplicableFoAppType(int appTypeId) {
        
            if (appTypeId == 56) {
                return Boolean.TRUE;
            }
            if (appTypeId == 54) {
                return Boolean.TRUE;
            }
            else if (appTypeId == 45) {
                return Boolean.TRUE;
            }
            else if (appTypeId == 55) {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }

    }

    public IContext getIContext() {
        return getContext();
    }

   
    /**
     * Requires an SRM licence, isEx2007OrMoreRecentClient for mailbox agent nodes, and data
     * collection support for the client's version.
     */
    private boolean isSRMDCSupported() {
        if (!LicenseType.instance(getContext()).isSrmLicensed())
            return false;

        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if ((appNode instanceof XmbApplicationNode)&& ((XmbApplicationNode) appNode).isEx2007OrMoreRecentClient() == false)
            return false;
        return Utilities.isSRMDataCollectionSupported(subClientNode.getEntity(), ClientsUtil.getInstance(getContext()).getClientVersion(appNode.getClientID()) );
    }

    public CvEntity getCvEntity() {
    	return subClientNode.getEntity();
	}

 
    /**
     * Registered only when the manage-PST panel exists; keeps that panel and archiveEverything in
     * step with the PST enabler.
     */
    public void itemStateChanged(ItemEvent e) {
        if(e.getSource() == pstPanel.m_pstLocationEnabler) {
            managePstPanel.setManagePSTStubPanel(pstPanel.isPSTLocationEnabled());
            archiveEverything.setEnabled(pstPanel.isPSTLocationEnabled());
        }
    }

    private JTextField nearSubjectTxtFld = new JTextField();

    private JTextField overSubjectTxtFld = new JTextField();

    /**
     * Quota email bodies; init loads them for 10.x mailboxes and OK writes them back.
     */
    private JTextComponent nearBodyTxtArea = new JTextArea(150, 3);

    private JTextComponent overBodyTxtArea = new JTextArea(150, 3);

    public JPanel cutMsgPanel;

    
    /**
     * Near-quota and over-quota email subject and body editors, placed together on one tab.
     */
    public JPanel getCustomizedMessagePanel(boolean IsPF){
        JPanel outerPanel = new JPanel();
        JPanel nearPanel=new JPanel();
        JPanel overPanel=new JPanel();
        JScrollPane nearBodyScrollPane;
        JScrollPane overBodyScrollPane;
        
        outerPanel.setLayout(new GridBagLayout());
        nearPanel.setLayout(new GridBagLayout());
        overPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(nearPanel,new JComponent[] {new JSLabel(XChangeStringBank.Subject7.getI18n()), nearSubjectTxtFld},true);

        LayoutUtils.addRow(nearPanel,new JSLabel(XChangeStringBank.Body.getI18n()));        
        nearBodyScrollPane = new JScrollPane(nearBodyTxtArea);
        overBodyScrollPane = new JScrollPane(overBodyTxtArea);
        LayoutUtils.addRow(nearPanel,nearBodyScrollPane,true);        
        
        nearPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Near_Quota_Email.getI18n()));
        
        Utils.addRow(overPanel,  new JComponent[] {new JSLabel(XChangeStringBank.Subject7.getI18n()), overSubjectTxtFld},true);        
        Utils.addRow(overPanel, new JSLabel(XChangeStringBank.Body.getI18n()));
        LayoutUtils.addRow(overPanel,overBodyScrollPane,true);
        
        overPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Over_Quota_EMail.getI18n()));
        nearBodyScrollPane.setMinimumSize(new Dimension(200, 100));
        overBodyScrollPane.setMinimumSize(new Dimension(200, 100));
        
        Utils.addRow(outerPanel, nearPanel);
        Utils.addRow(outerPanel, overPanel);
        outerPanel.setPreferredSize(new Dimension(100, 300));
        LayoutUtils.fillRemaining(outerPanel);
        return outerPanel;
    }

    
    /**
     * Finds the tab by title; an index of 0 or -1 is skipped.
     */
    private void enableCustomMessageQuotaTab(boolean enable) {
        
        int customQuotaIndex = tabbedPane.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
        
        if (customQuotaIndex > 0)
            tabbedPane.setEnabledAt(customQuotaIndex, enable);
        
    }

   
 
    /**
     * A 10.x mailbox means an is10OrMoreRecentClient client with a mailbox app type; many layout,
     * load and save branches depend on it.
     */
    private boolean is10OMailbox () {
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) &&
                GUIMessage.isExchangeMailboxAppType(getAppTypeId())) {
            return true;
        }
        
        return false;
    }

    
    /**
     * True for an archiver on an is11OrMoreRecentClient client, which gets the Advanced tab and
     * the job completion limits.
     */
    private boolean is11OExchangeArchiver() {
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId())
                && GUIMessage.isArchiver(getAppTypeId()))
            return true;
        else
            return false;
    }

    
    /**
     * One-pass types drop several tabs, skip global filter wiring and send through their own
     * server call.
     */
    private boolean isExchangeOnePassAppType () {
        return GUIMessage.isExchangeOnePassAppType(getAppTypeId());
    }
}
