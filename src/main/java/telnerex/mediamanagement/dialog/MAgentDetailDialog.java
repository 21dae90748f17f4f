/*
 * Builds and runs the modal properties dialog for one media agent node. The constructor reads the
 * MediaAgentNode into tabs for general, control, catalog and index cache, version and updates,
 * security, associations and deduplication partitions, plus several panels that are built only
 * when their tab is first selected. Edits stay in Swing controls until OK, when
 * okButtonActionPerformed runs isInputValid and then saveChanges. saveChanges compares every
 * control with the node, or with the CatalogProfileInfo snapshot taken at the end of the
 * constructor, sends the changed values in one setMAgentProperties request and records them on the
 * node. Item and action listeners keep the index cache radio buttons, profile combos and retention
 * fields enabled in step with each other. For profile reloads and index cache property requests
 * the dialog waits on its own monitor while update parses the server reply and calls notify at the
 * end-of-message item.
 */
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
import com.jidesoft.grid.TableUtils;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import telnerex.client.AdvancedSettings;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.MediaAgentAssociatedAGCItem;
import telnerex.table.MyAbstractTableModel;
import java.awt.Container;
import javax.swing.JComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.reports.util.Capacity;
import java.awt.Component;
import java.awt.event.ItemEvent;
import telnerex.cte.component.events.WRActionListener;
import telnerex.msgs.EVGui.DDBEngineInfo;
import telnerex.sys.CommCellRuntimeContext;
import javax.swing.JOptionPane;
import telnerex.bizdata.ClientsUtil;
import telnerex.msgs.EVGui.RegistryTaskResp;
import java.util.List;
import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Legend;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.util.ChartUtilities;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.EditClientNameDialog;
import telnerex.net.GUIMessageIterator;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Observable;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.AddUpdateNDMPHostDialog;
import java.awt.BorderLayout;
import java.awt.Dialog;
import javax.swing.AbstractAction;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

