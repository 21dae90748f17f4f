package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.AnalyticsPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.features.logMonitoring.LMWizardDialog;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.App.SCAN_OPTIONS;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.WinBlockFilterDriverStatus;
import telnerex.msgs.Ida.WinBlockLevelOpType;
import telnerex.msgs.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.MonitoringApplicationType;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Listens to its own buttons and check boxes as ActionListener and ItemListener, and implements
 * ExBrowseString so that the ClientBrowseDialog opened by browseContentAction can hand the chosen
 * path back through setSrcPath or setSrcPaths.
 */
public class AdvancedOptionsPanel extends SubclientGenericPanel implements ActionListener, ItemListener, ExBrowseString {
    private static final long serialVersionUID = 928121462328087391L;
    /**
     * Resolved once when the class loads; getDatareaderLabel returns it for most application
     * kinds.
     */
    protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();

    /**
     * Copied from the generic data in initData. getJobOptionsPanel attaches the scan radio-button
     * listeners only when it is true, and postInit passes it to setEditable.
     */
    protected boolean isEditable = false;
    /**
     * The backing data for this tab, set in initData and nulled in releaseUIResources. Its
     * fireUpdate flag gates whether widget events count as user edits.
     */
    protected AdvancedOptionsPanelData data;
    /**
     * Created lazily by addDiscoverMachineInformation and left null when constructUI does not show
     * that section, which is why every later use checks it for null first.
     */
    protected JCheckBox discoverMachineInformation = null;
    protected JLabel discoverMachineInformationLb;
    /**
     * Created lazily by addAclCB; it stays null unless one of the ACL branches in constructUI ran,
     * so callers null-check it.
     */
    protected JCheckBox aclCB = null;
    protected JLabel aclLb = null;

    /**
     * Exists only after addBlockLevelBackupAndEnableMetaDataCollection ran, which happens only for
     * subclients that support block level on clients of version 10 or later; otherwise it is null.
     */
    protected JCheckBox useBlockLevelBackupCB;
    protected JCheckBox enableMetaDataCollectionCB;
    /**
     * Created in preInit only when isLrepBlockLevelBackupApplicable was true at that moment,
     * together with its panel and note label.
     */
    protected JCheckBox useBlockLevelBackupSPOSCB;
    protected JCheckBox archiveBackupBitCB;
    protected JCheckBox resetFileAccessTimeCB;
    protected JCheckBox deletePstFilesChk;

    protected JCheckBox excludeFromSLAChk;
    protected JCheckBox ignoreStrikesBeforeBox;

    protected JPanel jobOptionsPanel;
    protected JPanel analyticsPanel;
    protected JPanel useBlockLevelBackupSPOSPanel, blockLevelOuterPanel;

    /**
     * Set only for non-virtual Windows clients whose driver status is FOREVER_FULL or
     * NOT_INSTALLED; disableblockLevelDriverTP does nothing while it is null.
     */
    protected TogglePanel blockLevelDriverTP;

    /**
     * getScanOptions maps the three radio buttons to SCAN_OPTIONS: m_selectOptionsRB to
     * RECURSIVE_SCAN, useChangeJournalRB to CHANGE_JOURNAL and useDataClassificationRB to
     * OPTIMAL_SCAN. They become mutually exclusive only once getJobOptionsPanel puts them in a
     * ButtonGroup.
     */
    protected JRadioButton useChangeJournalRB;
    protected JRadioButton useDataClassificationRB;
    protected JRadioButton m_selectOptionsRB;
    protected JComboBox _billableEntity = null;
    protected VirtaulServerInstanceInfo vsInstanceInfo;
    protected ItemListener snapArchRulesItemlistener;
    /**
     * The modal install or switch dialog most recently built by panelQsnapInstallation or
     * switchBlockLevelMode.
     */
    protected PDialog qsnapInstallationCheck;
    /**
     * preInit creates installQsnap, rebootNow and rebootLater only for the Windows file-system
     * agent. Both dialog builders assign fresh instances to these fields, so after a dialog has
     * been shown they refer to the dialog's controls rather than to the ones laid out in the
     * block-level panel.
     */
    protected JCheckBox installQsnap;
    protected JRadioButton doNotInstallQsnap;
    protected JRadioButton rebootNow;
    protected JRadioButton rebootLater;
    protected JTextField defaultBMPVolume;
    protected JButton browseButton;
    protected ClientBrowseDialog dialog;
    protected JLabel defaultBMPVolumeLb;
    /**
     * Holds the client's driver status as an int and is compared against
     * WinBlockFilterDriverStatus enum values. It is set in constructUI from the client and keeps
     * the int default when preInit found no client.
     */
    protected int isQsnapInstalled;
    protected boolean isVirtualClient;
    protected JLabel swtichToFilterDriverDescription;
    protected JButton swtichToFilterDriverButton;
    private ISeriesAdvanceOptionPanel iSeriesAdvanceOptionPanel;
    private ISeriesDRBackupLibraryPanel iSeriesDRBackupLibraryPanel;
    /**
     * Only the OK paths of the panelQsnapInstallation dialog set this to true; the NOT_INSTALLED
     * branch of setBlockLevelStatus resets it to false.
     */
    protected boolean confirmBlockLevel = false;
    /**
     * Stays true except on Unix file systems, where constructUI clears it when the general panel's
     * disk cleanup was modified and preserve-access-time is not already set. While false, the
     * access-time box can never be enabled.
     */
    private boolean canEnableFileAccessTime = true;
    protected JPanel trueUpOptionsPanel;
    protected JCheckBox isTrueUpOptionEnabledForFSCb;
    protected JSLabel runTrueUpJobAfterDaysForFSLb;
    protected JSLabel runTrueUpJobAfterJobsForFSLb;
    protected JSLabel everyLb2;
    protected JSLabel useBlockLevelBackupSPOSNote;
    protected JNumericTextField runTrueUpJobAfterDaysForFSTf;
    protected JNumericTextField runTrueUpJobAfterJobsForFSTf;
    /**
     * True while either block-level check box is selected. setBlockLevelStatus recomputes it and
     * uses it to lock the ACL, storage-info and delete-PST controls.
     */
    boolean blockLevelSelected;
    boolean indexingV2Enabled;
    private DistributedClusterType clusterType = DistributedClusterType.UNKNOWN;
    /**
     * Starts from the IntelliSnap panel's snap option in initData and then follows the snap
     * messages handled in stateChanged. setBlockLevelStatus reads it when deciding whether
     * delete-PST may be re-enabled.
     */
    private boolean intelliSnapSelected;
    /**
     * Remembers the true-up choice so that it can be restored when the
     * stub-pruning-with-backup-retention condition reported to stateChanged is switched off again.
     */
    private boolean trueUpOldSelection;

    boolean intellisnapSelectConditions;
    /**
     * When true, getJobOptionsPanel fills the scan panel with only the preserve-access-time check
     * box and no scan radio buttons.
     */
    private boolean bShowPreserveAccessTimeOptionAlone;

    protected JButton rebootStatusButton;
    protected JPanel rebootStatusPanel;

    private TimeChooser strikeDataChooser;
    private SortedComboBoxModel sortedComboBoxModel;
    private MonitoringPolicyEntity monitoringEntity;
    private AnalyticsPanelData analyticsPanelData;
    private JComboBox monitoringPolicyComboBox;
    private JCheckBox enableAnalytics;
    private JButton monitoringPolicyButton;
    private IDataService dataService;
    private Client client;
    private ClientNode clientNode;
    /**
     * preInit clears this for certain client kinds found through the client node; it stays true
     * when no client node is found. When false, the archive-bit box is neither laid out nor
     * preselected.
     */
    private boolean showArchiveBackupBitOption = true;
    /**
     * Keeps the true-up days field and its label enabled only while the true-up box is ticked. The
     * null checks let it run safely because the field initializer exists before preInit creates
     * those components.
     */
    private ItemListener trueUpCbItemListener = event -> {
        if (isTrueUpOptionEnabledForFSCb != null && runTrueUpJobAfterDaysForFSTf != null && runTrueUpJobAfterDaysForFSLb != null) {
            runTrueUpJobAfterDaysForFSTf.setEnabled(isTrueUpOptionEnabledForFSCb.isSelected());
            runTrueUpJobAfterDaysForFSLb.setEnabled(isTrueUpOptionEnabledForFSCb.isSelected());
        }
    };

    public AdvancedOptionsPanel(Object context) {
        super(context);
    }

    public AdvancedOptionsPanel(Enum panelType, Object context) {
        super(panelType, context);
    }

    /**
     * Takes the advanced-options data and the composite data from the context's composite data and
     * passes both to the superclass together with the trigger used to signal modifications.
     */
    public AdvancedOptionsPanel(ICContext context, Enum panelType, Trigger modificationTrigger) {
        super(context.getContext(), panelType, ((ISCompositeData) context.getCompositeData()).getAdvancedOptionsPanelData(),
                (ISCompositeData) context.getCompositeData(), modificationTrigger);
    }

    @Override
    public void initData() {
        this.data = getCompositeData().getAdvancedOptionsPanelData();
        // Registering here, and registering under the panel name as a view listener on the next
        // line, is how other tabs reach stateChanged through fireViewChanged. releaseUIResources
        // undoes both registrations.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
        isEditable = compositeData.getGenericData().isEditable();
        vsInstanceInfo = getVirtaulServerInstanceInfo();
        // Initial IntelliSnap state; snap_Protect messages in stateChanged replace it later.
        intelliSnapSelected = compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
    }

