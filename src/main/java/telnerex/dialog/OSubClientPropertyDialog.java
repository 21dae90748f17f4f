/*
 * Builds the Swing property dialog that creates or edits one subclient held by an OSubClientNode,
 * and on OK sends the edited settings to the GUI server. The constructor first calls init to copy
 * the node's saved values into controls and to start two background jobs that fill the content
 * browser and the storage policy lists. It then lays out the General, Content, Advanced, Pre/Post,
 * Storage Device, Activity Control, Encryption, snap and log tabs, choosing rows by app type,
 * client version, license and subclient kind. Listeners keep enable and selection state consistent
 * across tabs through shared helpers such as dataCheckAction, checkData, setOffline,
 * setSelectiveOnlineFull and handleTableBrowseOption. On OK, makeMin validates, saveChange commits
 * buffered values and passes the dialog itself, which implements OSubClientInfo's getters, in the
 * command vector. The counters behind startEndC and startEndS track the background loads, so an OK
 * press made while they run is replayed once both finish.
 */
package telnerex.dialog;

import com.jgoodies.binding.value.Trigger;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.db.dbArchive.DatabaseArchiveConfigPanel;
import telnerex.ida.db.dbArchive.DatabaseArchiveContentPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OConfigPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OraVersion;
import telnerex.ida.oracle.OracleArchLogDestPanel;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleSubclientFlagsOption;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.oraclerac.RACInstanceStreamPanel;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.sap.SapStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsHelper;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreeNode;

/**
 * Implements OSubClientInfo so the dialog itself carries the edited values to the server,
 * BrowseString so ClientBrowseDialog can hand back a chosen path through setSrcPath, and
 * ItemListener for the lights-out checkbox. It also implements PipelineObserver through
 * setPipelineVector and sendPipelineInfo, and SimplifiedArchivingListener through valueChanged.
 */
