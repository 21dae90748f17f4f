package telnerex.ida.common.subclient;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.NasCatalogPanel;
import telnerex.components.SimpleUserNamePasswordDialog;
import telnerex.components.SnapFailureActionPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.features.filerManagement.NASFilerMangement;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreeNode;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString,
    ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
    IMiningSelectionListener, ItemListener {

    protected SubClientNode subClientNode = null;
    protected boolean isEditable = false;
    protected JPanel contentPanel = new JPanel();
    JScrollPane JScrollPane1 = new JScrollPane();
    /**
     * contentListModel is read during field initialisation, so it must already exist when this
     * field is created.
     */
    protected SList contentList = new SList(contentListModel);
    protected JButton deleteBtn = new Utilities.NonDefaultButton();
    JSLabel cOfS = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());

    public class SRMOptionsPanel extends JPanel {
        private JRadioButton srmDiscovery;
        private JRadioButton srmAnalysis;
        JPanel srmTogglePanel = null;
        private int flag = 0;
        private IContext context = CommCellAware.ASSIGNED;

        /**
         * The option argument is accepted but not used in this constructor. The context starts as
         * CommCellAware.ASSIGNED and is always replaced by the entity's context, so entity must
         * not be null.
         */
        public SRMOptionsPanel(CvEntity entity, int flag, int option) {
            super(null);
            context = entity.getContext();
            this.flag = flag;
            setLayout(new GridBagLayout());
            srmDiscovery = new JRadioButton(CommonStringBank.SRM_Discovery.getI18n(), true);
            srmAnalysis = new JRadioButton(CommonStringBank.SRM_Analysis.getI18n());
            ButtonGroup group = new ButtonGroup();
            group.add(srmDiscovery);
            group.add(srmAnalysis);
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(""));
            // Discovery is already selected by its constructor. Applying the Analysis check second
            // means Analysis wins when the flag has both bits, since the group keeps only the last
            // selection.
            if (isSRMDiscoveryFlagSet()) {
                srmDiscovery.setSelected(true);
            }
            if (isSRMAnalysisFlagSet()) {
                srmAnalysis.setSelected(true);
            }
            JPanel panel1 = new JPanel(new GridBagLayout());
            // Application id 54 hides the Discovery row and 53 hides the Analysis row. Any other
            // id shows both. The button selection is still made from the flag even when a row is
            // hidden.
            if (entity.getApplicationId() != 54) {
                LayoutUtils.addRow(panel, srmDiscovery);
            }
            if (entity.getApplicationId() != 53) {
                LayoutUtils.addRow(panel, null, new TitledComponent(srmAnalysis, panel1, true), 17, true, 0, 0);
            }
            LayoutUtils.addRow(this, panel);
            // Without file level analytics the analysis option does not react to changes
            if (!LicenseType.instance(context).isSRMFileLevelAnalyticsEnabled()) {
                // Every ChangeListener is removed, including any that Swing installed on the
                // button. The button can still be selected but no longer notifies change
                // listeners. This runs after the button is placed in its TitledComponent, so
                // listeners added during that step are removed too.
                for (ChangeListener listener : srmAnalysis.getListeners(ChangeListener.class)) {
                    srmAnalysis.removeChangeListener(listener);
                }
            }
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Delegates with an option value of -1.
         */
        public SRMOptionsPanel(CvEntity entity, int flag) {
            this(entity, flag, -1);
        }

        private boolean isSRMDiscoveryFlagSet() {
            // A negative flag means neither option is taken from the flag. Without this guard, a
            // value like -1 has every bit set and would report both options as set.
            if (flag < 0) {
                return false;
            }
            // 0x200 equals 512, so this is true exactly when bit 9 is set. For example, flag 0x321
            // gives true and flag 0x121 gives false.
            return (flag & 0x200) == 512;
        }

        private boolean isSRMAnalysisFlagSet() {
            if (flag < 0) {
                return false;
            }
            // 0x100 equals 256, so this is true exactly when bit 8 is set. For example, flag 0x121
            // gives true and flag 0x021 gives false.
            return (flag & 0x100) == 256;
        }

        public int getSRMDCFlag() {
            // Bit 0x1 is always set in the result, so the returned value is never zero. For
            // example, Discovery gives 1 | 0x200 = 0x201 (513), and Analysis gives 1 | 0x100 |
            // 0x20 = 0x121 (289).
            int dcFlag = 1;
            // Discovery is checked first. Because the two buttons share a ButtonGroup, at most one
            // branch applies, and Discovery wins if both were somehow selected.
            if (srmDiscovery.isSelected()) {
                dcFlag |= 0x200;
            } else if (srmAnalysis.isSelected()) {
                dcFlag = dcFlag | 0x100 | 0x20;
            }
            return dcFlag;
        }
    }

    protected JCheckBox systemStateVSS = new JCheckBox(CommonStringBank.Use_VSS_for_System_State.getI18n());
    protected JCheckBox m_backupSystemStateCb = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());
    protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb = new JCheckBox(CommonStringBank.Backup_System_State_Full_Backup.getI18n());
    private JCheckBox optimizeIndexFoxIncrementalBackupCb = new JCheckBox();
    protected JLabel disableSystemStateWarningLb = new JLabel(CommonStringBank.Enable_Backup_System_State_Warning.getI18n());
    private int x;
    private JCheckBox bkp_files_qualify_for_archivingCb = new JCheckBox(CommonStringBank.Only_backup_files_that_qualify_for_archiving.getI18n());
    private JButton showVolumesButton = new JButton(CommonStringBank.show_Volumes.getI18n());
    private JCheckBox enableAppleDoubleSupportCb = new JCheckBox(CommonStringBank.Enable_Apple_Double_Support.getI18n());
    private JCheckBox symbolicLinkCb = new JCheckBox(CommonStringBank.IncludeSymbolicLinks.getI18n());
    private JButton symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
    protected SComboBox proxyCombo;
    private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
    protected JCheckBox isDDBCb = new JCheckBox(StringBank.DDB_Subclient.getI18n());
    protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
    private JCheckBox bkpDelItemsForWorkStationBkp = new JCheckBox(CommonStringBank.Backup_Deleted_Files_For_Workstation_Bkps.getI18n());
    JButton alternateAddBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton alternateEditBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    protected PrePostUserPanel impersonationPanel = null;
    JSLabel runAsLb;
    JSLabel impersonationModeLb;
    JButton changeUserButton;
    protected JCheckBox useShadowCopy;
    protected TogglePanel vssOptionsPanel;
    protected TogglePanel useVSSPanel;
    protected JRadioButton useVssAllFilesRB;
    protected JRadioButton forOpenFilesOnlyRB;
    protected JRadioButton backupForVolumesRB;
    protected JRadioButton failJobRB;
    protected JRadioButton continueResetRB;
    protected JRadioButton continueDonotResetRB;
    protected JCheckBox enableOnepassCB;
    protected SComboBox vssDestSelector;
    protected JLabel vssDestSelectLabel;
    protected boolean isDriveListObtained = false;
    protected Vector<String> volVector = new Vector<>();
    protected SubclientActivityControlPanel m_activityControllPanel;
    protected VMArchivingPanel vmArchivingPanel;
    private CVTabbedPane VMArchivingTabbedPane;
    protected SRMOptionsPanel srmOptionsPanel = null;
    protected EncryptionPanel m_encryptionPanel;
    private boolean m_isEncryptionPanelAdded = false;
    private final int maxNumberOfDataStreams = 1000;
    /**
     * The text field allows values from 1 to 1000, matching maxNumberOfDataStreams, and starts at
     * "01".
     */
    protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01", new NumericDocument(1L, 1000L));
    /**
     * The initial text "0" lies below the NumericDocument minimum of 1.
     */
    protected JNumericTextField numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(1L, 100L),
        "  " + WfsStringBank.PREVIOUS_VERSIONS.getI18n());
    /**
     * The upper limit 2147483647 is Integer.MAX_VALUE, so the entered day count fits in an int.
     */
    protected JNumericTextField synthFullVerCarryFwdTF = new JNumericTextField("0",
        new NumericDocument(1L, 2147483647L), " " + WfsStringBank.DAYS.getI18n());
    protected JCheckBox numberOfSynthFullVersionCB = new JCheckBox(WfsStringBank.dialog_SubClientPropertyDialog_key185.getI18n()
        + " ");
    protected JCheckBox synthFullVerCarryFwdCB = new JCheckBox(WfsStringBank.SYNTHFULL_NUM_MAX_VERSION_CARRY_FWD.getI18n()
        + " ");
    protected JCheckBox useMultipleStreamsCB = null;
    protected JCheckBox excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
    protected JCheckBox useDirectDbAccessCh = new JCheckBox(CommonStringBank.Use_direct_database_access.getI18n());
    protected JCheckBox archiveSiteCollecCh = new JCheckBox(FsdmStringBank.Enable_Archive_for_Site_Collection.getI18n());
    protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();
    private JCheckBox cbIncludePolicyFilters;
    protected SecurityPanel securityPanel;
    protected SecurityPanelNew securityPanelNew;
    protected SnapProxyPanel snapProxyPanel;
    private NasCatalogPanel useNasCatalogPanel;
    private SnapFailureActionPanel snapFailureActionPanel;
    protected JSLabel onDemandWarningLabel = new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key179.getI18n());
    private int storageDeviceTabId = 5;
    private static final String CONTENT_BROWSE = "...";
    JButton browseButton = null;
    protected DescriptionPanel descriptionPanel = new DescriptionPanel();
    protected SortedComboBoxModel nasAgentsproxyComboCM = new SortedComboBoxModel();
    protected SComboBox nasAgentsproxyCombo = new SComboBox(nasAgentsproxyComboCM);
    JCheckBox backupOCS = new JCheckBox();
    TogglePanel ocsUserNamePanel;
    public static final int CONTNUE_DO_NOT_RESET_VAL = 3;
    SimpleUserNamePasswordDialog userNamePasswordPanel;
    protected JTextArea multipleContentTextArea;
    private JSLabel headerLabel = new JSLabel();
    private PDialog dialog;
    private Vector<StringPath> invalidFilters = new Vector<>();
    private Vector<String> invalidGlobalFilers = new Vector<>();
    private boolean fromFilterBrowse = false;
    private boolean isEditButtonClicked;
    private JRadioButton cxbfRb;
    private JRadioButton checksumRb;
    private boolean isEdcDiscoveredClient;
    private boolean isOffice365V2 = false;
    MiningInfoSelectionPanel.MiningData miningData = null;
    private MiningInfoSelectionPanel miningInfoSelectionPanel;
    private boolean alreadyRefreshedDevicesNode;
    private static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551;
    private static final int N_UNIX_PACKAGE_CDR_DRIVER = 1113;
    public static final String GUID_PATTERN = "\\\\?";
    public static final int MUM_OF_DAYS_AFTER_DELETE = 730;
    protected JCheckBox useDirectAccessCb;
    protected JCheckBox preserveFolderSizesCb = null;
    protected JRadioButton useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n());
    protected JRadioButton useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(),
        true);
    protected JRadioButton m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());
    protected JCheckBox archiveBackupBitCB = new JCheckBox(DialogStringBank.Check_archive_bit_during_backups.getI18n());
    protected JCheckBox resetFileAccessTimeCB = new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n());
    NASFilerMangement globalFiler = null;
    protected JCheckBox discoverMachineInformation = null;
    protected JCheckBox aclCB = null;
    protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
    protected JCheckBox enableMetaDataCollectionCB = new JCheckBox(DialogStringBank.Enable_metadata_collection.getI18n());
    private boolean isEarlyReleaseFeature = false;
    protected boolean isVSSoptionUneditable = false;
    private JComboBox m_sqlClientList = new JComboBox<>();
    private JSLabel m_SPDDStreamsLabel = new JSLabel(SqlStringBank._24html25Number_of_streams_for_data_backup72426html25.getI18n());
    private boolean is11orMoreSharepointDoc = false;
    private boolean is11orMoreClient = false;
    private boolean is11orMoreSharepointSiteCollec = false;
    protected boolean defaultContentforWindowsPresent = false;
    protected boolean isDirectDipSelected = false;
    JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
    JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    JSLabel daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_modified_time.getI18n());
    JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));
    JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));
    JSLabel daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());
    JPanel panelRetention;
    private ISeriesContentPanel iSeriesContentPanel;
    private JRadioButton subclientContent;
    private JRadioButton customSubclientContent;
    private ISeriesAdvanceOptionPanel iSeriesAdvanceOptionPanel;
    private ISeriesSynchronizePanel iSeriesSynchronizePanel;
    private boolean isISeriesClient = false;
    private static boolean preSelectRulesPanel = false;
    private JRadioButton foreverRetainDataRb = new JRadioButton(FsdmStringBank.Never.getI18n(), true);
    private JRadioButton retainDataAfterRb = new JRadioButton(CteStringBank.After.getI18n());
    private JRadioButton deleteImmeRb = new JRadioButton(XChangeStringBank.Delete_Immediately.getI18n());
    /**
     * The default of 730 days matches MUM_OF_DAYS_AFTER_DELETE.
     */
    JNumericTextField retainDataTfForTurbo = new JNumericTextField("730", new NumericDocument(1L, 2147483647L), 1);
    JSLabel days1ForTurbo = new JSLabel(StringBank.DAYS2.getI18n());
    int lastEnteredRetentionValue = 0;
    private JPanel stubRetentionPanel;

    /**
     * This is a static flag, so it affects every dialog opened after it is set until it is reset.
     */
    public static void preSelectRulesPanel(boolean preSelectRulesPanel) {
        SubClientPropertyDialog.preSelectRulesPanel = preSelectRulesPanel;
    }

    private static boolean preSelectStorageDeviceTab = false;
    protected TreeNode parentNode;

    /**
     * This is a static flag shared by all instances, like preSelectRulesPanel.
     */
    public static void preSelectStorageDeviceTab(boolean preSelectStorageDeviceTab) {
        SubClientPropertyDialog.preSelectStorageDeviceTab = preSelectStorageDeviceTab;
    }

    public IdNameItem getProxyHost() {
        try {
            // Any failure, such as no selection, null, or an item that is not a CommNetTreeNode,
            // is returned as null instead of being thrown.
            return ((CommNetTreeNode) proxyCombo.getSelectedItem()).getIdNameItem();
        } catch (Exception e) {
            return null;
        }
    }

    public int getAppTypeId() {
        return subClientNode.getAppId();
    }

    public boolean isCheckSumSelected() {
        // The checksum button may never be created, so a null button counts as not selected.
        if (checksumRb == null) {
            return false;
        }
        return checksumRb.isSelected();
    }

    private int getSnapshotVolumeUnitId() {
        return subClientNode.getSnapshotVolumeUnitId();
    }

    protected void setTFContentPane() {
        // Application id 106 uses the VS proxy host list filtered by client id. All other
        // applications use the plain proxy host list for the app id.
        if (subClientNode.getAppId() == 106) {
            proxyCombo = new SComboBox(ClientsNode.instance(getContext())
                .getVSProxyHosts(subClientNode.getAppId(), subClientNode.getClientId()));
        } else {
            proxyCombo = new SComboBox(ClientsNode.instance(getContext()).getProxyHosts(subClientNode.getAppId()));
        }
        // Preselect the combo entry matching the subclient's current proxy host
        IdNameItem proxyHost = subClientNode.getProxyHost();
        Object selected = null;
        // Only a positive proxy id is looked up. Otherwise selected stays null and the combo is
        // left with no selection. getProxyHost() must not return null here.
        if (proxyHost.getId() > 0) {
            for (int i = 0; i < proxyCombo.getItemCount(); i++) {
                Object itemAt = proxyCombo.getItemAt(i);
                // Items are matched by their display string, not by id. With duplicate names the
                // first match wins, and with no match the selection is cleared.
                if (itemAt.toString().equals(proxyHost.toString())) {
                    selected = itemAt;
                    break;
                }
            }
        }
        // If setSelectedItem fires an action event, it does so before the proxy listener is added
        // at the end of this method, so this initial selection does not call
        // setStoragePolicyClientForProxyHost.
        proxyCombo.setSelectedItem(selected);
        // Everything is removed first so that calling this method again rebuilds the pane instead
        // of stacking duplicate rows. The action and selection listeners below are still added
        // again on each call.
        contentPanel.removeAll();
        JSLabel label = new JSLabel(CommonStringBank.Backup_Host7.getI18n());
        label.setDisplayedMnemonic('P');
        label.setLabelFor(proxyCombo);
        deleteBtn.setText(StringBank.DELETE.getI18n());
        alternateAddBt.setMnemonic('A');
        alternateEditBt.setMnemonic('E');
        deleteBtn.setMnemonic('D');
        JScrollPane1.setPreferredSize(new Dimension(260, 200));
        JScrollPane1.getViewport().add(contentList);
        contentList.setVisibleRowCount(4);
        contentPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // 17 is GridBagConstraints.WEST. Elsewhere, gridwidth 0 is REMAINDER (end of row), fill 2
        // is HORIZONTAL, and fill 1 is BOTH.
        constraints.anchor = 17;
        constraints.insets = new Insets(20, 20, 0, 10);
        contentPanel.add(label, constraints);
        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.gridwidth = 0;
        constraints1.weightx = 1.0;
        constraints1.anchor = 17;
        constraints1.fill = 2;
        constraints1.insets = new Insets(20, 10, 0, 20);
        contentPanel.add(proxyCombo, constraints1);
        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.gridwidth = 0;
        constraints2.weightx = 1.0;
        constraints2.fill = 2;
        constraints2.anchor = 17;
        constraints2.insets = new Insets(15, 20, 0, 20);
        contentPanel.add(cOfS, constraints2);
        GridBagConstraints constraints3 = new GridBagConstraints();
        constraints3.gridwidth = 0;
        constraints3.weightx = 1.0;
        constraints3.weighty = 1.0;
        // Only the content list grows vertically, having weighty 1.0, so extra dialog height goes
        // to the list.
        constraints3.fill = 1;
        constraints3.anchor = 17;
        constraints3.insets = new Insets(1, 20, 0, 20);
        contentPanel.add(JScrollPane1, constraints3);
        JPanel panel = new JPanel(new FlowLayout());
        panel.add(alternateAddBt);
        panel.add(alternateEditBt);
        panel.add(deleteBtn);
        GridBagConstraints constraints4 = new GridBagConstraints();
        constraints4.gridwidth = 0;
        constraints4.weightx = 1.0;
        constraints4.fill = 2;
        constraints4.anchor = 17;
        constraints4.insets = new Insets(10, 20, 0, 20);
        contentPanel.add(panel, constraints4);
        alternateAddBt.addActionListener(this);
        alternateEditBt.addActionListener(this);
        deleteBtn.addActionListener(this);
        // The delete button's enabled state is not set here, so it keeps its current state.
        proxyCombo.setEnabled(isEditable);
        alternateAddBt.setEnabled(isEditable);
        alternateEditBt.setEnabled(isEditable);
        // Edit starts disabled whatever isEditable is. It is enabled only by the selection
        // listener once a row is selected.
        alternateEditBt.setEnabled(false);
        contentList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent event) {
                // Events fired while the selection is still adjusting are ignored, so the Edit
                // state is updated once per finished selection.
                if (event.getValueIsAdjusting()) {
                    return;
                }
                // When the subclient has a snapshot volume unit, the listener returns without
                // changing the Edit button, so it stays disabled.
                if (SubClientPropertyDialog.this.subClientNode.getSnapshotVolumeUnitId() > 0) {
                    return;
                }
                // Edit is enabled only when the dialog is editable and a row is selected. A
                // selected index of -1 means an empty selection.
                if (SubClientPropertyDialog.this.isEditable
                    && SubClientPropertyDialog.this.contentList.getSelectedIndex() > -1) {
                    SubClientPropertyDialog.this.alternateEditBt.setEnabled(true);
                } else {
                    SubClientPropertyDialog.this.alternateEditBt.setEnabled(false);
                }
            }
        });
        proxyCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Each proxy host change updates the storage policy client for the newly selected
                // host.
                SubClientPropertyDialog.this.setStoragePolicyClientForProxyHost();
            }
        });
    }
}