    @Override
    public void preInit() {
        // The client is looked up only when clientId is non-zero. With no client, constructUI
        // leaves indexingV2Enabled false and isQsnapInstalled at its default.
        dataService = DataService.getInstance(getCompositeData().getContext()).getDataService();

        if (null != dataService && 0 != clientId) {
            client = (Client) dataService.getClient(clientId);
        }

        clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(compositeData.getClientId());
        if (clientNode != null) {
            // For example, a client node whose client is null keeps the option shown, because the
            // app-type test is skipped when getClient() is null.
            this.showArchiveBackupBitOption = !clientNode.isNutanixClient()
                    && (clientNode.getClient() == null || clientNode.getClient().getClientAppType() != ClientAppType.QUMULO);
        }

        // These components are created here rather than in constructUI because constructUI and the
        // add... helpers fill and query them, so they must exist before layout starts.
        jobOptionsPanel = new JPanel(new GridBagLayout());
        blockLevelOuterPanel = new JPanel(new GridBagLayout());
        useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n());
        // The optimal-scan button starts selected, so a subclient with no saved scan option and no
        // other default reports OPTIMAL_SCAN from getScanOptions.
        useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(), true);
        m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());
        deletePstFilesChk = createCheckBox("deleteProtectedPst");
        deletePstFilesChk.setText(WfsStringBank.Delete_Protected_PSTs.getI18n());
        excludeFromSLAChk = createCheckBox("excludeFromSLA");
        excludeFromSLAChk.setText(ClientStringBank.ExcludeFromSLA.getI18n());
        ignoreStrikesBeforeBox = new JCheckBox(ClientStringBank.Ignore_Strikes_Before.getI18n());
        strikeDataChooser = new TimeChooser(1);
        enableMetaDataCollectionCB = createCheckBox("enableMetaDataCollection");
        enableMetaDataCollectionCB.setText(DialogStringBank.Enable_metadata_collection.getI18n());

        // These three driver controls exist only for the Windows file-system agent; the
        // block-level code touches them only inside its Windows branches.
        if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
            installQsnap = new JCheckBox(DialogStringBank.Block_level_install_Qsnap.getI18n());
            rebootNow = new JRadioButton(DialogStringBank.Block_level_reboot_now_Qsnap.getI18n());
            rebootLater = new JRadioButton(DialogStringBank.Block_level_reboot_later_Qsnap.getI18n());
        }

        resetFileAccessTimeCB = createCheckBox("preserveFileAccessTime");
        resetFileAccessTimeCB.setText(DialogStringBank.Preserve_File_Access_Time.getI18n());
        archiveBackupBitCB = createCheckBox("checkArchiveBit");
        archiveBackupBitCB.setText(DialogStringBank.Check_archive_bit_during_backups.getI18n());
        isTrueUpOptionEnabledForFSCb = createCheckBox("isTrueUpOptionEnabledForFS");
        isTrueUpOptionEnabledForFSCb.setText(DialogStringBank.True_Up_Every.getI18n());
        runTrueUpJobAfterDaysForFSLb = new JSLabel(DialogStringBank.True_Up_Days_From_Prev_Job.getI18n());
        runTrueUpJobAfterJobsForFSLb = new JSLabel(DialogStringBank.True_Up_Jobs_On_This_Subclient.getI18n());
        everyLb2 = new JSLabel(DialogStringBank.True_Up_Every.getI18n());
        // The days field starts at 90 with NumericDocument bounds 7 and 9999. isUserInputValid
        // rejects the tab when the field reports isInvalidValue while true-up is ticked, and the
        // field shows its own popup text for the error.
        runTrueUpJobAfterDaysForFSTf = new JNumericTextField("90", new NumericDocument(7L, 9999L), 1);
        runTrueUpJobAfterDaysForFSTf.setErrorPopupString(StringBank.Please_enter_valid_value_for_True_up_Fields.getI18n());
        // The jobs-count field is not placed in a layout here. addTrueUpOptionsPanel resets it to
        // 0, and updateCVTask stores its value together with the days value.
        runTrueUpJobAfterJobsForFSTf = new JNumericTextField("0", new NumericDocument(1L, 9999L), 1);
        runTrueUpJobAfterJobsForFSTf.setErrorPopupString(StringBank.Please_enter_valid_value_for_True_up_Fields.getI18n());

        // Evaluated once, so the SPOS widgets are missing when the Lrep flag turns true later
        // through stateChanged. The code that reads useBlockLevelBackupSPOSCB therefore
        // null-checks it.
        if (isLrepBlockLevelBackupApplicable()) {
            useBlockLevelBackupSPOSCB = new JCheckBox();
            useBlockLevelBackupSPOSPanel = new JPanel(new GridBagLayout());
            useBlockLevelBackupSPOSNote = new JSLabel();
        }

        // Any positive stored timestamp ticks the box and loads the chooser; zero or a negative
        // value leaves both cleared. updateCVTask writes back either the chooser's Unix time or 0,
        // keeping the same convention.
        if (data.getIgnoreStrikeBeforeDate() > 0) {
            ignoreStrikesBeforeBox.setSelected(true);
            strikeDataChooser.setTime(data.getIgnoreStrikeBeforeDate());
            strikeDataChooser.setEnabled(true);
        } else {
            ignoreStrikesBeforeBox.setSelected(false);
            strikeDataChooser.setEnabled(false);
        }
        // A chooser change counts as an edit only after postInit has set fireUpdate, so setting
        // the time during loading does not mark the tab modified.
        strikeDataChooser.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (data.fireUpdate) {
                    fireDataChange(true);
                }
            }
        });
    }

    @Override
    public void postInit() {
        // Delete-PST starts enabled only when neither IntelliSnap nor a subclient policy applies;
        // setBlockLevelStatus and stateChanged adjust it afterwards.
        deletePstFilesChk.setEnabled(!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()
                && !SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()));
        // setEditable is skipped when block level is on without metadata collection. In that state
        // constructUI has disabled the whole scan panel, and calling setEditable would re-enable
        // the change-journal button.
        if ((getCompositeData().getAdvancedOptionsPanelData().getEnableMetaDataCollection())
                || !getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups()) {
            setEditable(isEditable);
        }
        // From here on, listener events report user edits through fireDataChange.
        data.fireUpdate = true;
    }

    /**
     * Besides answering whether the cluster is HADOOP, this selects recursive scan for a new
     * Hadoop subclient. constructUI evaluates it only when the earlier conditions in its test are
     * false.
     */
    private boolean isShowHadoopScanOptions() {
        if (clusterType == DistributedClusterType.HADOOP) {
            if (m_selectOptionsRB != null && compositeData.isNewSubClient()) {
                m_selectOptionsRB.setSelected(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void constructUI() {
        // Starts true for certain license and OEM combinations or for a cloud-connector
        // application; for new subclients, stateChanged overwrites it when snap messages arrive.
        intellisnapSelectConditions = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()) || OEMType.isFujitsuOem() ||
                GUIMessage.isCloudConnectorAppType(applicationId);
        // The subclient's parent node is checked later to see whether it is a non-silo
        // BackupSetNode before the storage-info and ACL options are offered.
        TreeNode node = compositeData.getGenericData().getSubClientNode().getParent();
        ClientNode clientForId = ClientsNode.instance(getContext()).getClientForId(clientId);
        isVirtualClient = clientForId != null ? clientForId.isVirtual() : false;
        if (client != null) {
            indexingV2Enabled = !client.isIndexingV2() ? false : true;
            isQsnapInstalled = client.isQsnapInstalled();
        }
        clusterType = clientForId != null ? clientForId.getDistributedClusterType() : DistributedClusterType.UNKNOWN;

        // For example, a GLUSTERFS cluster client gets the access-time-only scan panel whatever
        // its indexing. A NAS turbo backup set gets it only on Unix and only with V2 indexing.
        bShowPreserveAccessTimeOptionAlone = (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) &&
                                                    GUIMessage.isUnixAppType(applicationId) && indexingV2Enabled)
                                             || clusterType == DistributedClusterType.GPFS
                                             || clusterType == DistributedClusterType.GLUSTERFS
                                             || clusterType == DistributedClusterType.LUSTREFS;
        boolean isISeriesClient = Utilities.isISeriesClient(getContext(), applicationId, clientId);
        if (isISeriesClient) {
            boolean drSubclient = SubClientDataHelper.isIseriesDRSubclient(compositeData.getGenericData().getSubClientNode());
            // A new iSeries subclient defaults to backing up save-file data; a new DR subclient
            // additionally has spooled-file data switched off before the iSeries panel reads the
            // data.
            if (compositeData.isNewSubClient()) {
                data.setBackupSaveFileData(true);
                if (drSubclient) {
                    data.setBackupSpooledFileData(false);
                }
            }
            boolean is110OrMoreRecentClient = clientForId.is110OrMoreRecentClient();
            iSeriesAdvanceOptionPanel = new ISeriesAdvanceOptionPanel(data, drSubclient, is110OrMoreRecentClient, compositeData);
            Utils.addRow(this, new JComponent[]{iSeriesAdvanceOptionPanel}, 10);
        }

        // Clients older than version 10 skip this whole block and get only the scan panel, and
        // only when the application id is not 64.
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            boolean aclDisplayed = false;
            boolean subclientSupportsBlockLevel = SubClientDataHelper.isBlockLevelSupported(compositeData.getGenericData().getSubClientNode());
            if (subclientSupportsBlockLevel) {
                // The block-level section is built first because the true-up test on the next line
                // reads useBlockLevelBackupCB, which exists only after this call.
                addBlockLevelBackupAndEnableMetaDataCollection(false);
            }
            if (indexingV2Enabled || (useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected())) {
                addTrueUpOptionsPanel();
            }
            // Example: with application id 64, the panel is added only when
            // bShowPreserveAccessTimeOptionAlone is true or the cluster is HADOOP. Because of
            // short-circuiting, isShowHadoopScanOptions and its preselection run only when the
            // first two conditions are false.
            if (!(applicationId == 64) || bShowPreserveAccessTimeOptionAlone || isShowHadoopScanOptions()) {
                addJobOptionsPanel();
            }

            // The delete-PST row appears only when the stored data already has the flag set, and
            // it is disabled while block level is ticked.
            if ((GUIMessage.isW2KFileSystemAppType(applicationId) || applicationId == 1)
                    && this.data.getDeleteProtectedPst() && GUIMessage.isWindowsFileSystemIDA(applicationId)) {
                Utils.addRow(this, new JComponent[]{deletePstFilesChk}, 20);
                if (SubClientDataHelper.isBlockLevelSupported(compositeData.getGenericData().getSubClientNode()) && useBlockLevelBackupCB != null) {
                    deletePstFilesChk.setEnabled(!useBlockLevelBackupCB.isSelected());
                }
            }
            // On Windows or application id 1, storage-info collection is offered for NAS clients
            // or for agents with the advanced option (except application ids 78, 82 and 35), and
            // only under a non-silo backup set.
            if (GUIMessage.isW2KFileSystemAppType(applicationId) || applicationId == 1) {
                if ((ClientsUtil.getInstance(getContext()).isNasClient(clientId)
                        || (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId)
                                    && applicationId != 78 && applicationId != 82
                                    && applicationId != 35))
                        && (node != null) && (node instanceof BackupSetNode && !((BackupSetNode) node).isSiloBackupSet())) {
                    addDiscoverMachineInformation();
                }

                // The ACL box is offered for non-edge subclients that are NAS turbo, sit on a
                // non-NDMP filer, or are not NAS FC and sit under a non-silo backup set.
                // aclDisplayed records this so the check further down does not add a second ACL
                // row.
                if (!this.compositeData.getGenericData().isEdgeSubClient()
                        && (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                                || SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)
                                || (!SubClientDataHelper.isNasFC(compositeData.getGenericData().getSubClientNode())
                                        && (node != null) && (node instanceof BackupSetNode
                                                && !((BackupSetNode) node).isSiloBackupSet())))) {
                    aclDisplayed = true;
                    addAclCB();
                }
            } else if (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId)
                    && applicationId != 106 && applicationId != 78 && applicationId != 82
                    && applicationId != 35) {
                addDiscoverMachineInformation();

                if ((GUIMessage.isUnixFileSystem(applicationId)) && (applicationId != 64)
                        && SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData)) {
                    aclDisplayed = true;
                    addAclCB();
                }
            }

            // Mac clients with application id 63 and SharePoint document agents get the ACL box
            // here, unless an earlier branch has already added it; addAclCB adds new rows on every
            // call.
            if (((ClientsUtil.getInstance(getContext()).isMacClient(clientId) && 63 == applicationId) ||
                    GUIMessage.isSharePointDoc(applicationId)) && !aclDisplayed) {
                addAclCB();
            }

            // This applies the same locking at load time that setBlockLevelStatus applies when the
            // user ticks block level: the scan panel is disabled unless metadata collection is on,
            // and the storage-info and ACL controls are disabled.
            if (getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups()) {
                if (!(getCompositeData().getAdvancedOptionsPanelData().getEnableMetaDataCollection())) {
                    Utilities.disableComponent(jobOptionsPanel, true);
                }
                if (discoverMachineInformation != null) {
                    discoverMachineInformation.setEnabled(false);
                    discoverMachineInformationLb.setEnabled(false);
                }
                if (aclCB != null) {
                    aclCB.setEnabled(false);
                    aclLb.setEnabled(false);
                }
            }

            // For application id 33, an enabled metadata collection is shown but locked, and a
            // disabled one is hidden entirely.
            if (applicationId == 33) {
                if ((getCompositeData().getAdvancedOptionsPanelData().getEnableMetaDataCollection())) {
                    enableMetaDataCollectionCB.setEnabled(false);
                } else {
                    enableMetaDataCollectionCB.setVisible(false);
                }
            }
        } else if (applicationId != 64) {
            addJobOptionsPanel();
        }

        Utils.addRow(this, new JComponent[]{excludeFromSLAChk}, 20);
        strikeDataChooser.showHours(false);
        // Hours are hidden before the row is added, so the ignore-strikes chooser offers a date
        // only.
        Utils.addRow(this, new JComponent[]{ignoreStrikesBeforeBox, strikeDataChooser}, 20);

        addAnalyticsPanel();

        if (isISeriesClient && SubClientDataHelper.isIseriesDRSubclient(compositeData.getGenericData().getSubClientNode()) && clientForId.is110OrMoreRecentClient()) {
            iSeriesDRBackupLibraryPanel = new ISeriesDRBackupLibraryPanel(data, compositeData);
            Utils.addRow(this, new JComponent[]{iSeriesDRBackupLibraryPanel}, 0);
        }

        // Called after the last regular row so that the filling space comes below all sections;
        // the iSeries DR library panel above is the last section added.
        LayoutUtils.fillRemaining(this);

        if (GUIMessage.isUnixFileSystem(applicationId)) {
            canEnableFileAccessTime = !compositeData.getGeneralPanelData().getIsDiskCleanUpModified() || data.getPreserveFileAccessTime();
        }
        // The access-time box is enabled only when file-access time may be changed, the scan panel
        // is enabled and recursive scan is selected. The archive-bit box depends on recursive scan
        // alone. The recursive button's item listener keeps both in step afterwards.
        resetFileAccessTimeCB.setEnabled(false);
        if (canEnableFileAccessTime && this.jobOptionsPanel.isEnabled()) {
            resetFileAccessTimeCB.setEnabled((m_selectOptionsRB.isSelected()));
        }
        archiveBackupBitCB.setEnabled((m_selectOptionsRB.isSelected()));

        // Reference-copy subclients never see the scan panel; any other subclient has it made
        // visible again.
        if (compositeData.getGeneralPanelData().isRefCopySubclient(compositeData.getGenericData())) {
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(false);
            }
        } else {
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(true);
            }
        }
        disablePropsFromPolicy();
    }

    /**
     * Built only for file-system agents whose client has content indexing equal to 1. The item
     * listener is attached before setSelected, so a saved enabled state fires itemStateChanged,
     * which fills the empty combo box and calls fireDataChange(true).
     */
    private void addAnalyticsPanel() {
        IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
        if (GUIMessage.isFileSystemIDA(applicationId) && client.getEnableContentIndexing() == 1) {
            analyticsPanel = new JPanel(new GridBagLayout());
            enableAnalytics = new JCheckBox(IdaStringBank.Enable_Provisioning_Policy.getI18n());
            TogglePanel tp = new TogglePanel(enableAnalytics);
            JSLabel policyLabel = new JSLabel(LMStringBank.Please_select_the_Monitoring_Policy.getI18n());
            monitoringPolicyButton = new JButton(LMStringBank.Create_Monitoring_Policy.getI18n());
            sortedComboBoxModel = new SortedComboBoxModel();
            monitoringPolicyComboBox = new JComboBox(sortedComboBoxModel);
            analyticsPanelData = ((ISCompositeData) compositeData).getAnalyticsPanelData();

            monitoringPolicyButton.addActionListener(this);
            monitoringPolicyComboBox.addActionListener(this);
            enableAnalytics.addItemListener(this);
            // The create-policy button starts disabled, and nothing in this class enables it.
            monitoringPolicyButton.setEnabled(false);
            enableAnalytics.setSelected(analyticsPanelData.getAnalyticsPanelData().getEnableAnalytics());
            analyticsPanel.setBorder(new TitledBorder(new TitledBorder(IdaStringBank.Subclient_Analytics.getI18n())));
            LayoutUtils.addRow(tp, policyLabel, monitoringPolicyComboBox, true);
            Utils.addRow(tp, null, monitoringPolicyButton, GridBagConstraints.EAST);
            Utils.addRow(analyticsPanel, tp, true);
            LayoutUtils.addRow(this, analyticsPanel, true);
        }
    }

    /**
     * Keeps only policies whose first monitoring type is SUBCLIENT_MONITORING and wraps each one
     * as an entity. Any policy that matches the given name or id becomes monitoringEntity, and
     * when several match the last one wins. loadMonitoringPoliciesInComboBox matches by the saved
     * policy id, and the wizard path in actionPerformed matches by the new policy's name.
     */
    private List<MonitoringPolicyEntity> getMonitoringPolicyEntities(GetMonitoringPoliciesListResp getMonitoringPoliciesListResp,
            String selectedPolicyName, int selectedPolicyId) {
        List<MonitoringPolicyEntity> entities = new ArrayList<MonitoringPolicyEntity>(
                getMonitoringPoliciesListResp.getMonitoringPolicies().size());
        for (MonitoringPolicy monitoringPolicy : getMonitoringPoliciesListResp.getMonitoringPolicies()) {
            if (monitoringPolicy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING) {
                MonitoringPolicyEntity mme = new MonitoringPolicyEntity();
                mme.setPolicyId(monitoringPolicy.getMonitoringPolicyid());
                mme.setPolicyName(monitoringPolicy.getMonitoringPolicyName());
                entities.add(mme);

                if (monitoringPolicy.getMonitoringPolicyName().equals(selectedPolicyName)
                        || monitoringPolicy.getMonitoringPolicyid() == selectedPolicyId) {
                    this.monitoringEntity = mme;
                }
            }
        }

        return entities;
    }

    /**
     * Refills the combo box from the log-monitoring policy list and selects the saved entity only
     * when the saved policy id is positive, so a subclient without a saved policy starts with the
     * model's default selection.
     */
    public void loadMonitoringPoliciesInComboBox() {
        sortedComboBoxModel.removeAllElements();
        GetMonitoringPoliciesListResp resp = LMUtils.getMonitoringPolicies(getContext(),
                MonitoringApplicationType.LOG_MONITORING);
        List<MonitoringPolicyEntity> policies = getMonitoringPolicyEntities(resp, "",
                (int) analyticsPanelData.getAnalyticsPanelData().getMonitoringPolicy().getPolicyId());
        sortedComboBoxModel.addAll(policies.toArray());
        if (null != analyticsPanelData && analyticsPanelData.getAnalyticsPanelData().getMonitoringPolicy().getPolicyId() > 0)
            monitoringPolicyComboBox.setSelectedItem(this.monitoringEntity);
    }

    /**
     * Builds the true-up section. A new subclient whose true-up has not been edited yet gets
     * true-up on, 90 days and 0 jobs. Any other subclient gets the stored flag and days, with the
     * days field enabled to match.
     */
    private void addTrueUpOptionsPanel() {
        trueUpOptionsPanel = new JPanel(new GridBagLayout());
        trueUpOptionsPanel.setBorder(new TitledBorder(DialogStringBank.True_Up.getI18n()));

        runTrueUpJobAfterDaysForFSTf.setMaximumSize(new Dimension(60, 20));
        // updateCVTask sets TrueUpModifiedOnNewSubclient once the user's choice has been saved, so
        // rebuilding the tab later uses the stored values instead of these defaults.
        if (compositeData.isNewSubClient() && !(getCompositeData().getAdvancedOptionsPanelData().isTrueUpModifiedOnNewSubclient())) {
            isTrueUpOptionEnabledForFSCb.setSelected(true);
            runTrueUpJobAfterDaysForFSTf.setInt(90);
            runTrueUpJobAfterJobsForFSTf.setInt(0);
            trueUpOldSelection = true;
        } else {
            isTrueUpOptionEnabledForFSCb
                    .setSelected(getCompositeData().getAdvancedOptionsPanelData().getIsTrueUpOptionEnabledForFS());
            runTrueUpJobAfterDaysForFSTf.setInt(
                    getCompositeData().getAdvancedOptionsPanelData().getRunTrueUpJobAfterDaysForFS());

            runTrueUpJobAfterDaysForFSTf.setEnabled(isTrueUpOptionEnabledForFSCb.isSelected());
            runTrueUpJobAfterDaysForFSLb.setEnabled(isTrueUpOptionEnabledForFSCb.isSelected());

            runTrueUpJobAfterJobsForFSTf.setInt(0);
            trueUpOldSelection = getCompositeData().getAdvancedOptionsPanelData()
                    .getIsTrueUpOptionEnabledForFS();
        }
        data.putUpdateCondition("isTrueUpOptionEnabledForFS", true);
        isTrueUpOptionEnabledForFSCb.addActionListener(this);
        runTrueUpJobAfterDaysForFSTf.addActionListener(this);
        runTrueUpJobAfterJobsForFSTf.addActionListener(this);
        ignoreStrikesBeforeBox.addActionListener(this);
        isTrueUpOptionEnabledForFSCb.addItemListener(trueUpCbItemListener);

        // The section is shown only for version 11 or later clients of file-system agents that are
        // not on-demand. Otherwise the box is cleared and the panel never added, yet the panel
        // field is non-null, so updateCVTask still saves true-up as off.
        if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(compositeData.getClientId())
                && GUIMessage.isFileSystemIDA(applicationId) && !SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())) {
            Utils.addRow(trueUpOptionsPanel, new JLabel(ComponentsStringBank.True_Up_Will_Run_After_Synth_Full_Job_Note.getI18n()));
            JPanel p1 = new JPanel();

            p1.setLayout(new BoxLayout(p1, BoxLayout.X_AXIS));
            p1.add(isTrueUpOptionEnabledForFSCb);
            p1.add(runTrueUpJobAfterDaysForFSTf);
            p1.add(Box.createHorizontalStrut(5));
            p1.add(runTrueUpJobAfterDaysForFSLb);
            Utils.addRow(trueUpOptionsPanel, new JComponent[]{new JSLabel(), p1}, 0, true);

            Utils.addRow(this, trueUpOptionsPanel);
            boolean subclientExists = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());

            if (trueUpOptionsPanel != null && isTrueUpOptionEnabledForFSCb != null) {
                // A subclient policy locks the whole true-up row. Without a policy, backup
                // retention combined with the one-pass retention extension and stub pruning forces
                // true-up on and locks only the check box.
                if (subclientExists) {
                    isTrueUpOptionEnabledForFSCb.setEnabled(false);
                    runTrueUpJobAfterDaysForFSTf.setEnabled(false);
                    runTrueUpJobAfterDaysForFSLb.setEnabled(false);
                } else if (((ISCompositeData) compositeData).getRetentionPanelData().isBackupRetention()
                        && ((ISCompositeData) compositeData).getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass() != null
                        && ((ISCompositeData) compositeData).getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass().booleanValue()
                        && ((ISCompositeData) compositeData).getRetentionPanelData().isDiskCleanUpStubPruningRulesSelected()
                        && trueUpOptionsPanel.isVisible()) {
                    isTrueUpOptionEnabledForFSCb.setSelected(true);
                    isTrueUpOptionEnabledForFSCb.setEnabled(false);

                }
            }
        } else {
            isTrueUpOptionEnabledForFSCb.setSelected(false);
        }
    }

    /**
     * With a subclient policy the ACL box is locked. Without one, a new subclient on a personal
     * workstation gets ACL preselected.
     */
    private void disablePropsFromPolicy() {
        if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
            if ((aclCB != null) ) {
                aclCB.setEnabled(false);
            }
        } else {
            if (aclCB != null) {
                if (compositeData.isNewSubClient()) {
                    boolean isPersonalWorkstation = false;
                    IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);

                    if (client != null) {
                        isPersonalWorkstation = client.isPersonalWorkstation();
                    }
                    if (isPersonalWorkstation) {
                        aclCB.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Picks default scan options for new subclients on version 10 or later clients, then decides
     * whether the scan panel is shown. fireUpdate is left false at the end of the defaults block;
     * postInit turns it back on.
     */
    protected void addJobOptionsPanel() {

        if (compositeData.isNewSubClient() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            data.fireUpdate = true;
            // Defaults: Windows or application id 1 gets optimal scan and Unix gets recursive
            // scan. A non-Unix agent whose CS is not upgraded is forced to optimal, and a NAS
            // turbo backup set is forced to recursive, also ticking archive bit for non-Unix
            // agents when that option is shown.
            if (GUIMessage.isW2KFileSystemAppType(applicationId) || applicationId == 1) {
                useDataClassificationRB.setSelected(true);
            } else if (GUIMessage.isUnixFileSystem(applicationId)) {
                m_selectOptionsRB.setSelected(true);
            }

            // If CS was not upgraded, select the optimal scan option.
            if (!GUIMessage.isUnixFileSystem(applicationId)) {
                if (!RuntimeContext.instance().isCSUpgraded()) {
                    useDataClassificationRB.setSelected(true);
                }
            }

            if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
                useChangeJournalRB.setSelected(false);
                useDataClassificationRB.setSelected(false);
                m_selectOptionsRB.setSelected(true);
                if (!GUIMessage.isUnixFileSystem(applicationId) && showArchiveBackupBitOption) {
                    this.archiveBackupBitCB.setSelected(true);
                }
            }
            data.fireUpdate = false;
        }

        boolean loadPanel = false;
        boolean useBlockLevelBackup = false;
        // Unix version 10 or later agents that are not OpenVMS and have the advanced option load
        // the panel and also apply the block-level lock. The access-time-only case always loads
        // it. Windows version 10 or later loads it for pre-11 clients or when the browser root
        // does not hide scan options.
        if (GUIMessage.isUnixFileSystem(applicationId)
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && !GUIMessage.isOpenVMS(applicationId)) {
            if (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId,
                    applicationId)) {
                loadPanel = true;
                useBlockLevelBackup = true;
            }
        }

        if (bShowPreserveAccessTimeOptionAlone) {
            loadPanel = true;
        }

        if (!loadPanel && !GUIMessage.isUnixFileSystem(applicationId)
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && (GUIMessage.isW2KFileSystemAppType(applicationId) || applicationId == 1)) {
            if (ClientsUtil.getInstance(getContext()).isLessThan110Client(clientId)
                    || ClientsUtil.getInstance(getContext()).isLessThan110ClientWhenInstalled(clientId)
                    || !CommNetBrowserRootNode.instance(getContext()).isHideScanOptions()) {
                loadPanel = true;
            }
        }
        if (loadPanel) {
            LayoutUtils.addRow(this, getJobOptionsPanel(), true);

            // When block level is already ticked without metadata collection, the freshly added
            // panel is disabled at once.
            if (useBlockLevelBackup) {
                if ((null != useBlockLevelBackupCB) && (null != enableMetaDataCollectionCB)) {
                    if ((useBlockLevelBackupCB.isSelected()) && (!(enableMetaDataCollectionCB.isSelected()))) {
                        if (null != jobOptionsPanel) {
                            Utilities.disableComponent(jobOptionsPanel, true);
                        }
                    }
                }
            }

        } else {
            // When the panel is not shown for an existing subclient, the saved scan option is
            // still put onto the radio buttons so that getScanOptions, and then updateCVTask, keep
            // the stored value instead of the preInit default.
            if (!(compositeData.isNewSubClient()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                if (data.getScanOption() != null) {
                    if (data.getScanOption() == SCAN_OPTIONS.RECURSIVE_SCAN) {
                        m_selectOptionsRB.setSelected(true);
                    } else if (data.getScanOption() == SCAN_OPTIONS.CHANGE_JOURNAL) {
                        useChangeJournalRB.setSelected(true);
                    } else if (data.getScanOption() == SCAN_OPTIONS.OPTIMAL_SCAN) {
                        useDataClassificationRB.setSelected(true);
                    }
                }
            }

        }
    }

    /**
     * The check box is created once and keeps its listener, but the note label and both rows are
     * recreated on every call, so calling this twice lays the option out twice.
     */
    protected void addDiscoverMachineInformation() {
        if (discoverMachineInformation == null) {
            discoverMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n());
            discoverMachineInformation.setText(CommonStringBank.collect_Storage_Info.getI18n());
            discoverMachineInformation.setSelected(data.getCatalogAdditional());
            discoverMachineInformation.addActionListener(this);
        }
        discoverMachineInformationLb = new JLabel(CommonStringBank.collect_Storage_Info_note.getI18n());
        LayoutUtils.addRow(this, new JComponent[]{discoverMachineInformation}, 20);
        LayoutUtils.addRow(this, new JComponent[]{discoverMachineInformationLb}, 40, 2);
    }

    /**
     * Same pattern as addDiscoverMachineInformation: the check box is reused, while the note label
     * and rows are added again on each call, which is why constructUI tracks aclDisplayed.
     */
    protected void addAclCB() {
        if (aclCB == null) {
            aclCB = createCheckBox("catalogAcl");
            aclCB.setText(CommonStringBank.access_control.getI18n());
            aclCB.addActionListener(this);
        }

        aclLb = new JLabel(CommonStringBank.access_control_note.getI18n());
        LayoutUtils.addRow(this, new JComponent[]{aclCB}, 20);
        LayoutUtils.addRow(this, new JComponent[]{aclLb}, 40, 2);
    }

    private void addBlockLevelBackupAndEnableMetaDataCollection(boolean needChangeLabel) {
        blockLevelOuterPanel.setBorder(new TitledBorder((new TitledBorder(DialogStringBank.BlockLevelBackupOptions.getI18n()))));
        useBlockLevelBackupCB = new JCheckBox();
        boolean isSelected = getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups();
        useBlockLevelBackupCB.setSelected(isSelected);
        // blockLevelSelected is taken from the saved data here so that disableblockLevelDriverTP
        // and the driver-install defaults below see the stored state.
        setBlockLevelSelected(useBlockLevelBackupCB.isSelected());
        ClientsNode.instance(getContext()).getClientForId(clientId);
        if (needChangeLabel) {
            useBlockLevelBackupCB.setText(DialogStringBank.Use_Block_level_backup.getI18n() + " *");
        } else {
            useBlockLevelBackupCB.setText(DialogStringBank.Use_Block_level_backup.getI18n());
        }
        boolean enableMetaDataCollection = getCompositeData().getAdvancedOptionsPanelData().getEnableMetaDataCollection();
        boolean meditechBackupset = GUIMessage.isMeditechBackupset(getContext(), compositeData.getGenericData().getSubClientNode());

        TogglePanel tp = new TogglePanel(useBlockLevelBackupCB);
        if (enableMetaDataCollection && !meditechBackupset) {
            LayoutUtils.addRow(tp, enableMetaDataCollectionCB);
            LayoutUtils.addRow(blockLevelOuterPanel, tp, true);
        } else {
            LayoutUtils.addRow(blockLevelOuterPanel, useBlockLevelBackupCB, true);
        }
        if ((meditechBackupset == false)) {
            if (isLrepBlockLevelBackupApplicable()) {
                addlrepBlockLevelBackupOptionsPanel();
            }

            if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
                if (!isVirtualClient) {
                    // The driver install and reboot choices appear only when the driver is
                    // NOT_INSTALLED or FOREVER_FULL. For FOREVER_FULL, install starts unticked;
                    // otherwise it follows block level. Reboot later is the default, and install
                    // is locked and cleared while block level is off.
                    if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()
                            || isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()) {
                        ButtonGroup jobGroup = new ButtonGroup();
                        jobGroup.add(rebootNow);
                        jobGroup.add(rebootLater);

                        blockLevelDriverTP = new TogglePanel(installQsnap);
                        LayoutUtils.addRowNoFillLeftAligned(blockLevelDriverTP, rebootNow, rebootLater);
                        if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()) {
                            installQsnap.setSelected(false);
                        } else {
                            installQsnap.setSelected(isBlockLevelSelected());
                        }
                        disableblockLevelDriverTP(!isBlockLevelSelected());
                        rebootLater.setSelected(true);
                        LayoutUtils.addRow(blockLevelOuterPanel, blockLevelDriverTP, true);
                    }

                    // These listeners are attached for every non-virtual Windows client, including
                    // ones whose driver controls were not laid out above.
                    installQsnap.addActionListener(this);
                    rebootNow.addActionListener(this);
                    rebootLater.addActionListener(this);
                } else {
                    // Virtual Windows clients get only the install box, placed inside the
                    // block-level toggle panel, and only for the same two driver statuses.
                    if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()
                            || isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()) {
                        if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()) {
                            installQsnap.setSelected(false);
                        }
                        installQsnap.addActionListener(this);
                        LayoutUtils.addRow(tp, installQsnap);
                    }
                }
            }
        }
        useBlockLevelBackupCB.setEnabled(!(meditechBackupset));
        LayoutUtils.addRow(this, blockLevelOuterPanel, true);
        enableMetaDataCollectionCB.addActionListener(this);

        this.useBlockLevelBackupCB.addActionListener(this);
        // depthLevel counts SELECTED events minus DESELECTED events, so only the first selection
        // sends snap_Protect_Selected to the Content tab and only the return to zero sends
        // snap_Protect_Not_Selected. Example: two SELECTED events followed by two DESELECTED
        // events produce exactly one message of each kind.
        if (SubClientDataHelper.addOnlyBackupFilesOnAndAfter(getContext(), clientId, applicationId)) {
            snapArchRulesItemlistener = new ItemListener() {
                private int depthLevel = 0;

                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        if (++depthLevel > 1) {
                            return;
                        }
                        compositeData.fireViewChanged(SubClientFactory.Content.name(), "snap_Protect_Selected", null);
                    } else {
                        if (--depthLevel > 0) {
                            return;
                        }
                        compositeData.fireViewChanged(SubClientFactory.Content.name(), "snap_Protect_Not_Selected", null);
                    }
                }
            };
            // The listener is attached after the box was set from data, so a stored selection
            // would otherwise never be reported; this synthetic SELECTED event tells the Content
            // tab at load time and sets the depth to 1.
            if (this.useBlockLevelBackupCB.isSelected()) {
                snapArchRulesItemlistener.itemStateChanged(new ItemEvent(useBlockLevelBackupCB, ItemEvent.ITEM_STATE_CHANGED,
                        useBlockLevelBackupCB, ItemEvent.SELECTED));
            }
            this.useBlockLevelBackupCB.addItemListener(snapArchRulesItemlistener);
        }
    }

    /**
     * Creates the cluster reboot-status button in a left-aligned panel. It starts enabled per the
     * argument, and setBlockLevelStatus later enables it only while the SPOS box is ticked. A
     * click starts the project's SwingWorker, whose construct method creates a RebootStatusDialog
     * for this client.
     */
    private JPanel getRebootStatusButton(boolean enable) {

        rebootStatusButton = new JButton();
        rebootStatusButton.setSize(Utilities.STANDARD_BUTTON_DIMENSION);
        rebootStatusPanel = new JPanel();
        rebootStatusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        rebootStatusButton.setText(Dialog2StringBank.Cluster_Node_Reboot_Status.getI18n());
        rebootStatusButton.setEnabled(enable);
        rebootStatusPanel.add(rebootStatusButton);
        rebootStatusButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SwingWorker woker = new SwingWorker() {
                    @Override
                    public Object construct() {
                        return new RebootStatusDialog(AdvancedOptionsPanel.this.getContext(), clientId);
                    }
                };
                woker.start();
            }
        });
        return rebootStatusPanel;
    }

    /*
     * For MA Lrep policy subclient adding IntellLisnap/IDA/Array based Block level subclient option
     */
    protected void addlrepBlockLevelBackupOptionsPanel() {
        ClientNode clientNodeObj = ClientsNode.instance(getContext()).getClientForId(clientId);
        boolean isSelected = getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackupsSPOS();
        if (OEMType.isNetAppOemType()) {
            useBlockLevelBackupSPOSCB.setText(DialogStringBank.Use_Block_level_backup_NetAppOem.getI18n());
        } else {
            useBlockLevelBackupSPOSCB.setText(DialogStringBank.Use_Block_level_backup_IntelliSnapAppOem.getI18n());
        }
        LayoutUtils.addRow(blockLevelOuterPanel, useBlockLevelBackupSPOSCB);
        useBlockLevelBackupSPOSCB.setSelected(isSelected);

        if (getCompositeData().getAdvancedOptionsPanelData()
                .getIntForUseBlockLevelBackupsSPOS() == WinBlockLevelOpType.BLK_PENDING.getEnumValue()) {
            useBlockLevelBackupSPOSNote.setText(DialogStringBank.QSnap_Installation_Status.getI18n());
            useBlockLevelBackupSPOSCB.setSelected(true);
            LayoutUtils.addRow(blockLevelOuterPanel, useBlockLevelBackupSPOSNote);
        }

        rebootStatusPanel = getRebootStatusButton(isSelected);
        if (clientNodeObj.isClusterClient()) {
            LayoutUtils.addRow(blockLevelOuterPanel, rebootStatusPanel, true);
        }
        useBlockLevelBackupSPOSCB.addActionListener(this);
    }

    protected void addEarlyReleaseNoteInPanel(JPanel noEddReleaseMessage) {}

    /**
     * Stores the billable entity directly on the subclient node rather than in the panel data.
     */
    protected void setBillableEntity(final int value) {
        compositeData.getGenericData().getSubClientNode().setSrmBillableEntity(value);
    }

    private int getBillableEntity() {
        return 1;
    }

    /**
     * Panel of Block-level install.
     */
    protected boolean panelQsnapInstallation() {

        ButtonGroup installTypeGroup = new ButtonGroup();
        ButtonGroup jobTypeGroup = new ButtonGroup();

        qsnapInstallationCheck = new PDialog(getContext(),
                ((Frame) SwingUtilities.getAncestorOfClass(Frame.class, this)),
                DialogStringBank.Block_level_install_panel.getI18n(), true) {
            private static final long serialVersionUID = -84301234913896818L;

            @Override
            public void okButtonActionPerformed(final ActionEvent e) {
                if (installQsnap.isSelected()) {
                    if ((defaultBMPVolume.getText().isEmpty())) {
                        Utilities.showWarningMessage(
                                DialogStringBank.Block_level_BMP_path_not_selected.getI18n(),
                                DialogStringBank.Block_level_warning.getI18n());
                    } else {
                        String path = defaultBMPVolume.getText();
                        getCompositeData().getAdvancedOptionsPanelData()
                                .setDefaultBMPVolume(path);
                        // Both OK paths mark block level BLK_ENABLED and set confirmBlockLevel;
                        // only the reboot value differs, REBOOT_NOW or REBOOT_LATER here and
                        // FOREVER_FULL below.
                        getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackups(
                                WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
                        confirmBlockLevel = true;
                        if (rebootNow.isSelected()) {
                            getCompositeData().getAdvancedOptionsPanelData()
                                    .setRebootMachineOnQsnapInstallation(
                                            RebootMachineOnQsnapInstallation.REBOOT_NOW);
                        } else {
                            getCompositeData().getAdvancedOptionsPanelData()
                                    .setRebootMachineOnQsnapInstallation(
                                            RebootMachineOnQsnapInstallation.REBOOT_LATER);
                        }
                        super.okButtonActionPerformed(e);
                        Utilities.showWarningMessage(
                                DialogStringBank.Block_level_Full_Till_restart.getI18n(),
                                DialogStringBank.Block_level_warning.getI18n());
                    }
                } else {
                    getCompositeData().getAdvancedOptionsPanelData()
                            .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.FOREVER_FULL);
                    getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackups(
                            WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
                    confirmBlockLevel = true;
                    super.okButtonActionPerformed(e);
                    Utilities.showWarningMessage(
                            DialogStringBank.Block_level_Forever_full_only.getI18n(),
                            DialogStringBank.Block_level_warning.getI18n());
                }
            }

            @Override
            public void cancelButtonActionPerformed(final ActionEvent e) {
                getCompositeData().getAdvancedOptionsPanelData()
                        .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.DO_NOTHING);
                getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackups(
                        WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
                getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackupsSPOS(
                        WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
                super.cancelButtonActionPerformed(e);
            }
        };

        JPanel pnl = new JPanel(new GridBagLayout());
        this.installQsnap = new JCheckBox(DialogStringBank.Block_level_install_Qsnap.getI18n());
        this.rebootNow = new JRadioButton(DialogStringBank.Block_level_reboot_now_Qsnap.getI18n());
        this.rebootLater = new JRadioButton(DialogStringBank.Block_level_reboot_later_Qsnap.getI18n());
        this.doNotInstallQsnap = new JRadioButton(DialogStringBank.Block_level_ForeverFull_not_install_driver.getI18n());
        this.defaultBMPVolume = new JTextField();
        this.browseButton = new JButton("..."); //$NON-NLS-1$
        this.defaultBMPVolumeLb = new JLabel(DialogStringBank.Block_level_BMP_location.getI18n());

        defaultBMPVolume.setColumns(5);
        defaultBMPVolume.setEditable(false);

        jobTypeGroup.add(rebootNow);
        jobTypeGroup.add(rebootLater);

        // Placing the install check box and the do-not-install radio button in one ButtonGroup
        // makes them mutually exclusive, so at most one of the two is ticked.
        installTypeGroup.add(installQsnap);
        installTypeGroup.add(doNotInstallQsnap);

        TogglePanel tp = new TogglePanel(installQsnap);
        LayoutUtils.addRow(tp, rebootNow, rebootLater);
        LayoutUtils.addRow(tp,
                new JComponent[]{defaultBMPVolumeLb, defaultBMPVolume, browseButton},
                0);

        LayoutUtils.addRow(pnl, tp);
        LayoutUtils.addRow(pnl, new JComponent[]{doNotInstallQsnap}, 30);

        rebootLater.setSelected(true);
        installQsnap.setSelected(true);

        qsnapInstallationCheck.getContentPane().add(pnl);
        qsnapInstallationCheck.pack();
        browseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                browseContentAction();
            }
        });
        qsnapInstallationCheck.setVisible(true);

        return confirmBlockLevel;
    }

    /**
     * Reached from the switch-to-filter-driver button. It asks for a reboot choice and a BMP
     * volume. OK stores both and closes only when a volume has been chosen; Cancel closes without
     * changing data.
     */
    protected void switchBlockLevelMode() {

        ButtonGroup jobTypeGroup = new ButtonGroup();

        qsnapInstallationCheck = new PDialog(getContext(),
                ((Frame) SwingUtilities.getAncestorOfClass(Frame.class, this)),
                DialogStringBank.Block_level_install_filter_driver_panel.getI18n(), true) {
            private static final long serialVersionUID = 1142356245125840714L;

            @Override
            public void okButtonActionPerformed(final ActionEvent e) {
                if ((defaultBMPVolume.getText().isEmpty())) {
                    Utilities.showWarningMessage(
                            DialogStringBank.Block_level_BMP_path_not_selected.getI18n(),
                            DialogStringBank.Block_level_warning.getI18n());
                } else {
                    String path = defaultBMPVolume.getText();
                    getCompositeData().getAdvancedOptionsPanelData().setDefaultBMPVolume(path);
                    if (rebootNow.isSelected()) {
                        getCompositeData().getAdvancedOptionsPanelData()
                                .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_NOW);
                    } else {
                        getCompositeData().getAdvancedOptionsPanelData()
                                .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
                    }
                    super.okButtonActionPerformed(e);
                }
            }

            @Override
            public void cancelButtonActionPerformed(final ActionEvent e) {
                super.cancelButtonActionPerformed(e);
            }
        };

        JPanel pnl = new JPanel(new GridBagLayout());
        this.rebootNow = new JRadioButton(DialogStringBank.Block_level_reboot_now_Qsnap.getI18n());
        this.rebootLater = new JRadioButton(DialogStringBank.Block_level_reboot_later_Qsnap.getI18n());

        this.defaultBMPVolume = new JTextField();
        this.browseButton = new JButton("..."); //$NON-NLS-1$
        this.defaultBMPVolumeLb = new JLabel(DialogStringBank.Block_level_BMP_location.getI18n());

        defaultBMPVolume.setColumns(5);
        defaultBMPVolume.setEditable(false);

        jobTypeGroup.add(rebootNow);
        jobTypeGroup.add(rebootLater);

        LayoutUtils.addRow(pnl, rebootNow, rebootLater);
        LayoutUtils.addRow(pnl,
                new JComponent[]{defaultBMPVolumeLb, defaultBMPVolume, browseButton},
                0);

        rebootLater.setSelected(true);

        qsnapInstallationCheck.getContentPane().add(pnl);
        qsnapInstallationCheck.pack();
        browseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                browseContentAction();
            }
        });
        qsnapInstallationCheck.setVisible(true);
    }

    /**
     * Looks up the virtual-server instance info for this application id from the subclient node's
     * entity; initData stores the result in vsInstanceInfo.
     */
    private VirtaulServerInstanceInfo getVirtaulServerInstanceInfo() {
        return SubClientDataHelper.getVSInstanceInfo(applicationId, compositeData.getGenericData()
                .getSubClientNode().getEntity());
    }

    /**
     * Returns the data-stream label. Agents that support snap backup, and are not file-system,
     * image or proxy agents or application id 106, get the backup-copy variant. Every other case,
     * including NetWare, returns the default text.
     */
    private String getDatareaderLabel() {
        final String defaultLabel = new String(LBL_NUM_OF_DATA_STREAMS);
        if (GUIMessage.isNetwareFileSystem(applicationId)
                && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId)) {
            return LBL_NUM_OF_DATA_STREAMS;
        }
        if (GUIMessage.isFileSystemIDA(applicationId) || GUIMessage.isImageIDA(applicationId)
                || GUIMessage.isProxyAppType(applicationId) || applicationId == 106) {
            return LBL_NUM_OF_DATA_STREAMS;
        } else if (GUIMessage.isSnapBackupSupported(applicationId)) {
            return StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();
        }

        return defaultLabel;
    }

    /**
     * Fills jobOptionsPanel. The saved scan option is first put onto the radio buttons. In the
     * access-time-only case only that box is added. Otherwise the rows are change journal
     * (non-Unix), recursive, access time (not HADOOP), archive bit, the recursive note, and
     * optimal (except application ids 63 and 74 and OpenVMS).
     */
    private JPanel getJobOptionsPanel() {
        if (data.getScanOption() != null) {
            if (data.getScanOption() == SCAN_OPTIONS.RECURSIVE_SCAN) {
                m_selectOptionsRB.setSelected(true);
            } else if (data.getScanOption() == SCAN_OPTIONS.CHANGE_JOURNAL) {
                useChangeJournalRB.setSelected(true);
            } else if (data.getScanOption() == SCAN_OPTIONS.OPTIMAL_SCAN) {
                useDataClassificationRB.setSelected(true);
            }

        }

        if (bShowPreserveAccessTimeOptionAlone && jobOptionsPanel != null && resetFileAccessTimeCB != null) {
            GridBagConstraints gbc = new GridBagConstraints(); 
            jobOptionsPanel.add(resetFileAccessTimeCB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                            GridBagConstraints.WEST, 0, new Insets(0, 5, 0, 30)));
        } else {
        ButtonGroup jobGroup = new ButtonGroup();
        jobGroup.add(useChangeJournalRB);
        jobGroup.add(m_selectOptionsRB);
        jobGroup.add(useDataClassificationRB);

        // Scan notes are shown only for clients of version 10 or later whose backup set is not NAS
        // turbo.
        boolean displayScanOptionNote = true;
        if (!(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            displayScanOptionNote = true;
        } else {
            displayScanOptionNote = false;
        }

        final JSLabel noteChangeJournal = new JSLabel(DialogStringBank.change_Journal_note.getI18n());

        final JSLabel noteRecursiveScan = new JSLabel(DialogStringBank.recursive_Scan_note.getI18n());

        final JSLabel noteOptimalScan = new JSLabel(DialogStringBank.optimal_Scan_note.getI18n());
        if (clusterType == DistributedClusterType.HADOOP) {
            noteRecursiveScan.setText(IdaStringBank.Hadoop_recursive_Scan_note.getI18n());
            noteOptimalScan.setText(IdaStringBank.Hadoop_optimal_Scan_note.getI18n());
        }

        if (!GUIMessage.isUnixFileSystem(applicationId)) {
            // Non-Unix agents relabel the change-journal button as a volume scan and use the
            // Windows wording for the recursive-scan note.
            useChangeJournalRB.setText(DialogStringBank.scan_for_volume.getI18n());
            noteRecursiveScan.setText(DialogStringBank.win_Recursive_Scan_note.getI18n());

            LayoutUtils.addRow(jobOptionsPanel, null, useChangeJournalRB, GridBagConstraints.WEST, true, 0, 5);
            if (displayScanOptionNote) {
                LayoutUtils.addRow(jobOptionsPanel, new JComponent[]{noteChangeJournal},
                        40, 1);
            }
            useChangeJournalRB.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (data.fireUpdate) {
                        fireDataChange(true);
                    }
                }
            });
        }

        LayoutUtils.addRow(jobOptionsPanel, null, m_selectOptionsRB, GridBagConstraints.WEST, true, 0, 5);
        // Listeners are attached only for editable subclients, so a read-only tab never marks
        // itself modified or notifies the Rules tab through these buttons.
        if (isEditable) {
            m_selectOptionsRB.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Archive bit and access time follow recursive scan: leaving recursive
                    // disables both and also unticks archive bit. The Rules tab is told the
                    // optimal-scan state only if it has already been created.
                    archiveBackupBitCB.setEnabled((m_selectOptionsRB.isSelected()));
                    if (archiveBackupBitCB.isSelected() && !m_selectOptionsRB.isSelected())
                        archiveBackupBitCB.setSelected(m_selectOptionsRB.isSelected());
                    if (canEnableFileAccessTime) {
                        resetFileAccessTimeCB.setEnabled((m_selectOptionsRB.isSelected()));
                    }
                    if (data.fireUpdate) {
                        fireDataChange(true);
                    }
                    if (controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true)) {
                        AdvancedOptionsPanel.this.compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId).name(),
                                "UpdateRulesForckuseDataClassificationRbSelected", useDataClassificationRB.isSelected());
                    }
                }
            });
            // Sends the Rules tab both the DC-query update and the same optimal-scan message the
            // recursive listener sends, each carrying whether optimal scan is selected.
            useDataClassificationRB.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (data.fireUpdate) {
                        fireDataChange(true);
                    }
                    if (controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true)) {
                        AdvancedOptionsPanel.this.compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId).name(),
                                "UpdateRulesDCQueryOption", useDataClassificationRB.isSelected());
                        AdvancedOptionsPanel.this.compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId).name(),
                                "UpdateRulesForckuseDataClassificationRbSelected", useDataClassificationRB.isSelected());
                    }
                }
            });
        }
            GridBagConstraints gbc = new GridBagConstraints();
            int ipany = 0;
            if (!(clusterType == DistributedClusterType.HADOOP)) {
                jobOptionsPanel.add(
                        resetFileAccessTimeCB,
                        Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, 
                                GridBagConstraints.WEST, ipany, new Insets(0, 30, 0, 30)));
            }
        if (!GUIMessage.isUnixFileSystem(applicationId) && showArchiveBackupBitOption) {
            jobOptionsPanel.add(
                    archiveBackupBitCB,
                        Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, 
                            GridBagConstraints.WEST, ipany, new Insets(0, 30, 0, 30)));
        }
        if (displayScanOptionNote) {
            LayoutUtils.addRow(jobOptionsPanel, new JComponent[]{noteRecursiveScan}, 40, true);
        }

        if (!(applicationId == 63 || applicationId == 74
                || GUIMessage.isOpenVMS(applicationId))) {
        LayoutUtils.addRow(jobOptionsPanel, null, useDataClassificationRB, GridBagConstraints.WEST, true, 0, 5);
            if (displayScanOptionNote) {
                LayoutUtils.addRow(jobOptionsPanel, new JComponent[]{noteOptimalScan},
                                    40, true);
            }
        }
       
        // Unix agents of version 10 or later without the advanced option have the optimal button
        // and its note hidden, leaving recursive as the visible choice.
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            if (GUIMessage.isUnixFileSystem(applicationId)) {
                if (!SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId,
                        applicationId)) {
                    useDataClassificationRB.setVisible(false);
                    noteOptimalScan.setVisible(false);
                }
            }
        }
        jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options.getI18n()));
        // NAS turbo backup sets of version 10 or later get their own panel title and have all
        // three scan buttons hidden; recursive stays enabled so its preselection still holds.
        if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options_NASTurbo.getI18n()));
            useChangeJournalRB.setVisible(false);
            useDataClassificationRB.setVisible(false);
            m_selectOptionsRB.setEnabled(true);
            m_selectOptionsRB.setVisible(false);
        }
            // Only the radio-button branch clears fireUpdate here; postInit sets it again after
            // construction.
            data.fireUpdate = false;
        }

        return jobOptionsPanel;
    }

    /**
     * Applies the editable flag to the change-journal radio button alone.
     */
    public void setEditable(final boolean isEditable) {
        useChangeJournalRB.setEnabled(isEditable);
    }

    /**
     * Opens a client browse at restore-destination level for picking the BMP volume, mapping
     * application id 93 to 1 for the browse. The chosen path comes back through setSrcPath or
     * setSrcPaths.
     */
    private void browseContentAction() {
        BrowseInformation browseInfo = new BrowseInformation();
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(compositeData.getClientId());
        int applicationTypeId = applicationId;
        if (applicationTypeId == 93) {
            applicationTypeId = 1;
        }
        browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);
        final String browseString = MessageFormat.format(
                StringBank.BROWSING_CONTENT_1.getI18n(), clientNode.toString());

        dialog = new ClientBrowseDialog(false,
                this,
                clientNode,
                0,
                1025,
                compositeData.getInstanceId(),
                compositeData.getBackupsetId(),
                browseString,
                false,
                applicationTypeId,
                false, false,
                browseInfo);

        // The default renderer is replaced at once by LaptopFoldersTreeRenderer, so only the
        // second renderer is in effect when the dialog opens.
        dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
        dialog.getExplorer().getTree().getTree().setCellRenderer(renderer);
        dialog.setVisible(true);
    }

    /**
     * Any action marks the tab modified once fireUpdate is on. The first if-chain handles
     * non-exclusive controls; the second handles the two mutually exclusive block-level boxes, the
     * true-up box and the policy wizard; the final check syncs the strike chooser.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        if (data.fireUpdate) {
            fireDataChange(true);
        }
        // Storage-info collection is written to data here only while fireUpdate is on;
        // updateCVTask writes it again from the box in every case.
        if (e.getSource() == discoverMachineInformation) {
            if (data.fireUpdate) {
                fireDataChange(true);
                if (e.getSource() == discoverMachineInformation) {
                    data.setCatalogAdditional(discoverMachineInformation.isSelected());
                }
            }
        } else if (e.getSource() == enableMetaDataCollectionCB) {
            Utilities.showWarningMessage(DialogStringBank.Enable_metadata_collection_warning.getI18n());
            if (null != jobOptionsPanel) {
                Utilities.disableComponent(jobOptionsPanel,
                        (useBlockLevelBackupCB.isSelected()) && !(enableMetaDataCollectionCB.isSelected()));
            }
        } else if (e.getSource() == installQsnap) {
            // Whatever the choice, block level is recorded as enabled. Unticking install warns
            // about forever-full only and records FOREVER_FULL, while ticking it records
            // REBOOT_LATER.
            if (!(installQsnap.isSelected())) {
                Utilities.showWarningMessage(DialogStringBank.Block_level_Forever_full_only.getI18n(),
                        DialogStringBank.Block_level_warning.getI18n());
                getCompositeData().getAdvancedOptionsPanelData()
                        .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.FOREVER_FULL);
            } else {
                getCompositeData().getAdvancedOptionsPanelData()
                        .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
            }
            getCompositeData().getAdvancedOptionsPanelData()
                    .setUseBlockLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
        } else if (e.getSource() == rebootNow) {
            getCompositeData().getAdvancedOptionsPanelData()
                    .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_NOW);
        } else if (e.getSource() == rebootLater) {
            getCompositeData().getAdvancedOptionsPanelData()
                    .setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
        } else if (e.getSource() == swtichToFilterDriverButton) {
            switchBlockLevelMode();
        }

        // The two block-level boxes exclude each other. Example: ticking the SPOS box unticks the
        // main one, runs setBlockLevelStatus for SPOS, and if SPOS survives validation forces
        // installQsnap ticked and locked.
        if (e.getSource() == this.useBlockLevelBackupCB) {
            if (useBlockLevelBackupCB.isSelected()) {
                if (isLrepBlockLevelBackupApplicable()) {
                    this.useBlockLevelBackupSPOSCB.setSelected(false);
                }
            }
            setBlockLevelStatus(e.getSource());
        } else if (e.getSource() == useBlockLevelBackupSPOSCB) {
            if (useBlockLevelBackupSPOSCB.isSelected()) {
                this.useBlockLevelBackupCB.setSelected(false);
            }
            setBlockLevelStatus(e.getSource());
            if (useBlockLevelBackupSPOSCB.isSelected()) {
                modifyInstallQsnap(true); // installQsnap selected and not changeable by client
            }
        } else if (e.getSource() == isTrueUpOptionEnabledForFSCb) {
            trueUpOldSelection = isTrueUpOptionEnabledForFSCb.isSelected();
        } else if (e.getSource() == monitoringPolicyButton) {
            MonitoringPolicy monitoringPolicy = new MonitoringPolicy();
            LMWizardDialog wizardDlg = LMUtils.createWizard(getContext(), monitoringPolicy, 1);
            wizardDlg.setVisible(true);

            // The new policy is looked up by its name after the wizard reports result 4. The node
            // list is refreshed first so that the policy fetch that follows can include it, and
            // monitoringEntity then selects it.
            if (wizardDlg.getActionPerformed() == 4) {
                MonitoringPoliciesNode.getInstance(getContext()).refresh(null);
                this.sortedComboBoxModel.removeAllElements();
                GetMonitoringPoliciesListResp resp = LMUtils.getMonitoringPolicies(getContext(),
                        MonitoringApplicationType.LOG_MONITORING);
                List<MonitoringPolicyEntity> policies = getMonitoringPolicyEntities(resp, monitoringPolicy.getMonitoringPolicyName(), 0);
                sortedComboBoxModel.addAll(policies.toArray());
                this.monitoringPolicyComboBox.setSelectedItem(this.monitoringEntity);
            }
        }
        if (e.getSource() == this.ignoreStrikesBeforeBox) {
            this.strikeDataChooser.setEnabled(this.ignoreStrikesBeforeBox.isSelected());
        }
    }

    /**
     * Passing true ticks install and locks it; passing false unticks it and unlocks it.
     */
    private void modifyInstallQsnap(boolean status) {
        installQsnap.setSelected(status);
        installQsnap.setEnabled(!(status));
    }

    /**
     * Validates a change to either block-level box and applies its side effects. isSelected starts
     * true, may be cleared by an error branch, and is written back to the box at the end, so a
     * failed check unticks the box the user just ticked.
     */
    private void setBlockLevelStatus(Object box) {
        JCheckBox blockLevelBackupCB = (JCheckBox) box;
        boolean isSelected = true;

        WinBlockLevelOpType state = WinBlockLevelOpType.BLK_NOT_ENABLED;

        if (blockLevelBackupCB.isSelected()) {
            // On a Unix client the main box needs the client to be a MediaAgent. If it is not, an
            // error is shown and the box is unticked; if it is, the General, SnapBackup and
            // Content tabs are notified and a change warning appears.
            if (ClientsUtil.getInstance(getContext()).isUnixClient(clientId)
                    && box == useBlockLevelBackupCB) {
                if (ClientsUtil.getInstance(getContext()).isMediaAgent(clientId) == false) {
                    Utilities.showErrorMessage(DialogStringBank.Block_level_backup_MA_warning.getI18n());
                    isSelected = false;
                } else {
                    compositeData.fireViewChanged(
                            SubClientFactory.General.name(), "vssAndQsnapOptionsForBlockLevelBackup", true);
                    compositeData.fireViewChanged(
                            SubClientFactory.SnapBackup.name(), "setBlockLevelBackupTicked", true);
                    compositeData.fireViewChanged(
                            SubClientFactory.Content.name(), "setBlockLevelBackupTicked", true);
                    Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning
                            .getI18n());
                    isSelected = true;
                }
            }
            if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
                // The main box checks package 453 on the client, while the SPOS box checks an
                // empty list and uses its own requirement message. A non-MediaAgent client, or a
                // result that is null or contains false, ends in an error and unticks the box.
                List li = new ArrayList();
                String warningMsg;
                if (box == useBlockLevelBackupSPOSCB) {
                    warningMsg = DialogStringBank.Block_level_replication_All_Requirements.getI18n();
                } else {
                    warningMsg = DialogStringBank.Block_level_All_Requirements.getI18n();
                    li.add(Integer.valueOf(453));
                }
                List checkList = SubClientDataHelper.isPackageInstalledOnClient(getContext(), clientId, InstallOSType.WINDOWS, li);
                if (ClientsUtil.getInstance(getContext()).isMediaAgent(clientId) == false) {
                    Utilities.showErrorMessage(warningMsg, DialogStringBank.Block_level_warning
                            .getI18n());
                    isSelected = false;
                } else if (checkList != null && checkList.contains(false) == false) {
                    // With all packages present, the driver status chooses the path.
                    // PENDING_RESTART warns about full backups until restart, main box only.
                    // NOT_INSTALLED preselects install and reboot later. FOREVER_FULL warns about
                    // forever-full mode. Any other status notifies the three tabs like the Unix
                    // path.
                    if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue()) {
                        if (box == useBlockLevelBackupCB) {
                            Utilities.showWarningMessage(
                                    DialogStringBank.Block_level_Full_Till_restart.getI18n(),
                                    DialogStringBank.Block_level_warning.getI18n());
                        }
                        isSelected = true;
                    } else if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()) {
                        // Qsnap not installed
                        confirmBlockLevel = false;
                        installQsnap.setSelected(true);
                        rebootLater.setSelected(true);
                        getCompositeData().getAdvancedOptionsPanelData()
                                .setRebootMachineOnQsnapInstallation(
                                        RebootMachineOnQsnapInstallation.REBOOT_LATER);
                        isSelected = true;
                    } else if (isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()) {
						Utilities.showWarningMessage(
							DialogStringBank.Block_level_Client_Mode_Forever_Full.getI18n(),
							DialogStringBank.Block_level_warning.getI18n());
                        isSelected = true;
                    }else {
                        compositeData.fireViewChanged(
                                SubClientFactory.General.name(),
                                "vssAndQsnapOptionsForBlockLevelBackup", true);
                        compositeData.fireViewChanged(
                                SubClientFactory.SnapBackup.name(),
                                "setBlockLevelBackupTicked", true);
                        compositeData.fireViewChanged(
                                SubClientFactory.Content.name(),
                                "setBlockLevelBackupTicked", true);
                        Utilities.showWarningMessage(
                                DialogStringBank.Block_level_backup_Change_warning.getI18n(),
                                DialogStringBank.Block_level_warning.getI18n());
                        isSelected = true;
                    }
                } else {
                    Utilities.showErrorMessage(warningMsg, DialogStringBank.Block_level_warning
                            .getI18n());
                    isSelected = false;
                }
            }
        } else {
            // Unticking block level also unticks metadata collection and tells the three tabs
            // block level is off.
            enableMetaDataCollectionCB.setSelected(false);
            compositeData.fireViewChanged(SubClientFactory.General.name(),
                    "vssAndQsnapOptionsForBlockLevelBackup", false);
            compositeData.fireViewChanged(SubClientFactory.SnapBackup.name(),
                    "setBlockLevelBackupTicked", false);
            compositeData.fireViewChanged(SubClientFactory.Content.name(),
                    "setBlockLevelBackupTicked", false);
            Utilities.showWarningMessage(
                    DialogStringBank.Block_level_backup_Change_warning.getI18n(),
                    DialogStringBank.Block_level_warning.getI18n());
            isSelected = false;
        }

        if (rebootStatusButton != null && useBlockLevelBackupSPOSCB != null) {
            rebootStatusButton.setEnabled(useBlockLevelBackupSPOSCB.isSelected());
        }

        // Because && binds tighter than ||, block level counts as selected when the main box is
        // ticked, or when the SPOS box exists and is ticked.
        blockLevelBackupCB.setSelected(isSelected);
        // if block-lvl selected, cannot apply ACL.
        setBlockLevelSelected(
                useBlockLevelBackupCB.isSelected() || useBlockLevelBackupSPOSCB != null
                        && useBlockLevelBackupSPOSCB.isSelected());
        if (discoverMachineInformation != null) {
            discoverMachineInformation.setEnabled(!blockLevelSelected);
            discoverMachineInformationLb.setEnabled(!blockLevelSelected);
        }
        if (aclCB != null) {
            aclCB.setEnabled(!blockLevelSelected);
            aclLb.setEnabled(!blockLevelSelected);
        }
        if (null != jobOptionsPanel) {
            Utilities.disableComponent(jobOptionsPanel,
                    (useBlockLevelBackupCB.isSelected()) && !(enableMetaDataCollectionCB.isSelected()));
        }
        // Delete-PST is locked while any block level is selected. Otherwise it is re-enabled only
        // if IntelliSnap is neither configured nor reported selected and no subclient policy
        // applies.
        if ((GUIMessage.isW2KFileSystemAppType(applicationId) || applicationId == 1)
                && deletePstFilesChk != null
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && GUIMessage.isWindowsFileSystemIDA(applicationId)) {
            if (blockLevelSelected) {
                deletePstFilesChk.setEnabled(false);
            } else {
                // if Intellisnap is configured/selected, or already selected, disable deletepstFlag
                deletePstFilesChk.setEnabled(!(compositeData.getIntelliSnapOperationsPanelData()
                        .getSnapOptionEnabled())
                        && !(this.intelliSnapSelected)
                        && !SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData()
                                .getSubClientNode()));
            }
        }
        disableblockLevelDriverTP(isBlockLevelSelected() ? false : true);
    }

    /**
     * disable=true unticks and locks the install box; disable=false only unlocks it and leaves its
     * tick as it was. Nothing happens when the driver toggle panel was never built.
     */
    void disableblockLevelDriverTP(boolean disable) {
        if (blockLevelDriverTP != null) {
            if (disable) {
                installQsnap.setSelected(!disable);
            }
            installQsnap.setEnabled(!disable);
        }
    }

    /**
     * Returns null for clients older than version 10. iSeries subclients take the option from
     * their own panel. Otherwise the first ticked button in the order recursive, change journal,
     * optimal decides, and null is returned if none is ticked.
     */
    private SCAN_OPTIONS getScanOptions() {
        if (!(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))) {
            return null;
        } else {
            if (iSeriesAdvanceOptionPanel != null) {
                return iSeriesAdvanceOptionPanel.getScaOptions();
            } else if (m_selectOptionsRB.isSelected()) {
                return SCAN_OPTIONS.RECURSIVE_SCAN;
            } else if (useChangeJournalRB.isSelected()) {
                return SCAN_OPTIONS.CHANGE_JOURNAL;
            } else if (useDataClassificationRB.isSelected()) {
                return SCAN_OPTIONS.OPTIMAL_SCAN;
            }
        }
        return null;
    }

    @Override
    public void updateCVTask() {
        // fireUpdate is off while widgets are re-synced below, so these setSelected calls do not
        // mark the tab modified; it is restored at the end.
        data.fireUpdate = false;
        data.setScanOption(getScanOptions());

        if (data.getScanOption() != null) {
            if (data.getScanOption() == SCAN_OPTIONS.RECURSIVE_SCAN) {
                m_selectOptionsRB.setSelected(true);
            } else if (data.getScanOption() == SCAN_OPTIONS.CHANGE_JOURNAL) {
                useChangeJournalRB.setSelected(true);
            } else if (data.getScanOption() == SCAN_OPTIONS.OPTIMAL_SCAN) {
                useDataClassificationRB.setSelected(true);
            }
        }

        if (discoverMachineInformation != null) {
            data.setCatalogAdditional(discoverMachineInformation.isSelected());
        }

        boolean subclientExists = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
        // True-up is saved only when its panel was built and no subclient policy applies. Days and
        // jobs are stored only while true-up is ticked, so unticking keeps the previous numbers in
        // data.
        if ((trueUpOptionsPanel != null) && isTrueUpOptionEnabledForFSCb != null && !subclientExists) {
            if (compositeData.isNewSubClient()) {
                getCompositeData().getAdvancedOptionsPanelData().setTrueUpModifiedOnNewSubclient(true);
            }
            data.setIsTrueUpOptionEnabledForFS(isTrueUpOptionEnabledForFSCb.isSelected());
            if (isTrueUpOptionEnabledForFSCb.isSelected()) {
                data.setRunTrueUpJobAfterDaysForFS(runTrueUpJobAfterDaysForFSTf.getInt());
                data.setRunTrueUpJobAfterJobsForFS(runTrueUpJobAfterJobsForFSTf.getInt());
            }
        }

        boolean blockLevelBackupOptSelected = false;
        // A pending state on either block-level value, or a driver waiting for restart, makes a
        // ticked SPOS box save as BLK_PENDING instead of BLK_ENABLED. Example: main unticked, SPOS
        // ticked, driver PENDING_RESTART gives SPOS BLK_PENDING.
        if (data.getIntForUseBlockLevelBackups() == WinBlockLevelOpType.BLK_PENDING.getEnumValue()
                || data.getIntForUseBlockLevelBackupsSPOS() == WinBlockLevelOpType.BLK_PENDING.getEnumValue()
                || isQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue()) {
            blockLevelBackupOptSelected = true;
        }
        if (useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected()) {
            data.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
        } else {
            // The SPOS value is written only when the main box is unticked; with the main box
            // ticked, the stored SPOS value stays as it was.
            data.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());

            if (isLrepBlockLevelBackupApplicable() && useBlockLevelBackupSPOSCB != null) {

                if (useBlockLevelBackupSPOSCB.isSelected()) {
                    data.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
                    if (blockLevelBackupOptSelected) {
                        data.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_PENDING.getEnumValue());
                    }
                } else {
                    data.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
                }
            }
        }

        if(this.ignoreStrikesBeforeBox.isSelected()){
            this.data.setIgnoreStrikeBeforeDate(this.strikeDataChooser.getUnixTime());
        }else{
            this.data.setIgnoreStrikeBeforeDate(0);
        }
        // When the analytics panel exists, it is always flagged modified here. The stored policy
        // is the combo selection while analytics is on and null otherwise.
        if(this.analyticsPanel != null){
            this.analyticsPanelData.getAnalyticsPanelData().setEnableAnalytics(enableAnalytics.isSelected());
            analyticsPanelData.getAnalyticsPanelData()
                    .setMonitoringPolicy(enableAnalytics.isSelected() ? (MonitoringPolicyEntity) monitoringPolicyComboBox.getSelectedItem() : null);
            this.analyticsPanelData.setIsModified(true);
            this.isModified = true;
        }

        if (iSeriesDRBackupLibraryPanel != null) {
            iSeriesDRBackupLibraryPanel.updateLibraryData();
        }
        data.fireUpdate = true;
    }

    /**
     * Checks run in order and the first failure returns false: block level with archiving enabled,
     * block level on a non-Windows one-touch SR subclient, an invalid true-up days value, the Unix
     * one-pass, archiving and preserve-access-time combination, and analytics without a policy.
     */
    @Override
    public boolean isUserInputValid() {
        this.createValidationResult();
        
        if (null != useBlockLevelBackupCB && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
            if (useBlockLevelBackupCB.isSelected()) {
                // Either way block level cannot be combined with archiving; subclients that
                // support V2 indexing get the extended-retention wording instead of the archiver
                // wording.
                if (getCompositeData().getRulesPanelData().isEnableArchiving()) {
                    if (SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData)) {
                        addError(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
                    } else {
                        addError(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
                    }
                    return false;
                }
                else if (!(GUIMessage.isWindowsFileSystemIDA(applicationId))
                        && (null != getCompositeData().getOneTouchRecoveryPanelData())
                        && (getCompositeData().getOneTouchRecoveryPanelData().getIsSRSubclient())) {
                    addError(ClientStringBank.BLOCK_LEVEL__OneTouch_ERROR_MSG.getI18n());
                    selectTab(SubClientFactory.AdvancedOptions, true);
                    return false;
                }

            }
        }
        if (isTrueUpOptionEnabledForFSCb != null) {
            if (isTrueUpOptionEnabledForFSCb.isSelected() && (runTrueUpJobAfterDaysForFSTf != null)) {
                // Returns false without adding an error of its own; the numeric field carries its
                // own popup text for this case.
                if (runTrueUpJobAfterDaysForFSTf.isInvalidValue()) {
                    return false;
                }
            }
        }

        // NAS turbo backup sets and non-NDMP filers are exempt; other Unix subclients cannot
        // combine one-pass, archiving and preserve file access time, and get an error dialog
        // instead of a validation entry.
        if (GUIMessage.isUnixFileSystem(applicationId)
                && !SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                && !SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)
                && this.compositeData.getGeneralPanelData().isEnableOnePass()
                && getCompositeData().getRulesPanelData().isEnableArchiving()
                && resetFileAccessTimeCB.isSelected()) {
            Utilities.showErrorMessage(StringBank.Canot_select_onepass_and_serverFileAccessTime
                    .getI18n());
            selectTab(SubClientFactory.AdvancedOptions, true);
            return false;
        }



        if (this.analyticsPanel != null 
                && this.enableAnalytics != null
                && this.enableAnalytics.isSelected()
                && this.monitoringPolicyComboBox != null
                && this.monitoringPolicyComboBox.getSelectedItem() == null) {
            addError(LMStringBank.You_need_to_select_the_Monitoring_Policy.getI18n());
            selectTab(SubClientFactory.AdvancedOptions, true);
            return false;
        }

        return true;
    }

    @Override
    public boolean isModified() {
        return this.data.isModified();
    }

    public void save() {}

    /**
     * After this runs, data and compositeData are null, so no other panel method that reads them
     * may be called afterwards. The snap item listener is removed from the block-level box before
     * the superclass dispose.
     */
    @Override
    public void releaseUIResources() {
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        if (data != null) {
            data.removeDataChangeListener(this);
            data = null;
        }
        if (snapArchRulesItemlistener != null && useBlockLevelBackupCB != null) {
            useBlockLevelBackupCB.removeItemListener(this.snapArchRulesItemlistener);
            snapArchRulesItemlistener = null;
        }
        super.dispose();
    }

    @Override
    public void releaseData() {
        // Clears the data's contents but keeps this panel registered as its change listener;
        // releaseUIResources does the deregistration.
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Only true is recorded, so fireDataChange(false) changes nothing; setIsModified is the way to
     * clear the flag.
     */
    @Override
    public void fireDataChange(boolean isModified) {
        if (isModified) {
            this.isModified = isModified;
            this.data.setIsModified(isModified);
        }
    }

    @Override
    public GenericPanelData getData() {
        return this.data;
    }

    /**
     * Advanced-options data and analytics data are handed to the data handler separately, each
     * only when its own modified flag is set.
     */
    @Override
    public void updateDataForSubmission(Object subClientProperties) {
        if (data.isModified()) {
            ((IFSDataHandler) controllerServiceProvider.getDataHandler()).setAdvancedOptionsPanelData(getCompositeData(), subClientProperties);
        }
        if (null != analyticsPanelData && analyticsPanelData.isModified()) {
            ((IFSDataHandler) controllerServiceProvider.getDataHandler()).setAnalyticsPanelData(getCompositeData(), subClientProperties);
        }
    }

    @Override
    public void stateChanged(String viewPropertyName, Object newState) {
        // enable is false while main block level is ticked, so a snap_Protect_Not_Selected message
        // then leaves delete-PST locked. The local boolean named data hides the field, which is
        // why the Lrep branch writes through this.data.
        boolean enable = true;
        boolean data = false;
        if (useBlockLevelBackupCB != null) {
            if (useBlockLevelBackupCB.isSelected()) {
                enable = false;
            }
        }
        // Property names are compared ignoring case. Block_Level_Forcing_Snap only updates the
        // IntelliSnap flag; the snap_Protect messages also update intellisnapSelectConditions for
        // new subclients and lock or unlock delete-PST.
        if ("Block_Level_Forcing_Snap".equalsIgnoreCase(viewPropertyName)) {
            intelliSnapSelected = (boolean) newState;
        } else if ("snap_Protect_Selected".equalsIgnoreCase(viewPropertyName)) {
            deletePstFilesChk.setEnabled(false);
            intelliSnapSelected = true;
            if (compositeData.isNewSubClient()) {
                intellisnapSelectConditions = true;
            }
            if (deletePstFilesChk.isSelected()) {
                deletePstFilesChk.setSelected(false);
            }
        } else if ("snap_Protect_Not_Selected".equalsIgnoreCase(viewPropertyName)) {
            intelliSnapSelected = false;
            if (compositeData.isNewSubClient()) {
                intellisnapSelectConditions = false;
            }
            if (enable) {
                deletePstFilesChk.setEnabled(true);
            }
        } else if ("discoverMachineInformation_Selected".equalsIgnoreCase(viewPropertyName)) {
            if (discoverMachineInformation != null) {
                discoverMachineInformation.setEnabled(false);
                if (discoverMachineInformation.isSelected()) {
                    discoverMachineInformation.setSelected(false);
                }
            }
        } else if ("discoverMachineInformation_Not_Selected".equalsIgnoreCase(viewPropertyName)) {
            if (discoverMachineInformation != null) {
                discoverMachineInformation.setEnabled(true);
                discoverMachineInformation.setSelected((boolean) newState);
            }
        } else if ("LrepSubclient_Selected".equalsIgnoreCase(viewPropertyName)) {
            // The Lrep flag is stored in data, which changes what isLrepBlockLevelBackupApplicable
            // returns from now on. Turning it off unticks the SPOS box when that box exists.
            data = (boolean) newState;
            this.data.setLrepStoragePolicySelected(data);
            if (!data && useBlockLevelBackupSPOSCB != null) {
                useBlockLevelBackupSPOSCB.setSelected(false);
            }
        } else if ("StubPruningWithBackupRetentionSelected".equalsIgnoreCase(viewPropertyName) && trueUpOptionsPanel != null
                && trueUpOptionsPanel.isVisible()) {
            data = (boolean) newState;
            if (data) {
                if (isTrueUpOptionEnabledForFSCb != null) {
                    trueUpOldSelection = isTrueUpOptionEnabledForFSCb.isSelected();
                    setTrueUpState(true);
                    isTrueUpOptionEnabledForFSCb.setEnabled(false);
                }
            } else {
                setTrueUpState(trueUpOldSelection);
                isTrueUpOptionEnabledForFSCb.setEnabled(true);
            }
        }
    }

    /**
     * Every call marks the tab modified, even when the box already had the requested state.
     */
    private void setTrueUpState(boolean state) {
        isTrueUpOptionEnabledForFSCb.setSelected(state);
        fireDataChange(true);
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        // Deduplication-database and reference-copy subclients always see this tab visible but
        // disabled; any other subclient gets the state held by the superclass.
        boolean ddb = compositeData.getGenericData().isDDBSubclient();
        boolean refCopy = compositeData.getGenericData().isRefCopySubclient();
        boolean enable = (!(ddb || refCopy));
        if (!enable) {
            return GenericTabState.TabState.VisibleAndDisabled;
        }
        return this.state;
    }

    @Override
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        this.data.setIsModified(this.isModified);
    }

    @Override
    public Object getUiState(String identifier, Object component) {
        return null;
    }

    /**
     * Browse callback for a single path; it writes into the BMP volume field created by the
     * install or switch dialog.
     */
    @Override
    public void setSrcPath(final Object srcPath) {
        this.defaultBMPVolume.setText(srcPath.toString());
    }

    /**
     * Keeps only the first three characters of the dialog's selected path, so "D:\Data" becomes
     * "D:\". A path shorter than three characters shows the not-selected warning and leaves the
     * field unchanged.
     */
    @SuppressWarnings("unchecked")
    public void setSrcPaths(final Vector srcPaths) {
        if (dialog.getSelectedPath().length() < 3) {
            Utilities.showWarningMessage(
                    DialogStringBank.Block_level_BMP_path_not_selected.getI18n(),
                    DialogStringBank.Block_level_warning.getI18n());
        } else {
            defaultBMPVolume.setText(dialog.getSelectedPath().substring(0, 3));
        }
    }

    public boolean isBlockLevelSelected() {
        return blockLevelSelected;
    }

    public void setBlockLevelSelected(boolean blockLevelSelected) {
        this.blockLevelSelected = blockLevelSelected;
    }

    /**
     * Reads the Lrep storage-policy flag from data. preInit asks this once to decide whether the
     * SPOS widgets exist, while later callers see the value updated by stateChanged.
     */
    public boolean isLrepBlockLevelBackupApplicable() {
        if (data.isLrepStoragePolicySelected()) {
            return true;
        }

        return false;
    }

    /**
     * Only the analytics box is handled. Ticking it loads the policies the first time, while the
     * model is still empty, and every toggle marks the tab modified.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == enableAnalytics) {
            if (enableAnalytics.isSelected()) {
                if (sortedComboBoxModel != null && sortedComboBoxModel.getSize() == 0) {
                    this.loadMonitoringPoliciesInComboBox();
                }
            }
            this.fireDataChange(true);
        }
    }

    @Override
    public void postInitPanel() {}

    /**
     * The composite data is stored as the generic type; this cast gives access to the subclient
     * panel data getters used throughout.
     */
    private ISCompositeData getCompositeData() {
        return (ISCompositeData) compositeData;
    }
}