public class MAgentDetailDialog extends PDialog implements
 ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx {

    /**
     * Label text for the install directory row on the Version tab, resolved once during class
     * initialization.
     */
    private static final String INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();

    protected ActivityControlPanel controlPanel;

    /**
     * Node being edited. Every tab reads its values from it, saveChanges writes the sent values
     * and a temporary status back into it, and getContext returns its context, so it is assigned
     * right after the super call.
     */
    MediaAgentNode mAgent;

    /**
     * initVersionTabPanel assigns a new panel to this field before the Version tab wraps it in a
     * scroll pane.
     */
    protected JPanel versionPanel = new JPanel(new GridBagLayout());

    /**
     * Lists the additional updates parsed from the node's software version string, or a single
     * no-patches entry when the string yields no tokens.
     */
    SList patchesList = new SList(new SortedListModel(false));
    /**
     * Lists one label for each role bit set in the node's role flags; initializeRolePanel fills
     * it.
     */
    SList roleList = new SList(new SortedListModel(false));

    /**
     * Built the first time the Security tab is selected while the new security model is off;
     * saveChanges saves it only if it exists, so an unvisited Security tab sends nothing.
     */
    SecurityPanel securityPanel;
    /**
     * Counterpart of securityPanel, used when Utilities.isNewSecurityEnabled() is true; also
     * created on first selection of the Security tab and saved only if it exists.
     */
    SecurityPanelNew securityPanelNew = null;

    /**
     * Checked when the node's current activity status is non-zero; saveChanges compares it with
     * that status and sends 128 when newly checked or 0 when newly cleared.
     */
    JCheckBox statusOption = new JCheckBox(DialogStringBank.Enable_MediaAgent.getI18n());

    /**
     * Sets attribute bit 1 when turned on for a node that lacked it; turning it on asks for
     * confirmation in actionPerformed, and its state enables the scan interval row and the
     * mark-inaccessible option.
     */
    private JCheckBox updateSCSIIDOption = new JCheckBox(DialogStringBank.Auto_Update_SCSI_ID_during_live_operation.getI18n());
    private JSLabel maxScanIntervalLabel = new JSLabel(DialogStringBank.SCSI26SAN_device_scan_interval7.getI18n());
    /**
     * Scan interval in hours, limited to 1 through 2147483647; the node stores seconds, so a
     * stored 86400 shows as 24 and saving multiplies the field by 3600.
     */
    private JNumericTextField intervalField = new JNumericTextField("24", new NumericDocument(1L, 2147483647L));
    private JSLabel maxScanIntervalLabelEnd = new JSLabel(DialogStringBank.Hour3s4.getI18n());

    /**
     * Only placed on the Control tab when the native driver is supported for the host OS and
     * version, and saveChanges writes its bit 2 only for Unix hosts.
     */
    private JCheckBox useNativeDriverOption = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key56.getI18n());

    /**
     * Mirrors the node's mark-inaccessible setting as attribute bit 4 and is enabled only while
     * updateSCSIIDOption is checked; the constructor moves its text into a wrapping
     * MultilineLabel.
     */
    private JCheckBox markDriveInaccessibleCB = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key85.getI18n());

    /**
     * Drives attribute bit 8; disabled and cleared for nodes with a version ID below 12, so saving
     * such a node clears that bit.
     */
    private JCheckBox autoDetectWormMediaCB = new JCheckBox(DialogStringBank.Automatically_detect_WORM_Tape_Media.getI18n());

    /**
     * Drives attribute bit 0x80 (128); like the WORM option it is disabled and cleared below
     * version ID 12.
     */
    private JCheckBox autoDiscoverDiskArrysCB = new JCheckBox(DialogStringBank.Automatically_discover_Disk_Arrays.getI18n());

    /**
     * Right inset that addRow gives each label; the constructor sets it to 20 while building the
     * General tab and to 10 before the Control tab rows.
     */
    private int leftIndent = 10;

    /**
     * When false, disableRemoteProperties greys out the index and intermediate directory controls,
     * and isInputValid and saveChanges skip the index path.
     */
    private boolean isMediaAgentRunning = true;

    /**
     * Days to keep index data, from 1 to 2147483647; sent together with the cleanup percent when
     * either of them changes.
     */
    JNumericTextField indexRetentionTime = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));
    /**
     * Cleanup percent limited to 1 through 99; saveChanges sends 100 minus this value, so 20 here
     * goes out as 80, and the result stays within 1 to 99.
     */
    JNumericTextField indexFreePercent = new JNumericTextField("1", new NumericDocument(1L, 99L));
    
    /**
     * Critical free space in GB with one decimal, from 0 to 2097151; saveChanges converts it to
     * whole MB by multiplying by 1024, so 1.5 becomes 1536.
     */
    JFloatNumericTextField indexMinFreeSpaceGB = new JFloatNumericTextField("1.0", 1,
            new FloatNumericDocument(0.0F, 2.097151E06F));
    /**
     * Free space warning threshold in GB, handled like indexMinFreeSpaceGB; lowering it below
     * 10.0, or the critical value below 1.0, triggers the typed confirmation in saveChanges.
     */
    JFloatNumericTextField indexFreeSpaceWarningGB = new JFloatNumericTextField("10.0", 1,
            new FloatNumericDocument(0.0F, 2.097151E06F));

    /**
     * Caption for the index cache account row; enabled only while the network share option can use
     * an account.
     */
    JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());

    /**
     * Shows ntUser, or an empty string when no account is set.
     */
    JSLabel userAccountLabelValue = new JSLabel();

    /**
     * Opens ChangeBackupAccountDialog through changeNTUserAction; disabled for a local index path.
     */
    JButton changeUserButton = new JButton(StringBank.CHANGE.getI18n());

    /**
     * Selected by populateFields when the stored index directory begins with two backslashes;
     * isInputValid then requires the typed path to begin that way too.
     */
    JRadioButton useNetworkShareRadioButton = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());

    /**
     * Local drive choice for the index directory; selecting it disables the account controls, and
     * isInputValid rejects a path beginning with two backslashes.
     */
    JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
    
    /**
     * Starts checked when the second id of the node's access-path item is positive and is sent
     * back as that item's second id, 1 or 0.
     */
    private JCheckBox m_Enable_IndexCache_AceessPath = new JCheckBox();

     /**
      * Enables the intermediate index cache directory; its enable state depends on the OS, the
      * profile option and the index cache source, and it is hidden for version 15 or later when
      * off.
      */
     private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
    /**
     * Intermediate directory path; the constructor replaces this instance with one typed for the
     * host OS by getAppTypeId.
     */
    FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);

    /**
     * Browse button for the intermediate directory; browseActionforIntermDir opens a dialog only
     * while the intermediate option is checked.
     */
    JButton browseBt1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JButton browseBt2 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    /**
     * Text and action command of the network share profile radio button.
     */
    static final String strFileSystemIndexCache = DialogStringBank.Network_Share.getI18n();

    /**
     * Text and action command of the catalog server profile radio button.
     */
    static final String strCatalogServerIndexCache = DialogStringBank.Catalog_Server.getI18n();

    /**
     * Client identifier shown on the General tab; getMaName reads it when saveChanges checks for a
     * rename, and the name-change response can reset it.
     */
    JSLabel mAgentName = new JSLabel();
    /**
     * Host name labels read by getHostName and getCsHostName; a failed rename response puts the
     * old values back into them.
     */
    JSLabel mAgentHostName = new JSLabel();
    JSLabel mAgentCsHostName = new JSLabel();
    /**
     * Opens EditClientNameDialog; disabled for virtual clients, for a media agent that is also the
     * CommServe and for an LS push media agent.
     */
    JButton editButton = new JButton(StringBank.EDIT.getI18n());
    /**
     * Names before an edit; null means no rename is pending, and saveChanges sends an empty string
     * for any name that has no old value or still equals it.
     */
    String oldName;
    String oldHostName;
    String oldCsHostName;

    /**
     * Password chosen for the index cache account; any non-null value makes saveChanges send the
     * request.
     */
    private String ntPassword;
    /**
     * Index cache account user; populateFields clears it to null for a local path so it does not
     * count as a change.
     */
    private String ntUser;
    /**
     * Raised whenever an account is chosen and cleared at save when the local path is selected;
     * sent as setMAgentProperties' account flag.
     */
    private boolean accountSet = false;
    /**
     * Browse target flags read by setSrcPath; each browse method sets or clears the ones it needs
     * before opening its dialog.
     */
    private boolean isInterIdxBrowse = false;
    private boolean isDataDirectoryBrowse = false;

    private JSLabel patchLocLb;
    /**
     * Local patch storage choice; patchLocTf and browseForPatchBt are enabled only while it is
     * selected.
     */
    private JRadioButton patchLocalRb;
    private JRadioButton patchFromShareRb = new JRadioButton(DialogStringBank.Get_updates_from_share.getI18n());
    /**
     * Patch download location; created in the constructor with a field type from getAppTypeId and
     * filled with the node's stored directory.
     */
    private FSTextField patchLocTf;
    private JButton browseForPatchBt;

    /**
     * Description editor; while it has focus acceptChanges does nothing, and saveChanges sends its
     * text split into chunks when it differs from the node's description.
     */
    DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Index directory path; the constructor replaces this instance with one typed for the host OS
     * before any layout uses it.
     */
    FSTextField mAIndexField = FSTextField.getTextField(0);
    /**
     * Opens browseAction for the index directory.
     */
    JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JRadioButton useFileSystemIndexRadioButton =
            new JRadioButton(strFileSystemIndexCache);
    JRadioButton useCatalogServerRadioButton =
            new JRadioButton(strCatalogServerIndexCache);

    /**
     * Toggle for catalog profiles; when checked the index cache comes from either a catalog server
     * or a network share profile, and saveChanges sends shareIndexCache as 1 or 0 when it changes.
     */
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");

    /**
     * Network share profiles, led by a blank item with id -1 that stands for no selection.
     */
    SComboBox fileSystemShareComboBox = new SComboBox();
    /**
     * Catalog server profiles, also led by a blank id -1 item; choosing the blank item fails both
     * validation and saving.
     */
    SComboBox catalogServerComboBox = new SComboBox();
    /**
     * Opens CatalogServerPropertyDialog; enabled only in catalog server mode.
     */
    JButton catalogServerPropertiesButton = new JButton(StringBank.PROPERTIES.getI18n());
    /**
     * Connection flag picked in CatalogServerPropertyDialog; -1 means none was picked, so
     * saveChanges keeps the node's flag.
     */
    public int catalogServerFlagItem = -1;

    /**
     * Catalog server media agent of this node; an id equal to the node's own id marks this node as
     * its own catalog server and locks the profile controls.
     */
    private IdNameItem catServMANameItem = new IdNameItem(-1, "");

    /**
     * Note shown only while the network share profile option is active.
     */
    private JSLabel noteForNetworkShare = new JSLabel(DialogStringBank.Point_NetworkShare.getI18n() + " ");

    /**
     * Rows built by update from index cache property replies, one per access-path soft state item,
     * each with six columns.
     */
    Vector indexCachePropertyList = new Vector();

    String sNewSharedIndexCacheName = new String();

    /**
     * Read-only text taken from the node's access-path soft state name at the end of
     * populateFields.
     */
    JTextArea indexCacheAceessPathStatusArea = new JTextArea();

    /**
     * Latest values parsed by update from an index cache property reply; each new reply overwrites
     * them.
     */
    IdNameItem indexCache_Item = new IdNameItem();
    boolean indexCache_Enabled = false;
    IdNameItem indexCache_Softstate = new IdNameItem();
    int indexCache_CleanupPercent;
    int indexCache_RetentionTime;
    int indexCache_MinFreeSpaceMB;
    int indexCache_FreeSpaceWarning;

    /**
     * Network share profiles received in a profile reload; update adds an entry here when no
     * catalog server item with a non-zero id was seen for it.
     */
    private SortedComboBoxModel indexCacheModelList = new SortedComboBoxModel();
    /**
     * Catalog server profiles received in a profile reload; update adds an entry here when a
     * catalog server item with a non-zero id was seen.
     */
    private SortedComboBoxModel catalogServerProfileModelList = new SortedComboBoxModel();

    /**
     * Opens the NDMP host dialog for this host; disabled for NetWare.
     */
    JButton updateNDMPPropBt = new JButton(DialogStringBank.NDMP_Properties.getI18n());

    private JSLabel restrictTransferLB = new JSLabel(DialogStringBank.Restrict_to.getI18n() + " ");
    /**
     * Limit on parallel data transfer operations, initially 1 to 75 with 25 shown; the constructor
     * and the simple data transfer option raise the cap to 800, and saveChanges sends it only when
     * it differs from the node's maximum reservations.
     */
    private JNumericTextField numParallelOpsField = new JNumericTextField("025", 4, new NumericDocument(1L, 75L));

    /**
     * Viewport of whichever table was built last; getDDBPartitionsPathPanel reassigns it, so the
     * storage policy table must be filled before that panel is built.
     */
    private CVJViewPort viewPort;

    private DefaultTableModel associatedSPTableModel;
    private DefaultTableModel associatedDDBTableModel;

    private NTable associatedSPTable;
    private NTable associatedDDBTable;

    /**
     * Maintenance offline schedule; a non-default setting sets attribute bit 0x10, and its time
     * and time zone are compared with the node on save.
     */
    private TimeSelectionPanel timeSelectionPanel;

    /**
     * Drives attribute bit 0x20 and, through itemStateChangedForsdtOnMediaAgentCB, the range of
     * numParallelOpsField.
     */
    private JCheckBox sdtOnMediaAgentCB = new JCheckBox(DialogStringBank.Optimize_for_concurrent_LAN_backups.getI18n());

    /**
     * Opens the catalog profile editor through CreateCatalogProfiles.
     */
    JButton catalogBt = new Utilities.NonDefaultButton(StringBank.CONFIGURE.getI18n());

    
    /**
     * Drives attribute bit 0x200 on every host; disabled and cleared below version ID 12.
     */
    private JCheckBox crcheckOnMediaCB = new JCheckBox(DialogStringBank.Validation_on_Media.getI18n() + " ");

    /**
     * Drives attribute bit 0x100 on every host; disabled and cleared below version ID 12.
     */
    private JCheckBox crcheckOnNetworkCB = new JCheckBox(DialogStringBank.Validation_on_Network.getI18n() + " ");

    /**
     * Drives attribute bit 0x400, which saveChanges writes only when the host is both Unix and
     * AIX.
     */
    private JCheckBox useAtapeForPassThruCB = new JCheckBox(DialogStringBank.Send_pass15thru_commands_to_Atape.getI18n());

    /**
     * Holds the label and numParallelOpsField for the data transfer limit row.
     */
    private JPanel restrictPanel;

    /**
     * Cache source choice; when selected, saveChanges uses IdNameItem(0, "") as the cache item.
     */
    private JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);

    /**
     * When selected, the item chosen in updateAgentCombo becomes the cache item.
     */
    private JRadioButton updateAgentRB = new JRadioButton(DialogStringBank.Software_Cache.getI18n());

    /**
     * Cache items offered by the node; enabled only when isClientItselfUpdataAgent returns true.
     */
    private SComboBox updateAgentCombo;

    /**
     * Filled once by getUpdateInfoPanel.
     */
    private JPanel updateInfoPanel = new JPanel(new GridBagLayout());

    /**
     * Built on first selection of the registry tab; saveChanges reads its modified keys and
     * okButtonActionPerformed disposes it after a successful save.
     */
    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

    /**
     * Built on first selection of the logging tab; handled like registryPanel.
     */
    private LogSettingsPanel logSettingsPanel;
    /**
     * Built on first selection of the firewall tab; saveChanges validates and saves it only if it
     * exists.
     */
    private FireWallConfigurationDialog firewallDialog;
    /**
     * Built on first selection of the network throttle tab; validated and saved only if it exists.
     */
    private NetworkThrottleDialog networkThrottleDialog;
    /**
     * Snapshot of the catalog profile controls taken as the constructor's last step; isInputValid
     * and saveChanges compare the current controls with it to detect profile changes.
     */
    private CatalogProfileInfo cpInfo;

    /**
     * Opens a new CreateEstimateIndexCacheDialog on each click.
     */
    private final JButton estimateIndexCacheButton =
      new JButton(MediamanagementStringBank.ReCalculate_Estimate_Index_Cache.getI18n());

    /**
     * Built on first selection of the NFS server tab; isInputValid checks it and saveChanges saves
     * it only if it exists.
     */
    private NFSCachePanel nfsCachePanel;
    /**
     * Target field for setSrcPath while isDataDirectoryBrowse is set.
     */
    FSTextField dataDircetoryPathField = FSTextField.getTextField(0);
    public  String indexDirectoryPath ="";
   
      /**
       * Profile-to-client rows returned by the profile editor; CreateCatalogProfiles searches them
       * for this node's assigned catalog profile.
       */
      private Vector updateAgentsCacheItem = new Vector();
    /**
     * Title pattern; the constructor fills in the node name through MessageFormat.
     */
    private static final String TITLE =  DialogStringBank.MediaAgent_Properties.getI18n();

    /**
     * Caption above the share and local radio buttons; hidden for version 15 or later when the
     * index directory is local.
     */
    private JSLabel cacheDirectoryFTLabel = new JSLabel(DialogStringBank.Cache_Directory_Folder_Type7.getI18n());

    /**
     * Always built by the constructor; isInputValid reads its analytics checkbox, engine list and
     * data directory even when its tab is disabled.
     */
    private AnalyticsEnginePanel aEPanel;
    /**
     * Always built by the constructor; isInputValid reads its preview checkbox and data directory.
     */
    private PreviewEnginePanel pEPanel;

    /**
     * Built on first selection of the cloud VM management tab; validated first in isInputValid and
     * saved first in saveChanges.
     */
    private CloudVMManagementPanel cloudVMMgmtPanel;

    /**
     * Chart created by the first drawPieChart call and reused by later calls.
     */
    private CVChart pieChart = null;
    /**
     * Legend holder created by the first drawPieChart call; the constructor shows the chart only
     * when both it and pieChart exist.
     */
    private JPanel legendPanel = null;

    /**
     * Starts from attribute flag 16384, and saveChanges always writes bit 0x4000 from it whether
     * or not the Advanced tab shows it.
     */
    private JCheckBox secureDiskStorageCB = new JCheckBox(MediamanagementStringBank.secureDiskStorage.getI18n());

    private final int MEDIAAGENT_MAX_RESERVATIONS = 800;

    /**
     * Loads its data from the server the first time the Audit tab is selected.
     */
    private EntityAuditPanel entityAuditPanel = null;
    /**
     * Recreated with the same text by getIdxLogCachePanel before it is placed.
     */
    private JSLabel m_idxLogsDirectoryLbl = new JSLabel(Dialog2StringBank.Use_IndexLog_Directory.getI18n());
    /**
     * Index log directory switch, checked when the node's index log path status is 1; toggling it
     * enables or disables the path field and its browse button.
     */
    private JCheckBox m_idxLogChkBox = new JCheckBox();
    /**
     * Index log directory path; saveChanges trims it and compares it with the node's index log
     * path.
     */
    FSTextField m_idxLogDirField = new FSTextField();
    /**
     * Opens browseActionForIndexLogDirectory.
     */
    JButton m_browseBtIdxLogs = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    /**
     * Routes the next setSrcPath call to m_idxLogDirField; set only by
     * browseActionForIndexLogDirectory.
     */
    private boolean isIndexLogDirectoryBrowse = false;
    /**
     * Cached result of getIdxLogCachePanel; stays null when the node does not support an alternate
     * index log path, which makes saveChanges skip index log changes.
     */
    protected JPanel m_idxLogCachePanel = null;

    /**
     * Creates the dialog for the given media agent node and sets whether it is editable.
     **/
    public MAgentDetailDialog(MediaAgentNode node, boolean editable)
    {
        // Delegates all building to the one-argument constructor, so editability is applied to
        // tabs that already exist.
        this(node);
        setEditable(editable);
    }


	public MAgentDetailDialog(MediaAgentNode dev)
	{
		// Modal dialog over the main frame, titled with the node name filled into TITLE.
		super(dev, BaseFrame.instance(), MessageFormat.format(TITLE, dev.getName()), true);
		// Must be set before anything else below, because getContext and every tab read from
		// mAgent.
		mAgent = dev;
		// tab panels are created lazily on first selection
		tabbedPane.addChangeListener(new ChangeListener()
		{
			// Runs on every tab switch, including the automatic selection when the first tab is
			// added; each branch matches the selected tab by its localized title and swaps the
			// placeholder JPanel for the real panel only once, guarded by a null check.
			public void stateChanged(ChangeEvent e)
			{
				int index = tabbedPane.getSelectedIndex();
				if (tabbedPane.getTitleAt(index).equals(StringBank.SECURITY.getI18n()))
				{
					// Picks the security panel type with the same test saveChanges uses, so the
					// panel built here is the one that later gets saved.
					if (Utilities.isNewSecurityEnabled())
					{
						if (securityPanelNew == null)
						{
							// The busy cursor stays up while the panel loads and is reset after
							// setComponentAt swaps it in.
							setFullBusyCursor();
							// Describes this media agent as a generic entity of media agent type
							// for the new security panel.
							GenericEntity entity = new GenericEntity();
							entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
							entity.setMediaAgentId(mAgent.getId());
							securityPanelNew = new SecurityPanelNew(getContext(),
								entity, MAgentDetailDialog.this);
							// Replacing the component at the same index keeps the tab title, so
							// the title test still matches on later selections and the null guard
							// skips the rebuild.
							tabbedPane.setComponentAt(index, securityPanelNew);
							resetFullBusyCursor();
						}
					}
					else if (securityPanel == null)
					{
						setFullBusyCursor();
						// The old security panel is built from the node itself.
						securityPanel = new SecurityPanel(mAgent);
						tabbedPane.setComponentAt(index, securityPanel);
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					ClientStringBank.Network_Throttle.getI18n()))
				{
					if (networkThrottleDialog == null)
					{
						setFullBusyCursor();
						// Only the throttle panel goes into the tab; the dialog object is kept so
						// saveChanges can validate and save it.
						networkThrottleDialog = new NetworkThrottleDialog(mAgent);
						tabbedPane.setComponentAt(index, networkThrottleDialog.getPanel());
						resetFullBusyCursor();
					}
				}
				else if (!telnerex.components.Utilities.isNetworkConfigurationDisabled() &&
					tabbedPane.getTitleAt(index).equals(ControlpanelStringBank.FireWall_ClientGroup.getI18n()))
				{
					// Reached only while network configuration is enabled, the same condition
					// under which the firewall tab was added.
					if (firewallDialog == null)
					{
						setFullBusyCursor();
						// Marks the media agent as a client with its id and name so the firewall
						// dialog edits this host.
						ClientDetail client = new ClientDetail();
						client.setIsClient(true);
						client.setId(dev.getId());
						client.setName(dev.toString());
						firewallDialog = new FireWallConfigurationDialog(dev, client);
						// Clears the panel border so it sits flush in the tab.
						firewallDialog.getPanel().setBorder(null);
						tabbedPane.setComponentAt(index, firewallDialog.getPanel());
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					telnerex.clientgroup.ClientgroupStringBank.RegistryKeySettings.getI18n()))
				{
					// getRegistryKeySettingsPanel assigns registryPanel, so this null check
					// prevents a second build.
					if (registryPanel == null)
					{
						setFullBusyCursor();
						tabbedPane.setComponentAt(index, getRegistryKeySettingsPanel());
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					telnerex.clientgroup.ClientgroupStringBank.Logging.getI18n()))
				{
					// getLogSettingsPanel assigns logSettingsPanel, so the panel is built once.
					if (logSettingsPanel == null)
					{
						setFullBusyCursor();
						tabbedPane.setComponentAt(index, getLogSettingsPanel());
						resetFullBusyCursor();
					}
				} else if (tabbedPane.getTitleAt(index).equals(DialogStringBank.Preview_Engine.getI18n())) {
					// Unlike the other branches this one has no null guard and runs on every
					// selection of a Preview Engine tab.
					setFullBusyCursor();
					pEPanel.getPreviewRelatedError();
					resetFullBusyCursor();
				} else if (tabbedPane.getTitleAt(index).
					equals(MediamanagementStringBank.cloudVMManagement.getI18n())) {
					if (cloudVMMgmtPanel == null) {
						setFullBusyCursor();
						// Takes the host id and the media agent entity type value rather than the
						// client id.
						cloudVMMgmtPanel = new CloudVMManagementPanel(getContext(),
							mAgent.getHostId(), EntityType.MEDIAAGENT_ENTITY.getEnumValue());
						tabbedPane.setComponentAt(index, cloudVMMgmtPanel);
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).
					equals(MediamanagementStringBank.NFS_Server.getI18n())) {
					if (nfsCachePanel == null) {
						setFullBusyCursor();
						nfsCachePanel = new NFSCachePanel(mAgent);
						// The NFS panel is wrapped in a borderless scroll pane before it replaces
						// the placeholder.
						JScrollPane sp = new JScrollPane(nfsCachePanel);
						sp.setBorder(null);
						tabbedPane.setComponentAt(index, sp);
						resetFullBusyCursor();
					}
				}
			}
		});

		// populateFields may clear ntUser again for a local index path, so the label is set here
		// and again there.
		ntUser = mAgent.getNTUser();
		userAccountLabelValue.setText(ntUser == null ? UTF8String.emptyString : ntUser);
		// Any non-zero activity status counts as enabled; isStatusChanged applies the same rule
		// when saving.
		if (mAgent.getCurrentActivityStatus() != 0)
		{
			statusOption.setSelected(true);
		}
		statusOption.setMnemonic('O');
		// General, Catalog and their sub-panels use GridBagLayout, with rows appended through
		// addRow or Utilities.getConstraints.
		JPanel generalPanel = new JPanel(new GridBagLayout());
		JPanel catalogPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

        JPanel clientInformationPanel = new JPanel(new GridBagLayout());
        JPanel hostInformationPanel = new JPanel(new GridBagLayout());
        clientInformationPanel.setBorder(new TitledBorder(
            telnerex.dialog.DialogStringBank.Names.getI18n()));
        hostInformationPanel.setBorder(new TitledBorder(
            telnerex.dialog.DialogStringBank.Host_Information.getI18n()));

        FSTextField mAInstallDirField = null;

		// addRow reads this field as the label's right inset, so rows on the General tab use 20.
		leftIndent = 20;
		mAgentName.setText(mAgent.getName());
		mAgentHostName.setText(mAgent.getHostName());
		mAgentCsHostName.setText(mAgent.getCsHostName());
		// The display name row appears only when display names are in use; the host name,
		// CommServe host name and client identifier rows always appear.
		if(telnerex.components.Utilities.useClientDisplayName())
		{
			addRow(clientInformationPanel, gbc, new JSLabel(StringBank.NAME_1.getI18n()),
				new JSLabel(mAgent.getClientDisplayName()), leftIndent, 10, 0, true);
		}
		addRow(clientInformationPanel, gbc, new JSLabel(StringBank.HOST_NAME_2.getI18n()),
			mAgentHostName, leftIndent, 5, 0, true);
		addRow(clientInformationPanel, gbc, new JSLabel(ClientgroupStringBank.CommServeOrGatewayHostname.getI18n()),
			   mAgentCsHostName, leftIndent, 5, 0, true);
		addRow(clientInformationPanel, gbc, new JSLabel
			   (ClientStringBank.CLIENT_IDENTIFIER.getI18n()),
			   mAgentName, leftIndent, 5, 0, true);

		// bit 1 of the GUI flags marks a virtual client
		String physicalOrVirtual = (mAgent.getGUIFlags() & 1) == 0 ?
			telnerex.dialog.DialogStringBank.Physical.getI18n() :
			telnerex.dialog.DialogStringBank.Virtual.getI18n();
		// Shows Physical or Virtual from bit 1 of the GUI flags.
		addRow(clientInformationPanel, gbc,
			new JSLabel(telnerex.dialog.DialogStringBank.Physical26Virtual7.getI18n()),
			new JSLabel(physicalOrVirtual), leftIndent, 5, 0, true);

		// Only virtual clients get the active physical node row, which is empty when the node
		// reports no active node.
		if ((mAgent.getGUIFlags() & 1) == 1)
		{
			String actNode = mAgent.getActiveNode() == null ? "" : mAgent.getActiveNode().getName();
			addRow(clientInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.Active_Physical_Node7.getI18n()),
				new JSLabel(actNode), leftIndent, 5, 0, true);
		}

        // Constraints for the Edit button: last in its row, not stretched, with a right inset of
        // 20.
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(1, 0, 3, 20);
        // This second anchor assignment replaces WEST, so the Edit button is right-aligned.
        c.anchor = GridBagConstraints.EAST;

		// Virtual clients cannot be renamed here.
		if (physicalOrVirtual.equals(telnerex.dialog.DialogStringBank.Virtual.getI18n()))
		{
			editButton.setEnabled(false);
		}
        clientInformationPanel.add(editButton, c);
		// Clicks reach editMediaAgentNames through actionPerformed.
		editButton.addActionListener(selfActionListener);

		generalPanel.add(clientInformationPanel, Utilities.getPanelConstraints());
		// A media agent that is also the CommServe cannot be renamed, and neither can an LS push
		// media agent below.
		if (mAgent.getIsMaAlsoCommServer())
		{
			editButton.setEnabled(false);
		}
		if(mAgent.isLSPushMediaAgent()) {
			editButton.setEnabled(false);
		}

        // Host OS and platform rows show the string form of the node's OS type and platform
        // objects.
        addRow(hostInformationPanel, gbc, new JSLabel(telnerex.dialog.DialogStringBank.Host_OS7.getI18n()),
			new JSLabel(mAgent.getOSType().toString()), leftIndent, 3, 0, true);
        addRow(hostInformationPanel, gbc, new JSLabel(StringBank.PLATFORM_COLON.getI18n()),
            new JSLabel(mAgent.getPlatForm().toString()), leftIndent, 5, 0, true);

		updateNDMPPropBt.addActionListener(this);

		c.weightx = 0;
		if (mAgent.getUnlicensedMAID() == 0)
		{
		}

		// NDMP properties are not offered for NetWare hosts.
		if (GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			updateNDMPPropBt.setEnabled(false);
		}

		// The NDMP and EZ browse rows appear only when the component is installed, so their labels
		// always read as installed.
		if (mAgent.isNDMPServerOnMediaAgent())
		{
			addRow(hostInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.NDMP_Remote_Server7.getI18n()),
				new JSLabel(mAgent.isNDMPServerOnMediaAgent() ?
					telnerex.dialog.DialogStringBank.Installed.getI18n() :
					telnerex.dialog.DialogStringBank.Not_Installed.getI18n()), leftIndent, 5, 0, false);
		}

		if (mAgent.isEZBrowseInstalled())
		{
			addRow(hostInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.EZ_browse7.getI18n()),
				new JSLabel(mAgent.isEZBrowseInstalled() ?
					telnerex.dialog.DialogStringBank.Installed.getI18n() :
					telnerex.dialog.DialogStringBank.Not_Installed.getI18n()),
				leftIndent, 5, 3, true);
		}

		// Host information frame sits below the names frame; the description row is appended to it
		// afterwards.
		generalPanel.add(hostInformationPanel, Utilities.getPanelConstraints());

		GridBagConstraints mainC = new GridBagConstraints();
		// The description panel is sized 300 by 65 and placed under a title label in the host
		// information frame.
		descriptionPanel.setDescription(mAgent.getDescription());
		descriptionPanel.setBorder(BorderFactory.createEmptyBorder());
		descriptionPanel.setPreferredSize(new Dimension(300, 65));

		JSLabel descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		addRow(hostInformationPanel, mainC, new TitledComponent(
		    descriptionLabel, descriptionPanel), leftIndent,
		    5, 3, true);

		// Roles frame sits below the host information frame.
		generalPanel.add(initializeRolePanel(), Utilities.getPanelConstraints());

		// The data transfer limit frame is built only when getUnlicensedMAID() returns 0.
		if (mAgent.getUnlicensedMAID() == 0)
		{
			JPanel dataTransferPanel = new JPanel(new GridBagLayout());
			dataTransferPanel.setBorder(new TitledBorder(
			    telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key66.getI18n()));

			// Default range 1 to 75 with 25 shown, or up to 800 with 100 shown when simple data
			// transfer is on for the node; itemStateChangedForsdtOnMediaAgentCB uses the same two
			// pairs when the option is toggled.
			int maxValue = 75;
			int value = 25;
			if (mAgent.simpleDataTranferOnMediaAgent())
			{
				maxValue = 800;
				value = 100;
			}
			numParallelOpsField.setMaxValue(maxValue);
			numParallelOpsField.setInt(value);
			// A stored maximum above the cap raises the cap first so setInt below can show it; a
			// stored 900 gives a cap and value of 900, while a stored -1 keeps the default value.
			if (mAgent.getMaxReservations() > numParallelOpsField.getMaxValue())
			{
				numParallelOpsField.setMaxValue(mAgent.getMaxReservations());
			}
			if (mAgent.getMaxReservations() != -1)
			{
				numParallelOpsField.setInt(mAgent.getMaxReservations());
			}
            // Left-aligned row holding the limit caption and field with 10 pixels between them.
            restrictPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
            restrictPanel.add(restrictTransferLB);
            restrictPanel.add(numParallelOpsField);

			dataTransferPanel.add(restrictPanel,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 18, 0, new Insets(0, 15, 0, 5)));
			generalPanel.add(dataTransferPanel, Utilities.getPanelConstraints());
		}

		// Filler with both weights at 1.0 takes the spare space so the frames above stay at the
		// top of the tab.
		generalPanel.add(new JSLabel(""), Utilities.getConstraints(mainC, 0, -1, 0, 0, 1.0, 1.0, 10, 1, new Insets(5, 5, 5, 5)));


		// This local panel, not the protected field of the same name, becomes the Control tab.
		JPanel controlPanel = new JPanel(new GridBagLayout());
		int indent = 15;
		// Control tab rows use a label right inset of 10.
		leftIndent = 10;

		// The maintenance schedule panel starts from the node's auto-disable date-time and time
		// zone.
		timeSelectionPanel = new TimeSelectionPanel(getContext(),
			telnerex.dialog.DialogStringBank.Mark_MediaAgent_Offline_for_Maintenance.getI18n(),
			CommcellStringBank.Enable.getI18n(),
			telnerex.dialog.DialogStringBank.Mark_MediaAgent_Offline_for_Maintenance.getI18n(),
			mAgent.getAutoDisableMaintDateTime(),
			mAgent.getAutoDisableMaintTimeZone(), false);

		// For a version ID below 12 these options are disabled and cleared; because saveChanges
		// derives attribute bits 0x80, 8, 0x200 and 0x100 from the checkboxes, saving such a node
		// removes those bits.
		if (mAgent.getVersionID() < 12)
		{
			autoDiscoverDiskArrysCB.setEnabled(false);
			autoDetectWormMediaCB.setEnabled(false);
			timeSelectionPanel.setEnabled(false);

			autoDiscoverDiskArrysCB.setSelected(false);
			autoDetectWormMediaCB.setSelected(false);
			timeSelectionPanel.setSelected(false);
			crcheckOnMediaCB.setEnabled(false);
			crcheckOnMediaCB.setSelected(false);
			crcheckOnNetworkCB.setEnabled(false);
			crcheckOnNetworkCB.setSelected(false);
		}
		else
		{
			// Version 12 or later loads each option from the node.
			autoDiscoverDiskArrysCB.setEnabled(true);
			autoDetectWormMediaCB.setEnabled(true);
			timeSelectionPanel.setEnabled(true);

			autoDiscoverDiskArrysCB.setSelected(mAgent.isAutoDiscoverDiskArraysEnabled());
			autoDetectWormMediaCB.setSelected(mAgent.autoDetectWormMedia());
			timeSelectionPanel.setSelected(mAgent.maintenanceOfMediaAgent());
			crcheckOnMediaCB.setEnabled(true);
			crcheckOnMediaCB.setSelected(mAgent.crcheckOnMediaForMediaAgent());
			crcheckOnNetworkCB.setEnabled(true);
			crcheckOnNetworkCB.setSelected(mAgent.crcheckOnNetworkForMediaAgent());
		}

		// The enable option takes a full row at the top of the Control tab.
		controlPanel.add(statusOption, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, indent, 0, 10)));
		JSLabel statusLabel = new JSLabel();
		// Shows the node's soft state string as the status row.
		addRow(controlPanel, mainC, new JSLabel(StringBank.STATUS2.getI18n()),
			new JSLabel(mAgent.getSoftState()), indent, 5, 0, true);

		/*
		* Reason for going offline.
		*/
		JTextArea reasonDescTextArea = new JTextArea();
		// Read-only, word-wrapped area of 4 rows by 30 columns, filled with the node's offline
		// reason.
		reasonDescTextArea.setColumns(30);
		reasonDescTextArea.setRows(4);
		JScrollPane reasonTextAreaSP = new JScrollPane(reasonDescTextArea);
		reasonDescTextArea.setEditable(false);
		reasonDescTextArea.setLineWrap(true);
		reasonDescTextArea.setWrapStyleWord(true);

		// This overload places the caption alone on its row; the reason area follows on the next
		// row.
		addRow(controlPanel, mainC, new JSLabel(StringBank.OFFLINE_REASON_1.getI18n()),
			indent, 5, 0, true);

		controlPanel.add(reasonTextAreaSP, Utilities.getConstraints(mainC, 0, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 5, 10)));
		reasonDescTextArea.setText(mAgent.getOfflineReason());


		// The schedule panel is indented 5 pixels less than the surrounding rows.
		controlPanel.add(timeSelectionPanel, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent - 5, 0, 10)));
		controlPanel.add(autoDetectWormMediaCB, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));

		// The Data Transfer frame is not built for NetWare hosts.
		if (!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			JPanel dataTransferPanel = new JPanel();
			dataTransferPanel.setLayout(new GridLayout(1, 1));
			dataTransferPanel.setBorder(new TitledBorder(
				telnerex.dialog.DialogStringBank.Data_Transfer.getI18n()));

			// As with the other options, a version ID below 12 disables and clears this one, so
			// bit 0x20 is removed on save.
			if (mAgent.getVersionID() < 12)
			{
				sdtOnMediaAgentCB.setEnabled(false);
				sdtOnMediaAgentCB.setSelected(false);
			}
			else
			{
				sdtOnMediaAgentCB.setEnabled(true);
				sdtOnMediaAgentCB.setSelected(
					mAgent.simpleDataTranferOnMediaAgent());
			}
			// The listener is added after the initial setSelected so loading the node's value does
			// not rerun the range change, and the range computed for the General tab stays as it
			// was.
			sdtOnMediaAgentCB.addItemListener(this);
			dataTransferPanel.add(sdtOnMediaAgentCB);

			controlPanel.add(dataTransferPanel,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 0, 10)));
		}

		// The scan interval row starts enabled only when automatic update is on.
		updateSCSIIDOption.setSelected(mAgent.isAutoUpdateOnMismatch());
		JPanel scsiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		scsiPanel.add(maxScanIntervalLabel);
		intervalField.setPreferredSize(new Dimension(50, 20));
		intervalField.setMinimumSize(new Dimension(50, 20));
		scsiPanel.add(intervalField);
		scsiPanel.add(maxScanIntervalLabelEnd);

		// Clicks run the confirmation and enable logic in actionPerformed.
		updateSCSIIDOption.addActionListener(selfActionListener);

		maxScanIntervalLabel.setEnabled(updateSCSIIDOption.isSelected());
		intervalField.setEnabled(updateSCSIIDOption.isSelected());
		// The stored interval is in seconds and integer division shows whole hours, so 86400 gives
		// 24 and 5400 gives 1.
		intervalField.setInt(mAgent.getScanInterval() / 3600);
		maxScanIntervalLabelEnd.setEnabled(updateSCSIIDOption.isSelected());

		// Enabled only while updateSCSIIDOption is checked, matching what actionPerformed does on
		// later clicks.
		markDriveInaccessibleCB.setSelected(mAgent.isMarkDriveInaccessible());
		markDriveInaccessibleCB.setEnabled(updateSCSIIDOption.isSelected());
		// The checkbox text is moved into a MultilineLabel so it can wrap, and the checkbox keeps
		// no text of its own.
		MultilineLabel label = new MultilineLabel(markDriveInaccessibleCB.getText());
		markDriveInaccessibleCB.setText("");

		// Device Detection frame: the automatic update option, the interval row, then the
		// mark-inaccessible checkbox with its wrapping label beside it.
		JPanel deviceDetectionPanel = new JPanel(new GridBagLayout());
		deviceDetectionPanel.setBorder(new TitledBorder(telnerex.dialog.DialogStringBank.Device_Detection.getI18n()));
		deviceDetectionPanel.add(updateSCSIIDOption,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(0, 0, 0, 5)));
		deviceDetectionPanel.add(scsiPanel,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(0, indent, 2, 5)));
		deviceDetectionPanel.add(markDriveInaccessibleCB,
			Utilities.getConstraints(mainC, -1, -1, 1, 1, 1.0, 0.0, 17, 3, new Insets(0, indent, 0, 1)));
		deviceDetectionPanel.add(label,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(0, 0, 0, 5)));

		// The frame is added below the data transfer options.
		controlPanel.add(deviceDetectionPanel,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 0, 10)));

		// The native driver option appears only when GUIMessage reports support for this OS type
		// and version.
		if (GUIMessage.isNativeDriverSupported(mAgent.getOSType().getId(), mAgent.getVersionID()))
		{
			controlPanel.add(useNativeDriverOption,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));
			useNativeDriverOption.setSelected(mAgent.isUseNativeDriver());
		}

		// The Atape pass-through option appears only for AIX hosts.
		if (GUIMessage.isAixOS(mAgent.getOSType().getId()))
		{
			controlPanel.add(useAtapeForPassThruCB,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));
			useAtapeForPassThruCB.setSelected(mAgent.isUseAtapeForPassThru());
		}

		// path field type follows the host OS
		int fsType = 1;
		// Field type passed to FSTextField: 19 for Unix, 12 for NetWare, 1 otherwise, the same
		// mapping as getAppTypeId.
		if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
		{
			fsType = 19;
		}
		else if (GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			fsType = 12;
		}

		// Replaces the field created at declaration; this must happen before
		// getBrowseIndexChachePanel places it and populateFields fills it, or both would act on
		// the discarded field.
		mAIndexField = FSTextField.getTextField(fsType);

		mAIndexField.setColumns(25);
		mAIndexField.setErrorString(
			telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key15.getI18n());

		statusLabel.setDisplayedMnemonic('I');
		statusLabel.setLabelFor(mAIndexField);
		JPanel mAIPanel = null;
		browseBt.setMnemonic('B');
		browseBt.addActionListener(selfActionListener);
		// The intermediate directory field also gets an OS-typed instance, built the same way as
		// mAIndexField.
		int fsType1 = getAppTypeId();
		mAIntermIndexDirField = FSTextField.getTextField(fsType1);
		mAIntermIndexDirField.setColumns(25);
		mAIntermIndexDirField.setErrorString(
			telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key15.getI18n());

		browseBt1.addActionListener(selfActionListener);

		// Pads the Control tab so its rows stay at the top.
		Utils.fillRemaining(controlPanel);
		JScrollPane scrollPane = new JScrollPane(generalPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		// Scrolling moves 20 pixels per unit.
		scrollPane.getVerticalScrollBar().setUnitIncrement(20);
		// Tab order from here is General, Control, Catalog, then an NFS server tab on Linux or
		// Windows, then Version; the lazy listener finds tabs by title, not by position.
		tabbedPane.add(StringBank.GENERAL.getI18n(), scrollPane);

		scrollPane = new JScrollPane(controlPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		scrollPane.getVerticalScrollBar().setUnitIncrement(20);
		tabbedPane.add(
			telnerex.dialog.DialogStringBank.Control.getI18n(), scrollPane);
		// When getUnlicensedMAID() returns 1 the Control tab stays visible but disabled.
		if (mAgent.getUnlicensedMAID() == 1)
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
				telnerex.dialog.DialogStringBank.Control.getI18n()), false);
		}

		// The profile frame is built first because getBrowseIndexChachePanel reads useSharedIndex
		// and useCatalogServerRadioButton as this call leaves them.
		catalogPanel.add(getSharedIndexChachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 5, 5)));
		catalogPanel.add(getBrowseIndexChachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 0, 5)));

		// The index log frame is added only when the node supports an alternate index log path;
		// otherwise m_idxLogCachePanel stays null.
		if(mAgent.getAltIdxLogPathSupported()) {
			catalogPanel.add(getIdxLogCachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 0, 5)));
		}

		// The four numeric fields are fixed at 60 by 20 pixels.
		indexRetentionTime.setMinimumSize(new Dimension(60, 20));
		indexRetentionTime.setMaximumSize(new Dimension(60, 20));
		indexRetentionTime.setPreferredSize(new Dimension(60, 20));

		indexFreePercent.setMinimumSize(new Dimension(60, 20));
		indexFreePercent.setMaximumSize(new Dimension(60, 20));
		indexFreePercent.setPreferredSize(new Dimension(60, 20));

		indexMinFreeSpaceGB.setMinimumSize(new Dimension(60, 20));
		indexMinFreeSpaceGB.setMaximumSize(new Dimension(60, 20));
		indexMinFreeSpaceGB.setPreferredSize(new Dimension(60, 20));
		// The float fields reject non-numeric input.
		indexMinFreeSpaceGB.setAllowNonNumericValue(false);

		indexFreeSpaceWarningGB.setMinimumSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setMaximumSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setPreferredSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setAllowNonNumericValue(false);

		// Fields start from the node; Float.toString shows a stored 10 GB as 10.0.
		indexRetentionTime.setInt(dev.getIndexRetentionTime());
		indexFreePercent.setInt(dev.getIndexFreePercent());
		indexMinFreeSpaceGB.setText(Float.toString(dev.getIndexMinFreeSpaceGB()));
		indexFreeSpaceWarningGB.setText(Float.toString(dev.getIndexFreeSpaceWarningGB()));

		//Now need to add the last entry in the list to reflect settings from server
		if (mAgent.getIndexCacheModels().getSize() ==
			mAgent.theIndexCacheRetentionInfoLlist.size())
		{
			// Appends the server values as an IdIdItem of free percent then retention days, the
			// order the combo selection handlers read back; the size check stops a second append
			// when the dialog is opened again for the same node, and afterwards the list has as
			// many entries as the share combo has rows, counting its blank first row.
			IdIdItem idItem = new IdIdItem(mAgent.getIndexFreePercent(),
				mAgent.getIndexRetentionTime());
			mAgent.theIndexCacheRetentionInfoLlist.addElement(idItem);
		}

		// Index retention frame: four rows with the caption in columns 0 to 2, the field in column
		// 4 and the unit in column 5.
		JPanel panel3 = new JPanel();
		JSLabel eLabel = new JSLabel(
		    telnerex.dialog.DialogStringBank.Retain_Index_For.getI18n());
		JSLabel daysL = new JSLabel
		    (telnerex.dialog.DialogStringBank.Days.getI18n(),
		     JLabel.LEFT);
		panel3.setLayout(new GridBagLayout());
		panel3.setBorder(new TitledBorder(telnerex.dialog.DialogStringBank.Index_Retention_Pane.getI18n()));
		panel3.add(eLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexRetentionTime,
			new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(daysL,
			new GridBagConstraints(5, 0, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		// The free space warning row edits indexFreeSpaceWarningGB.
		JSLabel alertLabel = new JSLabel(telnerex.dialog.DialogStringBank.Alert_Free_Space.getI18n());
		JSLabel gbLabel1 = new JSLabel(telnerex.dialog.DialogStringBank.GB.getI18n(),
		    JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexFreeSpaceWarningGB,
			new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		// The critical free space row edits indexMinFreeSpaceGB.
		alertLabel = new JSLabel(telnerex.dialog.DialogStringBank.Critical_Free_Space.getI18n());
		gbLabel1 = new JSLabel(telnerex.dialog.DialogStringBank.GB.getI18n(), JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexMinFreeSpaceGB,
			new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		// Cleanup percent row; its bottom inset of 10 closes the frame.
		alertLabel = new JSLabel(
		    telnerex.dialog.DialogStringBank.Cleanup_Index_Percent.getI18n());
		gbLabel1 = new JSLabel(
		    telnerex.dialog.DialogStringBank.Percent.getI18n(), JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 40), 0, 0));
		panel3.add(indexFreePercent,
			new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 165), 0, 0));

		catalogPanel.add(panel3, mainC);

		// Index directory space frame shows a pie chart with a report link, or a not-available
		// message.
		JPanel indexDirSpacePanel = new JPanel();
		indexDirSpacePanel.setBorder(new TitledBorder(
			telnerex.dialog.DialogStringBank.Index_Directory_Space.getI18n()));

		// Any exception in this block, including the two thrown on purpose, falls through to the
		// not-available message.
		try{
			// A total of zero or less, or a negative free space, means the sizes are unknown.
			if(   mAgent.getIndexTotalSpaceMB() <= 0
			   || mAgent.getIndexAvailableFreeSpaceMB() < 0)
					{
						throw new Exception("Information not available.");
					}

			indexDirSpacePanel.setLayout(new GridBagLayout());

			// With a known used size the chart has three slices: used, other files (total minus
			// free minus used) and free; a total of 1000, free 300 and used 250 MB give 250, 450
			// and 300.
			if (mAgent.getIndexActualUsedSpaceMB() != 0)
			{
				double chartParams[][] = new double[][]{
					{ mAgent.getIndexActualUsedSpaceMB() }
					,{ mAgent.getIndexTotalSpaceMB() -
						 mAgent.getIndexAvailableFreeSpaceMB() -
							mAgent.getIndexActualUsedSpaceMB() }
					,{ mAgent.getIndexAvailableFreeSpaceMB() }
				};
				String chartHeading[] = {
					telnerex.dialog.DialogStringBank.Index_Cache_Actual_Used_Space.getI18n(),
				  telnerex.dialog.DialogStringBank.Index_Cache_Volume_Other_Files.getI18n(),
					telnerex.dialog.DialogStringBank.Free_Space.getI18n()};
					drawPieChart(chartParams, chartHeading);
    	  }
   	  else
   	  {
   			// Without a used size the chart shows free space and the rest as used; a total of 1000
   			// and free 300 give 300 and 700.
   			if(mAgent.getIndexTotalSpaceMB() !=-1 && mAgent.getIndexAvailableFreeSpaceMB() != -1)
   				{
    	  			double chartParams[][] = new double[][]{
							{ mAgent.getIndexAvailableFreeSpaceMB() }
							,{ mAgent.getIndexTotalSpaceMB() -
								mAgent.getIndexAvailableFreeSpaceMB() }
						};
						String chartHeading[] = {
							telnerex.dialog.DialogStringBank.Free_Space.getI18n(),
							telnerex.dialog.DialogStringBank.Used_Space.getI18n()};

							drawPieChart(chartParams, chartHeading);
		     }


   	  }

			// drawPieChart creates both pieces; if either is missing the else branch throws to
			// show the not-available text.
			if(pieChart!=null && legendPanel!=null)
			{
				int gridX = 0;
				int gridY = 0;

				// Chart in column 0, legend in column 1, and the report link spanning both in the
				// row below.
				indexDirSpacePanel.add(pieChart, new GridBagConstraints(gridX, gridY, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 50, 10, 0), 0, 0));
				gridX++;
				indexDirSpacePanel.add(legendPanel, new GridBagConstraints(gridX, gridY, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 10, 50), 0, 0));

				gridX = 0;
				gridY++;

				// HTML label styled blue and underlined; the hand cursor marks it as clickable.
				String linkFormattedText = String.format("<html><body style=\"color:blue;\"><u>%s</u></body><html>", Dialog2StringBank.IndexCacheUsageReportLabel.getI18n());
				JLabel linkLabel = new JLabel(linkFormattedText, JLabel.CENTER);
				linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

				indexDirSpacePanel.add(linkLabel, new GridBagConstraints(gridX, gridY, 2, 1, 1, 0,
							GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 20, 0), 0, 0));

				linkLabel.addMouseListener(new MouseAdapter()
				{
					public void mouseClicked(MouseEvent evt)
					{
						// Builds the report address from the web console base URL, adding a slash
						// only when the base lacks one, then the report viewer path with the
						// session id, the report id and this media agent's id as query parameters.
						String session = Utilities.getWebConsoleSessionId(getContext());
						StringBuilder urlBuilder = new StringBuilder(RuntimeContext.getWebConsoleURL());
						if(urlBuilder.charAt(urlBuilder.length() - 1) != '/')
						{
							urlBuilder.append('/');
						}
						urlBuilder.append("reportsplus/reportViewer.jsp?");
						urlBuilder.append(String.format("session=%s&reportId=IndexCacheSpaceUsageDetails&input.MAId=%s",
							session, mAgent.getId()));
						// Logs the launch to standard output before handing the address to the web
						// console launcher.
						System.out.println(String.format("Launching - IndexCacheSpaceUsageDetails report for MediaAgent %s",
							mAgent.getId()));
						Utilities.launchWebConsoleUrl(urlBuilder.toString(), getContext());
					}
				});
			}
			else
			{
					// No chart could be drawn, so the not-available message is shown instead.
					throw new Exception("Invalid chart object");
			}
	  }
	  catch(Exception e)
	  {
		  // index space information or pie chart not available
		  indexDirSpacePanel.setLayout(new BoxLayout(indexDirSpacePanel, BoxLayout.Y_AXIS));

		  // Two bold, centered labels stacked in a vertical BoxLayout take the chart's place.
		  JLabel notAvailableLabel = new JLabel(telnerex.dialog.DialogStringBank.Index_Sizing_Not_Available.getI18n(),
													JLabel.CENTER);
		  // Derives a bold font from the label's current face and size.
		  Font currentFont = notAvailableLabel.getFont();
		  Font newFont = new Font(currentFont.getName(), Font.BOLD, currentFont.getSize());
		  notAvailableLabel.setFont(newFont);
		  notAvailableLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

		  JLabel notAvailableMsgLabel = new JLabel(telnerex.dialog.DialogStringBank.Try_Again_Later.getI18n(), JLabel.CENTER);
		  notAvailableMsgLabel.setFont(newFont);
		  notAvailableMsgLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

		  indexDirSpacePanel.add(notAvailableLabel);
		  indexDirSpacePanel.add(notAvailableMsgLabel);
	  }

		// The space frame goes below the retention frame in the Catalog tab.
		catalogPanel.add(indexDirSpacePanel, mainC);
		estimateIndexCacheButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent aEvent)
			{
				// Each click opens a new estimate dialog that starts from the node's retention and
				// free percent.
				new CreateEstimateIndexCacheDialog().setVisible(true);
			}
		});
		// Filler takes the spare vertical space of the Catalog tab.
		catalogPanel.add(new JSLabel(""),
						 Utilities.getConstraints(mainC, -1, -1, 0, 0, 1.0, 1.0, 10, 1,
												  new Insets(0, 5, 5, 5)));

		// The Catalog tab scrolls in both directions as needed.
		scrollPane = new JScrollPane(catalogPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(StringBank.CATALOG.getI18n(), scrollPane);

		// Only an empty placeholder here; the tab listener replaces it with NFSCachePanel on first
		// selection.
		if(GUIMessage.isLinuxOS(mAgent.getOSType().getId()) || GUIMessage.isWindowsOS(mAgent.getOSType().getId())) // NFS server tab only for Linux/Windows
			tabbedPane.add(MediamanagementStringBank.NFS_Server.getI18n(), new JPanel());
		GridBagConstraints g1 = new GridBagConstraints();
		g1.anchor = GridBagConstraints.WEST;
		g1.insets = new Insets(12, 15, 12, 10);
		GridBagConstraints g2 = new GridBagConstraints();
		g2.gridwidth = GridBagConstraints.REMAINDER;
		g2.weightx = 1.0;
		g2.anchor = GridBagConstraints.WEST;
		g2.insets = new Insets(12, 5, 12, 20);

		// Prototype text sets the patch list's cell width without measuring every entry.
		patchesList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR STU");
		try
		{
			// Tokens are the comma-separated additional updates from the version string; an
			// exception leaves the list with whatever was added before it.
			String patches = Utilities.getAdditionalUpdatesFromVersionString(mAgent.getSWPVersion());
			StringTokenizer st = new StringTokenizer(patches, ",");
			SortedListModel model = (SortedListModel)patchesList.getModel();
			while (st.hasMoreTokens())
			{
				model.addElement(st.nextToken());
			}
			// An empty result shows a single no-patches entry so the list is never blank.
			if (model.getSize() == 0)
			{
				model.addElement(StringBank.NO_PATCHES.getI18n());
			}
		}
		catch (Exception e)
		{
		}
		// Frame for the two patch storage modes with the location row between them.
		JPanel patchLocationPanel = new JPanel(new GridBagLayout());
		patchLocLb = new JSLabel();
		patchLocLb.setText(StringBank.LOCATION_2.getI18n());
		// Patch location field typed for the host OS, 28 columns wide.
		patchLocTf = FSTextField.getTextField(getAppTypeId());
		patchLocTf.setColumns(28);

		// The browse action writes the chosen folder into patchLocTf through a BrowseStringImpl
		// tied to a new JDialog.
		BrowseForPatchAction action = new BrowseForPatchAction(new JDialog(), patchLocTf);
		browseForPatchBt = new JButton(action);
		patchLocalRb = new JRadioButton(telnerex.dialog.DialogStringBank.Store_Updates_Locally7.getI18n());


		// The two update modes are exclusive.
		ButtonGroup rbBg = new ButtonGroup();

		rbBg.add(patchLocalRb);
		rbBg.add(patchFromShareRb);

		// Listeners are attached before doClick, so the click below runs actionPerformed and sets
		// the enabled state of the location field and browse button.
		patchLocalRb.addActionListener(this);
		patchFromShareRb.addActionListener(this);
		// A stored value of 1 selects local storage; any other value selects the share.
		if (mAgent.m_storePatchLocally == 1)
		{
			patchLocalRb.doClick();
		}
		else
		{
			patchFromShareRb.doClick();
		}
		// The stored download directory is filled in after the click, whichever mode was chosen.
		patchLocTf.setText(mAgent.m_patchDownloadDirectory);

        GridBagConstraints gc1 = new GridBagConstraints();
		gc1.gridwidth = GridBagConstraints.REMAINDER;
        gc1.weightx = 1.0;
        gc1.anchor = GridBagConstraints.WEST;
        gc1.insets = new Insets(15, 15, 2, 20);
        patchLocationPanel.add(patchLocalRb, gc1);

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.anchor = GridBagConstraints.WEST;
        gc2.insets = new Insets(2, 35, 6, 5);
        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.weightx = 1.0;
		gc3.fill = GridBagConstraints.HORIZONTAL;
        gc3.insets = new Insets(2, 5, 6, 2);
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.gridwidth = GridBagConstraints.REMAINDER;
		gc4.fill = GridBagConstraints.HORIZONTAL;
		gc4.insets = new Insets(2, 2, 6, 20);

        // Location row indented under the local option: caption, stretching field, browse button.
        patchLocationPanel.add(patchLocLb, gc2);
        patchLocationPanel.add(patchLocTf, gc3);
        patchLocationPanel.add(browseForPatchBt, gc4);

        gc1.insets = new Insets(8, 15, 6, 20);
        patchLocationPanel.add(patchFromShareRb, gc1);
        gc1.insets = new Insets(3, 3, 3, 3);
		gc1.weighty = 1.0;
		gc1.fill = GridBagConstraints.BOTH;
        patchLocationPanel.add(new JPanel(), gc1);

        patchLocationPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));

		GridBagConstraints pc = new GridBagConstraints();

		pc.gridwidth = GridBagConstraints.REMAINDER;
		pc.weightx = 1.0;
		pc.weighty = 1.0;
		pc.fill = GridBagConstraints.HORIZONTAL;
		if (mAgent.getIsMaAlsoCommServer() == false && mAgent.getVersionID() >= 9)
		{
			pc = new GridBagConstraints();
		}
		pc.gridwidth = GridBagConstraints.REMAINDER;
		pc.weightx = 1.0;
		pc.weighty = 1.0;
		pc.fill = GridBagConstraints.BOTH;

		// Must follow the patch controls above, because the update frame places patchLocalRb,
		// patchLocTf and browseForPatchBt.
		initVersionTabPanel();

		scrollPane = new JScrollPane(versionPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(StringBank.VERSION.getI18n(), scrollPane);

		// The Security tab is omitted when OEMType.isLittleQOem() is true; otherwise its
		// placeholder is replaced on first selection.
		if (!OEMType.isLittleQOem())
		{
			tabbedPane.add(StringBank.SECURITY.getI18n(), new JPanel());
		}
		// Unlicensed media agents keep the Security tab disabled.
		if (mAgent.getUnlicensedMAID() == 1)
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
				StringBank.SECURITY.getI18n()), false);
		}

		GridBagLayout gb = new GridBagLayout();
		JPanel associatedSPPanel = new JPanel(gb);
		associatedSPPanel.setBorder(BorderFactory.createEmptyBorder());
		// Five read-only columns: storage policy, copy, and three Boolean columns for primary
		// copy, default data path and dedupe store host.
		associatedSPTableModel = new ReadOnlyTableModel();
		associatedSPTableModel.addColumn(StringBank.STORAGE_POLICY.getI18n());
		associatedSPTableModel.addColumn(StringBank.COPY_1.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.Primary_Copy.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.MediaAgent_in_Default_Data_Path.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.Dedupe_Store_Host.getI18n());

		associatedSPTable = new NTable(associatedSPTableModel);
		// viewPort is taken from this table now and used by populateAssociatedStoragePoliciesTable
		// before the DDB panel replaces it.
		viewPort = associatedSPTable.getCVJViewPort();
		// Rows cannot be selected; the viewport shows a loading message until the table is filled.
		associatedSPTable.getTable().setRowSelectionAllowed(false);
		viewPort.setDisplayParams(true,DialogStringBank.Loading_Associated_Storage_Policies_666.getI18n());

		// BooleanRenderer draws Boolean cells as checkboxes and other cells right-aligned.
		associatedSPTable.getTable().setDefaultRenderer(Object.class, new BooleanRenderer());

		TableUtils.autoResizeAllColumns(associatedSPTable.getTable(), true);

		// The table stretches in both directions inside its tab.
		GridBagConstraints gbc2 = Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 1, 10, 1, new Insets(10,10,5,5));
		gb.setConstraints(associatedSPTable, gbc2);
		associatedSPPanel.add(associatedSPTable);
		// attribute flag 16384: secure (WORM) disk storage
		secureDiskStorageCB.setSelected(Utilities.isFlagSet(mAgent.getAttributes(), 16384L));
		// Fills the table from the node's associated storage policies while viewPort still belongs
		// to it.
		populateAssociatedStoragePoliciesTable();
		tabbedPane.add(telnerex.dialog.DialogStringBank.Associated_Storage_Policies.getI18n(), associatedSPPanel);


		// Builds the deduplication partition table and repoints viewPort to it.
		JPanel panelDDBPartitionsPath= getDDBPartitionsPathPanel();
		tabbedPane.add(telnerex.dialog.DialogStringBank.DeDupPartitions,panelDDBPartitionsPath);
		// Advanced tab for media agents of version 11 or later on Windows or on the OS type
		// accepted by isRansomwareSupportedUnixOS; Windows gets the editable secure storage
		// checkbox, the other OS a read-only enabled or disabled label from flag 16384.
		if (mAgent.is11OrMoreRecentMA() &&
				(GUIMessage.isWindowsOS(mAgent.getOSType().getId()) ||
					isRansomwareSupportedUnixOS(mAgent.getOSType().getId()))
		) {
			JPanel advancedPanel = new JPanel(new GridBagLayout());
			if (GUIMessage.isWindowsOS(mAgent.getOSType().getId()))
				LayoutUtils.addRow(advancedPanel, secureDiskStorageCB);
			else if (isRansomwareSupportedUnixOS(mAgent.getOSType().getId())){

				LayoutUtils.addRow(advancedPanel,
					new JSLabel(MediamanagementStringBank.Ransomwareprotection_colon.getI18n()),
					new JSLabel((Utilities.isFlagSet(mAgent.getAttributes(),
						16384L))?
						StringBank.ENABLED_1.getI18n() :
						StringBank.DISABLED.getI18n()), true);
			}
			// Pads the Advanced tab so its single row stays at the top.
			LayoutUtils.fillRemaining(advancedPanel);
			tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
		}

		 // Registry and logging tabs start as placeholders and are built on first selection.
		 if (isRegistryExistsForThisMediaAgent())
				{
					tabbedPane.add(telnerex.clientgroup.ClientgroupStringBank.RegistryKeySettings.getI18n(), new JPanel());
					tabbedPane.add(telnerex.clientgroup.ClientgroupStringBank.Logging.getI18n(), new JPanel());
				}
		// Firewall tab only when network configuration is enabled and the node reports version 9
		// or later.
		if (!telnerex.components.Utilities.isNetworkConfigurationDisabled())
		{
			if (mAgent.is90OrMoreRecentMA())
			{
				tabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup.getI18n(), new JPanel());
			}
		}

	// Network throttle tab for version 9 or later.
	if (mAgent.is90OrMoreRecentMA())
	{
		tabbedPane.add(ClientStringBank.Network_Throttle.getI18n(), new JPanel());
	}

		// The analytics panel is built eagerly because isInputValid reads it even when its tab is
		// disabled.
		aEPanel = new AnalyticsEnginePanel(getContext(), this);
		scrollPane = new JScrollPane(aEPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(DialogStringBank.Analytics_Engine, scrollPane);
		// The analytics tab stays but is disabled when the analytics package is not configured.
		if(!mAgent.isAnalyticsPkgConfigured())
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
					DialogStringBank.Analytics_Engine.getI18n()), false);
		}

		// The preview engine panel is built eagerly for the same reason.
		pEPanel = new PreviewEnginePanel(getContext(), this);
		JScrollPane sp1 = new JScrollPane(pEPanel,
										  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sp1.setBorder(BorderFactory.createEmptyBorder());


		// Cloud VM management tab for version 16 or later, not on the CommServe and only when
		// supported; its enabled state follows the node's cloud VM setting.
		if(mAgent.getVersionID()>=16 && !mAgent.getIsMaAlsoCommServer() && mAgent.isCloudVMMgmtSupported())
		{
			tabbedPane.add(MediamanagementStringBank.cloudVMManagement.getI18n(), new JPanel());
			tabbedPane.setEnabledAt(
				tabbedPane.indexOfTab(MediamanagementStringBank.cloudVMManagement.getI18n()),
				mAgent.isCloudVMManagementEnabled());
		}

		/// AUDIT Panel

		CvEntity entity = mAgent.getEntity();
		// Fills in the media agent id, name and type on the entity returned by getEntity before
		// the audit panel uses it.
		entity.setMediaAgentId(mAgent.getId());
		entity.setMediaAgentName(mAgent.getName());
		entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		entityAuditPanel = new EntityAuditPanel(getContext(), entity);
		addPanel(ComponentsStringBank.Audit, entityAuditPanel);
		// Second listener, added after all tabs exist; loads audit data the first time the Audit
		// tab is selected.
		tabbedPane.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent aE)
			{
				int selIndex = tabbedPane.getSelectedIndex();
				// selIndex is checked for -1 before getTitleAt, and the title is matched ignoring
				// case.
				if (selIndex >= 0 && tabbedPane.getTitleAt(selIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) && !entityAuditPanel.isDataLoaded())
				{
					setBusyCursor();
					entityAuditPanel.loadDataFromServer();
					resetCursor();
				}
			}
		});


		// Population of respective fields, depending on the
		// MediaAgent properties

		populateFields();
		// Logs the running flag for diagnostics.
		Object[] dbgObj = {"isMediaAgentRunning=" + isMediaAgentRunning};
		Logger.instance().println(dbgObj);
		// Help topics are registered by tab position 0 to 5, in the order General, Control,
		// Catalog, Version, Security and Associations.
		int i = 0;
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(General)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Control)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Catalog)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Version)");

		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Security)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Associations)");
		// Help broker and help key wiring for the first topic.
		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);
		// pack sizes the dialog to the tabs built above before it is centered on the main frame.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		// Greys out the index directory controls when the media agent is not running; setVisible
		// repeats this whenever the dialog is shown.
		if (!isMediaAgentRunning)
		{
			disableRemoteProperties();
		}
		// Taken last, after populateFields has set the profile controls, so the snapshot reflects
		// the dialog as first shown and later comparisons see only user edits.
		cpInfo = buildCatalogInfo();
	}

	/**
	 * Adds one label per role bit among nine flags from 0x01 to 0x100, so role flags of 0x05 list
	 * the storage and DDB roles; a value with none of the nine bits shows a no-roles entry.
	 */
	private JPanel initializeRolePanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(new GridBagLayout()); 
        panel.setBorder(new TitledBorder(MediamanagementStringBank.Role_Assigned.getI18n()));  
                        
        SortedListModel roleModel = (SortedListModel)roleList.getModel();
        
		if ((mAgent.getRoleFlags() & 0x01) == 0x01)
		{
			roleModel.addElement(MediamanagementStringBank.STORAGE_MA.getI18n());
		}

		if ((mAgent.getRoleFlags() & 0x02) == 0x02)
		{
			roleModel.addElement(MediamanagementStringBank.INDEX_MA.getI18n());
		}

		if ((mAgent.getRoleFlags() & 0x04) == 0x04)
		{
			roleModel.addElement(MediamanagementStringBank.DDB_MA.getI18n());
		}
        
        if ((mAgent.getRoleFlags() & 0x08) == 0x08)
        {
            roleModel.addElement(MediamanagementStringBank.DATA_MOVER_MA.getI18n());
        }
        
        if ((mAgent.getRoleFlags() & 0x10) == 0x10)
        {
            roleModel.addElement(MediamanagementStringBank.CI_MA.getI18n());
        }
        if ((mAgent.getRoleFlags() & 0x20) == 0x20)
        {
        	roleModel.addElement(MediamanagementStringBank.PROXY_MA.getI18n());
        }
        
		if ((mAgent.getRoleFlags() & 0x40) == 0x40)
		{
			roleModel.addElement(MediamanagementStringBank.SNAP_MA.getI18n());
		}
		
		if ((mAgent.getRoleFlags() & 0x80) == 0x80)
        {
            roleModel.addElement(MediamanagementStringBank.HYPERSCALE_MA.getI18n());
        }
		if ((mAgent.getRoleFlags() & 0x100) == 0x100)
        {
            roleModel.addElement(MediamanagementStringBank.NFS_MA.getI18n());
        }

        // Keeps the list from being empty.
        if (roleModel.getSize() == 0) {
            roleModel.addElement(MediamanagementStringBank.No_Roles.getI18n());
        }        
        
        // Scroll pane fixed at 300 by 65 inside the Role Assigned frame.
        JScrollPane scrollPane = new JScrollPane(roleList);
        scrollPane.setPreferredSize(new Dimension(300, 65));
        panel.add(scrollPane, Utilities.getConstraints(gbc, 0,1, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,10,5,10)));
        
        return panel;

	}

	/**
	 * Returns true only for OS type id 98; the constructor uses it to pick the read-only
	 * ransomware label for the Advanced tab.
	 */
	private boolean isRansomwareSupportedUnixOS(int osType) {
        switch(osType) {
        case 98 :
            return true;
        default:
            return false;
        }
    }

	/**
	 * Captures the current catalog profile controls; the constructor's copy becomes cpInfo and
	 * saveChanges builds a fresh one to compare with it.
	 */
	private CatalogProfileInfo buildCatalogInfo() {
        final boolean isSharedIndex = useSharedIndex.isSelected();
        final boolean isCatalogServerIndex = useCatalogServerRadioButton.isSelected();
        final boolean isFileSystemIndex = useFileSystemIndexRadioButton.isSelected();
        final boolean isFileSystemIntermediateCacheEnabled = m_Enable_Intermediate_Idx_Dir.isSelected();
        final Object catalogServerComboBoxItem = catalogServerComboBox.getSelectedItem();
        final Object fileSystemShareComboBoxItem = fileSystemShareComboBox.getSelectedItem();
        final String intermediateDirectory = mAIntermIndexDirField.getText();
        
        // Argument order maps the share-profile radio to useNetworkShare, the catalog server combo
        // item to selectedCache and the network share combo item to selectedNwShare.
        CatalogProfileInfo info = new CatalogProfileInfo(isSharedIndex, isFileSystemIndex, isCatalogServerIndex, isFileSystemIntermediateCacheEnabled, catalogServerComboBoxItem, fileSystemShareComboBoxItem, intermediateDirectory);
        return info;
    }

	   /**
	    * Returns false for versions before 9, NetWare, NAS, virtual nodes and nodes marked for
	    * delete, and true otherwise; the Boolean constants unbox to the primitive result.
	    */
	   private boolean isRegistryExistsForThisMediaAgent(){
		   if( !mAgent.is90OrMoreRecentMA() ){
			   return Boolean.FALSE;
		   }

		   final int OSType = mAgent.getOSType().getId();
		   if( GUIMessage.isNetwareOS(OSType)){
			   return Boolean.FALSE;
		   }
		   else if( GUIMessage.isNasOS(OSType)) {
			   return Boolean.FALSE;
		   }
		   else if( mAgent.isVirtualNode() ){
			   return Boolean.FALSE;
		   }
		   else if(mAgent.isMarkedForDelete()) {
			   return Boolean.FALSE; 
		   }
		   else{
			   return Boolean.TRUE;
		   }
	   }

	   private JPanel getRegistryKeySettingsPanel() {
		   
		   // Loads the installed package list for this media agent into the shared
		   // AdvancedSettings instance of the context before the registry panel is built.
		   AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(AdvancedSettings.getInstance(getContext()).getInstallPackageList(mAgent.getId()),	AdvancedSettings.ASEntityType.MEDIAAGENT);
		   // The builder takes the media agent id and name, the context, a true flag and whether
		   // the host is Unix.
		   registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder( new IdNameItem(mAgent.getId(), mAgent.toString()) ,  getContext(), true ).isUnixOs( GUIMessage.isUnixOS(mAgent.getOSType().getId() ) ).build();
		   return registryPanel;
	   }

	   private JPanel getLogSettingsPanel() {
		   // Repeats the package load so the logging tab works whichever of the two tabs is opened
		   // first.
		   AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(AdvancedSettings.getInstance(getContext()).getInstallPackageList(mAgent.getId()),	AdvancedSettings.ASEntityType.MEDIAAGENT);
		   logSettingsPanel = new LogSettingsPanel(new IdNameItem(mAgent.getId(), mAgent.toString()), getContext());
		   return logSettingsPanel;
	   }

    /**
     * Version tab: install directory row, version information frame, and for physical,
     * non-CommServe media agents of version 9 or later the update frame; the remaining space is
     * padding.
     */
    private void initVersionTabPanel()
    {
        versionPanel = new JPanel(new GridBagLayout());

        Utils.addRow(versionPanel, new JSLabel(MAgentDetailDialog.INSTALL_DIRECTORY), new JSLabel(mAgent.getInstallDirectory()));

        Utils.addRow(versionPanel, getVersionInfoPanel());
        // Bit 1 of the GUI flags marks a virtual client, as on the General tab.
        if((mAgent.getGUIFlags()&0x00000001) == 0 && mAgent.getIsMaAlsoCommServer() == false )
		{
        	if( mAgent.getVersionID()>=9 ) {
        		Utils.addRow(versionPanel, getUpdateInfoPanel());
        	}
        }

        Utils.fillRemainingRows(versionPanel);
    }

    private JPanel getVersionInfoPanel()
    {
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();

        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(DialogStringBank.Version_information.getI18n()));
        JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());	// "Version:"
        // Pads the converted version with at most one .0: the bound is re-split on each pass, so
        // "11" becomes "11.0", "11.0" becomes "11.0.0" and three or more parts are left alone.
        String version = Utilities.convertVersion(mAgent.getSWVersion());
        for(int i = 2; i >= version.split("\\.").length; i--)
            version += ".0";
        LayoutUtils.addRow(panel, versionLabel, new JSLabel(version), true);
        String releaseName = mAgent.getReleaseName();
        // Release name row only when the name is present and not blank.
        if(releaseName != null && releaseName.trim().length() > 0){
            LayoutUtils.addRow(panel, new JSLabel(ClientgroupStringBank.ReleaseName.getI18n()), new JSLabel(releaseName), true);
        }
        // The patch list fills the rest of the frame at a preferred 300 by 70.
        JScrollPane patchsTextArea = new JScrollPane(patchesList);
        patchsTextArea.setPreferredSize(new Dimension(300, 70));
        LayoutUtils.fillRemaining(panel, patchsTextArea);
        return panel;
    }

    /**
     * Builds an update status frame: the node's patch status name, then a three-column table of
     * package, status and updates with one row per application patch status item.
     */
    private JPanel getUpdateStatusPanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(DialogStringBank.Update_status.getI18n()));
        
        JPanel lp = new JPanel(new FlowLayout(FlowLayout.LEFT,10,4));
        JSLabel jtl = new JSLabel(DialogStringBank.Update_Status7.getI18n());
        JSLabel jlEvDir = new JSLabel(mAgent.getPatchStatusItem().getName());
        
        lp.add(jtl);
        lp.add(jlEvDir);
        
        panel.add(lp, Utilities.getConstraints(gbc, 0,0, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,10,5,0)));
        
        Object[] columns = { DialogStringBank.Package.getI18n(), StringBank.STATUS.getI18n(),StringBank.UPDATES.getI18n() };
        MyAbstractTableModel tableModel = new MyAbstractTableModel(columns, 0);
        tableModel.setColumnClassArray(new Class[] { String.class, 
                										String.class, 
                										String.class});

        NTable finishedTable = new NTable(tableModel);
        finishedTable.getTable().getTableHeader().setReorderingAllowed(false);
        finishedTable.setMinimumSize(new Dimension(300,75));
        finishedTable.setPreferredSize(new Dimension(375,75));
        
        for(int i = 0; i < mAgent.getAppPatchStatusItem().size();i++)
        {
        	AppPatchStatusItem patchItem = (AppPatchStatusItem)mAgent.getAppPatchStatusItem().elementAt(i);
        	// Rewrites a name containing Build to 11. plus the text between SP and the first
        	// space, so SP20 Build 1234 becomes 11.20.
        	if(patchItem.getName2().contains("Build")) {
        		int indexOf = patchItem.getName2().indexOf(" ");
        		patchItem.setName2("11." + patchItem.getName2().substring(patchItem.getName2().indexOf("SP")+2, indexOf));
        	}
        	// Row values come from getVectorForAppPriority.
        	Vector temp = getVectorForAppPriority(patchItem);
        	tableModel.addRow(temp);
        }
        
        panel.add(finishedTable, Utilities.getConstraints(gbc, 0,1, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10)));
        return panel;
    }

    /**
     * Fills the shared updateInfoPanel with a cache source frame and either a fixed local location
     * row or a mode frame, depending on whether a download directory is stored.
     */
    private JPanel getUpdateInfoPanel()
    {
        JPanel cachePanel = new JPanel(new GridBagLayout());

        updateInfoPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));    
        // CommServe and software cache sources are exclusive; both report to actionPerformed,
        // which refreshes the combo's enabled state.
        ButtonGroup group = new ButtonGroup();
        group.add(commServeRB);
        group.add(updateAgentRB);

        commServeRB.addActionListener(this);
        updateAgentRB.addActionListener(this);
        
        updateAgentCombo = new SComboBox(mAgent.getUpdateAgentsCacheItem(),true);

        IdNameItem commserveCacheItem = mAgent.getCommserveCacheItem();
            // A cache item with a positive id selects the software cache source and preselects
            // that item; the combo is editable only when isClientItselfUpdataAgent allows it.
            if(commserveCacheItem != null && commserveCacheItem.getId() > 0){
                updateAgentRB.setSelected(true);
                updateAgentCombo.setSelectedItem(commserveCacheItem);
                updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
            }
            else {
                updateAgentCombo.setEnabled(false);
            }
         
            updateAgentCombo.setMinimumSize(new Dimension(150,22));
            updateAgentCombo.setPreferredSize(new Dimension(150,22));
        cachePanel.setBorder(new TitledBorder(DialogStringBank.Cache_Source7.getI18n()));
        Utils.addRow(cachePanel, commServeRB);
        Utils.addRow(cachePanel,new JComponent[]{updateAgentRB, updateAgentCombo},15,0);
        Utils.fillRemaining(cachePanel);
        // Cache source controls are disabled for versions below 13.
        if(mAgent.getVersionID() < 13)
        {
            cachePanel.setEnabled(false);
            commServeRB.setEnabled(false);
            updateAgentRB.setEnabled(false);
            updateAgentCombo.setEnabled(false);
        }
        
        JPanel modePanel = new JPanel(new GridBagLayout());
        modePanel.setBorder(new TitledBorder(DialogStringBank.Mode_of_Updating7.getI18n()));
        // The mode frame places the local option with its field and browse button on one row and
        // the share option below.
        LayoutUtils.addRow(modePanel, new JComponent[]{patchLocalRb, patchLocTf, browseForPatchBt},15,0);
        LayoutUtils.addRow(modePanel, patchFromShareRb);
               
        Utils.addRow(updateInfoPanel,cachePanel);
        // With a stored download directory only a fixed local-storage row is shown; Swing keeps
        // one parent per component, so adding patchLocTf and browseForPatchBt here moves them out
        // of modePanel.
        if(mAgent.m_patchDownloadDirectory.length() > 0)
        {
            JSLabel jll = new JSLabel(DialogStringBank.Store_Updates_Locally7.getI18n());
            LayoutUtils.addRow(updateInfoPanel, new JComponent[]{ jll, patchLocTf, browseForPatchBt},18,0);
            // NetWare hosts see the row but cannot edit it.
            if(GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
                jll.setEnabled(false);
                patchLocTf.setEnabled(false);
                browseForPatchBt.setEnabled(false);
            }
        }
        else
        {
            // Without a stored directory the mode frame with both choices is shown.
            LayoutUtils.addRow(updateInfoPanel, modePanel);
        }
        LayoutUtils.fillRemaining(updateInfoPanel);
		return updateInfoPanel;

    }

    /**
     * Row of package name, baseline status text for the second id, and the update name.
     */
    private Vector getVectorForAppPriority(AppPatchStatusItem item)
    {
    	Vector rowVector = new Vector(3);
    	rowVector.addElement(item.getName1());
        rowVector.addElement(Utilities.getBaselineStatus(item.getId2()));
    	rowVector.addElement(item.getName2());
    	return rowVector;
    }

    /**
     * Shows a no-policies message for a null or empty vector; otherwise one row per association,
     * where only a flag of exactly 1 shows as true.
     */
    private void populateAssociatedStoragePoliciesTable()
    {
        Vector associatedSPsHash = mAgent.getAssociatedStoragePolicies();

        if(associatedSPsHash == null || associatedSPsHash.size() == 0)
        {
            viewPort.setDisplayString(DialogStringBank.dialog_MAgentDetailDialog_key77.getI18n());
        }
        else
        {
            // Hides the viewport message once there are rows to show.
            viewPort.setNoItemDisplay(false);
            MediaAgentAssociatedAGCItem item = null;
            for(int i = 0; i < associatedSPsHash.size(); i++)
            {
                Vector rowData = new Vector();
                item = (MediaAgentAssociatedAGCItem)associatedSPsHash.elementAt(i);
                rowData.addElement(item.archGroupName);
                rowData.addElement(item.copyName);
                rowData.addElement(new Boolean(item.isPrimaryCopy == 1));
                rowData.addElement(new Boolean(item.isMADefaultDatapathInCopy == 1));
                rowData.addElement(new Boolean(item.isMADedupeStoreHost == 1));
                associatedSPTableModel.addRow(rowData);
            }
        }
    }

    /**
     * Label then item on one row: the label's left inset is the verticalIndent argument and its
     * right inset the leftIndent field, and the item takes the rest of the row, stretched only
     * when fillHorizontal is true.
     */
    private void addRow(Container cont, GridBagConstraints gbc, JSLabel label, JComponent item, int verticalIndent, int topIndent, int bottomIndent, boolean fillHorizontal)
    {
        cont.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topIndent, verticalIndent, bottomIndent, leftIndent)));
        cont.add(item, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, (fillHorizontal? GridBagConstraints.HORIZONTAL: GridBagConstraints.NONE), new Insets(topIndent, 0, bottomIndent, 10)));
    }

    /**
     * Single component spanning the row, with verticalIndent as its left inset.
     */
    private void addRow(Container cont, GridBagConstraints gbc, JComponent item, int verticalIndent, int topIndent, int bottomIndent, boolean fillHorizontal)
	{
        cont.add(item, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, (fillHorizontal? GridBagConstraints.HORIZONTAL: GridBagConstraints.NONE), new Insets(topIndent, verticalIndent, bottomIndent, 10)));
	}

    /**
     * Reapplies disableRemoteProperties each time the dialog is shown while the media agent is not
     * running.
     */
    @Override
    public void setVisible(boolean visible)
    {
        if(visible && !isMediaAgentRunning)
        {
            disableRemoteProperties();
        }

        super.setVisible(visible);
    }

    /**
     * Greys out both index directory fields and their browse buttons.
     */
    private void disableRemoteProperties()
    {
        mAIndexField.setEnabled(false);
        browseBt.setEnabled(false);
        mAIntermIndexDirField.setEnabled(false);
        browseBt1.setEnabled(false);
    }

    /**
     * Opens the dialog for browse option
     */
    private void browseAction()
    {

        // Builds a client node for the media agent and copies the OS type from the matching node
        // in MediaAgentsNode when one is found, so the browse dialog lists the right file system.
        final ClientNode node = new ClientNode(getContext(), mAgent.toString(), mAgent.getClientDisplayName(), mAgent.getId());
        final int idxAppId = getAppTypeId();
        // Clears these two flags so setSrcPath routes the result past the data directory and
        // intermediate fields.
        isInterIdxBrowse = false;
        isDataDirectoryBrowse = false;
        MediaAgentNode ma = (MediaAgentNode)MediaAgentsNode.instance(node.getContext()).getChildOfId(mAgent.getId());        
        if (ma != null && ma.getOSType() != null) {
            final int MA_OsId = ma.getOSType().getId();
            node.setOSType(MA_OsId);
        }
        
        // A local path browses the media agent's own file system in write mode; a share browse
        // needs an index cache account first.
        if(useLocalPathRadioButton.isSelected())
        {
            ClientBrowseDialog d = new ClientBrowseDialog(false, this, node, 0, 1025, 0, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false, idxAppId);
            d.enableWriteMode();
            d.setVisible(true);
        }
        else
        {
            // Without an account name an error is shown and no browse dialog opens.
            if(ntUser == null || ntUser.length() ==0)
            {
                Utilities.showErrorMessage(DialogStringBank.dialog_MAgentDetailDialog_key30.getI18n());
                return;
            }
            ClientBrowseDialog d = new ClientBrowseDialog(mAgent.getContext(), false, 0, 1024, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), true, this, mAgent.toString(), 4);
            d.enableWriteMode();
            d.setVisible(true);
        }
    }

    /**
     * Browses for the intermediate directory only while its option is checked; isInterIdxBrowse is
     * set just before showing so setSrcPath fills mAIntermIndexDirField.
     */
    private void browseActionforIntermDir()
    {
        final ClientNode node = new ClientNode(getContext(), mAgent.toString(), mAgent.getClientDisplayName(), mAgent.getId());
        final int idxAppId = getAppTypeId();
        isDataDirectoryBrowse = false;
        MediaAgentNode ma = (MediaAgentNode)MediaAgentsNode.instance(node.getContext()).getChildOfId(mAgent.getId());
        if (ma != null && ma.getOSType() != null) {
            final int MA_OsId = ma.getOSType().getId();
            node.setOSType(MA_OsId);
        }
        if(m_Enable_Intermediate_Idx_Dir.isSelected())
        {
            ClientBrowseDialog d = new ClientBrowseDialog(false, this, node, 0, 1025, 0, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false, idxAppId);
            isInterIdxBrowse = true;
            d.enableWriteMode();
            d.setVisible(true);
        }
    }

  /**
   * Browse callback; routes the chosen path by flag in the order data directory, index log
   * directory, intermediate directory, and otherwise the index directory.
   */
  public void setSrcPath(Object object) {
    if (isDataDirectoryBrowse) dataDircetoryPathField.setText(object.toString());
    else if (isIndexLogDirectoryBrowse)
       m_idxLogDirField.setText(object.toString());
    else if (isInterIdxBrowse) mAIntermIndexDirField.setText(object.toString());
    else mAIndexField.setText(object.toString());
  }

  /**
   * Direct setter for the intermediate directory path.
   */
  public void setIntermIdxDirPath(Object obj) {
    mAIntermIndexDirField.setText(obj.toString());
  }

  /**
   * Drops accept requests while the description panel has focus.
   */
  public void acceptChanges() {
    if (descriptionPanel.hasFocus()) return;
    super.acceptChanges();
  }

  /**
   * Same focus rule, returning false so the caller does not proceed.
   */
  public boolean acceptChanges(Component comp) {
    if (descriptionPanel.hasFocus()) return false;
    return super.acceptChanges(comp);
  }

  /**
   * OK path: optional network share warning, then isInputValid, then saveChanges; the registry and
   * log panels are disposed and cleared only after a successful save, and a failure at any step
   * leaves the dialog open.
   */
  public void okButtonActionPerformed(ActionEvent event) {
    // the user is warned before a network share is used and may cancel
    if (useNetworkShareRadioButton.isSelected()
        && Utilities.showYesNoMessage(DialogStringBank.Network_Share_Warning.getI18n(),
                                      StringBank.WARNING.getI18n(), 2) == 1)
      return;
    if (!isInputValid()) return;
    if (!saveChanges()) return;
    if (registryPanel != null) registryPanel.dispose();
    registryPanel = null;
    if (logSettingsPanel != null) logSettingsPanel.dispose();
    logSettingsPanel = null;
    dispose();
  }

  /**
   * Compares the typed index path with the node's directory after trimming; on Windows a trailing
   * backslash is added to both, so D:\idx and D:\idx\ count as the same directory.
   */
  public boolean isDirectoryChanged() {
    String newDir = mAIndexField.getPath().toString().trim();
    String oldDir = mAgent.getIndexDir().trim();
    // on Windows a trailing backslash does not make a different directory
    if (GUIMessage.isWindowsOS(mAgent.getOSType().getId())) {
      if (!oldDir.endsWith("\\")) oldDir = oldDir + "\\";
      if (!newDir.endsWith("\\")) newDir = newDir + "\\";
    }
    if (newDir.equals(oldDir)) return false;
    return true;
  }

  /**
   * True when the network share combo no longer holds the item captured in cpInfo, using
   * IdNameItem.equals.
   */
  public boolean isNetworkShareProfileChanged() {
    if (((IdNameItem) cpInfo.selectedNwShare).equals((IdNameItem) fileSystemShareComboBox.getSelectedItem()))
      return false;
    return true;
  }

  /**
   * Same test for the catalog server combo against cpInfo.selectedCache.
   */
  public boolean isIndexCacheProfileChanged() {
    if (((IdNameItem) cpInfo.selectedCache).equals((IdNameItem) catalogServerComboBox.getSelectedItem()))
      return false;
    return true;
  }

  /**
   * True when the checkbox disagrees with whether the node has an intermediate directory (id above
   * 0), or when it is on and the typed path differs from the stored name.
   */
  public boolean isIntermIdxDirChanged() {
    if (m_Enable_Intermediate_Idx_Dir.isSelected() != mAgent.mIntermediateIndexCacheDir.getId() > 0)
      return true;
    if (m_Enable_Intermediate_Idx_Dir.isSelected()
        && !mAIntermIndexDirField.getPath().toString().equals(mAgent.mIntermediateIndexCacheDir.getName()))
      return true;
    return false;
  }

  /**
   * Compares the checkbox with the node's status using the rule that any non-zero status is
   * active.
   */
  public boolean isStatusChanged() {
    boolean isActive = false;
    if (mAgent.getCurrentActivityStatus() != 0) isActive = true;
    if (isActive != statusOption.isSelected()) return true;
    return false;
  }

  /**
   * Builds the catalog profile frame toggled by useSharedIndex: a catalog server radio with its
   * combo, a network share radio with its combo, a note, and the profile editor button.
   */
  JPanel getSharedIndexChachePanel () {
    GridBagConstraints g = new GridBagConstraints ();
    TogglePanel sharedIdxPanel = new TogglePanel( useSharedIndex );
    sharedIdxPanel.setLayout( new GridBagLayout ());
    useFileSystemIndexRadioButton.setActionCommand( strFileSystemIndexCache );
    useCatalogServerRadioButton.setActionCommand( strCatalogServerIndexCache );

    ButtonGroup bg = new ButtonGroup ();
    bg.add (useCatalogServerRadioButton);
    bg.add (useFileSystemIndexRadioButton);
    
    // When this node is its own catalog server the profile option is forced on and locked;
    // otherwise it follows the node's share flag, and for version 15 or later with sharing off the
    // whole frame is hidden.
    catServMANameItem = mAgent.getCatalogServerMAName();
    if (catServMANameItem.getId() == mAgent.getId ()) {
      useSharedIndex.setSelected( true );
      useSharedIndex.setEnabled( false );
    }
    else {
      if (mAgent.getShareIndexCache () > 0) {
        useSharedIndex.setSelected( true );
      }
      else {
        if(mAgent.getVersionID() >= 15)
          sharedIdxPanel.setVisible(false);
      }
    }

    useCatalogServerRadioButton.setMnemonic( 'C' );
    useFileSystemIndexRadioButton.setMnemonic( 'F' );
    // The catalog server radio reports through itemStateChanged while the share radio and the
    // toggle report through actionPerformed.
    useCatalogServerRadioButton.addItemListener( this );
    useFileSystemIndexRadioButton.addActionListener( this );
    useSharedIndex.addActionListener( this );

    // A blank id -1 item leads the list, then the node's catalog server profiles; the item whose
    // id matches the node's index cache id is selected, otherwise the blank item stays selected.
    SortedComboBoxModel sm = new SortedComboBoxModel();
    SortedComboBoxModel list = mAgent.getCatalogServerModels();
    sm.addElement( new IdNameItem( -1, "" ));
    for( int i = 0; i < list.getSize(); i++ ) {
      sm.addElement( list.getElementAt( i ));
    }
    catalogServerComboBox.setModel( sm );
    for( int i = 0; i < catalogServerComboBox.getItemCount(); i++ ) {
      IdNameItem rd = (IdNameItem)catalogServerComboBox.getItemAt( i );
      if( rd.getId() == mAgent.mIndexCacheName.getId() ) {
        catalogServerComboBox.setSelectedIndex( i );
        break;
      }
    }

    // The share combo is built the same way from the node's index cache profiles and matched
    // against the same index cache id.
    SortedComboBoxModel sm1 = new SortedComboBoxModel();
    SortedComboBoxModel list1 = mAgent.getIndexCacheModels();
    sm1.addElement( new IdNameItem( -1, "" ));
    for( int i = 0; i < list1.getSize(); i++ ) {
      sm1.addElement( list1.getElementAt( i ));
    }
    fileSystemShareComboBox.setModel( sm1 );
    for( int i = 0; i < fileSystemShareComboBox.getItemCount(); i++ ) {
      IdNameItem rd = (IdNameItem)fileSystemShareComboBox.getItemAt( i );
      if( rd.getId() == mAgent.mIndexCacheName.getId() ) {
        fileSystemShareComboBox.setSelectedIndex( i );
        break;
      }
    }

    // A positive catalog server id selects catalog server mode, otherwise network share mode.
    if (catServMANameItem.getId() > 0)
      useCatalogServerRadioButton.setSelected( true );
    else
      useFileSystemIndexRadioButton.setSelected( true );
    
    // Both combos get a preferred size of 250 by 20.
    Dimension d = new Dimension (250, 20);

    JPanel fileNameComboBoxPanel = new JPanel(new FlowLayout (FlowLayout.CENTER, 5, 0));
    fileNameComboBoxPanel.add(new JSLabel(StringBank.NAME_1.getI18n()));
    fileNameComboBoxPanel.add( catalogServerComboBox );
    catalogServerComboBox.setPreferredSize(d);

    catalogBt.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
    catalogBt.addActionListener(selfActionListener);

    JPanel nameComboBoxPanel = new JPanel(new FlowLayout (FlowLayout.CENTER, 5, 0));
    nameComboBoxPanel.add( new JSLabel(StringBank.NAME_1.getI18n()));
    nameComboBoxPanel.add( fileSystemShareComboBox );
    fileSystemShareComboBox.setPreferredSize(d);

    // Rows from top to bottom: catalog server radio, its name combo, share radio, its name combo,
    // the note, then the profiles caption with the configure button.
    sharedIdxPanel.add( useCatalogServerRadioButton,
                        Utilities.getConstraints( g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 5, 10 )));

    sharedIdxPanel.add(fileNameComboBoxPanel,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));
    sharedIdxPanel.add( useFileSystemIndexRadioButton,
                        Utilities.getConstraints( g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 5, 10 )));

    sharedIdxPanel.add(nameComboBoxPanel,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));

    sharedIdxPanel.add(noteForNetworkShare,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1,
                                                1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                new Insets(10, 10, 5, 10)));

    {
     sharedIdxPanel.add(new JSLabel(DialogStringBank.Catalog_Profiles.getI18n()),
                      Utilities.getConstraints(g, -1, -1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));

    sharedIdxPanel.add(catalogBt,
                      Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));
    }

    return sharedIdxPanel;
  }

  /**
   * Builds the index log directory frame once and returns the cached panel on later calls.
   */
  JPanel getIdxLogCachePanel()
  {
        if (m_idxLogCachePanel != null) return m_idxLogCachePanel;

        GridBagConstraints g = new GridBagConstraints ();
        JPanel pnl = new JPanel( new GridBagLayout());
        pnl.setBorder(new TitledBorder(Dialog2StringBank.IndexLog_Directory.getI18n ()));
        int row = 0, col = 0;

        // Recreates the caption label before placing it in row 0.
        m_idxLogsDirectoryLbl = new JSLabel(Dialog2StringBank.Use_IndexLog_Directory.getI18n());
        pnl.add(m_idxLogsDirectoryLbl, Utilities.getConstraints(g, row, col, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, 21, new Insets( 8, 5, 0, 5)));
        col++;

        pnl.add( m_idxLogChkBox, Utilities.getConstraints(g, col, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, 21, new Insets( 6, 21, 0, 5)) );

        // Keeps the path field and browse button enabled only while the switch is checked.
        m_idxLogChkBox.addItemListener(new ItemListener()
        {
           public void itemStateChanged(ItemEvent e )
           {
               if ( e.getStateChange() == ItemEvent.SELECTED )
               {
                   m_idxLogDirField.setEnabled( true);
                   m_browseBtIdxLogs.setEnabled( true);
               }
               else if (e.getStateChange() == ItemEvent.DESELECTED)
               {
                   m_idxLogDirField.setEnabled( false);
                   m_browseBtIdxLogs.setEnabled( false);
               }
           }
        });

        // Initial state follows an index log path status of 1; the enables are also set directly
        // because setSelected notifies the listener only when the state changes.
        if(mAgent.getIndexLogPathStatus() == 1)
        {
            m_idxLogChkBox.setSelected( true );
            m_idxLogDirField.setEnabled( true);
            m_browseBtIdxLogs.setEnabled(true);
        }
        else
        {
            m_idxLogChkBox.setSelected( false);
            m_idxLogDirField.setEnabled( false);
            m_browseBtIdxLogs.setEnabled(false);
        }
        
        row++;
        col = 0;
        pnl.add( new JSLabel(Dialog2StringBank.IndexLog_Directory.getI18n()), Utilities.getConstraints(g, -1, -1, col, row, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5)));
        col++;

        m_idxLogDirField.setColumns(40);
        pnl.add( m_idxLogDirField, Utilities.getConstraints(g, col, row, 1, 1, 0.0, 0.0,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 25, 0, 5)) );

        // Keeps the field's default text when the node has no index log path.
        if (mAgent.getIndexLogPath() != null)
            m_idxLogDirField.setText(mAgent.getIndexLogPath());

        col++;
        m_browseBtIdxLogs.setMnemonic('B');
        m_browseBtIdxLogs.addActionListener(selfActionListener);
        pnl.add(m_browseBtIdxLogs, Utilities.getConstraints(g, col, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 2)));

        int col1 = 0;
        row++;

        // The space usage caption and value appear only when the total space is positive.
        if (mAgent.getIdxLogPathTotalSpace() > 0) 
        {
           pnl.add(new JLabel(Dialog2StringBank.IndexLog_SpaceUsage.getI18n()), Utilities.getConstraints(g, col1, row, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(5, 5, 5, 5)));
           col1++;
        }

        if (mAgent.getIdxLogPathTotalSpace() > 0)
        {
              // sizes are kept in MB
              String totalSpace = new Capacity(mAgent.getIdxLogPathTotalSpace() * 1024L * 1024L).toString();
              // Long arithmetic keeps large sizes from overflowing: 2048 MB times 1024 times 1024
              // is 2147483648 bytes, one past the int range.
              long usedDiskCacheSpace = mAgent.getIdxLogCacheUsedSpace() * 1024L * 1024L;
              String usedSpace = new Capacity(usedDiskCacheSpace).toString();
               // Shows used of total, both formatted by Capacity.
               pnl.add(new JLabel(usedSpace + " of " + totalSpace + " used"), Utilities.getConstraints(g, col1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                       GridBagConstraints.WEST, 21, new Insets(5, 25, 5, 5)));
        }

        m_idxLogCachePanel = pnl;
        return m_idxLogCachePanel;
  }

    /**
     * Builds the index directory frame: access path switch, then an OS-specific layout of the
     * index path, intermediate directory and offline reason rows; the enable state of the
     * intermediate controls is worked out first from the profile choices.
     */
    JPanel getBrowseIndexChachePanel(){
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel indexCachePanel = new JPanel(new GridBagLayout());
        indexCachePanel.setBorder(new TitledBorder(DialogStringBank.Index_Directory_Border.getI18n()));

        JPanel iclPanel = new JPanel(new GridBagLayout());
        iclPanel.setBorder(new TitledBorder(Dialog2StringBank.IndexLog_Directory.getI18n()));

        int row=0,col=0;
        indexCachePanel.add(new JSLabel(DialogStringBank.Enable_this_Access_Path.getI18n()),
                Utilities.getConstraints(gbc,row,col,1, 1,0,0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets( 5,5,0,5)));
        col++;
        indexCachePanel.add(m_Enable_IndexCache_AceessPath,
                Utilities.getConstraints(gbc,col,row,0, 1,1.0d,0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets( 5,56,0,5)));
        // Action commands equal the button texts.
        useLocalPathRadioButton.setActionCommand(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
        useNetworkShareRadioButton.setActionCommand(StringBank.USE_NETWORK_SHARE_1.getI18n());

        ButtonGroup bg = new ButtonGroup();
        bg.add(useLocalPathRadioButton);
        bg.add(useNetworkShareRadioButton);

        // Both radios report clicks to actionPerformed; the share radio also reports state changes
        // to itemStateChanged, as does the intermediate checkbox.
        useLocalPathRadioButton.addActionListener(this);
        useNetworkShareRadioButton.addActionListener(this);

        useNetworkShareRadioButton.addItemListener(this);
        m_Enable_Intermediate_Idx_Dir.addItemListener(this);

        // Local path is the default here; populateFields switches to the share when the stored
        // path starts with two backslashes.
        useLocalPathRadioButton.setSelected(true);

        // The access path switch follows the second id of the node's access path item.
        m_Enable_IndexCache_AceessPath.setSelected(mAgent.indexCache_AccessPath_Enabled.getSecondId()>0);
        /** below code used to change the display for indexCache **/
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {

            // On Unix the intermediate option is available only with a network share profile:
            // catalog server mode disables it, share mode loads it from the node, and no profile
            // clears it.
            if (useSharedIndex.isSelected()) {
                if (useCatalogServerRadioButton.isSelected()) {
                    m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                    mAIntermIndexDirField.setEnabled(false);
                    browseBt1.setEnabled(false);
                } else {
                    m_Enable_Intermediate_Idx_Dir.setEnabled(true);
                    //set chk box value from the agent's setting
                    m_Enable_Intermediate_Idx_Dir.setSelected(mAgent
                        .mIntermediateIndexCacheDir.getId()>0);
                    mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                    browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                }
            } else {
                m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                m_Enable_Intermediate_Idx_Dir.setSelected(false);
                mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            }
        } else {
            // Elsewhere catalog server mode disables and clears it; otherwise it is checked from
            // the node but enabled only for a network share path, and since the local radio was
            // just selected it starts disabled until the share radio's item listener enables it.
            if (useCatalogServerRadioButton.isSelected()) {
                m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                m_Enable_Intermediate_Idx_Dir.setSelected(false);
                mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            } else {
                m_Enable_Intermediate_Idx_Dir
                        .setEnabled(useNetworkShareRadioButton.isSelected());
                 m_Enable_Intermediate_Idx_Dir.setSelected(mAgent
                 .mIntermediateIndexCacheDir.getId()>0);
                 mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                 browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            }
        }
        // hide the unused intermediate directory controls for agents of version 15 and later
        if (!m_Enable_Intermediate_Idx_Dir.isSelected()
                && mAgent.getVersionID() >= 15) {
            m_Enable_Intermediate_Idx_Dir.setVisible(false);
            mAIntermIndexDirField.setVisible(false);
            browseBt1.setVisible(false);
        }
        // Unix layout: index path row, intermediate row, then the offline reason area, with no
        // share or local choice and no account row.
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {
            row++;
            col=0;
            JSLabel intermLabel = new JSLabel(DialogStringBank.Index_Directory_Label.getI18n());

            mAIndexField.setColumns(40);
            mAIntermIndexDirField.setColumns(40);
            indexCachePanel.add(intermLabel,Utilities.getConstraints(gbc,-1,-1, col, row, 1.0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(mAIndexField,Utilities.getConstraints(gbc,col,row, 1, 1,  0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 60, 5, 5)));
            col++;
            indexCachePanel.add(browseBt,Utilities.getConstraints(gbc,col,row, 0, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));

            // panel for Status
            indexCacheAceessPathStatusArea.setColumns(40);
            // Two-row, read-only, word-wrapped status area, 40 columns on Unix and 25 elsewhere.
            indexCacheAceessPathStatusArea.setRows(2);
            JScrollPane jsp = new JScrollPane(indexCacheAceessPathStatusArea);
            indexCacheAceessPathStatusArea.setEditable(false);
            indexCacheAceessPathStatusArea.setLineWrap(true);
            indexCacheAceessPathStatusArea.setWrapStyleWord(true);
            
            row++;
            col=0;
            indexCachePanel.add(m_Enable_Intermediate_Idx_Dir,
                    Utilities.getConstraints(gbc,col,row, 1, 1,  0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(mAIntermIndexDirField,
                    Utilities.getConstraints(gbc,col,row, 1, 1, 0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(browseBt1,
                    Utilities.getConstraints(gbc,col,row, 0, 1, 1.0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));

            row++;
            col=0;
            indexCachePanel.add(new JSLabel(DialogStringBank.IC_OFFLINE_REASON_1.getI18n()), Utilities
                    .getConstraints(gbc, col, row, 1, 1, 1.0d, 0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
            col++;
            indexCachePanel.add(jsp, Utilities.getConstraints(gbc, col, row, 2, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 60, 5, 5)));

        } else {// non-Unix
            // Non-Unix layout starts at row 1 with the folder type caption and the share and local
            // radios; NetWare shows only the local option.
            row=1;
            indexCachePanel.add(cacheDirectoryFTLabel,Utilities.getConstraints(gbc,0,row,0, 1,1.0,0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets( 5,5,0,5)));
            row++;
            col=0;
            if(!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
            	indexCachePanel.add(useNetworkShareRadioButton,Utilities.getConstraints(gbc,col,row,1, 1,0, 0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(5, 15, 0, 0)));
                col++;
            }
            indexCachePanel.add(useLocalPathRadioButton,Utilities.getConstraints(gbc,col,row,0, 1,1.0d,0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets( 5,15,0,0)));

            row++;
            col=0;
            JSLabel intermLabel = new JSLabel(DialogStringBank.Index_Directory_Label.getI18n());

            mAIndexField.setColumns(40);
            mAIntermIndexDirField.setColumns(40);
            indexCachePanel.add(intermLabel,Utilities.getConstraints(gbc,col,row,1,1, 0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
            col++;
            indexCachePanel.add(mAIndexField,Utilities.getConstraints(gbc,col,row,1, 1, 0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 60, 0, 5)));
            col++;
            indexCachePanel.add(browseBt,Utilities.getConstraints(gbc,col,row,0,1,1.0d, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 2)));

            // The account row and the intermediate directory row are skipped on NetWare.
            if(!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
                row++;
                col=0;
                indexCachePanel.add(userAccountLabel, Utilities .getConstraints(gbc, col, row,1,1, 0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 0)));
                col++;
                indexCachePanel.add(userAccountLabelValue, Utilities .getConstraints(gbc, col, row,1,1, 0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 0)));
                col++;
                indexCachePanel.add(changeUserButton, Utilities .getConstraints(gbc, col, row,0,1, 1.0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));

                row++;
                col=0;
                indexCachePanel.add(m_Enable_Intermediate_Idx_Dir,
                        Utilities.getConstraints(gbc,-1,-1, 1, 1,  0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
                col++;
                indexCachePanel.add(mAIntermIndexDirField,
                        Utilities.getConstraints(gbc,-1,-1, 1, 1, 0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
                col++;
                indexCachePanel.add(browseBt1,
                        Utilities.getConstraints(gbc,-1,-1, 0, 1, 1.0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            }
            //Links up the label with the text field and sets the mnemonic
            //on the label.
            intermLabel.setDisplayedMnemonic('U');
            // Mnemonic U on the caption moves focus to the index path field.
            intermLabel.setLabelFor(mAIndexField);

            // The change-account button is wired through a WRActionListener wrapping this dialog
            // instead of selfActionListener.
            WRActionListener lth = new WRActionListener(this);
            changeUserButton.setMnemonic('C');
            changeUserButton.addActionListener(lth);

            // panel for Status
            indexCacheAceessPathStatusArea.setColumns(25);
            indexCacheAceessPathStatusArea.setRows(2);
            JScrollPane jsp = new JScrollPane(indexCacheAceessPathStatusArea);
            indexCacheAceessPathStatusArea.setEditable(false);
            indexCacheAceessPathStatusArea.setLineWrap(true);
            indexCacheAceessPathStatusArea.setWrapStyleWord(true);

            col=0;
            row++;
            indexCachePanel.add(new JSLabel(DialogStringBank.IC_OFFLINE_REASON_1.getI18n()), Utilities
                    .getConstraints(gbc, col, row, 1, 1, 1.0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(0, 5, 5, 5)));
            col++;
            indexCachePanel.add(jsp, Utilities.getConstraints(gbc, col, row,0, 1, 1.0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(10, 60, 5, 5)));

        }
        return indexCachePanel;
       
    }

	/**
	 * Checks the OK input in order, switching to the offending tab and focusing the field before
	 * returning false; the first failure stops the rest, and true is returned only after every
	 * applicable check passes.
	 */
	public boolean isInputValid()
	{		
		String path = UTF8String.emptyString;

		String idPath = UTF8String.emptyString;		
		
		// Cloud VM and NFS panels are checked only if their tabs were opened.
		if (cloudVMMgmtPanel != null && !cloudVMMgmtPanel.isUserInputValid()) {
			goToTab(tabbedPane.indexOfTab(MediamanagementStringBank.cloudVMManagement.getI18n()));
			return false;
		}
		
		if (nfsCachePanel != null && !nfsCachePanel.isUserInputValid())
		{
			goToTab(tabbedPane.indexOfTab(MediamanagementStringBank.NFS_Server.getI18n()));
			return false;
		}
		
		// The index, patch and analytics checks apply only when getUnlicensedMAID() returns 0;
		// otherwise only the Edge Drive and analytics role checks further down run.
		if (mAgent.getUnlicensedMAID() == 0 )
		{
			if (isMediaAgentRunning)
			{
				// A null path from the field is rejected with focus moved there but no message.
				if (this.mAIndexField.getPath() == null) {
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
                }
                path = this.mAIndexField.getPath().toString();

				// An empty path fails, and so does a network share path that does not begin with
				// two backslashes.
				if (path.trim().length() == 0
						|| (this.useNetworkShareRadioButton.isSelected() && !path
								.startsWith("\\\\")))
				{
					Utilities.showErrorMessage(this,
                            DialogStringBank.dialog_MAgentDetailDialog_key22.getI18n(),
                            StringBank.ERROR.getI18n());
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}

				// A local path beginning with two backslashes also fails.
				if (path.trim().length() == 0
						|| (this.useLocalPathRadioButton.isSelected() && path
								.startsWith("\\\\")))
				{
					Utilities.showErrorMessage(this,
                            DialogStringBank.dialog_MAgentDetailDialog_key22.getI18n(),
                            StringBank.ERROR.getI18n());
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				
				//When Index Cache path changes then only restrict the length to 75
				if (this.useLocalPathRadioButton.isSelected() && (isDirectoryChanged())
						&& this.mAIndexField.getText().trim().length() > 75) {
					// For example a new 80-character local path is refused, while an unchanged
					// path of that length passes.
					Utilities.showErrorMessage(this,
							(String.format(DialogStringBank.Limit_Index_Dir_Path.getI18n(),
									75)));
					goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				
				// This condition has no braces, so it governs the whole if/else-if chain below:
				// the profile checks run only when a catalog choice, the directory or a selected
				// profile differs from cpInfo.
				if ( cpInfo.catalogProfileSelected != useSharedIndex.isSelected() 
				|| cpInfo.useNetworkShare != useFileSystemIndexRadioButton.isSelected()
				|| cpInfo.useIndexCacheServer != useCatalogServerRadioButton.isSelected()		
				|| isDirectoryChanged() || isNetworkShareProfileChanged() || isIndexCacheProfileChanged())
					
							
				if ( useFileSystemIndexRadioButton.isSelected() && useSharedIndex.isSelected() ) {
					// In share profile mode the blank item fails; keeping the node's profile
					// requires the path to stay the same, and picking another profile requires a
					// new path.
					IdNameItem selectedNwShare = (IdNameItem)fileSystemShareComboBox.getSelectedItem();
					IdNameItem selectCache = new IdNameItem(this.mAgent.mIndexCacheName.getId(), this.mAgent.mIndexCacheName.getName());
					
					if (selectedNwShare != null && (-1 == selectedNwShare.getId())) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_enter_a_valid_name_for_Index_Cache6.getI18n()));
						return false;
					}
					
					if (selectedNwShare.getId() == selectCache.getId()) {
						if (isDirectoryChanged()) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_update_Index_Cache_path1.getI18n()));
						mAIndexField.requestFocus();
						return false;
						}
					} else {	// if id not matching
						if (!isDirectoryChanged()) {
							Utilities.showErrorMessage(this,
									(DialogStringBank.Please_update_Index_Cache_path2.getI18n()));
							mAIndexField.requestFocus();
							return false;
						}
					}
					
				} else if (useCatalogServerRadioButton.isSelected() && useSharedIndex.isSelected()) {
					// Catalog server mode applies the same rules, but only when the share captured
					// in cpInfo has a string form longer than one character.
					IdNameItem selectedNwShare = (IdNameItem)catalogServerComboBox.getSelectedItem();
					IdNameItem selectCache = new IdNameItem(this.mAgent.mIndexCacheName.getId(), this.mAgent.mIndexCacheName.getName());
					
					if (selectedNwShare != null && (-1 == selectedNwShare.getId())) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_enter_a_valid_name_for_Index_Cache6.getI18n()));
						return false;
					}
					
					if (cpInfo.selectedNwShare.toString().length() > 1)
					{
						if (selectedNwShare.getId() == selectCache.getId()) {
							if (isDirectoryChanged()) {
								Utilities.showErrorMessage(this,
										(DialogStringBank.Please_update_Index_Cache_path4.getI18n()));
								mAIndexField.requestFocus();
								return false;
							}
						} else {
							if (!isDirectoryChanged()) {
								Utilities.showErrorMessage(this,
										(DialogStringBank.Please_update_Index_Cache_path5.getI18n()));
								mAIndexField.requestFocus();
								return false;
							}  
						}
					}  
					
				} else if (!useSharedIndex.isSelected()){
						// Turning profiles off after a network share profile was in use requires a
						// new index path.
						if (cpInfo.useNetworkShare && !isDirectoryChanged()) {
							Utilities.showErrorMessage(this,
									(DialogStringBank.Please_update_Index_Cache_path6.getI18n()));
							mAIndexField.requestFocus();
							return false;
						} 
					}
						
			
				// Any path of 200 characters or more is refused with a warning, as is a share path
				// without the leading two backslashes.
				if ((path.trim().length() >= 200)
						|| (this.useNetworkShareRadioButton.isSelected() && !path
								.startsWith("\\\\"))) {
					Utilities.showWarningMessage(
							this,
							DialogStringBank.dialog_MAgentDetailDialog_Index_Directory_Path_GT_THAN_200CHARACTER
									.getI18n());

					goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				

			
				// The intermediate directory is checked only when its option is on and either a
				// network share path is used or the host is Unix.
				if (this.m_Enable_Intermediate_Idx_Dir.isSelected()
						&& (this.useNetworkShareRadioButton.isSelected() || GUIMessage
								.isUnixOS(mAgent.getOSType().getId()))) {
					
					if (this.mAIntermIndexDirField.getPath() == null) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						this.mAIntermIndexDirField.requestFocus();
						return false;
					}
					
					idPath = mAIntermIndexDirField.getPath().getPath();

					// Empty intermediate paths fail; with a network share index path, an
					// intermediate path beginning with two backslashes also fails.
					if (idPath.trim().length() == 0
							|| (this.useNetworkShareRadioButton.isSelected() && idPath
									.startsWith("\\\\"))) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						Utilities
								.showErrorMessage(
										this,
										DialogStringBank.dialog_MAgentDetailDialog_key23.getI18n(),
										StringBank.ERROR.getI18n());

						this.mAIntermIndexDirField.requestFocus();
						return false;
					}

					// Intermediate paths of 200 characters or more are refused with a warning.
					if ((idPath.trim().length() >= 200)
							|| (this.useNetworkShareRadioButton.isSelected() && idPath
									.startsWith("\\\\"))) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						Utilities
								.showWarningMessage(
										this,
										DialogStringBank.dialog_MAgentDetailDialog_INTERMEDIATE_Directory_Path_GT_THAN_200CHARACTER
												.getI18n());

						this.mAIntermIndexDirField.requestFocus();
						return false;
					}
				}
				
				// With analytics enabled, at least one engine type and a data directory are
				// required.
				if (aEPanel.enableAnalyticCB.isSelected()) {
					if (aEPanel.getSelectedEngineTypeVectorList(false).size() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.Select_one_Analytics_Engine_Type.getI18n(),
								StringBank.ERROR.getI18n());
						return false;
					}

					if (aEPanel.dataDircetoryPathField.getText().length() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.dialog_MAgentDetailDialog_key24.getI18n(),
								StringBank.ERROR.getI18n());
						return false;
					}
				}

				// With preview enabled, its data directory is required.
				if (pEPanel.enablePreviewCB.isSelected())
				{
					if (pEPanel.dataDircetoryPathField.getText().length() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.dialog_MAgentDetailDialog_key25.getI18n(),
								StringBank.ERROR.getI18n());

						return false;
					}
				}
				
				// Removing the Edge Drive role is refused while that role still has client
				// associations.
				if (aEPanel.isEdgeDriveRoleConf())
                {
                    if(aEPanel.isEdgeDriveHasClientAss() && aEPanel.isRoleRemoved(DialogStringBank.EDGE_DRIVE.getI18n()))
                    {
                        Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(), StringBank.ERROR.getI18n());
                        return false;
                    }
                }
                
                // Turning analytics off or changing the engine list needs the user to confirm the
                // role removal; a refusal keeps the dialog open.
                if ((aEPanel.getAnalyticsEnabled() == 1 && !aEPanel.enableAnalyticCB.isSelected())
						|| aEPanel.isEngineConfiguredListModified(mAgent.getAnalyticEngineTypes(), true, true)) {
					if (AnalyticsEnginePanel.confirmDeleteOperationEngineRole(aEPanel.getContext(),aEPanel.getRemovedEngineType()) == false) {
						return false;
					}
				}

			}
			
			/*
			 * The patch cache location is validated only when the MediaAgent
			 * is not also the CommServe and GUI flag 1 is not set.
			 */
			if (!this.mAgent.getIsMaAlsoCommServer() && ((this.mAgent.getGUIFlags() & 1) == 0))
			{
				// Local patch storage needs a location; with no radio button present an empty
				// location fails as well.
				if (patchLocalRb == null && patchLocTf.getText().length() == 0
						|| patchLocalRb != null && patchLocalRb.isSelected()
						&& patchLocTf.getText().length() == 0)
				{
					Utilities.showErrorMessage(this,
							DialogStringBank.dialog_MAgentDetailDialog_key110
									.getI18n());
					this.patchLocTf.requestFocus();
					return false;
				}

				// A null path from the location field fails with focus moved to it.
				if (this.patchLocTf.getPath() == null)
				{
					this.patchLocTf.requestFocus();

					return false;
				}
			}
			
			// A changed index directory shows the antivirus exclusion warning with the new path
			// when the context asks for it, without failing validation.
			if(isDirectoryChanged())
			{
				     if(Utilities.showAntiVirusWarning(this.getContext())) {
				    	Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion4.getI18n(), "<br>"+path));
				     }
			}    
		}
		else
		{ 
			//Unlicensed MediaAgent
			if (aEPanel.isEdgeDriveRoleConf())
            {
                // Unlicensed media agents only get the Edge Drive and analytics role checks.
                if(aEPanel.isEdgeDriveHasClientAss() && aEPanel.isRoleRemoved(DialogStringBank.EDGE_DRIVE.getI18n()))
                {
                    Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(), StringBank.ERROR.getI18n());
                    return false;
                }
            }
						
			if ((aEPanel.getAnalyticsEnabled() == 1 && !aEPanel.enableAnalyticCB.isSelected())
					|| aEPanel.isEngineConfiguredListModified(mAgent.getAnalyticEngineTypes(), true, true)) {
				if (AnalyticsEnginePanel.confirmDeleteOperationEngineRole(aEPanel.getContext(),aEPanel.getRemovedEngineType()) == false) {
					return false;
				}
			}
			
		}

		return true;
	}

    /**
     * Deduplication partition tab: a read-only four-column table of partition path, storage policy
     * copy, free space and sealed time; viewPort is repointed to this table.
     */
    private JPanel getDDBPartitionsPathPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout()); 
        associatedDDBTableModel = new ReadOnlyTableModel();        
        associatedDDBTableModel.addColumn(DialogStringBank.PartitionPath.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MAgentDetailDialog_StoragePolicy_Copy.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MAgentDetailDialog_FreeSpaceOnDDbPath.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MountPathDetailDialog_SealedTime.getI18n());
        associatedDDBTable = new NTable(associatedDDBTableModel);
        viewPort = associatedDDBTable.getCVJViewPort();
        associatedDDBTable.getTable().setRowSelectionAllowed(false);
        viewPort.setDisplayParams(true, DialogStringBank.Loading_Associated_DeDupPartitions.getI18n());
        LayoutUtils.fillRemaining(panel, associatedDDBTable);
        populateAssociatedDDBEnginesTable();
        return panel;
    }

    private void populateAssociatedDDBEnginesTable(){
        // Rows come from the node's associated DDB engines; a null or empty vector shows a
        // no-engines message.
        Vector rows = this.mAgent.getAssociatedDDBEngines();
        
        if (rows == null || rows.size() == 0) {
            viewPort.setDisplayString(DialogStringBank.dialog_MAgentDetailDialog_NoDDBEngines.getI18n());
        } else {            
            viewPort.setNoItemDisplay(false);
            Vector row = null;
            for(int rCount = 0; rCount < rows.size() ; rCount++){
                row = new Vector();
                DDBEngineInfo pInfo = (DDBEngineInfo)rows.elementAt(rCount);
                row.addElement(pInfo.getPartitionPath());
                
                // A copy with a storage policy id shows as policy/[copy], for example
                // SP1/[Primary]; an id of 0 shows N/A.
                if(pInfo.getCopy().getStoragePolicyId() != 0)
                {
                    StringBuffer temp = new StringBuffer(pInfo.getCopy().getStoragePolicyName());
                    temp.append("/");
                    temp.append("[");
                    temp.append(pInfo.getCopy().getCopyName());
                    temp.append("]");
                    row.addElement(temp.toString());
                }
                else
                {
                    row.addElement(StringBank.N_SLASH_A.getI18n());
                }
                // Free space is stored in MB and formatted by Capacity.
                row.addElement(new Capacity(pInfo.getFreeSpaceInMB(),Capacity.Formatter.MBYTES));
                row.addElement(pInfo.getCopy().getNewName());
                associatedDDBTableModel.addRow(row);
            }
        } 
    }

    /**
     * Compares every control with the node and sends one setMAgentProperties request carrying the
     * changed values, with -1, null or empty strings for unchanged ones; it returns false only
     * when a sub-panel fails validation or no catalog profile is chosen, and true otherwise,
     * including when nothing changed.
     */
    public boolean saveChanges() {
        IdNameItem defaultInterfaceItem = null;
        String indexDirPath = null;
        String intermIndexDirPath = null;
        IdNameItem newIntermIndexDirItem = new IdNameItem(-1,
                UTF8String.emptyString);
        Vector descriptionItems = null;

        // Cloud VM changes are saved first; a failure selects its tab and stops the save.
        if (cloudVMMgmtPanel != null && !cloudVMMgmtPanel.saveChanges()) {
            this.goToTab(tabbedPane.indexOfTab(
                    MediamanagementStringBank.cloudVMManagement.getI18n()));
            return false;
        }
        // The index directory and security are handled only when getUnlicensedMAID() returns 0.
        if (mAgent.getUnlicensedMAID() == 0) { // can't modify this if it is unlicensed
            if (isMediaAgentRunning) {

                // indexDirPath stays null unless the directory changed, which also keeps it out of
                // the change test below.
                if (!isDirectoryChanged()) {
                    indexDirPath = null;
                } else {
                    indexDirPath = mAIndexField.getPath().toString();
                }
            }
            // Saves whichever security panel was built, using the same test as the tab listener;
            // an unvisited Security tab is skipped.
            if (Utilities.isNewSecurityEnabled()) {
            	if(securityPanelNew != null ) {
                    GenericEntity entity = new GenericEntity();
                    entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                    entity.setMediaAgentId(mAgent.getId()); 
                    securityPanelNew.saveChanges(entity);
                }                 
            } else {
                if (securityPanel != null) {
                    securityPanel.saveChanges();
                }
            }
        }

        // Firewall input is checked before saving; a failure selects firewall sub-tab 3 or 1 and
        // stops the save.
        if (firewallDialog != null) {
            if (!firewallDialog.isFirewallOptionsValid()) {
                firewallDialog
                        .setSelectedTab(3);
                return false;
            }
            if (!firewallDialog.isIncomigPortOptionsValid()) {
                firewallDialog
                        .setSelectedTab(1);
                return false;
            }
            firewallDialog.saveChange();
        }

        // By this point cloud VM, security and firewall changes have already been saved, so a
        // false return from here on does not undo them.
        if (networkThrottleDialog != null && !networkThrottleDialog.isInputValid()) {
                    goToTab(ClientStringBank.Network_Throttle.getI18n());
                    return false;            
        }
        
        if(networkThrottleDialog != null) {
            networkThrottleDialog.saveChanges();
        }
        
        // Both flags start at 1 (changed); the patch directory comparison ignores case.
        int patchDirChanged = 1;
        int storeLocallyChanged = 1;
        if (mAgent.getPatchDownloadDirectory().equalsIgnoreCase(patchLocTf.getText()))
            patchDirChanged = 0;

        // 1 when local storage is chosen or the radio button is absent, 0 for the share.
        int storePatchLocally = (patchLocalRb != null) ? ((patchLocalRb.isSelected()) ? 1 : 0) : 1;
        if (mAgent.getStorePatchLocally() == storePatchLocally) {
            storeLocallyChanged = 0;
        }
        // -1 means unchanged; a newly checked status sends 128 and a newly cleared one 0, and the
        // node holds the matching temporary status string, or null when nothing changed.
        int activityStatus = -1;
        if (isStatusChanged()) {
            if (statusOption.isSelected()) {
                activityStatus = 128;
                mAgent.holdTempStatusStr(Utilities.ONLINE);
            } else {
                activityStatus = 0;
                mAgent.holdTempStatusStr(Utilities.OFFLINE);
            }
        } else {
            mAgent.holdTempStatusStr(null);
        }
        // Starts from the node's attribute bits and sets or clears each option's bit; the value
        // goes out as -1 if it ends equal to the node's and no scan interval changed.
        int attributes = mAgent.getAttributes();
        int scanInterval = -1;

        // Bit 0x80 follows autoDiscoverDiskArrysCB, 8 follows autoDetectWormMediaCB, 0x10 is set
        // while the maintenance schedule is not default, and 0x20 follows sdtOnMediaAgentCB.
        if (autoDiscoverDiskArrysCB.isSelected()) {
            attributes |= 0x80;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    128);
        }
        
        if (autoDetectWormMediaCB.isSelected()) {
            attributes |= 8;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                               8);
        }
        if (!timeSelectionPanel.isDefault()) {
            attributes |= 0x10;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    16);
        }
       if(sdtOnMediaAgentCB.isSelected()) {
            attributes |= 0x20;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    32);
        }
       
        // Bit 1 is added only when the node lacks it and removed only when it has it; the scan
        // interval is sent only while enabled and different, so 12 hours against a stored 86400
        // sends 43200.
        if (updateSCSIIDOption.isSelected()) {
            if (!mAgent.isAutoUpdateOnMismatch()) {
                attributes |= 1;
            }
            scanInterval = (((intervalField.getInt() * 3600)) != mAgent
                    .getScanInterval()) ? intervalField.getInt() * 3600 : -1;
        } else {
            if (mAgent.isAutoUpdateOnMismatch()) {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        1);
            }
        }

        // Bit 4 follows the mark-inaccessible option in the same add-if-missing, remove-if-present
        // way.
        if (markDriveInaccessibleCB.isSelected()) {
            if (!mAgent.isMarkDriveInaccessible()) {
                attributes |= 4;
            }
        } else {
            if (mAgent.isMarkDriveInaccessible()) {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        4);
            }
        }
                   
        // 0 means unchanged; otherwise the new limit is sent.
        int maxReservations = 0;
        if(numParallelOpsField.getInt() != mAgent.getMaxReservations()) {
            maxReservations = numParallelOpsField.getInt();
        }
        
        // Native driver option (Unix only)
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {

            // Bit 2 for the native driver and, on AIX, bit 0x400 for Atape pass-through are only
            // touched on Unix hosts.
            if (useNativeDriverOption.isSelected()) {
                if (!mAgent.isUseNativeDriver()) {
                    attributes |= 2;
                }
            } else {
                if (mAgent.isUseNativeDriver()) {
                    attributes = Utilities.removeFlagFromOption(attributes, 
                            2);
                }
            }
            if((GUIMessage.isAixOS(mAgent.getOSType().getId()))){
               if(useAtapeForPassThruCB.isSelected()){
                   if(!mAgent.isUseAtapeForPassThru()){
                       attributes|=0x400;
                   }
               }else{
                   if(mAgent.isUseAtapeForPassThru()){
                      attributes = Utilities.removeFlagFromOption(attributes, 
                            1024);
                   }
               }
            }
        }
            // The CRC options drive bits 0x200 and 0x100 on every host.
            if(crcheckOnMediaCB.isSelected()) {
             attributes |= 0x200;
            } else {
                 attributes = Utilities.removeFlagFromOption(attributes, 
                         512);
            }
            
            if(crcheckOnNetworkCB.isSelected()) {
                attributes |= 0x100;
            } else {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        256);
            }
            
            // Bit 0x4000 follows secureDiskStorageCB even when no Advanced tab shows it; the box
            // starts from the stored flag, so an unshown box leaves the bit as stored.
            if(secureDiskStorageCB.isSelected()) {
                    attributes |= 0x4000;
                } else {
                    attributes = Utilities.removeFlagFromOption(attributes, 
                            16384);
                }
            
	        /*
	         * Description tab
	         */
            if (!mAgent.getDescription().equalsIgnoreCase(
                    descriptionPanel.getDescription())) {
                // A description that differs from the node's, ignoring case, is sent as a vector
                // of chunks; under 4088 characters it is a single entry.
                descriptionItems = new Vector();

                String desc = descriptionPanel.getDescription();
                int length = desc.length();
                if (length < 4088) {
                    descriptionItems.addElement(desc);
                } else {
                    // Chunk count is round(length/4088 + 0.5); for 5000 characters that is
                    // round(1.72) = 2, giving substrings from 0 to 4089 and from 4088 to 5000.
                    int ntime = Math.round((float) ((length / 4088.0 + 0.5)));

                    for (int cnt = 0; cnt < ntime;
                            cnt++) {
                        descriptionItems.addElement(desc.substring(

                                (cnt * 4088),
                                (length > (cnt * 4088) + 4089) ? ((cnt * 4088)
                                + 4089) : length));
                    }
                }
            }

            // Logs that the description changed.
            if (descriptionItems != null) {
                Object[] t = {
                    "DESCRIPTION IS CHANGED !!"};
                Logger.instance().println(t);
            }

            // The index cache item defaults to a blank id -1 item; catServMediaAgentConnFlag
            // starts from the node.
            IdNameItem indexCacheItem = new IdNameItem(-1,"");
            IdIdItem indexAccessPathItem = null;
            int catServMediaAgentConnFlag = mAgent.getCatServMediaAgentConnFlag();

            // With profiles on, the chosen catalog server or share profile becomes the index cache
            // item; a blank choice shows an error and returns false.
            if (useSharedIndex.isSelected()) {
                // catalog server
                if (useCatalogServerRadioButton.isSelected()) {
                    IdNameItem indexCacheSelItem;
                    indexCacheSelItem = (IdNameItem) catalogServerComboBox
                    .getSelectedItem();

                    if (indexCacheSelItem != null
                            && (-1 == indexCacheSelItem.getId())) {
                        Utilities.showErrorMessage(this, 
                                DialogStringBank.Please_enter_a_valid_Catalog_Server_Profile_Name
                                .getI18n());
                        return false;
                    }
                    indexCacheItem = indexCacheSelItem;
                    // A connection flag picked in the catalog server properties dialog overrides
                    // the node's.
                    if (catalogServerFlagItem != -1)
                        catServMediaAgentConnFlag = catalogServerFlagItem;
                } 
                // file system
                else if (
                        useFileSystemIndexRadioButton.isSelected()) {
                    IdNameItem indexCacheSelItem;
                    indexCacheSelItem = (IdNameItem) fileSystemShareComboBox
                    .getSelectedItem();

                    if (indexCacheSelItem != null
                            && (-1 == indexCacheSelItem
                            .getId())) {
                        Utilities.showErrorMessage(this, 
                                DialogStringBank
                                .Please_enter_a_valid_name_for_Index_Cache6
                                .getI18n());
                        return false;
                    }
                    indexCacheItem = indexCacheSelItem;
                    // Share profiles always send connection flag 1.
                    catServMediaAgentConnFlag = 1;
                } else {
                    // With neither radio selected the node's current index cache is kept.
                    indexCacheItem = new IdNameItem(mAgent.mIndexCacheName.getId(),
                            mAgent.mIndexCacheName
                            .getName());
                }
            } else if (mAgent.getShareIndexCache() == 0) {
                // With profiles off and the node not sharing, the node's current index cache is
                // kept; if the node was sharing, the blank item remains and counts as a change
                // below.
                indexCacheItem = new IdNameItem(mAgent.mIndexCacheName.getId(),
                        mAgent.mIndexCacheName
                        .getName());
            }

   
        // Fresh snapshot compared with cpInfo; any difference warns about moving indices when a
        // catalog server is chosen and sends the intermediate directory with id 1 or 0 from its
        // checkbox.
        CatalogProfileInfo ci = buildCatalogInfo();
        // If there was any change...
        if (!ci.equals(cpInfo)) {
            // ...with a catalog profile...
            if (ci.catalogProfileSelected) {
                // ...using a catalog server then...
                if (ci.useIndexCacheServer) {
                    String warning = 
                            DialogStringBank.Move_Indices_Warning.getI18n();
                    // ...warn them.
                    Utilities.showMessageWithLink(getContext(), this, warning, 
                            StringBank.WARNING.getI18n(),
                            JOptionPane.WARNING_MESSAGE);
                }
            }
        
            // intermIndexDirPath becomes non-null only on a profile change, and that alone is
            // enough to trigger the request below.
            intermIndexDirPath = mAIntermIndexDirField.getText();
            newIntermIndexDirItem =
                    new IdNameItem(
                    m_Enable_Intermediate_Idx_Dir.isSelected() ? 1 : 0,
                    intermIndexDirPath);
        }

        int retTime = -1;
        int freePer = -1;
        int minFreeSpaceGB = -1;
        int freeSpaceWarningGB = -1;
        int shareIndexCache = -1;	// this is tri-state; -1,0,1

        boolean bResetFreeSpacePct = false;

        // The CommServe source sends IdNameItem(0, ""); the software cache source sends the
        // combo's item.
        IdNameItem commServeRBItem = 
                commServeRB.isSelected() 
                ? new IdNameItem(0, "")
                : (IdNameItem)updateAgentCombo.getSelectedItem();
        // Catalog server mode sends retention and cleanup together if either changed, and only one
        // space threshold, the warning only when the critical value is unchanged; network share
        // profile mode sends none of these.
        if (useSharedIndex.isSelected() && !useFileSystemIndexRadioButton.isSelected()) {
            if (mAgent.getIndexRetentionTime() != indexRetentionTime.getInt()
                    || mAgent.getIndexFreePercent() != indexFreePercent
                    .getInt()) {
                retTime = indexRetentionTime.getInt();
                freePer = indexFreePercent.getInt();
            }
            if (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue()) {
                // GB are converted to whole MB, so 2.5 GB becomes 2560.
                minFreeSpaceGB = (int) ((float) indexMinFreeSpaceGB.getFloatValue() * 1024.0F);
            }
            else if (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue()) {
                freeSpaceWarningGB = (int) ((float) indexFreeSpaceWarningGB.getFloatValue() * 1024.0F);
            }
        } else if (!useSharedIndex.isSelected()) {
            // Without profiles both thresholds may be sent, and a change to either arms the
            // low-space confirmation.
            if (mAgent.getIndexRetentionTime() != indexRetentionTime.getInt()
                    || mAgent.getIndexFreePercent() != indexFreePercent
                    .getInt()) {
                retTime = indexRetentionTime.getInt();
                freePer = indexFreePercent.getInt();
            }
            if (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue()) {
                bResetFreeSpacePct = true;
                minFreeSpaceGB = (int) ((float) indexMinFreeSpaceGB.getFloatValue() * 1024.0F);
            }
            if (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue()) {
                bResetFreeSpacePct = true;
                freeSpaceWarningGB = (int) ((float) indexFreeSpaceWarningGB.getFloatValue() * 1024.0F);
            }
        }

        // A local path never sends account details.
        if (useLocalPathRadioButton.isSelected())
        {
            accountSet = false;
        }

        // warn for minfreespace below a certain level
        if (bResetFreeSpacePct && 
                (indexMinFreeSpaceGB.getFloatValue() < mAgent.getIndexMinFreeSpaceGB() || 
                 indexFreeSpaceWarningGB.getFloatValue() < mAgent.getIndexFreeSpaceWarningGB()) &&
                (indexMinFreeSpaceGB.getFloatValue() < 1.0 || indexFreeSpaceWarningGB.getFloatValue() < 10.0)) {
            // Lowering either threshold so that critical is under 1.0 GB or warning under 10.0 GB
            // loops until the typed phrase matches, ignoring case and outer spaces; a wrong phrase
            // shows an error and asks again.
            while (true) {
                String result = Utilities.showInputDialog(getContext(), this,
			String.format(Dialog2StringBank.Index_Space_Setting_Below_Recommendation.getI18n(), 
                            Dialog2StringBank.Index_Space_Setting_Below_Recommendation_Confirm.getI18n()),
                        Dialog2StringBank.Enter_Confirmation_Phrase.getI18n(), JOptionPane.WARNING_MESSAGE, 
                             JOptionPane.WARNING_MESSAGE);
                if (result == null) {	// if they canceled, fall back to the recommended minimums
                    // Cancel raises the values to at least 10240 and 1024 MB; a value still at -1
                    // is raised too, so both are then sent.
                    if (minFreeSpaceGB < 1024 * 10)
                        minFreeSpaceGB = 1024 * 10;
                    if (freeSpaceWarningGB < 1024)
                        freeSpaceWarningGB = 1024;
                    break;
                }
                if (result.length() != 0 && result.trim().equalsIgnoreCase(Dialog2StringBank.Index_Space_Setting_Below_Recommendation_Confirm.getI18n())) {
                    break;
                }
                Utilities.showErrorMessage(Dialog2StringBank.Confirmation_String_Incorrect.getI18n());
            }
        }
        
        // Index log changes are written into the node right away and flagged so the request
        // carries them.
        boolean logChanged = false;
        if(m_idxLogCachePanel != null ) {
            boolean oldlogstatus = mAgent.getIndexLogPathStatus() == 1;
            if(m_idxLogChkBox.isSelected() != oldlogstatus) {                
                logChanged = true;                
                boolean newlogstatus = m_idxLogChkBox.isSelected();
                mAgent.setIndexLogPathStatus(newlogstatus ? 1 : 0);
            }
            
            String logpath = m_idxLogDirField.getText().trim();
            if(!logpath.equals(mAgent.getIndexLogPath())) {
                logChanged = true;
                mAgent.setIndexLogPath(logpath);
            }            
        }


        // a virtual node always sends its retry value
        boolean retryNetErrorsChanged = false;
        if (mAgent.isVirtualNode()) {
            mAgent.setRetryNetErrorsValForVirtualNode();
            retryNetErrorsChanged = true;
        }

        // NFS settings are saved on their own, before and regardless of the main request.
        if(nfsCachePanel != null) {
            nfsCachePanel.saveChanges();        	
        }              

        // Sends the request if any value differs from the node; a non-null ntUser whose label
        // differs, any password, a changed name, modified registry or log settings, a schedule
        // change or an index log change each count.
        if (defaultInterfaceItem != null || activityStatus != -1
                || indexDirPath != null
                || useSharedIndex.isSelected() != (mAgent
                .getShareIndexCache() > 0)
                || (mAgent.getIndexRetentionTime() != indexRetentionTime
                .getInt() && retTime != -1)
                || (mAgent.getIndexFreePercent() != indexFreePercent
                .getInt() && freePer != -1)
                || (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue() && minFreeSpaceGB != -1)
                || (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue() && freeSpaceWarningGB != -1)
                || ntUser != null
                && !userAccountLabelValue.getText().equals(mAgent.getNTUser())
                || ntPassword != null || storeLocallyChanged != 0
                || patchDirChanged != 0 || attributes != mAgent.getAttributes()
                || scanInterval != -1 || maxReservations != 0
                || !(indexCacheItem.getName().equals(mAgent.mIndexCacheName.getName()))
                || (indexCacheItem.getId() != mAgent.mIndexCacheName.getId())                
                || (catServMediaAgentConnFlag != mAgent
                .catServMediaAgentConnFlag)
                || (m_Enable_IndexCache_AceessPath.isSelected() != (mAgent
                .indexCache_AccessPath_Enabled.getSecondId() > 0))
                || (m_Enable_Intermediate_Idx_Dir.isSelected() != (mAgent
                .mIntermediateIndexCacheDir.getId() > 0))
                || intermIndexDirPath != null || descriptionItems != null
                || retryNetErrorsChanged
                || getOldClientName() != null && getMaName().compareTo(getOldClientName()) != 0
                || getOldHostName() != null && getHostName().compareTo(getOldHostName()) != 0
                || getOldCsHostName() != null && getCsHostName().compareTo(getOldCsHostName()) != 0
                || mAgent.getCommserveCacheItem() != null && 
                !(mAgent.getCommserveCacheItem().equals(commServeRBItem)) 
                ||  registryPanel != null && registryPanel.isRegKeysModified() 
                || logSettingsPanel != null && logSettingsPanel.isLogSettingModified()
                || mAgent.getAutoDisableMaintDateTime() != timeSelectionPanel.getTime()
                || mAgent.getAutoDisableMaintTimeZone() != timeSelectionPanel.getTimeZoneId()
                || logChanged
        	) { // changes

            // Temporary default interface and index directory are held on the node before sending.
            mAgent.holdTempDefaultMediaAgentInterface(defaultInterfaceItem);
            mAgent.holdTempMediaAgentIndexDir(indexDirPath);

            // The access path item keeps the node's first id and sends 1 or 0 for the switch.
            indexAccessPathItem = new IdIdItem(
                    mAgent.indexCache_AccessPath_Enabled.getFirstId(),
                    m_Enable_IndexCache_AceessPath.isSelected() ? 1 : 0);

            // shareIndexCache stays -1 unless the sharing flag or the index cache item changed,
            // and then carries the new 0 or 1 just stored on the node.
            if (useSharedIndex.isSelected() != 
                    (mAgent.getShareIndexCache() > 0) ||
                    !(indexCacheItem.getName().equals(mAgent.mIndexCacheName.getName())) ||
                    (indexCacheItem.getId() != mAgent.mIndexCacheName.getId())) {
                mAgent.setShareIndexCache((useSharedIndex.isSelected()) ? 1
                        : 0);
                shareIndexCache = mAgent.getShareIndexCache();
            }
            
            // The cache source is recorded for versions above 12 and cleared otherwise; the
            // maintenance schedule is stored for 15 or later.
            if(mAgent.getVersionID() > 12) {
                mAgent.setCommserveCacheItem(commServeRBItem);
            } else {
                mAgent.setCommserveCacheItem(null);
            }
            if(mAgent.getVersionID() >= 15) {	
                mAgent.setAutoDisableMaintDateTime((int) timeSelectionPanel.getTime());
                mAgent.setAutoDisableMaintTimeZone((int) timeSelectionPanel.getTimeZoneId());
            }
            // Registry keys are stored on the node before the node is handed to
            // setMAgentProperties.
            uploadRegistryKeys();
            
            // Unchanged names go as empty strings, attributes as -1 when neither they nor the scan
            // interval changed, and the cleanup value as 100 minus the field, so 20 becomes 80.
            CommCellRuntimeContext.instance(
                            getContext()).getGUIServer().setMAgentProperties(
                    mAgent,
                    defaultInterfaceItem,
                    indexDirPath,
                    activityStatus,
                    retTime,
                    (freePer == -1) ? freePer : (100 - freePer),
                    ntUser,
                    ntPassword, accountSet,
                    shareIndexCache,
                    storePatchLocally,
                    patchLocTf.getText(),
                    (getOldClientName() == null ||
                    getMaName().compareTo(getOldClientName()) == 0) ?
                        new String("") : getMaName(),
                    (getOldHostName() == null ||
                    getHostName().compareTo(getOldHostName()) ==
                        0) ? new String("")
                    : getHostName(),
                    (getOldCsHostName() == null ||
                    getCsHostName().compareTo(getOldCsHostName()) ==
                        0) ? new String("")
                    : getCsHostName(),
                    (attributes == mAgent.getAttributes()
                    && scanInterval == -1) ? -1 : attributes,
                    scanInterval,
                    indexCacheItem,
                    catServMediaAgentConnFlag,
                    indexAccessPathItem,
                    0,
                    mAgent.getHostItem(),
                    descriptionItems,
                    maxReservations,
                    minFreeSpaceGB,
                    freeSpaceWarningGB,
                    mAgent.getRetryNetErrorsVal(),
                    newIntermIndexDirItem,
                    15,
                    (int)timeSelectionPanel.getTime(),
                    (int)timeSelectionPanel.getTimeZoneId(),
                    logChanged ? Boolean.valueOf(mAgent.getIndexLogPathStatus() == 1) : null,
                    logChanged ? mAgent.getIndexLogPath() : null,
                    mAgent);

            // Remember the values that were sent.
            mAgent.mAgent_Forced = mAgent;
            // Mirrors the values just sent onto the node's _Forced fields and marks the request as
            // sent.
            mAgent.defMAInterface_Forced = defaultInterfaceItem;
            mAgent.indexDir_Forced = indexDirPath;
            mAgent.activityStatus_Forced = activityStatus;
            mAgent.indextRetentionTime_Forced = retTime;
            mAgent.indexCleanupPercent_Forced =
                    (freePer == -1) ? freePer : (100 - freePer);
            mAgent.indexMinFreeSpaceMB_Forced = minFreeSpaceGB;
            mAgent.indexFreeSpaceWarning_Forced = freeSpaceWarningGB;
            mAgent.userName_Forced = ntUser;
            mAgent.password_Forced = ntPassword;
            mAgent.sendAccountInfo_Forced = accountSet;
            mAgent.bShareIndexCache_Forced = shareIndexCache;
            mAgent.storePatchLocally_Forced = storePatchLocally;
            mAgent.patchDownloadDirectory_Forced = patchLocTf.getText();
            mAgent.clientName_Forced =
                    (getOldClientName() == null || getMaName().compareTo(getOldClientName()) == 0) ?
                        new String("") : getMaName();

            mAgent.hostName_Forced =
                    (getOldHostName() == null || getHostName().compareTo(getOldHostName()) == 0) ?
                        new String("") : getHostName();
            mAgent.csHostName_Forced =
                    (getOldCsHostName() == null || getCsHostName().compareTo(getOldCsHostName()) == 0) ?
                        new String("") : getCsHostName();
            mAgent.attributes_Forced = (attributes == mAgent.getAttributes()
                    && scanInterval == -1) ? -1 : attributes;
            mAgent.scaninterval_Forced = scanInterval;
            mAgent.hostIdItem_Forced = mAgent.getHostItem();
            mAgent.descriptionItems_Forced = descriptionItems;
            mAgent.mIndexCacheName_Forced = indexCacheItem;
            // The connection flag is stored through its setter rather than as a forced copy.
            mAgent.setCatServMediaAgentConnFlag(catServMediaAgentConnFlag);
            mAgent.maxreservations_Forced = maxReservations;
            mAgent.indexCache_AccessPath_Enabled_Forced = indexAccessPathItem;
            mAgent.retryNetErr_Forced = mAgent.getRetryNetErrorsVal();
            mAgent.newIntermIndexDir_Forced = newIntermIndexDirItem;		
            mAgent.requestSent = true;
            mAgent.autoDisableMaintDateTime_Forced = mAgent.getAutoDisableMaintDateTime();
            mAgent.autoDisableMaintTimeZone_Forced = mAgent.getAutoDisableMaintTimeZone();
        } else {
            // Nothing differed, so only a log line is written and the save still counts as
            // successful.
            Object[] t = {
                "No changes made to media agent properties"};
            Logger.instance().println(t);
        }
        return true;
    }

    /**
     * Merges the changed registry keys and the changed log setting keys; when the merged list is
     * null or empty nothing is stored.
     */
    private void uploadRegistryKeys(){
        List adminRegKeysList = (null == registryPanel?null
                :registryPanel.getRegistryKeys().getRegKeys());
        List evGUIregKeysList = (null == logSettingsPanel?null
                :logSettingsPanel.getChangedLogEvguiRegkeys()) ;
        List clientRegKeysList = LogSettingsPanel.MergeAdvanceSettingAndLogSettingRegkeys(adminRegKeysList, evGUIregKeysList );
        if(clientRegKeysList == null || clientRegKeysList.size() == 0){
            return;
        }
        
        /**
         * The registry keys are pushed down to the media agent's client,
         * so a client entity is built here.
         */
        RegistryTaskResp regResp = new RegistryTaskResp();
        // The keys are wrapped in a RegistryTaskResp for the media agent's client entity and
        // stored on the node's XML client property.
        regResp.setClient(ClientsUtil.getClientEntity(mAgent.getId(), mAgent.getName(), ""));
        regResp.setRegKeys(clientRegKeysList);
        
        mAgent.getXmlClientProperty().setRegistryTaskResp(regResp);
        
    }

    /**
     * Loads the index directory state from the node and sets the profile controls to match; it
     * runs after all tabs are built, so it overrides the enable states the panel builders set.
     */
    public void populateFields()
    {
        // Show media agent index option.

         mAIndexField.setText(this.mAgent.getIndexDir());

         mAIntermIndexDirField.setText(this.mAgent.mIntermediateIndexCacheDir.getName());

         // A stored path starting with two backslashes selects the share option; otherwise the
         // local option, and version 15 or later hides the folder type choice and the account
         // controls.
         if (mAgent.getIndexDir().startsWith("\\\\")) {
             useNetworkShareRadioButton.setSelected(true);
         } else {
             useLocalPathRadioButton.setSelected(true);

             // if this Media Agent is version 15 or greater then no need of these field
             if (mAgent.getVersionID() >= 15) {
                 useNetworkShareRadioButton.setVisible(false);
                 useLocalPathRadioButton.setVisible(false);
                 cacheDirectoryFTLabel.setVisible(false);
                 changeUserButton.setVisible(false);
                 userAccountLabel.setVisible(false);
             }
         }

         // A local path on a non-NetWare host disables the account controls and clears ntUser so
         // saveChanges does not see an account change.
         if( useLocalPathRadioButton.isSelected() &&
               !GUIMessage.isNetwareOS( this.mAgent.getOSType().getId() ) )
         {
              changeUserButton.setEnabled( false );
              userAccountLabel.setEnabled( false );
              ntUser = null;
         }
         else
         {
              changeUserButton.setEnabled( true );
              userAccountLabel.setEnabled( true );
         }
         userAccountLabelValue.setText( ntUser == null ? UTF8String.emptyString : ntUser );

         /*
          * Shared index is not supported on NetWare.
          */
         if( GUIMessage.isNetwareOS( mAgent.getOSType().getId() ) )
         {
             // NetWare hosts cannot use profiles.
             useSharedIndex.setSelected(false);
             useSharedIndex.setEnabled(false);
         }
         /*
          * Keep the catalog button in step with the shared index option.
          */
         catalogBt.setSelected(useSharedIndex.isSelected());

          // With profiles on: a catalog server other than this node gives catalog server mode with
          // the retention fields enabled; this node as its own catalog server locks both radios
          // and the combo; no catalog server gives share mode with the retention fields disabled.
          if( useSharedIndex.isSelected() )
         {

			 if(catServMANameItem.getId()>0) {
				 if(catServMANameItem.getId() != mAgent.getId())  {

					// catalog
					useCatalogServerRadioButton.setSelected(true);
					catalogServerComboBox.setEnabled(true);
					catalogServerPropertiesButton.setEnabled(true);
                    indexRetentionTime.setEnabled(true);
                    indexFreePercent.setEnabled(true);
                    indexMinFreeSpaceGB.setEnabled(true);
                    indexFreeSpaceWarningGB.setEnabled(true);

					//UNC
					useFileSystemIndexRadioButton.setSelected(false);
					fileSystemShareComboBox.setEnabled(false);
					noteForNetworkShare.setVisible (false);
			    }
			    else if (catServMANameItem.getId()==mAgent.getId()) {

			        // catalog
					useCatalogServerRadioButton.setSelected(true);
					useCatalogServerRadioButton.setEnabled(false);
					catalogServerComboBox.setEnabled(false);
					catalogServerPropertiesButton.setEnabled(false);
                    indexRetentionTime.setEnabled(true);
                    indexFreePercent.setEnabled(true);
                    indexMinFreeSpaceGB.setEnabled(true);
                    indexFreeSpaceWarningGB.setEnabled(true);
                    //UNC
                    useFileSystemIndexRadioButton.setSelected(false);
					useFileSystemIndexRadioButton.setEnabled(false);
					fileSystemShareComboBox.setEnabled(false);
					noteForNetworkShare.setVisible (false);
				}
            }
            else {
                 useFileSystemIndexRadioButton.setSelected(true);
                 fileSystemShareComboBox.setEnabled(true);
                 noteForNetworkShare.setVisible (true);
                 indexRetentionTime.setEnabled(false);
                 indexFreePercent.setEnabled(false);
                 indexMinFreeSpaceGB.setEnabled(false);
                 indexFreeSpaceWarningGB.setEnabled(false);

                /*
                 * Catalog server is not offered on media agents older than version 14.
                 */
                 useCatalogServerRadioButton.setSelected(false);
                 catalogServerComboBox.setEnabled(false);
                 catalogServerPropertiesButton.setEnabled(false);
                 // Versions below 14 cannot pick a catalog server at all.
                 if (mAgent.getVersionID() < 14 ) {
                    useCatalogServerRadioButton.setEnabled(false);
                 }
            }
        }
        // The status area shows the node's access-path soft state name.
        indexCacheAceessPathStatusArea.setText(this.mAgent.m_indexCacheAceessPath_Softstate.getName());
    }

   /**
    * Browse buttons are handled by separate ifs ahead of an else-if chain, so their events also
    * run through the chain and reach super.actionPerformed; every other source is matched once in
    * the chain.
    */
   public void actionPerformed ( ActionEvent ae )
   {
      if ( ae.getSource () == browseBt )
            browseAction();
      if(ae.getSource()==browseBt1)
            browseActionforIntermDir();
      if (ae.getSource() == m_browseBtIdxLogs) {
            browseActionForIndexLogDirectory();
       }
      if ( ae.getSource () == changeUserButton )
            changeNTUserAction();
      else if ( ae.getSource () == editButton )
            editMediaAgentNames();
      else if ( ae.getSource () == catalogServerPropertiesButton )
            CatalogServerProperties();
      else if ( ae.getSource () == catalogBt )
           CreateCatalogProfiles();
      else if (( ae.getSource () == patchLocalRb) || (ae.getSource () ==patchFromShareRb ))
      {
            // The location field and browse button follow the local option.
            patchLocTf.setEnabled( patchLocalRb.isSelected() );
            browseForPatchBt.setEnabled( patchLocalRb.isSelected() );
      }
      else if ( ae.getSource () == useNetworkShareRadioButton )
      {
            // A catalog server profile cannot be combined with a network share index path, so the
            // choice reverts to the local path with an error.
            if ( useSharedIndex.isSelected () && useCatalogServerRadioButton.isSelected () )
            {
                 Utilities.showErrorMessage ( this, DialogStringBank.NO_Catalog_Server_With_Use_Network_Share.getI18n() );
                 useLocalPathRadioButton.setSelected ( true );
            }
      }
      else if ( ae.getSource () == useLocalPathRadioButton )
      {
            // The local path disables the account controls if both were enabled.
            if ( changeUserButton.isEnabled () && userAccountLabel.isEnabled () )
            {
                 changeUserButton.setEnabled ( false );
                 userAccountLabel.setEnabled ( false );
            }
      }
      else if ( ae.getSource () == useFileSystemIndexRadioButton )
      {
            // Share profile mode: catalog server controls off, share combo and note on, retention
            // fields off.
            catalogServerComboBox.setEnabled( false );
            catalogServerPropertiesButton.setEnabled( false );
            useCatalogServerRadioButton.setSelected( false );
            fileSystemShareComboBox.setEnabled ( true );
            noteForNetworkShare.setVisible (true);
            indexRetentionTime.setEnabled ( false );
            indexFreePercent.setEnabled ( false);
            indexMinFreeSpaceGB.setEnabled ( false);
            indexFreeSpaceWarningGB.setEnabled ( false);
      }
      else if (ae.getSource() == useSharedIndex) {


             // Turning profiles on picks catalog server mode for version 14 or later with a local
             // path; otherwise share mode, with the intermediate option enabled only for a network
             // share path and the retention fields locked in that case.
             if ( useSharedIndex.isSelected() ) {
                 if ( mAgent.getVersionID() >= 14 && !useNetworkShareRadioButton.isSelected() )
                {

                 useCatalogServerRadioButton.setSelected(true);
                 catalogServerComboBox.setEnabled(true);
                 catalogServerPropertiesButton.setEnabled(true);
                 useFileSystemIndexRadioButton.setSelected(false);
                 fileSystemShareComboBox.setEnabled(false);
                 noteForNetworkShare.setVisible ( false );
                }
                else {
                    useFileSystemIndexRadioButton.setSelected(true);
                    fileSystemShareComboBox.setEnabled(true);
                    noteForNetworkShare.setVisible ( true );
                    useCatalogServerRadioButton.setEnabled ( true );
                    useCatalogServerRadioButton.setSelected ( false );
                    catalogServerComboBox.setEnabled(false);
                    catalogServerPropertiesButton.setEnabled(false);
                    m_Enable_Intermediate_Idx_Dir.setEnabled(useNetworkShareRadioButton.isSelected ());

                    if( useNetworkShareRadioButton.isSelected () ){
                        indexRetentionTime.setEnabled ( false );
                        indexFreePercent.setEnabled ( false);
                        indexMinFreeSpaceGB.setEnabled ( false );
                        indexFreeSpaceWarningGB.setEnabled ( false );
                    }
                }
             }
             else {
                 // Turning profiles off clears both radios, disables the combos and the
                 // intermediate option, and enables the retention fields for direct editing.
                 useFileSystemIndexRadioButton.setSelected(false);
                 useCatalogServerRadioButton.setSelected(false);
                 catalogServerComboBox.setEnabled(false);
                 catalogServerPropertiesButton.setEnabled(false);
                 fileSystemShareComboBox.setEnabled ( false );
                 noteForNetworkShare.setVisible ( false );
                 indexRetentionTime.setEnabled ( true );
                 indexFreePercent.setEnabled ( true);
                 indexMinFreeSpaceGB.setEnabled ( true );
                 indexFreeSpaceWarningGB.setEnabled ( true );
                 m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                 m_Enable_Intermediate_Idx_Dir.setSelected(false);
                 mAIntermIndexDirField.setEnabled(false);
                 browseBt1.setEnabled(false);

             }
       }
       else if ( ae.getSource() == updateSCSIIDOption )
       {
            // Turning automatic update on asks for confirmation; any answer other than 0 unchecks
            // it.
            if ( updateSCSIIDOption.isSelected() )
            {
                 int confirmReturnValue =
                       Utilities.showYesNoMessage ( this,
                                               DialogStringBank.dialog_MAgentDetailDialog_key62.getI18n(),
                                               StringBank.CONFIRM.getI18n() );
                 if ( 0 != confirmReturnValue )
                 {
                    // Answer 'No' just uncheck the checkbox
                    updateSCSIIDOption.setSelected( false );
                 }
            }

            // The dependent controls then follow the final checkbox state.
            maxScanIntervalLabel.setEnabled ( updateSCSIIDOption.isSelected() );
            intervalField.setEnabled  ( updateSCSIIDOption.isSelected() );
            maxScanIntervalLabelEnd.setEnabled ( updateSCSIIDOption.isSelected() );
            markDriveInaccessibleCB.setEnabled ( updateSCSIIDOption.isSelected() );
       }

        else if(ae.getSource() == catalogServerComboBox)
          catalogServerComboBoxSelectionChangeAction();
        else if(ae.getSource() == fileSystemShareComboBox)
          sharedIndexComboBoxSelectionChangeAction();
      else if ( ae.getSource () == updateNDMPPropBt )
        updateNDMPPropertiesAction();
      else if (ae.getSource () == commServeRB || ae.getSource () == updateAgentRB) {
          // Either cache source click recomputes whether the combo is editable.
          updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
      } else if(ae.getSource() == m_Enable_Intermediate_Idx_Dir){
          // The intermediate path field and its browse button follow the checkbox.
          if(m_Enable_Intermediate_Idx_Dir.isSelected())
          {
              mAIntermIndexDirField.setEnabled(true);
              browseBt1.setEnabled(true);
          }
          else
          {
              mAIntermIndexDirField.setEnabled(false);
              browseBt1.setEnabled(false);
          }
      }
      else
        super.actionPerformed ( ae );
   }

    /**
     * Browses for the index log directory in write mode; sets isIndexLogDirectoryBrowse and clears
     * the other flags so setSrcPath fills m_idxLogDirField.
     */
    private void browseActionForIndexLogDirectory() {
        isIndexLogDirectoryBrowse = true;
        isDataDirectoryBrowse = false;
        isInterIdxBrowse = false;
        ClientNode clientNode = new ClientNode(getContext(),
                mAgent.toString(),
                mAgent.getClientDisplayName(),
                mAgent.getId());

        MediaAgentNode ma = (MediaAgentNode) MediaAgentsNode.instance(
                clientNode.getContext()).getChildOfId(mAgent.getId());
        // Same OS type copy and application type as the other browse methods.
        int appType = getAppTypeId();
        if (ma != null) {
            if (ma.getOSType() != null) {
                clientNode.setOSType(ma.getOSType().getId());
            }
        }

        ClientBrowseDialog browseDlg =
                new ClientBrowseDialog(false, this, clientNode,
                        0,
                        1025, 0,
                        DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false,
                        appType);
        browseDlg.enableWriteMode();
        browseDlg.setVisible(true);
    }

   /**
    * Loads free percent and retention days from the retention list entry at the combo's index when
    * one exists; the blank item enables the retention fields for editing and a real profile
    * disables them.
    */
   private void sharedIndexComboBoxSelectionChangeAction()
   {
     int Index = fileSystemShareComboBox.getSelectedIndex();
     IdNameItem selectItem = ( IdNameItem )fileSystemShareComboBox.getSelectedItem();
     IdIdItem idTime;
     int val;
     if(selectItem != null){
        val = selectItem.getId();
        if( Index < mAgent.theIndexCacheRetentionInfoLlist.size() )
           {
             idTime = (IdIdItem) mAgent.theIndexCacheRetentionInfoLlist.elementAt( Index );
             if( idTime != null ){
                indexFreePercent.setInt(idTime.getFirstId());
                indexRetentionTime.setInt(idTime.getSecondId());
             }
           }
        if (val == -1){
           indexRetentionTime.setEnabled(true );
           indexFreePercent.setEnabled(true );
           indexMinFreeSpaceGB.setEnabled (true );
           indexFreeSpaceWarningGB.setEnabled (true );
        }else {
           indexRetentionTime.setEnabled(false );
           indexFreePercent.setEnabled(false );
           indexMinFreeSpaceGB.setEnabled (false );
           indexFreeSpaceWarningGB.setEnabled (false );
        }
     }
   }

   /**
    * Same behaviour for the catalog server combo, reading the same retention list.
    */
   private void catalogServerComboBoxSelectionChangeAction()
   {
     int Index = catalogServerComboBox.getSelectedIndex();
     IdNameItem selectItem = ( IdNameItem )catalogServerComboBox.getSelectedItem();
     IdIdItem idTime;
     int val;
     if(selectItem != null){
        val = selectItem.getId();
        if( Index < mAgent.theIndexCacheRetentionInfoLlist.size() )
           {
             idTime = (IdIdItem) mAgent.theIndexCacheRetentionInfoLlist.elementAt( Index );
             if( idTime != null ){
                indexFreePercent.setInt(idTime.getFirstId());
                indexRetentionTime.setInt(idTime.getSecondId());
             }
           }
        if (val == -1){
           indexRetentionTime.setEnabled(true );
           indexFreePercent.setEnabled(true );
           indexMinFreeSpaceGB.setEnabled (true );
           indexFreeSpaceWarningGB.setEnabled (true );
        }else {
           indexRetentionTime.setEnabled(false );
           indexFreePercent.setEnabled(false );
           indexMinFreeSpaceGB.setEnabled (false );
           indexFreeSpaceWarningGB.setEnabled (false );
        }
     }

   }

   /**
    * Opens the catalog server properties dialog with the node's connection flag; only OK stores
    * the picked option for saveChanges.
    */
   private void CatalogServerProperties()
   {
      CatalogServerPropertyDialog catServerPropDialog = new CatalogServerPropertyDialog(this.getContext() , mAgent.getCatServMediaAgentConnFlag());
      catServerPropDialog.setVisible(true);
      if(catServerPropDialog.IsOKPressed())
      {
         catalogServerFlagItem = catServerPropDialog.getOption();
      }

   }

    /**
     * Opens the profile editor and, if it reports changes, reloads profiles from the server, waits
     * for update to finish, then rebuilds the catalog server and share combos and reselects this
     * node's profiles.
     */
    private void CreateCatalogProfiles(){
        
        SharedIdxCacheProfiles sharedIdxCacheProfilesDlg = new SharedIdxCacheProfiles(getContext());
        sharedIdxCacheProfilesDlg.setVisible(true);
        // Both lists are cleared before the reload so update refills them from scratch.
        this.indexCacheModelList.removeAllElements();
        this.catalogServerProfileModelList.removeAllElements();
        if( sharedIdxCacheProfilesDlg.getVaulesChanged()){ 
              setBusyCursor();
              // The reply arrives through update, which fills the two lists and calls notify at
              // the end-of-message item; wait releases this monitor so the synchronized update can
              // run.
              CommCellRuntimeContext.instance(getContext()).getGUIServer().loadShareProfiles(this);
              try{
                     synchronized(this){
                        wait();
                      }
              }catch (Exception e){}
          //Update and show the Index Cache Profiles
     

        SortedComboBoxModel modifiedCatalogList =new SortedComboBoxModel();
        SortedComboBoxModel catalogServerProfileModelList = this.catalogServerProfileModelList;
        //Dummy Item
        IdNameItem blankItem=new IdNameItem(-1,"");
        // Blank id -1 item first, as in the combo built at construction.
        modifiedCatalogList.addElement(blankItem);
        for (int i=0;i< catalogServerProfileModelList.getSize();i++)
            modifiedCatalogList.addElement(catalogServerProfileModelList.getElementAt(i));
        // The catalog server combo is rebuilt only when share mode is not selected.
        if ((sharedIdxCacheProfilesDlg.getVaulesChanged() == true) &&(useFileSystemIndexRadioButton.isSelected() != true) ){
           IdNameItem catalogItem=null;
         
           //Get the assigned profile for this media agent
           updateAgentsCacheItem = sharedIdxCacheProfilesDlg.getIndexCacheValues();
           // Searches the editor's rows, each a vector of profile then client, for this node;
           // catalogItem is reset to null on each miss, so it is non-null only after a match.
           for(int i=0; i< updateAgentsCacheItem.size(); i++){
              Vector v = (Vector)updateAgentsCacheItem.elementAt(i);
              catalogItem = (IdNameItem)v.elementAt(0);
              IdNameItem client = (IdNameItem) v.elementAt(1);
              if(client.getId() == mAgent.getId()) {
                         break;
              }
              catalogItem = null;
           }
           // An assigned profile is selected and the profile controls locked; with none, catalog
           // server mode is reopened for editing and the share and intermediate options cleared.
           if (catalogItem != null) {
             catalogServerComboBox.setModel(modifiedCatalogList);
             for(int i=0; i<catalogServerComboBox.getItemCount(); i++)
               {
                    IdNameItem i1= (IdNameItem)catalogServerComboBox.getItemAt(i);
                   if (catalogItem.getId()==i1.getId() )
                   {
                        catalogServerComboBox.setSelectedIndex(i);
                        useSharedIndex.setEnabled(false);
                        useFileSystemIndexRadioButton.setEnabled(false);
                        useCatalogServerRadioButton.setEnabled(false);
                        catalogServerComboBox.setEnabled(false);
                        break;
                   }
               }
           }
          else{
               catalogServerComboBox.setModel(modifiedCatalogList);
               useSharedIndex.setEnabled(true);
               useCatalogServerRadioButton.setEnabled(true);
               catalogServerComboBox.setEnabled(true);
               useFileSystemIndexRadioButton.setSelected(false);
               useFileSystemIndexRadioButton.setEnabled(true);
               fileSystemShareComboBox.setEnabled(false);
               noteForNetworkShare.setVisible(false);
               m_Enable_Intermediate_Idx_Dir.setEnabled(false);
               m_Enable_Intermediate_Idx_Dir.setSelected(false);
          }
                        
           
        }
       
        
        //Update the IndexCache combo for the Network path and set the current mAgent selection
        SortedComboBoxModel indexCacheModelList = this.indexCacheModelList;
        // The share combo is always rebuilt from the reloaded list and the node's index cache
        // reselected.
        SortedComboBoxModel modifiedIndexCacheList =new SortedComboBoxModel();
        //Dummy Item
        blankItem=new IdNameItem(-1,"");
        modifiedIndexCacheList.addElement(blankItem);
        for (int i=0;i< indexCacheModelList.getSize();i++)
            modifiedIndexCacheList.addElement(indexCacheModelList.getElementAt(i));
        this.fileSystemShareComboBox.setModel(modifiedIndexCacheList);
        
        for (int i=0;i<fileSystemShareComboBox.getItemCount();i++  )
        {
            IdNameItem it= (IdNameItem)fileSystemShareComboBox.getItemAt(i);
            if( it.getId() == this.mAgent.mIndexCacheName.getId()){
                fileSystemShareComboBox.setSelectedIndex(i);
                break;
            }
        }
      }
    }

     /**
      * Server reply handler, synchronized with the waiting methods; it dispatches on the subtype
      * to one of three parsers, and the first two end with a type 8 message that wakes the waiting
      * caller.
      */
     public synchronized void update(Observable gui, Object arg)
        {
            GUIMessageIterator msg = (GUIMessageIterator)arg;
            int subtype = msg.getSubType();
            // index cache properties
            if(subtype == 9103)
            {          
                // Type 8 ends the reply and wakes the thread waiting in getIndexCacheProperty;
                // type 9 carries the items.
                switch(msg.getType())
                {
                   // end of message
                   case 8:
                       {
                          synchronized(this) {
                              System.out.println("Notifying the wait");
                              notify();
                          }
                          resetFullBusyCursor();
                          RuntimeContext.instance().getStatusBar().setProgress(0);
                          break;
                      }
                  // message items
                  case 9:
                      {
                            try {
                                            Object[] Msg = new Object[2];
                                            Msg[0] = "noOfItems=";
                                            Msg[1] = msg.getNoOfItems();
                                            Logger.instance().println(Msg);
                                            IdIdItem enabled_item = new IdIdItem();
                                            IdNameItem ma_hostname_item = new IdNameItem();
                                            String ma_directoryName = new String();
                                            String oldDirName = new String();
                                            IdNameItem cs_ma_item = new IdNameItem();
                                            
                                            int type, itemsize;
                                            String password = null;
                                            
                                            // Items arrive one by one; values from earlier items
                                            // stay in locals until an access-path soft state item
                                            // closes a row.
                                            while (msg.next()) {
                                                type = msg.getItemType();
                                                itemsize = msg.getItemSize();
                                                Msg = new Object[4];
                                                Msg[0] = "type="; Msg[1] = type;
                                                Msg[2] = ", size="; Msg[3] = itemsize;
                                                Logger.instance().println(Msg);
                                               
                                                // index cache item
                                                if (type == 9097) {
                                                     int id = msg.readInt();
                                                     
                                                     String name = msg.getUTFString();
                                                     indexCache_Item = new IdNameItem(id, name);
                                                     Msg = new Object[1];
                                                     Msg[0] = "Index Cache Id =" + id+", name ="+name;
                                                     Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_ENABLED_ITEM
                                                else if (type == 9104){
                                                    indexCache_Enabled = (msg.readInt()>0);
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_ENABLED_ITEM = " + indexCache_Enabled;
                                                    Logger.instance().println(Msg);                                                
                                                }
                                                // INDEX_CACHE_SOFTSTATE_ITEM
                                                else if (type == 9105){
                                                    indexCache_Softstate = msg.getIdNameItem();
                                                     Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_SOFTSTATE_ITEM state = " + indexCache_Softstate.getId() + " reason = " + indexCache_Softstate.getName();
                                                    Logger.instance().println(Msg);
                                                }
                                                // index cleanup time
                                                else if (type == 8360){
                                                    indexCache_CleanupPercent = msg.readInt();
                                                    Msg = new Object[1];
                                                    Msg[0] = "Received index cleanup time = "+ indexCache_CleanupPercent;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // index retention time
                                                else if (type == 8359){
                                                    indexCache_RetentionTime = msg.readInt();
                                                    Msg = new Object[1];
                                                    Msg[0] = "Received index retention time = "+ indexCache_RetentionTime;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_AP_ENABLED_ITEM
                                                else if (type == 9107){
                                                    enabled_item = msg.getIdIdItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_AP_ENABLED_ITEM ID = "+ enabled_item.getFirstId() + " Flag = "+enabled_item.getSecondId();
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // MEDIA_AGENT_HOSTNAME_ITEM
                                                else if (type == 2055){
                                                    ma_hostname_item = msg.getIdNameItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "MEDIA_AGENT_HOSTNAME_ITEM state = " + indexCache_Softstate.getId() + " reason = " + indexCache_Softstate.getName();
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // MEDIA_AGENT_DIRECTORY_ITEM
                                                else if(type == 8033){
                                                    ma_directoryName = msg.getUTFString();
                                                    Msg = new Object[2];
                                                    Msg[0] = "MEDIA_AGENT_DIRECTORY_ITEM=";
                                                    Msg[1] = ma_directoryName;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM
                                                else if(type == 8445){
                                                    password = msg.getUTFString();
                                                    Msg = new Object[2];
                                                    Msg[0] = "INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM=";
                                                    Msg[1] = password;
                                                    Logger.instance().println(Msg);                                                
                                                }                                               
                                                // INDEX_ACCESSPATH_SOFTSTATE_ITEM
                                                else if (type == 9106){
                                                    IdNameItem ap_item_softstate = msg.getIdNameItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_ACCESSPATH_SOFTSTATE_ITEM state = " + ap_item_softstate.getId() + " reason = " + ap_item_softstate.getName();;
                                                    Logger.instance().println(Msg);
                                                    //Index Cache Colum order
                                                    //1)MA_Hostname
                                                    //2)Network Path
                                                    //3)Online/Offline
                                                    //4)Enabled
                                                    //5)AP_SOFTSTATE_ITEM
                                                    //6)EnabledIdItem
                                                     Vector indexCacheVec = new Vector();
                                                     // Row order matches the column list above, with the
                                                     // online text from a positive soft state id and the
                                                     // enabled flag from a positive second id.
                                                     indexCacheVec.addElement(ma_hostname_item);
                                                     indexCacheVec.addElement(ma_directoryName);
                                                     indexCacheVec.addElement(ap_item_softstate.getId() > 0 ? Utilities.ONLINE:Utilities.OFFLINE);
                                                     indexCacheVec.addElement(new Boolean(enabled_item.getSecondId() > 0));
                                                     indexCacheVec.addElement(ap_item_softstate);
                                                     indexCacheVec.addElement(enabled_item);
                                                     indexCachePropertyList.addElement(indexCacheVec);
                                                     Msg = new Object[1];
                                                     Msg[0] = "indexCachePropertyList size = "+indexCachePropertyList.size();
                                                     Logger.instance().println(Msg);
                                               
                                                }
                                               // Progress is the item number as a percentage of the
                                               // total, so item 3 of 12 shows 25.
                                               RuntimeContext.instance().getStatusBar().setProgress( 100 * msg.getCurrentItemNo() /msg.getNoOfItems() );
                                              }
                                            } catch(Exception e) { e.printStackTrace();}
                            break;
                                    }
                          }
            }
            // catalog server profiles
            else if (msg.getSubType() == 9429)
             {           IdNameItem item =  new IdNameItem();//used in the complete case Catalog Server Profile
                         // item and catalogServerProfileItem persist across the items of one
                         // message, so an entry with no catalog server item of its own inherits
                         // the last one seen in that message.
                         IdNameItem catalogServerProfileItem = new IdNameItem();//used in the complete case Catalog Server Profile
                         switch(msg.getType())
                            {
                                // end of message
                                case 8:
                                     {
                                            // Wakes CreateCatalogProfiles and clears both cursors
                                            // and the progress bar.
                                            synchronized(this) {
                                             notify();
                                            }
                                            resetCursor();
                                            resetFullBusyCursor();
                                            RuntimeContext.instance().getStatusBar().setProgress(0);
                                            break;
                                        }
                                 // message items
                                 case 9:
                                        {
                                            try {                                                    
                                                    Object[] Msg = new Object[1];
				                                    Msg[0] = "noOfItems=" + msg.getNoOfItems();
				                                    Logger.instance().println(Msg);
                                                                                   
				                                    int type, itemsize;
                                                                             
                                                    while (msg.next()) {

						                                    type = msg.getItemType();
						                                    itemsize = msg.getItemSize();
						                                    Msg = new Object[1];
						                                    Msg[0] = "Type = " + type + " Size = " + itemsize;
						                                    Logger.instance().println(Msg);

							                                // index cache item
							                                if (type == 9097) {
							                                    int id = msg.readInt();
							                                    String name = msg.getUTFString();
							                                    item = new IdNameItem(id, name);
							                                    Msg = new Object[1];
							                                    Msg[0] = "Index Cache Id =" + id+", name ="+name;
								                                Logger.instance().println(Msg);
							                                }                                               
										                    // catalog server media agent item
										                    else if(type == 9430)
								                                {
                                                                                     int csId = msg.readInt();
                                                                                     String csName = msg.getUTFString();
                                                                                     catalogServerProfileItem = new IdNameItem(csId, csName);
                                                                                     Msg = new Object[1];
                                                                                     Msg[0] = "CATALOG_SERVER_MEDIA_AGENT_ITEM =" + csId+", name ="+csName;
                                                                                     Logger.instance().println(Msg);                                                
								                                }
								// profile entry complete
								else if(type == 2052){
										                                    
								                    // On an entry-complete item the profile goes to the
								                    // catalog server list when a non-zero catalog server
								                    // id was seen, otherwise to the network share list.
								                    if (catalogServerProfileItem.getId()!=0) {
									                                             catalogServerProfileModelList.addElement(item);
								                                              }       
								                    else { 
                                                           indexCacheModelList.addElement(item);
                                                     }   

								                                  }   
								else{
										            // Unrecognised items are discarded so the iterator
										            // can move past them.
										            msg.discard();
								    }
									RuntimeContext.instance().getStatusBar().setProgress( 100 * msg.getCurrentItemNo() / msg.getNoOfItems() ); }
								  } catch(IOException e) { e.printStackTrace();}
								   break;
								 }
							}
	 }
			            // media agent name change response
			            else if (subtype == 1024)
			            {
			                // The cursor is reset as soon as the response arrives; the items are
			                // only logged before the result item is read.
			                resetFullBusyCursor();
			                try{
			                     while (msg.next()) {
					            int type = msg.getItemType();
					            int itemsize = msg.getItemSize();
					            Object[] Msg = new Object[1];
					            Msg[0] = "Type = " + type + " Size = " + itemsize;
					            Logger.instance().println(Msg);
				             }  
				     IdNameItem dummyItem = msg.getIdNameItem();
				     Object[] Msg;
				     // An id of 0 means the remote update failed; a non-zero answer restores the
				     // old names on the node, the labels and the CommCell name and clears the
				     // old-name fields, while an answer of 0 resends the rename with a 0 flag.
				     if (dummyItem.getId()==0)
				     {
				     Msg = new Object[1];
				     Msg[0] = "Response Return for Media Agent Name Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees.";
				     Logger.instance().println(Msg);
				     if(0 != Utilities.showYesNoMessage(this, DialogStringBank.dialog_MAgentDetailDialog_key40.getI18n()+" ", StringBank.CONFIRM.getI18n()))
       				       {
       					
       					mAgent.setName(getOldClientName());
    				                mAgent.setHostName(getOldHostName());
    				                mAgent.setCsHostName(getOldCsHostName());
    				                
    				                setMaName(getOldClientName());
    				                setHostName(getOldHostName());
    				                setCsHostName(getOldCsHostName());
    				                
    				                CommCellRuntimeContext.instance(getContext()).setCommCellName(getOldClientName());
    				                
    				               setOldClientName(null);
    				               setOldHostName(null);
    				               setOldCsHostName(null);
    				               
       				       
       				       }
       				       else
       				       {
           		                                 CommCellRuntimeContext.instance(getContext()).getGUIServer().changeMANames(mAgent.getId(), mAgent.getName(), mAgent.getHostName(), mAgent.getCsHostName(), 0, this);
       				       }
				 }
				 else
				 {
				    // Any other id is logged as success.
				    Msg = new Object[1];
				    Msg[0] = "Successfully updated Remote Registry and Database for media agent name change";
				    Logger.instance().println(Msg);
				 }				 
			              }catch(Exception Ex){}
		           }
        }

	/**
	 * Opens the rename dialog for this media agent.
	 */
	public void editMediaAgentNames() {
	        new EditClientNameDialog(this, mAgent, false).setVisible(true);		
	}

        /**
         * Cancel leaves the account untouched; otherwise accountSet is raised and either both user
         * and password are cleared or both are taken from the dialog.
         */
        public void changeNTUserAction()
        {
	        ChangeBackupAccountDialog dlg = new ChangeBackupAccountDialog(getContext(), ntUser,
	                  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeIndexCacheUserAccount");

	        dlg.setVisible(true);
	        if(dlg.isCancelled()) return;

	        accountSet = true;
	        if(dlg.isNoUserOptionSelected())
	            {
	              ntUser = null;
	              userAccountLabelValue.setText(UTF8String.emptyString);
	              ntPassword = null;
	            }
	        else
		   {
		       ntUser = dlg.getUserName();
		       
		       userAccountLabelValue.setText(dlg.getUserName());
		       ntPassword = dlg.getPassword();
		   } 	          
	       
	    }

   /**
    * Stores an account from a caller and marks it as set for the next save.
    */
   public void setUserInfo(String userName, String passWd){
   	accountSet = true;
        ntUser = userName;
        userAccountLabelValue.setText(ntUser);
        ntPassword = passWd;
    }

    public String getUserName(){
        return ntUser;
    }

    public String getUserPassword(){
        return ntPassword;
    }

    /**
     * Empty override: repaint() calls on this dialog do nothing.
     */
    public void repaint() {}

    /**
     * Old-name accessors; a null value means no rename is pending.
     */
    public String getOldClientName(){
          return oldName;
    }

    public void setOldClientName(String clName){
          oldName = clName;
    }

    public String getOldHostName(){
          return oldHostName;
    }

    public void setOldHostName(String hostName){
          oldHostName = hostName;
    }

    public String getOldCsHostName(){
          return oldCsHostName;
    }

    public void setOldCsHostName(String cshostName){
          oldCsHostName = cshostName;
    }

    /**
     * The current names are read from the General tab labels.
     */
    public String getMaName(){
        return mAgentName.getText();
    }

    public void setMaName(String mName){
        mAgentName.setText(mName);
    }

    public String getHostName(){
        return mAgentHostName.getText();
    }

    public void setHostName(String mHostName){
        mAgentHostName.setText(mHostName);
    }

    public String getCsHostName(){
        return mAgentCsHostName.getText();
    }

    public void setCsHostName(String csHostName){
        mAgentCsHostName.setText(csHostName);
    }

    /**
     * Requests the index cache properties for a client and blocks on this monitor until update
     * receives the end of the reply; any exception from wait is only logged.
     */
    public synchronized void getIndexCacheProperty(int clientId) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getIndexCacheProperty(clientId, this);
	    try
	    	{
	      		wait();
	    	}
	  	catch(Exception e)
	    	{
	      		Object[] msg= new Object[1];
	      		msg[0] = e;
	      		Logger.instance().println(msg);
	    	}	
    }

       /**
        * Draws a pie of the given slices, taking the first column of each row, with a legend line
        * per slice of label, size and percent of the slice total, plus a bold total label above
        * the legend.
        */
       public void drawPieChart(double[][] data, String evt[])
    {
        
          if(pieChart == null) {
       
            pieChart = new CVChart();
            pieChart.setChartType(ChartType.PIE);
            pieChart.setOpaque(false);            
        }
        
        // Percentages use the sum of all slices; slices of 250, 450 and 300 MB give 25.00, 45.00
        // and 30.00, truncated to two decimals.
        double[] freeSpace = new double[data.length];
        Arrays.fill(freeSpace, 0.0);
        double totalFreespace = 0.0;
        for (int i = 0 ; i < data.length ; i++) {
              freeSpace[i] = data[i][0];
             totalFreespace += data[i][0];
         }
        
        pieChart.setPreferredSize(new Dimension(50, 50));
        pieChart.setSize(new Dimension(50, 50));

        //set legend
        StringBuilder str = new StringBuilder();
        String[] legend = new String[freeSpace.length];
        Color[] colors = new Color[freeSpace.length];

        for (int i = 0; i < freeSpace.length; i++) {
            int len = str.length();
            if (len != 0) {
                str.delete(0, len);
            }
            str.append(evt[i]).append(": ");
            str.append(new Capacity(freeSpace[i], Capacity.Formatter.MBYTES).toString());
            double percent = (freeSpace[i] / totalFreespace) * 100;
            BigDecimal bd = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_DOWN);
            
            str.append("(" + bd + "%)");
            legend[i] = str.toString();
            
            // Colors cycle through the series palette, wrapping around when there are more slices
            // than colors.
            int idx = i % ChartMainPanel.SERIES_COLORS.length;
            colors[i] = ChartMainPanel.SERIES_COLORS[idx];
        }
        //Update the pie chart
        ChartUtilities.updatePieChart(pieChart, data, legend, colors, false, new Dimension(250, 150));
        
        // The total label shows the slice sum formatted from MB.
        Capacity capacity = new Capacity(totalFreespace, Capacity.Formatter.MBYTES);
        
        JLabel totalLabel = new  JLabel(DialogStringBank.Index_Drive_Total_Label.getI18n()+": " + capacity.toString() + "           ");
        Font font = totalLabel.getFont();
        totalLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
        totalLabel.setAlignmentX(0.5f);

        Legend pieChartLegend = new Legend(pieChart, true);

        pieChartLegend.setOpaque(false);
        pieChartLegend.setLayout(new BoxLayout(pieChartLegend, BoxLayout.Y_AXIS));
        pieChartLegend.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        pieChartLegend.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 25));
         
         // legendPanel is created once; each call adds a new total label and legend to it.
         if(legendPanel == null ) {
            legendPanel = new JPanel(new GridBagLayout());
            legendPanel.setOpaque(false);   
        }
        int row = 0, column = 0;
        legendPanel.add(totalLabel, new GridBagConstraints(column, row, 1, 1, 0.5, 0.5, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 50, 5, 0), 0, 0)); 
        row++;
        legendPanel.add(pieChartLegend, new GridBagConstraints(column, row, 1, 1, 0.5, 0.5, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 50, 0, 0), 0, 0)); 
    }

	/**
	 * Browse action for the patch location; writes the chosen folder into the given field.
	 */
	private class BrowseForPatchAction extends AbstractAction
	{
		private Dialog m_dialog;
		private JTextField m_field;
		public BrowseForPatchAction (Dialog dialog, JTextField field)
		{
			super (StringBank.BROWSE.getI18n ());
			m_dialog = dialog;
			m_field = field;
			setEnabled (true);
		}

		public void actionPerformed (ActionEvent event)
		{
			// Browses the media agent's file system in write mode with the same application type
			// mapping as getAppTypeId.
			ClientNode client = new ClientNode (getContext (), mAgent.toString (), mAgent.getClientDisplayName (), mAgent.getId ());
			int appType = 1;
			if (GUIMessage.isUnixOS (mAgent.getOSType ().getId ()))
				appType = 19;
			else if (GUIMessage.isNetwareOS (mAgent.getOSType ().getId ()))
				appType = 12;

			BrowseString target = new BrowseStringImpl (m_dialog, m_field);
			ClientBrowseDialog browse = new ClientBrowseDialog(false, target, client, 0, 1025, 0, DialogStringBank.Browsing_for_Updates_Directory.getI18n (), false, appType);
			browse.enableWriteMode ();

			browse.setVisible (true);
		}
	};

	/**
	 * Opens the NDMP host dialog for this host name and client id.
	 */
	public void updateNDMPPropertiesAction(){
		int clientId = mAgent.getId();
		AddUpdateNDMPHostDialog anhDialog = new AddUpdateNDMPHostDialog(getContext(), this, mAgent.getHostName(), clientId);
		anhDialog.setVisible(true);
	}

	/**
	 * Routes item state changes; each source is tested in a separate if, so every matching branch
	 * runs for the event's source.
	 */
	public void itemStateChanged (ItemEvent event)
	{
		Object src = event.getSource();

		if (src == sdtOnMediaAgentCB){
			itemStateChangedForsdtOnMediaAgentCB(event);
		}
		if (src == useNetworkShareRadioButton){
			// A change on the share option re-enables the account controls when both are off,
			// unless catalog server profiles are active.
			if (!changeUserButton.isEnabled () &&
					!userAccountLabel.isEnabled())
			{
				if (!useSharedIndex.isSelected () ||
						!useCatalogServerRadioButton.isSelected ())
				{
					changeUserButton.setEnabled (true);
					userAccountLabel.setEnabled (true);
				}
			}

			// The intermediate option is available with a network share path only while profiles
			// are on; leaving the share clears it.
			if (useNetworkShareRadioButton.isSelected ())
				m_Enable_Intermediate_Idx_Dir.setEnabled (useSharedIndex.isSelected ());
			else
			{
				m_Enable_Intermediate_Idx_Dir.setEnabled (false);
				m_Enable_Intermediate_Idx_Dir.setSelected (false);
			}
		}
		if (src == m_Enable_Intermediate_Idx_Dir){
			if (m_Enable_Intermediate_Idx_Dir.isSelected ())
			{
				mAIntermIndexDirField.setEnabled (true);
				browseBt1.setEnabled (true);
			}
			else
			{
				mAIntermIndexDirField.setEnabled (false);
				browseBt1.setEnabled (false);
			}
		}

		if (src == useCatalogServerRadioButton)
		{
			// Catalog server mode enables its combo and the retention fields and turns share mode
			// off; with a network share path in use it reverts to share mode with an error, and on
			// Unix it disables the intermediate option.
			if (useCatalogServerRadioButton.isSelected ())
			{
				catalogServerComboBox.setEnabled (true);
				catalogServerPropertiesButton.setEnabled (true);
				useFileSystemIndexRadioButton.setSelected (false);
				fileSystemShareComboBox.setEnabled (false);
				noteForNetworkShare.setVisible (false);
				indexRetentionTime.setEnabled (true);
				indexFreePercent.setEnabled (true);
				indexMinFreeSpaceGB.setEnabled (true);
				indexFreeSpaceWarningGB.setEnabled (true);

				if (useSharedIndex.isSelected () &&
						useNetworkShareRadioButton.isSelected ())
				{
					Utilities.showErrorMessage (this, DialogStringBank.NO_Catalog_Server_With_Use_Network_Share.getI18n ());
					useFileSystemIndexRadioButton.setSelected (true);
				}
				if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
				{
					m_Enable_Intermediate_Idx_Dir.setEnabled (false);
					m_Enable_Intermediate_Idx_Dir.setSelected (false);
				}
			}
			else
			{
				// Leaving catalog server mode enables the share combo, re-enables the intermediate
				// option on Unix while profiles are on, and locks the retention fields.
				catalogServerComboBox.setEnabled (false);
				catalogServerPropertiesButton.setEnabled (false);
				useCatalogServerRadioButton.setSelected (false);
				fileSystemShareComboBox.setEnabled (true);
				noteForNetworkShare.setVisible (true);

				if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
				{
					m_Enable_Intermediate_Idx_Dir.setEnabled (useSharedIndex.isSelected ());
				}
				indexRetentionTime.setEnabled (false);
				indexFreePercent.setEnabled (false);
				indexMinFreeSpaceGB.setEnabled (false);
				indexFreeSpaceWarningGB.setEnabled (false);
			}
		}
	}

	/**
	 * Selecting raises the cap to 800 and lifts a value of 75 or less to 100; clearing resets a
	 * value above 75 to 25 before lowering the cap to 75, so the field never holds more than its
	 * new cap.
	 */
	private void itemStateChangedForsdtOnMediaAgentCB(ItemEvent event) {
		if (event.getStateChange () == ItemEvent.SELECTED)
		{
			numParallelOpsField.setMaxValue (800);
			if (numParallelOpsField.getInt () <= 75)
				numParallelOpsField.setInt (100);
		}
		else if (event.getStateChange () == ItemEvent.DESELECTED)
		{
			if (numParallelOpsField.getInt () > 75)
				numParallelOpsField.setInt (25);

			numParallelOpsField.setMaxValue (75);
		}
	}

	/**
	 * True only when the software cache source is selected and the CommServe cache item's name is
	 * not this media agent's name.
	 */
	private boolean isClientItselfUpdataAgent()
	{
		boolean internal = updateAgentRB.isSelected ();
		if (mAgent.getCommserveCacheItem ().getName ().equals (mAgent.getName ()))
		{
			if (internal)
				internal = false;
		}
		return internal;
	}

	/**
	 * Application type for browsing and path fields: 19 for Unix, 12 for NetWare, 1 otherwise.
	 */
	private int getAppTypeId()
	{
		int appType = 1;
		if (GUIMessage.isUnixOS(this.mAgent.getOSType().getId()))
			appType = 19;
		else if (GUIMessage.isNetwareOS(this.mAgent.getOSType().getId()))
			appType = 12;
		return appType;
	}

	/**
	 * All server calls use the node's context.
	 */
	public IContext getContext()
	{
		return mAgent.getContext();
	}

	/**
	 * Snapshot of the catalog profile controls, used to detect changes between opening and saving.
	 */
	private static class CatalogProfileInfo
	{
		boolean catalogProfileSelected;
		boolean useNetworkShare;
		boolean useIndexCacheServer;
		boolean intermIndexDir;
		/**
		 * Combo items as captured; compared with equals by areObjectsEqual.
		 */
		Object selectedCache;
		Object selectedNwShare;
		Object intermediateCache;

		CatalogProfileInfo (boolean catalogProfileSelected,
				boolean useNetworkShare,
				boolean useIndexCacheServer,
				boolean intermIndexDir,
				Object selectedCache,
				Object selectedNwShare,
				Object intermediateCache)
		{
			this.catalogProfileSelected = catalogProfileSelected;
			this.useNetworkShare = useNetworkShare;
			this.useIndexCacheServer = useIndexCacheServer;
			this.selectedCache = selectedCache;
			this.selectedNwShare = selectedNwShare;
			this.intermediateCache = intermediateCache;
			this.intermIndexDir = intermIndexDir;
		}

		/**
		 * Equal when the four flags match and each pair of items is either both null or equal by
		 * equals.
		 */
		public boolean equals(Object obj) {
			boolean ret = true;
			if (!(obj instanceof CatalogProfileInfo) || obj == null)
				return false;


			CatalogProfileInfo info = (CatalogProfileInfo)obj;


			if (!(
					(
							info.catalogProfileSelected == catalogProfileSelected &&
							info.useIndexCacheServer == useIndexCacheServer &&
							info.useNetworkShare == useNetworkShare &&
							info.intermIndexDir == intermIndexDir
					) ? true : false))
				return false;

			if (!areObjectsEqual(selectedCache, info.selectedCache))
				return false;
			if (!areObjectsEqual(selectedNwShare, info.selectedNwShare))
				return false;
			if (!areObjectsEqual(intermediateCache, info.intermediateCache))
				return false;

			return ret;
		}

		/**
		 * Two nulls are equal, one null is not, otherwise objA.equals(objB) decides.
		 */
		private boolean areObjectsEqual(Object objA, Object objB){
			if((objA == null && objB == null) || (objA != null && objB != null) ? true : false){
				if((objA != null && !objA.equals(objB) ) ){
					return false;
				}
			}else{
				return false;
			}
			return true;
		}
	}

	/**
	 * Small calculator dialog estimating index cache size from client count, retention, full
	 * backup frequency, data size, growth and two percentages.
	 */
	public class CreateEstimateIndexCacheDialog extends PDialog implements ActionListener {

		protected JPanel mainPanel = null;
		protected JButton calculateButton = new JButton (MediamanagementStringBank.Calculate.getI18n());
		protected JSLabel clientNameLabel = new JSLabel (MediamanagementStringBank.No_Of_Clients.getI18n());
		protected JSLabel retentionInDaysLabel = new JSLabel (MediamanagementStringBank.Retention_In_Days.getI18n());
		protected JSLabel eachFullBackLabel = new JSLabel (MediamanagementStringBank.Frequency_Of_Each_Full_Back_In_Days.getI18n());
		protected JSLabel dataSizeLabel = new JSLabel (MediamanagementStringBank.Data_Size_Of_Each_Client.getI18n());
		protected JSLabel gbLabel = new JSLabel (MediamanagementStringBank.GB.getI18n());
		protected JSLabel dataGrowthLabel = new JSLabel (MediamanagementStringBank.Data_Growth_Percent_Per_Day.getI18n());
		protected JSLabel lowWaterMarkLabel = new JSLabel (MediamanagementStringBank.Low_Watermark.getI18n());
		protected JSLabel indexCacheLabel = new JSLabel (MediamanagementStringBank.Index_cache_size.getI18n());
		protected final String percentageStr = "%";

		protected JSLabel outPut = new JSLabel (MediamanagementStringBank.Estimate_Index_Cache_OutPut.getI18n());

		/**
		 * Numeric fields accept 0 to Integer.MAX_VALUE; retention and low watermark are
		 * overwritten from the node in the constructor.
		 */
		protected JNumericTextField clientNameNumTextField = new JNumericTextField ("1", new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField retentionInDaysNumTextField = new JNumericTextField ("", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField eachFullBackNumTextField = new JNumericTextField ("7", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField dataSizeNumTextField = new JNumericTextField ("200", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField dataGrowthNumTextField = new JNumericTextField ("1", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField lowWaterMarkNumTextField = new JNumericTextField ("0", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField indexCacheNumTextField = new JNumericTextField ("1", new NumericDocument (0,Integer.MAX_VALUE));

		protected JTextField outputNumTextField = new JTextField(10);

		/**
		 * Estimate = clients × (ceil(retention/frequency) + 1) × size × (1 + growth/100 ×
		 * frequency) × cache%/100 × 100/watermark%, rounded up; 1 client, 15 days, 7-day fulls,
		 * 200 GB, 1% growth, 10% watermark and 1% cache give 4 × 214 × 0.01 × 10 = 85.6, shown as
		 * 86.
		 */
		public long calculateIndexCache()
		{
			float noOfClients= (float)clientNameNumTextField.getIntValue();
			float noOfDaysOfRetention= (float)retentionInDaysNumTextField.getIntValue();
			float eachfullBackFrequency= (float)eachFullBackNumTextField.getIntValue();
			float dataSizeOfEachCLient= (float)dataSizeNumTextField.getIntValue();
			float dataGrowthRate= (float)dataGrowthNumTextField.getIntValue();
			float [] latencyWaterMark = new float[2];
			latencyWaterMark[0] = (float)lowWaterMarkNumTextField.getIntValue();
			latencyWaterMark [1]= (float)indexCacheNumTextField.getIntValue();
			return (long) Math.ceil((noOfClients * (Math.ceil(noOfDaysOfRetention/eachfullBackFrequency) + 1 ) *
					(dataSizeOfEachCLient * (1 + (dataGrowthRate/100)*eachfullBackFrequency) * (latencyWaterMark[1]/100))
					* (100/latencyWaterMark[0])));
		}

		/**
		 * Starts retention and low watermark from the node and shows an initial estimate before
		 * any click.
		 */
		public CreateEstimateIndexCacheDialog()
		{
			super(MAgentDetailDialog.this.mAgent.getContext());
			this.setTitle(MediamanagementStringBank.Estimate_Index_Cache_Title.getI18n());

			mainPanel = new JPanel(new GridBagLayout());

			outputNumTextField.setAutoscrolls(false);

			// The default buttons are removed and replaced below by Calculate, Cancel and Help.
			removeOkButton();
			removeCancelButton();
			removeHelpButton();

			retentionInDaysNumTextField.setIntValue(MAgentDetailDialog.this.mAgent.getIndexRetentionTime());
			lowWaterMarkNumTextField.setIntValue(MAgentDetailDialog.this.mAgent.getIndexFreePercent());

			LayoutUtils.addRow(mainPanel, clientNameLabel 			, clientNameNumTextField			, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, retentionInDaysLabel 		, retentionInDaysNumTextField		, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, eachFullBackLabel 		, eachFullBackNumTextField			, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, dataSizeLabel 			, dataSizeNumTextField				, new JSLabel(MediamanagementStringBank.GB.getI18n()), true);
			LayoutUtils.addRow(mainPanel, dataGrowthLabel 			, dataGrowthNumTextField			, new JSLabel(percentageStr), true);
			LayoutUtils.addRow(mainPanel, lowWaterMarkLabel 		, lowWaterMarkNumTextField			, new JSLabel(percentageStr), true);
			LayoutUtils.addRow(mainPanel, indexCacheLabel 			, indexCacheNumTextField			, new JSLabel(percentageStr), true);

			LayoutUtils.addRow(mainPanel, new JSeparator(JSeparator.HORIZONTAL));
			LayoutUtils.addRow(mainPanel, new JSLabel(), true);

			Long calculatedEstimate = new Long(calculateIndexCache());
	   		outputNumTextField.setText(calculatedEstimate.toString());

			LayoutUtils.addRow(mainPanel, outPut                 	,  outputNumTextField       		, new JSLabel(MediamanagementStringBank.GB.getI18n()), true);
			LayoutUtils.addRow(mainPanel, new JSLabel(), true);
			LayoutUtils.fillRemaining(mainPanel);


			buttonPane.add (calculateButton);
			buttonPane.add (cancelButton);
			buttonPane.add (helpButton);

			calculateButton.addActionListener(new ActionListener()
			{
				// Reports the first field left at zero instead of calculating, in the order
				// clients, frequency, retention, size, growth, watermark, cache size, which keeps
				// zero divisors out of the formula.
				public void actionPerformed(ActionEvent e)
				{
					// the first field left at zero is reported instead of calculating
					String nullField = null;
					if(clientNameNumTextField.getIntValue() == 0){
						nullField = MediamanagementStringBank.No_Of_Clients.getI18n();
					}else
						if(eachFullBackNumTextField.getIntValue() == 0){
							nullField = MediamanagementStringBank.Frequency_Of_Each_Full_Back_In_Days.getI18n();
						}else
							if(retentionInDaysNumTextField.getIntValue() == 0){
								nullField = MediamanagementStringBank.Retention_In_Days.getI18n();
							}else
								if(dataSizeNumTextField.getIntValue() == 0){
									nullField = MediamanagementStringBank.Data_Size_Of_Each_Client.getI18n();
								}
								else
									if(dataGrowthNumTextField.getIntValue() == 0){
										nullField = MediamanagementStringBank.Data_Growth_Percent_Per_Day.getI18n();
									}
									else
										if(lowWaterMarkNumTextField.getIntValue() == 0){
											nullField = MediamanagementStringBank.Low_Watermark.getI18n();
										}
										else
											if(indexCacheNumTextField.getIntValue() == 0){
												nullField = MediamanagementStringBank.Index_cache_size.getI18n();
											}

					if (nullField != null)
					{
						Utilities.showErrorMessage(
								MessageFormat.format(
										MediamanagementStringBank.Estimate_Index_Cache_Error_Str.getI18n(),
										nullField
								)
						);
					}
					else
					{
						// A valid estimate is shown in a read-only field with a white background.
						Long calculatedEstimate = new Long(calculateIndexCache());
				   		outputNumTextField.setText(calculatedEstimate.toString());
				   		outputNumTextField.setEditable(false);
				   		outputNumTextField.setBackground(Color.white);
					}

				}
			});

			getContentPane().add(mainPanel, BorderLayout.CENTER);
			pack();
		}


	}

	/**
	 * Draws Boolean cells of the association table as checkboxes and everything else as
	 * right-aligned text.
	 */
	private class BooleanRenderer extends DefaultTableCellRenderer {

		public BooleanRenderer() {
			setHorizontalAlignment(JLabel.RIGHT);
		}

		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (value instanceof Boolean) {
				// A new checkbox is created on each call, checked from the cell value.
				return new JCheckBox("", ((Boolean)value).booleanValue());
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
}
