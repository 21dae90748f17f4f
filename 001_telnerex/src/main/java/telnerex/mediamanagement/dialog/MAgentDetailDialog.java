package telnerex.mediamanagement.dialog;

import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.LogSettingsPanel;
import telnerex.client.NetworkThrottleDialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.TimeSelectionPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.EntityAuditPanel;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.NFSCachePanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

public class MAgentDetailDialog extends PDialog implements
 ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx {

    /**
     * Resolved once when the class loads, like the other static strings.
     */
    private static final String INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();

    protected ActivityControlPanel controlPanel;

    MediaAgentNode mAgent;

    protected JPanel versionPanel = new JPanel(new GridBagLayout());

    SList patchesList = new SList(new SortedListModel(false));
    SList roleList = new SList(new SortedListModel(false));

    SecurityPanel securityPanel;
    /**
     * Left null until the newer security panel is actually built.
     */
    SecurityPanelNew securityPanelNew = null;

    JCheckBox statusOption = new JCheckBox(DialogStringBank.Enable_MediaAgent.getI18n());

    private JCheckBox updateSCSIIDOption = new JCheckBox(DialogStringBank.Auto_Update_SCSI_ID_during_live_operation.getI18n());
    private JSLabel maxScanIntervalLabel = new JSLabel(DialogStringBank.SCSI26SAN_device_scan_interval7.getI18n());
    /**
     * The scan interval is a whole number of hours from 1 up to Integer.MAX_VALUE; it starts at
     * 24, and zero or negative values cannot be typed.
     */
    private JNumericTextField intervalField = new JNumericTextField("24", new NumericDocument(1L, 2147483647L));
    private JSLabel maxScanIntervalLabelEnd = new JSLabel(DialogStringBank.Hour3s4.getI18n());

    private JCheckBox useNativeDriverOption = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key56.getI18n());

    private JCheckBox markDriveInaccessibleCB = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key85.getI18n());

    private JCheckBox autoDetectWormMediaCB = new JCheckBox(DialogStringBank.Automatically_detect_WORM_Tape_Media.getI18n());

    private JCheckBox autoDiscoverDiskArrysCB = new JCheckBox(DialogStringBank.Automatically_discover_Disk_Arrays.getI18n());

    private int leftIndent = 10;

    /**
     * Assumed to be running until the dialog learns otherwise.
     */
    private boolean isMediaAgentRunning = true;

    /**
     * Retention time accepts 1 up to Integer.MAX_VALUE (2147483647), so any value the field takes
     * fits an int without overflow.
     */
    JNumericTextField indexRetentionTime = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));
    /**
     * Free-space percent is limited to 1..99, so neither 0 nor 100 can be entered.
     */
    JNumericTextField indexFreePercent = new JNumericTextField("1", new NumericDocument(1L, 99L));
    
    /**
     * Minimum free space is entered in GB with one decimal place, from 0.0 up to 2.097151E06.
     */
    JFloatNumericTextField indexMinFreeSpaceGB = new JFloatNumericTextField("1.0", 1,
            new FloatNumericDocument(0.0F, 2.097151E06F));
    /**
     * The free-space warning uses the same GB range and precision as the minimum above; its
     * default is 10.0 against the minimum's 1.0.
     */
    JFloatNumericTextField indexFreeSpaceWarningGB = new JFloatNumericTextField("10.0", 1,
            new FloatNumericDocument(0.0F, 2.097151E06F));

    JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());

    JSLabel userAccountLabelValue = new JSLabel();

    JButton changeUserButton = new JButton(StringBank.CHANGE.getI18n());

    JRadioButton useNetworkShareRadioButton = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());

    JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
    
    private JCheckBox m_Enable_IndexCache_AceessPath = new JCheckBox();

     private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
    FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);

    JButton browseBt1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JButton browseBt2 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    /**
     * These two labels are static, so they are localized once when the class loads, not once per
     * dialog.
     */
    static final String strFileSystemIndexCache = DialogStringBank.Network_Share.getI18n();

    static final String strCatalogServerIndexCache = DialogStringBank.Catalog_Server.getI18n();

    JSLabel mAgentName = new JSLabel();
    JSLabel mAgentHostName = new JSLabel();
    JSLabel mAgentCsHostName = new JSLabel();
    JButton editButton = new JButton(StringBank.EDIT.getI18n());
    String oldName;
    String oldHostName;
    String oldCsHostName;

    private String ntPassword;
    private String ntUser;
    /**
     * Set to true once an account has been chosen. The ntUser and ntPassword values are only
     * meaningful while this is true.
     */
    private boolean accountSet = false;
    /**
     * This flag, and the one for the data directory, tells the shared browse callback which field
     * a browse result belongs to.
     */
    private boolean isInterIdxBrowse = false;
    private boolean isDataDirectoryBrowse = false;

    private JSLabel patchLocLb;
    private JRadioButton patchLocalRb;
    private JRadioButton patchFromShareRb = new JRadioButton(DialogStringBank.Get_updates_from_share.getI18n());
    private FSTextField patchLocTf;
    private JButton browseForPatchBt;

    DescriptionPanel descriptionPanel = new DescriptionPanel();
    FSTextField mAIndexField = FSTextField.getTextField(0);
    JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JRadioButton useFileSystemIndexRadioButton =
            new JRadioButton(strFileSystemIndexCache);
    JRadioButton useCatalogServerRadioButton =
            new JRadioButton(strCatalogServerIndexCache);

    /**
     * A space is added after the label text so the next component does not sit flush against it.
     */
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");

    SComboBox fileSystemShareComboBox = new SComboBox();
    SComboBox catalogServerComboBox = new SComboBox();
    JButton catalogServerPropertiesButton = new JButton(StringBank.PROPERTIES.getI18n());
    /**
     * The value -1 serves as the initial catalog server flag before any item is chosen.
     */
    public int catalogServerFlagItem = -1;

    /**
     * Starts with id -1 and an empty name until a catalog server MediaAgent is assigned.
     */
    private IdNameItem catServMANameItem = new IdNameItem(-1, "");

    /**
     * The trailing space keeps this note apart from whatever follows it in the layout.
     */
    private JSLabel noteForNetworkShare = new JSLabel(DialogStringBank.Point_NetworkShare.getI18n() + " ");

    Vector indexCachePropertyList = new Vector();

    String sNewSharedIndexCacheName = new String();

    JTextArea indexCacheAceessPathStatusArea = new JTextArea();

    IdNameItem indexCache_Item = new IdNameItem();
    boolean indexCache_Enabled = false;
    IdNameItem indexCache_Softstate = new IdNameItem();
    int indexCache_CleanupPercent;
    int indexCache_RetentionTime;
    int indexCache_MinFreeSpaceMB;
    int indexCache_FreeSpaceWarning;

    private SortedComboBoxModel indexCacheModelList = new SortedComboBoxModel();
    private SortedComboBoxModel catalogServerProfileModelList = new SortedComboBoxModel();

    JButton updateNDMPPropBt = new JButton(DialogStringBank.NDMP_Properties.getI18n());

    /**
     * The trailing space separates "Restrict to" from the numeric field after it.
     */
    private JSLabel restrictTransferLB = new JSLabel(DialogStringBank.Restrict_to.getI18n() + " ");
    /**
     * The number of parallel operations is limited to 1..75 and the field is four columns wide.
     * The initial text "025" carries a leading zero.
     */
    private JNumericTextField numParallelOpsField = new JNumericTextField("025", 4, new NumericDocument(1L, 75L));

    private CVJViewPort viewPort;

    private DefaultTableModel associatedSPTableModel;
    private DefaultTableModel associatedDDBTableModel;

    private NTable associatedSPTable;
    private NTable associatedDDBTable;

    private TimeSelectionPanel timeSelectionPanel;

    private JCheckBox sdtOnMediaAgentCB = new JCheckBox(DialogStringBank.Optimize_for_concurrent_LAN_backups.getI18n());

    JButton catalogBt = new Utilities.NonDefaultButton(StringBank.CONFIGURE.getI18n());

    
    /**
     * The trailing space separates the label from the adjacent control.
     */
    private JCheckBox crcheckOnMediaCB = new JCheckBox(DialogStringBank.Validation_on_Media.getI18n() + " ");

    /**
     * The trailing space separates the label from the adjacent control.
     */
    private JCheckBox crcheckOnNetworkCB = new JCheckBox(DialogStringBank.Validation_on_Network.getI18n() + " ");

    private JCheckBox useAtapeForPassThruCB = new JCheckBox(DialogStringBank.Send_pass15thru_commands_to_Atape.getI18n());

    private JPanel restrictPanel;

    /**
     * CommServe is selected at construction, making it the default update source over the software
     * cache option.
     */
    private JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);

    private JRadioButton updateAgentRB = new JRadioButton(DialogStringBank.Software_Cache.getI18n());

    private SComboBox updateAgentCombo;

    private JPanel updateInfoPanel = new JPanel(new GridBagLayout());

    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

    private LogSettingsPanel logSettingsPanel;
    private FireWallConfigurationDialog firewallDialog;
    private NetworkThrottleDialog networkThrottleDialog;
    private CatalogProfileInfo cpInfo;

    private final JButton estimateIndexCacheButton =
      new JButton(MediamanagementStringBank.ReCalculate_Estimate_Index_Cache.getI18n());

    private NFSCachePanel nfsCachePanel;
    FSTextField dataDircetoryPathField = FSTextField.getTextField(0);
    public  String indexDirectoryPath ="";
   
      private Vector updateAgentsCacheItem = new Vector();
    private static final String TITLE =  DialogStringBank.MediaAgent_Properties.getI18n();

    private JSLabel cacheDirectoryFTLabel = new JSLabel(DialogStringBank.Cache_Directory_Folder_Type7.getI18n());

    private AnalyticsEnginePanel aEPanel;
    private PreviewEnginePanel pEPanel;

    private CloudVMManagementPanel cloudVMMgmtPanel;

    /**
     * The chart and its legend are built only when needed and stay null until then.
     */
    private CVChart pieChart = null;
    private JPanel legendPanel = null;

    private JCheckBox secureDiskStorageCB = new JCheckBox(MediamanagementStringBank.secureDiskStorage.getI18n());

    /**
     * The reservation ceiling for a MediaAgent is held as a fixed instance constant of 800.
     */
    private final int MEDIAAGENT_MAX_RESERVATIONS = 800;

    /**
     * Stays null until the audit panel is created.
     */
    private EntityAuditPanel entityAuditPanel = null;
    private JSLabel m_idxLogsDirectoryLbl = new JSLabel(Dialog2StringBank.Use_IndexLog_Directory.getI18n());
    private JCheckBox m_idxLogChkBox = new JCheckBox();
    FSTextField m_idxLogDirField = new FSTextField();
    JButton m_browseBtIdxLogs = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    /**
     * Marks a browse started for the index log directory, so the result goes to m_idxLogDirField.
     */
    private boolean isIndexLogDirectoryBrowse = false;
    /**
     * Stays null until the index log cache panel is built.
     */
    protected JPanel m_idxLogCachePanel = null;

    /**
     * Creates the dialog for the given media agent node and sets whether it is editable.
     **/
    public MAgentDetailDialog(MediaAgentNode node, boolean editable)
    {
        // The single-argument constructor runs first and builds the dialog. setEditable is called
        // afterwards so that the editable state applies to components that already exist.
        this(node);
        setEditable(editable);
    }

}