public class OSubClientPropertyDialog extends PDialog implements
        PipelineObserver, BrowseString, OSubClientInfo, ItemListener,
        DatabaseArchiveContentPanel.SimplifiedArchivingListener {

    /**
     * Called by the constructor before init and before any tab is built, because the Storage
     * Device tab, the data path dialog and several getters use newspPanel without a null check.
     * The panel receives this dialog as its owner.
     */
    public void initCommCellAwareFields() {
        newspPanel = new NewStorageDevicePanel(this);
    }

    /**
     * These localized strings are looked up once, when the class is loaded, and every dialog
     * instance shares them.
     */
    private static final String USE_SQL_CONNECT = DialogStringBank.Use_SQL_Connect.getI18n();
    private static final String DATA_THRESHOLD_STREAMS = DialogStringBank.Data_threshold_streams.getI18n();
    private static final String LOG_THRESHOLD_STREAMS = DialogStringBank.Log_threshold_streams.getI18n();

    /**
     * Created lazily by setPipelineVector. saveChange passes it to the node only when at least one
     * pipeline vector has arrived; otherwise the node's own pipeline vector is left unchanged.
     */
    Vector pipelineVector = null;
    OSubClientNode subClientNode = null;
    /**
     * Static, so the value trimmed from the most recently constructed node's getSeparator is
     * shared by every instance of this dialog.
     */
    static String separator = "/";

    /**
     * Records which text field receives the next path that setSrcPath delivers. Each browse action
     * sets it to one of the five constants below before it opens the browser, so the constants
     * must stay distinct.
     */
    int browseReturn = 0;
    final static int PRE_BACKUP_RETURN = 0;
    final static int POST_BACKUP_RETURN = 1;
    final static int STARTUP_FILE_RETURN = 2;
    final static int PRE_SNAP_RETURN = 3;
    final static int POST_SNAP_RETURN = 4;

    /**
     * Set in the constructor from the nearest enclosing OInstanceNode. Its major version gates the
     * backup set size panel, protectCb (below 10 it is disabled) and backupSPFile (version 8
     * disables it), and makeMin skips its "nothing selected" check when the major version is 8.
     */
    OraVersion oraVersion;

    JPanel general = new JPanel();
    JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
    JSLabel clientTf = new JSLabel();
    JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    JSLabel iDATf = new JSLabel();
    JSLabel instanceLb = new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n());
    JSLabel instanceTf = new JSLabel();
    JSLabel subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
    /**
     * makeMin checks this field through isValidText and getLastRuleIdentifier. toString returns
     * its text, so browse titles and the name that makeMin checks for conflicts follow what the
     * user typed.
     */
    NameTextField subClientTf = new NameTextField(128.0, "");

    protected JCheckBox excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
    JPanel content = new JPanel();

    /**
     * Master switch for data backup. When it is cleared, getBackupMode reports ONLINESUBSET
     * whatever radio is chosen, getDataContent returns an empty vector, and the generated script
     * leaves out the data clauses.
     */
    JCheckBox dataCheckBox = new JCheckBox();
    JPanel data = new JPanel();
    JSLabel backupMode = new JSLabel(DialogStringBank.Backup_Mode7.getI18n());
    /**
     * The four mode radios share one ButtonGroup, built in the constructor. init selects one from
     * the node's backup mode and selects offlineDb for any mode it does not recognise.
     */
    JRadioButton onlineDb = new JRadioButton(DialogStringBank.Online_Database.getI18n());
    JRadioButton onlineSub = new JRadioButton(DialogStringBank.Online_Subset.getI18n());
    JRadioButton onlineCon = new JRadioButton(DialogStringBank.Online_Consistent.getI18n());
    JRadioButton offlineDb = new JRadioButton(DialogStringBank.Offline_Database.getI18n());

    JSLabel backupDeviceLb = new JSLabel(DialogStringBank.Backup_Device7.getI18n());
    /**
     * The device radios are laid out only for SAP app types, and their labels are fixed text, not
     * localized. getBackupDevice maps whichever one is selected to an OSubClientNode device
     * constant.
     */
    JRadioButton uti_FileRb = new JRadioButton("Util_File");
    JRadioButton uti_VolRb = new JRadioButton("Util_Vol");
    JRadioButton uti_Vol_onlineRb = new JRadioButton("Util_Vol_online");
    JRadioButton rman_utilRb = new JRadioButton("Rman_util");
    JRadioButton util_file_onlineRb = new JRadioButton("util_file_online");

    /**
     * Saved as bit 0x100 of the properties flags. When it is selected, setSelectiveOnlineFull
     * forces data backup, control file backup, online database mode and archive log backup on, and
     * it locks the mode controls.
     */
    JCheckBox selectiveOnlineFull = new JCheckBox(DialogStringBank.Selective_Online_Full.getI18n());

    JSLabel tableViewLb = new JSLabel(DialogStringBank.Current_Database_View7.getI18n());
    JButton editBt = new JButton(StringBank.REFRESH.getI18n());
    /**
     * Created in init from the enclosing instance node. The constructor's layout, checkData,
     * getDataContent, refreshAction and dispose all use it directly, so init must run before any
     * of them.
     */
    OConfigPanel configPanel = null;
    JCheckBox backupControll = new JCheckBox(" " + DialogStringBank.Backup_Control_File.getI18n() + "");
    JCheckBox backupSPFile = new JCheckBox(" " + DialogStringBank.Back_up_SP_File.getI18n() + "");
    /**
     * Built in the constructor from the node's user item. validatePrePost requires a user from it
     * whenever a pre or post backup command is entered, and it supplies the pre/post user name and
     * password getters.
     */
    PrePostUserPanel impersonationPanel = null;

    JPanel backupPanel = new JPanel();
    JPanel backupArgument = new JPanel();

    JSLabel tagLb = new JSLabel(DialogStringBank.Oracle_Tag7.getI18n());
    /**
     * getOracleTag reads it trimmed. If the tag is empty while mergeIncrementals is selected, a
     * warning is shown both on toggle and on OK, but saving is not blocked.
     */
    JTextField tagTf = new NameTextField(31.0);
    /**
     * Saved as bit 0x10 of the properties flags. It is laid out only when is70OrMoreRecentClient
     * is false for the client, and setOffline clears and disables it in offline mode.
     */
    JCheckBox ignoreCb = new JCheckBox(DialogStringBank.Ignore_Multiple_Archive_Log_Destinations.getI18n());
    /**
     * Selecting it makes the script preview emit "backup recovery area" and enables the archive
     * files-per-BFS fields. makeMin rejects it when validateCx is also selected.
     */
    JCheckBox protectCb = new JCheckBox(DialogStringBank.Protect_backup_recovery_area.getI18n());

    JPanel offlineArgument = new JPanel();
    JSLabel startupFile = new JSLabel(
            DialogStringBank.STARTUP_PFILE_location7.getI18n());
    /**
     * A localized placeholder shown in startupFileTf. getStartFilePath turns it back into an empty
     * path, compared without case, and setLightsout restores it whenever lights-out is off.
     */
    final static String DEFAULTPFILE = StringBank.DEFAULT_2.getI18n();
    JTextField startupFileTf = new JTextField(DEFAULTPFILE);
    JButton startupFileBt = new JButton(StringBank.BROWSE.getI18n());

    JCheckBox lightsout = new JCheckBox(DialogStringBank.Lights_Out_Script.getI18n());
    JCheckBox useSQLConnect = new JCheckBox(USE_SQL_CONNECT);

    JPanel auxiliaryArgument = new JPanel();
    JCheckBox skipReadOnly = new JCheckBox(DialogStringBank.SKIP_READ_ONLY.getI18n());
    JCheckBox skipOffline = new JCheckBox(DialogStringBank.SKIP_OFFLINE.getI18n());
    JCheckBox skipInaccess = new JCheckBox(
            DialogStringBank.SKIP_INACCESSIBLE.getI18n());

    JPanel commonArgument = new JPanel();
    JSLabel dataBFSLb = new JSLabel(DialogStringBank.Data_Files_per_BFS7.getI18n());
    /**
     * The NumericDocument limits entry to 1 through 1000, with 64 as the default. The value
     * becomes the script's filesperset and, when it is above 32, also stands in for an unset
     * maxopenfiles in AllocateChannels.
     */
    JNumericTextField dataBFSTf = new JNumericTextField("64", new
            NumericDocument(1L, 1000L));
    JSLabel archiveBFSLb = new JSLabel(DialogStringBank.Archive_Files_per_BFS7.getI18n());
    JNumericTextField archiveBFSTf = new JNumericTextField("32", new NumericDocument(
            1L, 1000L));
    JSLabel maxBackupSetSizeLb = new JSLabel(DialogStringBank.Max_Backup_Set_Size_3kb47.getI18n());

    BackupSetSizePanel maxBackupSetSizePanel;

    JSLabel maxOpenFilesLb = new JSLabel(DialogStringBank.Max_Open_Files7.getI18n());
    /**
     * Starts as a single blank. getMaxOpenFiles reports a blank field as 0, which leaves
     * maxopenfiles out of the script unless the files per BFS value is above 32.
     */
    JNumericTextField maxOpenFilesTf = new JNumericTextField(" ",
            new NumericDocument(0L, 1000L));
    JCheckBox validateCx = new JCheckBox(StringBank.VALIDATE.getI18n());
    JCheckBox warningCx = new JCheckBox(StringBank.BROADCAST_WARNING.getI18n());
    JSLabel delayMinLb = new JSLabel(DialogStringBank.Delay_Time_3min47.getI18n());
    /**
     * The lights-out retry fields. Delay accepts 0 to 100, while sleep minutes, sleep seconds and
     * tries each accept 0 to 59. makeMin rejects an enabled sleep pair in which either value is 0,
     * so 0 minutes and 30 seconds fails.
     */
    JNumericTextField delayMinTf = new JNumericTextField("2",
            new NumericDocument(0L, 100L));
    JSLabel sleepMinLb = new JSLabel(DialogStringBank.Sleep_Time_3min47.getI18n());
    JNumericTextField sleepMinTf = new JNumericTextField("0",
            new NumericDocument(0L, 59L));
    JSLabel sleepSecLb = new JSLabel(DialogStringBank.Sleep_Time_3sec47.getI18n());
    JNumericTextField sleepSecTf = new JNumericTextField("3",
            new NumericDocument(0L, 59L));
    JSLabel triesSecLb = new JSLabel(DialogStringBank.Tries_Number7.getI18n());
    JNumericTextField triesSecTf = new JNumericTextField("3",
            new NumericDocument(0L, 59L));

    /**
     * Its enabled state acts as a marker. handleTableBrowseOption restores the node's saved value
     * only when the box goes from disabled to enabled, so a change the user makes survives later
     * calls while it stays enabled.
     */
    private JCheckBox enableTableBrowseCb = new JCheckBox(DialogStringBank.Enable_Table_Browse.getI18n());
    JCheckBox resynCatalog = new JCheckBox(DialogStringBank.Resync_Catalog.getI18n());
    JCheckBox mergeIncrementals = new JCheckBox(DialogStringBank.mergeIncrementalImageCopies.getI18n());
    String lbTxt = DialogStringBank.dialog_OSubClientPropertyDialog_key51.getI18n();
    LabelLikeTextArea resynWarning = new LabelLikeTextArea(lbTxt);

    JPanel prePost = new JPanel();

    JSLabel preLb = new JSLabel(DialogStringBank.PreBackup_Process7.getI18n());
    JTextField preTf = new JTextField();
    JButton preBt = new JButton(StringBank.BROWSE.getI18n());
    JSLabel postLb = new JSLabel(DialogStringBank.PostBackup_Process7.getI18n());
    JTextField postTf = new JTextField();
    JButton postBt = new JButton(StringBank.BROWSE.getI18n());

    JSLabel JLabel45 = new JSLabel();
    JSLabel JLabel46 = new JSLabel();
    /**
     * The snap process fields are laid out only when the client has snap backups on and the
     * subclient is not a database archive one. init still fills them, and
     * getSubClientPropertiesFlags still encodes the on-proxy choices as bits 0x20000000000 and
     * 0x40000000000.
     */
    FSTextField txtPostSnap = new FSTextField();
    FSTextField txtPreSnap = new FSTextField();
    JButton preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JRadioButton preSnapOnSourceRB = new JRadioButton(DialogStringBank.On_Source.getI18n());
    protected JRadioButton preSnapOnProxyRB = new JRadioButton(DialogStringBank.On_Proxy.getI18n());
    protected JRadioButton postSnapOnSourceRB = new JRadioButton(DialogStringBank.On_Source.getI18n());
    protected JRadioButton postSnapOnProxyRB = new JRadioButton(DialogStringBank.On_Proxy.getI18n());

    JPanel storagePolicyPanel = new JPanel();
    /**
     * Created by initCommCellAwareFields. It becomes the Storage Device tab, and it owns
     * compression, single instancing, network agent, throttle and buffer settings.
     */
    NewStorageDevicePanel newspPanel = null;

    JButton dataspDataPathButton = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JSLabel dataStorageLb = new JSLabel(StringBank.DATA_STORAGE_POLICY_1.getI18n());

    /**
     * setSP fills this model on a background job. The combo's action listener is attached
     * afterwards by addControl, so filling and selecting do not fire dataComboAction until setSP
     * calls it explicitly.
     */
    SortedComboBoxModel dataStorageModel = new SortedComboBoxModel();
    public ListExComboBox dataStorageCombo = new ListExComboBox(dataStorageModel);

    /**
     * Lets the user type to search the combo. A DeviceNode entry matches on getName, other objects
     * on toString, and a null entry on the empty string.
     */
    ListExComboBoxSearchable dataStorageComboSearchable = new ListExComboBoxSearchable(
            dataStorageCombo) {

        @Override
        protected String convertElementToString(Object object) {
            if (object instanceof DeviceNode) {
                return ((DeviceNode) object).getName();
            } else if (object != null) {
                return object.toString();
            } else {
                return "";
            }
        }
    };

    JButton dataStorageBt = new JButton(StringBank.ADVANCED.getI18n());

    JSLabel archiveStorageLb = new JSLabel(DialogStringBank.Archive_Log_Storage_Policy.getI18n());
    SortedComboBoxModel archiveStorageModel = new SortedComboBoxModel();
    public SComboBox archiveStorageCombo = new SComboBox(archiveStorageModel);
    JButton archiveStorageBt = new JButton(StringBank.ADVANCED.getI18n());
    JSLabel dataStreamLb = new JSLabel(DialogStringBank.Number_of_Data_Backup_Streams7.getI18n());
    JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());

    public JSLabel enableOfflineDatabasesNote = new JSLabel(FsdmStringBank.OfflineDatabasesOptionsEnableNote.getI18n());

    /**
     * The range starts at 1 to 2. updateStream widens it to the selected policy's stream count,
     * and the constructor sets the value to 2 when the node's app id is 22.
     */
    JNumericTextField dataStreamTf = new JNumericTextField("1",
            new NumericDocument(1L, 2L));

    /**
     * Holds the node's data path items as loaded. Local holds a clone that DataPathsDialog edits,
     * and ToServer holds the difference that saveChange computes. getSubClientPropertiesFlags
     * folds ToServer into the flags, so it must not run before saveChange has set it.
     */
    private AppToDataPathItems appToDataPathItemsFromServer;

    private AppToDataPathItems appToDataPathItemsToServer;

    private AppToDataPathItems appToDataPathItemsLocal;


    SubclientActivityControlPanel m_activityControllPanel = null;

    EncryptionPanel m_encryptionPanel = null;
    JCheckBox runPostScan = new JCheckBox(DialogStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
    JCheckBox runPostBackup = new JCheckBox(DialogStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    /**
     * Set when the Encryption tab is added, so createHelpLinks gives a help ID to one more tab.
     */
    private boolean m_isEncryptionPanelAdded = false;


    /**
     * Laid out only for app type 80. When it is cleared, getDataStream returns -1, and makeMin
     * passes -1 to the data stream panel's check instead of the field value.
     */
    private JCheckBox dataThresholdCh = new JCheckBox(DATA_THRESHOLD_STREAMS, true);
    JSLabel m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();
    /**
     * The CTEAction routes clicks to this dialog's actionPerformed. There the button shows the
     * data paths of the selected policy's incremental policy, and showIncrementalPolicy hides it
     * when no incremental policy exists.
     */
    JButton m_incrshowDataPaths = new JButton(new CTEAction(StringBank.SHOWDATAPATH.getI18n(), this));

    /**
     * Created only for app type 80, in createStoragePolicyPanel. In every other case it stays
     * null, and getDataStreamAllocated then returns an empty map.
     */
    private RACInstanceStreamPanel dataStreamPanel;
    private RACInstanceStreamPanel logStreamPanel;
    private static final int BKP_ARCHIVE_LOG_INSTANCE = 2;
    private static final int BKP_ARCHIVE_LOG_ALL = 1;
    private static final int NO_BKP_ARCHIVE_LOG_ALL = 0;
    private CVTabbedPane advancedTab;
    private SnapProxyPanel snapProxyPanel;
    private OracleArchLogDestPanel archLogDestPanel;
    /**
     * Its action listener is attached in the constructor. A click opens scriptPreviewAction, which
     * shows createScript's output in a read-only text area.
     */
    protected final Utilities.DefaultCapableButton scriptPreviewButton = new Utilities.DefaultCapableButton(DialogStringBank.Script_Preview.getI18n());
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Public so the client selection dialog, which is given this dialog, can store the client the
     * user picks. The browse actions read it right after that dialog's setVisible(true) call
     * returns.
     */
    public int selectedClientForBrowse;
    private boolean ignorePolicyChange;
    /**
     * Filled in the constructor from the data stream panel's physical instances when the app type
     * is 80, then handed to the snap proxy panel through SnapProxyDTO.
     */
    List<IdNameItem> oracleRACPhysicalClients;
    private DatabaseArchiveContentPanel dbArchiveContentPanel;
    private DatabaseArchiveConfigPanel databaseArchivePanel;
    /**
     * Computed only for app type 80, by looking up the OS of the first instance's client. Both the
     * impersonation row and validatePrePost depend on it.
     */
    private boolean isWindowsRac;


    /**
     * Computed only for app type 61, through a server query. When it is true, dataCheckAction
     * keeps onlineSub disabled.
     */
    private boolean isSapForOraclePDBInstance = false;

    /**
     * Shared with DatabaseArchiveConfigPanel as its JGoodies buffering trigger. saveChange commits
     * the buffered values with triggerCommit, and cancel discards them with triggerFlush.
     */
    private Trigger trigger = new Trigger();

    /**
     * Delegates all building to the two-argument constructor and sets ignorePolicyChange only
     * afterwards, so nothing that runs during construction sees the value.
     */
    public OSubClientPropertyDialog(OSubClientNode oSubClientNode,
                                    boolean editable, boolean ignore) {
        this(oSubClientNode, editable);
        this.ignorePolicyChange = ignore;
    }

    /**
     * Walks up from the subclient to the first OInstanceNode and returns that instance's version.
     * When there is no such ancestor, it returns an OraVersion built from an empty string.
     */
    private OraVersion getOracleVersion(OSubClientNode subClientNode) {
        OInstanceNode iNode = (OInstanceNode) (Object) getParentOfClass(subClientNode, OInstanceNode.class);
        if (iNode != null) {
            return iNode.getVersion();
        } else {
            return new OraVersion("");
        }
    }

    public OSubClientPropertyDialog(OSubClientNode subClientNode,
                                    boolean editable) {
        // The node is dereferenced here, before any of the null checks below, so a null node
        // cannot reach them.
        super(subClientNode.getContext());
        this.subClientNode = subClientNode;

        // A node with app id 22 gets two data streams by default; any other keeps the field's
        // initial 1.
        if (22 == this.subClientNode.getAppId()) {
            dataStreamTf.setInt(2);
        }
        initCommCellAwareFields();
        oraVersion = getOracleVersion(subClientNode);

        String title = "";
        String module = "";
        Object[] params = new Object[1];
        if (this.subClientNode != null) {
            separator = this.subClientNode.getSeparator().trim();
            // An editing title, formatted with the node's name, is used when the node has a
            // positive id. A new subclient gets the creation title instead, which is replaced
            // again for a database archive subclient.
            if (isEditingSubclient()) {
                title = StringBank.SUBCLIENT_PROPERTIES_1.getI18n();
                params[0] = this.subClientNode.toString();
                setTitle(MessageFormat.format(title, params));
            } else {
                setTitle(StringBank.CREATING_NEW_SUBCLIENT_1.getI18n());
                if (this.subClientNode.isDBArchiveSubClient()) {
                    setTitle(IdaStringBank.CREATING_NEW_Archive_SUBCLIENT_1
                            .getI18n());
                }
            }
        }

        // True only when the client passes is10OrMoreRecentClient and the instance's major version
        // is 11 or higher. The flag is passed to BackupSetSizePanel.
        boolean is10 = false;
        if (ClientsUtil.getInstance(getContext())
                .is10OrMoreRecentClient(getClientId()) && oraVersion.getMajorVersion() >= 11)
            is10 = true;

        maxBackupSetSizePanel = new BackupSetSizePanel(is10);

        // init copies the node's values into the controls, creates configPanel and
        // archLogDestPanel, and starts the content and storage policy jobs. The layout below
        // relies on those objects, so this call must stay ahead of it.
        init(editable);

        // The General tab is added first, so it sits at index 0, where createHelpLinks and
        // makeMin's goToTab(0) expect it.
        tabbedPane.add(StringBank.GENERAL, general);

        general.setLayout(new GridBagLayout());

        // contraint1 places a left-hand label, and contraint2 places its value and ends the row
        // through REMAINDER.
        GridBagConstraints contraint1 = new GridBagConstraints();
        contraint1.anchor = GridBagConstraints.WEST;
        contraint1.insets = new Insets(10, 25, 10, 15);

        GridBagConstraints contraint2 = new GridBagConstraints();
        contraint2.gridwidth = GridBagConstraints.REMAINDER;
        contraint2.weightx = 1.0;
        contraint2.anchor = GridBagConstraints.WEST;
        contraint2.insets = new Insets(10, 10, 10, 35);

        general.add(clientLb, contraint1);
        general.add(clientTf, contraint2);

        if (RuntimeContext.showBilling()) {
            general.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()),
                    contraint1);
            general.add(new JSLabel(subClientNode.getDepartmentString()), contraint2);
        }

        // On-demand subclients and app type 135 label the instance row with the plain
        // instance-name text.
        if (this.subClientNode.isOnDemand()
                || getAppTypeId() == 135) {
            instanceLb.setText(StringBank.INSTANCE_NAME_1.getI18n());
        }

        general.add(iDALb, contraint1);
        general.add(iDATf, contraint2);

        general.add(instanceLb, contraint1);
        general.add(instanceTf, contraint2);

        general.add(subClientLb, contraint1);
        contraint2.fill = GridBagConstraints.HORIZONTAL;
        subClientTf.setColumns(15);
        general.add(subClientTf, contraint2);
        subClientTf.setPreferredSize(new Dimension(175, 24));

        if (this.subClientNode.isDefault()) {
            general.add(new JSLabel(DialogStringBank.Note7_This_is_a_default_subclient6
                    .getI18n()), contraint1);
            general.add(new JSLabel(""), contraint2);
        }

        // The SLA checkbox goes on the General tab only for SAP app types, on-demand subclients
        // and database archive subclients. Subclients that get the Advanced tab have it under
        // Options, and the HANA group reads the SLA flag from the activity control panel instead.
        if (GUIMessage.isSAPApptype(this.getAppTypeId())
                || this.subClientNode.isOnDemand()
                || this.subClientNode.isDBArchiveSubClient()) {
            general.add(excludeSLA, contraint1);
            general.add(new JSLabel(""), contraint2);
        }

        GridbagHelper.addPanel(general, descriptionPanel);

        // A filler with weighty 1 takes the spare height so that the rows stay at the top. The
        // constraint is reset right after so later rows are not stretched; the same pattern recurs
        // on the other tabs.
        contraint2.weighty = 1.0;
        contraint2.fill = GridBagConstraints.BOTH;
        general.add(new JPanel(), contraint2);
        contraint2.weighty = 0.0;
        contraint2.fill = GridBagConstraints.NONE;

        subClientLb.setDisplayedMnemonic('S');
        subClientLb.setLabelFor(subClientTf);

        // A database archive subclient gets its own content panel in place of the Content tab, and
        // that panel reports simplified archiving changes back through valueChanged. An on-demand
        // subclient gets no content tab at all.
        if (this.subClientNode.isDBArchiveSubClient()) {
            preLb.setText(CommonStringBank.Pre15Archive7.getI18n());
            postLb.setText(CommonStringBank.Post15Archive7.getI18n());
            runPostBackup.setText(CommonStringBank.Run_Post_Archive_Process_for_all_attempts6
                    .getI18n());
            GenericEntity backupSet = new GenericEntity();
            backupSet.setInstanceId(this.getInstanceId());
            backupSet.set_type_(EntityType.INSTANCE_ENTITY);
            backupSet.setClientId(this.getClientId());

            dbArchiveContentPanel = new DatabaseArchiveContentPanel(getContext(),
                    this.subClientNode.getDBArchiveContentXML(), this,
                    this.subClientNode.getEntity(),
                    isSimplifiedArchivingSubclient());
            dbArchiveContentPanel.addSimplifiedArchivingListerner(this);
            tabbedPane.add(StringBank.DB_Archive_Content, dbArchiveContentPanel);
        } else if (!this.subClientNode.isOnDemand()) {
            tabbedPane.add(StringBank.CONTENT, content);
        }
        // The layout is set even when the Content tab is not added, because the rows below are
        // still added to this panel.
        content.setLayout(new GridBagLayout());

        GridBagConstraints contraint5 = new GridBagConstraints();
        contraint5.gridwidth = GridBagConstraints.REMAINDER;
        contraint5.weightx = 1.0;
        contraint5.fill = GridBagConstraints.HORIZONTAL;
        contraint5.anchor = GridBagConstraints.WEST;
        contraint5.insets = new Insets(7, 15, 7, 20);

        // For the HANA group the content tab shows only read-only labels. The whole else branch
        // below is skipped, so these subclients get no Advanced tab, no mode radios and no
        // setOffline or setCum call.
        if (GUIMessage.isSapHANAGroup(this.getAppTypeId())) {
            //Backup mode panel
            LayoutUtils.addRow(content, new JLabel());
            LayoutUtils.addRow(content, backupMode, new JSLabel(
                    DialogStringBank.Online_Database.getI18n()));

            if (this.subClientNode.getParent() instanceof HanaBackupsetNode) {

                // Tenant database / system database row
                String backupset_info = SapStringBank.Tenant_Db.getI18n()
                        + CteStringBank.COLON.getI18n();

                // The system database backup set changes the row label from the tenant text to the
                // database-name text.
                if (this.subClientNode.getEntity().getBackupsetName()
                        .equals("SYSTEMDB")) {
                    backupset_info = PostgresqlStringBank.databaseName7.getI18n();
                }

                LayoutUtils.addRow(content, new JLabel(backupset_info),
                        new JSLabel(this.subClientNode.getEntity()
                                .getBackupsetName()));
            }
            LayoutUtils.fillRemaining(content);
        } else {
            content.add(selectiveOnlineFull, contraint5);
            // The backup device row is shown only for SAP app types, and the two volume radios are
            // added only for clients that pass is10OrMoreRecentClient.
            if (GUIMessage.isSAPApptype(this.getAppTypeId())) {
                JPanel uti_panel = new JPanel(new GridLayout(0, 4));
                uti_panel.add(backupDeviceLb);
                uti_panel.add(uti_FileRb);
                uti_panel.add(rman_utilRb);
                uti_panel.add(util_file_onlineRb);
                uti_panel.add(new JPanel());

                if (ClientsUtil.getInstance(getContext())
                        .is10OrMoreRecentClient(
                                this.subClientNode.getClientId())) {
                    uti_panel.add(uti_VolRb);
                    uti_panel.add(uti_Vol_onlineRb);
                }

                if (!isEditingSubclient()) {
                }
                // When the snap option is on, rman_util is disabled; init has already moved the
                // selection off it.
                if (this.subClientNode.isSnapOptionEnabled()) {
                    rman_utilRb.setEnabled(false);
                }
                content.add(uti_panel, contraint5);
            }

            // The Data checkbox sits to the left of the titled Data box, and the box stretches to
            // fill the rest of the row.
            JPanel backuSetPanel = new JPanel(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.NORTHWEST;
            constraints.insets = new Insets(0, 0, 0, 0);
            backuSetPanel.add(dataCheckBox, constraints);
            constraints.weightx = 1.0;
            constraints.fill = GridBagConstraints.BOTH;
            backuSetPanel.add(data, constraints);
            content.add(backuSetPanel, contraint5);

            JPanel enablePanel = new JPanel(new GridLayout(0, 2));

            if (!GUIMessage.isSAPApptype(this.getAppTypeId())) {
                enablePanel.add(backupControll);
                enablePanel.add(backupSPFile);
            }

            // The recovery-area option appears only for non-SAP clients that pass
            // is70OrMoreRecentClient.
            if (ClientsUtil.getInstance(getContext())
                    .is70OrMoreRecentClient(getClientId())
                    && !GUIMessage.isSAPApptype(this.getAppTypeId())) {
                enablePanel.add(protectCb);
            }

            // Uses the isEditable state that init has already applied, together with the snap
            // image copy flag and the version.
            enableDisableBackupSPFile();
            content.add(enablePanel, contraint5);

            contraint5.weighty = 1.0;
            contraint5.fill = GridBagConstraints.BOTH;
            content.add(new JPanel(), contraint5);
            contraint5.weighty = 0.0;
            contraint5.fill = GridBagConstraints.HORIZONTAL;

            dataCheckBox.addActionListener(this);

            selectiveOnlineFull.setMnemonic('N');
            selectiveOnlineFull.addActionListener(this);

            data.setLayout(new GridBagLayout());
            data.setBorder(BorderFactory.createTitledBorder(StringBank.DATA_1
                    .getI18n()));

            JPanel temp = new JPanel(new GridLayout(0, 3));
            temp.add(backupMode);
            temp.add(onlineDb);
            temp.add(offlineDb);
            temp.add(new JPanel());
            temp.add(onlineSub);

            // The consistent online mode is offered only for app type 61 on clients that pass
            // is11OrMoreRecentClient. Elsewhere it stays in the button group but is never shown.
            if (61 == getAppTypeId()) {
                if (ClientsUtil.getInstance(getContext())
                        .is11OrMoreRecentClient(getClientId())) {
                    temp.add(onlineCon);
                }
            }

            data.add(temp, contraint5);

            JPanel tableViewPanel = new JPanel(new GridBagLayout());
            GridBagConstraints contraintTVP = new GridBagConstraints();
            contraintTVP.anchor = GridBagConstraints.WEST;
            contraintTVP.insets = new Insets(0, 0, 0, 5);
            tableViewPanel.add(tableViewLb, contraintTVP);
            contraintTVP.anchor = GridBagConstraints.EAST;
            contraintTVP.weightx = 1.0;
            contraintTVP.insets = new Insets(0, 5, 0, 0);
            tableViewPanel.add(editBt, contraintTVP);
            data.add(tableViewPanel, contraint5);
            // configPanel was created in init. Its preferred size is fixed after it is added so
            // the Data box does not grow with the content list.
            data.add(configPanel, contraint5);
            configPanel.setPreferredSize(new Dimension(365, 194));
            JSLabel noteMessage = new JSLabel(
                    DialogStringBank.dialog_OSubClientPropertyDialog_key36
                            .getI18n());
            data.add(noteMessage, contraint5);

            editBt.addActionListener(this);
            offlineDb.addActionListener(this);
            backupControll.addActionListener(this);
            protectCb.addActionListener(this);

            editBt.setMnemonic('R');
            onlineDb.setMnemonic('D');
            onlineSub.setMnemonic('S');
            offlineDb.setMnemonic('O');
            onlineCon.setMnemonic('C');

            ButtonGroup group = new ButtonGroup();
            group.add(onlineDb);
            group.add(onlineSub);
            group.add(onlineCon);
            group.add(offlineDb);
            onlineDb.addActionListener(this);
            offlineDb.addActionListener(this);
            onlineSub.addActionListener(this);
            onlineCon.addActionListener(this);

            ButtonGroup buttonGroup = new ButtonGroup();
            buttonGroup.add(uti_FileRb);
            buttonGroup.add(rman_utilRb);
            buttonGroup.add(util_file_onlineRb);
            buttonGroup.add(uti_VolRb);
            buttonGroup.add(uti_Vol_onlineRb);
            // Applies the initial enable state implied by the data checkbox that init set. It runs
            // only after configPanel and the radios are wired, because it goes through checkData.
            dataCheckAction();

            // The Advanced tab is added only for non-SAP, non-on-demand, non-archive subclients.
            // Its panels are still built below in every other case, and their values still reach
            // the getters.
            if (!GUIMessage.isSAPApptype(this.getAppTypeId())
                    && !this.subClientNode.isOnDemand() && !this.subClientNode.isDBArchiveSubClient()) {
                tabbedPane.add(StringBank.ADVANCED, backupPanel);
            }

            backupPanel.setLayout(new BorderLayout());
            advancedTab = new CVTabbedPane();
            backupPanel.add(advancedTab);
            JPanel optionsPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(optionsPanel, auxiliaryArgument);
            LayoutUtils.addRow(optionsPanel, (JComponent) Box.createVerticalStrut(15));
            LayoutUtils.addRow(optionsPanel, commonArgument);
            LayoutUtils.fillRemaining(optionsPanel);
            advancedTab.add(StringBank.BACKUP_ARGUMENTS, backupArgument);
            advancedTab.add(DialogStringBank.Offline_Arguments, offlineArgument);
            advancedTab.add(StringBank.OPTIONS_1, optionsPanel);
            if (!GUIMessage.isSAPApptype(this.getAppTypeId())
                    && !this.subClientNode.isOnDemand() && !this.subClientNode.isDBArchiveSubClient()) {
                Utils.addRow(optionsPanel, new JComponent[]{excludeSLA}, 20);
            }

            backupArgument.setLayout(new GridBagLayout());
            JPanel rmanPanel = new JPanel(new GridBagLayout());
            rmanPanel.setBorder(BorderFactory.createTitledBorder(StringBank.RMAN_Multiplexing
                    .getI18n()));
            LayoutUtils.addRow(rmanPanel, new JComponent[]{dataBFSLb, dataBFSTf}, false);
            LayoutUtils.addRow(rmanPanel, new JComponent[]{archiveBFSLb, archiveBFSTf}, false);
            LayoutUtils.addRow(rmanPanel, new JComponent[]{maxOpenFilesLb, maxOpenFilesTf}, false);
            LayoutUtils.fillRemaining(rmanPanel);
            LayoutUtils.addRow(backupArgument, rmanPanel);
            LayoutUtils.addRow(backupArgument, maxBackupSetSizePanel);

            JPanel oracleTagPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
            oracleTagPanel.add(tagLb);
            oracleTagPanel.add(Box.createHorizontalStrut(15));
            oracleTagPanel.add(tagTf);
            tagTf.setColumns(52);
            LayoutUtils.addRow(backupArgument, oracleTagPanel);

            // The ignore-destinations checkbox is shown only for clients that fail
            // is70OrMoreRecentClient, which is the reverse of the protectCb and useSQLConnect
            // rows.
            if (!ClientsUtil.getInstance(getContext())
                    .is70OrMoreRecentClient(getClientId())) {
                LayoutUtils.addRow(backupArgument, ignoreCb);
            }
            LayoutUtils.fillRemaining(backupArgument);

            offlineArgument.setLayout(new GridBagLayout());
            LayoutUtils.addRow(offlineArgument, enableOfflineDatabasesNote);

            TogglePanel togglePanel = new TogglePanel(lightsout);
            TogglePanel panel4Warning = new TogglePanel(warningCx);
            panel4Warning.setBorder(new EmptyBorder(0, 0, 0, 0));

            // Pinning each numeric field's preferred size to its current value keeps GridBag from
            // resizing it as text changes. tries and sleep reuse the delay field's size so their
            // columns line up.
            delayMinTf.setPreferredSize(delayMinTf.getPreferredSize());
            LayoutUtils.addRow(panel4Warning, new JComponent[]{delayMinLb, delayMinTf, (JComponent) Box.createHorizontalStrut(166)}, 10, 5);

            panel4Warning.setPreferredSize(panel4Warning.getPreferredSize());
            LayoutUtils.addRowWithoutInsets(togglePanel, null, panel4Warning, false);

            // App type 80 omits the tries and sleep rows. Their fields still exist, so their
            // getters return the values that init loaded.
            if (getAppTypeId() != 80) {

                JPanel tries = new JPanel(new GridBagLayout());
                tries.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
                triesSecTf.setPreferredSize(delayMinTf.getPreferredSize());
                LayoutUtils.addRow(tries, new JComponent[]{triesSecLb, triesSecTf}, false);
                tries.setMinimumSize(tries.getPreferredSize());
                LayoutUtils.addRow(togglePanel, new JComponent[]{tries}, false);

                JPanel sleepMinSecPanel = new JPanel(new GridBagLayout());
                sleepMinSecPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Sleep_Time_Between_Retries.getI18n()));
                sleepMinTf.setPreferredSize(delayMinTf.getPreferredSize());
                sleepSecTf.setPreferredSize(delayMinTf.getPreferredSize());
                LayoutUtils.addRow(sleepMinSecPanel, new JComponent[]{sleepMinLb, sleepMinTf, (JComponent) Box.createHorizontalStrut(75), sleepSecLb, sleepSecTf, (JComponent) Box.createHorizontalStrut(174)}, false);
                sleepMinSecPanel.setPreferredSize(panel4Warning.getPreferredSize());
                LayoutUtils.addRowWithoutInsets(togglePanel, null, sleepMinSecPanel, false);
            }

            if (ClientsUtil.getInstance(getContext())
                    .is70OrMoreRecentClient(getClientId())) {
                LayoutUtils.addRow(togglePanel, new JComponent[]{useSQLConnect}, false);
            }
            startupFileTf.setPreferredSize(new Dimension(385, 20));
            startupFileBt.setBounds(290, 75, 84, 24);
            LayoutUtils.addRow(togglePanel, new JComponent[]{startupFile}, false);
            LayoutUtils.addRow(togglePanel, new JComponent[]{startupFileTf, startupFileBt}, false);
            LayoutUtils.fillRemaining(togglePanel);
            LayoutUtils.addRow(offlineArgument, togglePanel);
            Utils.fillRemaining(offlineArgument);

            auxiliaryArgument.setLayout(new GridBagLayout());
            auxiliaryArgument.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Auxiliary_Arguments.getI18n()));
            LayoutUtils.addRow(auxiliaryArgument, skipReadOnly);
            LayoutUtils.addRow(auxiliaryArgument, skipOffline);

            commonArgument.setLayout(new GridBagLayout());
            commonArgument.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Common_Arguments.getI18n()));
            LayoutUtils.addRow(commonArgument, validateCx);
            // Table browse is offered only for clients that pass is80OrMoreRecentClient, which
            // matches isEnableTableBrowse returning false for all others.
            if (ClientsUtil.getInstance(getContext())
                    .is80OrMoreRecentClient(
                            this.subClientNode.getClientId())) {
                LayoutUtils.addRow(commonArgument, enableTableBrowseCb);
            }

            // Merging incrementals is disabled for clients that fail is10OrMoreRecentClient but
            // stays visible.
            if (ClientsUtil.getInstance(getContext())
                    .is10OrMoreRecentClient(
                            this.subClientNode.getClientId())) {

            } else {
                mergeIncrementals.setEnabled(false);
            }
            mergeIncrementals.addActionListener(this);
            LayoutUtils.addRow(commonArgument, mergeIncrementals);
            LayoutUtils.addRow(commonArgument, skipInaccess);
            LayoutUtils.addRow(commonArgument, resynCatalog);
            LayoutUtils.addRow(commonArgument, resynWarning);

            resynWarning.setColumns(30);
            resynWarning.setFont(new Font("Dialog", Font.PLAIN, 10));
            tagLb.setDisplayedMnemonic('O');
            ignoreCb.setMnemonic('G');
            protectCb.setMnemonic('P');

            dataBFSLb.setDisplayedMnemonic('D');
            dataBFSLb.setLabelFor(dataBFSTf);
            archiveBFSLb.setDisplayedMnemonic('F');
            archiveBFSLb.setLabelFor(archiveBFSTf);

            enableTableBrowseCb.setMnemonic('T');
            resynCatalog.setMnemonic('R');
            mergeIncrementals.setMnemonic('M');

            startupFile.setDisplayedMnemonic('T');
            startupFile.setLabelFor(startupFileTf);
            lightsout.setMnemonic('L');
            skipReadOnly.setMnemonic('S');
            skipOffline.setMnemonic('K');
            skipInaccess.setMnemonic('P');

            lightsout.addItemListener(this);
            startupFileBt.addActionListener(this);

            // protectCb also calls this dialog's actionPerformed, so a click recomputes the
            // archive BFS fields through both paths.
            protectCb.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    updateArchiveBFSComponents();
                }
            });

            validateCx.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Not checking the table browse checkbox if data validate option selected
                    handleTableBrowseOption();
                }

            });

            // Brings the offline, lights-out and archive log controls in line with the mode that
            // init selected.
            setOffline();
            setCum();
        }

        impersonationPanel = new PrePostUserPanel(getContext(), this.subClientNode.getUserNameItem(), 175, 3);
        OApplicationNode oApplicationNode = (OApplicationNode) (Object) this.subClientNode
                .getApplicationNode();

        tabbedPane.add(StringBank.PRE_POST_PROCESS, prePost);

        prePost.setLayout(new GridBagLayout());
        GridBagConstraints contraint7 = new GridBagConstraints();
        contraint7.gridwidth = GridBagConstraints.REMAINDER;
        contraint7.weightx = 1.0;
        contraint7.anchor = GridBagConstraints.WEST;
        contraint7.insets = new Insets(8, 15, 3, 20);

        GridBagConstraints contraint8 = new GridBagConstraints();
        contraint8.anchor = GridBagConstraints.EAST;
        contraint8.insets = new Insets(4, 35, 7, 5);

        GridBagConstraints contraint9 = new GridBagConstraints();
        contraint9.gridwidth = GridBagConstraints.REMAINDER;
        contraint9.weightx = 1.0;
        contraint9.anchor = GridBagConstraints.WEST;
        contraint9.insets = new Insets(4, 5, 7, 20);

        prePost.add(preLb, contraint7);
        prePost.add(preTf, contraint8);
        preTf.setPreferredSize(new Dimension(200, 24));
        prePost.add(preBt, contraint9);

        prePost.add(postLb, contraint7);
        prePost.add(postTf, contraint8);
        postTf.setPreferredSize(new Dimension(200, 24));
        prePost.add(postBt, contraint9);

        prePost.add(runPostBackup, contraint7);

        // The client node is looked up only to decide whether the snap process rows are shown. A
        // missing node hides them.
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
                getClientId());

        // The snap process rows appear only when the client's snap backups flag is 1 and the
        // subclient is not a database archive one.
        if (null != clientNode && 1 == clientNode.getEnableSnapBackups() && !this.subClientNode.isDBArchiveSubClient()) {
            ButtonGroup preSnapButtonGroup = new ButtonGroup();
            preSnapButtonGroup.add(preSnapOnSourceRB);
            preSnapButtonGroup.add(preSnapOnProxyRB);

            ButtonGroup postSnapButtonGroup = new ButtonGroup();
            postSnapButtonGroup.add(postSnapOnSourceRB);
            postSnapButtonGroup.add(postSnapOnProxyRB);

            JLabel45.setText(DialogStringBank.PreSnap_process7.getI18n());
            JLabel45.setLabelFor(txtPreSnap);
            JLabel45.setDisplayedMnemonic('R');
            prePost.add(JLabel45, contraint7);
            prePost.add(txtPreSnap, contraint8);
            txtPreSnap.setPreferredSize(new Dimension(200, 24));
            prePost.add(preSnapBrowseButton, contraint9);
            preSnapBrowseButton.addActionListener(this);

            GridBagConstraints constraintsOnProxy1 = new GridBagConstraints();
            constraintsOnProxy1.fill = GridBagConstraints.HORIZONTAL;
            constraintsOnProxy1.anchor = GridBagConstraints.WEST;
            constraintsOnProxy1.insets = new Insets(1, 20, 0, 10);
            prePost.add(preSnapOnSourceRB, constraintsOnProxy1);

            GridBagConstraints constraintsOnProxy2 = new GridBagConstraints();
            constraintsOnProxy2.gridwidth = GridBagConstraints.REMAINDER;
            constraintsOnProxy2.anchor = GridBagConstraints.WEST;
            constraintsOnProxy2.fill = GridBagConstraints.HORIZONTAL;
            constraintsOnProxy2.insets = new Insets(1, 10, 0, 20);
            prePost.add(preSnapOnProxyRB, constraintsOnProxy2);

            JLabel46.setText(DialogStringBank.PostSnap_process7.getI18n());
            JLabel46.setLabelFor(txtPostSnap);
            JLabel46.setDisplayedMnemonic('O');
            prePost.add(JLabel46, contraint7);
            prePost.add(txtPostSnap, contraint8);
            txtPostSnap.setPreferredSize(new Dimension(200, 24));
            prePost.add(postSnapBrowseButton, contraint9);
            postSnapBrowseButton.addActionListener(this);

            GridBagConstraints constraintsOnProxy3 = new GridBagConstraints();
            constraintsOnProxy3.fill = GridBagConstraints.HORIZONTAL;
            constraintsOnProxy3.anchor = GridBagConstraints.WEST;
            constraintsOnProxy3.insets = new Insets(1, 20, 0, 10);
            prePost.add(postSnapOnSourceRB, constraintsOnProxy3);

            GridBagConstraints constraintsOnProxy4 = new GridBagConstraints();
            constraintsOnProxy4.gridwidth = GridBagConstraints.REMAINDER;
            constraintsOnProxy4.anchor = GridBagConstraints.WEST;
            constraintsOnProxy4.fill = GridBagConstraints.HORIZONTAL;
            constraintsOnProxy4.insets = new Insets(1, 10, 0, 20);
            prePost.add(postSnapOnProxyRB, constraintsOnProxy4);
        }

        final JSLabel runAsLabel = impersonationPanel.getRunAsLabel();
        final JSLabel impersonationModeLabel = impersonationPanel.getImpersonationModeLabel();
        final JButton changeUserButton = impersonationPanel.getChangeUserButton();
        // The PDB check makes a server query, so it runs only for app type 61, where
        // dataCheckAction uses it.
        if (getAppTypeId() == 61) {
            isSapForOraclePDBInstance = isSapForOraclePDBInstance();
        }
        isWindowsRac = getAppTypeId() == 80 ? isWindowsRac() : false;
        // The run-as row is shown under exactly the conditions in which validatePrePost demands a
        // user: not app type 135, and either a Windows RAC instance, app type 61, or a browse app
        // type other than 2. Inside this block the local JPanel shadows the impersonationPanel
        // field.
        if (getAppTypeId() != 135 && ((isWindowsRac) || (getAppTypeId() == 61) || (oApplicationNode.getOracleClientBrowseAppTypeId() != 2))) {
            JPanel impersonationPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
            impersonationPanel.add(Box.createHorizontalStrut(15));
            impersonationPanel.add(runAsLabel);
            impersonationPanel.add(Box.createHorizontalStrut(10));
            impersonationPanel.add(impersonationModeLabel);
            impersonationPanel.add(Box.createHorizontalGlue());
            impersonationPanel.add(changeUserButton);
            impersonationPanel.add(Box.createHorizontalStrut(10));
            prePost.add(impersonationPanel, contraint9);
        }

        contraint9.weighty = 1.0;
        contraint9.fill = GridBagConstraints.BOTH;
        prePost.add(new JPanel(), contraint9);
        contraint9.weighty = 0.0;
        contraint9.fill = GridBagConstraints.NONE;

        preLb.setDisplayedMnemonic('P');
        preLb.setLabelFor(preTf);
        preBt.setMnemonic('B');
        preBt.addActionListener(this);
        postLb.setDisplayedMnemonic('O');
        postLb.setLabelFor(postTf);
        postBt.setMnemonic('R');
        postBt.addActionListener(this);

        tabbedPane.add(StringBank.STORAGE_DEVICE, newspPanel);
        // Local is a clone, so edits in DataPathsDialog can be compared with the server copy when
        // saveChange runs. When the node has no items, both start as new empty objects.
        if ((appToDataPathItemsFromServer = this.subClientNode.getAppToDataPathItemsFromServer()) != null) {
            appToDataPathItemsLocal = (AppToDataPathItems) appToDataPathItemsFromServer
                    .clone();
        } else {
            appToDataPathItemsFromServer = new AppToDataPathItems();
            appToDataPathItemsLocal = new AppToDataPathItems();
        }

        // For the HANA group the activity panel also takes the exclude-from-SLA flag, and
        // getExcludeFromSLA reads it back from there. For other subclients the flag goes to the
        // excludeSLA checkbox.
        if (GUIMessage.isSapHANAGroup(this.getAppTypeId())) {
            m_activityControllPanel = new SubclientActivityControlPanel(
                    CvEntity.getAppIdItem(this.subClientNode),
                    this.subClientNode.getActivityControll(),
                    this.subClientNode.getExcludeFromSLA(),
                    this.subClientNode.getEnableSubclientActivityAfterDelay());
        } else {
            m_activityControllPanel = new SubclientActivityControlPanel(
                    CvEntity.getAppIdItem(this.subClientNode),
                    this.subClientNode.getActivityControll(),
                    this.subClientNode.getEnableSubclientActivityAfterDelay());
        }

        if (GUIMessage.isSapHANAGroup(this.getAppTypeId())) {
            m_activityControllPanel.setExcludeFromSLA(this.subClientNode
                    .getExcludeFromSLA());
        } else {
            this.excludeSLA.setSelected(this.subClientNode.getExcludeFromSLA());
        }

        // The encryption panel is always created, but it is added as a tab only when encryption is
        // licensed. getEncryptionType reads it in either case.
        m_encryptionPanel = new EncryptionPanel(
                CvEntity.getAppIdItem(this.subClientNode),
                this.subClientNode.getEncryptionType());
        tabbedPane
                .add(StringBank.ACTIVITY_CONTROL, m_activityControllPanel);

        // For a database archive subclient, activity control can be changed only while editing an
        // existing subclient.
        if (this.subClientNode.isDBArchiveSubClient()) {
            tabbedPane.setEnabledAt(
                    tabbedPane.indexOfTab(StringBank.ACTIVITY_CONTROL.getI18n()),
                    isEditingSubclient());
        }

        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            tabbedPane.add(
                    StringBank.ENCRYPTION_1,
                    m_encryptionPanel);
            setEncryptionPanelAdded(true);

            // Disable encryption panel if encryption option is not
            // enabled for this client

            if (!ClientsNode.instance(getContext())
                    .isEncryptionEnabledForClientWithID(
                            getClientId())) {
                int indexOfTab = tabbedPane
                        .indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(indexOfTab, false);
            }
        }

        newspPanel.setClientIdNameItem(new IdNameItem(this.subClientNode
                .getClientId(), ""));
        newspPanel.setAppId(CvEntity.getAppIdItem(this.subClientNode));
        // On-demand subclients get no data storage policy panel, so createStoragePolicyPanel does
        // not run and dataStreamPanel stays null.
        if (!this.subClientNode.isOnDemand()) {
            newspPanel.setPanelList(StringBank.DATA_STORAGE_POLICY_1,
                    createStoragePolicyPanel(), 0);
        }

        newspPanel
                .setSoftwareCompression(this.subClientNode.getCompressionWhere());
        newspPanel
                .setSingleInstancingOption(this.subClientNode
                        .getSingleInstancingWhere());
        newspPanel.setNetworkAgent(this.subClientNode.getNetworkAgents());
        newspPanel.setNetworkThrottle(this.subClientNode.getNetworkThrottle());
        newspPanel.setBufferSize(this.subClientNode.getBufferSize());

        // This index tells the storage panel where the compression sub-panel goes: 1 after the
        // data storage policy panel, or 0 when that panel is absent.
        int TabIndex = 1;
        if (this.subClientNode.isOnDemand()) {
            TabIndex = 0; // Data storage tab is removed for On-Demand
        }
        newspPanel.setSoftwareCompressionPanelIndex(TabIndex);
        newspPanel.setDbArchiveSubcleint(this.subClientNode.isDBArchiveSubClient());
        newspPanel.addPanelsToTab();

        archiveStorageLb.setBounds(22, 92, 200, 24);
        archiveStorageCombo.setBounds(42, 122, 200, 24);
        archiveStorageBt.setBounds(252, 122, 94, 24);
        dataStorageLb.setDisplayedMnemonic('D');
        dataStorageLb.setLabelFor(dataStorageCombo);
        dataStorageBt.setMnemonic('V');
        dataStorageCombo.setEditable(false);

        archiveStorageLb.setDisplayedMnemonic('A');
        archiveStorageLb.setLabelFor(archiveStorageCombo);
        archiveStorageCombo.addActionListener(this);
        archiveStorageBt.addActionListener(this);
        archiveStorageBt.setMnemonic('N');

        setSelectiveOnlineFull();

        // A snap proxy panel is built only for subclients that are not on-demand, on clients that
        // pass is80OrMoreRecentClient, with a nonzero client id.
        if (!this.subClientNode.isOnDemand() && ClientsUtil
                .getInstance(getContext()).is80OrMoreRecentClient(this.subClientNode.getClientId())) {

            IDataService service = DataService.getInstance(getContext()).getDataService();
            if (this.subClientNode.getClientId() != 0) {

                IClient client = null;
                int reListId = 0;
                oracleRACPhysicalClients = new ArrayList<IdNameItem>();
                // dataStreamPanel exists here only if createStoragePolicyPanel ran for app type
                // 80. Instances without a client are skipped.
                if (getAppTypeId() == 80 && dataStreamPanel != null) {
                    List<OracleInstance> instances = (List<OracleInstance>) (List) dataStreamPanel
                            .getPhysicalInstances();
                    for (OracleInstance instance : instances) {
                        if (instance != null && instance.getClient() != null) {
                            client = service.getClient(instance
                                    .getClient().getId());
                            oracleRACPhysicalClients.add(new IdNameItem(client
                                    .getId(), client.getName()));
                        }
                    }
                }

                client = service.getClient(this.subClientNode.getClientId());
                // The panel needs client snap backups set to 1 or a NetApp snap license, a client
                // for which isWindows10Client is false, and a subclient that is not a database
                // archive one.
                if ((client.getEnableSnapBackups() == 1 || LicenseType
                        .isNetAppSnapPresent())
                        && !isWindows10Client(client)
                        && !this.subClientNode.isDBArchiveSubClient()) {

                    SnapProxyDTO snapProxyDTO = new SnapProxyDTO();
                    snapProxyDTO.oracleRACPhysicalClients = oracleRACPhysicalClients;
                    snapProxyPanel = new SnapProxyPanel(snapProxyDTO,
                            this.subClientNode, this);
                    // The tab is shown only when array management is enabled for the Java GUI. The
                    // panel is still created, so its listeners, validation and flag bits apply in
                    // both cases.
                    if (true == Utilities.showArrayManagementOnJavaGUI()) {
                        tabbedPane.add(
                                DialogStringBank.Snap_Protect_Operations,
                                snapProxyPanel);
                    }
                    snapProxyPanel
                            .addSnapCheckItemListener(new SnapCheckEnableItemListener());
                    snapProxyPanel
                            .addVolumnCopyListener(new SnapCheckEnableItemListener());
                    snapProxyPanel
                            .addUseVssItemListener(new UseVssItemListener());
                    // setSP fills the combo on a background job, so the combo may still be empty
                    // here. In that case the same update arrives later, when setSP fires
                    // dataComboAction.
                    if (dataStorageCombo.getSelectedItem() != null &&
                            dataStorageCombo.getSelectedItem() instanceof DeviceNode) {
                        this.snapProxyPanel
                                .dataStoragePolicyChangedForLREP((DeviceNode) dataStorageCombo
                                        .getSelectedItem());
                    }

                    // When data backup is on, online subset mode disables VSS.
                    if (dataCheckBox.isSelected()) {
                        this.snapProxyPanel
                                .enableUseVss(!onlineSub.isSelected());
                    }
                }
            }
        }

        // if the subclient is a database archive subclient
        if (this.subClientNode.isDBArchiveSubClient()) {
            databaseArchivePanel = new DatabaseArchiveConfigPanel(
                    this.subClientNode.getEntity(),
                    this.subClientNode.getDatabaseArchiveOptions(), this.getContext(), trigger);

            if (dbArchiveContentPanel != null) {
                dbArchiveContentPanel.addSimplifiedArchivingListerner(databaseArchivePanel);
            }
            tabbedPane.add(StringBank.ArchiveOptions, databaseArchivePanel);
        }

        // The logs backup tab exists only for subclients that are not on-demand, not database
        // archive and not in the HANA group. The listener setup that follows depends on this tab
        // being built.
        if (!this.subClientNode.isOnDemand() && !this.subClientNode.isDBArchiveSubClient()) {
            if (!GUIMessage.isSapHANAGroup(this.getAppTypeId())) {
                tabbedPane.addTab(DialogStringBank.Logs_Backup, archLogDestPanel.createLogsBackupPanel());
                archLogDestPanel.intArchiveDestPanel(offlineDb.isSelected());
                archLogDestPanel.addUseRmanLogBackupItemListener(new UseRmanLogBackupItemListener());
                archLogDestPanel.updateViewfromSubclient();
                archLogDestPanel.addBackupLogCheckItemListener(new BackupLogEnableItemListener());
                // Switching the current log is offered only when data backup is off and archive
                // log backup is on.
                archLogDestPanel.enableDisableSwitchCurrentLog(!dataCheckBox.isSelected() && archLogDestPanel.isBackupLogSelected());
                setUseRmanLogBackup();
                enableDisableUseRmanLogBackup();
            }
        }

        // Visiting tab index 1 or 4 registers interest in the content or storage job through
        // startEndC or startEndS. Each counter's page flag means only the first visit counts, and
        // a busy cursor shows only if its job is still running.
        if (!this.subClientNode.isOnDemand()) {
            tabbedPane.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    if (tabbedPane.getSelectedIndex() == 1) {
                        startEndC(true);
                    } else if (tabbedPane.getSelectedIndex() == 4) {
                        startEndS(true);
                    }
                }
            });
        }
        if (getAppTypeId() != 80 && !this.subClientNode.isOnDemand()) {
        }

        scriptPreviewButton.addActionListener(this);
        // setBackupLog aligns the archive BFS fields and the second-copy checkbox with the archive
        // log state. updateStream(false) then clamps the stream field to the current policy.
        setBackupLog();
        updateStream(false);

        // The help IDs are assigned by tab index, so this call must come after every tab has been
        // added.
        createHelpLinks();
        setEditable(editable);
        archLogDestPanel.setArchiveLogSecondCopyCb(this.subClientNode.isArchiveLogSecondCopy());
        // Registered after construction so the initial selections made above do not trigger it.
        // offlineChecks is then run once by hand.
        offlineDb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                offlineChecks();
            }
        });

        offlineChecks();
        handleTableBrowseOption();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Returns true for a Windows client for which is90Client or is80Client is true. Such clients
     * get no snap proxy panel.
     */
    private boolean isWindows10Client(IClient client) {
        if (GUIMessage.isWindowsOS(client.getOsType())
                && (ClientsUtil.getInstance(getContext()).is90Client(subClientNode.getClientId())
                        || ClientsUtil.getInstance(getContext()).is80Client(subClientNode.getClientId()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Protected hook called whenever offlineDb's state changes. Here it only recomputes the table
     * browse option.
     */
    protected void offlineChecks() {

        handleTableBrowseOption();
    }

    /**
     * A positive id marks an existing subclient; a new one has an id of 0 or less, and a null node
     * counts as not editing.
     */
    private boolean isEditingSubclient() {
        if (subClientNode == null)
            return false;

        return (subClientNode.getId() > 0);
    }

    /**
     * Help IDs are handed to tabs in the order they are expected to appear, and on-demand
     * subclients skip the content and backup-argument IDs. The logs backup ID for app type 80 is
     * pinned to index 7 rather than counted.
     */
    private void createHelpLinks() {
        createHelpBroker(Utilities.ORACLEHELPMODULE);

        int i = 0;
        addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        if (!this.subClientNode.isOnDemand())
            addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
        if (!this.subClientNode.isOnDemand())
            addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(BackupArguments)");
        addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(Pre/Post)");
        if (!this.subClientNode.isOnDemand())
            addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
        else
            addIDForTab(i++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
        addIDForTab(i++,
                "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");

        if (isEncryptionPanelAdded()) {
            addIDForTab(i++,
                    "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        }
        if (getAppTypeId() == 80
                && !this.subClientNode.isOnDemand())
            addIDForTab(7, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubclientProperties(LogsBackup)");

        enableHelpKey(0);

        // Switching sub-tabs inside the storage panel rewrites the help ID of top-level index 4.
        // Sub-tab 1 maps to the pipeline page, and every other sub-tab maps to the storage device
        // page.
        final JTabbedPane tabPanel = newspPanel.getTabbedPanel();
        tabPanel.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                int tabIndex = 4;
                switch (tabPanel.getSelectedIndex()) {
                    case 0:
                        addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                        break;
                    case 1:
                        addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                        break;
                    default:
                        addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                }

            }
        });

    }

    /**
     * Called once from the constructor for subclients that are not on-demand. The combo is usually
     * still empty at that point because setSP runs in the background, so maxStreams is often 0
     * until dataComboAction sets the real maximum.
     */
    protected JPanel createStoragePolicyPanel() {
        storagePolicyPanel.setLayout(new GridBagLayout());

        Utils.addRow(storagePolicyPanel, null, dataStorageLb);
        Utils.addRow(storagePolicyPanel, dataStorageCombo, dataspDataPathButton);
        Utils.addRow(storagePolicyPanel, null, m_incrementalstoragePolicyLabel);
        Utils.addRow(storagePolicyPanel, m_incrementalstoragePolicyLabelVal,
                m_incrshowDataPaths);
        int maxStreams = 0;
        final DeviceNode selectedItem = (DeviceNode) dataStorageCombo
                .getSelectedItem();
        if (selectedItem != null) {
            maxStreams = selectedItem.getNoOfStreams();
        }
        if (getAppTypeId() == 80) {
            Utils.addRow(storagePolicyPanel, null, dataStreamLb);
            Utils.addRow(
                    storagePolicyPanel,
                    null,
                    dataStreamPanel = createInstanceStreamPanel(
                            this.subClientNode.getDataStreamAllocated(),
                            maxStreams), true);
            Utils.addRow(storagePolicyPanel, dataThresholdCh, dataStreamTf);
            // The threshold box starts checked when the node's saved data stream count is
            // positive.
            dataThresholdCh.setSelected(this.subClientNode.getDataStream() > 0);
        } else
            Utils.addRow(storagePolicyPanel, dataStreamLb, dataStreamTf);

        dataStorageCombo.setPreferredSize(new Dimension(300, 24));
        dataStreamTf.setPreferredSize(new Dimension(48, 24));
        Utils.fillRemaining(storagePolicyPanel);
        dataspDataPathButton.addActionListener(this);
        return storagePolicyPanel;
    }

    /**
     * The copy means the panel's additions and removals do not change the node's own map. The
     * values themselves are not copied.
     */
    private RACInstanceStreamPanel createInstanceStreamPanel(
            LinkedHashMap streamCounts, int maxStreams) {
        OInstanceNode instanceNode = (OInstanceNode) (Object) getParentOfClass(
                subClientNode, OInstanceNode.class);
        LinkedHashMap localStreamsCount = new LinkedHashMap(streamCounts);
        return new RACInstanceStreamPanel(instanceNode, localStreamsCount,
                maxStreams);
    }

    /**
     * Returns the node itself when it is an instance of type, otherwise climbs the parent chain,
     * and returns null after passing the root. For a subclient under an instance, type
     * OInstanceNode returns that instance.
     */
    private static TreeNode getParentOfClass(TreeNode node, Class type) {
        if (null != node) {
            if (type.equals(node.getClass()) || type.isInstance(node))
                return node;

            return getParentOfClass(node.getParent(), type);
        }

        return node;
    }

    /**
     * With isInst true, the node's saved stream count is restored without clamping, as setSP needs
     * when it first loads. With false, the current entry is clamped to the newly selected policy's
     * maximum.
     */
    void updateStream(boolean isInst) {
        try {
            int saved;
            if (isInst) {
                saved = 1;
                if (null != subClientNode)
                    saved = subClientNode.getDataStream();

            } else
                saved = dataStreamTf.getInt();
            dataStreamTf.setMinValue(1);

            DeviceNode selectedItem = (DeviceNode) dataStorageCombo
                    .getSelectedItem();
            if (selectedItem != null) {
                // For example, a policy with 4 streams whose primary copy has multiplexing factor
                // 3 allows 12, so with isInst false a saved 15 becomes 12.
                int noOfStreams = selectedItem.getNoOfStreams();
                // With multiplexing, the primary copy's multiplexing factor scales the max stream count
                if (selectedItem.isMultiplexingEnabled()
                        && selectedItem.getPrimaryCopy() != null) {
                    noOfStreams = selectedItem.getNoOfStreams()
                            * (selectedItem.getPrimaryCopy()
                            .getMultiplexingIdItem());
                }

                dataStreamTf.setMaxValue(noOfStreams);

                if (isInst) {
                    dataStreamTf.setInt(saved);
                } else {
                    dataStreamTf.setInt(Math.min(saved, noOfStreams));
                }

                dataStreamTf.setEnabled(true);
            } else {
                // With no policy selected, the field shows the node's saved count, allows one more
                // than that, and is disabled until a policy is chosen.
                dataStreamTf.setMaxValue((subClientNode.getDataStream()) + 1);
                dataStreamTf.setInt(subClientNode.getDataStream());
                dataStreamTf.setEnabled(false);

            }

            // Any exception is caught and ignored, so a failure part way leaves the later steps,
            // including this archive log update, not run.
            archLogDestPanel.updateStream(isInst);
        } catch (Exception e) {
        }
    }

    /**
     * Copies the node's saved settings into the controls and builds archLogDestPanel and
     * configPanel. The constructor's layout code relies on both. It ends by starting the content
     * and storage policy jobs and applying editability.
     */
    public void init(boolean isEditable) {
        if (subClientNode != null) {
            clientTf.setText(subClientNode.getClientName());
            iDATf.setText(subClientNode.getAppTypeName());
            instanceTf.setText(subClientNode.getInstanceName());
            subClientTf.setText(subClientNode.toString());

            archLogDestPanel = new OracleArchLogDestPanel(subClientNode);

            // The nearest instance node is used directly from here on, so a subclient with no
            // OInstanceNode ancestor cannot pass this point.
            OInstanceNode iNode = (OInstanceNode) (Object) getParentOfClass(
                    subClientNode, OInstanceNode.class);

            configPanel = new OConfigPanel(getContext(),
                    new IdNameItem(iNode.getClientId(), iNode
                            .getClientName()), new IdNameItem(iNode
                    .getAppTypeId(), iNode.getAppTypeName()), iNode
                    .getIdNameItem(), subClientNode.toString(), iNode
                    .getAllSubClientList(), false, iNode.getOraclePlugDb());

            // A default subclient on an instance with plug databases relabels the refresh button
            // as PDB discovery.
            if (iNode.getOraclePlugDb() > 0 && subClientNode.isDefault()) {
                editBt.setText(IdaStringBank.Discover_PDBs.getI18n());
            }

            // Data backup starts on and is turned off only for a saved online-subset mode whose
            // content list is empty.
            dataCheckBox.setSelected(true); //default to "Data" check state
            int backupMode = subClientNode.getBackupMode();
            if (backupMode == OSubClientNode.ONLINEDB)
                onlineDb.setSelected(true);
            else if (backupMode == OSubClientNode.ONLINECONSISTENT)
                onlineCon.setSelected(true);
            else if (backupMode == OSubClientNode.ONLINESUBSET) {
                onlineSub.setSelected(true);

                if (subClientNode.getDataContent().size() == 0)
                    dataCheckBox.setSelected(false);
            } else {
                offlineDb.setSelected(true);
            }

            int backupDevice = subClientNode.getBackupDevice();
            if (backupDevice == OSubClientNode.UTIL_FILE)
                uti_FileRb.setSelected(true);
            else if (backupDevice == OSubClientNode.RMAN_UTIL)
                rman_utilRb.setSelected(true);
            else if (backupDevice == OSubClientNode.UTIL_VOLUME)
                uti_VolRb.setSelected(true);
            else if (backupDevice == OSubClientNode.UTIL_VOLUME_ONLINE)
                uti_Vol_onlineRb.setSelected(true);
            else
                util_file_onlineRb.setSelected(true);

            // With the snap option on, the device falls back to util_file unless a volume device
            // was saved. The rman and online-file devices are then disabled and deselected, and
            // the volume devices are enabled only while data backup is on.
            if (subClientNode.isSnapOptionEnabled()) {
                if (!(backupDevice == OSubClientNode.UTIL_VOLUME
                        || backupDevice == OSubClientNode.UTIL_VOLUME_ONLINE))
                    uti_FileRb.setSelected(true);
                rman_utilRb.setEnabled(false);
                util_file_onlineRb.setEnabled(false);
                rman_utilRb.setSelected(false);
                util_file_onlineRb.setSelected(false);
                if (dataCheckBox.isSelected()) {
                    uti_Vol_onlineRb.setEnabled(true);
                    uti_VolRb.setEnabled(true);
                }
            }

            archLogDestPanel.setBackupLog(subClientNode.getBackupArchiveLog());
            archLogDestPanel.setArchiveSpaceDelete(subClientNode.getDeleteLog());
            archLogDestPanel.setArchiveSpaceDeleteAll(subClientNode.getDeleteLogAll());

            backupControll.setSelected(subClientNode.getBackupControllFile());
            backupSPFile.setSelected(subClientNode.getBackupSPFile());

            tagTf.setText(subClientNode.getOracleTag());
            // Bit 0x10 of the saved flags drives ignoreCb, and bit 0x100 drives
            // selectiveOnlineFull; getSubClientPropertiesFlags writes the same bits back.
            ignoreCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x10) != 0);

            protectCb.setSelected(subClientNode.isProtectedBackupRecoveryArea());

            selectiveOnlineFull.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x100) != 0);

            dataBFSTf.setInt(subClientNode.getDataFPS());
            archiveBFSTf.setInt(subClientNode.getArchPerBFS());
            // A saved resync stays selected and enabled. Otherwise the option is enabled only when
            // the instance uses a catalog.
            if (subClientNode.getResynCatalog()) {
                resynCatalog.setSelected(true);
            } else {
                resynCatalog.setEnabled(iNode.isUseCatalog());
            }
            mergeIncrementals.setSelected(subClientNode.getMergeIncrementals());
            enableTableBrowseCb.setSelected(this.subClientNode.isEnableTableBrowse());

            if (this.subClientNode.getStartFile()) {
            }

            startupFileTf.setText(subClientNode.getStartFilePath());
            lightsout.setSelected(subClientNode.getLightsOutScript());
            this.useSQLConnect.setSelected(this.subClientNode.getOracleSubclientFlagsOption().isUseSqlConnect());

            // The set size panel holds two values: index 0 is the maximum backup set size and
            // index 1 the section size.
            maxBackupSetSizePanel.setMaxBackupSetSize(subClientNode.getMaxBackupSetSize(), 0);
            maxBackupSetSizePanel.setMaxBackupSetSize(subClientNode.getSectionSize(), 1);
            maxBackupSetSizePanel.setBackupSizeTypes(subClientNode.getBackupSizeType());
            maxOpenFilesTf.setInt(subClientNode.getMaxOpenFiles());
            validateCx.setSelected(subClientNode.getValidate());
            warningCx.setSelected(subClientNode.getWarning());
            delayMinTf.setInt(subClientNode.getDelayMin());
            sleepMinTf.setInt(subClientNode.getSleepMin());
            sleepSecTf.setInt(subClientNode.getSleepSec());
            triesSecTf.setInt(subClientNode.getTriesSec());

            // Runs after the startup path was loaded. When lights-out is off, it replaces that
            // path with the default text, so getStartFilePath then returns empty.
            setLightsout();

            skipReadOnly.setSelected(subClientNode.getSkipReadOnly());
            skipOffline.setSelected(subClientNode.getSkipOffline());
            skipInaccess.setSelected(subClientNode.getSkipInaccess());

            runPostScan.setMnemonic('N');
            runPostBackup.setMnemonic('T');

            // Post-scan and post-backup "all attempts" map to flag bits 0x2000 and 0x4000.
            runPostScan.setSelected((subClientNode
                    .getSubClientPropertiesFlags() & 0x2000L) == 0x2000L);
            runPostBackup.setSelected((subClientNode
                    .getSubClientPropertiesFlags() & 0x4000L) == 0x4000L);

            preTf.setText(subClientNode.getPreBackup());
            postTf.setText(subClientNode.getPostBackup());
            if (subClientNode.getPreSnap() != null) {
                txtPreSnap.setText(subClientNode.getPreSnap());
            }
            if (subClientNode.getPostSnap() != null) {
                txtPostSnap.setText(subClientNode.getPostSnap());
            }

            // The on-proxy radios come from bits 0x20000000000 and 0x40000000000, and each source
            // radio is set to the opposite, so exactly one of each pair is selected.
            preSnapOnProxyRB.setSelected((subClientNode
                    .getSubClientPropertiesFlags() & 0x20000000000L) == 0x20000000000L);
            postSnapOnProxyRB.setSelected((subClientNode
                    .getSubClientPropertiesFlags() & 0x40000000000L) == 0x40000000000L);

            preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
            postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());

            initProtectCbState();

            // A database archive subclient has no content browser job, so the content counter is
            // released at once here instead of at the end of setBrowse.
            if (!this.subClientNode.isDBArchiveSubClient()) {
                setBrowse();
            } else {
                startEndC(false);
            }

            setSP();

            this.descriptionPanel.setDescription(this.subClientNode
                    .getDescription());
        }

        // Applies editability inside init as well, since the constructor's layout runs later and
        // calls setEditable again at its end.
        setEditable(isEditable);
        handleTableBrowseOption();
    }

    /**
     * Recovery-area protection is allowed only in an online mode, without snap image copy, and on
     * major version 10 or higher. Whenever it ends up disabled it is also cleared, so a hidden
     * selection cannot reach the saved values.
     */
    private void initProtectCbState() {
        protectCb.setEnabled(!offlineDb.isSelected() && !snapImageCopySelected);

        if (oraVersion.getMajorVersion() < 10) {
            protectCb.setEnabled(false);
        }

        if (!protectCb.isEnabled()) {
            protectCb.setSelected(false);
        }
    }

    /**
     * Passing false disables every editable control across the tabs. Passing true changes nothing
     * here beyond the superclass, so enable states then come from the other helpers.
     */
    @Override
    protected void setEditable(boolean editable) {
        super.setEditable(editable);
        if (!editable) {
            subClientTf.setEnabled(false);
            uti_FileRb.setEnabled(false);
            rman_utilRb.setEnabled(false);
            util_file_onlineRb.setEnabled(false);
            uti_VolRb.setEnabled(false);
            uti_Vol_onlineRb.setEnabled(false);
            backupDeviceLb.setEnabled(false);
            dataCheckBox.setEnabled(false);
            data.setEnabled(false);
            onlineDb.setEnabled(false);
            onlineSub.setEnabled(false);
            onlineCon.setEnabled(false);
            offlineDb.setEnabled(false);
            backupControll.setEnabled(false);
            backupSPFile.setEnabled(false);

            if (null != configPanel)
                configPanel.setEnabled(false);
            backupArgument.setEnabled(false);
            ignoreCb.setEnabled(false);
            protectCb.setEnabled(false);
            tagTf.setEnabled(false);
            offlineArgument.setEnabled(false);
            startupFile.setEnabled(false);
            startupFileTf.setEnabled(false);
            startupFileBt.setEnabled(false);
            lightsout.setEnabled(false);
            this.useSQLConnect.setEnabled(false);
            auxiliaryArgument.setEnabled(false);
            skipReadOnly.setEnabled(false);
            skipOffline.setEnabled(false);
            skipInaccess.setEnabled(false);
            commonArgument.setEnabled(false);
            archiveBFSTf.setEnabled(false);
            enableTableBrowseCb.setEnabled(false);
            resynCatalog.setEnabled(false);
            resynWarning.setEnabled(false);

            preTf.setEnabled(false);
            preBt.setEnabled(false);
            postTf.setEnabled(false);
            postBt.setEnabled(false);
            txtPreSnap.setEnabled(false);
            preSnapBrowseButton.setEnabled(false);
            txtPostSnap.setEnabled(false);
            postSnapBrowseButton.setEnabled(false);
            postSnapOnProxyRB.setEnabled(false);
            postSnapOnSourceRB.setEnabled(false);
            preSnapOnProxyRB.setEnabled(false);
            preSnapOnSourceRB.setEnabled(false);
            dataStorageCombo.setEnabled(false);
            dataStorageBt.setEnabled(false);
            archiveStorageCombo.setEnabled(false);
            archiveStorageBt.setEnabled(false);
            dataStreamTf.setEnabled(false);
            content.setEnabled(false);
            dataCheckBox.setEnabled(false);
            data.setEnabled(false);
            backupMode.setEnabled(false);
            onlineDb.setEnabled(false);
            onlineSub.setEnabled(false);
            onlineCon.setEnabled(false);
            offlineDb.setEnabled(false);
            tableViewLb.setEnabled(false);
            editBt.setEnabled(false);
            configPanel.setEnabled(false);
            backupControll.setEnabled(false);
            backupSPFile.setEnabled(false);
            backupPanel.setEnabled(false);
            backupArgument.setEnabled(false);
            ignoreCb.setEnabled(false);
            tagLb.setEnabled(false);
            tagTf.setEnabled(false);
            offlineArgument.setEnabled(false);
            startupFile.setEnabled(false);
            startupFileTf.setEnabled(false);
            startupFileBt.setEnabled(false);
            lightsout.setEnabled(false);
            this.useSQLConnect.setEnabled(false);
            warningCx.setEnabled(false);
            delayMinLb.setEnabled(false);
            delayMinTf.setEnabled(false);
            sleepMinLb.setEnabled(false);
            sleepMinTf.setEnabled(false);
            sleepSecLb.setEnabled(false);
            sleepSecTf.setEnabled(false);
            triesSecLb.setEnabled(false);
            triesSecTf.setEnabled(false);
            auxiliaryArgument.setEnabled(false);
            skipReadOnly.setEnabled(false);
            skipOffline.setEnabled(false);
            skipInaccess.setEnabled(false);
            commonArgument.setEnabled(false);
            dataBFSLb.setEnabled(false);
            dataBFSTf.setEnabled(false);
            archiveBFSLb.setEnabled(false);
            archiveBFSTf.setEnabled(false);
            enableTableBrowseCb.setEnabled(false);
            resynCatalog.setEnabled(false);
        }
    }

    /**
     * Runs in order: the background-load check, makeMin, the archive content checks, the panels'
     * updateData calls, the warnings, then saveChange, the superclass and dispose. When replayed
     * from checkOK, e is null.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        if (!this.subClientNode.isOnDemand()) {
            // The or short-circuits: if the storage job is still pending, the content counter is
            // not touched until the replay.
            this.okPending = startEndS(true) || startEndC(true);
            if (this.okPending) // this means updateView or populate activity
                // is in progress
                return;
        }
        if (!makeMin()) {
            return;
        }


        if (this.subClientNode.isDBArchiveSubClient()) {
            // An archive subclient must have content with at least one driving table; otherwise an
            // error is shown and the Content tab is selected.
            if (dbArchiveContentPanel.getContentXML() == null
                    || dbArchiveContentPanel.getSelectedContent()
                    .getDrivingTables().size() == 0) {
                Utilities.showErrorMessage(this, IdaStringBank.Please_configure_subclient_contents6.getI18n());
                super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                return;
            }
            if (dbArchiveContentPanel.doQueryExists()) {
                super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                return;
            }
            // The chosen archive content is written to the node before saveChange sends it.
            this.subClientNode.setDbArchiveSubclientConfigXML(dbArchiveContentPanel
                    .getSelectedContentStr());
            if (databaseArchivePanel != null) {
                if (!databaseArchivePanel.makeMin()) {
                    super.goToTab(tabbedPane.indexOfTab(StringBank.ArchiveOptions.getI18n()));
                    return;
                } else {
                    databaseArchivePanel.updateData();
                }
            }
        }

        // The child panels write their values back before saveChange reads them through this
        // dialog's getters.
        if (snapProxyPanel != null) {
            snapProxyPanel.updateData();
        }

        if (!this.subClientNode.isOnDemand() && archLogDestPanel != null) {
            archLogDestPanel.updateData();
        }

        String tagName = tagTf.getText();
        if (mergeIncrementals.isSelected() && tagName != null && tagName.trim().length() == 0) {
            Utilities.showWarningMessage(StringBank.oracle_Backup_Tag_WarningMessage.getI18n());
        }
        // Online subset mode with a connected but empty content list warns and cancels the save.
        if (dataCheckBox.isSelected() && onlineSub.isSelected()) {
            if (configPanel.getContentList() != null && configPanel.getContentList().isEmpty()) {
                Utilities.showWarningMessage(StringBank.ORACLE_TABLESPACE_MESSAGE.getI18n());
                return;
            }
        }

        // A true result from VerifyClientSideDedup blocks saving and opens the Storage Device tab.
        if (newspPanel.VerifyClientSideDedup()) {
            Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return;
        }


        saveChange();
        super.okButtonActionPerformed(e);
        dispose();
    }

    /**
     * The cached pipeline dialog is created with dispose-on-close off, so it has to be disposed
     * here along with configPanel.
     */
    public void dispose() {
        configPanel.dispose();

        if (pipelineConfigDialog != null) {
            pipelineConfigDialog.dispose();
        }
        super.dispose();
    }

    /**
     * Restores the archive panel's old values and discards the trigger's buffered edits before the
     * dialog closes.
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        if (databaseArchivePanel != null) {
            databaseArchivePanel.resetOldValue();
            trigger.triggerFlush();

        }
        super.cancelButtonActionPerformed(e);
    }

    @Override
    protected void garbageCollect() {
        if (databaseArchivePanel != null) {
            databaseArchivePanel.garbageCollect();
        }
        super.garbageCollect();
    }

    /**
     * For app types 80 and 135 the user first picks a client, and the browse then runs on that
     * client. Every other app type browses the subclient's own client. The title uses toString,
     * which is the current name field text.
     */
    void preBackupBrowseAction() {
        browseReturn = PRE_BACKUP_RETURN;
        String title = StringBank.BROWSING_FOR_PREBACKUP_1.getI18n();
        Object[] params = new Object[]{toString()};
        title = MessageFormat.format(title, params);
        if (getAppTypeId() == 80) {
            new ClientSelectionForBrowseDialog(this,
                    80, getInstanceId()).setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else if (getAppTypeId() == 135) {
            new ClientSelectionForBrowseDialog(this, this.getClientId(),
                    135, getInstanceId())
                    .setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else {
            browseAction(title);
        }
    }

    void postBackupBrowseAction() {
        browseReturn = POST_BACKUP_RETURN;
        String title = StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n();
        Object[] params = new Object[]{toString()};
        title = MessageFormat.format(title, params);
        if (getAppTypeId() == 80) {
            new ClientSelectionForBrowseDialog(this,
                    80, getInstanceId()).setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else if (getAppTypeId() == 135) {
            new ClientSelectionForBrowseDialog(this, this.getClientId(),
                    135, getInstanceId())
                    .setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else {
            browseAction(title);
        }
    }

    /**
     * Browsing on the source picks the subclient's client; for app type 135 the user picks one
     * instead. Browsing on the proxy needs snap enabled and a proxy host with a nonzero id, or an
     * error is shown. With neither radio selected nothing opens.
     */
    void postSnapBrowseAction() {
        ClientNode selectedClient = null;
        browseReturn = POST_SNAP_RETURN;
        String title;
        if (postSnapOnSourceRB.isSelected()) {
            if (getAppTypeId() == 135) {
                new ClientSelectionForBrowseDialog(this, this.getClientId(),
                        135, getInstanceId())
                        .setVisible(true);
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(selectedClientForBrowse);
            } else {
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(getClientId());
            }
        } else if (postSnapOnProxyRB.isSelected()) {
            if ((snapProxyPanel.getSelectedProxyHost()).getId() == 0
                    || !snapProxyPanel.isSnapCheckEnabled()) {
                Utilities
                        .showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key113
                                .getI18n());
                return;
            } else {
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(
                                snapProxyPanel.getSelectedProxyHost().getId());
            }
        }
        if (null == selectedClient) {
            return;
        }
        Object[] params = new Object[]{subClientNode.toString()};
        title = MessageFormat.format(
                DialogStringBank.Browsing_for_PostSnap_process_of_10012
                        .getI18n(), params);
        browseAction(title, selectedClient.getActualId());
    }

    /**
     * Mirrors postSnapBrowseAction for the pre-snap field, with its own error text when no usable
     * proxy is set.
     */
    void preSnapBrowseAction() {
        ClientNode selectedClient = null;
        browseReturn = PRE_SNAP_RETURN;
        String title;
        if (preSnapOnSourceRB.isSelected()) {
            if (getAppTypeId() == 135) {
                new ClientSelectionForBrowseDialog(this, this.getClientId(),
                        135, getInstanceId())
                        .setVisible(true);
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(selectedClientForBrowse);
            } else {
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(getClientId());
            }
        } else if (preSnapOnProxyRB.isSelected()) {
            if ((snapProxyPanel.getSelectedProxyHost()).getId() == 0
                    || !snapProxyPanel.isSnapCheckEnabled()) {
                Utilities
                        .showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key115
                                .getI18n());
                return;
            } else {
                selectedClient = (ClientNode) ClientsNode.instance(getContext())
                        .getChildOfId(
                                snapProxyPanel.getSelectedProxyHost().getId());
            }
        }
        if (null == selectedClient) {
            return;
        }

        Object[] params = new Object[]{subClientNode.toString()};
        title = MessageFormat.format(
                DialogStringBank.Browsing_for_PreSnap_process_of_10012
                        .getI18n(), params);
        browseAction(title, selectedClient.getActualId());
    }

    /**
     * Same client choice as the pre and post backup browses. For app type 135 the selection dialog
     * here is not given the client id.
     */
    void startupFileBrowseAction() {
        browseReturn = STARTUP_FILE_RETURN;
        String title = DialogStringBank.Browsing_for_STARTUP_PFILE_of_10012.getI18n();
        Object[] params = new Object[]{toString()};
        title = MessageFormat.format(title, params);
        if (getAppTypeId() == 80) {
            new ClientSelectionForBrowseDialog(this,
                    80, getInstanceId()).setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else if (getAppTypeId() == 135) {
            new ClientSelectionForBrowseDialog(this,
                    135, getInstanceId())
                    .setVisible(true);
            browseAction(title, selectedClientForBrowse);
        } else {
            browseAction(title);
        }
    }

    /**
     * Opens a non-modal-flagged ClientBrowseDialog on the subclient's own client, with this dialog
     * as the BrowseString receiver, so the chosen path comes back through setSrcPath.
     */
    void browseAction(String title) {
        ClientNode client = (ClientNode) ClientsNode.instance(getContext())
                .getChildOfId(getClientId());
        new ClientBrowseDialog(false, this, client, 0, 0x00000401, 0, title,
                false, getAppTypeId()).setVisible(true);
    }

    /**
     * A client id that matches no node opens nothing. App type 135 browses as app type 80.
     */
    void browseAction(String title, int clientId) {
        ClientNode client = (ClientNode) ClientsNode.instance(getContext())
                .getChildOfId(clientId);
        if (null == client) {
            return;
        }
        new ClientBrowseDialog(false, this, client, 0, 0x00000401, 0, title,
                false, getAppTypeId() == 135 ? 80
                : getAppTypeId()).setVisible(true);
    }

    /**
     * A null result, such as a cancelled browse, is ignored. Otherwise the StringPath's path goes
     * to the field that browseReturn names, and a value with no matching case is dropped.
     */
    public void setSrcPath(Object object) {
        if (object == null)
            return;

        String path = ((StringPath) object).getPath();
        switch (browseReturn) {
            case PRE_BACKUP_RETURN:
                preTf.setText(path);
                break;
            case POST_BACKUP_RETURN:
                postTf.setText(path);
                break;
            case STARTUP_FILE_RETURN:
                startupFileTf.setText(path);
                break;
            case PRE_SNAP_RETURN:
                txtPreSnap.setText(path);
                break;
            case POST_SNAP_RETURN:
                txtPostSnap.setText(path);
                break;
        }
    }

    /**
     * Only lights-out is registered with this listener. Setting it programmatically, as setOffline
     * does, also triggers setLightsout here.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == lightsout) {
            setLightsout();
        }
    }

    /**
     * Dispatches by event source. Any source not listed falls through to PDialog's
     * actionPerformed, so OK and Cancel reach it from here.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        if (source == this.mergeIncrementals) {
            if (mergeIncrementals.isSelected() && this.tagTf != null && this.tagTf.getText().trim().length() == 0) {
                Utilities.showWarningMessage(StringBank.oracle_Backup_Tag_WarningMessage.getI18n());
            }
        } else if (source == preBt) {
            preBackupBrowseAction();
        } else if (source == postBt) {
            postBackupBrowseAction();
        } else if (source == onlineDb || source == offlineDb || source == onlineSub || source == onlineCon) {
            // Choosing online subset asks for confirmation. Any answer other than the first option
            // reverts to online database and skips checkData.
            if (onlineSub.isSelected()) {
                if (Utilities.showYesNoMessage(DialogStringBank.oracleOnlineSubset_WarningMessage.getI18n(), StringBank.WARNING.getI18n()) != 0) {
                    onlineDb.setSelected(true);
                    return;
                }
            }
            checkData(true);
            handleTableBrowseOption();
        } else if (source == editBt) {
            refreshAction();
        } else if (source == startupFileBt) {
            startupFileBrowseAction();
        } else if (source == dataStorageBt) {
            dataAdvancedAction();
        } else if (source == archiveStorageBt) {
            archiveAdvancedAction();
        } else if (source == dataStorageCombo) {
            dataComboAction();
        } else if (source == archiveStorageCombo) {
            archiveComboAction();
        } else if (source == scriptPreviewButton) {
            scriptPreviewAction();
        } else if (source == dataCheckBox) {
            // Turning data backup on for a snap-enabled subclient with app id 22 also selects
            // control file, archive log and SPFile backup.
            if (dataCheckBox.isSelected() && onlineSub.isSelected()) {
                Utilities.showWarningMessage(DialogStringBank.oracleOnlineSubsetAndDataSelection_WarningMessage.getI18n());
            }
            dataCheckAction();
            dataAndSnapCheckAction();
            if (dataCheckBox.isSelected()) {
                if (isSnapBackEnabledForOracle()) {
                    //Enable backup for control file and archive log
                    //and backup SPFile options when data backup is
                    //enabled for SnapEnabled clients
                    backupControll.setSelected(true);
                    this.archLogDestPanel.setBackupLog(true);
                    backupSPFile.setSelected(true);
                }
            }
        } else if (source == selectiveOnlineFull) {
            // Turning selective online full on only warns; setSelectiveOnlineFull does the actual
            // locking.
            if (selectiveOnlineFull.isSelected()) {
                Utilities.showWarningMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key59.getI18n());
            }
            setSelectiveOnlineFull();
            archLogDestPanel.enableDisableSwitchCurrentLog(!dataCheckBox.isSelected());
            enableDisableUseRmanLogBackup();
        } else if (source == protectCb) {
            updateArchiveBFSComponents();
        } else if (source == backupControll && backupControll.isSelected() && isSnapBackEnabledForOracle()) {
            //Also back up the SPFile when the control file
            //is backed up for SnapEnabled clients
            backupSPFile.setSelected(true);
        } else if (source == this.dataspDataPathButton || source == m_incrshowDataPaths) {
            // The incremental button swaps the selected policy for its incremental policy's node.
            // A null result stops with an error.
            Object selectedItem = dataStorageCombo.getSelectedItem();
            if (source == m_incrshowDataPaths) {
                selectedItem = DevicesNode.instance(getContext()).getChildOfId(
                        ((DeviceNode) selectedItem).getIncrementalSP().getId());
            }
            if (selectedItem == null) {
                Utilities
                        .showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1
                                .getI18n());
                return;
            }
            if (selectedItem instanceof DeviceNode) {
                IdNameItem id = ((DeviceNode) selectedItem).getIdNameItem();
                boolean oracleDataPathPropertyMode = true;
                // Check if device is a snapDevice
                if (subClientNode.isSnapOptionEnabled()) {
                    new DataPathsDialog(id, newspPanel.getAppId(),
                            subClientNode.getCompressionWhere(),
                            appToDataPathItemsFromServer,
                            appToDataPathItemsLocal, 1,
                            oracleDataPathPropertyMode, 1, 0,
                            subClientNode.getSnapEngine() == 15)
                            .setVisible(true);
                } else {
                    new DataPathsDialog(id, newspPanel.getAppId(),
                            subClientNode.getCompressionWhere(),
                            appToDataPathItemsFromServer,
                            appToDataPathItemsLocal, 1,
                            oracleDataPathPropertyMode
                    ).setVisible(true);
                }
            }
        } else if (source == preSnapBrowseButton) {
            preSnapBrowseAction();
        } else if (source == postSnapBrowseButton) {
            postSnapBrowseAction();
        } else {
            super.actionPerformed(event);
        }
    }

    /**
     * Archive files per BFS matter only when recovery area protection or archive log backup is on.
     * For example, with both off, the label and field are disabled.
     */
    private void updateArchiveBFSComponents() {
        boolean enable = (isProtectedBackupRecoveryArea() || this.getBackupArchiveLog());
        archiveBFSLb.setEnabled(enable);
        archiveBFSTf.setEnabled(enable);
    }


    /**
     * The second-copy option follows archive log backup and is cleared whenever archive log backup
     * is off.
     */
    void setBackupLog() {
        boolean selected = this.getBackupArchiveLog();
        updateArchiveBFSComponents();
        archLogDestPanel.setArchiveLogSecondCopyCbEnabled(selected);
        if (!selected)
            archLogDestPanel.setArchiveLogSecondCopyCb(false);
    }

    /**
     * Offline mode enables lights-out, turns archive log backup off and disables it, and clears
     * ignoreCb. Online mode clears lights-out, and that fires setLightsout through the item
     * listener.
     */
    void setOffline() {
        boolean isOffline = false;
        if (getBackupMode() == OSubClientNode.OFFLINEDB)
            isOffline = true;
        offlineArgument.setEnabled(isOffline);
        lightsout.setEnabled(isOffline);
        if (isOffline) {
            setLightsout();
        } else
            lightsout.setSelected(false);

        if (isOffline) {
            archLogDestPanel.setBackupLog(false);
            setBackupLog();
        }
        archLogDestPanel.enableBackupLog(!isOffline);

        ignoreCb.setEnabled(!isOffline);

        if (isOffline)
            ignoreCb.setSelected(false);

        // For app type 61 in offline mode this passes false, disabling the second-copy checkbox.
        if (isOffline && getAppTypeId() == 61)
            archLogDestPanel.setArchiveLogSecondCopyCbEnabled(!isOffline);
    }

    void setCum() {
    }

    /**
     * Applies the data checkbox state to the mode controls, then the content panel, then table
     * browse, then the archive log panel's switch-log and RMAN log options. Each later step reads
     * state the earlier ones set.
     */
    void dataCheckAction() {
        boolean enable = dataCheckBox.isSelected();

        dataCheckAction(enable);
        checkData(enable);
        handleTableBrowseOption();
        if (archLogDestPanel.isBackupLogSelected())
            archLogDestPanel.enableDisableSwitchCurrentLog(!enable);
        else
            archLogDestPanel.enableDisableSwitchCurrentLog(false);

        setUseRmanLogBackup();
        enableDisableUseRmanLogBackup();
    }

    /**
     * A snap volume copy forces RMAN log backup on, and turning data off forces it off. Otherwise
     * the current choice is kept.
     */
    void setUseRmanLogBackup() {
        boolean isDataEnable = dataCheckBox.isSelected();
        if (isSnapCheckEnabled() && snapProxyPanel.getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY)
            archLogDestPanel.setUseRmanLogBackup(true);
        else if (!isDataEnable)
            archLogDestPanel.setUseRmanLogBackup(false);
    }

    void enableDisableArchiveSpaceDeleteAll() {
        archLogDestPanel.enableDisableArchiveSpaceDeleteAll(!isSnapCheckEnabled());
    }

    /**
     * The checks run in precedence order: snap volume copy, then selective online full, both of
     * which disable the option. After those, the option is enabled only while snap is on and
     * archive log backup is selected.
     */
    void enableDisableUseRmanLogBackup() {

        if (isSnapCheckEnabled() && snapProxyPanel.getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY) {
            archLogDestPanel.enableDisableUseRmanLogBackup(false);
        } else if (selectiveOnlineFull.isSelected()) {
            archLogDestPanel.enableDisableUseRmanLogBackup(false);
        } else {
            archLogDestPanel.enableDisableUseRmanLogBackup(isSnapCheckEnabled() && archLogDestPanel.isBackupLogSelected());
        }
    }

    /**
     * The requested state is overridden to false by snap image copy or by selective online full.
     * For example, dataCheckAction(true) during selective online full still disables the mode
     * radios.
     */
    void dataCheckAction(boolean enable) {
        if (snapImageCopySelected) {
            enable = false;
        }
        if (selectiveOnlineFull.isSelected()) {
            enable = false;
        }
        onlineDb.setEnabled(enable);
        offlineDb.setEnabled(enable);
        if (isSapForOraclePDBInstance) {
            // disable online Subclient when the backup target instance is oracle PDB instance
            onlineSub.setEnabled(false);
        } else {
            onlineSub.setEnabled(enable);
        }
        onlineCon.setEnabled(enable);
        data.setEnabled(enable);

        dataBFSLb.setEnabled(enable);
        dataBFSTf.setEnabled(enable);
        editBt.setEnabled(enable);
        tableViewLb.setEnabled(enable);
        archLogDestPanel.dataCheckAction(enable);
    }

    /**
     * Online subset shows the per-item content view and, when isReconnect is set, enables it.
     * Every other mode shows the whole database. Subset also deselects VSS, and with isReconnect
     * VSS is enabled only outside subset mode.
     */
    void checkData(boolean isReconnect) {
        boolean check = onlineSub.isSelected();
        configPanel.showEntire(!check);
        if (isReconnect)
            configPanel.setEnabled(check);
        else
            configPanel.setEnabled(false);

        // Mode changes ripple into the offline and recovery-area controls, so every mode change
        // that goes through checkData updates them too.
        setOffline();

        initProtectCbState();

        if (snapProxyPanel != null) {
            if (check) {
                snapProxyPanel.selectUseVss(false);
            }
            if (isReconnect) {
                snapProxyPanel.enableUseVss(!check);
            } else {
                snapProxyPanel.enableUseVss(true);
            }
        }
    }

    /**
     * Table browse is allowed with selective online full, or with enabled and selected data in
     * online database mode, and only while validate is off. For example, choosing offline mode
     * disables and clears it.
     */
    private void handleTableBrowseOption() {
        if ((selectiveOnlineFull.isSelected() || (dataCheckBox.isEnabled() && dataCheckBox.isSelected() && onlineDb.isSelected()))
                && !validateCx.isSelected()) {
            if (!enableTableBrowseCb.isEnabled()) {
                enableTableBrowseCb.setEnabled(true);
                enableTableBrowseCb.setSelected(this.subClientNode.isEnableTableBrowse());
            }
        } else {
            enableTableBrowseCb.setEnabled(false);
            enableTableBrowseCb.setSelected(false);
        }
    }

    /**
     * These helpers combine the dialog's editability with the modes that lock each control. For
     * example, snap image copy disables data, control file, SPFile and selective online full.
     */
    void enableDisableDataCheckBox() {
        dataCheckBox.setEnabled(isEditable && !selectiveOnlineFull.isSelected() && !snapImageCopySelected);
    }

    void enableDisableBackupControll() {
        backupControll.setEnabled(isEditable && !selectiveOnlineFull.isSelected() && !snapImageCopySelected);
    }

    void enableDisableBackupSPFile() {
        backupSPFile.setEnabled(isEditable && !snapImageCopySelected && oraVersion.getMajorVersion() != 8);
    }

    void enableDisableSelectiveOnlineFull() {
        selectiveOnlineFull.setEnabled(isEditable && !snapImageCopySelected && !useRmanCBSelected);
    }

    /**
     * When selected, it forces data and control file on, runs the data and snap chains, selects
     * online database, then disables the mode radios again through dataCheckAction(false). It
     * finally re-enables the data files per BFS field and locks archive log backup on.
     */
    public void setSelectiveOnlineFull() {
        boolean selected = selectiveOnlineFull.isSelected();
        if (selected) {
            enableDisableBackupControll();
            enableDisableDataCheckBox();

            onlineDb.setEnabled(false);
            offlineDb.setEnabled(false);
            onlineSub.setEnabled(false);
            onlineCon.setEnabled(false);
            data.setEnabled(false);
            editBt.setEnabled(false);
            tableViewLb.setEnabled(false);

            backupControll.setSelected(selected);
            dataCheckBox.setSelected(selected);
            dataCheckAction();
            dataAndSnapCheckAction();

            setBackupLog();

            onlineDb.setSelected(true);
            checkData(true);
            dataCheckAction(false);

            dataBFSLb.setEnabled(selected);
            dataBFSTf.setEnabled(selected);

            archLogDestPanel.setBackupLog(selected);
            archLogDestPanel.enableBackupLog(false);
        } else {
            // When cleared, it restores the lock-dependent enable states and turns archive log
            // backup back on before rerunning the data chain.
            enableDisableDataCheckBox();
            archLogDestPanel.enableBackupLog(true);
            enableDisableBackupControll();
            enableDisableBackupSPFile();
            archLogDestPanel.setBackupLog(true);
            dataCheckAction();
            dataAndSnapCheckAction();
        }

        handleTableBrowseOption();
    }

    /**
     * Only SAP app types use the device radios. The snap state comes from the proxy panel when one
     * exists and from the node otherwise. Volume devices are enabled only with snap on and data
     * selected, and they are deselected in every other case.
     */
    private void dataAndSnapCheckAction() {

        if (GUIMessage.isSAPApptype(this.getAppTypeId())) {
            if (snapProxyPanel != null) {
                //Volume level option for SnapProtect is selected.
                if (snapProxyPanel.isSnapCheckEnabled() && dataCheckBox.isSelected()) {
                    rman_utilRb.setEnabled(false);
                    uti_Vol_onlineRb.setEnabled(true);
                    uti_VolRb.setEnabled(true);
                } else if (snapProxyPanel.isSnapCheckEnabled() && !dataCheckBox.isSelected()) {
                    rman_utilRb.setEnabled(false);
                    uti_Vol_onlineRb.setSelected(false);
                    uti_VolRb.setSelected(false);
                    uti_Vol_onlineRb.setEnabled(false);
                    uti_VolRb.setEnabled(false);
                } else {
                    rman_utilRb.setEnabled(true);
                    uti_Vol_onlineRb.setSelected(false);
                    uti_VolRb.setSelected(false);
                    uti_Vol_onlineRb.setEnabled(false);
                    uti_VolRb.setEnabled(false);
                }
            } else {
                //Volume level option is selected.
                if (subClientNode.isSnapOptionEnabled() && dataCheckBox.isSelected()) {
                    rman_utilRb.setEnabled(false);
                    uti_Vol_onlineRb.setEnabled(true);
                    uti_VolRb.setEnabled(true);
                } else if (subClientNode.isSnapOptionEnabled() && !dataCheckBox.isSelected()) {
                    rman_utilRb.setEnabled(false);
                    uti_Vol_onlineRb.setSelected(false);
                    uti_VolRb.setSelected(false);
                    uti_Vol_onlineRb.setEnabled(false);
                    uti_VolRb.setEnabled(false);
                } else {
                    rman_utilRb.setEnabled(true);
                    uti_Vol_onlineRb.setSelected(false);
                    uti_VolRb.setSelected(false);
                    uti_Vol_onlineRb.setEnabled(false);
                    uti_VolRb.setEnabled(false);
                }
            }
        }
    }


    /**
     * All startup-file and retry controls follow lights-out, and turning it off also resets the
     * startup path to the default text.
     */
    void setLightsout() {
        boolean enable = lightsout.isSelected();
        startupFile.setEnabled(enable);
        startupFileTf.setEnabled(enable);
        startupFileBt.setEnabled(enable);
        warningCx.setEnabled(enable);
        sleepMinLb.setEnabled(enable);
        sleepMinTf.setEnabled(enable);
        sleepSecLb.setEnabled(enable);
        sleepSecTf.setEnabled(enable);
        triesSecLb.setEnabled(enable);
        triesSecTf.setEnabled(enable);
        this.useSQLConnect.setEnabled(enable);

        if (!enable)
            startupFileTf.setText(DEFAULTPFILE);
    }

    /**
     * The content refresh runs on the shared thread pool with a busy cursor, and the job resets
     * the cursor when it ends. getDataContent is read on that worker thread.
     */
    void refreshAction() {
        setBusyCursor();
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                configPanel.setBrowse(2, 0, getDataContent());
                resetCursor();
            }
        });

    }

    void refreshContentList() {
    }

    /**
     * Needs a selected policy, since dev is used directly. The pipeline dialog is cached per
     * device: choosing a different device drops the cached dialog so a new one is built.
     * isArchGrpChanged tells it whether the policy name differs from the node's saved one.
     */
    void dataAdvancedAction() {
        final DeviceNode dev = (DeviceNode) dataStorageCombo.getSelectedItem();

        dev.populate();

        boolean isArchGrpChanged = false;

        if (!getDataArchiveGroup().getName().equals(
                subClientNode.getDataArchiveGroup().getName()))
            isArchGrpChanged = true;

        if (tempDev != null) {
            if (tempDev.getId() != dev.getId()) {
                pipelineConfigDialog = null;
                tempDev = dev;
            }
        } else
            tempDev = dev;

        if (pipelineConfigDialog == null) {
            pipelineConfigDialog = new PipelineConfigDialog(dev, subClientNode
                    .toString(), subClientNode.getClientId(), subClientNode
                    .getAppTypeId(), subClientNode.getInstanceId(),
                    subClientNode.getBackupSetId(), subClientNode.getId(),
                    isArchGrpChanged, this);
            pipelineConfigDialog.setDisposeOnClose(false);
        }

        pipelineConfigDialog.setVisible(true);
    }

    /**
     * The cached pipeline dialog and the device it was built for. convertToFull records the answer
     * to the policy-change prompt, and lastSelected holds the node's original policy entry.
     */
    PipelineConfigDialog pipelineConfigDialog = null;
    DeviceNode tempDev = null;
    private boolean convertToFull;
    private Object lastSelected;


    /**
     * When the policy of an existing subclient changes and a warning applies, the user is
     * prompted. A negative answer restores lastSelected, which only setSP assigns, so it always
     * goes back to the node's original policy. An answer of 1 sets convertToFull.
     */
    void dataComboAction() {
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            if (!(getDataArchiveGroup().getName().equals(subClientNode
                    .getDataArchiveGroup().getName()))
                    && subClientNode.getId() > 0) {

                String message = Utilities.getChangingStoragePolicyWarning(
                        CvEntity.getAppIdItem(subClientNode), newspPanel
                                .geClientIdNameItem(), (DeviceNode) dataStorageCombo
                                .getSelectedItem(), isDBArchiveSubClient() ? 1 : 0);
                int result = 0;
                if (message.length() > 0) {
                    result = NewStorageDevicePanel.showStoragePolicyChangeMessage(getContext(), message, dataStorageCombo);
                    if (result < 0) {
                        if (lastSelected != null) {
                            dataStorageCombo.setSelectedItem(lastSelected);
                            return;
                        }
                    } else {
                        convertToFull = result == 1;
                    }
                }
            }
        }
        DeviceNode selectedItem = (DeviceNode) dataStorageCombo.getSelectedItem();
        if (selectedItem == null) {
            return;
        }
        // The stream maximum, the incremental policy row, the stream field and the snap panel's
        // policy view all follow the newly selected policy.
        int noOfStreams = selectedItem.getNoOfStreams();
        if (dataStreamPanel != null)
            dataStreamPanel.setMaxmiumStreamCount(noOfStreams);
        showIncrementalPolicy(selectedItem.getId());
        updateStream(false);
        if (snapProxyPanel != null) {
            this.snapProxyPanel
                    .dataStoragePolicyChangedForLREP(selectedItem);

        }
    }

    /**
     * Repopulates the devices before looking up the policy by id. The incremental label and its
     * button are shown only when that policy's incremental policy id is nonzero; an unknown id
     * hides them and clears the name.
     */
    private void showIncrementalPolicy(int id) {

        boolean shouldDisplayIncrPolicy = false;
        String incStoragePolicyName = UTF8String.emptyString;

        DevicesNode.instance(getContext()).populate();
        DeviceNode deviceNode = (DeviceNode) (Object) DevicesNode.instance(
                getContext()).getChildOfId(id);
        if (deviceNode != null) {
            IdNameItem incrementalSP = deviceNode.getIncrementalSP();
            if (incrementalSP.getId() != 0) {
                shouldDisplayIncrPolicy = true;
                incStoragePolicyName = incrementalSP.getName();
            } else {
                shouldDisplayIncrPolicy = false;
                incStoragePolicyName = UTF8String.emptyString;
            }
        }
        m_incrementalstoragePolicyLabelVal
                .setText(incStoragePolicyName);

        m_incrementalstoragePolicyLabel.setVisible(shouldDisplayIncrPolicy);
        m_incrementalstoragePolicyLabelVal
                .setVisible(shouldDisplayIncrPolicy);
        m_incrshowDataPaths.setVisible(shouldDisplayIncrPolicy);
    }

    void archiveAdvancedAction() {
    }

    void archiveComboAction() {
        updateStream(false);
    }

    /**
     * Appends the given vector as one element rather than its contents. Two calls therefore leave
     * a vector of two vectors.
     */
    public void setPipelineVector(Vector pipelineVector) {
        if (this.pipelineVector == null)
            this.pipelineVector = new Vector();

        this.pipelineVector.addElement(pipelineVector);
    }

    public void sendPipelineInfo(int index, int itemState, int stateChange) {

    }

    /**
     * Shows its own error when no policy is selected and returns true, so callers only need to
     * change tab.
     */
    boolean hasNoStoragePolicy() {
        Object value = (dataStorageCombo.getSelectedItem());
        if (value == null) {
            Utilities.showErrorMessage(this,
                    StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
            return true;
        }
        return false;
    }

    /**
     * Runs the checks in order and stops at the first failure, usually moving to the tab
     * concerned. A true result means the settings may be saved.
     */
    boolean makeMin() {

        String newName = subClientTf.getText().trim();

        // With the threshold box cleared, -1 goes to the data stream panel's check in place of the
        // field value.
        if (dataStreamPanel != null)
            if (!dataStreamPanel.isValidEntry(StringBank.DATA_1.getI18n(),
                    dataThresholdCh.isSelected() ? dataStreamTf.getInt() : -1))
                return false;
        if ((archLogDestPanel.isBackupLogSelected() || this.isProtectedBackupRecoveryArea())
                && logStreamPanel != null && !logStreamPanel.isValidEntry(
                DialogStringBank.Log.getI18n(),
                archLogDestPanel.getLogThresholdValue()))
            return false;

        if (snapProxyPanel != null) {
            if (!snapProxyPanel.validateData()) {
                super.goToTab(tabbedPane.indexOfTab(DialogStringBank.Snap_Protect_Operations.getI18n()));
                return false;
            }
        }

        // The failing rule's identifier picks the message: "NoSpaceRule" gets the leading-space
        // text, and any other rule gets the invalid-name text.
        if (!subClientTf.isValidText()) {
            if (subClientTf.getLastRuleIdentifier().equals(
                    "NameRule")) {
                Utilities.showErrorMessage(
                        this,
                        StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            } else if (subClientTf.getLastRuleIdentifier().equals(
                    "NoSpaceRule")) {
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2
                        .getI18n());
            } else {
                Utilities.showErrorMessage(
                        this,
                        StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            }
            goToTab(0);
            subClientTf.requestFocus();
            return false;
        } else if (!validatePrePost()) {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(),
                    StringBank.ERROR.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
            return false;
        } else if (subClientNode != null
                && ((OInstanceNode) (Object) getParentOfClass(subClientNode,
                OInstanceNode.class)).hasMarkedForDeleteName(newName)) {
            goToTab(0);
            return false;
        } else if (!subClientNode.isOnDemand() && !isEditingSubclient()
                && hasNoStoragePolicy()) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        } else {
            CommNetTreeNode node = ((OInstanceNode) (Object) getParentOfClass(subClientNode,
                    OInstanceNode.class)).getChildOfName(newName);
            // Another child of the instance with the same name but a different id is a conflict.
            // Finding itself is allowed when renaming.
            if (node != null && node.getId() != subClientNode.getId()) {
                Utilities.showErrorMessage(this,
                        DialogStringBank.Name_conflicted_with_another_subclient6.getI18n());
                goToTab(0);
                subClientTf.requestFocus();
                return false;
            } else if ((!protectCb.isSelected())
                    && (!getResynCatalog())
                    && (!getBackupControllFile())
                    && (oraVersion.getMajorVersion() != 8)
                    && (!getBackupSPFile())
                    && (!getBackupArchiveLog())
                    && !this.mergeIncrementals.isSelected()
                    && (!this.dataCheckBox.isSelected() ||
                    (this.dataCheckBox.isSelected() && this.onlineSub.isSelected() && this.getDataContent() != null && this.getDataContent().size() == 0))
                    && (!(this.archLogDestPanel != null && this.archLogDestPanel.isArchiveLogDestinationSelected()))) {
                Utilities
                        .showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key50.getI18n());
                super.goToTab(1); // content tab
                return false;

            } else if (validateCx.isSelected() && protectCb.isSelected()) {
                Utilities
                        .showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key83.getI18n());
                return false;
            } else {
                String descAlert = this.descriptionPanel.validateDescription();
                if (descAlert != null) {
                    Utilities.showErrorMessage(descAlert);
                    return false;
                }

                if (this.archLogDestPanel != null
                        && !this.archLogDestPanel.isUserInputValid()) {
                    return false;
                }

                // Outside the HANA group an enabled sleep pair must have both values nonzero. For
                // example, 1 minute and 0 seconds is rejected.
                if(!GUIMessage.isSapHANAGroup(this.getAppTypeId())){
                    if(this.sleepMinTf!= null && this.sleepSecTf != null &&  this.sleepMinTf.isEnabled() && (this.sleepMinTf.getTextField().getIntValue() == 0 || this.sleepSecTf.getTextField().getIntValue() == 0)){
                        Utilities.showErrorMessage(StringBank.Sleep_Time_Min_Sec.getI18n());
                        return false;
                    }
                }

                // With selective online full, any RAC instance allocated zero log streams only
                // warns; saving goes ahead.
                if (selectiveOnlineFull.isSelected() && getLogStreamAllocated().containsValue(0)) {
                    Utilities.showWarningMessage(StringBank.Oracle_RAC_Log_Backup_Warning.getI18n());
                }
                return true;
            }
        }
    }

    /**
     * Commits the trigger first so the archive panel's buffered values are final. It then computes
     * the data path difference before sending, because getSubClientPropertiesFlags, which the
     * server side reads from this dialog, needs appToDataPathItemsToServer to be set.
     */
    void saveChange() {
        trigger.triggerCommit();
        appToDataPathItemsToServer = AppToDataPathItems
                .getDiffAppToDataPathItems(appToDataPathItemsLocal,
                        appToDataPathItemsFromServer);
        subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);

        Vector commands = new Vector();
        commands.addElement(this);
        if (pipelineVector != null)
            subClientNode.setPipelineVector(pipelineVector);
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .setOracleSubClient(subClientNode.getLockHandle(), commands,
                        subClientNode);
    }

    public boolean isProtectedBackupRecoveryArea() {
        return protectCb.isSelected();
    }

    /**
     * Returns 3 for an existing subclient, 1 for a new one and 0 without a node.
     */
    public int getOperation() {
        if (subClientNode == null)
            return 0;
        return (subClientNode.getId() > 0) ? 3
                : 1;
    }

    public int getClientId() {
        if (subClientNode == null)
            return 0;
        return subClientNode.getClientId();
    }

    public int getAppTypeId() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getAppId();
    }

    public int getInstanceId() {
        if (subClientNode == null)
            return 0;
        return subClientNode.getInstanceId();
    }

    public int getBackupSetId() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getBackupSetId();
    }

    public int getUseSourceForSnap() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getUseSourceForSnap();
    }

    public IdNameItem getSnapProxyIdName() {
        if (subClientNode == null)
            return new IdNameItem(0, "");
        return subClientNode.getSnapProxyIdName();
    }

    public int getSnapFailureAction() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getSnapFailureAction();
    }

    public int getSnapEngine() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getSnapEngine();
    }

    public boolean isSnapOptionEnabled() {
        if (subClientNode == null)
            return false;

        return subClientNode.isSnapOptionEnabled();
    }

    public int getNumberofStreamsforSnapBackup() {
        if (subClientNode == null)
            return 0;

        return subClientNode.getNumberofStreamsforSnapBackup();
    }


    public int getId() {
        if (subClientNode == null)
            return 0;
        return subClientNode.getId();
    }

    /**
     * Returns the name field's current text, which the browse titles and makeMin's conflict check
     * use.
     */
    public String toString() {
        return subClientTf.getText();
    }

    /**
     * Returns id 0 with an empty name when no policy is selected.
     */
    public IdNameItem getDataArchiveGroup() {
        if (dataStorageCombo.getSelectedItem() == null)
            return new IdNameItem(0, "");
        return ((CommNetTreeNode) dataStorageCombo.getSelectedItem())
                .getIdNameItem();
    }

    public IdNameItem getIndexArchiveGroup() {
        if (!this.subClientNode.isOnDemand() && archiveStorageCombo.getSelectedItem() != null)
            return ((CommNetTreeNode) archiveStorageCombo.getSelectedItem())
                    .getIdNameItem();
        return new IdNameItem(0, "");
    }

    public IdNameItem getPrePostUserNameItem() {
        return impersonationPanel.getUserIdNameItem();
    }

    public String getPrePostPassword() {
        return impersonationPanel.getUserPassword();
    }

    /**
     * Returns, in order of preference, an empty vector when data is off, the live list once the
     * content panel is connected, and otherwise the node's saved content.
     */
    public Vector getDataContent() {
        if (!dataCheckBox.isSelected())
            return new Vector();
        if (configPanel.isConnected()) {
            return configPanel.getContentList();
        }
        if (subClientNode == null)
            return new Vector();
        return subClientNode.getDataContent();
    }

    public String getPreBackup() {
        return preTf.getText();
    }

    public String getPostBackup() {
        return postTf.getText();
    }

    public String getPreSnap() {
        return txtPreSnap.getText().trim();
    }

    public String getPostSnap() {
        return txtPostSnap.getText().trim();
    }

    /**
     * Defaults to ONLINESUBSET, which is what an unchecked data box or an online subset selection
     * produce. For example, data on with offlineDb gives OFFLINEDB.
     */
    public int getBackupMode() {
        int step = OSubClientNode.ONLINESUBSET;

        if (dataCheckBox.isSelected()) {
            if (onlineDb.isSelected())
                step = OSubClientNode.ONLINEDB;

            else if (offlineDb.isSelected())
                step = OSubClientNode.OFFLINEDB;

            else if (onlineCon.isSelected())
                step = OSubClientNode.ONLINECONSISTENT;
        }
        return step;
    }

    /**
     * Falls back to UTIL_FILE when no device radio is selected, which happens after snap handling
     * deselects them all.
     */
    public int getBackupDevice() {
        int step = OSubClientNode.UTIL_FILE;

        if (uti_FileRb.isSelected())
            step = OSubClientNode.UTIL_FILE;

        else if (rman_utilRb.isSelected())
            step = OSubClientNode.RMAN_UTIL;

        else if (util_file_onlineRb.isSelected())
            step = OSubClientNode.UTIL_FILE_ONLINE;

        else if (uti_VolRb.isSelected())
            step = OSubClientNode.UTIL_VOLUME;
        else if (uti_Vol_onlineRb.isSelected())
            step = OSubClientNode.UTIL_VOLUME_ONLINE;
        return step;
    }

    public boolean getBackupArchiveLog() {
        return archLogDestPanel.isBackupLogSelected();
    }

    public int getArchPerBFS() {
        return archiveBFSTf.getInt();
    }

    public boolean getDeleteLog() {
        return archLogDestPanel.isArchiveDeleteSelected();
    }
    
    public boolean getDeleteLogAll() {
        return archLogDestPanel.isArchiveDeleteAllSelected();
    }

    public boolean getDisableSwitchCurrentLog() {
        return archLogDestPanel.isDisableSwitchCurrentLog();
    }

    public boolean getUseRmanLogBackup() {
        return archLogDestPanel.isUseRmanLogBackup();
    }

    public String getOracleTag() {
        return tagTf.getText().trim();
    }

    public int getDataFPS() {
        return dataBFSTf.getInt();
    }

    public boolean getResynCatalog() {
        return resynCatalog.isSelected();
    }

    public boolean getMergeIncrementals() {
        return mergeIncrementals.isSelected();
    }

    /**
     * Reports false for clients that fail is80OrMoreRecentClient, whatever the hidden checkbox
     * holds.
     */
    public boolean isEnableTableBrowse() {
        if (ClientsUtil.getInstance(getContext())
                .is80OrMoreRecentClient(this.subClientNode.getClientId())) {
            return enableTableBrowseCb.isSelected();
        }
        return false;
    }

    /**
     * True only when getStartFilePath is non-empty, so the default placeholder counts as no start
     * file.
     */
    public boolean getStartFile() {
        if (getStartFilePath().length() == 0)
            return false;

        return true;
    }

    public int getMaxOpenFiles() {
        if (maxOpenFilesTf.getText().trim().equals(""))
            return 0;
        return maxOpenFilesTf.getInt();
    }

    public int getMaxBackupSetSize() {
        return maxBackupSetSizePanel
                .getMaxBackupSetSize(0);
    }

    public int getSectionSize() {
        return maxBackupSetSizePanel
                .getMaxBackupSetSize(1);
    }

    public int getBackupSizeType() {
        return maxBackupSetSizePanel.getBackupSizeType();
    }

    public int getDelayMin() {
        return delayMinTf.getInt();
    }

    public int getSleepMin() {
        return sleepMinTf.getInt();
    }

    public int getSleepSec() {
        return sleepSecTf.getInt();
    }

    public int getTriesMin() {
        return 0;
    }

    public int getTriesSec() {
        return triesSecTf.getInt();
    }

    public boolean getWarning() {
        return warningCx.isSelected();
    }

    public boolean getValidate() {
        return validateCx.isSelected();
    }

    /**
     * Both the default placeholder and a blank field come back as an empty path.
     */
    public String getStartFilePath() {
        String pfile = startupFileTf.getText().trim();
        if (pfile.equalsIgnoreCase(DEFAULTPFILE))
            return "";
        return pfile;
    }

    public boolean getLightsOutScript() {
        return lightsout.isSelected();
    }

    /**
     * Builds a new option object from zero on each call. The archive log destination flags are set
     * only for subclients that are not on-demand and have a log panel.
     */
    public OracleSubclientFlagsOption getOracleSubclientFlagsOption() {
        OracleSubclientFlagsOption oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);
        oracleSubclientFlagsOption.setUseSqlConnect(this.useSQLConnect.isSelected());
        if (!this.subClientNode.isOnDemand() && archLogDestPanel != null) {
            oracleSubclientFlagsOption.setBackupArchLogDestUsed(archLogDestPanel.isSelectArchiveLogDestinationsSelected());
            oracleSubclientFlagsOption.setDeleteArchLogDestUsed(archLogDestPanel.isArchiveLogDestinationSelected());
        }
        return oracleSubclientFlagsOption;
    }

    public boolean getBackupControllFile() {
        return backupControll.isSelected();
    }

    public boolean getBackupSPFile() {
        return backupSPFile.isSelected();
    }

    public boolean getSkipReadOnly() {
        return skipReadOnly.isSelected();
    }

    public boolean getSkipOffline() {
        return skipOffline.isSelected();
    }

    public boolean getSkipInaccess() {
        return skipInaccess.isSelected();
    }

    /**
     * Builds the flags from zero each time. Clearing uses (flags | bit) ^ bit. For example, with
     * ignoreCb and runPostBackup selected: 0x10, then (0x10 | 0x2000) ^ 0x2000 keeps 0x10, then
     * 0x10 | 0x4000 gives 0x4010. The data path items then adjust the result.
     */
    public long getSubClientPropertiesFlags() {
        long flags = 0;
        if (ignoreCb.isSelected())
            flags = flags | 0x10;
        if (selectiveOnlineFull.isSelected())
            flags = flags | 0x100;

        if (runPostScan.isSelected()) {
            flags = flags | 0x2000;
        } else {
            flags = (flags | 0x2000) ^ 0x2000;
        }
        if (runPostBackup.isSelected()) {
            flags = flags | 0x4000;
        } else {
            flags = (flags | 0x4000) ^ 0x4000;
        }

        if (preSnapOnProxyRB.isSelected()) {
            flags = flags | 0x20000000000L;
        } else {
            flags = (flags | 0x20000000000L) ^ 0x20000000000L;
        }

        if (postSnapOnProxyRB.isSelected()) {
            flags = flags | 0x40000000000L;
        } else {
            flags = (flags | 0x40000000000L) ^ 0x40000000000L;
        }
        // The multi-stream and VSS bits are added only when a snap proxy panel exists.
        if (snapProxyPanel != null
                && subClientNode.isAllowMultiStreamsforSnapBackup()) {
            flags = flags | 0x1000000000000L;
        }
        if (snapProxyPanel != null && snapProxyPanel.isUseVSS()) {
            flags = flags | 0x2000000000000L;
        }

        flags = appToDataPathItemsToServer.updatePropertiesFlag(flags);
        return flags;
    }

    /**
     * Returns -1 when the threshold box is cleared. That box starts checked and is laid out only
     * for app type 80.
     */
    public int getDataStream() {
        if (!dataThresholdCh.isSelected())
            return -1;
        return dataStreamTf.getInt();
    }

    public int getIndexStream() {
        return archLogDestPanel.getIndexStream();
    }

    public int getCompressionWhere() {
        return newspPanel.getSoftwareCompression();
    }

    public int getSingleInstancingWhere() {
        return newspPanel.getSingleInstancingWhere();
    }

    public int getNetworkAgents() {
        return newspPanel.getNetworkAgent();
    }

    /**
     * setEnableState is called before reading, so asking for the value also refreshes the panel's
     * enable state.
     */
    public int getActivityControll() {
        if (m_activityControllPanel != null) {
            m_activityControllPanel.setEnableState();
            return m_activityControllPanel.getActivityControll();
        } else
            return 0;
    }

    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay() {
        if (m_activityControllPanel != null)
            return m_activityControllPanel.getActivityControlEnableData();
        else
            return null;
    }

    public int getEncryptionType() {
        if (m_encryptionPanel != null) {
            return m_encryptionPanel.getSelectedEncryption();
        }
        return 0;
    }

    /**
     * Counts content population: setBrowse's job decrements it, and a visit to tab 1 or an OK
     * press increments it once. For example, if the job ends first the count goes to -1, and the
     * later start brings it to 0 and returns false. If the start comes first the count goes to 1
     * with a busy cursor, and the job's end brings it to 0 and calls checkOK.
     */
    private int startEndC = 0; // counts pending content population activity

    boolean pageC = false; // this flag is used to let application know
    // whether repopulation of data is already in
    // progress or not

    synchronized boolean startEndC(boolean isStart) {
        if (isStart) {
            if (pageC) { // if repopulation of data is already in progress then
                // simply return
                return false;
            }
            pageC = true;
            startEndC++;
            if (startEndC > 0) {
                setBusyCursor();
                return true;
            }
        } else {
            startEndC--;
            if (startEndC == 0) {
                resetCursor();
                checkOK();
            }
        }
        return false;
    }

    /**
     * Set when OK was pressed while a background load was still running, so checkOK knows to
     * replay the press.
     */
    boolean okPending = false;

    private int startEndS = 0;

    boolean pageS = false;

    /**
     * Does the same bookkeeping as startEndC for the storage policy job started by setSP, with tab
     * index 4 as the visit trigger.
     */
    synchronized boolean startEndS(boolean isStart) {
        if (isStart) {
            if (pageS)
                return false;
            pageS = true;
            startEndS++;
            if (startEndS > 0) {
                setBusyCursor();
                return true;
            }
        } else {
            startEndS--;
            if (startEndS == 0) {
                resetCursor();
                checkOK();
            }
        }
        return false;
    }

    /**
     * Once both counters are at or below zero and OK is pending, the press is replayed on the
     * shared thread pool with a null event.
     */
    void checkOK() {
        if (okPending && startEndS <= 0 && startEndC <= 0) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {

                @Override
                public void run() {
                    okButtonActionPerformed(null);
                }
            });
        }
    }

    /**
     * Loads the node's saved content into the content panel on a background job. If the root turns
     * out to be a CDB instance and the instance has no plug database, the panel switches to the
     * 12c view and loads again. The job always releases the content counter at the end.
     */
    void setBrowse() {
        Runnable populateContentPanel = new Runnable() {

            @Override
            public void run() {
                if (subClientNode != null) {
                    configPanel.setBrowse(0, 0, subClientNode.getDataContent());
                    OInstanceNode iNode = (OInstanceNode) (Object) getParentOfClass(
                            subClientNode, OInstanceNode.class);
                    if (configPanel.getRoot().isOracleCDBInstance()
                            && iNode.getOraclePlugDb() <= 0) {
                        configPanel.switchTo12cView(new IdNameItem(iNode
                                .getClientId(), iNode.getClientName()),
                                new IdNameItem(iNode.getAppTypeId(), iNode
                                        .getAppTypeName()), iNode.getIdNameItem(),
                                subClientNode.toString(),
                                iNode.getAllSubClientList(), false);
                        configPanel.setBrowse(0, 0, subClientNode.getDataContent());
                    }
                } else {
                    configPanel.setBrowse(0, 0, new Vector());
                }
                startEndC(false);
            }
        };
        // On-demand subclients start no job. They also get no tab listener, and OK skips the
        // counter check for them, so their counter is never consulted.
        if (!this.subClientNode.isOnDemand()) {
            ThreadPoolManager
                    .runJobInSharedInstance(populateContentPanel);
        }
    }

    /**
     * On a background job, fills the data and archive policy models. A standard device is included
     * when it is the node's current policy or when bit 0x10000 of its archive group flags is
     * clear. The job then attaches the combo listeners and restores the saved stream count.
     */
    void setSP() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            @Override
            public void run() {
                Vector standardDevices = DevicesNode.instance(getContext())
                        .getStandardDevices(subClientNode.getEntity());
                CommNetTreeNode lastDataNode = null;
                final IdNameItem dataArchGrp;
                if (subClientNode != null) {
                    dataArchGrp = subClientNode.getDataArchiveGroup();
                } else {
                    dataArchGrp = new IdNameItem(0, "");
                }
                for (int i = 0; i < standardDevices.size(); i++) {
                    CommNetTreeNode node = (CommNetTreeNode) standardDevices
                            .elementAt(i);
                    final DeviceNode deviceNode = ((DeviceNode) standardDevices
                            .elementAt(i));
                    if (node.getId() == dataArchGrp.getId()
                            ||
                            (deviceNode.getArchiveGroupFlags() & 0x10000) <= 0) {

                        dataStorageModel.addElement(node);
                        if (dataArchGrp != null
                                && node.getId() == dataArchGrp.getId()) {
                            lastSelected = node;
                        }
                    }
                }

                // Selecting before addControl runs does not fire dataComboAction.
                dataStorageModel.setSelectedItem(lastSelected);

                standardDevices = DevicesNode.instance(getContext())
                        .getStandardDevices(subClientNode.getEntity());
                Object defaultIndex = null;
                final IdNameItem indexArchGrp;
                if (subClientNode != null) {
                    indexArchGrp = subClientNode.getIndexArchiveGroup();
                } else {
                    indexArchGrp = new IdNameItem(0, "");
                }

                for (int i = 0; i < standardDevices.size(); i++) {
                    CommNetTreeNode node = (CommNetTreeNode) standardDevices
                            .elementAt(i);
                    if (indexArchGrp != null
                            && node.getId() == indexArchGrp.getId()) {
                        defaultIndex = node;
                    }
                    final DeviceNode deviceNode = ((DeviceNode) standardDevices
                            .elementAt(i));
                    if (node.getId() == indexArchGrp.getId()
                            ||
                            (deviceNode.getArchiveGroupFlags() & 0x10000) <= 0) {
                        archiveStorageModel.addElement(node);
                    }
                }

                if (defaultIndex != null) {
                    archiveStorageModel.setSelectedItem(defaultIndex);
                }
                addControl();
                updateStream(true);
                // Fires dataComboAction once by hand. When the node's policy is in the list, the
                // selection matches it and the change warning is not raised.
                actionPerformed(new ActionEvent(dataStorageCombo,
                        ActionEvent.ACTION_PERFORMED, null));
                showIncrementalPolicy(dataArchGrp != null ? dataArchGrp.getId()
                        : 0);
                // Releases the storage counter last, after the combos are usable.
                startEndS(false);
            }
        });
    }

    /**
     * Called by setSP once its model is filled, so the earlier fills never reach actionPerformed.
     */
    void addControl() {
        dataStorageCombo.addActionListener(this);
        dataStorageBt.addActionListener(this);
    }

    /**
     * No user is demanded in exactly the case where the run-as row is hidden: an application node
     * exists, the app type is not 61, the browse app type is 2, and the instance is not Windows
     * RAC. Otherwise any pre or post command needs a user with a nonzero id or a non-empty name,
     * except for app type 135.
     */
    public boolean validatePrePost() {
        OApplicationNode oApplicationNode = (OApplicationNode) (Object) this.subClientNode
                .getApplicationNode();
        if ((null != oApplicationNode)
                && (getAppTypeId() != 61)
                && (oApplicationNode.getOracleClientBrowseAppTypeId() == 2)
                && (!isWindowsRac)) {
            return true;
        } else {
            String preSubclientCommand = getPreBackup();
            String postSubclientCommand = getPostBackup();

            if ((getAppTypeId() != 135) 
                    && (preSubclientCommand.length() != 0 || postSubclientCommand
                    .length() != 0)) {
                IdNameItem userIdNameItem = impersonationPanel
                        .getUserIdNameItem();
                if ((userIdNameItem.getId() == 0)
                        && (userIdNameItem.getName().length() == 0)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean m_isEncryptionPanelAdded) {
        this.m_isEncryptionPanelAdded = m_isEncryptionPanelAdded;
    }

    public LinkedHashMap getLogStreamAllocated() {
        return archLogDestPanel.getLogStreamAllocated();
    }

    public LinkedHashMap getDataStreamAllocated() {
        if (dataStreamPanel == null)
            return new LinkedHashMap();
        return dataStreamPanel.getInstanceStreamCounts();
    }

    public int getTimeStamp() {
        return this.subClientNode.getTimeStamp();
    }

    public AppToDataPathItems getAppToDataPathItemsToServer() {
        return subClientNode.getAppToDataPathItemsToServer();
    }

    public int getBackupLogOption() {
        return archLogDestPanel.getBackupLogOption();
    }

    /**
     * The script text is built fresh on each click from the dialog's current values, not from the
     * saved node.
     */
    private void scriptPreviewAction() {
        String scriptText = createScript();
        JTextArea text = new JTextArea(scriptText, 20, 80);

        text.setEditable(false);
        JOptionPane.showMessageDialog(this, new JScrollPane(text), DialogStringBank.Rman_Script_For_Backup_Job.getI18n(), JOptionPane.PLAIN_MESSAGE, null);
    }

    /**
     * Builds a preview script in up to three parts: an optional autobackup setting from the
     * instance, a run block for data, control file and SPFile, and a run block for archive logs,
     * followed by an optional resync.
     */
    private String createScript() {

        StringBuffer buff = new StringBuffer();
        boolean inRunBlock = false;

        final int configAutoBackup = ((OInstanceNode) getParentOfClass(subClientNode, OInstanceNode.class)).getCtrlFileAutobackupCfg();
        // 1 = control file autobackup on, 2 = off
        if (configAutoBackup == 1 || configAutoBackup == 2) {
            buff.append("CONFIGURE CONTROLFILE AUTOBACKUP ");
            buff.append(configAutoBackup == 1 ? "ON" : "OFF");
            buff.append(";\n");
        }

        // The first run block appears only when data, control file or SPFile backup is selected.
        if (dataCheckBox.isSelected() || backupControll.isSelected() || backupSPFile.isSelected()) {
            inRunBlock = true;
            buff.append("run {\n");
            // Data backup allocates getDataStream channels, and a control-file-only backup
            // allocates one. With the threshold box cleared getDataStream is -1, so no channel
            // lines are written.
            AllocateChannels(buff, (dataCheckBox.isSelected()) ? getDataStream() : 1, getDataFPS());
            addSbtLibraryToScript(buff);
            if (protectCb.isSelected()) {
                buff.append(" backup recovery area\n");
            } else {
                buff.append(" backup\n");
            }
            if (getOracleTag().length() > 0) {
                buff.append(" tag = '");
                buff.append(getOracleTag());
                buff.append("' \n");
            }
            if (getValidate()) {
                buff.append(" validate \n");
            }
            if (dataCheckBox.isSelected()) {
                if (getSkipReadOnly()) {
                    buff.append(" skip readonly \n");
                }
                if (getDataFPS() > 0) {
                    buff.append(" filesperset = ");
                    buff.append(getDataFPS());
                    buff.append("\n");
                }

                if (getSkipOffline()) {
                    buff.append(" skip offline \n");
                }
                if (getSkipInaccess()) {
                    buff.append(" skip inaccessible \n");
                }

                if (!onlineSub.isSelected()) {
                    buff.append(" database\n");
                } else {

                    Vector selectedContent = getDataContent();
                    if ((selectedContent == null) || (selectedContent.size() == 0)) {
                        buff.append("\n ERROR!!! <<select Tablespaces or\\and Datafiles to backup>>\n");
                    } else {
                        Vector<String> tabspaces = new Vector<String>();
                        Vector<String> datafiles = new Vector<String>();
                        // Entries without a backslash are tablespaces. An entry with one becomes a
                        // datafile named by the text after the first backslash. For example,
                        // "USERS" gives tablespace 'USERS', and "USERS\/u01/users01.dbf" gives
                        // datafile '/u01/users01.dbf'.
                        for (int i = 0; i < selectedContent.size(); i++) {
                            String str = selectedContent.elementAt(i).toString();
                            int pos = str.indexOf('\\');
                            if (pos == -1) {
                                tabspaces.addElement(selectedContent.elementAt(i).toString());
                            } else {
                                datafiles.addElement(selectedContent.
                                        elementAt(i).toString().substring(pos + 1));
                            }
                        }
                        if (tabspaces.size() > 0) {
                            buff.append(" tablespace ");
                            for (int i = 0; i < tabspaces.size(); i++) {
                                buff.append("'");
                                buff.append(tabspaces.elementAt(i).toString());
                                buff.append("'");
                                if (i < tabspaces.size() - 1) {
                                    buff.append(",");
                                }
                            }
                            buff.append("\n");
                        }

                        if (datafiles.size() > 0) {
                            buff.append(" datafile \n");
                            for (int i = 0; i < datafiles.size(); i++) {
                                buff.append("  '");
                                buff.append(datafiles.elementAt(i).toString());
                                buff.append("'");
                                if (i < datafiles.size() - 1) {
                                    buff.append(",\n");
                                }
                            }
                            buff.append("\n");
                        }
                    }
                }

                if (getBackupSPFile()) {
                    buff.append(" spfile \n");
                }

                if (getBackupControllFile()) {
                    buff.append(" include current controlfile \n");
                }
            } else {
                if (getBackupControllFile()) {
                    buff.append("\n current controlfile ");
                }
                if (getBackupSPFile()) {
                    buff.append(" spfile ");
                }
            }
            buff.append(";\n");
        }

        if (inRunBlock) {
            buff.append("}\n");
        }

        inRunBlock = false;
        boolean BackupArchiveLog = getBackupArchiveLog();
        if (BackupArchiveLog) {
            inRunBlock = true;
            // The log switch command is added only outside offline mode. The archive block then
            // allocates channels from the instance's index stream count, with archive files per
            // BFS.
            if (!offlineDb.isSelected()) {
                buff.append("sql \"alter system archive log current\";\n");
            }
            buff.append("run {\n");
            AllocateChannels(buff, ((OInstanceNode) getParentOfClass(subClientNode, OInstanceNode.class)).getIndexStream(), getArchPerBFS());
            buff.append("backup\n");
            if (getArchPerBFS() > 0) {
                buff.append(" filesperset = ");
                buff.append(getArchPerBFS());
                buff.append("\n");
            }
            if (getValidate()) {
                buff.append("\n validate \n");
            }
            buff.append(" (archivelog all ");
            // "delete input" takes precedence when both delete options are selected.
            if (getDeleteLog()) {
                buff.append(" delete input ");
            } else if (getDeleteLogAll()) {
                buff.append(" delete all input ");
            }
            buff.append(" ); \n");
        }
        if (inRunBlock) {
            buff.append("}\n");
        }
        
        if (this.resynCatalog.isSelected()) {
        	buff.append("resync catalog;\n");
        }
        
        return buff.toString();
    }

    /**
     * Adds a PARMS line only when the instance has a non-empty SBT library. For example, a library
     * path L gives PARMS="SBT_LIBRARY=L".
     */
    private void addSbtLibraryToScript(StringBuffer scriptBuffer) {
        OInstanceNode instanceNode = ((OInstanceNode) getParentOfClass(this.subClientNode, OInstanceNode.class));
        if (instanceNode.getSbtLibrary() != null && instanceNode.getSbtLibrary().length() > 0) {
            String sbtLibrary = MessageFormat.format("PARMS=\"SBT_LIBRARY={0}\"", new Object[]{instanceNode.getSbtLibrary()});
            scriptBuffer.append(sbtLibrary + "\n");
        }
    }

    /**
     * Writes one channel per stream with the instance's block size, then one setlimit line per
     * channel. For example, 2 channels with bfs 64, a blank max-open-files and a size of 0 give
     * "setlimit channel ch1 maxopenfiles 64;" and the same line for ch2.
     */
    private void AllocateChannels(StringBuffer scriptBuff, int channels, int bfs) {
        long blockSize = ((OInstanceNode) getParentOfClass(subClientNode, OInstanceNode.class)).getBlockSize();

        for (int i = 0; i < channels; i++) {
            scriptBuff.append("allocate channel ch");
            scriptBuff.append(i + 1);
            scriptBuff.append(" type 'sbt_tape'\n");

            scriptBuff.append("PARMS=\"BLKSIZE=");
            scriptBuff.append(blockSize);
            scriptBuff.append("\";\n");
        }
        int maxOpenFiles = getMaxOpenFiles();
        // A bfs above 32 stands in for an unset max-open-files. A value the user entered is kept
        // as is.
        if (bfs > 32) {
            if (maxOpenFiles == 0) {
                maxOpenFiles = bfs;
            }
        }
        int maxSize = getMaxBackupSetSize();

        if (maxOpenFiles > 0 || maxSize > 0) {
            String s = "setlimit channel ch";
            StringBuffer temp = new StringBuffer();
            if (maxOpenFiles > 0) {
                temp.append(" maxopenfiles ");
                temp.append(maxOpenFiles);
            }
            if (maxSize > 0) {
                temp.append(" kbytes ");
                temp.append(maxSize);
            }
            for (int i = 0; i < channels; i++) {
                scriptBuff.append(s);
                scriptBuff.append(i + 1);
                scriptBuff.append(temp.toString());
                scriptBuff.append(";\n");
            }
        }
    }

    public int getNetworkThrottle() {
        return newspPanel.getNetworkThrottle();
    }

    /**
     * Reports the policy-change prompt's answer recorded by dataComboAction.
     */
    public boolean isDataSPRefTimeMarkChanged() {
        return convertToFull;
    }

    public String getDescription() {
        return descriptionPanel.getDescription();
    }

    public List<String> getDeleteArchiveLogDestinations() {
        if (subClientNode == null)
            return new ArrayList<String>();
        return subClientNode.getDeleteArchiveLogDestinations();
    }

    public boolean isDeleteArchiveLogDestinationsSelected() {
        if (subClientNode == null)
            return false;
        return subClientNode.isDeleteArchiveLogDestinationsSelected();
    }

    public boolean isBackupArchiveLogDestinationsSelected() {
        if (subClientNode == null)
            return false;
        return subClientNode.isBackupArchiveLogDestinationsSelected();
    }

    public List<String> getBackupArchiveLogDestinations() {
        if (subClientNode == null)
            return new ArrayList<String>();
        return subClientNode.getBackupArchiveLogDestinations();
    }

    /**
     * The dialog's context is the node's context.
     */
    @Override
    public IContext getContext() {
        return subClientNode.getContext();
    }

    public boolean isUseRmanForTapeMovement() {
        if (subClientNode == null)
            return false;
        return subClientNode.isUseRmanForTapeMovement();
    }

    public int getBufferSize() {
        return newspPanel.getBufferSize();
    }

    public String getCommonBaseFolderForDDRSnap() {
        if (subClientNode == null)
            return new String();
        return subClientNode.getCommonBaseFolderForDDRSnap();
    }

    public int getBlockSizeForHash() {
        if (subClientNode == null)
            return 0;
        return subClientNode.getBlockSizeForHash();
    }

    public int getMinSizeForHash() {
        if (subClientNode == null)
            return 0;
        return subClientNode.getMinSizeForHash();
    }

    public boolean isVerifyDataBeforeSync() {
        if (subClientNode == null)
            return false;
        return subClientNode.isVerifyDataBeforeSync();
    }

    public boolean isArchiveLogSecondCopy() {
        return archLogDestPanel.getArchiveLogSecondCopyCb();
    }

    /**
     * Starts at 0 and sets 0x4000 when no journal is used, 0x80000 when no snapshot set is
     * created, and 0x800000 for hardware snapshots. For example, a node with none of these options
     * gives 0x84000.
     */
    public int getFlrReplicationOption() {
        int option = 0;
        if (!subClientNode.isUseJournal()) {
            option |= 0x4000;
        }
        if (!subClientNode.isCreateSnapShotSet()) {
            option |= 0x80000;
        }
        if (subClientNode.isUseHardwareSnapshot()) {
            option |= 0x800000;
        }
        return option;
    }

    @Override
    public CvEntity getCvEntity() {
        return subClientNode.getEntity();
    }

    /**
     * False when no snap proxy panel was built, which many of the snap helpers rely on.
     */
    public boolean isSnapCheckEnabled() {
        return snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled();
    }

    /**
     * True only for app id 22 on a snap-enabled client whose snap proxy panel has snap checked.
     */
    private boolean isSnapBackEnabledForOracle() {
        if (subClientNode.getEntity().getApplicationId() != 22) {
            return false;
        }
        if (!ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(subClientNode.getEntity().getClientId())) {
            return false;
        }
        if (snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Asks for confirmation when archive log backup is cleared in an online database or subset
     * mode. If the answer is the first option, setBackupLog(false) runs with showWarning cleared,
     * so an event it causes skips the prompt. Any other answer leaves the user's choice. Both
     * paths then refresh the dependent controls.
     */
    private class BackupLogEnableItemListener implements ItemListener {
        private boolean showWarning = true;

        @Override
        public void itemStateChanged(ItemEvent e) {
            if (showWarning && (onlineSub.isSelected() || onlineDb.isSelected())
                    && !archLogDestPanel.isBackupLogSelected()
                    && Utilities.showYesNoMessage(DialogStringBank.Backup_Archive_Log_Warning.getI18n(),
                    StringBank.WARNING.getI18n()) == 0) {
                showWarning = false;
                archLogDestPanel.setBackupLog(false);
            }
            showWarning = true;
            archLogDestPanel.enableDisableSwitchCurrentLog(!dataCheckBox.isSelected()
                    && archLogDestPanel.isBackupLogSelected());
            enableDisableUseRmanLogBackup();
            setBackupLog();
            handleTableBrowseOption();
        }
    }

    /**
     * Mirrors the RMAN log backup checkbox, so enableDisableSelectiveOnlineFull can keep the two
     * options exclusive.
     */
    private boolean useRmanCBSelected = false;

    /**
     * Selecting RMAN log backup clears selective online full and reapplies its effects. Either way
     * it recomputes whether selective online full may be chosen.
     */
    private class UseRmanLogBackupItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            JCheckBox source = (JCheckBox) e.getSource();
            useRmanCBSelected = source.isSelected();
            if (source.isSelected()) {
                selectiveOnlineFull.setSelected(false);
                setSelectiveOnlineFull();
            }
            enableDisableSelectiveOnlineFull();
        }
    }

    /**
     * Registered for both the snap checkbox and the volume copy choice. With snap on, it locks the
     * rman and online-file devices, falls back to util_file unless a volume device is saved, and
     * enables VSS except in subset mode with data on. With snap off, it restores the device
     * radios.
     */
    private class SnapCheckEnableItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            if (snapProxyPanel != null) {
                if (snapProxyPanel.isSnapCheckEnabled()) {
                    boolean enableUseVss;
                    if (!dataCheckBox.isSelected() && archLogDestPanel.isBackupLogSelected()) {
                        enableUseVss = true;
                    } else {
                        enableUseVss = !onlineSub.isSelected();
                    }
                    snapProxyPanel.enableUseVss(enableUseVss);
                    rman_utilRb.setEnabled(false);
                    util_file_onlineRb.setEnabled(false);
                    if (subClientNode.getBackupDevice() != OSubClientNode.UTIL_VOLUME
                            && subClientNode.getBackupDevice() != OSubClientNode.UTIL_VOLUME_ONLINE) {
                        uti_FileRb.setSelected(true);
                    }
                    if (dataCheckBox.isSelected()) {
                        uti_Vol_onlineRb.setEnabled(true);
                        uti_VolRb.setEnabled(true);
                    }
                } else {
                    rman_utilRb.setEnabled(true);
                    util_file_onlineRb.setEnabled(true);
                    uti_Vol_onlineRb.setEnabled(false);
                    uti_VolRb.setEnabled(false);
                }
                setUseRmanLogBackup();
                enableDisableUseRmanLogBackup();
                enableDisableArchiveSpaceDeleteAll();
            }
        }
    }

    /**
     * VSS and online subset exclude each other: with VSS on, onlineSub is disabled, and with VSS
     * off it is enabled only while data backup is on.
     */
    private class UseVssItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            if (snapProxyPanel != null) {
                onlineSub.setEnabled(!snapProxyPanel.isUseVSS() && dataCheckBox.isSelected());
            }
        }
    }

    public String getDBArchiveContentXML() {
        return subClientNode.getDBArchiveContentXML();
    }

    public boolean isOracleSposDriverEnabled() {
        return subClientNode.isOracleSposDriverEnabled();
    }

    public boolean isDBArchiveSubClient() {
        return subClientNode.isDBArchiveSubClient();
    }

    public DatabaseArchiveOptions getDatabaseArchiveOptions() {
        return subClientNode.getDatabaseArchiveOptions();
    }

    public boolean isSnapIntegrityCheck() {
        return snapProxyPanel != null ? snapProxyPanel.getSnapIntegrityCheck() : false;
    }

    /**
     * Asks the server for the instance information. A null reply counts as not a CDB instance.
     */
    private boolean isSapForOraclePDBInstance() {
        InstanceInformation instanceInformation = OracleRestoreOptionsHelper.getInstanceInformation(getContext(),
                getClientId(), getAppTypeId(), getInstanceId());
        return instanceInformation != null && instanceInformation.getSapOracleInstance().getIsCDBInstance();
    }

    /**
     * Looks up the OS of the client behind the first RAC instance. It returns false when the
     * instance node, the instances or the client are missing.
     */
    private boolean isWindowsRac() {
        OInstanceNode iNode = (OInstanceNode) (Object) getParentOfClass(subClientNode, OInstanceNode.class);
        if (iNode != null) {
            List racInstances = OracleRACUtils.getRACInstances(iNode.getContext(), iNode.getClientId(),
                    iNode.getAppTypeId(), iNode.getId());
            if (racInstances.size() > 0 && racInstances.get(0) != null) {
                OracleInstance instance = (OracleInstance) racInstances.get(0);
                IDataService service = DataService.getInstance(getContext()).getDataService();
                Client client = (Client) service.getClient(instance.getClient().getId());
                return client != null ? GUIMessage.isWindowsOS(client.getOsType()) : false;
            }
        }
        return false;
    }

    /**
     * The HANA group reads the flag from the activity control panel, and every other subclient
     * reads it from the excludeSLA checkbox.
     */
    public boolean getExcludeFromSLA() {
        if (GUIMessage.isSapHANAGroup(getAppTypeId())) {
            return m_activityControllPanel.getExcludeFromSLA();
        }
        return excludeSLA.isSelected();
    }

    public BackupCopyInterface getBackupcopyInterface() {
        if (snapProxyPanel != null) {
            return snapProxyPanel.getBackupcopyInterface();
        }
        return null;
    }

    public boolean isSimplifiedArchivingSubclient() {
        return subClientNode.isSimplifiedArchivingSubclient();
    }

    /**
     * Records the archive content panel's simplified-archiving switch directly on the node, so it
     * takes effect even if the dialog is later cancelled.
     */
    public void valueChanged(boolean simplifiedArchiving) {
        subClientNode.setSimplifiedArchivingSubclient(simplifiedArchiving);
    }

    /**
     * Set by handleSnapImageCopyEvent and read by every enable helper that locks controls during
     * snap image copy.
     */
    private boolean snapImageCopySelected = false;

    /**
     * Turning snap image copy on forces online database, data, control file and SPFile on, and
     * selective online full and protection off. In both directions it then reruns every enable
     * helper and sets the Advanced tab's state. indexOfTab returns -1 when that tab is absent, and
     * the tab is left alone in that case.
     */
    public void handleSnapImageCopyEvent(boolean snapImageCopySelected) {
        this.snapImageCopySelected = snapImageCopySelected;
        if (snapImageCopySelected) {
            onlineDb.setSelected(true);
            dataCheckBox.setSelected(true);
            selectiveOnlineFull.setSelected(false);
            backupControll.setSelected(true);
            backupSPFile.setSelected(true);
            protectCb.setSelected(false);
        }
        dataCheckAction();
        enableDisableDataCheckBox();
        enableDisableSelectiveOnlineFull();
        enableDisableBackupControll();
        enableDisableBackupSPFile();
        initProtectCbState();
        if (tabbedPane.indexOfTab(StringBank.ADVANCED) > 0) {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ADVANCED), !snapImageCopySelected);
        }
    }

    public boolean isSnapImageCopy() {
        return subClientNode.isSnapImageCopy();
    }

    public String getImageCopyDir() {
        return subClientNode.getImageCopyDir();
    }

    public long getIgnoreStrikeBeforeDate() {
        return 0L;
    }
}
