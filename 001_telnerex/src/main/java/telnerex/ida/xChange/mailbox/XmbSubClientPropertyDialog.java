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

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener,
		ItemListener, IMiningSelectionListener {
	IncludeExcludeListPanel includeExcludePanel = null;
	XmbSubClientNode subClientNode = null;
	SubClientType subClientType;
	/**
	 * The same four message classes appear in MESSAGE_CLASS_EXCLUSION_ARRAY and, in the same
	 * order, in MESSAGE_CLASS_EXCLUSION_CHECKBOXES; change all three together so each checkbox
	 * keeps matching its class.
	 */
	private static final String MESSAGE_CLASS_EXCLUSION = "IPM.Appointment;IPM.Contact;IPM.Schedule;IPM.Task";

	public void initCommCellAwareFields() {
		includeExcludePanel =  new IncludeExcludeListPanel();
	}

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
	JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
	JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	JSLabel daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());
	JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	/**
	 * Both retention fields start at 1825 days and accept only 1 up to Integer.MAX_VALUE, so zero
	 * or negative retention cannot be entered.
	 */
	JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JSLabel daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());

	HashMap<String, Object> messageExclusionMap = new HashMap<String, Object>();
	String customDelim = "0x15";

	JCheckBox appointmentChk = new JCheckBox(XChangeStringBank.Appointments.getI18n());
	JCheckBox contactChk = new JCheckBox(XChangeStringBank.Contacts.getI18n());
	JCheckBox scheduleChk = new JCheckBox(XChangeStringBank.Schedules.getI18n());
	JCheckBox taskChk = new JCheckBox(XChangeStringBank.Tasks.getI18n());
	JCheckBox customChk = new JCheckBox(XChangeStringBank.Custom.getI18n());

	/**
	 * Order matches MESSAGE_CLASS_EXCLUSION_ARRAY index by index; the custom checkbox is left out
	 * because it has no fixed class.
	 */
	private final JCheckBox[] MESSAGE_CLASS_EXCLUSION_CHECKBOXES = new JCheckBox[]{appointmentChk,contactChk,scheduleChk,taskChk};

	private String[] commcellFilterValues = {XChangeStringBank.OFF.getI18n(),XChangeStringBank.ON.getI18n(),XChangeStringBank.Use_Cell_level_policy.getI18n()};
	/**
	 * These constants give the item indexes of includeCommcellFiltersCombo: 0 is OFF, 1 is ON and
	 * 2 is the cell-level policy, matching the order of commcellFilterValues.
	 */
	public static final int DO_NOT_USE = 0;
	public static final int ALWAYS_USE = 1;
	public static final int AUTO = 2;
	private JComboBox includeCommcellFiltersCombo = new JComboBox<String>(commcellFilterValues);
	JSLabel incrStoragePolicy = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel incrStoragePolicyVal = new JSLabel();
	public NewStorageDevicePanel newspPanel;
	protected AppToDataPathItems appToDataPathItemsToServer;
	JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
	SubclientActivityControlPanel m_activityControllPanel = null;
	EncryptionPanel m_encryptionPanel=null; 	
	JCheckBox runPostScan = new JCheckBox(XChangeStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
	JCheckBox runPostBackup = new JCheckBox(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
	JPanel archivePanel = new JPanel();
	private boolean m_isEncryptionPanelAdded=false;
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
	private AutoDiscoverPanel autoDiscoverPanel;
	
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	private JCheckBox doNotMigrateUnreadMsg = new JCheckBox(XChangeStringBank.Do_not_archive_unread_messages.getI18n());
	private JCheckBox preserveFolderSizesCb;
	
	private PSTLocationPanel pstPanel;
	private JCheckBox localMigCh = new JCheckBox(XChangeStringBank.Offline_Archive.getI18n());
	private JTextField archivingFoldersTF = new JTextField();
	
	private ExchangeManagePSTStubsPanel managePstPanel;
	
	private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();
	private MiningInfoSelectionPanel.MiningData miningData;
	private MiningInfoSelectionPanel miningInfoSelectionPanel;
	protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
	protected JCheckBox isRefCopyPSTCb = new JCheckBox(StringBank.Reference_PST_Subclient.getI18n());
	protected JLabel isRefCopyPSTEnabled = new JLabel(StringBank.Reference_PST_Subclient_enabled.getI18n());
	protected JLabel isRefCopyPSTDisabled = new JLabel(StringBank.Reference_PST_Subclient_disabled.getI18n());
	TimeChooser donotarchiveBeforeTime = new TimeChooser(1);
	TimeChooser donotarchiveAfterTime = new TimeChooser(1);
	JCheckBox beforeTimeChk = new JCheckBox(CteStringBank.Before.getI18n());
	JCheckBox afterTimeChk = new JCheckBox(CteStringBank.After.getI18n());

	JPanel versionsPanel = new JPanel();
	private String REFCOPYCONTENTS_TAB_TITLE = StringBank.Reference_Cp_contents.getI18n();
	protected JNumericTextField txtJobMessages = new JNumericTextField("1000", new NumericDocument(1L, Integer.MAX_VALUE), "  "+XChangeStringBank.Messages_SMALL.getI18n());
	protected JNumericTextField txtJobHours = new JNumericTextField("5", new NumericDocument(1L, Integer.MAX_VALUE), "  "+ComponentsStringBank.hours.getI18n());
	protected JCheckBox txtJobMessagesCB = new JCheckBox(XChangeStringBank.AFTER_PROTECTING.getI18n() + " ");
	protected JCheckBox txtJobHoursCB = new JCheckBox(XChangeStringBank.AFTER_JOB_RUN.getI18n() + " ");
	protected JCheckBox networkCB = new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n() + " ");
    	/**
    	 * Stream counts start at 05 and are limited to at least 1.
    	 */
    	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField("05",
            new NumericDocument(1L, Integer.MAX_VALUE), 1);
	protected JNumericTextField txtBackupDataStreamsCleanupExchange = new JNumericTextField("05",
            new NumericDocument(1L, Integer.MAX_VALUE), 1);
	
	private int getClientId() {
		// The subclient node sits three levels below its ClientNode, so this cast assumes that
		// tree shape; a node attached elsewhere throws ClassCastException, and a missing ancestor
		// throws NullPointerException.
		return (((ClientNode) subClientNode.getParent().getParent().getParent()).getId());
	}

	public boolean isRefCopySubclient() {
		// A subclient counts as reference copy either through the node's flag or when the dialog
		// was opened with the SMARTCOPY type, so a new smart copy subclient qualifies before the
		// node records it.
		return (subClientNode.isRefCopyBackup()
				|| subClientType.getEnumValue() == SubClientType.SMARTCOPY.getEnumValue());
	}

	public boolean isPSTArchivingSubclient() {
		// PST archiving is true for an existing node flagged for PST archiving or for a dialog
		// opened with the PSTARCHIVING type.
		return (subClientNode.isRefCopyPSTArchiving() || isNewPSTArchivingSubclient());
	}

	public boolean isNewPSTArchivingSubclient() {
		return (subClientType.getEnumValue() == SubClientType.PSTARCHIVING.getEnumValue());
	}

	private boolean isComplianceSubclient() {
		// Assumes the subclient's parent is always an XmbBackupSetNode; any other parent throws
		// ClassCastException.
		return ((XmbBackupSetNode) subClientNode.getParent()).isComplianceBackupset();
	}

	public boolean isPreFiveDotNineVersion() {
		// Clients with a version ID below 10 count as pre-5.9; the bound is strict, so ID 10 is
		// not pre-5.9 and ID 9 is.
		if(((ClientNode) subClientNode.getParent().getParent().getParent()).getVersionID() <10)
			return true;
		else return false;
	}

	public boolean isPreFiveDotZero() {
		// Version IDs below 9 count as pre-5.0, so every client that passes this check also passes
		// isPreFiveDotNineVersion.
		if(((ClientNode) subClientNode.getParent().getParent().getParent()).getVersionID() <9)
			return true;
		else return false;
	}

	@Override
	public String getHelpIdExtensionForTab(int index) {
		// A negative index means no tab is selected; an empty string is returned without reading
		// the tabbed pane, since getTitleAt would fail on it.
		if (index < 0) {
			return "";
		}
		String tabName = tabbedPane.getTitleAt(index);
		// The PST archiving check runs first, so a subclient that is both PST archiving and
		// reference copy gets the PST help IDs for the Retention tab.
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
		// Tabs without a special case here, and any tab of a regular subclient, fall back to the
		// help ID chosen by the parent dialog.
		return super.getHelpIdExtensionForTab(index);
	}

	public XmbSubClientPropertyDialog(XmbSubClientNode node, boolean isNewSubClient) {
		// Without an explicit type, the dialog treats the subclient as REGULAR, so the SMARTCOPY
		// and PSTARCHIVING checks stay false unless the node's own flags say otherwise.
		this(node, isNewSubClient, SubClientType.REGULAR);
	} 
}
