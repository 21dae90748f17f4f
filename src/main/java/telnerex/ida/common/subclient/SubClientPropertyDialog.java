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
import telnerex.client.ClientNode;
import telnerex.components.TFUncStringPath;
import telnerex.components.TabNames;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GetGlobalFilters;
import java.text.MessageFormat;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.FSTextField;
import telnerex.components.HostToOSMap;
import telnerex.components.SnapProxyDTO;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.GUIMessage;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import java.awt.event.ItemEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import telnerex.bizdata.impl.Client;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.ida.IdaStringBank;
import telnerex.schedule.ScheduleStringBank;
import java.awt.BorderLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import telnerex.CX;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PolicyFilterPath;
import telnerex.ida.imagelevel.ConfigureCxbfDeviceContent;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.treenode.SetSubClientNode;
import javax.swing.JOptionPane;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.ida.nas.NasStringBank;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.SelfAppIdItem;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.ShowVolumesDialog;
import telnerex.msgs.App.GlobalFilerListItem;
import telnerex.msgs.App.GlobalFilerListReq;
import telnerex.msgs.App.GlobalFilerListResp;
import telnerex.msgs.App.GlobalFilerUncVolPathMapReq;
import telnerex.msgs.App.GlobalFilerUncVolPathMapResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.GetRestoreClients;
import telnerex.net.XMLServerObject;
import telnerex.components.ADPath;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.ida.recdir.NodeLocatorUtility;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.xChange.pb.XPBSubClientPropertyDialog;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.CvGuiCommError;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.net.AppToDataPathItems;
import javax.swing.JTable;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.common.MonikerUtils;
import telnerex.net.ItemsData;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.databrowse.GetReferenceCopyAssociation;
import telnerex.msgs.databrowse.GetReferenceCopyContents;
import telnerex.msgs.databrowse.ReferenceCopyAssociations;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.msgs.databrowse.SetReferenceCopyAsociationResp;
import telnerex.msgs.databrowse.SetReferenceCopyContents;
import telnerex.wcsubclients.WCPath;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.UncStringPath;
import telnerex.cte.component.BasicJDialog;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SelectMountPointPresenter;
import javax.swing.tree.DefaultTreeCellRenderer;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import java.util.EventObject;
import java.util.StringTokenizer;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkReq;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import java.awt.Component;
import javax.swing.ImageIcon;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import telnerex.dialog.AddFilterPathWarningDialog;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.features.filerManagement.NasFilerElement;
import telnerex.msgs.App.GlobalFilerUpdateItem;
import javax.swing.border.TitledBorder;
import telnerex.components.ComponentsStringBank;
import telnerex.treenode.TreenodeStringBank;
import java.text.DateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString,
    ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
    IMiningSelectionListener, ItemListener {

    // the subclient node
    protected SubClientNode subClientNode = null;
    protected boolean isEditable = false;
    ///////////***********  Content Tab ###########/
    protected JPanel contentPanel = new JPanel();
    JScrollPane JScrollPane1 = new JScrollPane();
	// the content list
	protected SortedListModel contentListModel = new ContentListModel();
    /**
     * contentListModel is read during field initialisation, so it must already exist when this
     * field is created.
     */
    protected SList contentList = new SList(contentListModel);
    /** The "remove" button */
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
    /**
     * Symbolic link discover button
     */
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
    // VM Archving Properties
    protected VMArchivingPanel vmArchivingPanel;
    private CVTabbedPane VMArchivingTabbedPane;
    // SRM Panel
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
    // used when new security is enabled
    protected SecurityPanelNew securityPanelNew;
    protected SnapProxyPanel snapProxyPanel;
    private NasCatalogPanel useNasCatalogPanel;
    private SnapFailureActionPanel snapFailureActionPanel;
    protected JSLabel onDemandWarningLabel = new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key179.getI18n());
    /**
     * Default index of the storage device tab; subclasses may override it through
     * setStorageDeviceTabId.
     */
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
    // data retention options for reference copy subclients
    JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
    JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    JSLabel daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_modified_time.getI18n());
    JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    /**
     * Both retention day fields start at 1825 and accept 1 up to Integer.MAX_VALUE, so days are
     * never zero or negative.
     */
    JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));
    JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));
    JSLabel daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());
    JPanel panelRetention;
    // iSeries subclient content panels
    private ISeriesContentPanel iSeriesContentPanel;
    private JRadioButton subclientContent;
    private JRadioButton customSubclientContent;
    private ISeriesAdvanceOptionPanel iSeriesAdvanceOptionPanel;
    private ISeriesSynchronizePanel iSeriesSynchronizePanel;
    private boolean isISeriesClient = false;
    private static boolean preSelectRulesPanel = false;
    //retain data options for turbo subclient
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

    protected NewBackupSetDialog newBackupSetDialog = null;

    @Override
    public String getHelpIdExtensionForTab(int index) {
        // A negative index means no tab is selected, so there is no help extension.
        if (index < 0) {
            return "";
        }

        String tabName = tabbedPane.getTitleAt(index);
        // Reference copy subclients use a separate help page for the Retention tab.
        if (tabName != null && this.isRefCopySubclient() && TabNames.RETENTION.equalsIgnoreCase(tabName)) {
            return "ReferenceCopyRetention";
        }

        // The Backup Options tab has vendor-specific help for VMware and Hyper-V instances; other
        // vendors fall through to the default.
        if (tabName != null && tabName.equalsIgnoreCase(IdasStringBank.Backup_Options.getI18n()) &&
                (vsInstanceInfo != null) && vsInstanceInfo.getVendor() == VSVendor.VMW) {
            return "BackupOptionsVMWare";
        }

        if (tabName != null && tabName.equalsIgnoreCase(IdasStringBank.Backup_Options.getI18n()) &&
                (vsInstanceInfo != null) && vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
            return "BackupOptionsHyperv";
        }

        return super.getHelpIdExtensionForTab(index);
    }

    /**
     * Creates an enabled dialog for a regular subclient.
     */
    public SubClientPropertyDialog(SubClientNode subClientNode) {
       this(subClientNode, true);
    }

    /**
     * Keeps the backup set dialog that opened this one, after normal construction.
     */
    public SubClientPropertyDialog(SubClientNode subClientNode, NewBackupSetDialog newBackupSetDialog) {
       this(subClientNode);
       this.newBackupSetDialog = newBackupSetDialog;
    }

    public SubClientPropertyDialog(SubClientNode subClientNode, boolean enabled) {
       this(subClientNode, enabled, SubClientType.REGULAR);

    }

    protected void setStoragePolicyClientForProxyHost() {
       // Defaults to the subclient's own client, with an empty name, as the storage policy client.
       IdNameItem storagePolicyClient = new IdNameItem(subClientNode.getClientId(), "");
       // For TimeFinder subclients the proxy host takes over as the storage policy client, unless
       // no proxy host is set.
       if (isTimeFinder()) {
          IdNameItem idName = getProxyHost();
          if (idName != null) {
             storagePolicyClient = idName;
          }
       }
       this.newspPanel.setClientIdNameItem(storagePolicyClient);
    }

    /**
     * Left empty on purpose, so a caller's content panel is not installed by this class.
     */
    protected void setContentPane(JPanel contentPanel) {
    }

    protected void emcEditAction() {
       // The cast assumes every entry in contentList is a TFUncStringPath; any other element type
       // throws ClassCastException here.
       TFUncStringPath selectedPath = (TFUncStringPath) contentList.getSelectedValue();
       if (selectedPath == null) {
          return;
       }
       String title = MessageFormat.format(CommonStringBank.Edit_content_for_subclient_10012.getI18n(), getSubClientName());
       // Unlike emcAddAction, this path does not check getProxyHost() for null, so editing with no
       // backup host set fails on getId().
       StringPath path = new TFStringPathInputDialog(getContext(), title, selectedPath.toString(),
             selectedPath.getDrive(), this, subClientNode.getAppId(), getProxyHost().getId()).getPath();
       if (path != null) {
          // the edited entry replaces the selected one
          deleteContentAction();
          addContentAction(path);
       }
       // Runs whether or not the user confirmed an edit, so the conflict check also runs after a
       // cancelled dialog.
       showConflictPathsDialog();
    }

    protected void emcAddAction() {
       // The path dialog needs the backup host id for browsing, so adding content is refused until
       // a host is chosen.
       if (getProxyHost() == null) {
          Utilities.showErrorMessage(this, CommonStringBank.Backup_Host_is_missing6.getI18n());
          return;
       }
       String title = MessageFormat.format(CommonStringBank.Add_content_for_subclient_10012.getI18n(), getSubClientName());
       // Assumes the subclient's application node sits directly under a ClientNode; another parent
       // type throws ClassCastException.
       boolean cxbfUnixClient = ((ClientNode) subClientNode.getApplicationNode().getParent())
             .isCXBFUnixClient();
       StringPath path = new TFStringPathInputDialog(getContext(), title, null, null, this, subClientNode.getAppId(),
             getProxyHost().getId(), cxbfUnixClient).getPath();
       if (path != null) {
          addContentAction(path);
       }
       showConflictPathsDialog();
    }

    /**
     * Shared by all instances; paths use a backslash separator unless it is changed.
     */
    protected static String separator = "\\";

    protected static boolean isCaseSensitive = false;

  protected VirtaulServerInstanceInfo vsInstanceInfo = null;

    /*
     * new storage policy create panel.
     */
    public NewStorageDevicePanel newspPanel;

  protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());

    protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;

  /**
   * Index cycle count accepts 1 up to Integer.MAX_VALUE backup jobs; it is shown only for the
   * default subclient of an on-demand backup set.
   */
  protected JNumericTextField createNewIndex
    = new JNumericTextField("00", new NumericDocument(1L, Integer.MAX_VALUE), CommonStringBank.backup_jobs.getI18n());

    protected JPanel advanceOptionsPanel;

  protected JPanel retentionPanel;

  protected JPanel synthFullOptionPanel;

  SubClientType subClientType;

	protected JCheckBox deletePstFilesChk = new JCheckBox(WfsStringBank.Delete_Protected_PSTs.getI18n());

    /**
     * Prune support
     */
    public JRadioButton pruneArchiveItems = new JRadioButton(FsdmStringBank.Never.getI18n(), true);

    public JRadioButton pruneArchivedItemsRb = new JRadioButton (FsdmStringBank.Prune.getI18n());

    public JNumericTextField pruneArcItemsAfterDyasTF =
    new JNumericTextField("730", new NumericDocument(0L, Integer.MAX_VALUE));

    public  JPanel pruneArchivedItemsPanel = new JPanel(new GridBagLayout());

    private CalendarTogglePanel calenderTogglePanel;

    private ItemListener snapArchRulesItemlistener;

    private GetGlobalFilters globalFilters;

	protected NameTextField subClientNameTF = new NameTextField(128.0, "");


	protected JButton addContentButton = new Utilities.NonDefaultButton();

	protected JButton editContentButton = new Utilities.NonDefaultButton();

	public SubClientPropertyDialog(SubClientNode aNode,boolean isEditable, SubClientType subClientType)
	{
		super(aNode.getContext());
		subClientNode=aNode;
		this.subClientType = subClientType;
		// Set to 1 only when the console's hide-system-state-on-full option equals 1, otherwise 0.
		// Only the visibility of the full-backup-only checkbox reads it.
		x = CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getHideBackupSystemStateOnFullOption() == 1?1:0;
		
		// Walks three levels up and only acts when that ancestor is a ClientNode. Shallower trees
		// keep both flags false.
		if (aNode.getParent() != null && aNode.getParent().getParent() != null && aNode.getParent().getParent().getParent() != null && aNode.getParent().getParent().getParent() instanceof  ClientNode)
		{
			isEdcDiscoveredClient = ((ClientNode)aNode.getParent().getParent().getParent()).isEdcDiscoveredClient();
			isOffice365V2 = ((ClientNode)aNode.getParent().getParent().getParent()).isOffice365Client();	
			if (isEdcDiscoveredClient || isOffice365V2) {
				// This assigns the constructor parameter, not the field. The override still takes
				// effect because the field is copied from the parameter later, so that copy must
				// stay after this block.
				isEditable = false;
			}
		}
		if(true == isOffice365V2) {
			showEditInfo();
		}
		
		// For app id 106 the instance info is fetched remotely. On a RemoteException it stays
		// null, and the pre/post snap checks further down treat null as "no vendor".
		if (subClientNode != null && subClientNode.getAppId() == 106)
		{
			try {
				vsInstanceInfo = VMWIDAContext.getInstanceProperty(getCvEntity());
				subClientNode.setVSInstanceInfo(vsInstanceInfo);
			} catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
		isISeriesClient = Utilities.isISeriesClient(getContext(), subClientNode.getAppTypeId(), subClientNode.getClientId());		 		

		newspPanel = createStorageDevicePanel();
		advanceOptionsPanel = new JPanel(new GridBagLayout());
		synthFullOptionPanel = new JPanel(new GridBagLayout());
		// Paired with resetCursor inside the storage runnable near the end. An exception before
		// that point leaves the busy cursor on.
		setBusyCursor();
		useDirectDbAccessCh.addActionListener(this);
		is11orMoreClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aNode.getClientId());
		is11orMoreSharepointDoc = RestoreTaskUtil.isSharepointDoc(aNode.getEntity(),getContext()) && is11orMoreClient;
		if(is11orMoreSharepointDoc) {
			// Bit 37 (0x2000000000) of the properties flags marks direct database access for this
			// subclient.
			isDirectDipSelected = (subClientNode.getSubClientPropertiesFlags() & 0x2000000000L) > 0L;
		}
		// && binds tighter than ||. The checkbox shows for clients below the 100 check, or for 11+
		// SharePoint documents that have the direct bit set.
		if(ClientsUtil.getInstance(getContext()).isLessThan100Client(aNode.getClientId()) || is11orMoreSharepointDoc && isDirectDipSelected)
		{	
			useDirectDbAccessCh.setVisible(true);
		}
		is11orMoreSharepointSiteCollec = RestoreTaskUtil.is11SharepointSiteCollection(aNode.getEntity(),getContext());
		// The console setting is cast to Boolean with a default of false. The archive option
		// appears only for non-default site-collection subclients. Otherwise it is hidden and
		// forced off, so a stale selection cannot be saved.
		if(is11orMoreSharepointSiteCollec && (!isDefault() && (Boolean) Utilities.getConsoleSettingKeyValue("bEnableArchiveAndDeleteSiteCollection", false))) {
			archiveSiteCollecCh.setVisible(true);
		}else {
			archiveSiteCollecCh.setSelected(false);
			archiveSiteCollecCh.setVisible(false);
		}
		boolean isSharepointAgent = ( (RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(), getContext())
				|| RestoreTaskUtil.isSharepointDoc(aNode.getEntity(), getContext())) );
		ClientNode clientForId = ClientsNode.instance (getContext()).getClientForId(aNode.getClientId());
		// An unknown client id counts as older than 12, which hides the SharePoint retention tab.
		boolean is12orMoreClient = clientForId != null ? clientForId.isEqualOrHigherThanVersion("12"): false;
		boolean showSPRetention = Utilities.showSPRetentionTab() && (isSharepointAgent == true) && is11orMoreClient && is12orMoreClient;
		if (showSPRetention) {
			createSPRetentionPane();
		}
		
		if(hasSubclientPolicy())
		{
			contentList.getSelectedValues();
			// The content tree is deep-cloned so reading it here cannot change the node's own
			// tree.
			DefaultMutableTreeNode contentNodes = Utils.deepClone(subClientNode.getContent());
			Object[] aa = {"1"};
			Logger.instance().println(aa);
			// Assumes the content tree has at least three children. The third holds the local
			// paths, and each child carries a StringPath user object. A shorter tree throws here.
			DefaultMutableTreeNode localPathNode = (DefaultMutableTreeNode) contentNodes.getChildAt(2);

			int localPathNodeCount = localPathNode.getChildCount();
			List<String> content = new ArrayList<String>();
			for (int i=0; i<localPathNodeCount; i++)
			{
				DefaultMutableTreeNode dmt = (DefaultMutableTreeNode) localPathNode.getChildAt(i);
				StringPath sp = (StringPath) dmt.getUserObject();
				content.add(sp.getPath());
			}

			// The renderer receives the local paths so policy-supplied entries can be shown
			// differently from local ones.
			contentList.setCellRenderer(new StringPathListCellRenderer(getAppTypeId(),content ));
		}
		else
		{
			contentList.setCellRenderer(new StringPathListCellRenderer(getAppTypeId()));
		}
		// Only reacts when a subclient policy applies. Delete and Edit stay enabled only while
		// every selected entry is local content. Any selected non-local StringPath disables both.
		// An empty selection leaves them enabled.
		contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e)
			{
				if (hasSubclientPolicy())
				{
					int[] indices = contentList.getSelectedIndices();
					boolean disableContentBtns = true;
					for (int i = 0; i < indices.length; i++) {
						Object obj =null;
						if(contentList.getModel() != null){
							obj = contentList.getModel().getElementAt(indices[i]);
						}
						if (obj instanceof StringPath)
						{
							StringPath sp = (StringPath) contentList.getModel().getElementAt(indices[i]);
							if (sp != null && !sp.isLocalContent())
							{
								disableContentBtns = false;
								break;
							}
						}
					}
					boolean isEdgeDriveClient = false;
					IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
					if(client != null)
					{
						isEdgeDriveClient = client.isEdgeDriveClient();
					}
					// Edge Drive clients never get delete or edit, whatever is selected.
					if(isEdgeDriveClient)
					{
						deleteBtn.setEnabled(false);
						editContentButton.setEnabled(false);
					}
					else
					{
						deleteBtn.setEnabled(disableContentBtns);
						editContentButton.setEnabled(disableContentBtns);
					}
				}		
			}
			
		});
		
		this.isEditable = isEditable;
		// separator and isCaseSensitive are static, so they are shared by every open instance of
		// this dialog. The most recently constructed one wins.
		separator = subClientNode.getSeparator().trim();
		isCaseSensitive = subClientNode.isCaseSensitive();

		txtContent = newTextField();
		if (91 == subClientNode.getAppId())
		{
			// App id 91 uses its own field: paths are built with a backslash separator and checked
			// against a UNC-like pattern.
			txtContent = new FSTextField(){

				@Override
				protected StringPath newStringPath(String path) {
					return new StringPath(path,"\\",1,true);
				}

				@Override
				public boolean validatePath(String path, String item) {
					// Accepts \\name, optionally followed by \X: with an optional trailing
					// backslash. For example, "\\host-1" and "\\host-1\C:\" pass, while
					// "\\host-1\C" fails because the colon is missing.
					return path.matches("\\\\\\\\[-\\d\\w]+(\\\\[a-zA-Z][:][\\\\]?)?");
				}				
			};
		}
		txtPreScan = newTextField();
		txtPostBackup = newTextField();
		txtPostScan = newTextField();
		txtPreBackup = newTextField();
		txtPreSnap = newTextField();
		txtPostSnap = newTextField();
		txtlibSyncCheckPoint=newTextField();

		// Must run before init() so that the components init() builds see the final editable
		// state.
		setEditable(this.isEditable);

		HostToOSMap.reInit(aNode.getContext());
		((ContentListModel) contentListModel).setUnix(GUIMessage.isUnixAppType(subClientNode.getAppId()));

		// init() runs after the text fields above exist and after the list model knows whether
		// paths are Unix style.
		init();
		ClientNode clientNode = subClientNode.getClientNode();

		String setTitle;
		// An empty backup set name means the node is not yet saved, so the general pane gets the
		// "new backup set" caption instead.
		if (subClientNode.getBackupSetName().length() != 0)
			setTitle = subClientNode.getBackupSetName();
		else
			setTitle = CommonStringBank.New_backup_set.getI18n();



		setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), subClientNode.toString()));
		setGenaralPane(setTitle);
		subClientNameTF.setFocusAccelerator('L');
		// The null layout is replaced by a GridBagLayout in the standard content branch below. The
		// SDM-like and app id 48 path keeps it.
		contentPanel.setLayout(null);	
		
		if (isISeriesClient)
		{
			JPanel panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			subclientContent = new JRadioButton(StringBank.SubclientContent.getI18n());
			customSubclientContent= new JRadioButton(StringBank.CustomSubclientContent.getI18n());
			
			// Exactly one of the two content modes is selected initially, driven by the node's
			// custom-content flag. The ButtonGroup keeps them exclusive afterwards.
			if (subClientNode.isCustomSubclientContent())
			{
				customSubclientContent.setSelected(true);
			}
			else
			{
				subclientContent.setSelected(true);
			}
			ButtonGroup group = new ButtonGroup();
			group.add(subclientContent);
			group.add(customSubclientContent);

			iSeriesContentPanel = new ISeriesContentPanel(isDefault());
			iSeriesContentPanel.setComboState(subClientNode.getISeriesSubClientContentPropertiesFlags());
			iSeriesContentPanel.removeContent(contentListModel);
			
			// Non-default iSeries subclients get a selectable "subclient content" row with the
			// iSeries panel indented 20 pixels beneath it. Default subclients get only the iSeries
			// panel, with no radio choice.
			if (!isDefault())
			{
				JPanel subclientPanel = new JPanel();
				subclientPanel.setLayout(new BoxLayout(subclientPanel, BoxLayout.X_AXIS));
				subclientPanel.add(subclientContent);
				subclientPanel.add(Box.createHorizontalGlue());
					
				JPanel iSeriesPanel = new JPanel();
				iSeriesPanel.setLayout(new BoxLayout(iSeriesPanel, BoxLayout.X_AXIS));
				panel.add(subclientPanel);

				iSeriesPanel.add(Box.createHorizontalStrut(20));
				panel.add(iSeriesPanel);

				iSeriesPanel.add(iSeriesContentPanel);				

				Utils.addRow(contentPanel, panel);
			}
			else
			{
				Utils.addRow(contentPanel, iSeriesContentPanel);
			}
		}
		
		// Fixes the width at 550 and keeps whatever height the current children ask for.
		contentPanel.setPreferredSize(new Dimension(550, contentPanel.getPreferredSize().height));

		
		// The content tab is omitted for on-demand, FLR replication sets, reference copy, DDB
		// subclients and app id 88. The help-id block at the end has to skip Content under
		// matching conditions to stay aligned.
		if( !this.isOnDemand() && !isAssociatedWithFlrRepSet() && (!isRefCopySubclient()) &&(subClientNode.getAppId() != 88) && (!isDDBSubclient()))
		{
			if(is100SharepointSiteCollecBackupset()) {
				tabbedPane.add(StringBank.SITECOLLECTION_CONTENT, contentPanel );
			}else {
				tabbedPane.add(StringBank.CONTENT, contentPanel );
			}
		}
		
		java.util.List<Integer> appTypes = new ArrayList<Integer>();
		appTypes.add(subClientNode.getAppTypeId());
		if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId())) {
			appTypes.addAll(GUIMessage.getWindowsFileSystemAppTypes());
		} else {
			appTypes.addAll(GUIMessage.getLinuxFileSystemAppTypes());
		}
		
		filterBaseWrapperPanelEx = new FilterBaseWrapperPanelEx(this,getContext(),FilteredSearchGroup.file,appTypes,subClientNode.getId(), GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()), subClientNode);
		
		CommNetTreeNode commNetTreeNode = ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
		ClientNode en = (ClientNode)commNetTreeNode;		
		// The reference copy tab is offered for reference-copy backups or unsaved subclients (id
		// <= 0), but never for the DDB type. The dialog is widened by 250 pixels to fit it.
		if ( ( subClientNode.isRefCopyBackup() || subClientNode.getId() <= 0 ) && (SubClientType.DDB != subClientType))
		{
			if ( en.isRefrenceCopyClient() || isNonRefCopyClientRCSC() )
			{
				tabbedPane.setPreferredSize( new Dimension( 750, tabbedPane.getPreferredSize().height + 250));
				tabbedPane.add( StringBank.Reference_Cp_contents.getI18n(),filterBaseWrapperPanelEx );
			}
		}

		CvEntity entityForIdaType = new CvEntity(this.getContext(), aNode.getClientId() ,aNode.getAppId(),0,0,0);
		ClientsNode.instance(this.getContext()).getTreeNodeOfAppIdItem(entityForIdaType);
		
		RulesInformation rulesInfo = subClientNode.getRulesInfo();
		// The on-demand flag is pushed into the rules info before RulesPanel is built from it.
		rulesInfo.setIsOnDemand(isOnDemand());

		// Reads as: 9.0+ client AND (HSM, OR ((file system OR NAS) AND rules supported AND not
		// reference copy)).
		if ( ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(aNode.getClientId())
				&& (	GUIMessage.isHSMFs(subClientNode.getAppId()) || 
						(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) || GUIMessage.isNasAppType(subClientNode.getAppId()))
						&& isRulesTabSupported(aNode) && (!isRefCopySubclient())) )
		{			
			// Stubbing disabled on the node means all rules start disabled.
			rulesInfo.setDisableAllRules(!subClientNode.isEnableStubbing());

			if(!isOnDemand())
			{	
				rulesPanel = new RulesPanel( rulesInfo, CvEntity.getAppIdItem(subClientNode), getContext(), subClientNode.isExplorerBasedRecall(), pruneArchivedItemsPanel, foreverRetainDataRb );
				rulesPanel.setTurboSubclient(subClientNode.isTurboSubClient());
	
				rulesPanel.setOnepassPreserveaccesstime(subClientNode.isEnableOnePassPreserveAccesstime());
				
				if(!isAccessTimeRuleShown(aNode))
				{	
					rulesPanel.disableAccessTimeRules();
				}
				if ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aNode.getClientId()))
				{
					tabbedPane.add( TabNames.STUB_RULES, rulesPanel );
				}
				else
				{
					tabbedPane.add(TabNames.RULES, rulesPanel);
				}
				// The static flag selects the rules tab once and is then cleared. It therefore
				// affects only the next dialog constructed after it is set.
				if (preSelectRulesPanel)
				{
					tabbedPane.setSelectedComponent(rulesPanel);
					preSelectRulesPanel = false;
				}
				if( (isNasTurboBackupset()|| isRulesTabSupported(subClientNode)) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				{
					// Keeps the retention choice consistent with archiving.
					// lastEnteredRetentionValue remembers the user's pick: 0 = delete immediately,
					// 1 = after, 2 = never.
					rulesPanel.addEnableArchivingItemListener( new ItemListener(){
						public void itemStateChanged(ItemEvent e) {
							boolean isEnableArchivingSelected = rulesPanel.isEnableArchivingSelected();
							bkp_files_qualify_for_archivingCb.setEnabled(isEnableArchivingSelected);
							boolean is10OFSCLient = is10OFSCLient();
							// Bit 21 (0x200000) clear in the extended flags means archive-age
							// retention is in effect. Only then is retention adjusted.
							boolean isArchiveAgeRetEnable = ((subClientNode.getSubClientExtendedPropertyFlag() & 0x200000L) == 0L);
							if( !isEnableArchivingSelected){
								bkp_files_qualify_for_archivingCb.setSelected(false);
								if(is10OFSCLient && isArchiveAgeRetEnable){
									// Turning archiving off restores the remembered choice, but
									// only if "After" is still the current choice. A remembered 1
									// leaves "After" in place.
									if(retainDataAfterRb.isSelected()){
										if(lastEnteredRetentionValue == 0){
											deleteImmeRb.setSelected(true);
										}else if(lastEnteredRetentionValue == 2){
											foreverRetainDataRb.setSelected(true);
										}
									}
								}
							}
							// Turning archiving on records the current choice and then forces
							// "After". Switching it off again can then put the original choice
							// back.
							if(isEnableArchivingSelected && is10OFSCLient && isArchiveAgeRetEnable ){
								if(deleteImmeRb.isSelected()){									
									lastEnteredRetentionValue = 0;
								}else if(retainDataAfterRb.isSelected()){
									lastEnteredRetentionValue = 1;
								}else if(foreverRetainDataRb.isSelected()){
									lastEnteredRetentionValue = 2;
								}
								retainDataAfterRb.setSelected(true);
								
							}
						}

					});
					// Bit 0 of the scan flags enables the data-collection query option. Without it
					// that option is cleared and the archive-rule option is forced on.
					if((subClientNode.getSubclientScanFlags() & 1 )==1){
						rulesPanel.dcQueryRb.setEnabled(true);
					}else{
						rulesPanel.dcQueryRb.setSelected(false);
						rulesPanel.dcQueryRb.setEnabled(false);
						rulesPanel.archiveRuleRb.setSelected(true);
					}
				}
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) &&  (!subClientNode.isTurboSubClient()))
					rulesPanel.setDefaultForFileSizeHighWaterMark();
				
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				{
				rulesPanel.enableOrDisablePrunePanel();
				}
				
				// enableOnepassCB is null unless created elsewhere first. The rules tab is
				// disabled rather than removed, so it keeps its position.
				if(enableOnepassCB!=null && !enableOnepassCB.isSelected())
				{					
					if ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
					{
						int rulestabPosition = tabbedPane.indexOfTab(TabNames.STUB_RULES);
						if(rulestabPosition >-1)
							tabbedPane.setEnabledAt(rulestabPosition, false);						
					}
					else if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()))
					{
						int rulestabPosition = tabbedPane.indexOfTab( TabNames.RULES );
						if(rulestabPosition >-1)
							tabbedPane.setEnabledAt(rulestabPosition, false);
					}								
				}
				// Reads as: (not NAS turbo AND 10+ AND no FS advanced option) OR DDB type OR DDB
				// subclient OR (NAS turbo on Unix). The panel is removed only after its listeners
				// are wired, so those listeners still exist when the tab is gone.
				if((!isNasTurboBackupset()) && 
					ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && (!isFSadvancedOptionInstalledOnFileSystemAgent())
					|| subClientType==SubClientType.DDB || isDDBSubclient() || (isNasTurboBackupset() && GUIMessage.isUnixAppType(getAppTypeId())))
				{					
					tabbedPane.remove(rulesPanel);				
				}	
			}

		}
		if(isRetentionTabApplicable())
		{
			panelRetention = initRetainDataPanel(FsdmStringBank.Retention_Border.getI18n());

			tabbedPane.add(FsdmStringBank.Retention.getI18n() ,panelRetention);
			// When archiver retention is honored, the whole retention panel is shown but disabled.
			if(subClientNode.isHonorArchiverRet() && (null != panelRetention))
                Utilities.disableComponent(panelRetention, true);
		}

		// SDM-like agents and app id 48 reuse contentPanel as the dialog's content pane, not as a
		// tab.
		if ( GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || (subClientNode.getAppId() == 48) ) 
		{
			setContentPane(contentPanel);
		}
		else
		{
			if (!isTimeFinder() && (106 != getAppTypeId()) )
			{
			contentPanel.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = null;

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
            // && binds tighter than ||. The label is added unless the app id is 38, except for
            // default iSeries subclients.
            if ( subClientNode.getAppId() != 38 || isISeriesClient && isDefault())
            {
                contentPanel.add(cOfS, gridBagConstraints);
            }

			contentList.setVisibleRowCount(4);
			localContentList.setVisibleRowCount(4);
			JScrollPane1.getViewport().add(contentList);

			deleteBtn.setText(StringBank.DELETE.getI18n());
			deleteBtn.addActionListener(this);
			
			browseContentButton.setText(StringBank.BROWSE.getI18n());			
			browseContentButton.addActionListener(this);
			boolean isEdgeDriveClient = false;
			IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
			if(client != null)
			{
				isEdgeDriveClient = client.isEdgeDriveClient();
			}
			if(isEdgeDriveClient)
			{
				addContentButton.setEnabled(false);
				editContentButton.setEnabled(false);
				deleteBtn.setEnabled(false);
				browseContentButton.setEnabled(false);
			}
			else
			{
				browseContentButton.setEnabled(getBrowseBtnState());
			}
			if (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{
				browseContentButton.setEnabled(false);
				eBrowseButton.setEnabled(false);
				eeBrowseButton.setEnabled(false);
			}
			
			symbolicLinkCb.addItemListener(new ItemListener(){			
				public void itemStateChanged(ItemEvent e) {
					boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
					symbolicLinkDiscover.setEnabled(selected);
					if (selected) {
						addSymbolicContents();
					} else {
						setOriginalContents();
					}
				}			
			});
			// The item listener is attached before this call. Loading a set flag therefore fires
			// it and expands symbolic link contents at once. Bit 51 (0x8000000000000) holds the
			// stored setting. An unset flag fires nothing.
			symbolicLinkCb.setSelected((subClientNode.getSubClientPropertiesFlags()& 0x8000000000000L)== 0x8000000000000L);
			
			addContentButton.setText(CommonStringBank.Add_Paths.getI18n());
			addContentButton.addActionListener(this);
			editContentButton.setText(CommonStringBank.Edit_Paths.getI18n());
			editContentButton.addActionListener(this);
			java.util.List<JComponent> comps = new ArrayList<JComponent>();
			comps.add(deleteBtn);
			comps.add(browseContentButton);
			comps.add(addContentButton);
			// The Edit button is offered only for 10+ clients.
			if ( ClientsUtil.getInstance( getContext() ).is10OrMoreRecentClient( subClientNode.getClientId() ) ) {
				comps.add(editContentButton);
			}			
			
			if(GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()))
			{
				symbolicLinkDiscover.setToolTipText(StringBank.symbolicLinkDiscovery.getI18n());
				symbolicLinkDiscover.addActionListener(this);
				symbolicLinkDiscover.setMnemonic('i');
				symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
			}
			if(subClientNode.getAppId() == 1 || GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) || (GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(), subClientNode.getClientId())) || GUIMessage.isContentIndexAppType(subClientNode.getAppId()) || (GUIMessage.isNasAppType(subClientNode.getAppId())) )
			{
				ntUser = subClientNode.ntUser;
				uncUserBt.addActionListener(this);
				
				// An empty ntUser disables the user button. NAS turbo default subclients and Unix
				// file systems re-enable it regardless.
				boolean aVal = (ntUser.length() != 0);
				uncUserBt.setEnabled(aVal);
				JButton pullRightButton = uncUserBt;
				if(isNasTurboBackupset() && isDefault() || GUIMessage.isUnixFileSystem(subClientNode.getAppId()) )
				{
					uncUserBt.setEnabled(true);
				}

				// Four empty labels take slots in the button column, so the user button sits apart
				// from the path buttons.
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(pullRightButton);
			}
			// App id 78 and public folder types get one extra spacer slot.
			if ((subClientNode.getAppId() == 78 || GUIMessage.isXPublicFolderAppType(subClientNode.getAppId())))
			{
				comps.add(new JLabel());
			}
            if (isISeriesClient)
            {
                 createIseriesSyncTab();
                 if(! isDefault())
                 {
                	 final JPanel contentPanelPane = new JPanel();
                	 // Final copies so the anonymous listeners below can use them.
                	 final java.util.List<JComponent> buttonsList = comps;
                	 contentPanelPane.setLayout(new BoxLayout(contentPanelPane, BoxLayout.X_AXIS));
            
                     JPanel Ipanel = new JPanel();
                     Ipanel.setLayout(new BoxLayout(Ipanel,BoxLayout.X_AXIS));
                     
                     JPanel yapnal = new JPanel();
                     yapnal.setLayout(new BoxLayout(yapnal,BoxLayout.X_AXIS));
                     
                    Utils.addRow(contentPanel, customSubclientContent);
                    Ipanel.add(Box.createHorizontalStrut(25));
                    Ipanel.add(cOfS);       
                    Utils.addRow(contentPanel, Ipanel);
                    
                    contentPanelPane.add(Box.createHorizontalStrut(25));
                    contentPanelPane.add(JScrollPane1);
                    Utils.addRow(contentPanel, contentPanelPane, comps.toArray(new JComponent[0]) );
            
                    JLabel msgLabel = new JLabel(StringBank.ISeriesContentMessage.getI18n());
                    yapnal.add(Box.createHorizontalStrut(25));
                    yapnal.add(msgLabel);
                    Utils.addRow(contentPanel, yapnal);
                    
                    if(subclientContent.isSelected())
                    {
                    	setCustomContentState(iSeriesContentPanel, contentPanelPane, subclientContent.isSelected(), comps);	
                    }
                    else
                    {
                        // Custom content selected: the path buttons follow that radio button, and
                        // the iSeries panel is disabled and cleared.
                        if(comps != null)
                        {
                            int compLen = comps.size();
                            for(int c = 0; c < compLen; ++c)
                            {
                                Object obj = comps.get(c);
                                if(obj != null && obj instanceof JComponent)
                                {
                                    ((JComponent)obj).setEnabled(customSubclientContent.isSelected());
                                }
                            }            	                    	 
                        }
                    	iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                    	iSeriesContentPanel.selectComponents(false);
                    	Utilities.disableComponent(contentPanelPane, subclientContent.isSelected());
                    }
                    subclientContent.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							setCustomContentState(iSeriesContentPanel, contentPanelPane, subclientContent.isSelected(), buttonsList);
							if (contentList != null)
							{
								contentList.clearSelection();
							}
							// Switching back to standard subclient content clears the selection
							// and the custom paths.
							clearContent();
						}
                    });
                    customSubclientContent.addActionListener(new ActionListener()					
					{
						public void actionPerformed(ActionEvent e)
						{							
							// Choosing custom content resets the iSeries content flags to 0 before
							// the controls are re-enabled.
							subClientNode.setISeriesSubClientContentPropertiesFlags(0L);
							if(buttonsList != null)
	                        {
	                            int compLen = buttonsList.size();
	                            for(int c = 0; c < compLen; ++c)
	                            {
	                                Object obj = buttonsList.get(c);
	                                if(obj != null && obj instanceof JComponent)
	                                {
	                                    ((JComponent)obj).setEnabled(customSubclientContent.isSelected());
	                                }
	                            }            	                    	 
	                        }							
	        				iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
	                    	iSeriesContentPanel.selectComponents(false);
	                    	Utilities.disableComponent(contentPanelPane, subclientContent.isSelected());							
						}
						
                    });
                 }
                 else
                 {
                     this.cOfS.setVisible(false);
                 }
            }      
            else
    		Utils.addRow(contentPanel, JScrollPane1, comps.toArray(new JComponent[0]) );            

			// An empty path is built only to ask whether this agent's paths support wildcards.
			StringPath path = newStringPath("");

			if (path.isSupportsWildCard() && subClientNode.getAppId() != 91
					&& ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId())
					&& !isDefault())
			{
				// The red asterisk links the content label to the wildcard note added at the
				// bottom of the panel. Both are shown only for non-default subclients of 5.9+
				// clients, and never for app id 91.
				this.cOfS.setText("<html>"+StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n()+"<font color='#ff000000'>*</font></html>");
			}

			eNewC.setText(CommonStringBank.Enter_new_content.getI18n());
			if (subClientNode.getAppId() == 91)
			{
				eNewC.setText(CommonStringBank.dialog_SubClientPropertyDialog_key196.getI18n());
			}

			String command_str = "";
			if (path.isSupportsWildCard() && subClientNode.getAppId() != 91
					&& ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId())
					&& !subClientNode.isDefault())
			{
				command_str = "<html><font color='#ff000000'>*</font>"+CommonStringBank.dialog_SubClientPropertyDialog_wildcards1.getI18n()+"</html>";
			}

			// Created here only if nothing has created it already. It starts checked when the SRM
			// data-collection flag is positive.
			if (discoverMachineInformation == null)
			{
				discoverMachineInformation = new JCheckBox(
						CommonStringBank.collect_Storage_Info.getI18n(), subClientNode.getSRMDCFlag() > 0);
			}
			// With snap-to-tape proxy enabled, data collection is forced off and locked.
			if(subClientNode.isSnapToTapeProxyEnabled())
			{
				discoverMachineInformation.setSelected(false);
				discoverMachineInformation.setEnabled(false);
			}
			if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId()))
			{
				discoverMachineInformation.setText(CommonStringBank.SRM_Data_Collection.getI18n());
			}

			if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId())
					&& GUIMessage.isFileSystemLikeIDA(getAppTypeId())
					&& isFSadvancedOptionInstalledOnFileSystemAgent()
					&& !GUIMessage.isSharePointDoc(getAppTypeId()) && getAppTypeId()!=82 &&
					getAppTypeId()!=35)
			{
				Utils.addRow(contentPanel, null, discoverMachineInformation);
			}
			
			final TogglePanel backupSystemStateTogglePanel = new TogglePanel(m_backupSystemStateCb);
			LayoutUtils.addRow(backupSystemStateTogglePanel,
							m_backupSystemStateOnFullBackupOnlyCb);

			final JSLabel noteMessageLB =new JSLabel(CommonStringBank.Backup_System_State_Full_Backup_note.getI18n());
			LayoutUtils.addRow(backupSystemStateTogglePanel,noteMessageLB);
			m_backupSystemStateOnFullBackupOnlyCb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
				}
			});
			addOnlyBackupFilesCheckBox(contentPanel);
			if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && !isOnDemand() && !isAssociatedWithFlrRepSet()
					&& (clientNode != null && !clientNode.isVirtual() && !isWildCardBackupset()) && !isNasTurboBackupset())
			{
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId()))
				{	
					if(isFSadvancedOptionInstalledOnFileSystemAgent())
					{	
						Utils.addRow(contentPanel, backupSystemStateTogglePanel, true );

					}				
				}
				else
				{
					Utils.addRow(contentPanel, null, m_backupSystemStateCb );
				}
				// The full-only checkbox is usable only while system state backup is selected.
				m_backupSystemStateCb.setSelected(subClientNode.getBackupSystemState() > 0);
				m_backupSystemStateOnFullBackupOnlyCb.setSelected(subClientNode.getBackupSystemStateOnFullBackupOnly() > 0);
				if (m_backupSystemStateCb.isSelected())
					m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
				else
					m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
				if (x == 1) {
					m_backupSystemStateOnFullBackupOnlyCb.setVisible(false);
				} else {
					m_backupSystemStateOnFullBackupOnlyCb.setVisible(true);
				}
				// Only one subclient under the same application node may back up system state.
				// Selecting it when another subclient already has it shows an error and reverts
				// both boxes. On 11+ clients, selecting it also checks full-only by default.
				m_backupSystemStateCb.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected() && m_backupSystemStateCb.isSelected());
						if (m_backupSystemStateCb.isSelected()) {
							CommNetTreeNode appNode = (CommNetTreeNode) subClientNode.getParent();
							m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
							if (ClientsUtil.getInstance (getContext ()).is11OrMoreRecentClient (subClientNode.getClientId ())) {
								m_backupSystemStateOnFullBackupOnlyCb.setSelected (true);
							}

							SubClientNode systemStateSubClient = getSubClientWithSystemState(appNode);
							if (null != systemStateSubClient) {
								Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key195.getI18n(),systemStateSubClient));
								m_backupSystemStateCb.setSelected(false);
								m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
								m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
							}
							disableSystemStateWarningLb.setVisible(false);		
						} else {
							CommNetTreeNode appNode = (CommNetTreeNode) subClientNode.getParent();
							m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
							m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
							// Clearing it when no other subclient holds system state warns the
							// user. On the default subclient it also shows the inline warning
							// label.
							SubClientNode systemStateSubClient = getSubClientWithSystemState(appNode);
							if(systemStateSubClient == null)
							{
								Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key205.getI18n());
								if(isDefault()){
									disableSystemStateWarningLb.setVisible(true);
								}
							}							
						}
					}
				});
				
				// Clients before 7.0 running Vista lose both checkboxes even after they were
				// added.
				if (!ClientsUtil.getInstance( getContext() ).is70OrMoreRecentClient( subClientNode.getClientId() ) && 
					ClientsUtil.getInstance( getContext() ).isVistaClient( subClientNode.getClientId() ) )
				{
					contentPanel.remove(m_backupSystemStateCb);
					contentPanel.remove(m_backupSystemStateOnFullBackupOnlyCb);		
				}
			}
			// Brings the note in line with the loaded state, because the listeners only run on
			// clicks.
			noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
			if( (isNasTurboBackupset() || isRulesTabSupported(subClientNode)) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{
				if(isNasTurboBackupset()){
					Utils.addRow(contentPanel, bkp_files_qualify_for_archivingCb, true);
				}
				else if (isFSadvancedOptionInstalledOnFileSystemAgent()){
					Utils.addRow(contentPanel, bkp_files_qualify_for_archivingCb, true);
				}
				bkp_files_qualify_for_archivingCb.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent arg0) {
						if(bkp_files_qualify_for_archivingCb.isSelected())
							Utilities.showWarningMessage(FsdmStringBank.only_backupfiles_warning.getI18n());
					}

				});
				// Bit 63 is the sign bit of the long, so the test is != 0 rather than > 0.
				bkp_files_qualify_for_archivingCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x8000000000000000L)!=0L);
				// Enabled only while archiving is enabled in the rules panel. Without a rules
				// panel it is forced off and locked.
				if(rulesPanel!=null)
				bkp_files_qualify_for_archivingCb.setEnabled(rulesPanel.isEnableArchivingSelected());
				else {
					bkp_files_qualify_for_archivingCb.setSelected(false);
					bkp_files_qualify_for_archivingCb.setEnabled(false);
				}
			}

			if ((clientNode != null) && (ClientsUtil.getInstance(getContext()).isUnixClient(clientNode.getId()))
					&& (!ClientsUtil.getInstance(getContext()).isMacClient(clientNode.getId()))
					&& ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId())  && !isISeriesClient)
			{
				Utils.addRow(contentPanel, null, enableAppleDoubleSupportCb);
			}
			if (GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && !GUIMessage.isOpenVMS(getAppTypeId())
					&& ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()))
			{
				Utils.addRow(contentPanel, symbolicLinkCb, symbolicLinkDiscover);
			}
			if( (63 == getAppTypeId()) || (GUIMessage.isOpenVMS(getAppTypeId())))
			{
				enableAppleDoubleSupportCb.setEnabled(false);
			}
			
			if (GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()))
			{
				// Replaces the field's initial checkbox. Anything holding the old instance will
				// not see this one.
				backupOCS=new JCheckBox(CommonStringBank.Backup_Office_Communications_Server.getI18n());
				backupOCS.setSelected(subClientNode.isOcsEnabled());
				backupOCS.addActionListener(new ActionListener()
				{
					// At most one subclient under the parent may have OCS enabled. A conflicting
					// selection is reverted with an error. Clearing it when no other subclient has
					// OCS shows a warning.
					public void actionPerformed(ActionEvent ae)
					{
						if(backupOCS.isSelected())
						{
							CommNetTreeNode node = (CommNetTreeNode) subClientNode.getParent();
							SubClientNode ocsEnabledNode = getSubClientWithOCSEnabled(node);
							if (null != ocsEnabledNode){
								Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key207.getI18n(),ocsEnabledNode));
								backupOCS.setSelected(false);
							}	
						}	
						else
						{
							CommNetTreeNode node = (CommNetTreeNode) subClientNode.getParent();
							SubClientNode ocsEnabledNode = getSubClientWithOCSEnabled(node);
							if(ocsEnabledNode == null)
							{
								Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key208.getI18n());
							}
						}
						
					}	
				});
				ocsUserNamePanel=new TogglePanel(backupOCS,getOCSUserNamePanel());
				// Assumes the grandparent is an ApplicationNode. The row shows only when OCS is
				// enabled there and the client is 8.0+.
				if(( (ApplicationNode)  subClientNode.getParent().getParent()).isOCSEnabled() && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId()))
					Utils.addRow(contentPanel, ocsUserNamePanel);
			}
			
			if (ClientsUtil.getInstance(getContext()).is90Client(subClientNode.getClientId()) && isMiningApplicableForAppType(subClientNode.getAppId())) 
			{
				miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);				
				tabbedPane.add(StringBank.MINING_ARCHIVE_1, miningInfoSelectionPanel);				
				Utils.fillRemaining(contentPanel);
			}
			// Re-read here because the pre/post section below uses en for the OpenVMS check.
			en = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClientId());
			boolean isCDR =false;
			if(en != null && en.isContainsCDRAgent())
			{
				isCDR = true;
			}
                
						JSLabel maintainContentLabel = new JSLabel(command_str, SwingConstants.RIGHT);
						Utils.addRowRightAlign(contentPanel, null, maintainContentLabel, true);
		}
		else
		{
			setTFContentPane();
		}
		}
		if (isISeriesClient && isDefault())
		{
            LayoutUtils.fillRemaining(contentPanel);
        }

		filterPanel.setLayout(new GridBagLayout());
		// The filters tab is skipped for SDM-like agents, app ids 48, 76, 87 and 41, on-demand,
		// FLR replication sets, reference copy and DDB subclients.
		if(!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && subClientNode.getAppId() != 48 && subClientNode.getAppId() != 76 && 
				subClientNode.getAppId() != 87 && subClientNode.getAppId() != 41 && !isOnDemand() && !isAssociatedWithFlrRepSet() &&  !isRefCopySubclient() && (!isDDBSubclient()))
		tabbedPane.add(
			StringBank.FILTERS_1,
			filterPanel);
		
		// Stays null unless the file-system or app id 106 branch runs. The null check before the
		// filters list covers the other case.
		GridBagConstraints gridBagConstraints = null;
		// Final so the anonymous listeners can capture it.
		final int appId = subClientNode.getAppId();
		if(GUIMessage.isFileSystemIDA(appId) || (106 == appId))
		{
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			cbIncludePolicyFilters = new JCheckBox(
					CommonStringBank.Include_Policy_Filters.getI18n());
			if(hasSubclientPolicy())
			{
				// Including policy filters merges them in and locks the CommCell filter combo.
				// Excluding them removes those filters and unlocks the combo.
				cbIncludePolicyFilters.addItemListener( new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						if (e.getStateChange() == ItemEvent.SELECTED)
						{
							addPolicyFilters();
							initIncludeGlobalFiltersCb();
							includeCommcellFiltersCombo.setEnabled(false);
						}
						else
						{
							removePolicyFilters();
							includeCommcellFiltersCombo.setEnabled(true);
						}
					}
				});
				// Attached before setSelected, so a stored true immediately adds the policy
				// filters. The checkbox is hidden for decoupled subclients.
				cbIncludePolicyFilters.setSelected(subClientNode.includePolicyFilters());
				cbIncludePolicyFilters.setVisible(!subClientNode.isDecoupled());
				filterPanel.add(cbIncludePolicyFilters, gridBagConstraints);
			}	
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(15, 10, 5, 20);
			JPanel pa=new JPanel();
			pa.add(new JSLabel(CommonStringBank.Include_Global_Filters.getI18n()));
			pa.add(includeCommcellFiltersCombo);
			filterPanel.add(pa, gridBagConstraints);
		}
		includeCommcellFiltersCombo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e)
					{
						includeOrExcludeCommCellFilters();
					}
		});
		eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());
		filtersContentPanel.setLayout(new GridBagLayout());
		Utils.addRow(filtersContentPanel,null,eLabel);
		
		excludeFiltersList.setVisibleRowCount(4);
		eScrollPane.getViewport().add(excludeFiltersList);
		eScrollPane.setPreferredSize(new Dimension(100, 50));
		excludeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
		excludeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				// Intermediate drag events are ignored. Edit and Delete apply only when the
				// selection is a StringPath.
				if(e.getValueIsAdjusting()){
					return;
				}
				if(!(excludeFiltersList.getSelectedValue() instanceof StringPath)){ 
					eEditButton.setEnabled(false);
					eDeleteButton.setEnabled(false);
				}else{
					eEditButton.setEnabled(true);
					eDeleteButton.setEnabled(true);
				}
			}
		});
		
		eAddButton.setText(StringBank.ADD.getI18n());
		eAddButton.addActionListener(this);
		eBrowseButton.setText(StringBank.BROWSE.getI18n());
		eBrowseButton.addActionListener(this);
		eDeleteButton.setText(StringBank.DELETE.getI18n());
		eDeleteButton.addActionListener(this);
		eDeleteButton.setEnabled(false);
		eEditButton.setText(StringBank.EDIT.getI18n());
		eEditButton.addActionListener(this);
		eEditButton.setEnabled(false);
		
		includeFiltersList.setVisibleRowCount(4);
		eeScrollPane.getViewport().add(includeFiltersList);
		includeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		includeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
		includeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				if(e.getValueIsAdjusting()){
					return;
				}
				if(!(includeFiltersList.getSelectedValue() instanceof StringPath)){ 
					eeEditButton.setEnabled(false);
					eeDeleteButton.setEnabled(false);
				}else{
					eeEditButton.setEnabled(true);
					eeDeleteButton.setEnabled(true);
				}
			}
		});
		// App types 35, 82 and 78 have no Edit button. Type 106 has no Browse button. The same
		// split is repeated for the exception list.
		if ((getAppTypeId() == 35) || (getAppTypeId() == 82) || getAppTypeId() == 78)
		{
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,eBrowseButton,
					eDeleteButton });
		}
		else if (getAppTypeId() == 106) {
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,
					eDeleteButton, eEditButton });
		}
		else
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,eBrowseButton,
					eDeleteButton, eEditButton });

		if (gridBagConstraints == null)
		{
			gridBagConstraints = new GridBagConstraints();
		}
		// Reuses whatever constraints object is left over. The exception panel below is added with
		// these same settings, including weighty 1.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 0, 10, 0);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		filterPanel.add(filtersContentPanel, gridBagConstraints);
		
		// App type 10 gets no exception-to-filters section.
		if ((getAppTypeId() != 10))
		{
			if (isPatternsSupportedForExceptCase()) {
				eeLabel.setText(StringBank.EXCEPT_FOR_FILES_FOLDERS_PATTRENS.getI18n());
			} else {
				eeLabel.setText(StringBank.EXCEPT_FOR_THESE_1.getI18n());
			}
		
			exceptionToFiltersPanel.setLayout(new GridBagLayout());
			Utils.addRow(exceptionToFiltersPanel, null, eeLabel);
			if ((getAppTypeId() == 35) || (getAppTypeId() == 82) || getAppTypeId() == 78) {
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,eeBrowseButton,
						eeDeleteButton });
			} else if (getAppTypeId() == 106) {
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,
						eeDeleteButton, eeEditButton});
			} else
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,eeBrowseButton,
					eeDeleteButton, eeEditButton});
			
			filterPanel.add(exceptionToFiltersPanel, gridBagConstraints);
			
			eeAddButton.setText(StringBank.ADD.getI18n());
			eeAddButton.addActionListener(this);
			eeBrowseButton.setText(StringBank.BROWSE.getI18n());
			eeBrowseButton.addActionListener(this);
			eeDeleteButton.setText(StringBank.DELETE.getI18n());
			eeDeleteButton.addActionListener(this);
			eeDeleteButton.setEnabled(false);
			eeEditButton.setText(StringBank.EDIT.getI18n());
			eeEditButton.addActionListener(this);
			eeEditButton.setEnabled(false);
		}
		if ( GUIMessage.isSnapBackupSupported( getAppTypeId() ) )
		{
			final String informationTxt = "<html><font color='#ff000000'>*</font>" + CommonStringBank.Data_replicator_snap_engine_warning.getI18n() + "</html>";
			JSLabel infoLabel = new JSLabel(informationTxt, SwingConstants.RIGHT);
			Utils.addRowRightAlign(filterPanel, null, infoLabel, true);
			Utils.addRow( filterPanel, new JSLabel() );
		}

		JPanel41.setLayout(new GridBagLayout());

		if ( appId != 106 )
		{
			JLabel41.setText(CommonStringBank.PreScan_process7.getI18n());
			JLabel41.setLabelFor(txtPreScan);
			JLabel41.setDisplayedMnemonic('P');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
			JPanel41.add(JLabel41, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPreScan, gridBagConstraints);

			preScanBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preScanBrowseButton, gridBagConstraints);

			JLabel42.setText(CommonStringBank.PostScan_process7.getI18n());
			JLabel42.setLabelFor(txtPostScan);
			JLabel42.setDisplayedMnemonic('S');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			JPanel41.add(JLabel42, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPostScan, gridBagConstraints);

			postScanBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postScanBrowseButton, gridBagConstraints);
		}
		if(!GUIMessage.isVirtualServerIDA(getAppTypeId()))
		{
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(runPostScan,gridBagConstraints);
		}
		JLabel43.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			JLabel43.setText(CommonStringBank.Pre15Archive7.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			JLabel43.setText(CommonStringBank.PreContentIndex_process7.getI18n());
		}

		JLabel43.setLabelFor(txtPreBackup);
		JLabel43.setDisplayedMnemonic('U');
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(15, 20, 0, 20);
		JPanel41.add(JLabel43, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 20, 0, 10);
		JPanel41.add(txtPreBackup, gridBagConstraints);

		preBackupBrowseButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 10, 0, 20);
		JPanel41.add(preBackupBrowseButton, gridBagConstraints);

		JLabel44.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			JLabel44.setText(CommonStringBank.Post15Archive7.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			JLabel44.setText(CommonStringBank.PostContentIndex_process7.getI18n());
		}
		JLabel44.setLabelFor(txtPostBackup);
		JLabel44.setDisplayedMnemonic('A');
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(JLabel44, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 20, 0, 10);
		JPanel41.add(txtPostBackup, gridBagConstraints);

		postBackupBrowseButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 10, 0, 20);
		JPanel41.add(postBackupBrowseButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(runPostBackup, gridBagConstraints);
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			runPostBackup.setText(CommonStringBank.Run_Post_Archive_Process_for_all_attempts6.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			runPostBackup.setText(CommonStringBank.Run_Post_ContentIndex_Process_for_all_attempts.getI18n());
		}

		IDataService ds = DataService.getInstance( getContext() ).getDataService();
		// Pre/post snap rows need a saved client, snap pre/post support, no app id 78, no NAS
		// turbo set, and snap backups enabled on the client or a NetApp snap license. They are
		// never shown for Xen, Amazon, OpenStack or Alibaba vendors. A null vsInstanceInfo passes
		// all vendor checks.
		if(subClientNode.getClientId() != 0 && 
		 	  (subClientNode.getEntity().getApplicationId() != 78) && 
		  		   GUIMessage.isPrePostSnapSupported(subClientNode.getEntity().getApplicationId()) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER)) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.AMAZON)) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) || (vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD)) &&
		  		   (ds.getClient(subClientNode.getClientId()).getEnableSnapBackups()== 1 || LicenseType.isNetAppSnapPresent()) && (!isNasTurboBackupset()))
		{
			ButtonGroup preSnapRBG = new ButtonGroup();
			preSnapRBG.add(preSnapOnSourceRB);
			preSnapRBG.add(preSnapOnProxyRB);
			
			ButtonGroup postSnapRBG = new ButtonGroup();
			postSnapRBG.add(postSnapOnSourceRB);
			postSnapRBG.add(postSnapOnProxyRB);
			
			JLabel45.setText(CommonStringBank.PreSnap_Process7.getI18n());
			JLabel45.setLabelFor(txtPreSnap);
			JLabel45.setDisplayedMnemonic('R');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
			JPanel41.add(JLabel45, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPreSnap, gridBagConstraints);

			preSnapBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preSnapBrowseButton, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(preSnapOnSourceRB, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preSnapOnProxyRB, gridBagConstraints);
		
			JLabel46.setText(CommonStringBank.PostSnap_Process7.getI18n());
			JLabel46.setLabelFor(txtPostSnap);
			JLabel46.setDisplayedMnemonic('O');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			JPanel41.add(JLabel46, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPostSnap, gridBagConstraints);

			postSnapBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postSnapBrowseButton, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(postSnapOnSourceRB, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postSnapOnProxyRB, gridBagConstraints);
			
			// App id 106 keeps the snap scripts but hides the source/proxy choice.
			if (subClientNode.getEntity().getApplicationId() == 106){
				preSnapOnProxyRB.setVisible(false);
				preSnapOnSourceRB.setVisible(false);
				postSnapOnProxyRB.setVisible(false);
				postSnapOnSourceRB.setVisible(false);
			}
		}
		
		impersonationPanel = new PrePostUserPanel(getContext(),subClientNode.getUserNameItem());
		
		ClientApplicationTypeNode appTypeNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
		
		runAsLb = impersonationPanel.getRunAsLabel();

		impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
		changeUserButton = impersonationPanel.getChangeUserButton();
		
		if(Utilities.isPrePostImpersonationSupported(appTypeNode.getId())) {
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 10);
			JPanel41.add(runAsLb, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(15, 10, 0, 10);
			JPanel41.add(impersonationModeLb, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(15, 10, 0, 20);
			JPanel41.add(changeUserButton, gridBagConstraints);
		}
		
		// The glue label takes up all spare space so the rows stay packed at the top.
		JSLabel glueLabel = new JSLabel(" ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(1, 1, 1, 1);
		JPanel41.add(glueLabel, gridBagConstraints);
		
		if (GUIMessage.isOpenVMS(getAppTypeId()) && en != null 
        	&& en.isopenVMSClient() ) {
			preBackupBrowseButton.setEnabled(false);
			postBackupBrowseButton.setEnabled(false);
			preScanBrowseButton.setEnabled(false);
			postScanBrowseButton.setEnabled(false);
			preSnapBrowseButton.setEnabled(false);
			postSnapBrowseButton.setEnabled(false);
			libSyncCheckPointBrowseButton.setEnabled(false);
		}
		// True only for non-default Unix file-system backup sets with impersonation enabled. The
		// pre/post tab is then left out.
		final boolean unixDirectory = (GUIMessage.isUnixFileSystem(getAppTypeId()) && !isDefaultBackupSet() && Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(), subClientNode.getClientId()) ? true
				: false);
		if(!isDDBSubclient() 
				&& !(ClientsUtil.getInstance(getContext()).getClient(aNode.getClientId()).isReferenceCopyClient())
				&& !isNonRefCopyClientRCSC() && !unixDirectory){
		tabbedPane.add(StringBank.PRE_POST_PROCESS, JPanel41);}
		boolean isEdgeDriveClient = false;
		IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
		if(client != null)
		{
			isEdgeDriveClient = client.isEdgeDriveClient();
		}
		if(isEdgeDriveClient)
		{
			int prePostProcessTabPosition = tabbedPane.indexOfTab(TabNames.PRE_POST_PROCESS);
			// Only positions greater than 0 are disabled. A tab at index 0 is never touched.
			if(prePostProcessTabPosition > 0)
			{
				tabbedPane.setEnabledAt(prePostProcessTabPosition, false);	
			}
		}

		// These app ids pass the exclude-from-SLA setting as the third argument. All others pass
		// the enable-after-delay setting.
		if ((subClientNode.getAppId() == 128)
			|| (subClientNode.getAppId() == 82)
			|| (subClientNode.getAppId() == 35)
			|| (subClientNode.getAppId() == 75))
		{
			this.m_activityControllPanel =
				new SubclientActivityControlPanel(
					CvEntity.getAppIdItem(subClientNode),
					subClientNode.getActivityControll(),
					subClientNode.getExcludeFromSLA());
		}
		else
		{
			this.m_activityControllPanel =
				new SubclientActivityControlPanel(
					CvEntity.getAppIdItem(subClientNode),
					subClientNode.getActivityControll(),
				    subClientNode.getEnableSubclientActivityAfterDelay());
		}
		m_encryptionPanel = 
			new EncryptionPanel(
				CvEntity.getAppIdItem(subClientNode), 
				subClientNode.getEncryptionType());

		storagePolicyPanel.setLayout(new GridBagLayout());
		
		if(Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(this.getContext(), subClientNode.getEntity(),this);
		}
		else
		{
			securityPanel = new SecurityPanel(subClientNode);
		}
		
		if ((GUIMessage.isFileSystemLikeIDA(getAppTypeId())) && (!GUIMessage.isProxyAppType(getAppTypeId())) && (!GUIMessage.isImageIDA(getAppTypeId())) && !(GUIMessage.isServerlessIda(getAppTypeId())) && (!isEdcDiscoveredClient))
		{
			if(Utilities.isNewSecurityEnabled())
			{
				tabbedPane.add(StringBank.SECURITY, securityPanelNew);				
			}
			else
			{
				tabbedPane.add(StringBank.SECURITY, securityPanel);
			}
		}
		if (getAppTypeId() != 600)
		{
			tabbedPane.add(StringBank.STORAGE_DEVICE,newspPanel);
			if (preSelectStorageDeviceTab)
			{
				tabbedPane.setSelectedComponent(newspPanel);
				preSelectStorageDeviceTab = false;
			}
		}
		if(!isEdcDiscoveredClient){
		tabbedPane.add( StringBank.ACTIVITY_CONTROL, m_activityControllPanel);}
		
		if( LicenseType.instance(getContext()).isEncryptionLicensed() ) {
			tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
			setEncryptionPanelAdded(true);
			if( !ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getClientId()) ) {
				// Looked up by the localized title, since that is how the tab was added.
				final int encryptPanelTabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(encryptPanelTabIndex, false);				
			}
			
			// For app ids 24, 48 and NAS, encryption is removed again. The flag is reset so no
			// help id is assigned to it.
			if (subClientNode.getAppId() == 24 || GUIMessage.isNasAppType(subClientNode.getAppId()) || subClientNode.getAppId() == 48)
			{
				tabbedPane.remove(m_encryptionPanel);	
				setEncryptionPanelAdded(false);
			}	
		}		
		if(Utilities.showArrayManagementOnJavaGUI() == true) {
			RuntimeContext.instance();
			if( RuntimeContext.isNotResctrictedUser() &&
				GUIMessage.isSnapBackupSupported(subClientNode.getAppId()) &&
				ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()) && 
				ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId()))				
			{	
				final IDataService snapDataService = DataService.getInstance( getContext() ).getDataService();		 		
				// Snap backups need a saved client, either a virtual server or not a
				// reference-copy-style subclient, and client snap enablement or a NetApp snap
				// license.
				final boolean enableSnapBackup = ( (subClientNode.getClientId() != 0) && ( (GUIMessage.isVirtualServerIDA( getAppTypeId()))|| (!isNonRefCopyClientRCSC()) ) &&
		 				( snapDataService.getClient(subClientNode.getClientId()).getEnableSnapBackups() == 1 || LicenseType.isNetAppSnapPresent() ) );
				
				if(enableSnapBackup)
				{
					if(!isDDBSubclient())
					{
						if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && GUIMessage.isFileSystemLikeIDA(getAppTypeId())){
							if(isFSadvancedOptionInstalledOnFileSystemAgent()){
								snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
								if(!subClientNode.isTurboSubClient())
									tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);							
							}else if(isNasTurboBackupset()){
								snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
								if(!subClientNode.isTurboSubClient()&& isNasFC())
									tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);							
							}							
						}
						else if(!(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) && (isRulesTabSupported(aNode))) || subClientNode.getAppId() == 106)
						{
							snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
							tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);	
						}										
					}
					if(snapProxyPanel != null) {
						snapProxyPanel.addSnapCheckItemListener(new ItemListener(){
							// While snap is on, Delete PSTs is locked off and its previous value
							// is kept. The value is restored when snap is turned off.
							private boolean deletePstOlderValue ;
							public void itemStateChanged(ItemEvent e) {
								if(e.getStateChange()==ItemEvent.SELECTED){
									deletePstOlderValue = deletePstFilesChk.isSelected();
									deletePstFilesChk.setEnabled(false);
									if(deletePstFilesChk.isSelected())
										deletePstFilesChk.setSelected(false);
								}else{
									deletePstFilesChk.setEnabled(true);
									deletePstFilesChk.setSelected(deletePstOlderValue);
								}
	
							}
						});
                        snapProxyPanel.addUseProxyItemListener(new ItemListener() {
                            // Remembers data collection across proxy use in the same way as above,
                            // and skips everything if the checkbox was never created.
                            private boolean discoverMachineInformationOld;

                            @Override
                            public void itemStateChanged(ItemEvent e) {
                                if (discoverMachineInformation != null) {
                                    if(e.getStateChange() == ItemEvent.SELECTED) {
                                        discoverMachineInformationOld = discoverMachineInformation.isSelected();
                                        discoverMachineInformation.setEnabled(false);
                                        if (discoverMachineInformation.isSelected()) {
                                            discoverMachineInformation.setSelected(false);
                                        }
                                    } else {
                                        discoverMachineInformation.setEnabled(true);
                                        discoverMachineInformation.setSelected(discoverMachineInformationOld);
                                    }
                                }
                            }
                        });
						if(snapArchRulesItemlistener != null)
						{
							if(snapProxyPanel.isSnapCheckEnabled()){
								// Sends a synthetic SELECTED event so the archive-rules listener
								// matches the current snap state before it is registered for real
								// changes.
								snapArchRulesItemlistener.itemStateChanged(new ItemEvent(new JCheckBox(), ItemEvent.ITEM_STATE_CHANGED, snapProxyPanel, ItemEvent.SELECTED));
							}
							snapProxyPanel.addSnapCheckItemListener(snapArchRulesItemlistener);
						}	
					}
				}
				deletePstFilesChk.setEnabled(!isSnapCheckEnabled() && !hasSubclientPolicy()); 
				if( GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) && subClientNode.getClientId() !=0 && !isDDBSubclient() && !isRefCopySubclient())					
				{
					snapFailureActionPanel = new SnapFailureActionPanel(subClientNode.getSnapFailureAction());
					// Unsaved subclients (id <= 0) start with failure option 3.
					if(subClientNode.getId()<=0)snapFailureActionPanel.setOption(3);
					if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
						tabbedPane.add(StringBank.OFH_FAILURE_ACTIONS, snapFailureActionPanel);
						int OFH_FailurePositioin = tabbedPane.indexOfTab(StringBank.OFH_FAILURE_ACTIONS.getI18n());
						if(OFH_FailurePositioin > 0){
							tabbedPane.setEnabledAt(OFH_FailurePositioin, useVssCb.isSelected());				
						}}
				}
			}
		}
		
		if(subClientNode != null && GUIMessage.isFileSystemIDA(subClientNode.getAppId()))
		{
			if(subClientNode.isUseBlockLevelBackups())
			{
				// Block-level backups drop the retention and stub-rules tabs. Only positions
				// greater than 0 are removed.
				final int retentionPanelTabIndex = tabbedPane.indexOfTab(StringBank.RETENTION.getI18n());
				if(retentionPanelTabIndex > 0) {
					tabbedPane.remove(retentionPanelTabIndex);				
				}
				final int rulesPanelTabIndex = tabbedPane.indexOfTab(TabNames.STUB_RULES);
				if(rulesPanelTabIndex > 0) {
					tabbedPane.remove(rulesPanelTabIndex);				
				}
			}
		}
		
		if(isUseNascatalogTabApplicable())
		{
			addUsecatalogTab();
		}
		if(isVMManagementTabApplicable())
		{
			createVMManagementTab();
		}
		if(!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) && !isDDBSubclient() && !isRefCopySubclient() &&  !GUIMessage.isXPublicFolderAppType(subClientNode.getAppId()))
		{	
			if(GUIMessage.isSharePointDoc( appId ) )
			{
			  if(is100SharepointDocumentBackupset() || RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(),getContext())) 
				{
					tabbedPane.addTab(StringBank.ADVANCED_OPTIONS2, advanceOptionsPanel, isEarlyReleaseFeature);
					if(spRetentionPanel != null)
					{
						tabbedPane.addTab(StringBank.RETENTION, spRetentionPanel, isEarlyReleaseFeature);
					}
				}
			}
			else if(appId != 41) {
		    tabbedPane.addTab(StringBank.ADVANCED_OPTIONS2, advanceOptionsPanel, isEarlyReleaseFeature);	
			}
		}
		
		if(GUIMessage.isSynthFullVersionSupported() && (GUIMessage.isFileSystemIDA(getAppTypeId())) && (!isDDBSubclient()))
		{
		}
		
		storagePolicyLb.setText(StringBank.STORAGE_POLICY2.getI18n());

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(20, 20, 0, 20);
		storagePolicyPanel.add(storagePolicyLb, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(4, 35, 0, 20);
		storagePolicyPanel.add(storagePolicyCombo, gridBagConstraints1);


		advanceBut.setText(StringBank.ADVANCED.getI18n());
		advanceBut.addActionListener(this);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(4, 10, 0, 20);

		storagePolicyPanel.add(advanceBut, gridBagConstraints1);

		JPanel specialSettingPane = new JPanel();
		specialSettingPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(15, 20, 0, 20);
		JSLabel hiddenLabel = new JSLabel(" ");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
		storagePolicyPanel.add(hiddenLabel, gridBagConstraints1);

		

		String dir= Utilities.getHelpModuleExtension(subClientNode.getAppId());
		createHelpBroker(Utilities.getHelpModuleTitle(subClientNode.getAppId()));
		// Help ids are assigned in tab order by a running counter. Any tab added or removed above
		// must be matched here, or later tabs get the wrong help.
		int tabId = 0;
			
		addIDForTab(tabId++, "english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(General)");
		if(subClientNode.getAppId() != 88)
		{
		if(!isOnDemand() && !isAssociatedWithFlrRepSet())
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
		}
		
		if(!isOnDemand() &&  subClientNode.getAppId() != 76 &&
			subClientNode.getAppId() != 87 && !isAssociatedWithFlrRepSet())
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
		}
		
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
		
		}
		if ((GUIMessage.isFileSystemLikeIDA(getAppTypeId())) && (!GUIMessage.isProxyAppType(getAppTypeId())) && (!GUIMessage.isImageIDA(getAppTypeId())) && !(GUIMessage.isServerlessIda(getAppTypeId())))
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
		}
		// Recorded so the storage sub-tab listener can swap the help id for this slot.
		setStorageDeviceTabId(tabId);
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
		
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
	    if(isEncryptionPanelAdded()){
		  addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
		}
		
	    enableHelpKey(0);
	    
	    final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
	    storPolTP.addChangeListener(new ChangeListener(){

			public void stateChanged(ChangeEvent e) {
				int storagePolicyTabId = getStorageDeviceTabId();
				// Inner tab 1 maps to pipeline configuration help. Every other index maps to the
				// storage help.
				switch(storPolTP.getSelectedIndex()){
				case 0:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				case 1:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
					break;
				default:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				}
				enableHelpKey(storagePolicyTabId);
			}
	    });
			
		// Run synchronously on the constructor's thread. It is a Runnable only to group the
		// storage setup.
		Runnable runnable = new Runnable()
		{
			public void run()
			{

				Vector deviceVec = DevicesNode.instance(getContext()).getStandardDevices(subClientNode.getEntity());

				// App type 600 also lists SRM devices, although its storage tab is never added.
				if(getAppTypeId() == 600)
				{
					Vector srmDevices = DevicesNode.instance(getContext()).getSRMDevices();
					for(int i = 0; i < srmDevices.size(); i++)
					{
						deviceVec.add(srmDevices.get(i));
					}
				}
				if(isEdcDiscoveredClient)
				{
					Vector allDevices = DevicesNode.instance(getContext()).getAllDevices();
					Iterator iter = allDevices.iterator();
					while(iter.hasNext())
					{
						DeviceNode dev = (DeviceNode) iter.next();
						// Storage policies are matched to the subclient's policy by name, ignoring
						// case.
						if(dev.getName().equalsIgnoreCase(subClientNode.getDataStoragePolicyName()))
						{
							deviceVec.add(dev);
						}
					}
				}
				// Legal hold backup sets only offer storage policies with legal hold enabled
				if (parentNode!=null && parentNode instanceof BackupSetNode && ((BackupSetNode)parentNode).isLegalHoldBKSet() )
				{
					Vector legalHoldDeviceVec=new Vector();
					Iterator iterval = deviceVec.iterator();
					while (iterval.hasNext())
					{
						Object obj = iterval.next();
						if(obj instanceof DeviceNode)
						{
							DeviceNode dev = (DeviceNode)obj;
							if(dev.isLegalHoldforSPEnabled())
								legalHoldDeviceVec.add(dev);
						}
									
					}
					// Legal hold backup sets keep only devices with legal hold enabled.
					// Non-DeviceNode entries are dropped.
					deviceVec=legalHoldDeviceVec;
				}
				IdNameItem dedupeIdNameItem = null;
				CommNetTreeNode index = null;
	    		// Any failure leaves the archive group null, so no policy is preselected.
	    		try {
	    			dedupeIdNameItem = subClientNode.getDataArchiveGroup();
	    		} catch (Exception e)
	    		{
	    		}
	    		// index stays null when no device id matches the archive group, and the combo is
	    		// then set with no selection.
	    		Vector stvec = new Vector(deviceVec.size());
	        	for(int i = 0; i < deviceVec.size(); i++) {
					CommNetTreeNode device = (CommNetTreeNode)deviceVec.elementAt(i);
					if ((dedupeIdNameItem!= null) && (device.getId() == dedupeIdNameItem.getId()))
		    			index = device;
					stvec.add(device);
				}

				storagePolicyCM = new SortedComboBoxModel(stvec);
				Object[] aa = {"5"};
				Logger.instance().println(aa);
			
				storagePolicyCM.setSelectedItem(index);
				SComboBox1addActionListener();
				
				newspPanel.setStorageDevicePanelData(deviceVec, index, subClientNode.getCompressionWhere(), subClientNode.getNetworkAgents(), subClientNode.getNetworkThrottle(), SubClientPropertyDialog.this.isEditable);
				newspPanel.setDisplayWarning(!isOnDemand() && !isDDBSubclient());			
				// Buffer size is loaded only when the id is not -1.
				if(subClientNode.getId()!=-1)
					newspPanel.setBufferSize(subClientNode.getBufferSize());
				newspPanel.enableNetworkAgent(true);
				if(GUIMessage.isUnixAppType(getAppTypeId())) {
					newspPanel.setNetworkAgentAttributesForUnix();
					// Saved subclients reload network agents and throttle after the Unix
					// attributes, which would otherwise overwrite them.
					if(!isNewSubClient()){
						newspPanel.setNetworkAgent(subClientNode.getNetworkAgents());
						newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
					}					
				}

				int spVersion = 0;

				if (subClientNode.getParent().getParent() instanceof XPBApplicationNode)
				{
					spVersion = ((XPBApplicationNode) subClientNode.getParent().getParent()).getSharepointVersion();
				}

				// A backup streams panel is added for 11+ SharePoint documents other than version
				// 21, and for SharePoint Office 365.
				if(((is11orMoreSharepointDoc && spVersion != 21) || RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(),getContext())))
				{
					GridBagConstraints gridBagCons2 = new GridBagConstraints();
					JPanel panel = getBackupStreamsPanel();					
					newspPanel.getDataPolicyPanel().add(panel,
							Utilities.getConstraints(gridBagCons2,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));
				}
				newspPanel.addDummyComponent();
				if (subClientNode.isSnapOptionEnabled())
				{
					// Data replication is flagged only when snap is enabled and the snap engine is
					// 15.
					newspPanel.setSnapEngineDataReplication((subClientNode.getSnapEngine() == 15)?true:false);
				}else
				{
					newspPanel.setSnapEngineDataReplication(false);
				}
				resetCursor();
				if(isDDBSubclient())
				{
					// doClick fires the checkbox listeners as if clicked. Disabling afterwards
					// stops the user from undoing it.
					isDDBCb.doClick();
					isDDBCb.setEnabled(false);					
				}
				
				ClientNode clientNode = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
				// A subclient id of 0 on a reference copy client is also treated as reference
				// copy.
				if( isRefCopySubclient() || ((subClientNode.getSubclientId()== 0) && clientNode != null && clientNode.isRefrenceCopyClient()))
				{
					isRefCopyCb.doClick();
					isRefCopyCb.setEnabled(false);
					
					getReferenceCopyContents();
				}
			}
        	
        };
		runnable.run();
		
		// Runs after every tab exists, so policy-driven disabling reaches all of them.
		if (hasSubclientPolicy() )
		{
			disablePropsFromPolicy();
			
		}
		disableContentPanelForRecoveryDirector();
		ClientNode client1 = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
		if(client1 != null  && client1.isCXBFUnixClient())
			{
			initConfigureCxbfDeviceContent();
		}

		hideRulesOrSnapTabBasedonSelections();
		// Packed last so the size covers every tab added above.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	
	private void createIseriesSyncTab() {
		iSeriesSynchronizePanel = new ISeriesSynchronizePanel();
		libSyncCheckPointBrowseButton.addActionListener(this);
		iSeriesSynchronizePanel.setBrowseButtonPanel(libSyncCheckPointLb, txtlibSyncCheckPoint,
				libSyncCheckPointBrowseButton);
		// The sync queue fields are enabled only while Sync All Libraries is selected; the
		// listener below keeps them in step.
		iSeriesSynchronizePanel.getSyncAllLibForBackupCb().setSelected(subClientNode.isSysncAllLibForBackup());
		iSeriesSynchronizePanel.setSyncQue(subClientNode.getSyncQue());
		iSeriesSynchronizePanel.setActiveWaitTime(subClientNode.getActiveWaitTime());
		iSeriesSynchronizePanel.updateSyncQueState(subClientNode.isSysncAllLibForBackup());

		tabbedPane.add(StringBank.Synchronize, iSeriesSynchronizePanel);
		iSeriesSynchronizePanel.getSyncAllLibForBackupCb().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				iSeriesSynchronizePanel.updateSyncQueState(iSeriesSynchronizePanel.getSyncAllLibForBackupCb()
						.isSelected());
			}
		});
	}

	private void setCustomContentState(ISeriesContentPanel panel, JPanel pnl1, boolean b, List<JComponent> list) {
		panel.enableDisableComponents(b);
		Utilities.disableComponent(pnl1, b);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Object c = list.get(i);
				// Components are disabled when b is true; nulls in the list are skipped.
				if (c != null && c instanceof JComponent)
					((JComponent) c).setEnabled(!b);
			}
		}
	}

	
	public static class  CalendarTogglePanel extends JPanel
	{
		private JDateChooser dateChooser = new JDateChooser();
		private JCheckBox checkBox;
		private class StateObject
		{
			public StateObject(Date dateToDisplay, String selectedTimeZoneID,
					boolean checkboxSelected) {
				super();
				this.dateToDisplay = dateToDisplay;
				this.selectedTimeZoneID = selectedTimeZoneID;
				this.checkboxSelected = checkboxSelected;
			}
			public StateObject() {
				super();
			}
			Date dateToDisplay; 
			String selectedTimeZoneID;
			boolean checkboxSelected;
		}
		private StateObject initialValueObject = new StateObject();
		public static final String KEYSTROKE = "alt shift C";
		private TimeZonePanel timeZonePanel;
		private ArrayList<StateObject> undoList=new ArrayList<StateObject>();

		public CalendarTogglePanel(JCheckBox checkBox,
				Date dateToDisplay, String selectedTimeZoneID) {
			this();
			this.checkBox = checkBox;
			this.initialValueObject.dateToDisplay = dateToDisplay;
			this.initialValueObject.selectedTimeZoneID = selectedTimeZoneID;
			this.initialValueObject.checkboxSelected = (checkBox == null) ?false:checkBox.isSelected();
			initialize();
			
		}
		
		public CalendarTogglePanel() {
			super();
			this.setLayout(new GridBagLayout());
		}
		
		public void setonlyBackupFilesCheckBox(JCheckBox checkBox)
		{
			this.checkBox = checkBox;
		}
		
		public void init(boolean checkboxSelected, Date dateToDisplay, String selectedTimeZoneID)
		{
			// The checkbox is set before the initial state is captured so checkboxSelected
			// reflects the value passed in.
			if(checkBox != null)checkBox.setSelected(checkboxSelected);
			this.initialValueObject.dateToDisplay = dateToDisplay;
			this.initialValueObject.selectedTimeZoneID = selectedTimeZoneID;
			this.initialValueObject.checkboxSelected = (checkBox == null) ?false:checkBox.isSelected();
			initialize();
			// Calendar controls start disabled when the option is off.
			if(!checkboxSelected)
				Utilities.disableComponent(this,true);
		}		
		

		private void initialize() {
			if(checkBox != null)
				checkBox.setToolTipText(checkBox.getText());
			JPanel timpanel = new JPanel(new GridBagLayout());

			Utils.addRow(timpanel, null, getTimeZoneComboBox(), 	-1, -1, 0, 0, 0, false);
			Utils.addRow(timpanel, null, getDateChooser(), 	-1, -1, 0, 0, 0, false);

			Utils.addRow(this, timpanel, new JPanel(new GridBagLayout()),-1, -1, 0, 0, 0, true);
		}
		
		/**
		 * Resolves a time zone from a numeric time zone id or a time zone ID string,
		 * falling back to the CommServe time zone.
		 */
		private TimeZone getTimeZoneofID(String selectedTimeZoneID) {
			// A null ID falls back to the CommServe zone; an ID that is neither a known numeric
			// key nor a matching zone ID string also falls back.
			if(selectedTimeZoneID == null){
				return Application.commServerTimeZone;
			}
			
			Integer timeZoneId = null;
			try{
				// A non-numeric ID is not an error here; it is retried below as a zone ID string.
				timeZoneId = Integer.valueOf(selectedTimeZoneID.trim());
			}catch(NumberFormatException nfe){}

			Map<Integer,TimeZone> timezones = Application.instance().getTimezones();
			if(timezones == null) return Application.commServerTimeZone;
			
			if(timeZoneId != null){
				TimeZone tz = timezones.get(timeZoneId);
				if(tz != null){
					return tz;
				}
			}
			
			for(TimeZone timezone: timezones.values()){
				if(timezone.getID().trim().equals(selectedTimeZoneID.trim()))
					return timezone;
			}
			
			return Application.commServerTimeZone;
		}

		private JPanel getDateChooser() {
			// The saved date is shown as the same calendar day in local time, not converted to the
			// local instant.
			dateChooser.setDate(new Date(getDateinLocalFormat(initialValueObject.dateToDisplay)));
			dateChooser.setPreferredSize(new Dimension(150,20));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			JPanel p2 = new JPanel(new GridBagLayout());
			p2.add(new JLabel(IdaStringBank.Date_Label.getI18n()),Utilities.getConstraints(gridBagConstraints, 0, 0, 1,	1, 0, 0,	   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,52)));
			p2.add(this.dateChooser,	Utilities.getConstraints(gridBagConstraints, 1, 0, 4, 1, 1, 1,	   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5)));
			return p2;
		}
		public void addDateChooserActionListener(ActionListener listener)
		{
			dateChooser.addActionListener(listener);
		}

		public boolean isSelectedDateGreater() {
			if(isCheckBoxSelected() && this.isVisible() && this.isEnabled())
				return (initialValueObject.dateToDisplay == null || initialValueObject.dateToDisplay.getTime() == new Date().getTime() || this.getSelectedTimzoneTimeMilli() > initialValueObject.dateToDisplay.getTime());
			else
				return false;
		}
		
		private JPanel  getTimeZoneComboBox() {
			timeZonePanel = new TimeZonePanel(true);

			if(initialValueObject.selectedTimeZoneID != null && initialValueObject.selectedTimeZoneID.length() != 0)
				timeZonePanel.setSelectedTimeZone(getTimeZoneofID(this.initialValueObject.selectedTimeZoneID));
			else
				timeZonePanel.setSelectedTimeZone(Application.commServerTimeZone);
			
			return timeZonePanel;			
		}
		
		private void setValues(TimeZone timeZone , Date date, boolean isCheckboxSelected) {
			if(timeZonePanel != null)
				timeZonePanel.setSelectedTimeZone(timeZone);
			
			if(dateChooser != null)
				dateChooser.setDate( date != null?date:new Date()) ;
			
			if(this.checkBox != null)
				checkBox.setSelected(isCheckboxSelected);
		}
		private void setValues(StateObject state) {
			if(state != null)
				setValues(getTimeZoneofID(state.selectedTimeZoneID),state.dateToDisplay,state.checkboxSelected);
		}
		
		public boolean isResetState()
		{
			// Uses reference equality on the zone, so only the exact CommServe zone instance
			// counts as reset.
			return (this.timeZonePanel != null && this.timeZonePanel.getSelectedTimeZone() == Application.commServerTimeZone && 
					this.dateChooser != null && this.dateChooser.getDateInMillis() == (new Date()).getTime() && 
					!isCheckBoxSelected());
		}
		
		public boolean isSavedState()
		{
			// Reference equality on zones again; the saved date defaulting to now makes this
			// comparison time-sensitive.
			return (this.timeZonePanel != null && this.timeZonePanel.getSelectedTimeZone() == getTimeZoneofID(this.initialValueObject.selectedTimeZoneID) && 
					this.dateChooser != null && this.dateChooser.getDateInMillis() == 
					(this.initialValueObject.dateToDisplay !=null ? this.initialValueObject.dateToDisplay:(new Date())).getTime() && 
					isCheckBoxSelected()== this.initialValueObject.checkboxSelected);
		}
		
		public void reset()
		{
			// Skipping when already reset keeps repeated calls from stacking identical entries on
			// the undo list.
			if(isResetState()) 
				return; 
			undoList.add(new StateObject((this.dateChooser !=null)? this.dateChooser.getDate():new Date(), getSelectedTimeZoneID(),isCheckBoxSelected()));
			setValues(Application.commServerTimeZone,new Date(), false);
		}
		public void resetToSaved()
		{
			if(isSavedState()) return;
			undoList.add(new StateObject((this.dateChooser !=null)? this.dateChooser.getDate():new Date(), getSelectedTimeZoneID(),isCheckBoxSelected()));
			setValues(getTimeZoneofID(this.initialValueObject.selectedTimeZoneID), this.initialValueObject.dateToDisplay,this.initialValueObject.checkboxSelected);
		}
		
		public void undoChanged()
		{
			// Undo is last-in first-out; an empty list is a no-op.
			if (undoList.size() > 0) {
				int index = undoList.size() - 1;
				setValues(undoList.remove(index));
			}
		
		}


		
		public boolean isCheckBoxSelected()
		{
			return this.checkBox != null && this.checkBox.isSelected();
		}
		

		
		public TimeZone getSelectedTimeZone (){
			return (timeZonePanel != null)? timeZonePanel.getSelectedTimeZone():Application.commServerTimeZone;
		}
		
		public String getSelectedTimeZoneID (){
			TimeZone timezone = getSelectedTimeZone();
			if (timezone instanceof CVTimezone)
				return ((CVTimezone)timezone).getTZId() +"";
			else
				return getSelectedTimeZone() !=null? getSelectedTimeZone().getID():"";
		}
		
		/**
		 * selects checkbox 
		 */
		public void selectCheckBox(boolean select)
		{
			if(checkBox != null)
				checkBox.setSelected(select);
		}

		
		public long getCurrentDateTimezoneMilli(Date date)
		{
			// Takes the calendar date in the JVM default zone, then rebuilds midnight of that date
			// in the selected zone. For example 5 March local becomes 00:00:00 on 5 March in the
			// selected zone. Milliseconds are not cleared by set, so the result keeps the current
			// millisecond.
			Calendar cal = Calendar.getInstance();
			if(date != null)cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);

			cal.setTimeZone(getSelectedTimeZone());

			cal.set(year, month, day, 0, 0, 0);

			return cal.getTimeInMillis();
		}

		
		public long getDateinLocalFormat (Date date)
		{
			// Inverse of getCurrentDateTimezoneMilli: reads the date in the selected zone, then
			// returns midnight of that date in the default zone, so the chooser shows the day the
			// zone means.
			Calendar cal = Calendar.getInstance();
			if(date != null)cal.setTime(date);
			cal.setTimeZone(getSelectedTimeZone());
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);

			cal.setTimeZone(TimeZone.getDefault());
			cal.set(year, month, day, 0, 0, 0);

			return cal.getTimeInMillis();
		}

		public int getCurrentTimeZoneDateSec ()
		{
			int date =0;
			// Returns 0 when the option is off, which the stored seconds field treats as no date
			// set.
			if (dateChooser == null || !isCheckBoxSelected()) return 0;
			
			long dateMilli =getCurrentDateTimezoneMilli(dateChooser.getDate());
			// Seconds fit in an int only up to early 2038; later dates overflow.
			date = (int) (dateMilli/1000);

			return date;
		}
		public long getSelectedTimzoneTimeMilli ()
		{
			if (dateChooser == null || !isCheckBoxSelected()) return 0;
			
			return getCurrentDateTimezoneMilli(dateChooser.getDate());
		}
	
	}

	private boolean addOnlyBackupFilesOnAndAfter()
	{
		return (Utilities.isBackupFilesCreatedModifiedOnAndAfterAllowed()
				&& subClientNode != null && ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
				&& (GUIMessage.isWindowsFileSystemIDA(getAppTypeId()) 
					   || GUIMessage.isUnixFileSystem(getAppTypeId())));
	}

	
	public void addOnlyBackupFilesCheckBox(JPanel p )
	{
		if(addOnlyBackupFilesOnAndAfter())
		{
				//Create check box and readCalender for Only Backup Files On after option
				JCheckBox checkBox = new JCheckBox(IdaStringBank.Only_Backup_Files_On_After.getI18n());
				// The stored value is in seconds; zero means no date was set, so null is passed
				// and the chooser falls back to today. For example 1700000000 becomes
				// 1700000000000 ms.
				Date date = (subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getSecondId() != 0) ?(new Date( ((long)subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getSecondId() * 1000))): null;
				String tmzStr = subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getName(); 
				calenderTogglePanel = new CalendarTogglePanel(checkBox,date,tmzStr);
				final TogglePanel checkBoxPanel = new TogglePanel(checkBox);
				snapArchRulesItemlistener = new ItemListener() {
					private int depthLevel = 0;
					@Override
					public void itemStateChanged(ItemEvent e) {
						if (calenderTogglePanel == null) return; 
						if (e.getStateChange() == ItemEvent.SELECTED) {
							// A nested ItemListener pair avoids a double reset: both the rules
							// checkbox and the block-level checkbox share this listener, so only
							// the first SELECTED snapshots the calendar state and only the last
							// DESELECTED restores it.
							if (++depthLevel > 1)
								return;
							if (checkBox != null)
								checkBox.setEnabled(false);
							// The date panel is hidden only when the option was off; if it was on,
							// it stays visible but disabled so the user still sees the saved date
							// being overridden.
							if (!calenderTogglePanel.isCheckBoxSelected())
								checkBoxPanel.setVisible(false);
							// reset pushes the current state onto the undo list before clearing
							// it, so the undoChanged call in the deselect branch can bring it
							// back.
							calenderTogglePanel.reset();
							checkBoxPanel.setEnabled(false);
						} else {
							// Restores only when no source remains selected; depthLevel counts how
							// many of the two sources are currently on.
							if (--depthLevel > 0)
								return;
							if (checkBox != null)
								checkBox.setEnabled(true);
							calenderTogglePanel.undoChanged();
							checkBoxPanel.setEnabled(true);
							checkBoxPanel.setVisible(true);
						}
					}
				};
				if(rulesPanel != null && rulesPanel.getCkEnableAllRules() != null)
				{
					// Replays a SELECTED event for a checkbox that is already on when the dialog
					// opens, so the starting state matches what a user click would have produced.
					if(rulesPanel.getCkEnableAllRules().isSelected())
						snapArchRulesItemlistener.itemStateChanged(new ItemEvent(rulesPanel.getCkEnableAllRules(), ItemEvent.ITEM_FIRST, rulesPanel.getCkEnableAllRules(), ItemEvent.SELECTED));
					rulesPanel.addEnableArchivingItemListener(snapArchRulesItemlistener);
				}
				if (useBlockLevelBackupCB != null)
				{
					// Same replay for block-level backup; with both boxes on, depthLevel reaches 2
					// and the second replay is ignored.
					if (useBlockLevelBackupCB.isSelected())
						snapArchRulesItemlistener.itemStateChanged(new ItemEvent(useBlockLevelBackupCB, ItemEvent.ITEM_FIRST, useBlockLevelBackupCB, ItemEvent.SELECTED));
					useBlockLevelBackupCB.addItemListener(snapArchRulesItemlistener);
				}
				checkBoxPanel.setLayout(new BorderLayout());
				checkBoxPanel.add(calenderTogglePanel);
				// The first id acts as the on/off flag; any positive value selects the option.
				calenderTogglePanel.selectCheckBox(subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getFirstId() > 0);
				Utils.addRow(p, null, checkBoxPanel,true);
		}
	}

	protected boolean isOptimizeCheckBoxAllowed()
	{
		return subClientNode != null && !isRefCopySubclient() && Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed()
				&& (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) 
						   || GUIMessage.isUnixFileSystem(subClientNode.getAppId()))
				&& ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) ;

	}

	protected void addOptizeIndexCreationCheckbox(JPanel p )
	{
		if(isOptimizeCheckBoxAllowed())
		{
			optimizeIndexFoxIncrementalBackupCb = new JCheckBox(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup.getI18n());
			// Any positive stored value selects the checkbox.
			optimizeIndexFoxIncrementalBackupCb.setSelected(subClientNode.getOptimizeIndexCreationForIncrementalBackup() > 0);	    	   

			Utils.addRow(p, optimizeIndexFoxIncrementalBackupCb, true);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(3, 35, 15, 20);
			final JSLabel note = new JSLabel(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup_Note.getI18n());
			// The note follows the checkbox so it reads as active only when the optimization is
			// on.
			note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());

			optimizeIndexFoxIncrementalBackupCb.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent arg0) 
				{
					note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());
				}
			});
			p.add(note, gbc);
		}
	}

	private void createVMManagementTab()
	{
		JPanel VMManagementTab = new JPanel(new BorderLayout());
		VMArchivingTabbedPane = new CVTabbedPane();
		vmArchivingPanel = new VMArchivingPanel(subClientNode, this);
		LayoutUtils.fillRemaining(vmArchivingPanel);
		VMArchivingTabbedPane.addTab(StringBank.GENERAL, vmArchivingPanel);
		JPanel retainDataPanel = initRetainDataPanel(FsdmStringBank.VM_Archive_Retention_Border.getI18n());
		VMArchivingTabbedPane.addTab(FsdmStringBank.Retention, retainDataPanel);
		VMManagementTab.add(VMArchivingTabbedPane ,BorderLayout.CENTER);
		tabbedPane.addChangeListener(vmArchivingPanel);
		tabbedPane.addTab(ScheduleStringBank.VM_Management, VMManagementTab);
		final int tabIndex = tabbedPane.indexOfTab(ScheduleStringBank.VM_Management.getI18n());
		if(snapProxyPanel != null)
		{
			// While snapshot backup is on, the archiving and retention panels are disabled.
			Utilities.disableComponent(vmArchivingPanel, snapProxyPanel.isSnapCheckEnabled());
			vmArchivingPanel.enableArchiveMgmtCB(!(snapProxyPanel.isSnapCheckEnabled()));
			Utilities.disableComponent(retainDataPanel, snapProxyPanel.isSnapCheckEnabled());
		}
		if(snapProxyPanel != null)
		{
			snapProxyPanel.addSnapCheckItemListener(new ItemListener()
			{
				public void itemStateChanged (ItemEvent e)
				{
					// A missing VM Management tab leaves the panels alone.
					if(tabIndex < 0)
						return;
					Utilities.disableComponent(vmArchivingPanel, e.getStateChange() == ItemEvent.SELECTED);
					vmArchivingPanel.enableArchiveMgmtCB(!(e.getStateChange() == ItemEvent.SELECTED));
					Utilities.disableComponent(retainDataPanel, e.getStateChange() == ItemEvent.SELECTED);
				}
			}
			);
		}
		// The cast assumes the application node is an ApplicationNode; archiving off on it
		// disables archiving management regardless of snapshot state.
		if(!((ApplicationNode)subClientNode.getApplicationNode()).isArchivingEnabled())
		{
			Utilities.disableComponent(vmArchivingPanel.vmArchiveManagementPanel,true);
			vmArchivingPanel.enableArchiveMgmtCB(false);
			Utilities.disableComponent(retainDataPanel, true);
		}
		boolean bVMArchiving = Utilities.getRegistryKeyValue("bEnableVMArchiving", false);
		IDataService dataService = DataService.getInstance(this.getContext()).getDataService();
		Client client = null;
		if(dataService!=null){
			client = (Client)dataService.getClient(subClientNode.getClientId());
		}
		// Microsoft vendors, clients without archiver unless the registry flag enables VM
		// archiving, and indexing V2 clients get no archive management or retention tab.
		if((vsInstanceInfo!= null && vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) || (client !=null &&((client.isClientHasArchiverEnabled() == 0 && !bVMArchiving) || client.isIndexingV2VSA())))
		{
			vmArchivingPanel.remove(vmArchivingPanel.amTogglePanel);
			Utilities.removeTabWithTitle(VMArchivingTabbedPane, FsdmStringBank.Retention.getI18n());
		}		
	}

	protected RulesPanel rulesPanel;

	//Library synchronization programs
	protected JSLabel libSyncCheckPointLb = new JSLabel(StringBank.ProgramsToBbeRunWhenLibrariesSynchronized.getI18n());

	protected FSTextField txtlibSyncCheckPoint ;

	protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected ConfigureCxbfDeviceContent configureCxbfDeviceContent;

  private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);

  FSTextField txtContent = null;

  protected SortedComboBoxModel storagePolicyCM = new SortedComboBoxModel();

  protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);

  protected FSTextField txtPreScan;

  protected FSTextField txtPostBackup;

  protected FSTextField txtPostScan;

  protected FSTextField txtPreBackup;

  protected FSTextField txtPostSnap;

  protected FSTextField txtPreSnap;

  protected JCheckBox runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());

  protected JCheckBox runPostBackup = new JCheckBox(
      CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());

  /**
   * excluding Filter Panel
   */
  protected SortedListModel exludeFiltersListModel = new SortedListModel();

  SortedListModel includeFiltersListModel = new SortedListModel();

  //CommCell filters
  private final String[] commcellFilterValues = {CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n(),
      CommonStringBank.Use_Cell_level_policy.getI18n()};

  JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);

  protected JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  /**
   * Radio button to set Presnap on source
   */
  protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

  /**
   * Radio button to set PreSnap on proxy
   */
  protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

  /**
   * Radio button to set Post PostSnap on Source
   */
  protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

  /**
   * Radio button to set Post PostSnap on proxy
   */
  protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

  private boolean isRetentionTabApplicable() {
    // Retention applies only to file-system agents on clients of release 10 or newer, and never to
    // DDB or non-ref-copy RCSC subclients.
    return (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
        && GUIMessage.isFileSystemIDA(getAppTypeId()) && !isDDBSubclient() && !isNonRefCopyClientRCSC());
  }

  private boolean isUseNascatalogTabApplicable() {
    return false;
  }


  private void addUsecatalogTab() {
    useNasCatalogPanel = new NasCatalogPanel(subClientNode);
    tabbedPane.add(TabNames.NAS_CATALOG, useNasCatalogPanel);

    // The index is looked up by title after adding, so later tab inserts or removes shift it and
    // the listener would toggle the wrong tab.
    final int tabIndex = tabbedPane.indexOfTab(TabNames.NAS_CATALOG);

    if (null != snapProxyPanel) {
      tabbedPane.setEnabledAt(tabIndex, !snapProxyPanel.isSnapCheckEnabled());
    }

    if (null != snapProxyPanel) {
      snapProxyPanel.addSnapCheckItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          // tabIndex is captured once, when the tab is added; a negative index means the tab was
          // never found, so the listener does nothing.
          if (tabIndex < 0) {
            return;
          }
          // The NAS catalog tab stays usable only while the snap check is cleared, matching the
          // initial state set above.
          if (e.getStateChange() == ItemEvent.SELECTED) {
            tabbedPane.setEnabledAt(tabIndex, false);
          } else {
            tabbedPane.setEnabledAt(tabIndex, true);
          }

        }
      });
    }
  }

  private boolean isVMManagementTabApplicable() {
    // The client version is checked before the null test on subClientNode, so a null node throws
    // here rather than returning false.
    if (CX.ConsoleParams.isVMNewChangesSupported
        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
        && subClientNode != null && getAppTypeId() == 106 && vsInstanceInfo != null
        && (vsInstanceInfo.getVendor() == VSVendor.VMW || (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT
        && Utilities.isHyperVPowerManagementEnabled() && ClientsUtil.getInstance(getContext())
        .is11OrMoreRecentClient(subClientNode.getClientId())))
        && subClientNode.getApplicationNode() instanceof ApplicationNode) {
      return true;
    }
    return false;
  }

  protected void hideRulesOrSnapTabBasedonSelections() {
    // Releases older than 10 only drop the snap tab for turbo subclients on 9.0 or newer; nothing
    // else below applies to them, so the method returns early.
    if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
      if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())) {
        if (subClientNode.isTurboSubClient()) {
          if (null != snapProxyPanel) {
            // indexOfTab returns -1 when the tab is missing, so "> 0" guards against a second
            // remove; a tab sitting at index 0 would also be skipped.
            if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()) > 0) {
              tabbedPane.remove(snapProxyPanel);
            }
          }
        }
      }
      return;
    }
    // Both panels are needed for the mutual exclusion below; if either is null, nothing is hidden.
    if (snapProxyPanel == null) {
      return;
    }
    if (rulesPanel == null) {
      return;
    }
    // Snap backups and stub rules exclude each other: an enabled snap check removes the rules tab,
    // and selected archiving removes the snap tab.
    if (snapProxyPanel.isSnapCheckEnabled()) {
      if (tabbedPane.indexOfTab(TabNames.STUB_RULES) > 0) {
        tabbedPane.remove(rulesPanel);
      }
    }
    if (rulesPanel.isEnableArchivingSelected()) {
      if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()) > 0) {
        tabbedPane.remove(snapProxyPanel);
      }
    }
  }

  protected boolean isAccessTimeRuleShown(SubClientNode subcNode) {
    // When access-time tracking is unsupported, the rule is shown unconditionally; when supported,
    // it is shown only if the owning application node collects access time.
    if (isTrackAccessTimeSupported(subcNode)) {
      TreeNode appNode = subcNode;
      // Walks up the tree to the nearest ApplicationNode; a subclient with no such ancestor yields
      // false.
      while (appNode != null && !(appNode instanceof ApplicationNode)) {
        appNode = appNode.getParent();
      }

      if (appNode != null && appNode instanceof ApplicationNode) {
        return ((ApplicationNode) appNode).isAccessTimeCollected();
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  protected boolean isTrackAccessTimeSupported(SubClientNode subcNode) {
    int appType = subcNode.getEntity().getApplicationId();
    // Requires all of the following: a Windows file-system agent that is not NAS, a client of
    // release 10 or newer, and Windows 2008 or later.
    return (GUIMessage.isWindowsFileSystemIDA(appType) && !GUIMessage.isNasAppType(appType)
        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subcNode.getClientNode().getId()))
        && GUIMessage.isWindows2008OSOrAbove(subcNode.getClientNode().getOSType());
  }

  protected boolean isRulesTabSupported(SubClientNode subcNode) {
    TreeNode appNode = subcNode;
    while (appNode != null && !(appNode instanceof ApplicationNode)) {
      appNode = appNode.getParent();
    }
    if (appNode != null && appNode instanceof ApplicationNode) {
      // XML-protocol agents keep the rules capability in a separate flag; other agents use bit
      // value 2 of the properties flags, e.g. flags 6 gives true and flags 5 gives false.
      if (GUIMessage.isXMLProtocolIDA(((ApplicationNode)appNode).getId())) {
        return ((ApplicationNode) appNode).getAgentPropertiesFlagXML();
      }
      return (((ApplicationNode) appNode).getAgentPropertiesFlag() & 2) == 2;
    } else {
      return false;
    }

  }

  protected boolean isIDALevelHonorArchiverRetSet(SubClientNode subcNode) {
    TreeNode appNode = subcNode;
    while (appNode != null && !(appNode instanceof ApplicationNode)) {
      appNode = appNode.getParent();
    }
    if (appNode != null && appNode instanceof ApplicationNode) {
      return ((ApplicationNode) appNode).isHonorArchiverRet();
    } else {
      return false;
    }
  }

  private boolean isRelease80OrLater() {
    return ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId());
  }

  private void initConfigureCxbfDeviceContent() {
    // Older than release 8.0: no CXBF content is prepared, and configureCxbfDeviceContent stays
    // null, so submission later succeeds without prompting.
    if (isRelease80OrLater() == false) {
      return;
    }

    if (isCXBFConfigurationApplicable()) {
      configureCXBFDeviceContent();
    }
  }

  protected boolean isCXBFConfigurationApplicable() {
    return Boolean.FALSE;
  }

  private void configureCXBFDeviceContent() {
    List<StringPath> stringPaths = new ArrayList<StringPath>();
    // Snapshots the current content list as StringPath items; each entry must be a StringPath or
    // the cast throws.
    final int totalElements = contentListModel.size();

    for (int i = 0; i < totalElements; i++) {
      stringPaths.add((StringPath) contentListModel.get(i));
    }

    configureCxbfDeviceContent = new ConfigureCxbfDeviceContent(getContext(),
        this, subClientNode.getClientId(), subClientNode.getAppId(), stringPaths);
  }

  protected String getCxbfConfigurationWarningMessage() {
    return UTF8String.emptyString;
  }

  private boolean submitNewlyAddedVolumesForCxbfConfiguration(SetSubClientNode node) {
    // A null helper means CXBF was never set up for this subclient, so saving proceeds.
    if (configureCxbfDeviceContent == null) {
      return true;
    }
    boolean result = true;
    // The final content must be set before asking whether configuration is required, since newly
    // added volumes are judged against it.
    configureCxbfDeviceContent.setFinalContent(node.getContent());
    if (configureCxbfDeviceContent.isCXBFConfigurationRequired()) {
      String warningMessage = getCxbfConfigurationWarningMessage();
      int response = Utilities.showOKCancelMessage(this,
          Utilities.wrapHtmlFormattedStringInHtmlTags(warningMessage + "<p>"
          + configureCxbfDeviceContent.getNewlyAddedContent() + "</p>"),
          StringBank.CONFIRM.getI18n(),
          JOptionPane.QUESTION_MESSAGE);

      // Cancel blocks the save by returning false; OK returns whatever the volume submission
      // reports.
      if (response == JOptionPane.OK_OPTION) {
        result = configureCxbfDeviceContent.submitVolumesForCxbfConfiguration();
      } else {
        result = false;
      }
    }
    return result;
  }

  protected boolean isCXBFNeedToConfigure() {
    return Boolean.FALSE;
  }

  protected boolean okToProceedForVolumeConfiguration(SetSubClientNode node) {
    return submitNewlyAddedVolumesForCxbfConfiguration(node);
  }

  public boolean ishandleToBackedupLogFiles() {
    // The check box is final and set at construction, so the null guard never fires.
    if(null != useQsnapCb) return useQsnapCb.isSelected();
    return Boolean.FALSE;
  }

  private boolean getBrowseBtnState() {
    return !GUIMessage.isObjStoreOrContentStore(getAppTypeId()) && !isWildCardBackupset();
  }

  private void includeOrExcludeCommCellFilters() {
    try {
      // Combo index 0 removes CommCell filters. Index 1 always adds global and client-group
      // filters. Index 2 adds global filters only when configured for all subclients, then adds
      // client-group filters with the flag true. Each branch clears the previous global entries
      // first, so no duplicates build up.
      if (includeCommcellFiltersCombo.getSelectedIndex() == 1) {
        removeGlobalFiltersFromLocalFilters();
        addGlobalFiltersToLocalFilters(subClientNode.getAppId());
        addClientGroupFiltersToLocalFilters(subClientNode.getAppId(), false);
      } else if (includeCommcellFiltersCombo.getSelectedIndex() == 0) {
        removeGlobalFiltersFromLocalFilters();
      } else if (includeCommcellFiltersCombo.getSelectedIndex() == 2) {
        removeGlobalFiltersFromLocalFilters();
        boolean isGlobalFilterConfig =
            globalFilters != null ? globalFilters.isUseGlobalFilterForAllSubClients() : false;
        if (isGlobalFilterConfig) {
          addGlobalFiltersToLocalFilters(subClientNode.getAppId());
        }
        addClientGroupFiltersToLocalFilters(subClientNode.getAppId(), true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void removePolicyFilters() {
    // Iterates backwards so removals don't shift the indexes of entries not yet visited.
    for (int i = exludeFiltersListModel.size() - 1; i >= 0; i--) {
      if (exludeFiltersListModel.get(i) instanceof PolicyFilterPath) {
        exludeFiltersListModel.remove(i);
      }
    }

    for (int i = includeFiltersListModel.size() - 1; i >= 0; i--) {
      if (includeFiltersListModel.get(i) instanceof PolicyFilterPath) {
        includeFiltersListModel.remove(i);
      }
    }
  }

  protected void addPolicyFilters() {
    // Policy filters are appended after any existing ones; call removePolicyFilters first to avoid
    // duplicates.
    String[] excluded = subClientNode.getExcludePolicyFilters();
    for (int i = 0; i < excluded.length; i++) {
      String tempStr = excluded[i];
      PolicyFilterPath policyItem = new PolicyFilterPath(tempStr);
      exludeFiltersListModel.addElement(policyItem);
    }

    String[] included = subClientNode.getIncludePolicyFilters();
    for (int i = 0; i < included.length; i++) {
      String tempStr = included[i];
      PolicyFilterPath policyItem = new PolicyFilterPath(tempStr);
      includeFiltersListModel.addElement(policyItem);
    }

  }

  protected boolean isOnDemand() {
    // The parent cast to CommNetTreeNode throws if the parent is some other node type; a
    // non-BackupSetNode parent gives false.
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      return backupSetNode.isOnDemand();
    }
    return false;
  }

  protected boolean isAssociatedWithFlrRepSet() {
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      return backupSetNode.hasFlrReplicationSet();
    }
    return false;
  }

  protected boolean hasSubclientPolicy() {
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      IdNameItem policy = backupSetNode.getSubclientPolicy();
      // Policy ids of 0 or less count as no policy.
      if (policy != null && policy.getId() > 0) {
        return true;
      }
    }
    return false;
  }

  protected boolean hasStoragePolicyDefined() {
    if (subClientNode == null || subClientNode.getDataArchiveGroup() == null) {
      return false;
    }
    // Only ids above 1 count as a defined storage policy.
    return subClientNode.getDataArchiveGroup().getId() > 1;
  }

  protected void disablePropsFromPolicy() {
    subClientNameTF.setEnabled(false);
    useVssCb.setEnabled(false);
    systemStateVSS.setEnabled(false);
    m_backupSystemStateCb.setEnabled(false);
    m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);

    enableAppleDoubleSupportCb.setEnabled(false);
    backupOCS.setEnabled(false);
    if (ocsUserNamePanel != null) {
      ocsUserNamePanel.setEnable(false);
    }
    useQsnapCb.setEnabled(false);
    // txtContent, the script fields and newspPanel have no null guards, so the UI must be built
    // before calling this.
    txtContent.setEnabled(false);

    txtPostBackup.setEnabled(false);
    txtPreScan.setEnabled(false);

    txtPostScan.setEnabled(false);
    txtPreBackup.setEnabled(false);

    txtPreSnap.setEnabled(false);
    txtPostSnap.setEnabled(false);

    if (txtlibSyncCheckPoint != null) {
      txtlibSyncCheckPoint.setEnabled(false);
    }

    libSyncCheckPointBrowseButton.setEnabled(false);

    // Repeats the call above and has no further effect.
    txtPreBackup.setEnabled(false);
    runPostScan.setEnabled(false);
    runPostBackup.setEnabled(false);
    preSnapOnProxyRB.setEnabled(false);
    preSnapOnSourceRB.setEnabled(false);

    postSnapOnProxyRB.setEnabled(false);
    postSnapOnSourceRB.setEnabled(false);
    preBackupBrowseButton.setEnabled(false);
    postBackupBrowseButton.setEnabled(false);
    preScanBrowseButton.setEnabled(false);
    postScanBrowseButton.setEnabled(false);
    postSnapBrowseButton.setEnabled(false);
    numberOfSynthFullVersion.setEnabled(false);
    synthFullVerCarryFwdTF.setEnabled(false);
    txtNumberOfDataStreams.setEnabled(false);

    if (null != useMultipleStreamsCB) {
      useMultipleStreamsCB.setEnabled(false);
    }

    // Policy-driven subclients lock every editable field, including rules and VSS panels.
    newspPanel.disablePropsFromPolicy();
    changeUserButton.setEnabled(false);
    resetFileAccessTimeCB.setEnabled(false);
    if (rulesPanel != null) {
      telnerex.components.Utilities.disableComponent(rulesPanel, true);
    }
    disableVssPanels(true);
  }

  private void disableVssPanels(boolean disbaleFlg) {
    if (useVSSPanel != null) {
      // The flag is passed straight through; false re-enables the VSS panels.
      Utilities.disableComponent(useVSSPanel, disbaleFlg);
    }
    if (vssOptionsPanel != null) {
      Utilities.disableComponent(vssOptionsPanel, disbaleFlg);
    }
  }

  protected int getStorageDeviceTabId() {
    return storageDeviceTabId;
  }

  protected void setStorageDeviceTabId(int storageDeviceTabId) {
    this.storageDeviceTabId = storageDeviceTabId;
  }

  protected boolean isTimeFinder() {
    if (subClientNode instanceof TimeFinderW2KSubClientNode) {
      return true;
    }
    return false;
  }

  protected void handleUncContent() {
    // Only for app id 1, W2K file-system and content-index agents. If the UNC user button is
    // disabled, it is enabled and clicked to prompt for credentials; otherwise an info message is
    // shown.
    if (subClientNode.getAppId() == 1
        || GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId())
        || GUIMessage.isContentIndexAppType(subClientNode.getAppId())) {
      if (!uncUserBt.isEnabled()) {
        uncUserBt.setEnabled(true);
        uncUserBt.doClick();
      } else {
        Utilities.showInfoMessage(
            CommonStringBank.dialog_SubClientPropertyDialog_key15.getI18n(),
            StringBank.WARNING.getI18n());
      }
    }
  }

  protected void SComboBox1addActionListener() {
    storagePolicyCombo.addActionListener(this);
  }

  protected FSTextField newTextField() {
    return FSTextField.getTextField(subClientNode.getAppId());
  }

  protected boolean parentHasDDBSubclient() {
    // Only new subclients (id 0 or less) check their siblings; existing ones always return false.
    if (subClientNode.getId() > 0) {
      return false;
    }
    // Assumes the parent is a BackupSetNode whose children are all SubClientNodes; any other type
    // throws ClassCastException.
    BackupSetNode backupSets = (BackupSetNode) subClientNode.getParent();
    List<SubClientNode> childs = (List<SubClientNode>) (List) backupSets.getChildrens();
    for (SubClientNode sclientNode : childs) {
      if (sclientNode.isEnableDdbBackup()) {
        return true;
      }
    }
    return false;
  }

    /*
     * TogglePanel to configure media retention Settings
     */
    TogglePanel spRetentionPanel = null;

    /**
     * Panel for file versioning settings
     */
    private spFileVersionPanel fileVersionPanel;

    private JCheckBox backupRetentionCb = new JCheckBox(StringBank.BackupRetention.getI18n());

    private PeriodPanel backupPeriodPanel;

    private JRadioButton afterDeleteKeepItems;

    private JRadioButton keepitemsInde;

    private JCheckBox extendStoragePolicyRetentionChk;

    // options panel gui
    private JPanel jobOptionsPanel = new JPanel(new GridBagLayout());

    protected void refCopyEnableAction() {

        if (isRefCopyCb.isSelected()) {
            if (isDDBCb.isSelected()) {
                // doClick is used instead of setSelected so the DDB checkbox's own listeners run
                // and undo the DDB state. DDB and reference copy are mutually exclusive, so DDB is
                // cleared before it is locked.
                isDDBCb.doClick();
            }
            isDDBCb.setEnabled(false);

            if (useShadowCopy != null) {
                useShadowCopy.setSelected(false);
                useShadowCopy.setEnabled(false);
            }
            if (preserveFolderSizesCb != null) {
                preserveFolderSizesCb.setSelected(false);
                preserveFolderSizesCb.setEnabled(false);
            }
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(false);
            }

        } else {
            if (useShadowCopy != null) {
                useShadowCopy.setEnabled(true);
            }
            if (preserveFolderSizesCb != null) {
                preserveFolderSizesCb.setEnabled(true);
            }
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(true);
            }
        }
        // Each tab is looked up by its localized title, because tabs may be absent or reordered. A
        // result of 0 or -1 leaves the tab untouched.
        int index = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        // The checkbox state is written back to the node so the reference copy checks below, and
        // any later save, see the current choice.
        subClientNode.setRefCopyBackup(isRefCopyCb.isSelected());

        // This runs after both branches above and has the last word: shadow copy is selected and
        // shown only when reference copy is off.
        if (useShadowCopy != null) {
            useShadowCopy.setSelected(!isRefCopyCb.isSelected());
            useShadowCopy.setEnabled(!isRefCopyCb.isSelected());
            if (this.vssOptionsPanel != null) {
                this.vssOptionsPanel.setVisible(!isRefCopyCb.isSelected());
            }
            useShadowCopy.setVisible(!isRefCopyCb.isSelected());
        }

    }

    protected void ddbEnabledActions() {
        if (isDDBCb.isSelected()) {
            contentListModel.removeAllElements(); // clear the  old content
            // A DDB subclient's content is a single fixed path: "/%DDB%" for Unix app types and
            // "\%DDB%" otherwise. Any earlier content is cleared first, so the list never holds
            // more than this one entry.
            StringPath sp = newStringPath((GUIMessage.isUnixAppType(subClientNode.getAppId()) ? "/" : "\\") + "%DDB%");
            contentListModel.addElement(sp);

            // disable ref copy option
            if (isRefCopyCb.isSelected()) {
                // doClick fires the reference copy checkbox's action, which resets its tabs and
                // node flag before the box is disabled. Calling setSelected(false) would leave
                // that state stale.
                isRefCopyCb.doClick();
            }
            isRefCopyCb.setEnabled(false);

            if (rulesPanel != null) {
                rulesPanel.getCkEnableAllRules().setSelected(false);

            }

        } else {
            isRefCopyCb.setEnabled(true);
            contentListModel.removeAllElements();
        }

        // disable the content tab and the other tabs that do not apply to DDB subclients
        int index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.RULES);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(WfsStringBank.SYNTHFULL_VERSION.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.OFH_FAILURE_ACTIONS);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.ONE_TOUCH_RECOVERY);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.SNAP_BACKUPS);
        if (index > 0) {
            // The snap backups tab stays disabled without a snap proxy panel, even when DDB is
            // off.
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected() && snapProxyPanel != null);
        }

        if (isDDBCb.isSelected()) {
            newspPanel.enableDeduplication.setSelected(false);
        } else {
            // When DDB backup is off, deduplication follows the node's single-instancing setting:
            // a value of 0 leaves it cleared, any other value selects it.
            newspPanel.enableDeduplication.setSelected((subClientNode.getSingleInstancingWhere() == 0) ? false : (!isDDBCb.isSelected()));
        }
        // The deduplication policies and the deduplication tab of the storage panel are switched
        // together with the DDB choice.
        newspPanel.setDedupPolicies(isDDBCb.isSelected());

        newspPanel.enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), !isDDBCb.isSelected());

        subClientNode.setEnableDdbBackup(isDDBCb.isSelected());
        if (this.useShadowCopy != null) {
            useShadowCopy.setSelected(isDDBCb.isSelected());
            useShadowCopy.setEnabled(!isDDBCb.isSelected());
            if (this.vssOptionsPanel != null) {
                // The VSS options are enabled from the reference copy state, not the DDB state.
                Utilities.disableComponent(vssOptionsPanel, !isRefCopyCb.isSelected());
            }

        }
    }

    // This method will return the flag based on which we will see to enable/disable the index backup subclient options in
    // agent backups.
    public boolean isIndexBackupSubclient() {
        return subClientNode.isIndexingBackupSubClient();
    }

    /**
     * Checks for if the subclient is DDB type associated with a storage policy or just enabled for Backup to DDB options
     */
    public boolean isDDBSubclient() {
        // An IBM VTL subclient on an iSeries client never counts as DDB, whatever its flags are.
        if (isISeriesClient) {
            if (SubClientDataHelper.isIBMVTLSubclient(this.getContext(), subClientNode.getEntity()))
                return false;
        }
        // A subclient counts as DDB if DDB backup is enabled on the node or its type is DDB.
        return subClientNode.isEnableDdbBackup() || (this.subClientType.getEnumValue() == SubClientType.DDB.getEnumValue());
    }

    /**
     * Checks for if the subclient is Reference copy type associated with a storage policy or just enabled for Reference copy backups
     */
    public boolean isRefCopySubclient() {
        // A subclient counts as reference copy if the node flag is set or its type is SMARTCOPY.
        return (subClientNode.isRefCopyBackup() || (this.subClientType.getEnumValue() == SubClientType.SMARTCOPY.getEnumValue()));
    }

    /**
     * This returns true only for indexing V2 clients. It is true when the node already reports the
     * flag, or when a reference copy subclient sits on a client that is not a reference copy
     * client, its app type is applicable, and the stub deleted-items setting is enabled. Every
     * other case, including a null node or entity, returns false.
     */
    public boolean isNonRefCopyClientRCSC() {
        if (subClientNode != null && subClientNode.getEntity() != null) {
            ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getEntity().getClientId());
            if (client != null && client.getClient() != null && client.getClient().isIndexingV2()) {
                if (subClientNode.isNonRefCopyClientRCSC()) {
                    return true;
                }
                if (!((client.isRefrenceCopyClient())) && (isRefCopySubclient()) && subClientNode instanceof SubClientNode) {
                    if (!GUIMessage.isRefCopySubclientApplicable(subClientNode.getAppTypeId())) {
                        return false;
                    }
                    return Utilities.isNewRefCopyScStubDeletedItemsEnabled();
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds the storage policy retention pane. The "extend" checkbox toggles the whole pane, and
     * the backup retention checkbox toggles the job results section inside it.
     */
    public void createSPRetentionPane() {
        this.extendStoragePolicyRetentionChk = new JCheckBox(StringBank.ExtendStoragePolicyRetention.getI18n());
        spRetentionPanel = new TogglePanel(extendStoragePolicyRetentionChk);
        // Job Results
        this.backupRetentionCb = new JCheckBox(StringBank.BackupRetention.getI18n());
        TogglePanel jobResulPanel = new TogglePanel(backupRetentionCb);

        fileVersionPanel = new spFileVersionPanel();

        JPanel backupitemsPane = new JPanel();
        backupitemsPane.setLayout(new BoxLayout(backupitemsPane, BoxLayout.X_AXIS));
        this.afterDeleteKeepItems = new JRadioButton(StringBank.AfterDeletionKeepItemsFor.getI18n());
        backupitemsPane.add(afterDeleteKeepItems);
        backupPeriodPanel = new PeriodPanel();
        backupitemsPane.add(backupPeriodPanel);

        LayoutUtils.addRow(jobResulPanel, new JComponent[]{new JLabel(), backupitemsPane}, 0, true);

        keepitemsInde = new JRadioButton(StringBank.AfterDeletionKeepItemsIndefinitely.getI18n());
        LayoutUtils.addRow(jobResulPanel, new JComponent[]{new JLabel(), keepitemsInde}, 0, true);

        // The two radio buttons are grouped so exactly one choice, keep for a period or keep
        // indefinitely, is selected at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(afterDeleteKeepItems);
        group.add(keepitemsInde);
        backupPeriodPanel.setComponentState(!afterDeleteKeepItems.isSelected());
        if (fileVersionPanel != null) {
            // The older file versions row is added only when the utility setting allows it. The
            // panel itself is always created.
            if (Utilities.showSPOlderVersions()) {
                LayoutUtils.addRow(jobResulPanel, fileVersionPanel, true);
            }
        }

        LayoutUtils.addRow(spRetentionPanel, jobResulPanel);

        LayoutUtils.fillRemaining(spRetentionPanel);

        // Keeps the period panel in step with the "keep for" radio button whenever the selection
        // changes.
        this.afterDeleteKeepItems.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                backupPeriodPanel.setComponentState(!afterDeleteKeepItems.isSelected());
            }
        });

        // The values are filled in only after every component exists, because the setter uses all
        // of them.
        setSPRetentionPaneValues();

            }

    /*************************************************************
     * AgentSettingsPane : this will populate the values to the UI fields
     */
    public void setSPRetentionPaneValues() {
        // This default period is set first and is kept unless an existing subclient stores a
        // positive value.
        Period period = Period.getPeriod(730);
        this.backupPeriodPanel.setData(period);
        if (this.fileVersionPanel != null) {
            this.fileVersionPanel.setValues();
        }

        // A new subclient always starts with "keep for" selected and both checkboxes left as they
        // are.
        if (isNewSubClient()) {
            this.afterDeleteKeepItems.setSelected(true);
            } else {
            if (subClientNode.getExtendStoragePolicyRetention() == 1) {
                this.extendStoragePolicyRetentionChk.setSelected(true);
            }
            if (subClientNode.getSourceDiskRetainItem() == 1) {
                this.backupRetentionCb.setSelected(true);
            }
            // A stored value of -1 means keep indefinitely. A value of 0 selects "keep for" but
            // keeps the default period.
            if (subClientNode.getPastExpiryDays() == -1) {
                this.keepitemsInde.setSelected(true);
            } else {
                this.afterDeleteKeepItems.setSelected(true);
                if (subClientNode.getPastExpiryDays() > 0) {
                    this.backupPeriodPanel.setData(Period.getPeriod(subClientNode.getPastExpiryDays()));
                }
            }
        }
        // Must run after the selections above, because it reads the checkboxes and radio buttons
        // to decide each panel's state.
        setComponentStateFromParent();
    }

    /***************************************************************
     * Sets the Availability of Component Depending on the Parent Selection/Value.
     ***************************************************************/

    public void setComponentStateFromParent() {

        // Both the extend checkbox and the backup retention checkbox must be selected before the
        // radio choices affect the period panels. Otherwise the period panels get state true.
        boolean flagParentSelected = (backupRetentionCb.isSelected() && extendStoragePolicyRetentionChk.isSelected()) ? true : false;

        if (fileVersionPanel != null) {
            if (flagParentSelected == false) {
                fileVersionPanel.fileVersionsPeriodPanel.setComponentState(true);
            } else {
                fileVersionPanel.fileVersionsPeriodPanel.setComponentState(!this.fileVersionPanel.keepOlderVersionsRb.isSelected());
            }
        }

        if (backupPeriodPanel != null) {

            if (flagParentSelected == false) {
                this.backupPeriodPanel.setComponentState(true);
            } else {
                this.backupPeriodPanel.setComponentState(!this.afterDeleteKeepItems.isSelected());
            }
        }
    }

    
    private final JSLabel       svuLb               = new JSLabel(CommonStringBank.SVU7.getI18n());

	private final JTextField    svuTf               = new JTextField();

    
/**
 * Rows are added in order, so the order of the calls below is the on-screen order of the General
 * tab; the tab is registered at the very end.
 */
public void setGenaralPane(String backupSetLabel) {
        Border border;
        JLabel nodeProp;
        JLabel label;
    
        JPanel generalPane = new JPanel(new GridBagLayout());

        JComponent backupSetName = null;

        Utils.addRow(generalPane, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                     new JSLabel(subClientNode.getEntity().getClientDisplayName()));

        if(RuntimeContext.showBilling())
            Utils.addRow(generalPane, new JSLabel(CommonStringBank.Billing_Department.getI18n 
                                                  ()), 
                         new JSLabel(subClientNode.getDepartmentString()));

        Utils.addRow(generalPane, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                     new JSLabel(subClientNode.getAppTypeName()));

        // The backup set row is skipped for TimeFinder, SDM-like agents and app ids 48 and 128,
        // even though backupSetLabel is passed in.
        if(!(isTimeFinder()) && !(GUIMessage.isSDMLikeIDA(subClientNode.getAppId())) &&
           !(subClientNode.getAppId() == 48) &&
           !(subClientNode.getAppId() == 128)) {
            Utils.addRow(generalPane, new JSLabel(StringBank.BACKUP_SET2.getI18n()),
                         new JSLabel(backupSetLabel));
        }

        //Add property fields

        Utils.addRow(generalPane, label = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n()), subClientNameTF, true);

        // OnePass appears only for file system agents on 9.0+ clients with a Rules tab, and not
        // for DDB, on-demand or non-reference-copy RCSC subclients.
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) &&
           ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())
           && isRulesTabSupported(subClientNode) && !isDDBSubclient() && !isOnDemand() && !isNonRefCopyClientRCSC()) {
            
            enableOnepassCB = new JCheckBox(CommonStringBank.Enable_Onepass.getI18n());
            LayoutUtils.addRow(generalPane,enableOnepassCB);
            enableOnepassCB.setSelected(subClientNode.isTurboSubClient());
            enableOnepassCB.addActionListener(this);
            // When extended flag bit 0x200000 is set, OnePass is forced on and locked, overriding
            // the node's turbo setting read just above.
            if ((subClientNode.getSubClientExtendedPropertyFlag() & 0x200000L) != 0)
            {
                enableOnepassCB.setEnabled(false);
                enableOnepassCB.setSelected(true);
            }
        }

	// On-demand is read from the parent backup set; a non-BackupSetNode or null parent leaves it
	// false.
	boolean isOnDemand = false;
	TreeNode parent1 = subClientNode.getParent();
	if (parent1 != null && parent1 instanceof BackupSetNode) {
	    isOnDemand = ((BackupSetNode)parent1).isOnDemand();
	}

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(15,15,0,10);
        nodeProp = new JSLabel(getDatareaderLabel());
        // Timer is disabled after the value is set, so the initial load does not count as an edit.
        txtNumberOfDataStreams.setInt(subClientNode.getNumberOfDataStreams());
        txtNumberOfDataStreams.disableTimer();
        txtNumberOfDataStreams.setColumns(3);

		// The stream warning is not attached for virtual server agents.
		if (!GUIMessage.isVirtualServerIDA(getAppTypeId())) {
			txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent documentEvent)
				{
					checkValue(documentEvent);
				}

				private void checkValue(final DocumentEvent documentEvent)
				{
					// Fires only when the value moves from 10 or less to exactly 11, for example
					// 10 to 11, so the warning shows once per crossing, not for every higher
					// value.
					if (documentEvent.getDocument() instanceof NumericDocument &&
							((NumericDocument) documentEvent.getDocument()).getLastKnownValidValue() <= 10 &&
							txtNumberOfDataStreams.getInt() == 11)
					{
						// The warning runs on a separate thread after a one second pause, so the
						// document event finishes before the message box appears; an interrupted
						// sleep still shows it.
						final Thread thread = new Thread()
						{
							public void run()
							{
								try
								{
									Thread.sleep(1000);
								}
								catch (Exception e)
								{
									;
								}
								Utilities.showWarningMessage(txtNumberOfDataStreams, CommonStringBank.dialog_SubClientPropertyDialog_key182.getI18n());
							}
						};
						thread.start();
					}

				}

				// Deletions never warn; a change made by deleting back to 11 is not reported.
				public void removeUpdate(DocumentEvent documentEvent)
				{
				}

				public void changedUpdate(DocumentEvent documentEvent)
				{
					checkValue(documentEvent);
				}
			});
		}
        // This whole block needs a Fidelity licence, a backup set that is not on-demand and a 5.9+
        // client; otherwise the DDB, reference copy, direct DB access and SQL client controls are
        // never added.
        if (LicenseType.instance(getContext()).isFidelityLicensed() && !isOnDemand &&
			ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId()))
        {
	    isDDBCb.addActionListener(new ActionListener() {
            		public void actionPerformed(ActionEvent e) {
	    		    ddbEnabledActions();
		    }});

	    isRefCopyCb.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
	    		    refCopyEnableAction();
		    }});
            // The cast assumes the parent is a BackupSetNode; the DDB option applies only to a new
            // or DDB-enabled media agent subclient in the default backup set that has no DDB
            // subclient yet.
            if ((isMediaAgentType() && is90OrRecent()) && (subClientNode.getId() == -1 || subClientNode.isEnableDdbBackup()) && !parentHasDDBSubclient()
							&& ((BackupSetNode)(subClientNode.getParent())).isDefault())
            {
                // On 10.0+ clients the DDB state is shown as a note rather than a checkbox, and
                // only when it is already enabled.
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
                {
                    if (subClientNode.isEnableDdbBackup())
                        generalPane.add(new JSLabel(WfsStringBank.Note7_This_is_a_DDB_subclient6.getI18n()), gbc);
                }
                else
                    generalPane.add(isDDBCb, gbc);
            }
            // Zero means the grandparent is not an XPBApplicationNode; the checks below treat only
            // 21 as a distinct SharePoint version.
            int sharepointApplicationType = 0;
            if(subClientNode.getParent().getParent() instanceof XPBApplicationNode ) {
                XPBApplicationNode appNode = (XPBApplicationNode) subClientNode.getParent().getParent();
                sharepointApplicationType = appNode.getSharepointVersion();
            }
			if (ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId()).isClientMarkedPsuedoRac()) {
           }

            if ((GUIMessage.isFileSystemIDA(getAppTypeId()) || GUIMessage.isSharePointDoc(getAppTypeId())) && subClientNode.isRefCopyBackup()) {
                gbc.gridwidth =  GridBagConstraints.REMAINDER;
			    gbc.weightx = 1.0;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(15,15,0,20);
			    generalPane.add(new JSLabel(WfsStringBank.Note7_This_is_a_smart_copy_subclient6.getI18n()), gbc);
            }
         if ((ClientsUtil.getInstance(getContext()).isLessThan100Client(subClientNode.getClientId())
                && GUIMessage.isSharePointDoc(subClientNode.getAppId()) && subClientNode.getAppId()!=89)  ||
               (is11orMoreSharepointDoc && sharepointApplicationType != 21 && isDirectDipSelected)
              ) {
 				// Property flag bit 0x2000000000 holds the direct database access setting.
 				useDirectDbAccessCh.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x2000000000L) > 0);
                 GridBagConstraints constraints = new GridBagConstraints();
                 constraints.gridwidth = GridBagConstraints.REMAINDER;
			     constraints.weightx = 1.0;
                 constraints.anchor = GridBagConstraints.WEST;
                 constraints.fill = GridBagConstraints.NONE;
                 constraints.insets = new Insets(15,15,0,20);
                generalPane.add(useDirectDbAccessCh, constraints);
			}
            //For SPS Farm backup support sqlClient selection
            if (is11orMoreSharepointDoc && sharepointApplicationType != 21 && isDirectDipSelected) {
                SelfAppIdItem[] agentArray  = DataService.getInstance(getContext()).getDataService().getClients(81);
                Vector agentObjectVector = new Vector(agentArray.length);
                agentObjectVector.add(new ClientNode(getContext(), "", 0)); // Empty Header
                for (SelfAppIdItem agentId : agentArray) {
                    ClientNode agentObject = (ClientNode) ClientsNode.instance(getContext()).getClientForId(agentId.getClientId());
                    // Client ids with no tree node are dropped instead of adding a null entry.
                    if (agentObject != null) {
                        agentObjectVector.addElement(agentObject);
                    }
                }

                m_sqlClientList.setModel(new SortedComboBoxModel(agentObjectVector));
                // The prototype value fixes the combo width so long client names do not resize the
                // row.
                m_sqlClientList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

                IdNameItem sqlClient = subClientNode.getSqlServerClient();
                if(sqlClient != null) {
                    int clientId = sqlClient.getId();
                    // Client id 0 means no SQL client is stored, so the blank entry stays
                    // selected.
                    if(clientId != 0) {
                        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId(clientId);
                        //set the selected client for the sqlClientList CombBox
                        m_sqlClientList.setSelectedItem(clientNode);
                    }
                }
                // The SQL client list is enabled only while direct database access is checked at
                // load time.
                if(useDirectDbAccessCh !=null){
                    final boolean enabled = useDirectDbAccessCh.isSelected();
                    if(enabled){
                        m_sqlClientList.setEnabled(true);
                    }else{
                        m_sqlClientList.setEnabled(false);
                    }
                }
                Utils.addRow(generalPane, new JComponent[]{new JSLabel(IdaStringBank.Sql_Server_Client.getI18n()), m_sqlClientList},
                             15, false, 0);
            }
        }

		// Archive for site collections also needs the console setting
		// bEnableArchiveAndDeleteSiteCollection, which defaults to false; extended flag bit
		// 0x2000000 holds its value.
		if (is11orMoreSharepointSiteCollec && !isDefault()
			&& ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableArchiveAndDeleteSiteCollection", false))) {
			archiveSiteCollecCh.setSelected((subClientNode.getSubClientExtendedPropertyFlag() & 0x2000000L) > 0);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			constraints.weightx = 1.0;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.NONE;
			constraints.insets = new Insets(15, 15, 0, 20);
			generalPane.add(archiveSiteCollecCh, constraints);
		}

        // Before 7.0 clients, snap is offered for any file system agent; from 7.0 it depends on
        // QSnap support. Either way it is off when the subclient is tied to an FLR replication
        // set.
        boolean addSnap = !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                subClientNode.getClientId()) ? GUIMessage.isFileSystemIDA(getAppTypeId()) && !isAssociatedWithFlrRepSet() : GUIMessage.isQsnapSupported(getAppTypeId()) && !isAssociatedWithFlrRepSet();
        // Unix file systems get no snap option on pre-7.0 clients or for DDB subclients, whatever
        // was decided above.
        if (GUIMessage.isUnixFileSystem(getAppTypeId())
                && (!ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                subClientNode.getClientId())
                || isDDBSubclient())) {
            addSnap = false;
        }
        if (addSnap) {
            Utils.addRow(generalPane, useQsnapCb, new JPanel());
            setQsnapOptionState();
        }

        // One listener watches both VSS and QSnap, so a change to either updates the shared snap
        // state.
        SnapStateItemListener snapStateListener = new SnapStateItemListener();
        useVssCb.addItemListener(snapStateListener);
        useQsnapCb.addItemListener(snapStateListener);

	    // The snapshot volume unit row is read-only and only shown when an id above zero exists.
	    if (getSnapshotVolumeUnitId() > 0) {
            Utils.addRow(generalPane, svuLb, svuTf, true);
        	svuTf.setEditable(false);
        }

        // The mnemonic is set only for non-default subclients, whose name can be edited.
        if(!subClientNode.isDefault())
        {
            label.setDisplayedMnemonic('S');
            label.setLabelFor(subClientNameTF);
        }

        if(isOnDemand)
        {
            if(subClientNode.isDefault())
	        {
                label =  new JSLabel(CommonStringBank.Set_index_cycle_to_every.getI18n());
	            Utils.addRow(generalPane, label, createNewIndex);
	        }
            Utils.addRow(generalPane, onDemandWarningLabel);
        }

        useMultipleStreamsCB = new JCheckBox(CommonStringBank.dialog_TTSubClientPropertyDialog_key9.getI18n());
        // Property flag bit 0x80000 holds the multiple streams setting; it is read even when the
        // checkbox is never placed.
        useMultipleStreamsCB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x80000L) != 0);
        if (LicenseType.instance(getContext()).isFidelityLicensed() && !isOnDemand &&
			ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId()) && isShowDataReaderFields())
        {

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.WEST;
            constraints.insets = new Insets(15,15,0,10);

            // Do not show this for Unix Image Level Like IDA
            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            advanceOptionsPanel.add(nodeProp, constraints);
            }

        	    constraints = new GridBagConstraints();
	            constraints.gridwidth =  GridBagConstraints.REMAINDER;
        	    constraints.weightx = 1.0;
	            constraints.anchor = GridBagConstraints.WEST;
        	    constraints.fill = GridBagConstraints.NONE;
	            constraints.insets = new Insets(15,15,0,20);

            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            advanceOptionsPanel.add(txtNumberOfDataStreams, constraints);
            }

        		if (GUIMessage.isNetwareFileSystem(subClientNode.getAppId())) {
        			useMultipleStreamsCB.setText(CommonStringBank.dialog_SubClientPropertyDialog_key198.getI18n());
        	    }

            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            Utils.addRow(advanceOptionsPanel,
                        	 new JComponent[] {useMultipleStreamsCB},
	                         20);
	}

            if ((GUIMessage.isNetwareFileSystem(subClientNode.getAppId()) &&
			 !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId()))
                || GUIMessage.isLinuxOESFileSystem(subClientNode.getAppId())
                  || (getAppTypeId() == 106) )
        {
			// Removed after adding for old Netware, Linux OES and app id 106, so these agents show
			// the stream count without the multiple streams option.
			advanceOptionsPanel.remove(useMultipleStreamsCB);
        }
	}

	if (isISeriesClient)
	{
	    iSeriesAdvanceOptionPanel = new ISeriesAdvanceOptionPanel();
	    iSeriesAdvanceOptionPanel.setComboState(subClientNode.getBackupSaveFileData(),
						    subClientNode.getBackupSpooledFileData(),
						    subClientNode.getBackupQueueData(),
						    subClientNode.getBackupPrivateAuthority());
	    iSeriesAdvanceOptionPanel.setTargetReleaseForBackupData(subClientNode.getTargetReleaseForBackupData());
	    Utils.addRow(advanceOptionsPanel, new JComponent[] {iSeriesAdvanceOptionPanel} , 10);
	}

        // The null check keeps a checkbox already made elsewhere; property flag bit 0x8000000000
        // (549755813888) holds Preserve Folder Sizes.
        if(!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) && preserveFolderSizesCb == null &&
		ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
        {
            //Show if client is 10.0 or above

            preserveFolderSizesCb = new JCheckBox(CommonStringBank.Preserve_Folder_Sizes_In_Index.getI18n(),
                                                  (subClientNode.getSubClientPropertiesFlags() & 0x8000000000L) ==
                                                  549755813888L);
        }

        // Show a note if this is the default subclient
        if (subClientNode.isDefault())
        {
            Utils.addRow(generalPane, null,
                         new JSLabel(CommonStringBank.Note7_This_is_a_default_subclient6.getI18n()));

        }
	    // Assumes the application node's parent is a ClientNode; it decides whether the CXBF
	    // choice appears for non-Windows image-level agents.
	    ClientNode parent =  (ClientNode) (ClientNode) subClientNode.getApplicationNode().getParent();
	    int agentTypeId = subClientNode.getEntity().getApplicationId();
	    // Added check to show cxbf option
	    if (GUIMessage.isImageLevelLikeIDA(agentTypeId) && !parent.isWindowsOS() )
	    {
		JPanel associatedPanel = new JPanel(new GridBagLayout());
		border = BorderFactory.createTitledBorder(CommonStringBank.incrementalSupportUsing.getI18n());
		associatedPanel.setBorder(border);

		ButtonGroup group = new ButtonGroup();
                cxbfRb = new JRadioButton(CommonStringBank.CXBF.getI18n());
				checksumRb = new JRadioButton(CommonStringBank.checkSum.getI18n());

                group.add(cxbfRb);
                group.add(checksumRb);

				// On 9.0+ Unix image-level clients the stream controls are nested under the CXBF
				// radio button, so they apply only to CXBF.
				if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) || !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()))
				{
					Utils.addRow(associatedPanel, cxbfRb);
				}
				else {
					JPanel cxbfOptions = new TogglePanel(cxbfRb);
					LayoutUtils.addRow(cxbfOptions, nodeProp, txtNumberOfDataStreams);
					LayoutUtils.addRow(cxbfOptions, useMultipleStreamsCB);
					Utils.addRow(associatedPanel, cxbfOptions);
				}
				Utils.addRow(associatedPanel, checksumRb);
				// Before 9.0 only CXBF is allowed and checksum is disabled.
				if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(parent.getId())) {
				// Flag bit 17592186044416 selects checksum unless the client is a CXBF Unix
				// client; a new subclient (id -1) defaults to CXBF.
				if (!parent.isCXBFUnixClient() && Utilities.isFlagSet(subClientNode.getSubClientPropertiesFlags(), 17592186044416L))
					checksumRb.setSelected(true);
				else if (subClientNode.getEntity().getSubclientId() == -1) {
						cxbfRb.setSelected(true);

				} else {
					if (subClientNode.isIncrementalSupport()) {
						cxbfRb.setSelected(false);
						checksumRb.setSelected(true);
					} else {
						cxbfRb.setSelected(true);
						checksumRb.setSelected(false);
					}
				}
			} else {
				checksumRb.setEnabled(false);
				cxbfRb.setSelected(true);
			}
			Utils.addRow(generalPane, associatedPanel);
		}

		if (isUseDirectAccessForSelectedEntitiesApplicable()) {
			// Property flag bit 0x4000000000000000 holds direct access for selected entities.
			useDirectAccessCb = new JCheckBox(CommonStringBank.USE_DIRECT_ACCESS_FOR_SELECTED_ENTITIES.getI18n(),
					(subClientNode.getSubClientPropertiesFlags() & 0x4000000000000000L) == 4611686018427387904L);
			GridBagConstraints directAccessConstraints = new GridBagConstraints();
			directAccessConstraints.gridwidth =  GridBagConstraints.REMAINDER;
			directAccessConstraints.weightx = 1.0;
			directAccessConstraints.anchor = GridBagConstraints.WEST;
			directAccessConstraints.fill = GridBagConstraints.NONE;
			directAccessConstraints.insets = new Insets(15,15,0,20);
			generalPane.add(useDirectAccessCb, directAccessConstraints);
		}
		/*
			Add Unix Mtime or Ctime option at sub-client level
		*/
		if (subClientNode.isUnixMtimeOrCtimeApplicable())
			addUnixTimeOptions(generalPane);

        if (isClientNonNdmpFiler() || (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))) {
            parentNode = subClientNode.getParent();
            // The instanceof test already rejects null, so the null check after it adds nothing.
            if (parentNode instanceof  BackupSetNode && parentNode != null ) {
                if (((BackupSetNode) parentNode).isNasTurboBackupset()) {
                    boolean isItNonNdmpFiler = false;
                    // Check for primary client; if set, then do not allow to configure
                    CommNetTreeNode parentNode = subClientNode.getApplicationNode();
                    if (parentNode instanceof  ApplicationNode) {
                        IDAInfo idaInfo =  ((ApplicationNode)parentNode).getIdaInfo();
                        if (idaInfo != null) {
                            ClientEntity clientEntity = idaInfo.getTurboNasProperties().getPrimaryClient();
                            if (clientEntity != null) {
                                int primaryClientId = clientEntity.getClientId();
                                if (primaryClientId != 0) {
                                    isItNonNdmpFiler = true;
                                }
                            }
                        }
                    }
                    if (!isItNonNdmpFiler || isClientNonNdmpFiler()) {
                        populateNasProxyAgent();
                        setNasProxyAgent(subClientNode.getNasProxyAgentIdName()); 
                        Utils.addRow(generalPane, new JSLabel(NasStringBank.Archiver_Proxy_Agents.getI18n()), nasAgentsproxyCombo, false);
                        // Fixed 155 by 25 size on all three bounds keeps the combo from stretching
                        // in the grid.
                        Dimension nasAgentsproxyComboDim = new Dimension(155, 25);
                        nasAgentsproxyCombo.setPreferredSize(nasAgentsproxyComboDim);
                        nasAgentsproxyCombo.setMinimumSize(nasAgentsproxyComboDim);
                        nasAgentsproxyCombo.setMaximumSize(nasAgentsproxyComboDim);        
                    } else { // hide the option
                       nasAgentsproxyCombo.setVisible(false); 
                    }
                }
             }
        }

		// Options in the Advanced tab of the subclient

		if (ClientsUtil.getInstance(getContext())	.is10OrMoreRecentClient(subClientNode.getClientId())) {
			if (isFSadvancedOptionInstalledOnFileSystemAgent() && getAppTypeId() != 106
					&& getAppTypeId() != 78
					&& getAppTypeId() != 82
					&& getAppTypeId() != 35) {


				// Made only once, so a second call keeps the user's current choice; its starting
				// state is the SRM DC flag being above zero.
				if (discoverMachineInformation == null) {
					discoverMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n(), subClientNode.getSRMDCFlag() > 0);
				}
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{discoverMachineInformation},
						20);
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{new JLabel(CommonStringBank.collect_Storage_Info_note.getI18n())},
						40, 2);
			}
			// Access control option
			if (aclCB == null) {
				aclCB = new JCheckBox(CommonStringBank.access_control.getI18n());
			}
			// Access control is always read from the node, but the checkbox is shown only for Mac
			// file system (63) or SharePoint document agents.
			aclCB.setSelected(subClientNode.isEnableAccessControl());
			if ((ClientsUtil.getInstance(this.getContext()).isMacClient(this.subClientNode.getClientId())
					&& 63 == getAppTypeId())
					|| GUIMessage.isSharePointDoc(subClientNode.getAppId())) {
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{aclCB}, 20);
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{new JLabel(CommonStringBank.access_control_note.getI18n())}, 40, 2);
			}
		}

        if ((ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
                && 74 != getAppTypeId()
                && 63 != getAppTypeId()
                && 18 != getAppTypeId()
                && 17 != getAppTypeId()
                && !GUIMessage.isLinuxOESFileSystem(getAppTypeId())
                && GUIMessage.isFileSystemIDA(getAppTypeId()) && isFSadvancedOptionInstalledOnFileSystemAgent()
				&& !subClientNode.isTurboSubClient())) 
				{
            // add use BLI button
            useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n() + " *");
            TogglePanel blockLevelPanel = new TogglePanel(useBlockLevelBackupCB);
            LayoutUtils.addRow(blockLevelPanel, enableMetaDataCollectionCB);
            LayoutUtils.addRow(advanceOptionsPanel, blockLevelPanel);
            enableMetaDataCollectionCB.addActionListener(this);
            useBlockLevelBackupCB.addActionListener(this);
			useBlockLevelBackupCB.setSelected(subClientNode.isUseBlockLevelBackups());			
			enableMetaDataCollectionCB.setSelected(subClientNode.isEnableMetaDataCollection());			
        }

		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
			&& GUIMessage.isUnixFileSystem(getAppTypeId()) && !GUIMessage.isOpenVMS(getAppTypeId()) && isFSadvancedOptionInstalledOnFileSystemAgent())  {
			// add Job Option button
			LayoutUtils.addRow(advanceOptionsPanel, getJobOptionsPanel(), true);
			// When block-level backup is on without metadata collection, the job options are
			// greyed out.
			if (useBlockLevelBackupCB.isSelected() && !enableMetaDataCollectionCB.isSelected()) {
			if (jobOptionsPanel != null)
				Utilities.disableComponent(jobOptionsPanel, true);
			}
		}
		// Vendor is read only when app id is 106, and vsInstanceInfo must be set in that case.
		if (((subClientNode.getAppId() == 106
					&& vsInstanceInfo.getVendor() == VSVendor.VMW && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) ||
						subClientNode.getAppId() == 69 ||
				subClientNode.getAppId() == 78)) {
		}
		else {
			// App ids 69, 78 and 41 fill the panel remainder after the SLA row instead of here, so
			// the SLA row lands above the filler.
			if (subClientNode.getAppId() != 69 &&
					subClientNode.getAppId() != 78 &&
					subClientNode.getAppId() != 41) {
				LayoutUtils.fillRemaining(advanceOptionsPanel);
		    }
		}


// Put description here and set its alignment left top
// set its weight
        LayoutUtils.addRow(generalPane, descriptionPanel, true, true);
        // The description panel is added twice in a row.
        LayoutUtils.addRow(generalPane, descriptionPanel, true, true);
		
		// On 9.0+ Windows file system clients with the archiver driver, VSS is forced on
		// regardless of stored state.
		if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && isDriverForArchiverPresent() && (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())) ) {
			useVssCb.setSelected(true);
		}
		// Block-level backup runs after the VSS default so its VSS and QSnap settings win.
		if(subClientNode.isUseBlockLevelBackups()) {
			 setVssAndQsnapOptionsForBlockLevelBackup(true);
		}
		// SLA exclusion is hidden for app id 106 and for app id 78 on SharePoint Office 365; its
		// indent is 20 for ids 69, 78 and 41, otherwise 10.
		if ((subClientNode.getAppId() != 106) &&
				(subClientNode.getAppId() != 78 ||
						!RestoreTaskUtil.isSharePointOffice365(subClientNode.getEntity(), getContext()))) {
			excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
			excludeSLA.setSelected(subClientNode.getExcludeFromSLA());
			Utils.addRow(advanceOptionsPanel, new JComponent[]{excludeSLA},
					(subClientNode.getAppId() != 69 &&
							subClientNode.getAppId() != 78 &&
							subClientNode.getAppId() != 41) ? 10 : 20);
		}

		if (subClientNode.getAppId() == 69 ||
				subClientNode.getAppId() == 78 ||
				subClientNode.getAppId() == 41) {
			LayoutUtils.fillRemaining(advanceOptionsPanel);
		}

        JPanel generalPanel = null;
        // Site collection backup sets on 10.0 label the tab differently; generalPanel is never
        // used.
        if (is100SharepointSiteCollecBackupset()) {
            tabbedPane.add(StringBank.SITECOLLECTION_GENERAL, generalPane);
        } else {
        tabbedPane.add(StringBank.GENERAL, generalPane);
		}
    }

  public JPanel getBackupStreamsPanel() {
    JPanel pnl = new JPanel(new GridBagLayout());
    txtNumberOfDataStreams.setMinValue(1);
    txtNumberOfDataStreams.setInt(subClientNode.getNumberOfDataStreams());
    Utils.addRow(pnl, m_SPDDStreamsLabel, txtNumberOfDataStreams);
    txtNumberOfDataStreams.setColumns(3);
    Utils.fillRemaining(pnl);
    return pnl;
  }

  /**
   * The label and field are shown and hidden together, so neither is left visible without the
   * other.
   */
  public void enableOrDisableDataStream(boolean isEnableDisable) {
    m_SPDDStreamsLabel.setVisible(isEnableDisable);
    txtNumberOfDataStreams.setVisible(isEnableDisable);
  }

  /**
   * This also caches the parent in parentNode. The instanceof test already excludes null.
   */
  public boolean isNasTurboBackupset() {
    boolean isNasTurbo = false;
    parentNode = subClientNode.getParent();
    if (parentNode instanceof BackupSetNode) {
      if (parentNode != null) {
        if (((BackupSetNode) parentNode).isNasTurboBackupset()) {
          isNasTurbo = true;
        }
      }
    }
    return isNasTurbo;
  }

  public boolean isDefaultBackupSet() {
    boolean isDefaultBackupset = false;
    parentNode = subClientNode.getParent();
    if (parentNode instanceof BackupSetNode) {
      if (((BackupSetNode) parentNode).isDefault()) {
        isDefaultBackupset = true;
      }
    }
    return isDefaultBackupset;
  }

  /**
   * Rebuilds the proxy list. A blank entry with id 0 always comes first, so "no proxy" can be
   * chosen. A client is added only if its OS matches the agent's family (Windows for a W2K file
   * system, Unix for a Unix agent) and it passes is10OrMoreRecentClient. Clients not found in
   * ClientsNode are skipped.
   */
  public void populateNasProxyAgent() {
    nasAgentsproxyComboCM.removeAllElements();
    IdNameItem item = null;
    nasAgentsproxyComboCM.removeAllElements();
    item = new IdNameItem(0, "");
    nasAgentsproxyComboCM.addElement(item);
    Vector vector = GetRestoreClients.instance(getContext()).getRestoreClients(
        0, 33, "");
    IdIdNameItem idItem = null;
    for (int i = 0; i < vector.size(); i++) {
      ClientNode clientNode = null;
      idItem = (IdIdNameItem) vector.elementAt(i);
      int clientId = idItem.getSecondId();
      clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
      if (clientNode != null) {
        if (GUIMessage.isW2KFileSystemAppType(getAppTypeId())
            && GUIMessage.isWindowsOS(clientNode.getOSType())
            && ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId)) {
          nasAgentsproxyComboCM
              .addElement(new IdNameItem(clientId,
                  ((IdIdNameItem) vector.elementAt(i)).getName()));
        } else if (GUIMessage.isUnixAppType(getAppTypeId())
            && GUIMessage.isUnixOS(clientNode.getOSType())
            && ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId)) {
          nasAgentsproxyComboCM
              .addElement(new IdNameItem(clientId,
                  ((IdIdNameItem) vector.elementAt(i)).getName()));

        }
      }
    }
  }

  public boolean isNasFC() {
    ClientNode clientNode = subClientNode.getClientNode();
    if (clientNode != null) {
      Client client = clientNode.getClient();
      if (client != null && client.getOsType() == 16) {
        return true;
      }
    }
    return false;
  }

  /**
   * Selects the entry whose id matches. If several entries match, the last match stays selected; a
   * null item leaves the selection unchanged.
   */
  public void setNasProxyAgent(IdNameItem serverItem) {
    IdNameItem selectedItem = null;
    if (serverItem != null) {
      for (int i = 0; i < nasAgentsproxyComboCM.getSize(); i++) {
        selectedItem = (IdNameItem) nasAgentsproxyComboCM.getElementAt(i);
        if ((selectedItem != null) && (selectedItem.getId() == serverItem.getId())) {
          nasAgentsproxyComboCM.setSelectedItem(selectedItem);
        }
      }
    }
  }


  /**
   * Asks the server for the UNC-to-volume path map of this subclient, using subclient id 0 when
   * there is no node. If the request fails or the reply has another type, an empty list is
   * returned after any error is shown.
   */
  public List sendRequestForShowVolumes() {

    GenericEntity entity = new GenericEntity();
    entity.setCommCellId(getContext().getCommCellId());
    entity.setSubclientId((subClientNode != null) ? subClientNode.getEntity().getSubclientId() : 0);
    List uncVolList = new ArrayList();
    GlobalFilerUncVolPathMapReq req = new GlobalFilerUncVolPathMapReq();
    req.setEntity(entity);
    Object obj = null;
    try {
      obj = XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException exception) {
      Utilities.showErrorMessage(exception.getMessage());
    }
    if (obj instanceof GlobalFilerUncVolPathMapResp) {
      for (int i = 0; i < ((GlobalFilerUncVolPathMapResp) obj).getUncVolPaths().size(); i++) {
        uncVolList.add(((GlobalFilerUncVolPathMapResp) obj).getUncVolPaths().get(i));
      }
    }
    return uncVolList;
  }

  /**
   * add existing filers to filers
   */
  public void sendRequestForExistingFilers() {
    IdNameItem createNewFiler = new IdNameItem(0, "");
    GlobalFilerListReq req = new GlobalFilerListReq();
    Object obj = null;
    try {
      obj = XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException exception) {
      Utilities.showErrorMessage(exception.getMessage());
    }
    if (obj instanceof GlobalFilerListResp) {
      for (int i = 0; i < ((GlobalFilerListResp) obj).getFilers().size(); i++) {
        Long filerID = ((GlobalFilerListItem) ((GlobalFilerListResp) obj)
            .getFilers().get(i)).getId();
        String filerName = ((GlobalFilerListItem) ((GlobalFilerListResp) obj)
            .getFilers().get(i)).getFilerName();
        IdNameItem existingFilerItem = new IdNameItem(filerID.intValue(), filerName);
        filers.addElement(existingFilerItem);
      }
    }
  }

  protected boolean isMediaAgentType() {
    return ClientsUtil.getInstance(getContext()).isMediaAgent(this.subClientNode.getClientId()) && GUIMessage.isFileSystemIDA(getAppTypeId());
  }

  protected boolean is90OrRecent() {
    return ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(this.subClientNode.getClientId());
  }

  public boolean isDriverForArchiverPresent() {
    boolean isDriverPresent = false;

    ClientNode client = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());

    // With no cached client node there is no OS type to choose the install request from, so the
    // method returns false without asking the server.
    if (client == null) {
      return isDriverPresent;
    }
    try {

      InstallPackageListReq installPackageListReq = new InstallPackageListReq();
      installPackageListReq.setRequestForUninstall(false);
      if (client.isUnixOS()) {
        installPackageListReq.setInstallOSType(InstallOSType.UNIX);
      } else {
        installPackageListReq.setInstallOSType(InstallOSType.WINDOWS);
      }
      ClientEntity reqEntity = new ClientEntity();
      reqEntity.setClientId(subClientNode.getClientId());
      installPackageListReq.setClientEntity(reqEntity);
      installPackageListReq.setIncludePackagesOfPhysicalNodes(true);
      // This runs after the earlier setRequestForUninstall(false), so the request is always sent
      // with the uninstall flag set to true.
      installPackageListReq.setRequestForUninstall(true);

      Object obj = XMLServerObject.getInstance(getContext()).requestServer(installPackageListReq);
      if (obj != null) {
        // The cast assumes any non-null reply is an InstallPackageListResp; a reply of another
        // type throws, the catch below handles it, and the method returns false.
        InstallPackageListResp response = (InstallPackageListResp) obj;
        List packageInfoList = response.getInstallPackageInfo();
        for (int i = 0; i < packageInfoList.size(); i++) {
          // Only an installed package whose id is 551 or 1113 counts; the first match ends the
          // search, and any other package leaves the result false.
          if (((InstallPackageInfo) packageInfoList.get(i)).getIsPackageAlreadyInstalled()
              && ((((InstallPackageInfo) packageInfoList.get(i)).getPackageId() == 551)
              || (((InstallPackageInfo) packageInfoList.get(i)).getPackageId() == 1113))) {
            isDriverPresent = true;
            break;
          }
        }
      }
    } catch (Exception ex) {
      isDriverPresent = false;
      ex.printStackTrace();
    }

    return isDriverPresent;
  }

  protected void addUnixTimeOptions(JPanel filterPanel) {
  }

  protected boolean isUseDirectAccessForSelectedEntitiesApplicable() {

    return false;
  }

  public String dataReaderLabel = new String(LBL_NUM_OF_DATA_STREAMS);

  /**
   * The field keeps its earlier value when no branch matches. Snap-capable agents that are not
   * file system, image or proxy agents get the backup-copy wording instead.
   */
  protected String getDatareaderLabel() {
    if (GUIMessage.isNetwareFileSystem(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId())) {
      dataReaderLabel = LBL_NUM_OF_DATA_STREAMS;
    } else if (GUIMessage.isFileSystemIDA(getAppTypeId()) ||
        GUIMessage.isImageIDA(getAppTypeId()) ||
        GUIMessage.isProxyAppType(getAppTypeId()) ||
        getAppTypeId() == 106) {
      dataReaderLabel = LBL_NUM_OF_DATA_STREAMS;
    } else if (GUIMessage.isSnapBackupSupported(getAppTypeId())) {
      dataReaderLabel = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();
    }
    return dataReaderLabel;
  }

  /**
   * The Netware check is made before the generic file-system test, so older Netware clients are
   * hidden even when they would also pass that test.
   */
  private boolean isShowDataReaderFields() {
    boolean isEnable = false;
    if (GUIMessage.isSnapBackupSupported(getAppTypeId())) {
      isEnable = true;
    } else if (GUIMessage.isNetwareFileSystem(getAppTypeId())) {
      if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId())) {
        isEnable = true;
      }
    } else if (GUIMessage.isLinuxOESFileSystem(getAppTypeId())) {
      isEnable = false;
    } else {
      isEnable = GUIMessage.isFileSystemIDA(getAppTypeId()) || GUIMessage.isImageIDA(getAppTypeId()) || GUIMessage.isProxyAppType(getAppTypeId()) || getAppTypeId() == 106;
    }
    return isEnable;
  }

  protected Vector<IdNameItem> filers = new Vector<>();

  /**
   * The install checks make server calls, so they run off the caller's thread. The checkbox stays
   * hidden only when the client is not a Unix QSnap client and neither QSnap nor the Hotspot
   * snapshot package is installed.
   */
  private void setQsnapOptionState() {
    new Thread() {
      public void run() {
        // All three flags start as true, so if a lookup throws before its flag is set, the
        // checkbox is still shown.
        boolean isUnixQSnap = true;
        boolean isQSnapInstalled = true;
        boolean isHotspotInstalled = true;
        try {
          ClientNode clientNode = (ClientNode) subClientNode.getApplicationNode().getParent();
          int clientId = clientNode.getId();
          if (clientNode.isVirtual()) {
            // For a virtual node, install state is checked on the physical client behind it.
            clientId = clientNode.getPhysicalClientIDForVirtualNode();
          }
          isUnixQSnap = clientNode.isUnixQSnapClient();
          if (!isUnixQSnap) {
            isQSnapInstalled = GetIsApptypeInstalledOnClient.isQSnapInstalled(getContext(), clientId);
          }
          if (!isUnixQSnap && !isQSnapInstalled) {
            isHotspotInstalled = GetIsApptypeInstalledOnClient.isHotspotSnapshotOFHInstalled(getContext(), clientId);
          }
        } catch (Exception e) {
          Object col_msg[] = {e};
          Logger.instance().println(col_msg);
          e.printStackTrace();
        }
        // This setVisible call runs on the worker thread, not the Swing event thread.
        useQsnapCb.setVisible(isUnixQSnap ||
            isQSnapInstalled ||
            isHotspotInstalled);
      }
    }.start();
  }


  protected void advancedAction() {
    new Thread() {
      public void run() {
        advancedActionInNewThread();
      }
    }.start();
  }

  protected void showVolumeAction() {
    List uncVolList = new ArrayList();
    uncVolList = sendRequestForShowVolumes();
    ShowVolumesDialog showVolumesDialog = new ShowVolumesDialog(getContext(), this, uncVolList);
    showVolumesDialog.setVisible(true);
  }

  /**
   * This runs on the background thread started by advancedAction. The pipeline dialog is cached
   * and reused while the same storage policy stays selected. Choosing another policy drops the
   * cached dialog, so it is rebuilt for the new policy.
   */
  protected void advancedActionInNewThread() {
    DeviceNode snode = (DeviceNode) storagePolicyCombo.getSelectedItem();
    if (snode == null) {
      Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
      return;
    }

    setFullBusyCursor();
    // The policy node is populated before the pipeline dialog is built from it. This is the slow
    // step that the busy cursor covers.
    snode.populate();

    if (tempDev != null) {
      if (tempDev.getId() != snode.getId()) {
        pipelineConfigDialog = null;
        tempDev = snode;
      }

    } else {
      tempDev = snode;
    }

    if (pipelineConfigDialog == null) {
      pipelineConfigDialog = new PipelineConfigDialog(snode, subClientNode, this);
      // The dialog is kept on close so that it can be shown again with its earlier state.
      pipelineConfigDialog.setDisposeOnClose(false);
    }
    resetFullBusyCursor();
    pipelineConfigDialog.setVisible(true);
  }

  protected PipelineConfigDialog pipelineConfigDialog = null;

  protected DeviceNode tempDev = null; // Policy on which the last dialog was made

	protected SortedListModel originallistModel = new SortedListModel();

	protected JButton browseContentButton = new Utilities.NonDefaultButton();

	//storage device stuff
	JSLabel storagePolicyLb = new JSLabel();

	protected JButton advanceBut = new Utilities.NonDefaultButton();

	String[] windowsGlobalFiltersList = new String[0];

	String[] vmWareGlobalFiltersList = new String[0];

	String[] IBMiGlobalFiltersList = new String[0];

	String[] OpenVMSGLobalFilterList = new String[0];

	String[] unixGlobalFiltersList = new String[0];

	String[] netwareGlobalFiltersList = new String[0];

	String[] totalGroupWindowsFiltersList = new String[0];

	String[] totalGroupUnixFiltersList = new String[0];

	String[] subclientApplicableGroupWindowsFilterList = new String[0];

	String[] subclientApplicableGroupUnixFilterList = new String[0];

	protected JButton eAddButton = new Utilities.NonDefaultButton();

	protected JButton eEditButton = new Utilities.NonDefaultButton();

	protected JButton eBrowseButton = new Utilities.NonDefaultButton();

	protected JButton eDeleteButton = new Utilities.NonDefaultButton();

	protected JButton eeAddButton = new Utilities.NonDefaultButton();

	protected JButton eeEditButton = new Utilities.NonDefaultButton();

	protected JButton eeBrowseButton = new Utilities.NonDefaultButton();

	protected JButton eeDeleteButton = new Utilities.NonDefaultButton();

	public void init() {
		if (subClientNode == null) {
			return;
		}

		createNewIndex.setInt(subClientNode.getCreateIndexAfter());
		IdNameItem item = new IdNameItem(subClientNode.getClientId(), "");
		if (isTimeFinder()) {
			IdNameItem proxyHost = getProxyHost();
			if (proxyHost != null) {
				item = proxyHost;
			}
		}
		parentNode = subClientNode.getParent();
		if (parentNode instanceof BackupSetNode) {
			newspPanel.setLegalHoldFlag(((BackupSetNode) parentNode).isLegalHoldBKSet());
		}
		newspPanel.setClientIdNameItem(item);
		newspPanel.setAppTypeId(subClientNode.getAppId());

		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));

		newspPanel.setAppToDataPathsItemsFromServer(subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());

		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.enableDisableSingleInstancing(subClientNode.getAppId());

		subClientNameTF.setText(subClientNode.toString());
		// The content tree is deep-cloned so that the edits below, such as stripping a leading
		// slash or renaming the SharePoint entry, change only the dialog's copy and not the node's
		// own content.
		DefaultMutableTreeNode node = Utils.deepClone(subClientNode.getContent());
		Object[] os = { "1" };
		Logger.instance().println(os);
		// Child slots of the cloned content tree are read by fixed position: 2 holds content, 3
		// include filters, 4 exclude filters, 5 symbolic-link content and 6, when present, hidden
		// filters. Fewer than six children makes these calls throw, so the tree must keep this
		// layout.
		DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) node.getChildAt(2);
		int childCount = childAt.getChildCount();
		if (subClientNode.isDefault()) {
			// A default subclient whose only content is the bare separator has nothing the user
			// can delete, so delete and symbolic-link discovery stay disabled. A non-default
			// subclient with no content also disables edit.
			if (childCount == 1 && childAt.getChildAt(0).toString().equals(separator)) {
				deleteBtn.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false); 
			}
		} else {
			if (childCount <= 0) {
				deleteBtn.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false);
				editContentButton.setEnabled(false);
			}
		}
		Object[] os1 = { "2" };
		Logger.instance().println(os1);
		boolean is10OrMoreSharepointCLient = is10OrMoreSharepointCLient();
		for (int i = 0; i < childCount; i++) {
			Object userObject = ((DefaultMutableTreeNode) childAt.getChildAt(i)).getUserObject();
			// For app id 41 each entry is kept as it was in originallistModel, and the list shows
			// it as an ADPath split on commas after cvgx comma markers are turned back into
			// commas.
			if(subClientNode.getAppId() == 41){
				originallistModel.addElement(userObject);
				contentListModel.addElement(new ADPath(ADPath.replacecvgxCommaWithComma(userObject.toString()), ",", 1,true));
			} else {
				if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())){
					DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) childAt.getChildAt(i);
					// strip the leading slash from well-known user folders
					if(childAt1.getUserObject() instanceof StringPath){
						StringPath pathstr = (StringPath) childAt1.getUserObject();

						// substring(1) drops the first character, so a path like a slash followed
						// by the Music name becomes the bare Music name. The length check only
						// rejects blank paths; a path of one character yields an empty remainder
						// and simply does not match.
						if (pathstr.getPath().trim().length() > 0) {
							boolean toReplace =((pathstr.getPath().substring(1)).equals(StringBank.MUSIC.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.PICTURES.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.DESKTOP.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.DOCUMENTS.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.VIDEOS.getI18n()));
							if (toReplace) {
								pathstr.setString(pathstr.getPath().substring(1));
								((DefaultMutableTreeNode) childAt.getChildAt(i)).setUserObject(pathstr);
							}
						}
					}
				} else if (GUIMessage.isSharePointDoc(subClientNode.getEntity().getApplicationId())) {
					// Only the SharePoint All Folders entry is renamed to All Sites, and only when
					// both the client check and the site collection backup set check hold.
					boolean is100SharepointSiteCollecBackupset = is100SharepointSiteCollecBackupset();
					if(is10OrMoreSharepointCLient){
						// On such clients each entry may be stored as XML. The decoded path
						// replaces it only for the XPB dialog, and any other entry passes through
						// unchanged.
						userObject = fetchContentFromXMLandUpdateMap(userObject);
					}

					DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) childAt.getChildAt(i);
					if (childAt1.getUserObject() instanceof StringPath) {
						StringPath pathstr = (StringPath) childAt1.getUserObject();
						if (pathstr.toString().equals(StringBank.ALL_FOLDERS.getI18n())) {
							if (is10OrMoreSharepointCLient && is100SharepointSiteCollecBackupset){
								pathstr.setString(DialogStringBank.All_Sites.getI18n());
							}
						}
					}
				}

				contentListModel.addElement(userObject);
			}
		}

		DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) node.getChildAt(5);
		int childCount1 = childAt1.getChildCount();
		for (int i = 0; i < childCount1; i++) {
			// Entries in slot 5 are cast straight to StringPath, so anything else stored there
			// throws ClassCastException. They are flagged as symbolic links before joining the
			// same list as ordinary content.
			StringPath stp = (StringPath) ((DefaultMutableTreeNode) (DefaultMutableTreeNode) childAt1.getChildAt(i)).getUserObject();
			stp.setSymbolicLink(true);
			contentListModel.addElement(stp);
		}

		Object[] os2 = { "5" };
		Logger.instance().println(os2);
		DefaultMutableTreeNode childAt2;
		childAt2 = (DefaultMutableTreeNode) node.getChildAt(3);
		childCount = childAt2.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Include filters that match a policy filter by their string form are skipped, so only
			// filters set on the subclient itself are listed and can be edited. The policy array
			// is fetched again for every child and must not be null.
			String[] includePolicyFilters = subClientNode.getIncludePolicyFilters();
			boolean flag = false;
			for (int j = 0; j < includePolicyFilters.length; j++) {
				if (includePolicyFilters[j].equals(((DefaultMutableTreeNode) childAt2.getChildAt(i)).getUserObject().toString())) {
					flag = true;
					break;
				}
			}
			if (flag != true) { // skip filters that come from the policy
				if(is10OrMoreSharepointCLient){
					Object userObject2 = (((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt2.getChildAt(i))).getUserObject());
					userObject2 = fetchContentFromXMLandUpdateMap(userObject2);
					includeFiltersListModel.addElement(userObject2);
                } else {
                    includeFiltersListModel.addElement(((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt2.getChildAt(i))).getUserObject());
                }
			}
		}

		Object[] os3 = { "3" };
		Logger.instance().println(os3);

		int appId = subClientNode.getAppId();
		// The global filter lists stay empty arrays when the fetch fails, because the error is
		// only printed. includeOrExcludeCommCellFilters still runs afterwards with those empty
		// lists.
		if (GUIMessage.isFileSystemIDA(appId)) {
			try {
				globalFilters = GetGlobalFilters.getGlobalFilters(getContext(), subClientNode.getClientId());
				windowsGlobalFiltersList = globalFilters.getWindowsExcludeFilters();

				IBMiGlobalFiltersList = globalFilters.getIBMiExcludeFilters();
				OpenVMSGLobalFilterList = globalFilters.getOpenVMSExcludeFilters();

				unixGlobalFiltersList = globalFilters.getUnixExcludeFilters();

				//Netware Global fitlers
				netwareGlobalFiltersList = globalFilters.getNetwareExcludeFilters();

				vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();

				// The group filter lists are fetched as pairs for 33 and 29, with 0 for the total
				// set and 1 for the set that applies to the subclient.
				totalGroupWindowsFiltersList = globalFilters.getClientGroupFiltersList(33,0);
				totalGroupUnixFiltersList = globalFilters.getClientGroupFiltersList(29,0);
				subclientApplicableGroupWindowsFilterList = globalFilters.getClientGroupFiltersList(33,1);
				subclientApplicableGroupUnixFilterList = globalFilters.getClientGroupFiltersList(29,1);

			} catch (CvGuiCommError e2) {
				System.err.println("Error in getting Global Filters");
				e2.printStackTrace();
			}
			includeOrExcludeCommCellFilters();
		} else if(appId == 106){
			try {
				globalFilters = GetGlobalFilters.getGlobalFilters(getContext());
				vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();
			} catch (CvGuiCommError e2) {
				System.err.println("Error in getting Global Filters");
				e2.printStackTrace();
			}
		}

		initIncludeGlobalFiltersCb();
		DefaultMutableTreeNode childAt3 = (DefaultMutableTreeNode) node.getChildAt(4);
		childCount = childAt3.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Policy exclude filters are hidden in the same way as the include filters above,
			// matched by their string form.
			String[] excludePolicyFilters = subClientNode.getExcludePolicyFilters();
			boolean flag = false;
			for (int j = 0; j < excludePolicyFilters.length; j++) {
				if (excludePolicyFilters[j].equals(((DefaultMutableTreeNode) childAt3.getChildAt(i)).getUserObject().toString())) {
					flag = true;
					break;
				}
			}

            if (flag != true) { // skip filters that come from the policy
				if(is10OrMoreSharepointCLient){
					Object userObject2 = (((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt3.getChildAt(i))).getUserObject());
					userObject2 = fetchContentFromXMLandUpdateMap(userObject2);
					exludeFiltersListModel.addElement(userObject2);
                } else {
                    exludeFiltersListModel.addElement(((DefaultMutableTreeNode) (childAt3.getChildAt(i))).getUserObject());
                }
			}
		}

		// Slot 6 is optional. When present, its hidden filter entries are appended to the content
		// list, not to a filter list.
		if(node.getChildCount() > 6) {
			final DefaultMutableTreeNode hiddenFiltersNode = (DefaultMutableTreeNode)node.getChildAt(6);
			final int count = hiddenFiltersNode.getChildCount();
			for (int i=0; i<count; i++) {
				contentListModel.addElement(((DefaultMutableTreeNode)hiddenFiltersNode.getChildAt(i)).getUserObject());
			}
		}

		if (subClientNode.getPreIfind() != null) 
			txtPreScan.setText(subClientNode.getPreIfind());
		if (subClientNode.getPostIfind() != null) 
			txtPostScan.setText(subClientNode.getPostIfind());
		if (subClientNode.getPreBackup() != null) 
			txtPreBackup.setText(subClientNode.getPreBackup());
		Object[] os4 = { "6" };
		Logger.instance().println(os4);
		if (subClientNode.getPostBackup() != null) 
			txtPostBackup.setText(subClientNode.getPostBackup()); 
		if (subClientNode.getPreSnap() != null) 
			txtPreSnap.setText(subClientNode.getPreSnap());
		if (subClientNode.getPostSnap() != null) 
			txtPostSnap.setText(subClientNode.getPostSnap());
		if (txtlibSyncCheckPoint != null && subClientNode.getLibSyncChkPoint() != null && !subClientNode.getLibSyncChkPoint().isEmpty()) {
			txtlibSyncCheckPoint.setText(subClientNode.getLibSyncChkPoint());
		}
		// Subclient property flag bits map to controls: 0x2000 run post scan, 0x4000 run post
		// backup, 8 use VSS, 0x10000000 system state VSS, 0x400000 QSnap, 0x10000000000
		// AppleDouble, 0x8000000000000 symbolic links.
		if ((subClientNode.getSubClientPropertiesFlags() & 0x2000L) == 0x2000L) {
			runPostScan.setSelected(true);
		} else {
			runPostScan.setSelected(false);
		}
		if ((subClientNode.getSubClientPropertiesFlags() & 0x4000L) == 0x4000L) {
			runPostBackup.setSelected(true);
		} else {
			runPostBackup.setSelected(false);
		}
		// Each pre/post snap pair is exclusive. A set proxy bit selects proxy, and a clear one
		// selects source.
		preSnapOnProxyRB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x20000000000L) == 0x20000000000L);
		postSnapOnProxyRB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x40000000000L) == 0x40000000000L);
		preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
		postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());
		useVssCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 8L) == 8L);
		systemStateVSS.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x10000000L)> 0);
		useQsnapCb.setSelected(((subClientNode.getSubClientPropertiesFlags() & 0x400000L) == 0x400000L));
		// Apple Double support
		enableAppleDoubleSupportCb.setSelected(((subClientNode.getSubClientPropertiesFlags() & 0x10000000000L) == 0x10000000000L));
		symbolicLinkCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x8000000000000L) == 0x8000000000000L);          		
		if (getSnapshotVolumeUnitId() > 0) {
			VolumeUnitNode volumeUnitNode = NodeLocatorUtility.getVolumeUnitNode(getContext(),subClientNode.getClientId(),this.getSnapshotVolumeUnitId());
			if (volumeUnitNode != null) {
				svuTf.setText(volumeUnitNode.getIdNameItem().getName());
			}
		}

		// A positive id means an existing subclient, whose scan flags set the controls: 1 data
		// classification, 2 change journal, 4 scan option, 8 preserve access time, 0x10 archive
		// bit. A new subclient defaults to change journal for Windows file systems and app type 1,
		// and to the scan option for Unix.
		if (subClientNode.getId() > 0) { //Edit Subclient
			this.m_selectOptionsRB.setSelected((this.subClientNode.getSubclientScanFlags() & 4)==4);
			this.useChangeJournalRB.setSelected((this.subClientNode.getSubclientScanFlags() & 2)==2);
			this.resetFileAccessTimeCB.setSelected((this.subClientNode.getSubclientScanFlags() & 8)==8);
			this.archiveBackupBitCB.setSelected((this.subClientNode.getSubclientScanFlags() & 0x10)==0x10);
			this.useDataClassificationRB.setSelected((this.subClientNode.getSubclientScanFlags() & 1)==1);
		} else { //Create subclient
			if (GUIMessage.isW2KFileSystemAppType(getAppTypeId()) || (getAppTypeId() == 1)) {
				useChangeJournalRB.setSelected(true);
			} else if (GUIMessage.isUnixFileSystem(getAppTypeId())) {
				m_selectOptionsRB.setSelected(true);
			}
		}

		// Preserve access time and archive bit can only be edited while the m_selectOptionsRB scan
		// option is selected.
		resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
		archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());

		// Several mnemonics repeat within the dialog, such as A, B, D, R and T, so which control
		// Alt plus that key reaches depends on Swing focus order.
		this.addContentButton.setMnemonic('A');
		this.deleteBtn.setMnemonic('D');
		this.browseContentButton.setMnemonic('B');
		this.advanceBut.setMnemonic('A');
		this.eAddButton.setMnemonic('A');
		this.eEditButton.setMnemonic('I');
		this.eBrowseButton.setMnemonic('B');
		this.eDeleteButton.setMnemonic('E');
		this.eeAddButton.setMnemonic('D');
		this.eeEditButton.setMnemonic('T');
		this.eeBrowseButton.setMnemonic('R');
		this.eeDeleteButton.setMnemonic('L');
		this.preScanBrowseButton.setMnemonic('B');
		this.postScanBrowseButton.setMnemonic('R');
		this.preBackupBrowseButton.setMnemonic('O');
		this.postBackupBrowseButton.setMnemonic('W');
		this.runPostScan.setMnemonic('N');
		this.runPostBackup.setMnemonic('T');
		this.symbolicLinkCb.setMnemonic('S');
		this.enableAppleDoubleSupportCb.setMnemonic('P');
		this.storagePolicyLb.setDisplayedMnemonic('S');
		this.storagePolicyLb.setLabelFor(storagePolicyCombo);
		descriptionPanel.setDescription(subClientNode.getDescription());


		//Symbolic Link support for Unix file system idas
		if(GUIMessage.isUnixFileSystem(this.getAppTypeId())) {
			// The node's XML object is cast to DiscoverSymbolicLinkResp for Unix file systems, and
			// symbolic contents are added only when the include-links box was set from the flags
			// above.
			res = (DiscoverSymbolicLinkResp) subClientNode.getXmlObject();
			if(symbolicLinkCb.isSelected()) {
				addSymbolicContents();
			}
		}			
	}


	/**
	 * Decodes a SharePoint item from the given XML string and, for the XPB dialog,
	 * replaces it with its content path and remembers the item in the XML path map.
	 *
	 * @param userObject2 the stored content or filter entry
	 * @return the path to show, or the entry unchanged
	 */
	protected Object fetchContentFromXMLandUpdateMap(Object userObject2) {
		try{
			Object decodedXMLObj = XMLDecoder.decode(userObject2.toString());
			if (decodedXMLObj instanceof SharePointItem){
				// Only the XPB dialog swaps in the path and records the decoded item by its path
				// string. A repeated path replaces the earlier map entry.
				if(this instanceof XPBSubClientPropertyDialog){
					userObject2 = StringPath.getStringPath(this.subClientNode.getEntity().getApplicationId(),((SharePointItem) decodedXMLObj).getContentPath(), false);
					((XPBSubClientPropertyDialog)this).getXmlPaths().put(userObject2.toString(), decodedXMLObj);
				}
			}
		}
		catch(Exception e){
			Logger.instance().println(new Object[] { "Unable to parse string into XML structure SharePointItem: "+userObject2 });
			e.printStackTrace();
		}
		return userObject2;
	}

  /**
   * check if the parent backup set is a SharePoint site collection backup set
   *
   * @return
   */
  private boolean is100SharepointSiteCollecBackupset()
  {
    boolean isSiteCollection = false;
    IdNameItem clientId = subClientNode.getEntity().getClientIdNameItem();
    ClientsUtil idaUtil = ClientsUtil.getInstance(getContext());
    idaUtil.is10OrMoreRecentClient(clientId.getId());

    // Reads the backup set type only when the application is a SharePoint document type and the
    // parent node is an XPBBackupSetNode. Any other parent leaves the result false.
    if (GUIMessage.isSharePointDoc(subClientNode.getEntity().getApplicationId()) && subClientNode != null && subClientNode.getParent() instanceof XPBBackupSetNode)
    {
      isSiteCollection = ((XPBBackupSetNode) subClientNode.getParent()).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.SITE_COLLECTION;
    }

    return isSiteCollection;
  }

  /**
   * returns true if the parent backup set is a SharePoint document backup set
   */
  private boolean is100SharepointDocumentBackupset() {
    boolean isDocument = false;
    IdNameItem clientId = subClientNode.getEntity().getClientIdNameItem();
    ClientsUtil idaUtil = ClientsUtil.getInstance(getContext());
    // A DOCUMENT backup set is recognized only when the client passes the version 10 check and the
    // parent node is an XPBBackupSetNode.
    if (idaUtil.is10OrMoreRecentClient
        (clientId.getId()) && subClientNode != null && subClientNode.getParent() instanceof XPBBackupSetNode) {
      if (((XPBBackupSetNode) subClientNode.getParent()).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.DOCUMENT) {
        isDocument = true;
      }
    }
    return isDocument;
  }

  private void initIncludeGlobalFiltersCb()
  {
    // The node's global filter state is used directly as the combo index. It must be 0, 1 or 2,
    // matching OFF, ON and the cell level policy in commcellFilterValues.
    includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
    // Runs after the index is set so that the dependent controls reflect the loaded state.
    includeOrExcludeCommCellFilters();
  }

  protected NewStorageDevicePanel createStorageDevicePanel()
  {
    NewStorageDevicePanel newStrDev = new NewStorageDevicePanel(this);
    // When snap is not enabled, data replication is switched off explicitly, whatever engine
    // number the node reports.
    if(subClientNode.isSnapOptionEnabled())
    {
        // snap engine 15 uses data replication
        newStrDev.setSnapEngineDataReplication(subClientNode.getSnapEngine() == 15);
    }
    else
    {
        newStrDev.setSnapEngineDataReplication(false);
    }
    // Turbo mode is copied from the node in both branches.
    newStrDev.setTurboSubClient(subClientNode.isTurboSubClient());
    return newStrDev;
  }

  /**
   * perform subclient specific tasks when subclient is editaable/non-editable
   *
   * @param bState editable state
   */
  @Override
  protected void setEditable(boolean bState)
  {
    isEditable = bState;
    addContentButton.setEnabled(isEditable);
    deleteBtn.setEnabled(isEditable);
    editContentButton.setEnabled(isEditable);
    symbolicLinkDiscover.setEnabled(isEditable);
    browseContentButton.setEnabled(isEditable);
    // The name field's editability is changed only while the field is enabled. A disabled name
    // field keeps whatever editable state it already had.
    if (subClientNameTF.isEnabled())
    {
      subClientNameTF.setEditable(isEditable);
    }
    useVssCb.setEnabled(isEditable);
    useQsnapCb.setEnabled(isEditable);
    txtContent.setEditable(isEditable);
    // Records the state for the filter panels so it stays in step with isEditable.
    panelEditable = isEditable;
    eAddButton.setEnabled(isEditable);
    eEditButton.setEnabled(isEditable);
    eBrowseButton.setEnabled(isEditable);
    eDeleteButton.setEnabled(isEditable);
    eeAddButton.setEnabled(isEditable);
    eeEditButton.setEnabled(isEditable);
    eeBrowseButton.setEnabled(isEditable);
    eeDeleteButton.setEnabled(isEditable);
    preBackupBrowseButton.setEnabled(isEditable);
    postBackupBrowseButton.setEnabled(isEditable);
    preScanBrowseButton.setEnabled(isEditable);
    postScanBrowseButton.setEnabled(isEditable);
    useChangeJournalRB.setEnabled(isEditable);
    useDataClassificationRB.setEnabled(isEditable);
    m_selectOptionsRB.setEnabled(isEditable);

    // The parent class is called last, with the value already applied to this dialog's controls.
    super.setEditable(isEditable);
  }

  /*
   * Method to determine whether to set exceptions to filters panel visible or not
   */
  protected void setExceptionsToFiltersVisible(boolean blnVisible)
  {
    // Only visibility is toggled. The exceptions list contents are kept.
    exceptionToFiltersPanel.setVisible(blnVisible);
  }


  protected boolean removeExcludeFilters()
  {
    boolean blnListHasEntries = false;
    // Returns true only if entries were actually removed. An already empty list is left alone and
    // returns false, so callers can tell whether anything was dropped.
    if (exludeFiltersListModel.size() > 0)
    {
      blnListHasEntries = true;
      exludeFiltersListModel.clear();
    }
    return blnListHasEntries;
  }


  protected boolean removeExceptionToExcludeFilters()
  {
    boolean blnListHasEntries = false;
    // This clears the exceptions list, which is held in includeFiltersListModel. It returns true
    // only when that list had entries.
    if( includeFiltersListModel.size() > 0 )
    {
      blnListHasEntries = true;
      includeFiltersListModel.clear();
    }
    return blnListHasEntries;
  }


  /*
   * Method to validate the exclude filter paths specified for vmWare backup
   */
  protected boolean validateExcludeFiltersForVMWareVolumeLevel()
  {
    boolean isExcludePathRawDisk = true;

    // Walks the exclude filters from last to first and stops at the first StringPath whose path is
    // longer than 3 characters. For example, "C:\" (length 3) still counts as a raw disk entry,
    // but "C:\a" (length 4) makes the result false. Entries that are not StringPath are ignored,
    // so an empty list or one with no StringPath entries returns true.
    for (int i = exludeFiltersListModel.size() - 1; i >= 0; i--)
    {
      Object obj = exludeFiltersListModel.get(i);
      if (obj instanceof StringPath)
      {
        if (((StringPath) obj).getPath().length() > 3)
        {
          isExcludePathRawDisk = false;
          break;
        }
      }
    }
    return isExcludePathRawDisk;
  }

  boolean panelEditable = false;

  protected static final String STR_USE_QSNAP = CommonStringBank.Use_QSnap_to_handle_backup_of_locked_files.getI18n();

  protected JPanel localContentPanel = new JPanel();


  JSLabel JLabel4 = new JSLabel();


  //include
  protected SortedListModel localContentistModel = new ContentListModel();

  protected SList localContentList = new SList(localContentistModel);

  //end
  JPanel JPanel3 = new JPanel();

  JScrollPane JScrollPane2 = new JScrollPane();

  JSLabel JLabel2 = new JSLabel();

  JSLabel JLabel6 = new JSLabel();

  JPanel JPanel33 = new JPanel();

  JScrollPane JScrollPane32 = new JScrollPane();

  JButton JButton35 = new Utilities.NonDefaultButton();

  JSLabel JLabel32 = new JSLabel();

  JSLabel JLabel36 = new JSLabel();

  JButton JButton38 = new Utilities.NonDefaultButton();

  JPanel JPanel4 = new JPanel();

  JTable JTable1 = new JTable();

  ///////////////////////end of content panel/////////////////
//Storage policy
  JPanel storagePolicyPanel = new JPanel();

  /**
   * Application to data path items of the client.
   */
  protected AppToDataPathItems appToDataPathItemsToServer;

  protected JPanel JPanel41 = new JPanel();

  protected JSLabel JLabel41 = new JSLabel();

  protected JSLabel JLabel44 = new JSLabel();

  protected JSLabel JLabel42 = new JSLabel();

  protected JSLabel JLabel43 = new JSLabel();

  protected JSLabel JLabel45 = new JSLabel();

  protected JSLabel JLabel46 = new JSLabel();

  protected JSLabel eNewC = new JSLabel();

  protected JCheckBox wildCards = new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n());

  protected JPanel filterPanel = new JPanel();

  protected JPanel exceptionToFiltersPanel = new JPanel();

  protected JPanel filtersContentPanel = new JPanel();

  protected JSLabel eLabel = new JSLabel();

  protected JScrollPane eScrollPane = new JScrollPane();

  protected SList excludeFiltersList = new SList(exludeFiltersListModel);

  protected JSLabel eeLabel = new JSLabel();

  JScrollPane eeScrollPane = new JScrollPane();

  SList includeFiltersList = new SList(includeFiltersListModel);

  /**
   * These values match the positions of the entries in commcellFilterValues: 0 is OFF, 1 is ON and
   * 2 is the cell level policy. Changing the array order changes what each index means.
   */
  public static final int DO_NOT_USE = 0;

  public static final int ALWAYS_USE = 1;

  public static final int AUTO = 2;

  private boolean defaultRetainItemsValue;

  JTable retentionTable = null;

  Vector copyRetention = null;

  Vector pipelineVector = null;

  /**
   * Stays -1 until a real id is assigned, so -1 means no id is known yet.
   */
  int subClientId = -1;

  int backupSetId = -1;

  int instanceId = -1;

  protected JButton preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  /**
   * Checks of the path for UNC host names and wildcards
   */

  private boolean isUNCpath = false;

  private boolean isWildCardsAllowed = false;

  /**
   * Holds the rule settings shown in rulesPanel.
   */
  private RulesInformation rulesInfo;

  /**
   * create Filer jbutton for create filer action
   */

  protected JButton createFilerBut = new JButton(CommonStringBank.Create_Filer.getI18n());

  /**
   *
   * @param e
   */
  @Override
  public void cancelButtonActionPerformed(ActionEvent e)
  {
    // Clears the flag before sending, so the node's send(null) runs at most once per edit session.
    // A dialog that was never editable closes without sending anything.
    if (isEditable)
    {
      isEditable = false;

      subClientNode.send(null);
    }
    // The parent's cancel handling runs before the window is disposed.
    super.cancelButtonActionPerformed(e);
    dispose();
  }


  /**
   * @param str String to be checked
   * @return true if the string is 32 characters or longer
   */
  public static boolean isTooLong(String str)
  {
    // The limit is inclusive: 31 characters pass and 32 or more fail. The error is shown against
    // the main frame rather than this dialog. str must not be null, or length() throws.
    if (str.length() >= 32)
    {
      Utilities.showErrorMessage(BaseFrame.instance(), telnerex.ida.common.CommonStringBank.dialog_SubClientPropertyDialog_key18.getI18n());
      return true;
    }
    return false;
  }


  /**
   * @return
   */
  protected boolean hasNoStoragePolicy()
  {
    // Reports the error only when no data storage policy is selected in the panel and none is
    // already defined. Either one alone is enough to pass.
    if (newspPanel.getSelectedDataStoragePolicy() == null && !hasStoragePolicyDefined())
    {
      Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
      return true;
    }
    return false;
  }

  /**
   * @return
   */
  protected String getSubClientName()
  {
    // Surrounding whitespace is dropped, so a name made only of spaces comes back empty.
    return subClientNameTF.getText().trim();
  }




  public boolean validatePrePost()
  {
    // For application types without pre/post impersonation support, validation always passes and
    // none of the command fields are checked.
    if ( Utilities.isPrePostImpersonationSupported( ((ClientApplicationTypeNode) subClientNode.getApplicationNode()).getId()) == false )
    {
      return true;
    }
    String strPre     = getPreIfind();
    String strPost    = getPostIfind();
    String strPreBkp  = getPreBackup();
    String strPostBkp = getPostBackup();

    // When all four pre/post commands are empty, no impersonation user is needed, so validation
    // passes before the impersonation panel is read.
    if ( strPre.length() == 0 &&
         strPost.length() == 0 &&
         strPreBkp.length() == 0 &&
         strPostBkp.length() == 0 )
    {
      return true;
    }

    IdNameItem usernameIdNamePair = impersonationPanel.getUserIdNameItem();
    // Logs only the user id and the length of the name, not the name itself.
    Object[] debug = {"User id = " + usernameIdNamePair.getId() + " NameLength = " + usernameIdNamePair.getName().length()};
    Logger.instance().println(debug);
    // Fails only when the user has both id 0 and an empty name. A user with a name but id 0, or
    // with an id but no name, passes.
    if ( usernameIdNamePair.getId() == 0 &&
         usernameIdNamePair.getName().length() == 0 )
    {
      return false;
    }
    return true;
  }

    //For OCS
    String ocsUserName;

    private JRadioButton retainDataAfterForSystemDelRb = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());

    JNumericTextField retainDataTfForSystemDelTurbo = new JNumericTextField("730", new NumericDocument(1L, 2147483647L), 1);

    private JRadioButton retainStubAfterRb = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());

    /**
     * Unlike the data retention fields, stub retention accepts 0.
     */
    private JNumericTextField retainStubTf = new JNumericTextField("730", new NumericDocument(0L, 2147483647L), 1);

    /**
     * This validates every tab before saving and returns false at the first failure, after moving
     * to the tab that holds the problem. Checks run in order, so several of them (retention
     * resets, the block-level untick) change fields before returning.
     */
    protected boolean makeMin()
    {
        String subClientName = getSubClientName();
        if(!subClientNameTF.isValidText())
        {
            if(subClientNameTF.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            else
            if(subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
            else
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            super.goToTab(0);
            return false;
        }
        CommNetTreeNode parent = (CommNetTreeNode)subClientNode.getParent();
        if(parent != null)
        {
            CommNetTreeNode childOfName = parent.getChildOfName(subClientName);
            // A sibling with the same name is a conflict only when it is a different node and has
            // a different id. Re-saving a subclient under its own name is allowed.
            if(childOfName != null && subClientNode.getId() != childOfName.getId() && childOfName != subClientNode)
            {
                Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
                super.goToTab(0);
                return false;
            }
        }
        // A backup-after date later than now is allowed only if the user accepts the warning. Any
        // answer other than the first button cancels the save.
        if(calenderTogglePanel != null && calenderTogglePanel.isSelectedDateGreater())
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if(indexOfTab >= 0)
                tabbedPane.setSelectedIndex(indexOfTab);
            if(Utilities.showModalWarningMessage(Utilities.wrapStringInHtml(IdaStringBank.BackupFiles_AfterDate_Info_Message_1.getI18n())) != 0)
                return false;
        }
        // Names of subclients pending deletion are reserved. The parent is cast to a backup set or
        // to a TimeFinder node depending on the dialog type.
        if(!isTimeFinder())
        {
            if(parent != null && ((BackupSetNode)parent).hasMarkedForDeleteName(subClientName))
            {
                super.goToTab(0);
                return false;
            }
        } else
        if(((TimeFinderW2KApplicationNode)parent).hasMarkedForDeleteName(subClientName))
        {
            super.goToTab(0);
            return false;
        }
        // Only unrestricted users are forced to pick a storage policy. Restricted users may save
        // without one.
        if(RuntimeContext.isNotResctrictedUser() && hasNoStoragePolicy())
        {
            if(GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 48 || subClientNode.getAppId() == 41)
                super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            else
                super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        // For a DDB subclient whose storage policy copy has a silo, saving continues only if the
        // user answers Yes.
        if(isDDBSubclient() && isSiloPresentOnCopyOfSelectedSp() && Utilities.showYesNoMessage(this, CommonStringBank.dialog_SILO_ON_SP.getI18n(), StringBank.WARNING.getI18n()) != 0)
        {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key215.getI18n());
            return false;
        }
        int contentCount = contentListModel.size();
        // An empty content list is accepted for system state, OCS, reference copy, mining,
        // on-demand and object or content store subclients. The check runs only while the dialog
        // is visible.
        if(isVisible() && contentCount == 0 && subClientNode.getAppId() != 106 && !isOnDemand() && !GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId()) && !isRefCopyCb.isSelected() && (miningData == null || !miningData.isMiningSelected) && !m_backupSystemStateCb.isSelected() && !backupOCS.isSelected())
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            int indexOfTab = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if(indexOfTab != -1)
                super.goToTab(indexOfTab);
            return false;
        }
        if(isRefCopyCb.isSelected())
        {
            // A reference copy needs valid filters, at least one content entry (inner tab 0) and
            // at least one association (inner tab 1). A null association list counts as zero.
            if(!filterBaseWrapperPanelEx.validateFilterPanel(true))
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                return false;
            }
            int refContentCount = filterBaseWrapperPanelEx.getContents().size();
            if(isVisible() && isRefCopyCb.isSelected() && refContentCount == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                filterBaseWrapperPanelEx.setSelectedTab(0);
                return false;
            }
            int associationCount = filterBaseWrapperPanelEx.getAssociation() != null ? filterBaseWrapperPanelEx.getAssociation().size() : 0;
            if(isVisible() && isRefCopyCb.isSelected() && associationCount == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_ASSO_2.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                filterBaseWrapperPanelEx.setSelectedTab(1);
                return false;
            }
        }
        if(isRefCopySubclient() && !showMessageForReferenceCopy())
            return false;
        // Text still typed in the content field but never added is offered as content. If the user
        // answers No, validation continues without it. If the add fails, saving stops.
        if(txtContent.getText().trim().length() > 0)
        {
            super.goToTab(1);
            if(Utilities.showYesNoMessage(this, MessageFormat.format(CommonStringBank.Do_you_want_to_add_1100121_as_content9.getI18n(), new Object[] {
    txtContent.getText()
}), StringBank.WARNING.getI18n()) == 0 && !addContentt())
                return false;
        }
        if(isTimeFinder())
        {
            if(getProxyHost() == null)
            {
                Utilities.showErrorMessage(this, CommonStringBank.Please_select_the_Backup_Host6.getI18n());
                super.goToTab(1);
                return false;
            }
            // For TimeFinder, a pre-scan command is required unless the node already has a
            // snapshot volume unit id above zero.
            if(getPreIfind().length() == 0 && subClientNode.getSnapshotVolumeUnitId() <= 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_PRESCAN_1.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
        }
        // Pre/post validation is skipped when the node has a snapshot volume unit id above zero.
        if(!validatePrePost() && subClientNode.getSnapshotVolumeUnitId() <= 0)
        {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
            int indexOfTab = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
            super.goToTab(indexOfTab);
            return false;
        }
        if(GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId()) && !validateMigrationRulesForSharepointDM())
            return false;
        String descriptionError = descriptionPanel.validateDescription();
        if(descriptionError != null)
        {
            Utilities.showErrorMessage(descriptionError);
            int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
            super.goToTab(indexOfTab);
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key216.getI18n());
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key217.getI18n());
            return false;
        }
        if(snapProxyPanel != null)
        {
            IDataService dataService = DataService.getInstance(getContext()).getDataService();
            Client client = null;
            if(dataService != null)
                client = (Client)dataService.getClient(subClientNode.getClientId());
            // The archiver rule checks below apply only to clients at version 10 or later. Older
            // clients skip straight to the snap panel's own validation.
            if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
            {
                if(isSnapCheckEnabled() && isEnableAllRulesEnabled())
                {
                    int indexOfTab = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups);
                    if(indexOfTab > -1)
                        super.goToTab(indexOfTab);
                    if(client == null || client == null || !client.isIndexingV2())
                        Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ARCHIVER_ERROR_MSG.getI18n());
                    return false;
                }
                if(useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected() && isEnableAllRulesEnabled())
                {
                    int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                    if(indexOfTab > -1)
                        super.goToTab(indexOfTab);
                    if(client != null && client.isIndexingV2())
                        Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
                    else
                        Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
                    return false;
                }
            }
            if(!snapProxyPanel.validateData())
            {
                int indexOfTab = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                return false;
            }
            if(snapProxyPanel.isSnapCheckEnabled() && snapProxyPanel.getSnapEngine() == 15)
            {
                // The devices tree is repopulated at most once per dialog instance, so repeated OK
                // presses do not reload it each time.
                if(!alreadyRefreshedDevicesNode)
                {
                    DevicesNode.instance(getContext()).repopulate();
                    alreadyRefreshedDevicesNode = true;
                }
                // the selected storage policy must have DDR enabled for this snap engine
                Object selectedDataStoragePolicy = newspPanel.getSelectedDataStoragePolicy();
                // The selected policy may arrive as a DeviceNode or as an IdNameItem. Either way
                // it is looked up again by id in the refreshed devices tree to read its DDR flag.
                // If the lookup finds nothing, node stays null and the DDR check is skipped.
                DeviceNode node = null;
                if(selectedDataStoragePolicy instanceof DeviceNode)
                    node = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(((DeviceNode)selectedDataStoragePolicy).getId());
                else
                if(selectedDataStoragePolicy instanceof IdNameItem)
                    node = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(((IdNameItem)selectedDataStoragePolicy).getId());
                if(node != null && !node.isDDREnabled())
                {
                    Utilities.showErrorMessage(CommonStringBank.Select_DDR_enabled_SP.getI18n());
                    return false;
                }
                // This runs only after the DDR check passes. It records whether the node's own
                // snap engine is 15.
                newspPanel.setSnapEngineDataReplication(subClientNode.getSnapEngine() == 15);
            }
        }
        // The argument is true when the entity has no subclient id yet (zero or negative), so the
        // mining panel can validate a new subclient differently from an existing one.
        if(miningInfoSelectionPanel != null && !miningInfoSelectionPanel.isUserInputValid(subClientNode.getEntity().getSubclientId() <= 0))
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
            if(indexOfTab != -1)
                super.goToTab(indexOfTab);
            else
                super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
            return false;
        }
        if(isNasTurboBackupset() || isClientNonNdmpFiler())
        {
            IdNameItem nasAgentProxyName = getNasAgentProxyName();
            // When the proxy combo is shown, the entry with id 0 means no proxy was chosen.
            if(nasAgentsproxyCombo.isVisible() && nasAgentProxyName.getId() == 0)
            {
                Utilities.showErrorMessage(NasStringBank.Archiver_Proxy_Agents_EMPTY.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
            // The NAS catalog panel is validated only while its tab is present in the tabbed pane.
            if(useNasCatalogPanel != null && tabbedPane.indexOfTab(StringBank.NAS_CATALOG.getI18n()) >= 0 && !useNasCatalogPanel.validateData())
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.NAS_CATALOG.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
        }
        if(isRetentionTabApplicable())
        {
            // Each retention field is checked only while its "After" radio button is selected, so
            // a bad value in a field whose button is off does not block saving. `&&` binds tighter
            // than `||`, so this reads as three separate (button and invalid) pairs.
            if(retainDataAfterRb.isSelected() && retainDataTfForTurbo.isInvalidValue() || retainDataAfterForSystemDelRb.isSelected() && retainDataTfForSystemDelTurbo.isInvalidValue() || retainStubAfterRb.isSelected() && retainStubTf.isInvalidValue())
            {
                int indexOfTab = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
            boolean turboOrOnePass = subClientNode.isTurboSubClient() || enableOnepassCB != null && enableOnepassCB.isSelected();
            // This counts as a change only when the field is below 730 and differs from the value
            // stored on the node. Raising it to 730 or more, or leaving it as stored, never asks
            // for confirmation.
            boolean systemDelRetentionChanged = retainDataAfterForSystemDelRb.isSelected() && retainDataTfForSystemDelTurbo.getIntValue() < 730 && retainDataTfForSystemDelTurbo.getIntValue() != subClientNode.getRetentionForDelItemsInSynthFullVersionInDays();
            // Stub retention is compared against the stored stub days. It matters below only for
            // turbo subclients or when OnePass is ticked, because of how it is combined with
            // turboOrOnePass.
            boolean stubRetentionChanged = retainStubAfterRb.isSelected() && retainStubTf.getInt() < 730 && retainStubTf.getIntValue() != subClientNode.getRetentionForDelStubsInDays();
            // If the user declines the confirmation, each changed field is reset to 730 and
            // focused, so saving again without edits passes this check.
            if((systemDelRetentionChanged || turboOrOnePass && stubRetentionChanged) && !showRetentionChangeConfirmation())
            {
                int indexOfTab = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
                super.goToTab(indexOfTab);
                if(turboOrOnePass && stubRetentionChanged)
                {
                    retainStubTf.setIntValue(730L);
                    retainStubTf.requestFocus();
                }
                if(systemDelRetentionChanged)
                {
                    retainDataTfForSystemDelTurbo.setIntValue(730L);
                    retainDataTfForSystemDelTurbo.requestFocus();
                }
                return false;
            }
        }
        // Lowering VM data retention below 365 days, and below the node's past expiry days, needs
        // explicit confirmation. On refusal the field is restored to the past expiry days, or to
        // 730 when that value is negative.
        if(isVMManagementTabApplicable() && retainDataAfterRb.isSelected() && retainDataTfForTurbo.getIntValue() < 365 && retainDataTfForTurbo.getIntValue() < subClientNode.getPastExpiryDays() && !isRetentionChangeConfirmed())
        {
            int indexOfTab = tabbedPane.indexOfTab(ScheduleStringBank.VM_Management.getI18n());
            super.goToTab(indexOfTab);
            // The retention page sits inside the nested VM archiving tab pane, so both the outer
            // tab and the inner tab are selected.
            VMArchivingTabbedPane.setSelectedIndex(VMArchivingTabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n()));
            retainDataTfForTurbo.setIntValue(subClientNode.getPastExpiryDays() < 0 ? 730L : subClientNode.getPastExpiryDays());
            retainDataTfForTurbo.requestFocus();
            return false;
        }
        IDataService dataService = DataService.getInstance(getContext()).getDataService();
        Client client = null;
        if(dataService != null)
            client = (Client)dataService.getClient(subClientNode.getClientId());
        if(useBlockLevelBackupCB != null && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
        {
            if(useBlockLevelBackupCB.isSelected() && isEnableAllRulesEnabled())
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                if(indexOfTab > -1)
                    super.goToTab(indexOfTab);
                if(client != null && client.isIndexingV2())
                    Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
                else
                    Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
                return false;
            }
            if(useBlockLevelBackupCB.isSelected() && BlocklevelContentValidator.hasDefaultContent(subClientNode, contentListModel))
            {
                List defaultContentSubclients = BlocklevelContentValidator.getDefaultContentSubclients(subClientNode);
                if(defaultContentSubclients.size() > 0)
                {
                    // the entry holds two names joined by the "##3L0CK##" separator
                    String parts[] = ((String)defaultContentSubclients.get(0)).split("##3L0CK##");
                    // The error is shown only when the first entry splits into exactly two parts.
                    // Otherwise block-level backup stays selected and validation goes on to the
                    // next check.
                    if(parts.length == 2 && parts[0] != null && parts[1] != null)
                    {
                        int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                        if(indexOfTab > -1)
                            super.goToTab(indexOfTab);
                        Object args[] = {
                            parts[0], parts[1]
                        };
                        Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.Default_Blocklevel_Content_Error.getI18n(), args));
                        // The block-level checkbox is cleared along with the error, so the next OK
                        // press will not hit this check again.
                        useBlockLevelBackupCB.setSelected(false);
                        return false;
                    }
                }
            }
        }
        // QSnap cannot be combined with the enable-all-rules setting. This is the last check, so
        // true is returned only after every earlier check has passed.
        if(isEnableAllRulesEnabled() && useQsnapCb != null && useQsnapCb.isSelected())
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL);
            if(indexOfTab > -1)
                super.goToTab(indexOfTab);
            Utilities.showErrorMessage(ClientStringBank.QSNAP__ARCHIVER_ERROR_MSG.getI18n());
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * True only when software compression and the single-instancing location both equal 1. Any
     * other combination gives false.
     */
    private boolean VerifyClientSideDedup()
    {
        if(newspPanel.getSoftwareCompression() == 1)
        {
            if(newspPanel.getSingleInstancingWhere() == 1)
                return true;
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * This scans the logical children of the given node for another subclient that already backs
     * up system state, skipping the one being edited. It returns the first match, or null if there
     * is none. Every child must be a SubClientNode, or the cast fails.
     */
    protected SubClientNode getSubClientWithSystemState(CommNetTreeNode node)
    {
        for(int i = 0; i < node.getLogicalChildCount(); i++)
        {
            SubClientNode child = (SubClientNode)node.getLogicalChildAt(i);
            if(child != subClientNode && child.getBackupSystemState() > 0)
                return child;
        }

        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns another subclient under the given node that has OCS enabled
	 * @param parent parent node whose logical children are subclients
	 * @return SubClientNode the first other subclient with OCS enabled, or null
	 */
	private SubClientNode getSubClientWithOCSEnabled(CommNetTreeNode parent) {
		SubClientNode result = null;
		int count = parent.getLogicalChildCount();

		for(int i=0;i<count;i++) {
			// Every logical child is assumed to be a SubClientNode. Any other child type makes the
			// cast throw.
			SubClientNode node = (SubClientNode)parent.getLogicalChildAt(i);
			// The dialog's own subclient is skipped, so only a sibling with OCS enabled counts.
			if((node != subClientNode) && node.isOcsEnabled()) {
				result = node;
				break;
			}
		}
		return result;
	}

	// Impersonation user chosen in the pre/post user panel
    public IdNameItem getPrePostUser() {		
        return impersonationPanel.getUserIdNameItem();
    }

	// Password of the impersonation user chosen in the pre/post user panel
	public String getPrePostPassword() {
		return impersonationPanel.getUserPassword();
	}

    /**
     * Validates the content, system state and snapshot options before
     * the dialog is accepted.
     */
    @Override
	public void okButtonActionPerformed(final ActionEvent a_event) {

    	// The dialog is accepted only when one of these checks passes. The NetApp check falls back
    	// to isValidForOnlyCV when the license is not NetApp-only or the client is not Windows, so
    	// non-Windows clients always pass that part.
    	if (isNonRefCopyClientRCSC() || isValidForNetApp()) {
    		okButtonActionPerformed(a_event, null);
    	}
    }

	private boolean isValidForOnlyCV() {
		boolean valid = true;

		if (isWindows()){
			boolean blockLevelOptionBlocked =  (useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected());
			boolean snapProtectBlocked = (snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled());
			boolean isStateChecked = m_backupSystemStateCb.isSelected();
			boolean contentSelected = contentListModel.size() > 0;

			// Exactly one of snapshot or system state may be on. With neither, there must be
			// content. For example, snapshot off, system state off and an empty content list gives
			// false here, and the empty-content branch below may still turn it back to true.
			valid = (snapProtectBlocked && !isStateChecked) || (!snapProtectBlocked && isStateChecked)
					|| (!snapProtectBlocked && !isStateChecked && contentSelected);

			// Block-level backup with system state is rejected even when the rule above allowed
			// it.
			if (blockLevelOptionBlocked && isStateChecked) {
				valid = false;
			}

			if (!valid) {
				// Only one message is shown. Snapshot plus system state is reported before
				// block-level plus system state.
				if (snapProtectBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
				} else if (blockLevelOptionBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_BlockLevel_Error.getI18n());
				} else if (!contentSelected) {
					// An empty content list is still accepted for object or content stores, for
					// mining-capable app types on clients that pass is90Client, or for on-demand
					// subclients. Otherwise the user is sent to the Content tab.
					if (GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId())) {
						valid = true;
					} else if (ClientsUtil.getInstance(getContext())
									.is90Client(subClientNode.getClientId())
								&& isMiningApplicableForAppType(
										subClientNode.getAppId())) {
						valid = true;
					} else if (isOnDemand()) {
						valid = true;
					} else {
						Utilities.showErrorMessage(RecdirStringBank.Please_add_content_to_the_subclient6.getI18n());
						super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
					}
				}
			}
		}

		return valid;
	}

	private boolean isValidForNetApp() {
		boolean valid = false;
		if (LicenseType.isOnlyNetApp() && isWindows()){

			boolean snapProtectBlocked = (snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled());
			boolean contentSelected = contentListModel.size() > 0;
			boolean isStateChecked = m_backupSystemStateCb.isSelected();

			// Valid: snapshot with content and no system state, or system state alone
            if( (snapProtectBlocked && !isStateChecked && contentSelected) ||
            		(!snapProtectBlocked && !contentSelected && isStateChecked) ) {
            	valid = true;
            }else{
				if (snapProtectBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
				} else if (snapProtectBlocked && !contentSelected && !isOnDemand()) {
					Utilities.showErrorMessage(ClientStringBank.ContentMustBeSelectedWithSnapProtect.getI18n());
				} else if (isStateChecked && contentSelected) {
					if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId())
							&& LicenseType.isOnlyNetApp()) {
						if (LicenseType.instance(getContext()).
								isDataProtectionEnterpriseCapacityLicensed()){
							valid = true;
						} else {
							Utilities.showErrorMessage(ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n());
						}
					} else {
						Utilities.showErrorMessage(ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n());
					}
					
				}  else if (!isStateChecked && !snapProtectBlocked) {
					// With neither snapshot nor system state, app types that do not support
					// snapshots follow the same empty-content rules as the CV-only path.
					if (!GUIMessage.isSnapSupported(getAppTypeId())) {
						if (!contentSelected) {
							valid = isValidContent();
						} else {
							valid = true;
						}
					} else if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) 
							&& LicenseType.isOnlyNetApp()) {
						if (LicenseType.instance(getContext())
									.isDataProtectionEnterpriseCapacityLicensed()){
							if (!contentSelected) {
								valid = isValidContent();
							} else {
								valid = true;
							}
						} else {
							Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error1.getI18n());
						}
					} else {
						Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error1.getI18n());
					}
				} else {
					// This remaining case is system state on, snapshot off and content present. It
					// fails, and a message is shown only for app types that support snapshots.
					if (GUIMessage.isSnapSupported(getAppTypeId())) {
						Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
					}
				}
			}
		} else {
			valid = isValidForOnlyCV();
		}

		return valid;
	}

	private boolean isValidContent() {
		boolean valid = false;

		// This matches the empty-content branch of isValidForOnlyCV, except it uses
		// is90OrMoreRecentClient where that branch uses is90Client.
		if (GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId())) {
			valid = true;
		} else if (ClientsUtil.getInstance(getContext())
						.is90OrMoreRecentClient(subClientNode.getClientId())
					&& isMiningApplicableForAppType(subClientNode.getAppId())) {
			valid = true;
		} else if (isOnDemand()) {
			valid = true;
		} else {
			Utilities.showErrorMessage(RecdirStringBank.Please_add_content_to_the_subclient6.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
		}

		return valid;
	}

    private boolean isWindows() {
		boolean windowsFileSystem = false;
		ClientNode client = subClientNode.getClientNode();
		// A subclient without a client node is treated as non-Windows, which skips the
		// Windows-only checks.
		if (client != null) {
			windowsFileSystem = GUIMessage.isWindowsOS(client.getOSType());
		}
		return windowsFileSystem;
	}

	public boolean isSRMDCSupported() {
    	// Other app types with an application node also need SRM-DC enabled on that node
    	if( !GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && !GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId())
    			&& subClientNode.getAppId() != 600
    			&& subClientNode.getApplicationNode() instanceof ClientApplicationTypeNode) {
    		return (subClientNode.isSRMDCSupported() && ((ClientApplicationTypeNode)subClientNode.getApplicationNode()).isSRMDCEnabled());
    	} 

    	return (subClientNode.isSRMDCSupported() || (subClientNode.getAppId() == 600));
    }

	/**
	 * Applies the dialog's settings when OK is pressed. Returns false to keep the dialog open
	 * after a refused warning or a failed check, and true after it has saved and closed.
	 */
	protected boolean okButtonActionPerformed(ActionEvent e, ItemsData data) {
		if (miningInfoSelectionPanel != null) {
			miningInfoSelectionPanel.update();
		}

		// iSeries selections are appended to the content list model before the tree is built.
		// Calling this more than once adds the same paths again.
		if (iSeriesContentPanel != null) {
			ArrayList selectedContentList = iSeriesContentPanel.getSelectedContentList();
			if (selectedContentList != null && selectedContentList.size() > 0) {
				String strPath = null;
				for (int i = 0; i < selectedContentList.size(); i++) {
					strPath = (String) selectedContentList.get(i);
					contentListModel.addElement(newStringPath(strPath));
				}
			}
		}

		// The data path changes are read before makeMin, so both the create and edit branches
		// below send the same list.
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();
		// If makeMin returns false, the dialog stays open and no node is updated.
		if (!this.makeMin()) {
			return false;
		}
		
		// warn when the contents overlap
		if (!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && subClientNode.getAppId() != 48 
				&& !this.isTimeFinder() && 106 != getAppTypeId() && this.checkContentsOverlap()) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));

			if (Utilities.showYesNoMessage(CommonStringBank.subclientDialog_overlappingContent.getI18n(), StringBank.WARNING.getI18n()) != JOptionPane.YES_OPTION) {
				return false;
			}
		}

		// When default Windows content has been removed while system state backup is still
		// checked, the user may clear both system state boxes. This must happen before the values
		// are copied into the node below, or the old selection would be saved.
		if (defaultContentforWindowsPresent && (this.m_backupSystemStateCb.isSelected() && !this.isDefaultContentforWindowsSet())) {
			if (JOptionPane.showOptionDialog(this, CommonStringBank.Disable_Sys_State_Popup.getI18n(), StringBank.WARNING.getI18n(),
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, Utilities.getExternalizedOptions(0),
					StringBank.NO.getI18n()) == JOptionPane.OK_OPTION) {
				this.m_backupSystemStateCb.setSelected(false);
				this.m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
			}
		}

		if (subClientNode.getAppId() == 78 && archiveSiteCollecCh.isSelected()) {
			Utilities.showWarningMessage(FsdmStringBank.archive_siteCollec_warning.getI18n());
		}
		// With no storage policy selected, an empty tree node stands in, so toString gives an
		// empty policy name and the code does not fail on null.
		DefaultMutableTreeNode parentStoragePolicy = null;
		if (newspPanel.getSelectedDataStoragePolicy() == null) {
			parentStoragePolicy = new DefaultMutableTreeNode();
		} else {
			parentStoragePolicy = (DefaultMutableTreeNode) newspPanel.getSelectedDataStoragePolicy();
		}
		DefaultMutableTreeNode dataStoragePolicyName = new DefaultMutableTreeNode(parentStoragePolicy.toString());
		DefaultMutableTreeNode indexStoragePolicyName = new DefaultMutableTreeNode(parentStoragePolicy.toString());
		DefaultMutableTreeNode contents = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
		DefaultMutableTreeNode filtersIncluded = new DefaultMutableTreeNode(StringBank.FILTER_INCLUDED_1.getI18n());
		DefaultMutableTreeNode filtersExcluded = new DefaultMutableTreeNode(StringBank.FILTER_EXCLUDED_1.getI18n());
		DefaultMutableTreeNode symboliclinking = new DefaultMutableTreeNode(StringBank.SYMBOLIC_LINKING.getI18n());
		DefaultMutableTreeNode localcontent = new DefaultMutableTreeNode(StringBank.LOCAL_CONTENT.getI18n());

		// App id 41 builds its content from the original list model, not from the edited one, and
		// app id 88 always gets the single root path "/".
		if (subClientNode.getAppId() == 41) {
			int size = originallistModel.size();
			Object obj;
			for (int i = 0; i < size; i++) {
				obj = originallistModel.get(i);
				contents.add(new DefaultMutableTreeNode(obj));
			}
		} else if (subClientNode.getAppId() == 88) {
			contents.add(new DefaultMutableTreeNode("/"));
		} else {
			int size = contentListModel.size();
			Object obj;
			for (int i = 0; i < size; i++) {
				obj = contentListModel.get(i);

				// For SharePoint clients shown by XPBSubClientPropertyDialog, each list entry is
				// swapped for its XML path object, looked up by display text. The node then holds
				// that mapped object, which may be null if no mapping exists.
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlParentcontent = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					if (xmlParentcontent instanceof StringPath && ((StringPath) xmlParentcontent).isSymbolicLink()) {
						symboliclinking.add(new DefaultMutableTreeNode(xmlParentcontent));
					} else if (((StringPath) obj).isLocalContent()) {
						localcontent.add(new DefaultMutableTreeNode(xmlParentcontent));
					} else {
						contents.add(new DefaultMutableTreeNode(xmlParentcontent));
					}
				} else {
					if (obj instanceof StringPath && ((StringPath) obj).isSymbolicLink()) {
						symboliclinking.add(new DefaultMutableTreeNode(obj));
					} else if (((StringPath) obj).isLocalContent()) {
						localcontent.add(new DefaultMutableTreeNode(obj));
					} else {
						// On a non-English UI, localized moniker paths are turned back into their
						// English form before sending, so the stored content does not depend on
						// the UI language.
						if (!System.getProperty("user.language").equals("en")
								&& MonikerUtils.isLocalizedMonikerString(((StringPath) obj).getPath())) {
							StringPath sp = newStringPath(MonikerUtils.getEnglishMonikerString(((StringPath) obj).getPath()));
							contents.add(new DefaultMutableTreeNode(sp));
						} else {
							contents.add(new DefaultMutableTreeNode(obj));
						}
					}
				}
			}
		}

		int size = includeFiltersListModel.size();
		Object obj;
		// Filters are walked from the last list entry to the first, so the included-filter nodes
		// end up in reverse of the order shown in the list.
		for (int i = size; i > 0; i--) {
			obj = includeFiltersListModel.get(i - 1);
			if (obj instanceof StringPath) {
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlexlcudepaths = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					filtersIncluded.add(new DefaultMutableTreeNode(xmlexlcudepaths));
				} else {
					filtersIncluded.add(new DefaultMutableTreeNode(obj));
				}
			}
		}
		size = exludeFiltersListModel.size();
		// Same reverse walk as the include filters: excluded-filter nodes are added last-entry
		// first.
		for (int i = size; i > 0; i--) {
			obj = exludeFiltersListModel.get(i - 1);
			if (obj instanceof StringPath) {
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlexlcudepaths = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					filtersExcluded.add(new DefaultMutableTreeNode(xmlexlcudepaths));
				} else {
					filtersExcluded.add(new DefaultMutableTreeNode(obj));
				}
			}
		}

		// The content tree is the subclient name with one child each, in this order: data policy,
		// index policy, content, included filters, excluded filters, symbolic links, local
		// content. Both the create and edit branches send this tree as the content.
		DefaultMutableTreeNode parent = new DefaultMutableTreeNode(subClientNode.toString());
		DefaultMutableTreeNode storagePolicy = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
		DefaultMutableTreeNode indexPolicy = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());

		storagePolicy.add(dataStoragePolicyName);
		indexPolicy.add(indexStoragePolicyName);

		parent.add(storagePolicy);
		parent.add(indexPolicy);
		parent.add(contents);
		parent.add(filtersIncluded);
		parent.add(filtersExcluded);
		parent.add(symboliclinking);
		parent.add(localcontent);

		if (subClientNode.getApplicationNode() instanceof ClientApplicationTypeNode) {
			subClientNode.getApplicationNode();
		}

		// The VSS choice is coded 1 for all files, 2 for open files only, and 3 otherwise.
		// forOpenFilesOnlyRB is assumed to be non-null whenever useVssAllFilesRB is.
		if (useVssAllFilesRB != null) {
			int vssIndex = 0;
			int vssOption;
			if (useVssAllFilesRB.isSelected()) {
				vssOption = 1;
			} else if (forOpenFilesOnlyRB.isSelected()) {
				vssOption = 2;
			} else {
				vssOption = 3;
			}
			subClientNode.setUseVssOptions(vssOption);
		}

		if (aclCB != null) {
			subClientNode.setEnableAccessControl(aclCB.isSelected());
		}
		
		if (useBlockLevelBackupCB != null) {
			subClientNode.setUseBlockLevelBackups((useBlockLevelBackupCB.isSelected()));
		}
		
		if (enableMetaDataCollectionCB != null) {
			subClientNode.setEnableMetaDataCollection((enableMetaDataCollectionCB.isSelected()));
		}

		// srm options panel property, values are set to subclient node here
		if (srmOptionsPanel != null && (subClientNode.getAppId() == 600 || subClientNode.getAppId() == 605)) {
			subClientNode.setSRMDCFlag(srmOptionsPanel.getSRMDCFlag());
		}

		// A non-null newBackupSetDialog means the subclient is being created inside a new backup
		// set dialog. The settings go onto subClientNode, which is handed to that dialog, and
		// nothing is sent to the server here.
		if (newBackupSetDialog != null) // new subclient
		{
			int miningSubClientId = getMiningSubClientId();
			if (miningSubClientId != 0) {
				subClientNode.setMiningSubClientId(miningSubClientId);

			}

			int proxyMiningClientId = getProxyMiningClientId();
			if (proxyMiningClientId != 0) {
				subClientNode.setProxyMiningClientId(proxyMiningClientId);
			}

			subClientNode.setUserObject(getSubClientName());
			subClientNode.setContent(parent);
			if (snapProxyPanel != null) {
				snapProxyPanel.updateData();
			}
			if (useNasCatalogPanel != null) {
				useNasCatalogPanel.updateData();
			}
			if (checksumRb != null) {
				subClientNode.setIncrementalSupport(checksumRb.isSelected());
			}

			
			
			// update bitmask for flag
			long flagvalue = getSubClientPropertiesFlags();
			// 524288L is 1L << 19. setFlagInLong sets or clears just that bit and keeps the other
			// bits read from getSubClientPropertiesFlags. When there is no multiple-streams
			// checkbox, the bit is cleared.
			flagvalue = setFlagInLong(flagvalue, 
					524288L, 
					useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected() : false);

			// FOR BACKUP FILES WITH QUALIFY FOR ARCHIVING only
			flagvalue = setFlagInLong(flagvalue, Long.MIN_VALUE,
					bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);

			subClientNode.setSubClientPropertiesFlags(flagvalue);

			subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
			subClientNode.setPreIfind(this.getPreIfind());
			subClientNode.setPostIfind(this.getPostIfind());
			subClientNode.setPreBackup(this.getPreBackup());
			subClientNode.setPostBackup(this.getPostBackup());
			subClientNode.setPreSnap(this.getPreSnap());
			subClientNode.setPostSnap(this.getPostSnap());
			subClientNode.setUserNameItem(this.getPrePostUser());
			subClientNode.setPrePostPassword(this.getPrePostPassword());
			subClientNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			subClientNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			subClientNode.setNetworkAgents(newspPanel.getNetworkAgent());
			subClientNode.setNetworkThrottle(newspPanel.getNetworkThrottle());
			subClientNode.setBufferSize(newspPanel.getBufferSize());
			m_activityControllPanel.setEnableState();
			subClientNode.setActivityControll(m_activityControllPanel.getActivityControll());
			subClientNode.setEnableSubclientActivityAfterDelay(m_activityControllPanel.getActivityControlEnableData());

			subClientNode.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			subClientNode.setNumberOfDataStreams(txtNumberOfDataStreams.getIntValue());

			// When the checkbox is cleared, 0 is stored. 0 means the synthetic full version limit
			// is off, not a count of zero versions.
			if (numberOfSynthFullVersionCB.isSelected()) {
				subClientNode.setNumberOfSynFullVesrion(numberOfSynthFullVersion.getIntValue());
			} else {
				subClientNode.setNumberOfSynFullVesrion(0); // reset the original nondisable (0) value
			}

			// Synthfull chunk support
			if (synthFullVerCarryFwdCB.isSelected()) {
				subClientNode.SetRetentionForOldSynthFullVersionInDays(synthFullVerCarryFwdTF.getIntValue());
			} else {
				subClientNode.SetRetentionForOldSynthFullVersionInDays(0); // reset the original nondisable (0) value
			}


			// Retention coding: never prune gives keepPastExpiry 0 and days -1, delete immediately
			// gives 1 and 0, and otherwise it is 1 plus the entered day count. A value of -1 days
			// means keep forever.
			if (is10orMoreSupported() && !isRefCopySubclient()) {
				if (foreverRetainDataRb.isSelected()) {
					subClientNode.setKeepPastExpiry(0);
					subClientNode.setPastExpiryDays(-1);
				} else if (deleteImmeRb.isSelected()) {
					subClientNode.setKeepPastExpiry(1);
					subClientNode.setPastExpiryDays(0);
				} else {
					subClientNode.setKeepPastExpiry(1);
					subClientNode.setPastExpiryDays(retainDataTfForTurbo.getIntValue());
				}

				if (foreverSystemDelRb.isSelected()) {
					subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(-1);
				} else {
					subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(retainDataTfForSystemDelTurbo.getIntValue());
				}

			} else if (isRefCopySubclient()) {
				// For reference copy subclients, optionType 0, 1 and 2 match the never, older-than
				// and third radio buttons. Each of the last two reads its own day field.
				if (neverRb.isSelected()) {
					subClientNode.setPastExpiryDays(-1);
					subClientNode.setOptionType(0);
				} else if (olderThanRb.isSelected()) {
					subClientNode.setPastExpiryDays(retainDataTfForTurbo0.getIntValue());
					subClientNode.setOptionType(1);
				} else {
					subClientNode.setPastExpiryDays(retainDataTfForTurbo1.getIntValue());
					subClientNode.setOptionType(2);
				}
			}

			subClientNode.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			subClientNode.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			subClientNode.setBkpDeletedFilesForWorkStationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);

			subClientNode.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());

			subClientNode.setSubclientScanFlags(getSubclientScanFlags());

			subClientNode.setExcludeFromSLA(excludeSLA.isSelected()); //(SLA)

			// An empty OCS password is not sent, so any password already stored is kept. The user
			// name is always sent when OCS backup is checked.
			if (backupOCS.isSelected()) {
				subClientNode.setOcsUserName(ocsUserName);
				if (ocsPassword != null) {
					if (ocsPassword.equals("") == false)
						subClientNode.setOcsPassword(ocsPassword);
				}
			}

			subClientNodeSetNewField();

			if (pipelineVector != null) {
				subClientNode.setPipelineVector(pipelineVector);
			}

			if (Utilities.isNewSecurityEnabled()) {
				subClientNode.setSecurtiyAssociationsNew(this.securityPanelNew.getSecurityAssociations());
			} else {
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
			subClientNode.setCreateIndexAfter(createNewIndex.getInt());

			if (password != null) {
				subClientNode.setUserPassword(ntUser, password);
			}
			if (subClientNode.getAppId() == 82
					|| GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId())) {
				updateMigrationRulesForSharePointDM(subClientNode);
			}

			if (subClientNode.getAppId() == 93) {
				subClientNode.setCIEngineId(getStoragePolicyIdName(0).getId());
				subClientNode.setCIEngineName(getStoragePolicyIdName(0).getName());
			}

			if (isNasTurboBackupset()) {
				subClientNode.setNasProxyAgentIdName(getNasAgentProxyName());
			}

			subClientNode.setDescription(descriptionPanel.getDescription());
			DeviceNode tempStoragePolicyNode = (DeviceNode) (DeviceNode) newspPanel.getSelectedDataStoragePolicy();
			IdNameItem idNameItem = tempStoragePolicyNode.getIdNameItem();

			if (snapFailureActionPanel != null) {
				subClientNode.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
			}

			if (isSRMDCSupported() && !subClientNode.getClientNode().isVirtualServerDiscoveredClient() ) {
					// 769 is 0x301 and 513 (line 805) is 0x201: the new-subclient path sets one
					// more bit (0x100) than the edit path. Keep the two values apart unless both
					// paths should write the same flag.
					subClientNode.setSRMDCFlag(discoverMachineInformation.isSelected() ? 769
							: 0);
				
			}

	
			if (aclCB != null) {
				subClientNode.setEnableAccessControl(aclCB.isSelected());
			}

			newBackupSetDialog.addNewSubClient(subClientNode, idNameItem);

		} else
		{
			// commandType 3 updates an existing subclient. An id of -1 marks a subclient not yet
			// on the server, so commandType 1 is used and the name is applied first.
			int commandType = 3;
			if (subClientNode.getId() == -1) {
				commandType = 1;
				subClientNode.setUserObject(getSubClientName());
			}

			SetSubClientNode setSubClientObject = createSetSubClientNode(commandType, subClientNode, parent);
			
			int miningSubClientId = getMiningSubClientId();
			if (miningSubClientId != 0) {
				setSubClientObject.setMiningSubClientId(miningSubClientId);
			}
			
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
					&& is11orMoreSharepointDoc) {
				ClientNode serverNode = null;
				if (m_sqlClientList != null) {
					serverNode = (ClientNode) m_sqlClientList.getSelectedItem();
				}
				if (serverNode != null) {
					setSubClientObject.setSqlServerClient(new IdNameItem(serverNode.getClient().getId(), serverNode.getClient().getName()));
				}
			}
			
			
			

			// These values are copied from subClientNode, so the earlier assignments from the ACL,
			// block-level, metadata and VSS controls must happen before this point.
			setSubClientObject.setEnableAccessControl(subClientNode.isEnableAccessControl());
			setSubClientObject.setUseBlockLevelBackups(subClientNode.isUseBlockLevelBackups());
			setSubClientObject.setEnableMetaDataCollection(subClientNode.isEnableMetaDataCollection());
			setSubClientObject.setUseVssOptions(subClientNode.getUseVssOptions());

			int proxyMiningClientId = getProxyMiningClientId();
			if (proxyMiningClientId != 0) {
				setSubClientObject.setProxyMiningClientId(proxyMiningClientId);
			}
			
			setSubClientObject.setSqlInstanceNameForOffileMining(this.getSqlInstanceName());
			setSubClientObject.setUserNameForSqlOffliineMining(this.getSqlUserName());
			setSubClientObject.setPasswordForSqlOfflineMining(this.getSqlUserPassword());

			if (optimizeIndexFoxIncrementalBackupCb != null) {

				if (this.isOptimizeCheckBoxAllowed()) {
					setSubClientObject.setOptimizeIndexCreationForIncrementalBackup(
							optimizeIndexFoxIncrementalBackupCb.isSelected() ? 1 : 0);
				}

			}

			// setSnapProperties runs again after the snap proxy panel updates the node, so the
			// request carries the proxy panel's values.
			setSnapProperties(setSubClientObject);

			if (snapProxyPanel != null) {
				snapProxyPanel.updateData();
				setSnapProperties(setSubClientObject);

				// A pre- or post-snap script set to run on the proxy needs a real proxy. Id 0
				// means none is chosen, so saving stops.
				if (preSnapOnProxyRB.isSelected() || postSnapOnProxyRB.isSelected()) {
					IdNameItem snapProxy = subClientNode.getSnapProxyIdName();
					if (snapProxy != null) {
						if (snapProxy.getId() == 0) {
							Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key243.getI18n());
							return false;
						}
					}
				}
				// An empty snap-to-tape proxy name means none is selected. Saving stops on the
				// Snap Backups tab when that tab exists.
				if(subClientNode.isSnapToTapeProxyEnabled() && subClientNode.getSnapToTapeProxyIdName() != null 
						&& subClientNode.getSnapToTapeProxyIdName().getName().equals("") ){
					Utilities.showErrorMessage(CommonStringBank.please_select_proxy.getI18n());
					int indx = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
					if(indx != -1)
					tabbedPane.setSelectedIndex(indx);
					return false;
				}

			} else if (GUIMessage.isVirtualServerIDA(getAppTypeId()) && vsInstanceInfo != null) {
				if (vsInstanceInfo.getVendor() == VSVendor.VMW
						&& subClientNode.getVirtualServerHostName() != null) {
					setSubClientObject.setVirtualServerHostName(subClientNode.getVirtualServerHostName());
				}
			}

			if (GUIMessage.isVirtualServerIDA(getAppTypeId()) && vsInstanceInfo != null) {
				if (vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
					setSubClientObject.setSnapEnabledOption(false);
				}
			}

			// Block-level backup needs a snap engine. If none is chosen (engine <= 0), snap is
			// turned on with engine id 1.
			if (setSubClientObject.isUseBlockLevelBackups()) {
				if (setSubClientObject.getSnapEnagine() <= 0) {
					setSubClientObject.setSnapEnabledOption(true);
					setSubClientObject.setSelectedSnapEngineId(1);
				}
			}

			if (getXmlObject() != null) {
				setSubClientObject.setXmlObject(getXmlObject());
			}

			if (data != null) // subclient properties data
			{
				setSubClientObject.setAdditionalData(data);
			}

			setSubClientObject.setPreIfind(this.getPreIfind());
			setSubClientObject.setPostIfind(this.getPostIfind());
			setSubClientObject.setPreBackup(this.getPreBackup());
			setSubClientObject.setPostBackup(this.getPostBackup());
			setSubClientObject.setPreSnap(this.getPreSnap());
			setSubClientObject.setPostSnap(this.getPostSnap());
			setSubClientObject.setPrePostUser(this.getPrePostUser());
			setSubClientObject.setPrePostPassword(this.getPrePostPassword());
			setSubClientObject.setCreateIndexAfter(createNewIndex.getIntValue());
			setSubClientNodeSetNewField(setSubClientObject);

			long flagvalue = getSubClientPropertiesFlags();

			flagvalue = setFlagInLong(flagvalue, 524288L,
					useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected() : false);

			// 137438953472L is 1L << 37. This bit is written only on the edit path; a new
			// subclient's flags never touch it.
			flagvalue = Utilities.setBit(flagvalue, 137438953472L,
					useDirectDbAccessCh.isSelected());

			//FOR BACKUP FILES WITH QUALIFY FOR ARCHIVING only
			flagvalue = setFlagInLong(flagvalue, Long.MIN_VALUE,
					bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);

			if (checksumRb != null) {
				// 17592186044416L is 1L << 44. It is set only when a checksum radio button exists.
				// On the new-subclient path, the same choice goes through setIncrementalSupport
				// instead.
				flagvalue = Utilities.setBit(flagvalue, 17592186044416L,
						checksumRb != null ? checksumRb.isSelected() : false);
			}
			setSubClientObject.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
			setSubClientObject.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			setSubClientObject
					.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			setSubClientObject.setBkpDeletedFilesForWorkstationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);
			// When there is no calendar panel, -1 and an empty time zone are sent for the
			// "modified or added after" filter.
			setSubClientObject.setOnlyBackupFilesModifiedorAddedAfter((calenderTogglePanel == null ? -1
					: (calenderTogglePanel.isCheckBoxSelected() ? 1 : 0)),
					(calenderTogglePanel == null ? -1 : calenderTogglePanel.getCurrentTimeZoneDateSec()),
					(calenderTogglePanel == null ? "" : calenderTogglePanel.getSelectedTimeZoneID()));
			if (subClientNameChanged()) {
				setSubClientObject.setChangedName(getSubClientName());

			}

			if (isDefault()) {
				setSubClientObject.setDefault();
			}

			// The edit path stores pipeline and security data on subClientNode, not on the
			// request. They reach the server only if send uses those node values.
			if (pipelineVector != null) {
				subClientNode.setPipelineVector(pipelineVector);
			}
			if (Utilities.isNewSecurityEnabled()) {
				subClientNode.setSecurtiyAssociationsNew(this.securityPanelNew.getSecurityAssociations());
			} else {
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}

			if (password != null) {
				setSubClientObject.setUserPassword(ntUser, password);
			}
			setSubClientObject.setCompressionWhere(newspPanel.getSoftwareCompression());
			setSubClientObject.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			setSubClientObject.setNetworkThrottle(newspPanel.getNetworkThrottle());
			
			// The data-policy change marker is sent only when the storage policy change popup is
			// enabled.
			if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
				setSubClientObject.setDataSPRefTimeChanged(newspPanel.isDataSPRefTimeMarkedChanged());
			}
			setSubClientObject.setNetworkAgents(newspPanel.getNetworkAgent());
			setSubClientObject.setBufferSize(newspPanel.getBufferSize());

			m_activityControllPanel.setEnableState();
			setSubClientObject.setActivityControll(m_activityControllPanel.getActivityControll());
			setSubClientObject.setEnableSubclientActivityAfterDelay(m_activityControllPanel.getActivityControlEnableData());

			setSubClientObject.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			setSubClientObject.setSnapshotVolumeUnit(subClientNode.getSnapshotVolumeUnit());
			setSubClientObject.setNumberOfDataStreams(txtNumberOfDataStreams.getIntValue());
			if (numberOfSynthFullVersionCB.isSelected()) {
				setSubClientObject.setNumberOfSynFullVesrion(numberOfSynthFullVersion.getIntValue());
			} else {
				setSubClientObject.setNumberOfSynFullVesrion(0); // reset the original nondisable (0) value
			}

			// Carry-Fwd retention setting
			if (synthFullVerCarryFwdCB.isSelected()) {
				setSubClientObject.setRetentionForOldSynthFullVersionInDays(synthFullVerCarryFwdTF.getIntValue());
			} else {
				setSubClientObject.setRetentionForOldSynthFullVersionInDays(0); // reset the original nondisable (0) value
			}

			if (is10orMoreSupported() && !isRefCopySubclient()) {
				setSubClientObject.setRetentionInfoApplicable(isVMManagementTabApplicable());
				
				if (foreverRetainDataRb.isSelected()) {
					setSubClientObject.setKeepPastExpiry(0);
					setSubClientObject.setPastExpiryDays(-1);
				} else if (deleteImmeRb.isSelected()) {
					setSubClientObject.setKeepPastExpiry(1);
					setSubClientObject.setPastExpiryDays(0);
				} else {
					setSubClientObject.setKeepPastExpiry(1);
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo.getIntValue());
				}

				if (foreverSystemDelRb.isSelected()) {
					setSubClientObject.setRetentionForDelItemsInSynthFullVersionInDays(-1);
				} else {
					setSubClientObject
							.setRetentionForDelItemsInSynthFullVersionInDays(retainDataTfForSystemDelTurbo.getIntValue());
				}

				// For file system agents, deleted-stub retention is -1 (forever) when chosen, and
				// also when the subclient is neither a turbo nor a OnePass subclient.
				if (GUIMessage.isFileSystemIDA(subClientNode.getAppId())) {
					if (foreverRetainStubRb.isSelected()
							|| (!subClientNode.isTurboSubClient()
									&& !(enableOnepassCB != null && enableOnepassCB.isSelected()))) {
						setSubClientObject.setRetentionForDelStubsInDays(-1);
					} else {
						setSubClientObject.setRetentionForDelStubsInDays(retainStubTf.getIntValue());
					}
				}
			} else if (isRefCopySubclient()) {
				if (neverRb.isSelected()) {
					setSubClientObject.setPastExpiryDays(-1);
					setSubClientObject.setOptionType(0);
				} else if (olderThanRb.isSelected()) {
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo0.getIntValue());
					setSubClientObject.setOptionType(1);
				} else {
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo1.getIntValue());
					setSubClientObject.setOptionType(2);
				}
			}

			setSubClientObject.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			setSubClientObject
					.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			setSubClientObject.setBkpDeletedFilesForWorkstationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);
			setSubClientObject.setDescription(descriptionPanel.getDescription());

			setSubClientObject.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());

			setSubClientObject.setOcsEnabled(backupOCS.isSelected());

			setSubClientObject.setSubClientPropertiesFlags(flagvalue);
			setSubClientObject.setSubclientScanFlags(getSubclientScanFlags());

			// App ids 128, 82 and 35 take the SLA exclusion from the activity control panel, not
			// from the SLA checkbox. The result is copied to the request at line 888.
			if (!(subClientNode.getAppId() == 128 || subClientNode.getAppId() == 82
					|| subClientNode.getAppId() == 35)) {
				subClientNode.setExcludeFromSLA(excludeSLA.isSelected()); //(SLA)
			} else {
				subClientNode.setExcludeFromSLA(m_activityControllPanel.getExcludeFromSLA());
			}

			if (backupOCS.isSelected()) {
				setSubClientObject.setOcsEnabled(true);
				setSubClientObject.setOcsUserName(ocsUserName);
				if (ocsPassword != null) {
					if (ocsPassword.equals("") == false)
						setSubClientObject.setOcsPassword(ocsPassword);
				}
			}

			if (GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId())) {
				updateMigrationRulesForSharePointDM(setSubClientObject);
			}

			if (spRetentionPanel != null) {
				updateSPRetentionRules(setSubClientObject);
			}

			if (subClientNode.getAppId() == 93) {
				setSubClientObject.setCIEngineId(getStoragePolicyIdName(0).getId());
			}
			// Snap failure action coding: 1 for fail job, 2 for continue-reset, 3 otherwise. The
			// radio buttons take priority over the failure action panel.
			if (failJobRB != null) {
				int failAction = 0;
				if (failJobRB.isSelected()) {
					failAction = 1;
				} else if (continueResetRB.isSelected()) {
					failAction = 2;
				} else {
					failAction = 3;
				}
				subClientNode.setSnapFailureAction(failAction);
				setSubClientObject.setSnapFailureAction(failAction);
			} else if (snapFailureActionPanel != null) {
				subClientNode.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
				setSubClientObject.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
			}

			if (isNasTurboBackupset() || isClientNonNdmpFiler()) {
				subClientNode.setNasProxyAgentIdName(getNasAgentProxyName());
				setSubClientObject.setNasProxyAgentIdName(getNasAgentProxyName());
			}

			if (discoverMachineInformation != null && subClientNode.getAppId() != 600
					&& isSRMDCSupported()) {
				// Edit path: the discovery flag is set only for app ids other than 600. For 600
				// and 605, the value comes from the SRM panel at line 327, and this line could
				// overwrite it for 605.
				subClientNode.setSRMDCFlag(discoverMachineInformation.isSelected() ? 513
						: 0);
			}
			
			
			setSubClientObject.setSubClientExtendedPropertyFlag(getSubClientPropertyExtendedFlags());			
			if (rulesPanel != null) {

				setSubClientObject.setExplorerBasedRecall(rulesPanel.explorerBasedrecall);				
				rulesInfo = rulesPanel.getRulesInformation();
				setSubClientObject.setMessageSize(rulesInfo.getFileSizeHW());
				setSubClientObject.setFileAccessTime(rulesInfo.getAccessDaysOld());
				setSubClientObject.setFileModifyTime(rulesInfo.getModifyDaysOld());
				setSubClientObject.setFileCreateTime(rulesInfo.getCreatedTimeOlderThanDays());
				setSubClientObject.setDonotCreateStub(rulesInfo.getDoNotCreateStub());
				setSubClientObject.setStubRetentionTime(rulesInfo.getStubRetentionDaysOld());
				setSubClientObject.setLowDiskSpace(rulesInfo.getLowDiskSpace());
				setSubClientObject.setHighDiskSpace(rulesInfo.getHighDiskSpace());
				
				setSubClientObject.setCreateIndexAfter(rulesInfo.getCreateIndexAfter());
				setSubClientObject.setEnableStubbing(!rulesInfo.getDisableAllRules());
				subClientNode.setEnableStubbing(!rulesInfo.getDisableAllRules());
				setSubClientObject.setMaximumFileSize(rulesInfo.getMaximumFileSize());
				setSubClientObject.setstubPruningOptions(rulesInfo.getStubPruningOptions());

				// The rules panel's property bits are ORed into the flags already set at line 752,
				// so they can add bits but never clear ones that flagvalue set.
				setSubClientObject.setSubClientPropertiesFlags(flagvalue | rulesInfo.getPropertiesFlags());
				
				// For clients older than version 10, pruning comes from the rules panel and
				// overwrites the retention set earlier in this method.
				if (ClientsUtil.getInstance(getContext()).isLessThan100Client(subClientNode.getClientId()))
				{
					setSubClientObject.setKeepPastExpiry(rulesInfo.getPruneArchiveItems() ? 1 : 0);
					setSubClientObject.setPastExpiryDays(rulesInfo.getAfterNumberofDaysofDeletion());
				}
			
				if(rulesPanel.isDcQuerySelected()) {
					setSubClientObject.setILMQueryString(rulesPanel.getDCQueryItem());
				}
				if(rulesPanel.isOnepassPreserveaccesstime()) {
					setSubClientObject.setEnableOnepassPreseveAccesstime(rulesPanel.isOnepassPreserveaccesstime());
				}
			} else {
				setSubClientObject.setEnableStubbing(subClientNode.isEnableStubbing());
			}

			if (enableOnepassCB != null) // onepass
			{
				subClientNode.setTurboSubClient(enableOnepassCB.isSelected());
				setSubClientObject.setTurboSubClient(enableOnepassCB.isSelected());
				setSubClientObject.setEnableOnepassShown(true);
			}
			
			// enable DDBackup 
			setSubClientObject.setEnableDdbBackup(subClientNode.isEnableDdbBackup());
			// refCopyBackup backup
			setSubClientObject.setRefCopyBackup(subClientNode.isRefCopyBackup());
			setSubClientObject.setNonRefCopyClientRCSC(isNonRefCopyClientRCSC());
			
			if (isDDBSubclient() && GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
				setSubClientObject.setVssDestination(getVssDestination());
			}

			// The VM archiving panel decides stubbing: stubbing is on only if archive or migrate
			// when powered off is set. This overrides the rules panel's stubbing setting.
			if (vmArchivingPanel != null) {
				vmArchivingPanel.saveVMArchiveParameters();
				boolean stubbingEnabled = vmArchivingPanel.properties.getBArchiveWhenPoweredOff()
						|| vmArchivingPanel.properties.getBMigrateWhenPoweredOff();
				setSubClientObject.setVMArchivingRules(vmArchivingPanel.properties);
				setSubClientObject.setEnableStubbing(stubbingEnabled);
				subClientNode.setVMArchivingRules(vmArchivingPanel.properties);
				subClientNode.setEnableStubbing(stubbingEnabled);
			}
			// For CXBF Unix clients that still need volume setup, a refused volume configuration
			// cancels the save before anything is sent.
			if (((ClientNode) (ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClientId()))).isCXBFUnixClient() 
					&& isCXBFNeedToConfigure()) {
				boolean result = okToProceedForVolumeConfiguration(setSubClientObject);
				if (!result) {
					return false;
				}
			}

			if (useNasCatalogPanel != null) {
				useNasCatalogPanel.updateData();
				setSubClientObject.setUseNasCatalog(subClientNode.getUseNasCatalog());
				setSubClientObject.setNasCatalogBackupsetItem(subClientNode.getNasCatalogBackupsetItem());
				setSubClientObject.setNasCatalogSubclientItem(subClientNode.getNasCatalogSubclientItem());
			}
			setSubClientObject.setExcludeFromSLA(subClientNode.getExcludeFromSLA());			

			// Honor archiver retention is only ever turned on here, never off. It needs the
			// agent-level setting plus either OnePass or a non-reference-copy RCSC with the option
			// shown.
			if (isIDALevelHonorArchiverRetSet(subClientNode)) {
				if ((enableOnepassCB != null && enableOnepassCB.isSelected())
						|| (Utilities.showHonorArchiverRetention() && isNonRefCopyClientRCSC())) {
					setSubClientObject.setHonorArchiverRet(true);
					subClientNode.setHonorArchiverRet(true);
				}
			}

			/*ISeries sub Client content*/
			if (isISeriesClient) {
				if ((iSeriesContentPanel != null) && (iSeriesSynchronizePanel != null)) {
					//check this sub client is default sub client
					if (!isDefault()) {
						setSubClientObject.setISeriesSubClientContentPropertiesFlags(iSeriesContentPanel
								.getISeriesSubClientContentpropertiesFlags(subClientNode
								.getISeriesSubClientContentPropertiesFlags()));
						if (customSubclientContent != null) {
							boolean isCustomContentSubclient = customSubclientContent.isSelected();
							setSubClientObject.setIsCustomSubclientContent(isCustomContentSubclient);
						}
					} else {
						setSubClientObject.setISeriesSubClientContentPropertiesFlags(subClientNode
								.getISeriesSubClientContentPropertiesFlags());
					}

					setSubClientObject.setSysncAllLibForBackup(iSeriesSynchronizePanel
							.getSyncAllLibForBackupCb().isSelected());
					setSubClientObject.setLibSyncChkPoint(getLibSyncCheckPoint());
				}
				if ((iSeriesAdvanceOptionPanel != null) && (iSeriesSynchronizePanel != null)) {
					setSubClientObject.setBackupQueueData(iSeriesAdvanceOptionPanel.getBackupQueueData());
					setSubClientObject.setBackupSaveFileData(iSeriesAdvanceOptionPanel.getBackupSaveFileData());
					setSubClientObject.setBackupSpooledFileData(iSeriesAdvanceOptionPanel.getBackupSpooledFileData());
					setSubClientObject.setBackupPrivateAuthority(iSeriesAdvanceOptionPanel.getBackupPrivateAuthority());
					setSubClientObject.setActiveWaitTime(iSeriesSynchronizePanel.getActiveWaitTime());
					setSubClientObject.setSyncQue(iSeriesSynchronizePanel.getSyncQue());
					setSubClientObject.setTargetReleaseForBackupData(iSeriesAdvanceOptionPanel
							.getTargetReleaseForBackupData());
				}
			}
			
			// for IntelliSnap enabled subclients, check and update the client's IntelliSnap property
			 if(setSubClientObject.isSnapOptionEnabled()) {
				 if (snapProxyPanel != null && !snapProxyPanel.isBlocklevelNativeSnapEngine() && !SubClientDataHelper.checkAndUpdateClientEnableIntellisnapProperty(getContext(), setSubClientObject.getClient(),
						 setSubClientObject.getAppType())) {
						return false;
				}
			}
			 
			// This is the only server send on the edit path. Every setter on setSubClientObject
			// must run before it.
			subClientNode.send(setSubClientObject);

		}
		
		// Reference copy contents are saved after either branch, and only once all validation has
		// passed.
		if(isRefCopyCb.isSelected()) {
			saveReferenceCopyContents();
		}
		// The dialog is closed only on success. Every earlier return of false leaves it open so
		// the user can fix the input.
		disposeDialog(e);

		return true;
	}

   
    
    private void setSnapProperties(SetSubClientNode theNode)
    {
   		// Does nothing when either node is null, so the target keeps its existing snap settings.
   		if(theNode==null || subClientNode ==null)
   			return;

    			theNode.setSnapEnabledOption(subClientNode.isSnapOptionEnabled());
    			theNode.setDeleteSnapshotAfterBackup(subClientNode.isDeleteSnapshotAfterBackup());
    			theNode.setSelectedSnapEngineId(subClientNode.getSnapEngine());
    			theNode.setUseSourceForSnap(subClientNode.getUseSourceForSnap());
    			theNode.setSnapProxyIdName(subClientNode.getSnapProxyIdName());
    			theNode.setSnapToTapeProxyIdName(subClientNode.getSnapToTapeProxyIdName());
    			theNode.setSnapToTapeProxyEnabled(subClientNode.isSnapToTapeProxyEnabled());
    			theNode.setNumberofStreamsforSnapBackup(subClientNode.getNumberofStreamsforSnapBackup());
    			theNode.setCommBaseFolderForDDRSnap(subClientNode.getCommonBaseFolderForDDRSnap());
    			theNode.setBlockSizeForHash(subClientNode.getBlockSizeForHash());
    			theNode.setMinSizeForHash(subClientNode.getMinSizeForHash());
    			theNode.setVerifyDataBeforeSync(subClientNode.isVerifyDataBeforeSync());
    			theNode.setGenDataVerificationAfterBackupCompletes(subClientNode.isGenDataVerificationAfterBackupCompletes());
    			theNode.setFlrReplicationOption(getFlrReplicationOption(subClientNode));
    			theNode.setEsxServer(subClientNode.getEsxServer());
    			theNode.setEsxServerUserName(subClientNode.getEsxServerUserName());
    			theNode.setEsxServerPassword(subClientNode.getEsxServerPassword());
    			theNode.setVirtualServerHostName(subClientNode.getVirtualServerHostName());
    			theNode.setRdsScInfo(subClientNode.getRdsScInfo());
    }

    
    private boolean is10orMoreSupported()
    {
    	if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) &&
		    (GUIMessage.isFileSystemIDA(getAppTypeId()) || isVMManagementTabApplicable()))
            return true;
    	else
            return false;
    }

    
    /**
     * Returns the number of days after which PST files are to be deleted,
     * or -1 if the 'Prune' option is not selected.
     */
    public int getNumberOfDaysOfDeletingPSTFiles() {
    	// The field is read even when Prune is not selected, and -1 is returned in that case. The
    	// field accepts 0 through Integer.MAX_VALUE and defaults to 730.
    	int days = pruneArcItemsAfterDyasTF.getInt();
    	if(pruneArchivedItemsRb.isSelected())
    		return days;
    	else
    		return -1;
    }

	
	
	protected void getReferenceCopyContents()
	{
		GetReferenceCopyContents request = new GetReferenceCopyContents();
		request.setEntity(getSubclientEntity(subClientNode.getEntity()));
		
		Object response = null;
		ReferenceCopyContents criteriaReply = null;
		try
		{
			response = XMLServerObject.getInstance(getContext()).requestServer(request);
			
			if(response != null && response instanceof ReferenceCopyContents)
				criteriaReply = (ReferenceCopyContents)response;
			
			// An empty or missing criteria list leaves both the panel and the node unchanged.
			if(criteriaReply != null && criteriaReply.getCriterias() != null && criteriaReply.getCriterias().size() > 0)
			{
				filterBaseWrapperPanelEx.setContents(criteriaReply.getCriterias());
				filterBaseWrapperPanelEx.setFromTime(criteriaReply.getFromTime());
		    	filterBaseWrapperPanelEx.setToTime(criteriaReply.getToTime());
		    	filterBaseWrapperPanelEx.setUseLatestCycle(criteriaReply.getUseLatestCycle());
				subClientNode.setRefCopyContents(criteriaReply);
			}
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
		
		
		// The association request runs even if the contents request failed. Its own
		// RemoteException is ignored, so the panel simply keeps its previous associations.
		GetReferenceCopyAssociation associationRequest = new GetReferenceCopyAssociation();
		associationRequest.setEntity(getSubclientEntity(subClientNode.getEntity()));
		
		Object associationResponse = null;
		ReferenceCopyAssociations associationReply = null;
		try
		{
			associationResponse = XMLServerObject.getInstance(getContext()).requestServer(associationRequest);
			
			if(associationResponse != null && associationResponse instanceof ReferenceCopyAssociations)
				associationReply = (ReferenceCopyAssociations)associationResponse;
			
			if(associationReply != null && associationReply.getAssociations() != null && associationReply.getAssociations().size() > 0 )
			{
				filterBaseWrapperPanelEx.setAssociation(associationReply.getAssociations());
				RefCopyAssociationPanel.RefCopyAssociations panelAssociations = new RefCopyAssociationPanel.RefCopyAssociations
				(associationReply.getAssociations(), null);
				subClientNode.setRefCopyAssociations(panelAssociations);
			}
		}
		catch (RemoteException e)
		{
		}	
		
	}

	
	
	protected void saveReferenceCopyContents()
	{
		// Saving happens only for a subclient that already has an id, or when the node reports
		// isResponse; otherwise nothing is sent.
		if(subClientNode.getSubclientId() > 0 || subClientNode.isResponse())
		{
			SetReferenceCopyContents request = new SetReferenceCopyContents();
			request.setEntity(getSubclientEntity(subClientNode.getEntity()));
			
			ReferenceCopyContents criteria = new ReferenceCopyContents();
			criteria.setFromTime(filterBaseWrapperPanelEx.getFromTime());
			criteria.setToTime(filterBaseWrapperPanelEx.getToTime());
			criteria.setUseLatestCycle(filterBaseWrapperPanelEx.isUseLatestCycle());
			
			CVTimeZone ftt = new CVTimeZone();
			ftt.set_type_(EntityType.TIME_ZONE);
			ftt.setTimeZoneID(filterBaseWrapperPanelEx.getTimeZone().getTZId());
			ftt.setTimeZoneName(filterBaseWrapperPanelEx.getTimeZone().getID());
			criteria.setTimeZone(ftt);
			
			criteria.setCriterias(filterBaseWrapperPanelEx.getContents());
			request.setContents(criteria);
			
			Object response = null;
			try
			{
				response = XMLServerObject.getInstance(getContext()).requestServer(request);
				
				if(response != null && response instanceof ReferenceCopyContents)
				{
				    ReferenceCopyContents criteriaReply = (ReferenceCopyContents)response;
				}
				
				// A nonzero error code stops the save before the associations are sent, so the
				// associations are never saved with contents the server rejected.
				if(response != null && response instanceof GenericResp)
				{
					if(((GenericResp)response).getErrorCode() != 0)
					{
						Utilities.showErrorMessage(((GenericResp)response).getErrorMessage());
						return;
					}
				}
				
				//criteria Is saved sucessfully, now save associations
			}
			catch (RemoteException e)
			{
				Utilities.showErrorMessage(e.getMessage());
				return;
			}	
			
			// Sent only after the contents request returned without an error code; a failure here
			// is shown to the user, but the contents saved above remain stored.
			SetReferenceCopyAsociationResp associationRequest = new SetReferenceCopyAsociationResp();
			associationRequest.setEntity(getSubclientEntity(subClientNode.getEntity()));
			
			ReferenceCopyAssociations associations = new ReferenceCopyAssociations();
			associations.setAssociations(filterBaseWrapperPanelEx.getAssociation());
			associationRequest.setRefCopyAssociations(associations);
			
			Object associationResponse = null;
			try
			{
				associationResponse = XMLServerObject.getInstance(getContext()).requestServer(associationRequest);
				
				if(associationResponse != null && associationResponse instanceof ReferenceCopyAssociations)
				{
					ReferenceCopyAssociations associationsReply = (ReferenceCopyAssociations)associationResponse;
				}
				
				if(associationResponse != null && associationResponse instanceof GenericResp)
				{
					if(((GenericResp)associationResponse).getErrorCode() != 0)
					{
						Utilities.showErrorMessage(((GenericResp)associationResponse).getErrorMessage());
					}
				}
				
			}
			catch (RemoteException e)
			{
				Utilities.showErrorMessage(e.getMessage());
			}	
		}	
	}

	
	private SubClientEntity getSubclientEntity(CvEntity entity)
	{
		SubClientEntity subclientEntity = new SubClientEntity();
		
		subclientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		
		// The client id is taken from getClientGroupId, not a client-id getter; keep this mapping
		// as it stands unless the server contract changes.
		subclientEntity.setClientId(entity.getClientGroupId());
		subclientEntity.setClientName(entity.getClientName());
		subclientEntity.setBackupsetId(entity.getBackupsetId());
		subclientEntity.setBackupsetName(entity.getBackupsetName());
		subclientEntity.setInstanceId(entity.getInstanceId());
		subclientEntity.setInstanceName(entity.getInstanceName());
		// A zero or negative id on the entity is replaced by the node's subclient id.
		if(entity.getSubclientId() > 0)
			subclientEntity.setSubclientId(entity.getSubclientId());
		else
			subclientEntity.setSubclientId(subClientNode.getSubclientId());
		subclientEntity.setSubclientName(entity.getSubclientName());
	
		return subclientEntity;	
	}

	
    private DiscoverSymbolicLinkResp res;

    public Object getXmlObject()
    {
    	// The stored discovery response is returned only when symbolic links are included on a
    	// Unix file system; in all other cases an empty response is returned.
    	if(symbolicLinkCb.isSelected() && GUIMessage.isUnixFileSystem(getAppTypeId()))
    		return res;
    	
    	return new DiscoverSymbolicLinkResp();
    }

	protected boolean okToProceedForUnixImageLevelCase(SetSubClientNode theNode)
	{
		return true;
	}

	protected void disposeDialog(ActionEvent theEvent)
	{
		// We always need to super call this
    	super.okButtonActionPerformed(theEvent);
    	
		this.dispose();
	}

	protected SetSubClientNode createSetSubClientNode(int type, SubClientNode target, DefaultMutableTreeNode source) 
	{
		return new SetSubClientNode(type, target, source);
	}

    public IdNameItem getNasAgentProxyName()
    {
    	// With no selection, an item with id 0 and an empty name is returned instead of null.
    	if(nasAgentsproxyCombo.getSelectedItem() != null)
    	return ((IdNameItem)nasAgentsproxyCombo.getSelectedItem());
    	return new IdNameItem(0, "");
    }

    
    protected long getSubClientPropertiesFlags()
	{
        // Starts from the stored flags so bits this dialog does not manage are carried through
        // unchanged; each step below only sets or clears its own bit.
        long prev_subclient_flags = subClientNode.getSubClientPropertiesFlags();
        long new_subclient_flags = prev_subclient_flags;
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 106)
            new_subclient_flags = setFlagInLong(new_subclient_flags , 131072L, cbIncludePolicyFilters.isSelected());
	
				
		if (runPostScan.isSelected())
			new_subclient_flags = new_subclient_flags|0x2000L;
		else
			new_subclient_flags = (new_subclient_flags|0x2000L) ^ 0x2000L;
				
		if (runPostBackup.isSelected())
			new_subclient_flags = new_subclient_flags|0x4000L;
		else
			new_subclient_flags = (new_subclient_flags|0x4000L) ^ 0x4000L;
		

		new_subclient_flags = setFlagInLong(new_subclient_flags , 524288L,
						                         useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected(): false);
		// Long.MIN_VALUE is the sign bit (bit 63), so the returned flags are negative whenever
		// this option is selected.
		new_subclient_flags = setFlagInLong(new_subclient_flags , Long.MIN_VALUE,
                  bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);
        
		 new_subclient_flags= setFlagInLong(new_subclient_flags, 8L, useVssCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 4194304L, useQsnapCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 268435456L, systemStateVSS.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 1099511627776L, enableAppleDoubleSupportCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 2251799813685248L, symbolicLinkCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 2199023255552L, preSnapOnProxyRB.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 4398046511104L, postSnapOnProxyRB.isSelected());
		if (appToDataPathItemsToServer != null) 
		{
				// The data-path items may rewrite bits of the accumulated value, so any option set
				// after this call takes precedence over their changes.
				new_subclient_flags = appToDataPathItemsToServer.updatePropertiesFlag(new_subclient_flags);
		}		 
         
		 // Copied from the node rather than from a control in this dialog, so this bit keeps
		 // whatever value the node already holds.
		 new_subclient_flags = setFlagInLong(new_subclient_flags , 281474976710656L, subClientNode.isAllowMultiStreamsforSnapBackup());
		 // The mining bits are left as previously stored when no mining data was selected.
		 if(miningData  != null)
		 {
			 if( miningData.isMiningSelected)
				 new_subclient_flags = new_subclient_flags|0x100000000000000L;
			 else
				 new_subclient_flags = (new_subclient_flags|0x100000000000000L) ^ 0x100000000000000L;
			 
			 if( miningData.isProxySelected)
				 new_subclient_flags = new_subclient_flags|0x200000000000000L;
			 else
				 new_subclient_flags = (new_subclient_flags|0x200000000000000L) ^ 0x200000000000000L;
		 }
        
        // The direct-access bit is changed only when the option applies; otherwise its stored
        // value is kept, which also avoids reading useDirectAccessCb when it may never have been
        // created.
        if(isUseDirectAccessForSelectedEntitiesApplicable())
        	new_subclient_flags = setFlagInLong(new_subclient_flags, 4611686018427387904L, useDirectAccessCb.isSelected());
        
        // The folder-size bit is kept as previously stored when that checkbox was never created.
        if (preserveFolderSizesCb != null)
		{
		   if(preserveFolderSizesCb.isSelected())
		   {
		   	  new_subclient_flags = new_subclient_flags | 0x8000000000L;
		   }
		   else
		   {
		   	  new_subclient_flags = new_subclient_flags & ~0x8000000000L;
		   }
		}

		return new_subclient_flags;
	}

	protected long getSubClientPropertyExtendedFlags()
	{			
		// Starts from zero rather than the stored extended flags, so any extended bit not set here
		// is cleared on save.
		long new_subclient_ext_flags = setFlagInLong(0, 1024L,
				deletePstFilesChk != null ? deletePstFilesChk.isSelected() : false);	 

		// The site-collection archive bit is written only for the non-default subclient of that
		// client type and only when the console setting is enabled; in every other case it stays
		// clear because the value started from zero.
		if(is11orMoreSharepointSiteCollec && !isDefault() && ((Boolean)Utilities.getConsoleSettingKeyValue( "bEnableArchiveAndDeleteSiteCollection" , false)).booleanValue())
		{
			new_subclient_ext_flags = setFlagInLong(new_subclient_ext_flags, 33554432L ,
					archiveSiteCollecCh != null ? archiveSiteCollecCh.isSelected() : false);

		}
			
		return new_subclient_ext_flags;
	}

	
	private int getSubclientScanFlags()
	{
		// Built from zero on each call, so only the currently selected controls are reported. For
		// example, change journal plus archive bit gives 2 | 0x10 = 0x12.
		int flags = 0; 
		if(resetFileAccessTimeCB.isSelected())
			flags = flags | 8;
		if (useChangeJournalRB.isSelected()) 
            flags = flags | 2;
        if (m_selectOptionsRB.isSelected())
            flags = flags | 4;
        if (useDataClassificationRB.isSelected())
            flags = flags | 1;
        if (archiveBackupBitCB.isSelected())
            flags = flags | 0x10;
        
        return flags;
	}

	protected int setFlagInInt(int property, int flag, boolean set)
	{
		if(set)
		{
			// Same "<= 0" test as setFlagInLong; for the int sign bit (Integer.MIN_VALUE) the OR
			// simply reapplies the bit, so the result stays correct.
			if((property & flag) <= 0)
				property |= flag;
		}
		else
		{
			if((property & flag) != 0)
				property = property ^ flag;
		}	
		
		return property;
	}

	protected long setFlagInLong(long property, long flag, boolean set)
	{
		if(set)
		{
			// The test is "<= 0" rather than "== 0", so for a flag on the sign bit
			// (Long.MIN_VALUE) a set bit gives a negative result and the OR is applied again,
			// which leaves the value unchanged. The result is therefore correct for every
			// single-bit flag.
			if((property & flag) <= 0)
				property |= flag;
		}
		else
		{
			// Toggles off only when the bit is present, so clearing a bit that is already clear
			// leaves the value untouched; XOR here has the same effect as AND with the complement.
			if((property & flag) != 0)
				property = property ^ flag;
		}	
		
		return property;
	}

	protected void subClientNodeSetNewField()
	{
	}

	protected void setSubClientNodeSetNewField(SetSubClientNode theNode)
	{
		if(isTimeFinder() || getAppTypeId() == 106)
		{
			theNode.setProxyHost(getProxyHost());
		}

	}

	protected boolean isDefault()
	{
	    return subClientNode.isDefault();
	}

	
	protected boolean subClientRetentionCycleChanged(int theRetentionCycle)
	{
		boolean isChanged = false;
		
		if (theRetentionCycle != subClientNode.getRetentionCycle() )
		{
			isChanged = true;
		}
		
		return isChanged;	
		
	}

	
	protected boolean subClientRetentionTimeChanged(int theRetentionTime)
	{
		boolean isChanged = false;
		
		if (theRetentionTime != subClientNode.getRetentionTime() )
		{
			isChanged = true;
		}
		
		return isChanged;
	}

	protected boolean subClientNameChanged()
	{
		boolean isChanged = false;

		if (subClientNode.toString().equals(getSubClientName()) == false )
		{
			isChanged = true;
		}

		return isChanged;
	}

    protected void disableOKButton()
    {
        okButton.setEnabled(false);
    }

	@Override
    public void dispose()
    {
        // When no backup-set dialog was opened, the subclient lock is released here; when one was
        // opened, the lock is left as it is.
        if(newBackupSetDialog == null)
        {        
            // Unlock the subclient as it is locked.....
            subClientNode.cancelLock();
        }
        
        if(pipelineConfigDialog != null)
        {
            pipelineConfigDialog.dispose();
        }
        
        super.dispose();
    }

	protected boolean prePostUnChanged() 
	{
		// Only the pre-scan text is compared; the other script fields do not affect this result.
		if (getPreIfind().equals(subClientNode.getPreIfind())  ) 
		{
			return true;
		}
		return false;
	}

	
	protected String getPreIfind()
	{
		return txtPreScan.getText().trim();
	}

	protected String getPostIfind()
	{
		return txtPostScan.getText().trim();
	}

	protected String getPreBackup()
	{
		return txtPreBackup.getText().trim();
	}         

	
	protected String getPostBackup()
	{
		return txtPostBackup.getText().trim();
	}  

	
	protected String getPreSnap()
	{
		return txtPreSnap.getText().trim();
	}

	
	protected String getPostSnap()
	{
		return txtPostSnap.getText().trim();
	}

	
	protected String getLibSyncCheckPoint()
	{
		// The checkpoint field may not exist, so an empty string is returned in that case.
		if( txtlibSyncCheckPoint !=null )
		{
			return txtlibSyncCheckPoint.getText().trim();
		}
		else
		{
			return "";
		}
	}

	protected void addEEFilter(StringPath theModel)
	{
		 if(theModel == null)
			 return; 
		 String plainString = theModel.getPath();
		 WCPath wcPath = new WCPath(theModel.isWildCard());
		 wcPath.parse(plainString, true);
		 int newModelCount = includeFiltersListModel.getSize();
		 
		 //If its wildcard, we don't go through this process and just add it
		 if(!StringPath.hasWildCard(theModel.getPath()))
		 {
			 //We will go through all the filters and if oldStringPath couldContain this newModelPath, we don't add it
			 //else if newStringPath couldContain oldPath, we remove the oldPath and continue.
			 for(int i = 0, j=0; i < newModelCount; i++)
			 {
				 // Each removal shifts later elements down one slot, so j counts removals and i-j
				 // stays on the element that originally sat at index i; newModelCount is read
				 // before the loop so the count of visited elements is fixed at the starting size.
				 StringPath oldModel = (StringPath )includeFiltersListModel.getElementAt(i-j);
				 if(StringPath.hasWildCard(oldModel.getPath())) 
					 continue;
				 
				 WCPath oldPath = new WCPath(oldModel.isWildCard());
				 oldPath.parse(oldModel.getPath(), true);
				 // An existing non-wildcard filter that already covers the new path makes the new
				 // one redundant, so the method returns without adding it; matching honours the
				 // shared isCaseSensitive setting.
				 if(oldPath.couldContain(wcPath, isCaseSensitive))
				 {
					 return;
				 }
				 else if(wcPath.couldContain(oldPath, isCaseSensitive))
				 {
					 // The new path covers this older filter, so the older one is dropped and
					 // scanning continues, since the new path may cover several existing filters.
					 includeFiltersListModel.removeElement(oldModel);
					 j++;
				 }
			 }
		 }
		 // Reached when no existing filter covered the new path, or at once when the new path has
		 // a wildcard, because wildcard paths skip the containment checks both as new and as
		 // existing entries.
		 includeFiltersListModel.addElement(theModel);
	 }

	public class PathNotSobfolderException extends Exception
	{


        public PathNotSobfolderException(){
            super();
        }
	}	 

	/**
	 * ntUser starts empty rather than null, because addContentt calls length() on it. password
	 * stays null until setPassword is called.
	 */
	protected String ntUser = "";

	/**
	 * ntUser starts empty rather than null, because addContentt calls length() on it. password
	 * stays null until setPassword is called.
	 */
	protected String password = null;

    /**
	 * This function adds the new excluded filter to the list, views are taken care automatically by the list model.
	 * @param path
	 */	
	protected void addEFilter(StringPath path)
	{
		if (path == null)
		{
			return;
		}

		// Exact duplicates are dropped silently, before any containment check or message.
		if (exludeFiltersListModel.contains(path))
		{
			return;
		}

		String pathString = path.getPath();

		// The new path is parsed once with the wildcard flag of the incoming path and compared
		// against each existing filter parsed the same way.
		WCPath newWc = new WCPath(path.isWildCard());
		newWc.parse(pathString, true);

		int size = exludeFiltersListModel.getSize();
		int i = 0;
		int deletedCount = 0;

		for (i = 0; i < size; i++)
		{
			// Index is shifted by the number of filters removed so far
			Object obj = exludeFiltersListModel.getElementAt(i - deletedCount);

			if (obj instanceof StringPath)
			{
				StringPath pPath = (StringPath) obj;
				WCPath wc2 = new WCPath(pPath.isWildCard());
				wc2.parse(pPath.getPath(), true);
				// An existing filter that already covers the new one makes it redundant, so the
				// user is told and nothing is added; filters removed earlier in this loop stay
				// removed.
				if (wc2.couldContain(newWc, isCaseSensitive))
				{
					Utilities.showErrorMessage(CommonStringBank.Path_already_exists6.getI18n());
					return;
				}

				// A new filter that covers an existing one takes its place, so the list never
				// holds two filters where one contains the other.
				if (newWc.couldContain(wc2, isCaseSensitive))
				{
					exludeFiltersListModel.removeElement(pPath);
					deletedCount++;
				}
			}
		}

		exludeFiltersListModel.addElement(path);
	}

    protected boolean addContentAction(StringPath path)
    {
    	if (path == null)
    	{
    		return false;
    	}
    		
    	Object[] logArray = { "string = " + path.toString() + "  path = " + path.getPath()};
    	Logger.instance().println(logArray);
    		
    	String pathString = path.getPath();
    	
    	// A bare separator is never added through this path; the root entry of a default subclient
    	// is put in only by deleteContentAction when the list empties.
    	if (pathString.equals(SubClientPropertyDialog.separator))
    	{
    		return false;
    	}    		    	
    	
		CommNetTreeNode clientNode = (CommNetTreeNode)(CommNetTreeNode)subClientNode.getParent();

		Object[] logArrayS = {"Separator = " + subClientNode.getSeparator()};
		Logger.instance().println(logArrayS);
    	 
    	StringPath stringPath = newStringPath(pathString);
    	stringPath.setWildCard(path.isWildCard());
    	// Block-level subclients are validated against a different set of content providers and
    	// rules than file-level ones; the choice follows the checkbox at the time of the call.
    	IContentProvider[] ips = isBlockLevelSubclient() ? BlocklevelContentValidator.getContentProviders(clientNode)
    		    : getContentProviders(clientNode);
    	if(isBlockLevelSubclient() ? !BlocklevelContentValidator.checkContents(	stringPath, subClientNode.getName(),subClientNode.getId(), ips,
    				   subClientNode.getSeparator().charAt(0), isCaseSensitive,subClientNode.isDefault())
    				: !ContentValidator.checkContents(	stringPath, subClientNode.getName(), ips,
    				   subClientNode.getSeparator().charAt(0), isCaseSensitive,subClientNode.isDefault()))
    		return false;

    	// For these application types the new path is also checked against every entry already in
    	// the content list before the containment checks below.
    	if(GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 48 || isTimeFinder() || 106 == getAppTypeId() )
    	{
    		StringPath[] oldPaths = new StringPath[contentListModel.size()];
    		for( int i = 0; i < oldPaths.length; i++ )
    			oldPaths[i] = (StringPath)contentListModel.get(i);
    		
    		if( !ContentValidator.checkAddition( oldPaths, stringPath, isCaseSensitive ))
    			return false;
    	}

    	

    	WCPath newWc = new WCPath(stringPath.isWildCard());
    	newWc.parse(stringPath.toString());

    	if (contentListModel.getSize() != 0)
    	{
    		// Root node that stands for the whole default content
    		String topLevelNode = SubClientPropertyDialog.separator;
    		
    		// Exchange PB subclients use "\MB" as root node
    		if( subClientNode instanceof XPBSubClientNode)
    			topLevelNode = "\\MB";
    		
    		// When the only content is the root node, adding a specific path replaces it, but only
    		// after the user confirms; declining leaves the list untouched and returns false.
    		if (((StringPath) contentListModel.get(0)).getPath().equals(topLevelNode))
    		{
    			if (Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n()) != 0)
    				return false;
    			contentListModel.removeAllElements();
    		}
    		else
    		{
    			int totalCount = contentListModel.getSize();

    			Object[] logArray0 = {"ContentListModel: totalCount = " + totalCount};
    			Logger.instance().println(logArray0);
    			
    			int count = 0;
    			for (int i = 0; i < totalCount; i++)
    			{
    				// The read index is shifted by count, as in addEFilter, but no element is
    				// removed in this loop, so after the first covered entry the index falls
    				// behind and the same entry can be read twice.
    				StringPath pPath = (StringPath) contentListModel.getElementAt(i - count);
    				String dirStr = pPath.getPath();
    				// Entries with an empty path are skipped and never compared.
    				if(!dirStr.equals(""))
    				{
    					WCPath wc2 = new WCPath(pPath.isWildCard());
    					wc2.parse(pPath.toString());
    	
    					if (!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && 
    							! (subClientNode.getAppId() == 48 && (isTimeFinder() || 106 == getAppTypeId())))
    					{
    						// File system agents warn when an existing entry already contains the
    						// new path; other agents reject only an exact path match and give no
    						// message.
    						if( GUIMessage.isFileSystemIDA( subClientNode.getAppId()))
    						{
	    						if( wc2.couldContain(newWc, isCaseSensitive ))
								{
									Utilities.showWarningMessage(this, MessageFormat.format(
										CommonStringBank.components_ContentValidator_key8.getI18n(),new Object[] {
										stringPath.toString(), 
										pPath.toString() }));
									return false;
								}
    						}
    						else
    						{
    							if (wc2.getPath().equals(newWc.getPath()))
    								return false;
    						}
    					}
    					else
    					{
    						// SDM-like and the listed special types reject a contained path
    						// silently.
    						if (wc2.couldContain(newWc, isCaseSensitive))
    							return false;
    					}
    	
    					if (newWc.couldContain(wc2, isCaseSensitive))
    					{
    						count++;
    					}
    				}
    			}
    		}
    	}
        	
        // Either UNC form only sets the flag when the As User button is still disabled; an enabled
        // button means the UNC state is already known.
        if (pathString.startsWith("UNC-NT_") && !uncUserBt.isEnabled())
        	isUNCpath = true;
        
        if (pathString.startsWith("\\\\") && !uncUserBt.isEnabled())
        	isUNCpath = true;
        
        // For application 41 the path is also recorded in originallistModel; other types instead
        // run the Unix file system check after adding.
        if (subClientNode.getAppId() == 41)
        {
        	originallistModel.addElement(path);
        	contentListModel.addElement(path);
        }
        else
        {
        	contentListModel.addElement(path);
        	validateContentListModelForUnixFs();
        }
        	    		        	

        int listFixedWidth = contentList.getFixedCellWidth();
        // The cell width only grows to fit the longest entry seen plus a 10 pixel margin; it never
        // shrinks when entries are removed.
        int nodeMaxWidth = (new JSLabel(path.toString())).getPreferredSize().width + 10;
 
        if (nodeMaxWidth > listFixedWidth)
        {
        	contentList.setFixedCellWidth(nodeMaxWidth);
        }
        
        // Symbolic link discovery is enabled only while its checkbox is selected.
        if (contentListModel.size() > 0)
        	{
        	deleteBtn.setEnabled(true);
        	editContentButton.setEnabled(true);
				symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
			}    	
        else if(isDefault())
        {
	  	    String dirStr = ((StringPath)contentListModel.get(0)).getPath();
	  	    if(!dirStr.equals(SubClientPropertyDialog.separator))
	  	    {
	        	deleteBtn.setEnabled(true);
	        	editContentButton.setEnabled(true);
					symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
	        }
	    } 

		return true;
    }

	public static IContentProvider[] getContentProviders( CommNetTreeNode parentNode)
	{
		// One provider per logical child of the client, in child order, so the array length always
		// equals getLogicalChildCount().
		IContentProvider[] ips = new IContentProvider[parentNode.getLogicalChildCount()];
		
		for( int i = 0; i < parentNode.getLogicalChildCount(); i++ )
		{
			// Every logical child is cast to SubClientNode; any other child type throws
			// ClassCastException.
			SubClientNode child = (SubClientNode) parentNode.getLogicalChildAt(i);
			ips[i] = new SubclientContentProvider(child);
		}
		
		return ips;
	}

    
    
    /**
     * Check if block level backup is selected
     * @return current state
     */
    private boolean isBlockLevelSubclient() {
    	// Treated as file level when the checkbox is absent.
    	return 
    	useBlockLevelBackupCB != null
    	&& useBlockLevelBackupCB.isSelected();
    }


    protected void deleteContentAction()
    {
    	deleteContentAction(contentList.getSelectedValues());
    }

    
    /**
     * Delete selected content.
     * 
     * @param selectedValues an Array of selected content Strings.
     */
    protected void deleteContentAction(Object[] selectedValues)
    {
    	if (selectedValues == null)
    	{
    		return;
    	}

    	for (int i = 0; i < selectedValues.length; i++)
    	{
    	    // Each selected value is removed from the list, then cleanDelete is called for it.
    	    contentListModel.removeElement((StringPath)selectedValues[i]);
    		cleanDelete((StringPath)selectedValues[i], 0);    			

    	}
    	    
    	if (contentListModel.size() == 0 && !isDefault()) 
    	{
    		deleteBtn.setEnabled(false);
    		editContentButton.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false);
				
    	} 

    	// An emptied default subclient gets the root entry back, except for TimeFinder, and Delete
    	// stays disabled since the root cannot be removed.
    	if (contentListModel.size() == 0) 
    	{
    	    if (!isTimeFinder() && isDefault())
    	    {
    	        contentListModel.addElement(newStringPath(separator));
    	    }
    	    
    	    deleteBtn.setEnabled(false);
    	}
    	
    	// The As User button and the stored credentials are kept only while at least one UNC-NT_
    	// entry remains; the check is skipped for Unix file systems.
    	if (uncUserBt.isEnabled() && !(GUIMessage.isUnixFileSystem(getAppTypeId())))
    	{
        	boolean isUNCpath = false;
        	for (int i = 0; i < contentListModel.size(); ++i)
        	{
        		if (((StringPath)contentListModel.elementAt(i)).getPath().startsWith("UNC-NT_"))
        		{
        			isUNCpath = true;
        			break;
        		}        		
        	}
        	
        	if (isUNCpath == false)
        	{
        		uncUserBt.setEnabled(false);
        		password = "";
        		ntUser = "";
        	}
    	}
    	
				// Discovered symbolic links under the deleted paths are dropped so they are not
				// kept after their content is gone.
				deleteSymbolicLinksBasedOnContentDeletion(selectedValues);
				validateContentListModelForUnixFs();
    }

	private void deleteSymbolicLinksBasedOnContentDeletion(Object[] selectedValues) {
		// Builds a new response holding every link whose path matches none of the deleted values;
		// a null response means nothing was discovered and there is nothing to filter.
		if(res != null) {
			DiscoverSymbolicLinkResp tmp = new DiscoverSymbolicLinkResp();		
        	List<SymbolicLinkContent> cs = res.getContents();
        	for(SymbolicLinkContent c : cs) {
        		boolean deleted = false;
        		for (int i = 0; i < selectedValues.length; ++i) {
        			String symContentPath = c.getPath();
        			String path = ((StringPath)selectedValues[i]).toString();
        			if(symContentPath.equals(path))
        				deleted = true;
        		}
        		if(!deleted)
        			tmp.getContents().add(c);
        	}
        	res = tmp;
		}
	}

	
	
    /**
     * Return a new instance of StringPath with the application type of the subclient
     * @param path the path
     * @return the new instance of StringPath.
     */
    protected StringPath newStringPath(String path)
    {
        return (StringPath.getStringPath(subClientNode.getAppId(),path, false));
    }

    

	/**
	 * Shows which list the last path dialog fed: -1 none, 1 exclude filters, 2 include filters.
	 * showStringPathsDialog reads it, so it must be set before that dialog is opened.
	 */
	public int retListModel = -1;

	protected BrowseInformation browseInformation;

	public static final int PROXY_HOST =      -1;

	public static final int NON_PROXY_HOST =  -2;

	public static final int CONTENT_RETURN = 0;

	public static final int EXCLUDE_RETURN = 1;

	public static final int E_EXCLUDE_RETURN = 2;

	public static final int PRE_BACKUP_RETURN = 3;

	public static final int POST_BACKUP_RETURN = 4;

	public static final int POST_SCAN_RETURN = 5;

	public static final int PRE_SCAN_RETURN = 6;

	private final static int CONTENTTF_BROWSE = 7; 

    public static final int PRE_SNAP_RETURN = 8;

    public static final int POST_SNAP_RETURN = 9;

    public static final int LIB_SYNC_CHK_POINT_RETURN = 10;

    
    protected final static int AGAINST_CONTENT = 0;

	protected final static int AGAINST_EX_FILTER = 1;

	protected final static int AGAINST_OTHER_SUBCLIENTS = 2;

	

	/**
	 * Lets the user select a mount point of the browse client and passes it to the target.
	 *
	 * @param srcTF            - the target that receives the selected mount point
	 * @param browseClientNode - the client whose mount points are listed
	 * @param parent           - the parent Dialog
	 */
    private void browseMountPointAction(BrowseString srcTF, ClientNode browseClientNode, BasicJDialog parent) {
    	MountPointsCache mountPointsCache = new MountPointsCache(browseClientNode.getContext());
    	IdNameItem browseClientIdNameItem = browseClientNode.getIdNameItem();
    	RegularSNRHostsCache hostsCache = SNRHostsCache.getRegularCache(subClientNode.getContext());
    	SelectMountPointPresenter presenter = new SelectMountPointPresenter(this.getContext(),
    			browseClientIdNameItem, parent, hostsCache, mountPointsCache);
    	presenter.showDialog();
    	if (presenter.isOkClicked()) {
    		srcTF.setSrcPath(presenter.getSelectedMountPoint());
    	}
    }

    
	@Override
	public void browseContentAction(BrowseString srcTF, boolean useProxyHost, int retListType, BasicJDialog parent)
	{
		ClientNode browseClientNode = null;

		if(useProxyHost)
		{
		   browseClientNode = getBrowseClientNode(PROXY_HOST);
		}
		else
		{
		   browseClientNode = getBrowseClientNode(NON_PROXY_HOST);
		}

		if (browseClientNode == null)
		{
			return;
		}
        // For return types 76 and 87 the user picks a mount point instead of browsing the file
        // tree.
        if (retListType == 76 || retListType == 87) {
        	browseMountPointAction(srcTF, browseClientNode, parent);
        } else {
			Object[] logArray1 = 
				{"subClientNode.getAppId() = " + subClientNode.getAppId()};
			Logger.instance().println(logArray1);
			String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
	                  subClientNode.toString() });
	
			boolean onlyAllowSubclient = false;
			
			int browseLevel = 0;
			int browseOptions = 1025;
			boolean isSearch = false;
			int instanceId = subClientNode.getDefaultInstanceId();
			int backupSetId = 0;
			
			boolean isSpecialApplication = false; 
			
			if (subClientNode.getAppId() == 76) 
				isSpecialApplication = true; 
			
			int appId= subClientNode.getAppId();
	    	// Application 93 is browsed as application 1.
	    	if (appId == 93)
	    		appId = 1;	    	
	    	
			ClientBrowseDialog browseObj = new ClientBrowseDialog(onlyAllowSubclient, srcTF, browseClientNode, browseLevel, browseOptions, instanceId, backupSetId, title, isSpecialApplication, appId); 
			
			browseObj.setVisible( true );
        }
	}




	protected void browseContentAction()
	{
	    retListModel = CONTENT_RETURN;
	    ClientNode gClientNode= getBrowseClientNode(CONTENT_RETURN);

		if (gClientNode == null)
		{
			return;
		}

		Object[] logArray1 = 
			{"subClientNode.getAppId() = " + subClientNode.getAppId()};
		Logger.instance().println(logArray1);

		String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
								   subClientNode.toString() });
		int appId= subClientNode.getAppId();
    	if (appId == 93)
    		appId = 1;
		
    	// The browse information object is created once and reused, with its level reset to
    	// CONTENT on every browse.
    	if(browseInformation==null){
    		browseInformation=new BrowseInformation();
    		browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
    	}
    	else
    		browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
			
    	// Create the browse dialog which will popup the new dialog and browse the client system.
		ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, gClientNode, 0, 1025,
			subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(), title, false, appId, false, true, browseInformation);
		
    	// The default renderer is set before the laptop folders renderer replaces it.
    	browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());    	
    	LaptopFoldersTreeRenderer lftr = new LaptopFoldersTreeRenderer();
        browseDlg.getExplorer().getTree().getTree().setCellRenderer(lftr);
	    browseDlg.setVisible(true);
	} 

	protected void browseContentTFAction()
	{
	    retListModel = CONTENTTF_BROWSE;
	    // The content text field browses the same client as the content list; only the return
	    // target differs.
	    ClientNode gClientNode= getBrowseClientNode(CONTENT_RETURN);

		if (gClientNode == null)
		{
			return;
		}

		Object[] logArray1 = 
			{"subClientNode.getAppId() = " + subClientNode.getAppId()};
		Logger.instance().println(logArray1);

		String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
								   subClientNode.toString() });
		int appId= subClientNode.getAppId();
    	
		if (appId == 93)
    		appId = 1;
		
			
    	// Create the browse dialog which will popup the new dialog and browse the client system.
		ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, gClientNode, 0, 1025,
			subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(), title, false, appId);
		
    		browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
    		
	    browseDlg.setVisible(true);
	} 

	    
	private boolean checkForRoot(Vector listModel)
	{
		// Excluding the root is refused only when it is the single path being added as a regular
		// exclusion.
		if((listModel.size() == 1) && (retListModel == EXCLUDE_RETURN) &&
		(((StringPath)listModel.elementAt(0)).getPath().equals(separator)))
		{
				Utilities.showErrorMessage(this, CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n());
				return false;
        }
        return true;
	}

	public void setSrcPaths(Vector listModel)
	{
        if ((listModel == null) || (listModel.size() == 0))
		{
			return;
		}

        if (!checkForRoot(listModel))
        	return;
        
		// Paths are applied one by one; the first rejected path that has a warning message stops
		// the loop, so later paths are not added.
		for (int i = 0; i < listModel.size(); i++)
		{
			if(!setSrcPath((StringPath)listModel.elementAt(i), false))
			{
				String msg = null;
    	    	switch (retListModel)
		        {
		 	    case EXCLUDE_RETURN:
		 	        msg = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
		 	        break;	 	        
		 	    case E_EXCLUDE_RETURN:		 	    	
		 	    	msg  =
		 	    	CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
		 	        break;
		 	    default:
		 	        break;
		        }
		        
				if( msg != null )
				{
		        	Utilities.showWarningMessage(this, msg);		
					break;
				}
			}
		}
		
		// Runs even when the loop stopped early, so conflicts from paths already added are still
		// shown.
		showConflictPathsDialog();
	}

	
	@Override
	public void setSrcPath(Object path)
	{
		if(path == null)
			return;
		
		if(setSrcPath((StringPath)path, true))
			showConflictPathsDialog();
	}

	
	
	/**
	 * Applies a browsed path to the target selected by retListModel.
	 *
	 * @return false if the path was rejected
	 */
	private boolean setSrcPath(StringPath path, boolean showInvalid)
	{
		String string = path.toString();
		String pathString = path.getPath(); 
		boolean isValid = true;

		// retListModel, set by the browse action that opened the browser, decides which list or
		// text field receives the path.
		switch (retListModel)
		{
			case CONTENT_RETURN:
			{
				if(hasSubclientPolicy())
					path.setLocalContent(true);
				
				isValid = addContentAction(path);
		        break;
			}

			case E_EXCLUDE_RETURN:
			{
				try
				{
					// For NAS turbo backup sets a UNC path is normalised before dependency checks,
					// while the original path object is what gets stored.
					if(isNasTurboBackupset() && path.getPath().trim().startsWith("\\\\"))
					{
						UncStringPath uncPath = new UncStringPath(path.getPath(), "\\", 1, true);
						pathString = uncPath.getPath();
					}
					
					 if(canAddFilter(string))
				        {
				        	addEEFilter(path);
				            isValid=true;
				        }
				        else
				        {
				        	isValid = checkDependency(pathString, AGAINST_EX_FILTER, showInvalid);
				            if(isValid)
				               	isValid = checkDependency(pathString, AGAINST_CONTENT, showInvalid);
				            // A path that fails the dependency checks is still added when it came
				            // from a filter browse, but is also recorded in invalidFilters.
				            if(isValid || fromFilterBrowse)
				            	addEEFilter(path);
				        }			        
			    } 
				catch(PathNotSobfolderException ele)
				{
					isValid=false;
				}
				
    	        if(!isValid)
           		{
    	        	invalidFilters.add(path);
           		}		        
                
    	        break;
                
			}
			case EXCLUDE_RETURN:
			{				
				Vector listModel = new Vector();
		        listModel.addElement(path);		        
		        
		        if(isNasTurboBackupset() && (path.getPath().trim().startsWith("\\\\") && (path.isWildCard())))
				{
					UncStringPath uncPath = new UncStringPath(path.getPath(), "\\", 1, true);
					pathString = uncPath.getPath();
				}
		        
				if(validateExchangeType(getAppTypeId()) && isPathExistInContents(path.toString().trim()))
				{
					Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key202.getI18n());
				}								
				else
				{
					if (checkForRoot(listModel))
					{
						try
						{
						    if(canAddFilter(string))
						    {
						    	addEFilter(path);
						        isValid=true;
						    }
						    else
						    { 
						    	// Paths wrapped in braces skip the content dependency check.
						    	if(!string.startsWith("{") || !string.endsWith("}")) //Not needed to check for internal useages
					            	isValid = checkDependency(pathString, AGAINST_CONTENT, showInvalid);
					            
					            if(isValid || fromFilterBrowse)
					            	addEFilter(path);
						    }			        
						}
						catch(PathNotSobfolderException ele)
						{
							isValid=false;
						}
					}
					else
						isValid = false;

	    	        if(!isValid)
	           		{
	    	        	invalidFilters.add(path);
	           		}		        
        	    }

    	        break;
			}
			
			case PRE_BACKUP_RETURN:
			{
                // Script paths are quoted when they contain whitespace so the command line keeps
                // them as one argument.
                txtPreBackup.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			
			case POST_BACKUP_RETURN:
			{
				txtPostBackup.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}

			case POST_SCAN_RETURN:
			{
				txtPostScan.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			case PRE_SCAN_RETURN:
			{
				txtPreScan.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			case CONTENTTF_BROWSE:
		    {
			    txtContent.setText(path.toString());
			    break;
            }
		    case PRE_SNAP_RETURN:
			{
				txtPreSnap.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
            }
			
			case POST_SNAP_RETURN:
				txtPostSnap.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			case LIB_SYNC_CHK_POINT_RETURN:
			{
			    // The checkpoint path is set as given, without quoting.
			    txtlibSyncCheckPoint.setText(path.toString());
			    break;
            }

			default:
			{
				break;
			}
		}
		
		return isValid;
	}

	
	

	public static boolean isPattern(String instanceName, String delim)
	{
		// Returns true only for a non-empty name that does not contain delim.
		if(instanceName.length() == 0)
			return false;

		if(instanceName.indexOf(delim) >= 0) return false;

		return true;
	}

	public static boolean isWildCardE(String instanceName)
	{
		if(instanceName.length() == 0)
			return false;

		if (StringPath.hasWildCard(instanceName)){
			return true;
		}

		return false;
	}

	
	public static boolean isPattern(String path)
	{
		// Unlike the two-argument form, an empty path counts as a pattern.
		if(path.indexOf(separator) >= 0) 
			return false;

		return true;
	}

	public boolean checkDependency(String string, int againstWhich) throws PathNotSobfolderException
	{
		return checkDependency(string, againstWhich, true);
	}	

    /**
     * Returns true when the path clashes with what is already listed for listName: 0 is the
     * content list, 1 the exclude filters, 2 contents on the instance. Any other value returns
     * false. PathNotSobfolderException signals the choice the user made in the warning dialog.
     */
    protected boolean checkDependency(String path, int listName,
            boolean optionPanelVisible) throws PathNotSobfolderException {
        boolean pathIllegal = false;
        // Dependency checks are skipped for this agent type.
        if (this.subClientNode.getAppId() == 91) {
            return pathIllegal;
        }

        switch (listName) {
        case 0: // content list

            // The first content entry being exactly the separator ends the check as illegal before
            // any path is parsed. An empty model throws here; the exception is caught and printed,
            // and the loop below then runs zero times.
            try {
                if ((((StringPath) this.contentListModel.elementAt(0))
                        .getPath()).equals(this.separator)) {
                    pathIllegal = true;
                    break;
                }
            } catch (Exception e1) {
                // This will happen if the contents is Null
                e1.printStackTrace();
            }

            // Check for Filter Duplicates or Filters
            WCPath pathWC = new WCPath(true);
            pathWC.parse(path, true);

            for (int i = 0; i < this.contentListModel.size(); i++) {
                StringPath strPath = (StringPath) this.contentListModel.get(i);

                // Don't check for dependencies if any of the paths is a
                // Moniker path
                if (MonikerUtils.isMonikerString(strPath.getPath())) {
                    return true;
                }

                WCPath existingWCPath = new WCPath(strPath.isWildCard());
                existingWCPath.parse(strPath.getPath());
                // An existing entry that could contain the new path, wildcards included, marks it
                // illegal. For example, an existing C:\data covers a new C:\data\logs.
                if (existingWCPath.couldContain(pathWC, this.isCaseSensitive)) {
                    pathIllegal = true;
                    break;
                }
            }

            // Reached only when no existing entry contains the path. With the option panel
            // visible, declining the warning throws and accepting marks the path illegal. With the
            // panel hidden the path stays legal.
            if (!pathIllegal) {
                // check the hierarichy
                if (optionPanelVisible) {
                    // Bring up the warning
                    if (Utilities
                            .showYesNoMessage(
                                    this,
                                    MessageFormat
                                            .format(
                                                    CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(),
                                                    path),
                                    StringBank.ADD_FILTER_PATH_WARNING.getI18n()) != JOptionPane.OK_OPTION) {
                        throw (new PathNotSobfolderException());
                    }
                    pathIllegal = true;
                }
            }
            break;
        case 1: // exclude filters list

            // Check for Filter Duplicates or Filters
            WCPath wcPath = new WCPath(true);
            WCPath wcExistingPath;
            wcPath.parse(path, true);
            for (int i = 0; i < this.exludeFiltersListModel.size(); i++) {
                Object element = this.exludeFiltersListModel.get(i);
                // Any global filter in the list marks the new path illegal, whatever the path is.
                // The loop does not break, so every element is still examined.
                if (element instanceof GlobalFilterPath) {
                    pathIllegal = true;
                }
                if (element instanceof StringPath) {
                    wcExistingPath = new WCPath(
                            ((StringPath) element).isWildCard());
                    wcExistingPath.parse(((StringPath) element).getPath(),
                            true);
                    if (wcExistingPath.couldContain(wcPath,
                            this.isCaseSensitive)) {
                        pathIllegal = true;
                    }
                }
            }

            // The answers here are the reverse of case 0: declining the warning returns true, and
            // accepting throws PathNotSobfolderException.
            if (!pathIllegal) {
                // check the hierarichy
                if (optionPanelVisible) {
                    // Bring up the warning
                    if (Utilities
                            .showYesNoMessage(
                                    this,
                                    MessageFormat
                                            .format(
                                                    CommonStringBank.dialog_SubClientPropertyDialog_key190.getI18n(),
                                                    path),
                                    StringBank.ADD_EXCEPT_FILTER_PATH_WARNING
                                            .getI18n()) != JOptionPane.OK_OPTION) {
                        return true;
                    }
                    throw (new PathNotSobfolderException());
                }
            }

            break;
        case 2: // contents on the instance
            // Perform validation for the contents that exist on the Instance
            CommNetTreeNode parent = (CommNetTreeNode) this.subClientNode
                    .getParent();
            IContentProvider[] providers = null;

            if (isBlockLevelSubclient()) {

                providers = BlocklevelContentValidator
                        .getContentProviders(parent);
            } else {
                providers = getContentProviders(parent);
            }

            String params[] = new String[1];
            params[0] = "Separator = " + this.subClientNode.getSeparator();
            Logger.instance().println(params);
            // Block-level subclients go through BlocklevelContentValidator, which also gets the
            // subclient id. Only the first character of the node separator is passed, so the
            // separator must not be empty.
            if (isBlockLevelSubclient()) {
                pathIllegal = BlocklevelContentValidator.checkContents(newStringPath(path),
                        this.subClientNode.getName(),
                        this.subClientNode.getId(), providers, this.subClientNode.getSeparator().charAt(0),
                        this.isCaseSensitive, this.subClientNode.isDefault());
            } else {
                pathIllegal = ContentValidator.checkContents(newStringPath(path),
                        this.subClientNode.getName(), providers, this.subClientNode.getSeparator().charAt(0),
                        this.isCaseSensitive, this.subClientNode.isDefault());
            }
            break;
        default:
            break;
        }

        return pathIllegal;
    }

	/*
	 * When Content path is added, that removes the previous exclude filters if the path is a sub folder of the content path.
	 */
	protected void cleanDelete(StringPath path,int listID){
		
		// listID 0 walks the exclude filters and removes each StringPath under the given path,
		// then recurses with listID 1 to drop include filters under the removed exclude filter.
		// Elements that are not StringPath, such as GlobalFilterPath, are left in place.
		if(listID==0){ // exclude filters
			int size = exludeFiltersListModel.getSize();
			int shift=0;
			for(int i=0;i<size;i++){
				// The index is i - shift because each removal moves later elements down one slot;
				// the loop still runs the original size times, so every element is visited once.
				Object spath = exludeFiltersListModel.getElementAt(i - shift);
				
				if (spath instanceof StringPath){
					if (isSubFolder(path, ((StringPath)spath).getPath(), isCaseSensitive)){
						exludeFiltersListModel.removeElement(spath);
						shift++;
						//also removed the include filters subfolder
						cleanDelete(((StringPath)spath), 1);
					}
				}		
			}
		}else if (listID==1){ // include filters
			int size = includeFiltersListModel.getSize();
			int shift=0;
			for(int i=0;i<size;i++){
				// Same index shift as the exclude branch. Every element of the include list is
				// cast to StringPath, so the list must hold only StringPath entries.
				Object spath = includeFiltersListModel.getElementAt(i - shift);
				
				if (isSubFolder(path, ((StringPath)spath).getPath(), isCaseSensitive)){
					includeFiltersListModel.removeElement(spath);
					shift++;
				}
			}
			
		}
	}

    /**
     * Identical strings count as a sub folder only when allowSamePath is true. The comparison
     * follows the static isCaseSensitive flag, not a parameter.
     */
    public static boolean isSubFolder(String parent, String subfolder,
            String separator, boolean allowSamePath) {
        // Equal paths count as sub folders only when allowSamePath is set
        if (!allowSamePath) {
            if (!isCaseSensitive && parent.equalsIgnoreCase(subfolder)) {
                return false;
            }
            if (isCaseSensitive && parent.equals(subfolder)) {
                return false;
            }
        }
        return isSubFolder(parent, subfolder, separator);

    }

    /**
     * Compares the paths token by token, split on any character in separator, and stops when
     * either side runs out. A parent longer than the child is rejected first. For example, with
     * "\\", "C:\\a" against "C:\\a\\b" gives true and "C:\\b" against "C:\\a\\b" gives false. A
     * null separator becomes "", which leaves each path as one whole token.
     */
    public static boolean isSubFolder(String parent, String subfolder,
            String separator) {

        String v[] = new String[1];
        v[0] = "Parent = " + parent + " Child = " + subfolder + " Separator = "
                + separator;
        Logger.instance().println(v);
        if (parent.length() > subfolder.length()) {
            return false;
        }
        if (separator == null) {
            separator = "";
        }
        StringTokenizer stParent = new StringTokenizer(parent, separator);
        StringTokenizer stSubFolder = new StringTokenizer(subfolder, separator);
        boolean result = true;
        // Token matching alone is not a strict prefix test. "C:\\ab" against "C:\\a" fails the
        // length check, but "a\\x" against "ab\\x" compares "a" with "ab" and fails only on that
        // token.
        while (stParent.hasMoreTokens() && stSubFolder.hasMoreTokens()) {

            if (isCaseSensitive) {
                if (!(stParent.nextToken().equals(stSubFolder.nextToken()))) {
                    result = false;
                    break;
                }
            } else {
                if (!(stParent.nextToken().equalsIgnoreCase(stSubFolder
                        .nextToken()))) {
                    result = false;
                    break;
                }
            }

        }
        String[] tokens = new String[1];
        tokens[0] = "Result = " + result;
        Logger.instance().println(tokens);
        return result;
    }

    protected void postScanBrowseAction() {
        this.retListModel = 5;
        ClientNode clientNode = this.getBrowseClientNode(5);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    @Override
    public ClientNode getBrowseClientNode(int caller) {
        // App type 600 always browses on the subclient's own client: the node three levels up from
        // the subclient.
        if(this.getAppTypeId() == 600)
        {
          return 	(ClientNode) this.subClientNode.getParent().getParent().getParent();
        } 
        //For NAS Turbo subclient return primary client
		if (isNasTurboBackupset()
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
						subClientNode.getClientId())) {
            //check for browse client on backupset first
            this.parentNode = this.subClientNode.getParent();
            if(parentNode instanceof BackupSetNode)
            {
                if(parentNode != null )
                {
                    BackupSetNode bsNode = (BackupSetNode)parentNode;
                    if(bsNode.isNasTurboBackupset())
                    {
                        boolean isSelectedClientPrimaryClient=false;
                        CommNetTreeNode node = this.subClientNode
                                .getApplicationNode();
                        if (node instanceof ApplicationNode)
                        {
                            IDAInfo idaInfo = ((ApplicationNode) node)
                                    .getIdaInfo();
                            if (idaInfo != null)
                            {
                                ClientEntity entity = idaInfo
                                        .getTurboNasProperties().getPrimaryClient();
                                if (entity != null && entity.getClientId() != 0)
                                {
                                      isSelectedClientPrimaryClient = true;
                                        return (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(entity.getClientId());
                                }

                            }

                        }
                        // isSelectedClientPrimaryClient is always false here, because the only
                        // path that sets it to true returns first.
                        if(!isSelectedClientPrimaryClient || this.isClientNonNdmpFiler())
                        {
                            Object item = this.nasAgentsproxyCombo.getSelectedItem();
                            if (item instanceof IdNameItem)
                            {
                                if (((IdNameItem) item).getId() != 0)
                                {                                  
                                    return (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(((IdNameItem) item).getId());
                                }
                            }
                        }//if(isClientNonNdmpFiler)

                    }//bsnode.isTurbo
                }// parentnode!=null
            }//parentNode instanceof BackupsetNode


        }
        // Default browse client: subclient, then backup set, then application, then client.
        return (ClientNode) this.subClientNode.getParent().getParent().getParent();
    }


    @Override
    public IdNameItem getStoragePolicyIdName(int caller) {
        // Only a DeviceNode selection yields an id/name pair; any other selection, or no storage
        // policy, gives null.
        if (hasNoStoragePolicy() || this.storagePolicyCombo == null) {
            return null;
        }

        if (this.storagePolicyCombo.getSelectedItem() instanceof DeviceNode) {
            return (((DeviceNode) this.storagePolicyCombo.getSelectedItem())
                    .getIdNameItem());
        }

        return null;
    }

    /**
     * @return whether the selected storage policy has SILO copies
     */
    public boolean isSiloPresentOnCopyOfSelectedSp(
    		) {
        if (hasNoStoragePolicy()) {
            return false;
        }

        DeviceNode deviceNode = null;

        if (this.newspPanel.getSelectedDataStoragePolicy() instanceof DeviceNode) {
            deviceNode = (DeviceNode) this.newspPanel
                    .getSelectedDataStoragePolicy();
            if (deviceNode != null) {
                return deviceNode.getHasSILOCopiesOnSP();
            }
        }
        return false;
    }

	/**
	 * Browse action for 'pre scan command' of a subclient.
	 * 
	 */
	protected void preScanBrowseAction() {
		this.retListModel = 6;
		ClientNode clientNode = this
				.getBrowseClientNode(6);
		if (clientNode == null) {
			return;
		}
		int appId = getClientBrowseAppId();
		String txt = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(),
				this.subClientNode.toString());
		ClientBrowseDialog bd;
		bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
		bd.setRepeatAddedPaths(true);
		bd.setVisible(true);
	}

	/**
	 * Maps the subclient app id to the app id the client browse dialog is opened with. Ids not
	 * listed are passed through unchanged.
	 */
	private int getClientBrowseAppId() {
		int appId = this.subClientNode.getAppId();
		if (appId == 10) {
			appId = 12;
		} else if (GUIMessage.isLinuxOESFileSystem(appId)) {
			appId = 19;
		} else if (appId == 41) {
			appId = 1;
		} else if(appId == 93)   { 
			appId = 1; 
		} else if (GUIMessage.isSDMLikeIDA(appId)
				|| appId == 48
				|| appId == 35
				|| GUIMessage.isSharePointDoc(appId)
				|| appId == 82
				|| appId == 55
				|| appId == 44
				|| appId == 91) {
			appId = 1;
		}
		return appId;
	}

    protected void libSyncChkPointBrowseAction() {

        this.retListModel = 10;

        ClientNode clientNode = this.getBrowseClientNode(10);

        if (clientNode == null) {
            return;
        }

        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_LIB_SYNC_CHK_POINT
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
                false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);

    }

    protected void postBackupBrowseAction() {
        this.retListModel = 4;
        ClientNode clientNode = this.getBrowseClientNode(4);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void preBackupBrowseAction() {
        this.retListModel = 3;
        ClientNode clientNode = this.getBrowseClientNode(3);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void postSnapBrowseAction() {
        this.retListModel = 9;
        ClientNode clientNode = null;
        // With neither radio button selected, clientNode stays null and no browse happens. The
        // proxy choice needs a nonzero host id and snap enabled, otherwise an error is shown.
        if (this.postSnapOnSourceRB.isSelected()) {
            clientNode = this.getBrowseClientNode(9);
        } else if (this.postSnapOnProxyRB.isSelected()) {
            // check if there is a valid proxy client selected.
            if ((this.snapProxyPanel.getSelectedProxyHost().getId() == 0)
                    || (!this.snapProxyPanel.isSnapCheckEnabled())) {
                Utilities.showErrorMessage(
                        CommonStringBank.dialog_SubClientPropertyDialog_key244.getI18n());
                return;
            } else {
                // get the clientnode with selected client id
                clientNode = (ClientNode) ClientsNode.instance(this.getContext())
                        .getChildOfId(
                                this.snapProxyPanel.getSelectedProxyHost()
                                        .getId());
            }
        }

        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(
                CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(),
                this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void preSnapBrowseAction() {
        this.retListModel = 8;
        ClientNode clientNode = null;
        // Same rules as postSnapBrowseAction, using the pre-snap radio buttons and message.
        if (this.preSnapOnSourceRB.isSelected()) {
            clientNode = this.getBrowseClientNode(8);
        } else if (this.preSnapOnProxyRB.isSelected()) {
            // check if there is a valid proxy client selected.
            if ((this.snapProxyPanel.getSelectedProxyHost().getId() == 0)
                    || (!this.snapProxyPanel.isSnapCheckEnabled())) {
                Utilities.showErrorMessage(
                        CommonStringBank.dialog_SubClientPropertyDialog_key246.getI18n());
                return;
            } else {
                // get the clientnode with selected client id
                clientNode = (ClientNode) ClientsNode.instance(this.getContext())
                        .getChildOfId(
                                this.snapProxyPanel.getSelectedProxyHost()
                                        .getId());
            }
        }

        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(
                CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(),
                this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void filterBrowseAction() {
        this.retListModel = 2;
        this.fromFilterBrowse = true;
        ClientNode clientNode = this.getBrowseClientNode(2);
        if (clientNode == null) {
            return;
        }
        String txt = MessageFormat.format(
                CommonStringBank.dialog_SubClientPropertyDialog_key55.getI18n(),
                this.subClientNode.toString());
        int appId = this.subClientNode.getAppId();
        if (appId == 93) {
            appId = 1;
        }

        // A single BrowseInformation is created on first use and kept across browses, set each
        // time to the FILTER browse level.
        if (this.browseInformation == null) {
            this.browseInformation = new BrowseInformation();
        }

        this.browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        ClientBrowseDialog bd = new ClientBrowseDialog(true, this, clientNode,
                0,
                1025,
                this.subClientNode.getDefaultInstanceId(),
                this.subClientNode.getEntity().getBackupsetId(),
                txt, false, appId, false, true, this.browseInformation);

        // The default renderer is set first and then replaced straight away, so the laptop folder
        // renderer is the one in effect.
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new DefaultTreeCellRenderer());
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new LaptopFoldersTreeRenderer());
        bd.setVisible(true);
    }

    protected void filterEBrowseAction() {
        this.retListModel = 1;
        this.fromFilterBrowse = true;
        ClientNode clientNode = this.getBrowseClientNode(1);

        if (clientNode == null) {
            return;
        }
        String txt = MessageFormat
                .format(
                        CommonStringBank.Browsing_for_file26folder_to_be_excluded_from_10012
                                .getI18n(), this.subClientNode.toString());
        int appId = this.subClientNode.getAppId();
        if (appId == 93) {
            appId = 1;
        }

        if (this.browseInformation == null) {
            this.browseInformation = new BrowseInformation();
        }

        this.browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);

        ClientBrowseDialog bd = new ClientBrowseDialog(true, this, clientNode,
                0,
                1025,
                this.subClientNode.getDefaultInstanceId(),
                this.subClientNode.getBackupSetId(),
                txt, false, appId, false, true, this.browseInformation);

        bd.getExplorer().getTree().getTree().setCellRenderer(
                new DefaultTreeCellRenderer());
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new LaptopFoldersTreeRenderer());
        bd.setVisible(true);
    }

    /**
     * Each call appends the given vector as one element, so pipelineVector becomes a vector of
     * vectors. It is created on the first call.
     */
    public void setPipelineVector(Vector v) {
        if (this.pipelineVector == null) {
            this.pipelineVector = new Vector();
        }
        this.pipelineVector.addElement(v);
    }

    public void sendPipelineInfo(int operationtype, int jobid, int status) {
    }

    /**
     * Displays string path dialog.
     * 
     * @param title
     *            Title of the dialog box.
     * @param changeSite
     *            on which this dialog receives events
     * @param enableWilds
     *            boolean
     * @param enteredPath
     *            path shown in the dialog initially
     * @return StringPath
     */
    protected StringPath showStringPathDialog(String title,
            EventObject changeSite, boolean enableWilds,
            String enteredPath) {
        StringPathInputDialog dialog = StringPathInputDialog.getDialog(
                this.getContext(),
                this.subClientNode.getAppId(), title, changeSite);

        // Store Current Path...
        dialog.setText(enteredPath);

        if (enableWilds) {
            dialog.setWildCardEnabled(true);
            dialog.setCaller(this);

            if (validateExchangeType(this.subClientNode.getAppId())) {
                dialog.setAcceptW(enableWilds);
                dialog.setAppId(this.subClientNode.getAppId());
            }

        }
        // App 91 accepts only \\computer\drive: with an optional trailing backslash. Anything
        // other than the content list (retListModel 0) also allows any suffix and clears the
        // pattern error text.
        if (this.subClientNode.getAppId() == 91) {

            dialog
                    .setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
            dialog
                    .setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291.getI18n());
            if (this.retListModel != 0) {
                dialog
                        .setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?" + ".*");
                dialog.setAllowedPatternError(null);
            }
        }
        // For W2K file system types, every browse except the one with retListModel 2 limits input
        // to a {...} form.
        if (GUIMessage.isW2KFileSystemAppType(this.subClientNode.getAppId())) {
            if (this.retListModel != 2) {
                dialog.setAllowedPattern("\\{.*\\}");
            }
        }
        return dialog.getPath();
    }

    /**
     * Shows the dialog for entering several paths, one per line.
     * @param title
     * @param active
     * @param listen
     * @param text
     * @return the entered paths, or null
     */
    private Vector<StringPath> showStringPathsDialog(String title, EventObject active,
            boolean listen, String text)
    {
        StringPathsInputDialog dialog = StringPathsInputDialog.getDialog(subClientNode.getAppId(), title, active);
        dialog.setText(text);
        // Wildcards and the caller link are set only when listen is true. The extra accept flag
        // and app id are passed only for Exchange-type apps.
        if( listen ){
            dialog.setWildCardEnabled(true);
            dialog.setCaller(this);
            if (validateExchangeType(subClientNode.getAppId())) {
                dialog.setAcceptW(listen);
                dialog.setAppId(subClientNode.getAppId());
            }
        }
        // For this app id a path must look like \\computer\drive: with an optional trailing
        // backslash. While retListModel is nonzero (a filter list is being edited), anything may
        // follow the drive, and the pattern error text is cleared.
        if( subClientNode.getAppId() == 91){
            dialog.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
            dialog.setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291.getI18n());
            if(retListModel != 0)
            {
                dialog.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
                dialog.setAllowedPatternError(null);
            }
        }
        // For W2K file-system app types, entries must be wrapped in braces, except for the include
        // filter list (retListModel 2). This check comes last, so it overrides the pattern set
        // above.
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && (retListModel != 2))
            dialog.setAllowedPattern("\\{.*\\}");
        return (dialog.getValidPaths());
    }

    protected String getETitle()
    {
        return StringBank.PLEASE_ENTER_FILE_1.getI18n();
    }

    protected String getEETitle()
    {
        return CommonStringBank.Please_enter_file26folder6.getI18n();
    }

    protected void uncAction()
    {
        UncChangeSiteAccountDialog uncd=new UncChangeSiteAccountDialog(getContext(),this);
        uncd.setVisible(true);
        // When the account dialog is cancelled for a NAS turbo backup set, the pending UNC paths
        // are taken back out of the content list. The loop runs backwards over uncPaths while
        // removing them from the model.
        if(uncd.getActionCommand()==BasicJDialog.CANCEL)
        {
            if(isNasTurboBackupset())
            {
                for(int i=uncPaths.size()-1;i>=0;i--)
                {
                    contentListModel.removeElement(uncPaths.get(i));
                }
            }
        }
        contentPanel.validate();
        contentPanel.repaint(10);
    }

    String ocsPassword;

    @Override
    public void setAccount(String sa)
    {
        this.ntUser = sa;
    }

    public void setPassword(String passw) {
        this.password = passw;
    }

    public String getSiteAccount()
    {
        return ntUser;
    }

    /**
     * Returns false when no path is entered, when a UNC-NT_ path is left without an account, or
     * when the user declines the wildcard confirmation. The wildcard flag is set only if wildcards
     * are allowed and the last part really is a wildcard.
     */
    private boolean addContentt()
    {
        StringPath path = txtContent.getPath();
        if (path == null) {
            return false;
        }
        // UNC paths first ask for a site account. An empty ntUser afterwards means none was given,
        // so the path is rejected.
        if (path.getPath().startsWith("UNC-NT_")) {
            handleUncContent();
            if (ntUser.length() == 0) {
                uncUserBt.setEnabled(false);
                return false;
            }
        }
        // a path that does not end in a wildcard needs confirmation when wildcards are allowed
        if (isWildCardsAllowed && !path.lastPartIsWildCard()
                && JOptionPane.showConfirmDialog(this, CommonStringBank.dialog_SubClientPropertyDialog_key177.getI18n(),
                        StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return false;
        }
        path.setWildCard(isWildCardsAllowed && path.lastPartIsWildCard());
        addContentAction(path);
        return true;
    }

    /**
     * Only Unix file systems recompute the content paths and reattach the model, so the discovered
     * link entries show up in the list.
     */
    private void validateContentListModelForUnixFs()
    {
        if (GUIMessage.isUnixFileSystem(getAppTypeId())) {
            ((ContentListModel) contentListModel).computePaths();
            contentList.setModel((ContentListModel) contentListModel);
            contentList.revalidate();
            contentList.repaint();
        }
    }

    /**
     * The event source picks the action. An event that matches none of the branches goes to
     * PDialog, so controls built by the parent keep working.
     */
    @Override
    public void actionPerformed(ActionEvent ae){
        StringPath temp = null;
        fromFilterBrowse = false;
        Object[] o;
        String contentString = "";
        // Editing several selected entries joins them with newlines, with no trailing newline, so
        // the multi-line editor shows one path per line.
        if (ae.getSource() == editContentButton) {
            o = contentList.getSelectedValues();
            if (o.length == 0) {
                return;
            }
            for (int i = 0; i < o.length; i++) {
                contentString = contentString + o[i].toString();
                if (i < o.length - 1) {
                    contentString = contentString + '\n';
                }
            }
            multipleContentTextArea = new JTextArea();
            multipleContentTextArea.setText(contentString);
            addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), true);
        } else if (ae.getSource() == addContentButton) {
            addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), false);
        } else if (ae.getActionCommand().equals("...")) {
            browseContentTFAction();
        } else if (ae.getSource() == alternateAddBt) {
            emcAddAction();
        } else if (ae.getSource() == alternateEditBt) {
            emcEditAction();
        } else if (ae.getSource() == uncUserBt) {
            uncAction();
        } else if (ae.getSource() == deleteBtn) {
            deleteContentAction();
        } else if (ae.getSource() == browseContentButton) {
            browseContentAction();
        } else if (ae.getSource() == symbolicLinkDiscover) {
            discoverSymbolicLinksAction();
        } else if (ae.getSource() == eAddButton) {
            // retListModel is set before the dialog opens because showStringPathsDialog picks its
            // allowed pattern from it.
            retListModel = 1;
            fromFilterBrowse = false;
            Vector<StringPath> retPaths = showStringPathsDialog(StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(),
                    ae, true, "");
            if (retPaths == null) {
                return;
            }
            // invalidFilters is cleared before setFilters so the error dialog lists only entries
            // rejected in this batch.
            invalidFilters.clear();
            this.setFilters(retPaths);
            if (invalidFilters.size() > 0) {
                ShowFiltersErrorInfoDialog();
            }
        } else if (ae.getSource() == eEditButton) {
            String src = "";
            temp = null;
            Object obj = excludeFiltersList.getSelectedValue();
            if (obj != null) {
                src = obj.toString();
            }
            if (validateExchangeType(this.getAppTypeId())) {
                temp = showStringPathDialog(StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae, true, src);
                isEditButtonClicked = true;
            } else {
                temp = showStringPathDialog(getETitle(), ae, true, src);
            }
            if (temp == null) {
                return;
            }
            //For Remove the Filter from Exclude Filter List
            if (validateExchangeType(subClientNode.getAppId())) {
                if (obj != null && (!isPathExistInContents(temp.toString()))) {
                    exludeFiltersListModel.removeElement(obj);
                }
            } else {
                if (obj != null) {
                    exludeFiltersListModel.removeElement(obj);
                }
            }
            // Filter entries are always stored as wildcard paths, whatever the user typed.
            temp.setWildCard(true);
            retListModel = 1;
            setSrcPath(temp);
        } else if (ae.getSource() == eBrowseButton) {
            filterEBrowseAction();
        } else if (ae.getSource() == eDeleteButton) {
            Object obj = excludeFiltersList.getSelectedValue();
            if (obj == null) {
                return;
            }
            exludeFiltersListModel.removeElement(obj);
            // cleanDelete gets 1 to mark the exclude list, matching the retListModel value used
            // for that list.
            cleanDelete((StringPath) obj, 1);
        } else if (ae.getSource() == eeAddButton) {
            retListModel = 2;
            fromFilterBrowse = false;
            Vector<StringPath> retPaths = showStringPathsDialog(CommonStringBank.dialog_SubClientPropertyDialog_key219.getI18n(),
                    ae, true, "");
            if (retPaths == null) {
                return;
            }
            invalidFilters.clear();
            this.setFilters(retPaths);
            if (invalidFilters.size() > 0) {
                ShowFiltersErrorInfoDialog();
            }
        } else if (ae.getSource() == eeEditButton) {
            temp = null;
            String src = "";
            Object obj = includeFiltersList.getSelectedValue();
            if (obj != null) {
                src = obj.toString();
            }
            if (validateExchangeType(this.getAppTypeId())) {
                temp = showStringPathDialog(StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae, true, src);
            } else {
                temp = showStringPathDialog(getEETitle(), ae, true, src);
            }
            if (temp == null) {
                return;
            }
            if (obj != null) {
                includeFiltersListModel.removeElement(obj);
            }
            temp.setWildCard(true);

            retListModel = 2;
            setSrcPath(temp);
        } else if (ae.getSource() == eeBrowseButton) {
            filterBrowseAction();
        } else if (ae.getSource() == eeDeleteButton) {
            Object obj = includeFiltersList.getSelectedValue();
            if (obj == null) {
                return;
            }
            includeFiltersListModel.removeElement(obj);
        } else if (ae.getSource() == preScanBrowseButton) {
            preScanBrowseAction();
        } else if (ae.getSource() == postBackupBrowseButton) {
            postBackupBrowseAction();
        } else if (ae.getSource() == postScanBrowseButton) {
            postScanBrowseAction();
        } else if (ae.getSource() == preBackupBrowseButton) {
            preBackupBrowseAction();
        } else if (ae.getSource() == preSnapBrowseButton) {
            preSnapBrowseAction();
        } else if (ae.getSource() == postSnapBrowseButton) {
            postSnapBrowseAction();
        } else if (ae.getSource() == libSyncCheckPointBrowseButton) {
            libSyncChkPointBrowseAction();
        } else if (ae.getSource() == storagePolicyCombo) {
            // The warning appears only when an existing, editable subclient (id > 0, app id not
            // 10) moves to a storage policy other than its current data archive group.
            if (!storagePolicyCombo.getSelectedItem().toString().equals(subClientNode.getDataArchiveGroup().getName())) {
              if (isEditable && (subClientNode.getId()>0)&&  (subClientNode.getAppId()!=10) ) {
                    Utilities.showMessage(this, StringBank.CHANGING_STORAGE_POLICY_1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
                }
            }
        } else if (ae.getSource() == advanceBut) {
            advancedAction();
        } else if (ae.getSource() == createFilerBut) {
            createFilerAction();
        } else if (ae.getSource() == showVolumesButton) {
            showVolumeAction();
        } else if (ae.getSource() == enableMetaDataCollectionCB) {
            Utilities.showWarningMessage(DialogStringBank.Enable_metadata_collection_warning.getI18n());
            // Same rule as for the block-level box: job options are disabled only when block level
            // is on and metadata collection is off.
            if (!enableMetaDataCollectionCB.isSelected() && useBlockLevelBackupCB.isSelected()) {
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, true);
                }
            } else {
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, false);
                }
            }
        } else if (ae.getSource() == useBlockLevelBackupCB) {
            // On Unix clients, block-level backup needs the client to be a media agent; otherwise
            // the box is cleared again. Content that conflicts with itself (addedPath equals
            // conflictPath) is collected and deleted after the conflict dialog is shown on the
            // Content tab.
            if (useBlockLevelBackupCB.isSelected()) {
                if (ClientsUtil.getInstance(getContext()).isUnixClient(this.subClientNode.getClientId())) {
                    if (!ClientsUtil.getInstance(getContext()).isMediaAgent(this.subClientNode.getClientId())) {
                        Utilities.showErrorMessage(DialogStringBank.Block_level_backup_MA_warning.getI18n());
                        useBlockLevelBackupCB.setSelected(false);
                    } else {
                        Vector v = new Vector();
                        for (int i = 0; i < this.contentListModel.size(); i++) {
                            if (this.contentListModel.get(i) instanceof StringPath) {
                                BlocklevelContentValidator.validateContents(this.subClientNode, (StringPath) contentListModel.get(i));
                            }
                        }
                        // Conflictingcontent is a static list filled by validateContents. Its
                        // entries stay there between calls unless the validator clears them.
                        if (!BlocklevelContentValidator.Conflictingcontent.isEmpty()) {
                            for (int i = 0; i < BlocklevelContentValidator.Conflictingcontent.size(); i++) {
                                if (BlocklevelContentValidator.Conflictingcontent.get(i) instanceof ConflictContentUtils) {
                                    ConflictContentUtils tobedeletePath = (ConflictContentUtils) BlocklevelContentValidator.Conflictingcontent.get(i);
                                    if (tobedeletePath != null && tobedeletePath.addedPath != null && tobedeletePath.addedPath.equals(tobedeletePath.conflictPath)) {
                                        StringPath pathToDelete = ((ContentListModel) contentListModel).findStringPath(tobedeletePath.addedPath);
                                        if (pathToDelete != null) {
                                            v.add(pathToDelete);

                                        }
                                    }
                                }
                            }
                            super.goToTab(this.tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                            showConflictPathsDialog();
                            this.deleteContentAction(v.toArray());
                        }

                        setVssAndQsnapOptionsForBlockLevelBackup(true);
                        if(snapProxyPanel != null){
                            snapProxyPanel.setBlockLevelBackupTicked(true);
                        }                        Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
                    }
                }

                // Job options stay disabled while block-level backup is on without metadata
                // collection. Turning block level off also clears metadata collection and enables
                // them again.
                if (!enableMetaDataCollectionCB.isSelected()) {
                    if (jobOptionsPanel != null) {
                        Utilities.disableComponent(jobOptionsPanel, true);
                    }
                }

            } else {
                enableMetaDataCollectionCB.setSelected(false);
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, false);
                }
                
                setVssAndQsnapOptionsForBlockLevelBackup(false);
                if(snapProxyPanel != null){
                    snapProxyPanel.setBlockLevelBackupTicked(false);
                }
                Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
            }

        }else if(ae.getSource() == enableOnepassCB){
               
                    int stubRuleTabIndex = -1;
                    // Clients of version 10 or later keep stub rules on their own tab; older
                    // clients use the general rules tab. The tab is enabled only while OnePass is
                    // selected. Clearing OnePass also turns off all rules and hides stub
                    // retention.
                    if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()))
                        stubRuleTabIndex = tabbedPane.indexOfTab(TabNames.STUB_RULES);
                    else
                        stubRuleTabIndex = tabbedPane.indexOfTab(TabNames.RULES);
                    if(stubRuleTabIndex > -1){
                        tabbedPane.setEnabledAt(stubRuleTabIndex,enableOnepassCB.isSelected());
                    }
                    if(!enableOnepassCB.isSelected()){
                        rulesPanel.getCkEnableAllRules().setSelected(false);
                    }
                    // stubRetentionPanel is not created in this class. A null panel here would
                    // throw when the OnePass box is toggled.
                    stubRetentionPanel.setVisible(enableOnepassCB.isSelected());

            }
        else if (ae.getSource() == useDirectDbAccessCh) {
            // The SQL client list can be used only while direct database access is checked.
            if (m_sqlClientList != null) {
                if (useDirectDbAccessCh.isSelected()) {
                    m_sqlClientList.setEnabled(true);
                } else {
                    m_sqlClientList.setEnabled(false);
                }
            }
        }else {
            super.actionPerformed(ae);
        }
    }

 /**
  * The filer dialog is shown before the existing filers are requested. If the dialog is modal, the
  * request runs only after it closes.
  */
 public void createFilerAction(){
         globalFiler = new NASFilerMangement(getContext());
         globalFiler.setVisible(true);
         sendRequestForExistingFilers();
 }



   private void discoverSymbolicLinksAction() {
        DiscoverSymbolicLinkReq req = new DiscoverSymbolicLinkReq();
        req.setClient(ClientsUtil.getClientEntity(subClientNode.getClientId(), "", ""));
        req.setPath(getUnDiscoveredPaths());
        // Nothing to discover: no server call is made and the current list is left as it is.
        if (req.getPath().size() == 0) {
            return;
        }
        XMLServerObject xs = XMLServerObject.getInstance(subClientNode.getContext());
        try {
            res = (DiscoverSymbolicLinkResp) xs.requestServer(req);
            // Earlier link entries are stripped before the new response is merged. Running
            // discover twice therefore replaces the previous links instead of adding duplicates.
            setOriginalContents();
            addSymbolicContents();
            return;
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
    }

    private void addSymbolicContents() {
        if (res == null || res.getContents().size() == 0) {
            return;
        }
        // Each response entry names a content path and the links found for it. A link equal to its
        // own path is skipped, so a path never lists itself as a discovered link. Paths that are
        // no longer in the model (findStringPath returns null) are dropped silently.
        for (SymbolicLinkContent content : (List<SymbolicLinkContent>) (List) res.getContents()) {
            StringPath actualStringPath = ((ContentListModel) contentListModel).findStringPath(content.getPath());
            Vector<StringPath> symbolic = new Vector();
            for (String symbol : (List<String>) (List) content.getSymbolicLinks()) {
                if (content.getPath().equals(symbol)) {
                    continue;
                }
                StringPath stringPath = new StringPath(symbol, "/", 1, false);
                stringPath.setSymbolicLink(true);
                symbolic.add(stringPath);
            }
            // The path is removed and re-added rather than changed in place, so the sorted model
            // places it again and fires its change events with the discovered links attached.
            if (actualStringPath != null) {
                contentListModel.removeElement(actualStringPath);
                actualStringPath.setDiscoveredPaths(symbolic);
                contentListModel.addElement(actualStringPath);
            }
        }
        this.validateContentListModelForUnixFs();
    }

    private void setOriginalContents() {
        // Builds a fresh model that keeps only the entries not marked as links, and carries the
        // Unix flag over from the app type. The list is then pointed at it, because
        // contentListModel is replaced by a new object.
        SortedListModel temp = new ContentListModel();
        ((ContentListModel) temp).setUnix(GUIMessage.isUnixAppType(subClientNode.getAppId()));
        ContentListModel previous = ((ContentListModel) contentListModel);
        for (int j = 0; j < previous.getSize(); j++) {
            if (!(((StringPath) previous.getElementAt(j)).isSymbolicLink())) {
                temp.addElement(previous.getElementAt(j));
            }
        }
        contentListModel = ((ContentListModel) temp);
        contentList.setModel(contentListModel);
        contentList.invalidate();
        contentList.validate();
    }

    /**
     * Sends only real content paths to the server, never the link entries added by an earlier
     * discovery. An empty result makes discoverSymbolicLinksAction return without a request.
     */
    private List<String> getUnDiscoveredPaths() {
        String[] o = new String[contentListModel.size()];
        List<String> strings = new ArrayList();
        for (int i = 0; i < o.length; i++) {
            if (!(((StringPath) contentListModel.get(i)).isSymbolicLink())) {
                strings.add(((StringPath) contentListModel.get(i)).toString());
            }
        }
        return strings;
    }

    Vector<StringPath> uncPaths;

    MyAbstractTableModel model = new MyAbstractTableModel() {
        @Override
        public Class getColumnClass(int column) {
            return ImageIcon.class;
        }
    };

    
    private void setFilters(Vector<StringPath> filters) {
        for(int i=0; i<filters.size(); i++){
            StringPath filter = (StringPath)filters.get(i);
            // Each filter is marked as a wildcard before it is added, so patterns such as *.txt
            // are matched as patterns and not as literal paths.
            filter.setWildCard(true);
            setSrcPath(filter, false);
        }
    }

    
    @Override
    public void setFirstFocusForTab(int whichTab) {
        switch (whichTab) {
            case 0: {
                if (subClientNode != null){
                    subClientNameTF.requestFocus();
                }
                break;
            }
            case 1: {
                // txtContent starts as null and is only assigned elsewhere, so tab 1 assumes the
                // content field exists before it gets focus. Tab 0 focuses the name field only
                // when a node is set.
                txtContent.requestFocus();
                break;
            }
            default:
            super.setFirstFocusForTab(whichTab);
        }
    }

    
    protected void addGlobalFiltersToLocalFilters( int iAppTypeId){
        String filters[] = null;
                
        // The branches are tested in order, so an iSeries client takes the IBMi list even when its
        // app type is also a Unix file system type. If no branch matches, the Windows list is the
        // fallback.
        if (this.isISeriesClient){
            filters = IBMiGlobalFiltersList;
        }else if(Utilities.isOpenVmsClient(getContext(), subClientNode.getAppTypeId(), subClientNode.getClientId())) {
            filters = OpenVMSGLobalFilterList;
        }else if (GUIMessage.isUnixFileSystem(iAppTypeId) || GUIMessage.isLinuxOESFileSystem(iAppTypeId) ){
            filters = unixGlobalFiltersList;
        }else if( iAppTypeId == 12 ){
            filters = netwareGlobalFiltersList;
        }else if( iAppTypeId == 106 ){
            filters = vmWareGlobalFiltersList;
        }else {
            filters = windowsGlobalFiltersList;
        }

        // Custom filters that overlap a global filter (e.g. bar.txt vs *.txt) are not reconciled here.
        for( int i = 0; i < filters.length; i ++ ){
            GlobalFilterPath filter = new GlobalFilterPath(filters[i]);
            // The contains check keeps a global filter from being added twice when this method
            // runs more than once. It relies on GlobalFilterPath equality, not on identity.
            if (!exludeFiltersListModel.contains(filter)){
                exludeFiltersListModel.addElement(filter);
            }
        }
    }

    protected void removeGlobalFiltersFromLocalFilters(){
        // Walks from the last index down to 0 so that removing an element does not shift the
        // indexes still to be visited. Only GlobalFilterPath entries are dropped; plain user
        // filters stay in the exclude list.
        for( int i = exludeFiltersListModel.size() - 1; i >= 0 ; i-- ){
            if (exludeFiltersListModel.elementAt(i) instanceof GlobalFilterPath){
                exludeFiltersListModel.removeElementAt(i);
            }
        }
    }

    /**
     * Only Unix/Linux OES types and type 33 get client group filters; any other type leaves
     * filters null and adds nothing. isSubclientApplicable picks the subclient-applicable list
     * over the full group list.
     */
    private void addClientGroupFiltersToLocalFilters(int clientType, boolean isSubclientApplicable){
        String filters[] = null;
        if (GUIMessage.isUnixFileSystem(clientType) 
            || GUIMessage.isLinuxOESFileSystem(clientType) ){
            filters = isSubclientApplicable ? subclientApplicableGroupUnixFilterList : totalGroupUnixFiltersList;
        }else if( clientType == 33 ){
            filters = isSubclientApplicable ? subclientApplicableGroupWindowsFilterList : totalGroupWindowsFiltersList;
        }
        if (filters != null){
            for( int i = 0; i < filters.length; i ++ ){
                GlobalFilterPath filter = new GlobalFilterPath(filters[i]);
                if (!exludeFiltersListModel.contains(filter)){
                    exludeFiltersListModel.addElement(filter);
                }
            }
        }
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
        this.m_isEncryptionPanelAdded = isEncryptionPanelAdded;
    }

    
    /**
     * The sub path is always parsed as a wildcard path here, while the parent uses its own
     * wildcard flag. matchToEnd is passed straight through to couldContain.
     */
    public static boolean isSubFolder(StringPath parentPath, String subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath(true);
        wcPath.parse(subPath);
        WCPath parentWCPath = new WCPath( parentPath.isWildCard() );
        parentWCPath.parse(parentPath.getPath());
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }

    public static boolean isSubFolder(StringPath parentPath, StringPath subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath( subPath.isWildCard() );
        wcPath.parse(subPath.getPath());
        WCPath parentWCPath = new WCPath( parentPath.isWildCard() );
        parentWCPath.parse(parentPath.getPath());
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }

    /**
     * For plain strings the wildcard flag is worked out from each string's content, not taken from
     * a StringPath.
     */
    public static boolean isSubFolder(String parentPath, String subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath( StringPath.hasWildCard(subPath) );
        wcPath.parse(subPath);
        WCPath parentWCPath = new WCPath( StringPath.hasWildCard(parentPath) );
        parentWCPath.parse(parentPath);
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }

    
    private void disableContentPanelForRecoveryDirector(){
        // A snapshot volume unit id above 0 locks the content list: add, edit and remove are
        // disabled. Each button is null-checked before it is used.
        if (subClientNode.getSnapshotVolumeUnitId() > 0){
            if (alternateAddBt != null) alternateAddBt.setEnabled(false);
            if (alternateEditBt != null) alternateEditBt.setEnabled(false);
            if (deleteBtn != null) deleteBtn.setEnabled(false);
        }
    }

    
    public class spFileVersionPanel extends JPanel{
        private PeriodPanel  fileVersionsPeriodPanel;
        private JNumericTextField numberOfSynthFullVersion;
        private JRadioButton keepOlderVersionsRb;
        private JRadioButton keepRb;
        public spFileVersionPanel(){
            this.setLayout( new GridBagLayout() );
            this.setBorder(BorderFactory.createTitledBorder(StringBank.OlderFileversions.getI18n()));
            
            JPanel afterPeriodPanel = new JPanel();
            afterPeriodPanel.setLayout( new BoxLayout(afterPeriodPanel, BoxLayout.X_AXIS) );
            
            
            keepOlderVersionsRb = new JRadioButton(StringBank.KeepOlderVersionsFor.getI18n());
            afterPeriodPanel.add(keepOlderVersionsRb);
            fileVersionsPeriodPanel = new PeriodPanel();
            afterPeriodPanel.add(fileVersionsPeriodPanel);
            
            keepRb = new JRadioButton(StringBank.Keep.getI18n());
            // The versions count accepts 0 up to Integer.MAX_VALUE, so getIntValue cannot overflow
            // an int. The field starts disabled because keepRb begins unselected.
            numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(0L, 2147483647L), "  " + StringBank.Versions.getI18n());
            numberOfSynthFullVersion.setPreferredSize(new Dimension(180,  20));
            numberOfSynthFullVersion.setEnabled(keepRb.isSelected());
            
            ButtonGroup itemGroup = new ButtonGroup();
            itemGroup.add(keepRb);
            itemGroup.add(keepOlderVersionsRb);
            
            LayoutUtils.addRow(this, new JComponent[] {new JLabel(), afterPeriodPanel}, 0, true );
            LayoutUtils.addRow(this, new JComponent[] {new JLabel(), keepRb, numberOfSynthFullVersion }, 0, false );
            
            keepOlderVersionsRb.addItemListener( new ItemListener() {
                public void itemStateChanged(ItemEvent e){
                    // When keep-older-versions is selected, the period panel's state is set to
                    // false; otherwise it is set to true.
                    if (fileVersionsPeriodPanel != null) fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
                }
            });
        }
        
        public void setPeriodValue(Period period) { fileVersionsPeriodPanel.setData(period); }
        public int getPeriodValue() { return fileVersionsPeriodPanel.getData(); }
        
        protected void setValues(){
            // These defaults come first: a 30-unit period with keep-older-versions selected. An
            // existing subclient whose version count and older-version value are both 0 or less
            // keeps them.
            setPeriodValue(Period.getPeriod(30));
            keepOlderVersionsRb.setSelected(true);
            if (isNewSubClient()){
                keepOlderVersionsRb.setSelected(true); 
                numberOfSynthFullVersion.setIntValue(10L);
            }else{
                // The synthetic full version count wins over the older-version period when both
                // are set, because it is checked first.
                if (subClientNode.getNumberOfSynFullVesrion() > 0){
                    keepRb.setSelected(true);
                    numberOfSynthFullVersion.setIntValue(subClientNode.getNumberOfSynFullVesrion());
                }else if (subClientNode.getOlderVersion() > 0){
                    keepOlderVersionsRb.setSelected(true);
                    fileVersionsPeriodPanel.setData(Period.getPeriod(subClientNode.getOlderVersion() ));
                }
            }
            // The period panel is driven from the final radio state after all the branches above,
            // so it matches whichever option ended up selected. This covers keepRb having been
            // chosen for an existing subclient.
            fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
        }
    }

    

    // Keeps the VSS and QSnap check boxes from being selected together
    protected class SnapStateItemListener implements ItemListener {
        private boolean isListening = false;
        public void itemStateChanged(ItemEvent e) {
            if (useVssCb == null || useQsnapCb == null) return;
            // The OFH failure actions tab is enabled only while VSS is selected. An index of 0 is
            // skipped as well as -1, so that tab is never toggled when it is the first tab.
            if (e.getSource() ==  useVssCb){
                int index = tabbedPane.indexOfTab(StringBank.OFH_FAILURE_ACTIONS.getI18n());
                if (index > 0) tabbedPane.setEnabledAt(index, useVssCb.isSelected());
            }
            
            // isListening is a re-entrancy guard. Calling setSelected(false) on the other box
            // fires this listener again, and the guard stops that nested call from clearing a box
            // in turn. The box the user just ticked stays selected and the other one is cleared.
            if (isListening == false){
                isListening = true;
                if ( e.getSource() ==  useVssCb) {
                    if (useVssCb.isSelected() && useQsnapCb.isSelected()){
                        useQsnapCb.setSelected(false);
                    }
                }else{
                    if (useVssCb.isSelected() && useQsnapCb.isSelected()){
                        useVssCb.setSelected(false);
                    }
                }
                isListening = false;
            }
        }
    }

    protected boolean isUseVssSelected(){
        if (useVssCb != null){
            return useVssCb.isSelected();
        }
        return false;
    }

    
    public boolean isNewSubClient(){
        // An id of 0 or less means the subclient has not been saved yet. setValues depends on this
        // to apply the defaults for a new subclient.
        return subClientNode.getId() <= 0;
    }

    
    protected void updateSPRetentionRules(SetSubClientNode subClientNode){
        // Nothing is written unless extend storage policy retention is checked, and the item and
        // version rules also need the backup retention box. With keepitemsInde selected, past
        // expiry days is stored as -1; otherwise the period value is stored.
        if (extendStoragePolicyRetentionChk.isSelected()){
            subClientNode.setExtendStoragePolicyRetention( 1 );
            if ( backupRetentionCb.isSelected() ){
                subClientNode.setSourceDiskRetainItem( 1 );
                if ( keepitemsInde.isSelected()  ){
                    subClientNode.setPastExpiryDays( -1 );
                }else if (afterDeleteKeepItems.isSelected()){
                    subClientNode.setPastExpiryDays( backupPeriodPanel.getData() );
                }
                // Only one of the two file version settings is written, matching whichever radio
                // button in the group is selected.
                if ( fileVersionPanel.keepOlderVersionsRb.isSelected() ){                                                    
                    subClientNode.setOlderVersion( fileVersionPanel.fileVersionsPeriodPanel.getData() );
                }else if ( fileVersionPanel.keepRb.isSelected() ) {
                    subClientNode.setNumberOfSynFullVesrion( fileVersionPanel.numberOfSynthFullVersion.getIntValue() );
                }
            }
        }        
    }

    protected void updateMigrationRulesForSharePointDM(SetSubClientNode subClientNode) {}     

    
    protected void updateMigrationRulesForSharePointDM(SubClientNode subClientNode) {} 

    protected boolean validateMigrationRulesForSharepointDM() { return true; } 

    
    public void setContentListModel(SortedListModel contentListModel) {
        this.contentListModel = contentListModel;
    }

    
    public JCheckBox getM_backupSystemStateCb() {
        return m_backupSystemStateCb;
    }

    public JCheckBox getM_backupSystemStateOnFullBackupOnlyCb() {
        return m_backupSystemStateOnFullBackupOnlyCb;
    }

    private boolean isPathExistInContents(String newValue){
        String strValueFromList;
        for (int i = 0; i < contentList.getModel().getSize(); i ++){
            strValueFromList = contentList.getModel().getElementAt(i).toString();
            // Matching is by exact toString equality, so paths that differ only in case or in the
            // trailing separator count as different.
            if (strValueFromList.equals(newValue)){
                return true;
            }
        }
        return false;
    }

    
    private boolean validateExchangeType(int subClientType  ){
        switch(subClientType){
        case 14:
        case 35:
        case 44:
        case 55:
        case 56:
        case 67:
        case 82:
            return true;
        }
        return false;
    }

    public JNumericTextField getTxtNumberOfDataStreams() {
        return txtNumberOfDataStreams;
    }

    //For OCS
    class OCSUserNameListener implements ChangeSiteAccountInterface {
        public void setAccount( String userName ) {
            ocsUserName = userName;
            userNameLabel.setText(ocsUserName);
        }
        public void setPassword(String macPassword) {
            ocsPassword = macPassword;
        }
        public String getSiteAccount() {
            // No site account is kept here, so an empty string is returned. Only the user name and
            // password are captured for OCS.
            return "";
        }
        
    }

    
    OCSUserNameListener changeAccount = new OCSUserNameListener();

    JSLabel userNameLabel = new JSLabel();

    private JPanel getOCSUserNamePanel(){
    	
    	JPanel panel = new JPanel();
    	panel.setLayout(new BorderLayout());
        panel.setPreferredSize(new Dimension(60,25));
        
        ///Buttons
        JButton editBt = new JButton(StringBank.EDIT.getI18n());
        editBt.setPreferredSize(new Dimension(60,10));
        editBt.addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {         
            	SimpleUserNamePasswordDialog dlg;

            	dlg = new SimpleUserNamePasswordDialog(getContext() ,SubClientPropertyDialog.this ,subClientNode.getOcsUserName() ,changeAccount);
            	dlg.setTitle(CommonStringBank.Office_Communications_Server_Credentials.getI18n());
            	dlg.setVisible(true);
            }                
       });
 
        // Both the label and ocsUserName are seeded from the node, so an untouched dialog keeps
        // the stored name. The edit dialog updates them through changeAccount.
        userNameLabel.setText(subClientNode.getOcsUserName());
        ocsUserName = subClientNode.getOcsUserName();
        
        panel.add(new JSLabel(StringBank.USER_NAME.getI18n() +"  "), BorderLayout.WEST);
        panel.add(userNameLabel,BorderLayout.CENTER);
        panel.add(editBt, BorderLayout.EAST);
        return panel;
    	
    }

    
    /**show a dialog to show conflict subclients' names and their original content
     * and added content*/
    private void showConflictPathsDialog(){
        if (isBlockLevelSubclient()) { 
           BlocklevelContentValidator.showConflictPathsDialog(this) ;
        }else {
            // With no conflicts there is nothing to show and no dialog is opened. Block-level
            // subclients are handled separately above.
            if(ContentValidator.Conflictingcontent.isEmpty()){
                return;
            }
            Vector conflictingContentUtils = ContentValidator.Conflictingcontent;
            GridBagLayout gbl = new GridBagLayout();
            PDialog dialog = new PDialog(getContext(), this,
            		CommonStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(), true);
            JSeparator separator = new JSeparator();
            separator.setMinimumSize(new Dimension(10, 2) );
            separator.setPreferredSize(new Dimension(10, 2) );
            JPanel panel = new JPanel(gbl);
            dialog.add(panel);
            
            Object columnNames [] =
            {" ", CommonStringBank.Conflicting_SubClient.getI18n(), CommonStringBank.Conflicting_Content.getI18n(), CommonStringBank.Added_Path.getI18n()};
            final MyAbstractTableModel model = new MyAbstractTableModel(columnNames, 0);
            model.setColumnClassArray(new Class[] {javax.swing.ImageIcon.class, String.class, String.class, String.class});
            final NTable table = new NTable(model);
            table.getTable().getTableHeader().setReorderingAllowed(false);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer() { 
                public Component getTableCellRendererComponent(JTable table, Object value,
                        boolean isSelected, boolean hasFocus, int row, int column) {
                    setVerticalAlignment(SwingConstants.TOP);
                    setIcon(ImageManager.getInstance().getIcon("flag"));
                    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    return this;
                }});
            // Column 0 holds only the flag or status icon, so its width is pinned at 22 px by
            // setting the same max and min.
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
            table.setMinimumSize(new Dimension(300, 120));
            table.setPreferredSize(new Dimension(300, 120));
            if(!conflictingContentUtils.isEmpty()){
                for (int i=0; i<conflictingContentUtils.size(); i++){
                    ImageIcon info = ImageManager.getInstance().getIcon("infoIcon");
                    String conflictPath = ((ConflictContentUtils)conflictingContentUtils.get(i)).getConflictPath();
                    String addedPath = ((ConflictContentUtils)conflictingContentUtils.get(i)).getAddedPath();
                    // A conflict path equal to the added path is an exact duplicate and gets the
                    // critical icon. Other rows, where one path only overlaps the other, get the
                    // info icon.
                    if(conflictPath.equals(addedPath)){
                        info = ImageManager.getInstance().getIcon("criticalIcon");
                    }
                    Vector singleRow = new Vector(4);
                    singleRow.add(info);
                    singleRow.add(((ConflictContentUtils)conflictingContentUtils.get(i)).getSubclientName());
                    // For app id 78 the raw paths are wrapped in SharePointV2DocPath so the table
                    // shows that class's string form, not the raw value.
                    if(subClientNode.getAppId()==78){
                        singleRow.add(new SharePointV2DocPath(conflictPath).toString());
                        singleRow.add(new SharePointV2DocPath(addedPath).toString());
                    }else{
                        singleRow.add(conflictPath);
                        singleRow.add(addedPath);
                    }
                    model.addRow(singleRow);
                }
            }
            
            // The shared static Conflictingcontent vector is cleared once the rows are built, so
            // the next validation starts from an empty list. The dialog is then shown from the
            // copied table model.
            conflictingContentUtils.clear();
            GridBagConstraints c = new GridBagConstraints();
            panel.add(new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key227.getI18n()),
                    Utilities.getConstraints(c, 0, 1, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            panel.add(table,
                    Utilities.getConstraints(c, 0, 2, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            panel.add(separator,
                    Utilities.getConstraints(c, 0, 3, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            dialog.removeHelpButton();
            dialog.setSize(500,250);
            dialog.setVisible(true);
        }
    }

    /**
     * A filter may be added directly only on a newer Windows file system client whose text starts
     * with a wildcard-like character or contains a wildcard.
     */
    private boolean canAddFilter(String content) {
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
            if (isValidWindowsWildCardChar(content) || StringPath.hasWildCard(content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a modal dialog for URL content. If OK is pressed with empty text, the dialog closes
     * without processing; otherwise processData(false) runs and can keep the dialog open with the
     * lines that failed.
     */
    private void addURLContent() {
        multipleContentTextArea = new JTextArea();
        multipleContentTextArea.setRows(1);
        GridBagLayout gridBagLayout = new GridBagLayout();
        dialog = new PDialog(getContext(), this, CommonStringBank.Add_URL_Contents.getI18n(), true) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                if (SubClientPropertyDialog.this.multipleContentTextArea.getText().trim().length() == 0) {
                    super.setVisible(false);
                    if (disposable) {
                        dispose();
                    }
                } else {
                    SubClientPropertyDialog.this.processData(false);
                }
            }
        };

        JPanel panel = new JPanel(gridBagLayout);
        dialog.add(panel);
        multipleContentTextArea.setMinimumSize(new Dimension(300, 120));
        multipleContentTextArea.setPreferredSize(new Dimension(300, 120));
        GridBagConstraints c = new GridBagConstraints();
        headerLabel.setText(CommonStringBank.Enter_URL.getI18n());

        panel.add(headerLabel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        panel.add(multipleContentTextArea, Utilities.getConstraints(c, 0, 2, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));

        wildCards.setSelected(false);
        dialog.removeHelpButton();
        dialog.pack();
        multipleContentTextArea.requestFocus();
        // Set after pack so the large column count does not widen the packed dialog.
        multipleContentTextArea.setColumns(1024);
        dialog.setResizable(false);
        dialog.setVisible(true);
        // This code runs only after the modal dialog has closed. The conflict and UNC account
        // prompts then run for both OK and Cancel, but not for other closing actions.
        if (dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL) {
            showConflictPathsDialog();
            // For app id 12, UNC content does not trigger the user account prompt.
            if (subClientNode.getAppId() != 12) {
                if (isUNCpath) {
                    uncUserBt.setEnabled(true);
                    uncAction();
                    // The flag is reset so the next dialog does not reuse a UNC state from this
                    // one.
                    isUNCpath = false;
                }
            }
        }
    }

    /**
     * Enables the User to enter Multiple Contents at a time instead of one at a time
     */
    protected void addMultipleContent(Dimension jsp, Dimension jtd, final boolean editMode) {
        if (!editMode) {
            multipleContentTextArea = new JTextArea();
        }
        JScrollPane jScrollPane = new JScrollPane(multipleContentTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
        );
        GridBagLayout gridBagLayout = new GridBagLayout();

        String addMultiContentTitle = CommonStringBank.Add_Multiple_Contents.getI18n();
        if (editMode) {
            addMultiContentTitle = CommonStringBank.Edit_Multiple_Contents.getI18n();
        }

        dialog = new PDialog(getContext(), this, addMultiContentTitle, true) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                // In edit mode, empty text is still processed, so OK deletes the selected entries
                // and adds nothing.
                if (editMode == false && SubClientPropertyDialog.this.multipleContentTextArea.getText().trim().length() == 0) {
                    super.setVisible(false);
                    if (disposable) {
                        dispose();
                    }
                } else {
                    SubClientPropertyDialog.this.processData(editMode);
                }
            }

            @Override
            public String getDialogClassName() {
                return CommonStringBank.Add_Multiple_Contents.name();
            }

        }; // dialog
        JSeparator jsTmp = new JSeparator();
        jsTmp.setMinimumSize(new Dimension(10, 2));
        jsTmp.setPreferredSize(new Dimension(10, 2));

        JPanel panel = new JPanel(gridBagLayout);
        JPanel panel1 = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, panel1);
        dialog.add(panel);
        jScrollPane.setMinimumSize(jsp);
        jScrollPane.setPreferredSize(jtd);

        GridBagConstraints c = new GridBagConstraints();
        headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
        panel1.add(headerLabel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        panel1.add(jScrollPane, Utilities.getConstraints(c, 0, 2, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));

        // The wildcard checkbox is hidden for newer Windows clients and for newer Unix clients,
        // which detect wildcards from the text itself, and for backup sets that already support
        // wildcards.
        boolean showWildCard = false;
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId())) {
            boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId());
            if (!is10OrMoreRecentClient) {
                showWildCard = true;
            }

        } else if (clientNode.isUnixOS() &&
                ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
            showWildCard = false;
        } else {
            if (!isWildCardBackupset()) {
                showWildCard = true;
            } // if not wildcard supported backup set
        }
        if (showWildCard) {
            panel1.add(wildCards, Utilities.getConstraints(c, 0, 3, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        }
        panel1.add(jsTmp, Utilities.getConstraints(c, 0, 4, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        wildCards.setSelected(false);
        dialog.setResizable(false);
        dialog.pack();
        multipleContentTextArea.requestFocus();
        multipleContentTextArea.setColumns(1024);
        dialog.setVisible(true);
        if (dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL) {
            showConflictPathsDialog();
            if (subClientNode.getAppId() != 12) {
                if (isUNCpath) {
                    uncUserBt.setEnabled(true);
                    uncAction();
                    isUNCpath = false;
                }
            }
        }
    }

    /**
     * Turns each line of the text area into a StringPath and adds it as content. Lines that yield
     * no path are collected and written back into the text area with a correction header, and the
     * dialog stays open; the dialog is disposed only when every line was accepted. In edit mode
     * the selected entries are deleted before the new ones are added, so an edit replaces them.
     */
    protected void processData(boolean editMode) {
        isWildCardsAllowed = wildCards.isSelected();
        // Read before any content is added, because addContentAction below changes the list and so
        // the selection; edit mode deletes exactly these values.
        Object[] values = contentList.getSelectedValues();
        // Contents are split on newlines only; StringTokenizer drops empty lines, so blank lines
        // in the text area add nothing and produce no error entry.
        StringTokenizer tokenizer = new StringTokenizer(multipleContentTextArea.getText(), "\n");
        Vector<StringPath> multiContentVector = new Vector<StringPath>();
        Vector<String> multiContentTFVector = new Vector<String>();
        FSTextField tf;
        boolean isConflictingPaths = false;
        boolean isUnixClient = false;
        if (GUIMessage.isWildCardSupportedUnixAppType(getAppTypeId())) {
            ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
            if (clientNode.isUnixOS() &&
                    ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                isUnixClient = true;
            }

        }
        while (tokenizer.hasMoreTokens()) {
            tf = newTextField();
            String narrPath = tokenizer.nextToken();
            tf.setText(narrPath);
            StringPath path = null;
            boolean isNarrationalPath = tf.getText().trim().equals(StringBank.MUSIC.getI18n()) ||
                    tf.getText().trim().equals(StringBank.PICTURES.getI18n()) ||
                    tf.getText().trim().equals(StringBank.DESKTOP.getI18n()) ||
                    tf.getText().trim().equals(StringBank.DOCUMENTS.getI18n()) ||
                    tf.getText().trim().equals(StringBank.VIDEOS.getI18n()) ? true : false;

            // A line wrapped in percent signs, such as %APPDATA%, is treated like the named
            // folders above and kept as typed, without path parsing.
            if (tf.getText().startsWith("%") && tf.getText().endsWith("%")) {
                isNarrationalPath = true;
            }
            if ((isWildCardSupported() || isDefault()) && StringPath.hasWildCard(narrPath)) {
                if (isNarrationalPath) {
                    path = newStringPath(tf.getText().trim());
                } else {
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) ) {
                        if (wildCards.isSelected()==false && (!StringPath.hasWildCardCharacter(narrPath))) {
                            isWildCardsAllowed = false;
                        } else {
                            isWildCardsAllowed = true;
                        }
                    }
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                            ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                        path = getPathForWindows(tf);
                        path.setWildCard(false);
                    } else {
                        path = tf.getPath(true);
                    }
                    // Any parsed wildcard line marks the batch as conflicting, unless it starts
                    // with the \\? prefix. Because the flag is assigned and not only ORed, a later
                    // \\? line clears an earlier mark, so the warning depends on which wildcard
                    // line comes last.
                    isConflictingPaths |= true;
                    if (narrPath.startsWith("\\\\?")) {
                        isConflictingPaths = false;
                    }
                }
                if (isUnixClient) {
                    // set wildCard if first char is wildChar
                    boolean isWildCard = isWildCardChar(narrPath.charAt(0));
                    StringBuilder modifiedPath = new StringBuilder();

                    // if any other whildChar is present
                    for (int i = 1; i < narrPath.length(); i++) {
                        // check for wildCard, but ignore if
                        // previous char is '\'
                        if ( isWildCardChar(narrPath.charAt(i))) {
                            if ( narrPath.charAt(i - 1) != '\\'){
                                isWildCard = true;
                                break;
                            }
                        }
                    }

                    // No unescaped wildcard was found, so escapes are dropped. For example, a\*b
                    // becomes a*b and is stored as a literal, non-wildcard path.
                    if (!isWildCard){
                        // if wildCard is not present then remove
                        // '\' chars before the wildCard character
                        for (int i = 0; i < narrPath.length() - 1; i++){
                            if ( !(narrPath.charAt(i) == '\\' &&
                                    isWildCardChar(narrPath.charAt(i + 1)))){
                                modifiedPath.append(narrPath.charAt(i));
                            }
                        }//for
                        // The last character is appended on its own because the loop stops one
                        // short so it can look ahead at i + 1.
                        modifiedPath.append(narrPath.charAt(narrPath.length() - 1));
                        //set the modified-path
                        path = newStringPath(modifiedPath.toString());
                    }
                    path.setWildCard(isWildCard);
                    isWildCardsAllowed = isWildCard;
                }
            } else {
                if (isNarrationalPath) {
                    path = newStringPath(tf.getText().trim());
                } else if (isNasTurboBackupset()) {
                    ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
                    String hostNameForCurrentClient = "";
                    if (clientNode != null) {
                        hostNameForCurrentClient = clientNode.getClient().getName();
                    }
                    if (GUIMessage.isW2KFileSystemAppType(getAppTypeId())) {
                        // On Windows NAS turbo backup sets, a UNC path must name the current
                        // client's host. A path on another host is still parsed, but the host
                        // check below does not reject it.
                        String defaultHostPath = new String("\\\\" + hostNameForCurrentClient + "\\");
                        if (tf.getText().trim().startsWith(defaultHostPath) || tf.getText().trim().equals("\\\\" + hostNameForCurrentClient)) {
                            path = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                        } else if (tf.getText().trim().startsWith("\\\\")) {
                            path = tf.getValidPath();

                            boolean isHostAvailable = false;
                            if (path != null) {
                                isHostAvailable = (path.toString().toLowerCase().startsWith("\\\\" + hostNameForCurrentClient.toLowerCase() + "\\")
                                || path.toString().toLowerCase().equals("\\\\" + hostNameForCurrentClient.toLowerCase()));
                            }

                            if (path != null) {
                                // A bare \\host gets a trailing backslash, so it is stored as the
                                // root share of that host.
                                if (path.toString().equals("\\\\" + hostNameForCurrentClient)) {
                                    path = new StringPath("\\\\" + hostNameForCurrentClient + "\\", "\\\\" + hostNameForCurrentClient + "\\");
                                }
                            }
                        } else {
                            // An invalid line here aborts the whole batch. Lines already parsed in
                            // this call are discarded, nothing is added, and the dialog stays
                            // open.
                            Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                            return;
                        }
                    } else if (GUIMessage.isUnixAppType(getAppTypeId())) {
                        path = tf.getPath();
                    }
                } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                        ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                    path = getPathForWindows(tf);
                    path.setWildCard(false);
                } else {
                    path = tf.getPath();
                }
            }
            // App type 93 accepts no UNC content. These lines become null and are listed back to
            // the user for correction.
            if ((path != null) && ((getAppTypeId() == 93) && ((path.toString().startsWith("\\\\") || (path.toString().startsWith("\\\\\\")))))) {
                path = null;
            }
            // A path with three leading backslashes is malformed for every app type and is
            // rejected the same way.
            if ((path != null) && ((path.toString().startsWith("\\\\\\")))) {
                path = null;


            }
            // A path that is non-null but empty is dropped silently; it is neither added nor
            // listed for correction.
            if ( path != null && path.toString().length() != 0) {
                // Newer Windows clients get wildcard lines as plain patterns with the wildcard
                // flag cleared. Elsewhere on Windows the flag is set only when wildcards are
                // allowed and the last path part is a wildcard.
                if (StringPath.hasWildCard(narrPath) && AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                        ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                    path.setWildCard(false);
                } else {
                    if (isUnixClient) {
                        //no action required
                    } else {//handle windows platform
                        path.setWildCard(isWildCardsAllowed && path.lastPartIsWildCard());
                    }

                }
                if (hasSubclientPolicy()) {
                    path.setLocalContent(true);
                }
                multiContentVector.add(path);
            } else if (path == null) {
                // Duplicate invalid lines are reported only once.
                if (!multiContentTFVector.contains(tf.getText())) {
                    multiContentTFVector.add(tf.getText());
                }
            }

            path = null;
        } // while
        if (isConflictingPaths && isWildCardBackupset()) {
            Utilities.showWarningMessage(CommonStringBank.Wildcard_confirmation.getI18n());
        }
        if (editMode) {
            deleteContentAction(values);
        }
        for (StringPath stringPath : multiContentVector) {
            addContentAction(stringPath);
        }
        // UNC paths are kept so that the account prompt run after the dialog closes can apply
        // credentials to them.
        if (isUNCpath) {
            uncPaths = new Vector<StringPath>(multiContentVector);
        }
        if (multiContentTFVector.size() > 0) {

            String indentifier = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();
            StringBuilder builder = new StringBuilder();
            for (String aMultiContentTFVector : multiContentTFVector) {
                builder.append(aMultiContentTFVector).append("\n");
            }
            headerLabel.setText(indentifier);
            multipleContentTextArea.setText(builder.toString());
        } else {
            dialog.dispose();
            multiContentTFVector.removeAllElements();
            multiContentVector.removeAllElements();
        }
    }

    /**
     * Text that starts with a wildcard-like character, or that contains a wildcard and is not UNC,
     * is kept as typed. Anything else is parsed by the text field.
     */
    private StringPath getPathForWindows(FSTextField tf) {
        StringPath path = null;
        String text = tf.getText().trim();
        if (isValidWindowsWildCardChar(text) || (StringPath.hasWildCard(text) && !text.startsWith("\\\\"))) {
            path = newStringPath(tf.getText().trim());
        } else {

            path = tf.getPath();

        }
        return path;
    }

    private boolean isValidWindowsWildCardChar(String text) {
        return text.startsWith("{") ||
                text.startsWith("\\{") ||
                text.startsWith("[") ||
                text.startsWith("\\[") ||
                text.startsWith("%") ||
                text.startsWith("\\%") ||
                text.startsWith("*") ||
                text.startsWith("<") ||
                text.startsWith("?");
    }

    private boolean isWildCardChar(char narrPath) {
        return narrPath == '*' ||
                narrPath == '?' ||
                narrPath == '[' ||
                narrPath == ']';
    }

    private boolean isURLValid(String urlContent) {
        return urlContent.matches("https?:\\/\\/([-\\w\\.]+)+(:\\d+)?(\\/([\\w/_\\-\\.]*(\\?\\S+)?)?)?");
    }

    /**
     * Shows Invalid FIltes Warning.
     */
    private void ShowFiltersErrorInfoDialog() {

        String title = "";
        String message = "";
        // retListModel 1 selects the filter wording; any other value selects the except-filter
        // wording.
        if (retListModel == 1) {
            title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
            message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key233.getI18n()));
        } else {
            title = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
            message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key235.getI18n()));
        }
        new AddFilterPathWarningDialog(getContext(), title, message, invalidFilters) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                boolean canAddFilter = false;
                for (int i = 0; i < filterTableModel.getRowCount(); i++) {
                    // Column 0 holds the per-row selection checkbox. OK is refused until at least
                    // one row is checked.
                    if ((Boolean) filterTableModel.getValueAt(i, 0) == true) {
                        canAddFilter = true;
                    }
                }
                if (!canAddFilter) {
                    Utilities.showWarningMessage(CommonStringBank.Filter_Selection_Warning_Message.getI18n());
                    return;
                }

                SubClientPropertyDialog.this.addFilters(filterTableModel);
                super.okButtonActionPerformed(e);
            }
        };
    }

    /**
     * An unknown tab title is ignored.
     */
    public void enableTab(String title, boolean enabled) {
        int idx = tabbedPane.indexOfTab(title);
        if (idx < 0) {
            return;
        }
        tabbedPane.setEnabledAt(idx, enabled);
    }

    @Override
    public IContext getContext() {
        return subClientNode.getContext();
    }

    public CvEntity getCvEntity() {
        return subClientNode.getEntity();
    }


    public void notifyParent(Object o) {
        // do nothing in default case
    }

    /**
     * Built only on the first call and cached after that, so later changes to the subclient node
     * are not reflected.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData =new MiningInfoSelectionPanel.MiningData();
        miningData.minableType = MiningInfoSelectionPanel.MiningData.SQLSERVER;
        miningData.proxyClientId = subClientNode.getProxyMiningClientId();
        miningData.clientId = subClientNode.getMiningClientId();
        miningData.subclientId = subClientNode.getMiningSubClientId();
        miningData.instanceId = subClientNode.getMiningInstanceId();
        miningData.backupSetId = subClientNode.getMiningBackupSetId();
        miningData.agentType = subClientNode.getMiningAgentId();
        // Mining and proxy selection are read from bits 0x100000000000000 and 0x200000000000000 of
        // the subclient property flags.
        miningData.isMiningSelected = (subClientNode.getSubClientPropertiesFlags() & 0x100000000000000L) == 0x100000000000000L;
        miningData.isProxySelected =   (subClientNode.getSubClientPropertiesFlags() & 0x200000000000000L) == 0x200000000000000L;
        miningData.selfappId = subClientNode.getAppTypeId();
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());

        miningData.selfClientId = clientNode.getId();

            miningData.optionName = StringBank.snapMiningOptions2.getI18n();
            // Only this second assignment takes effect.
            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
        if (miningData.minableType == MiningInfoSelectionPanel.MiningData.SQLSERVER) {
            miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
            miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
            miningData.sqlInstanceName = subClientNode.getSqlInstanceNameForOffileMining();
            miningData.userNameForSql = subClientNode.getUserNameForSqlOffliineMining();
        }
        }

        return miningData;
    }

    private static boolean isMiningApplicableForAppType(int appTypeId) {
        if (appTypeId == 78) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public boolean isSnapCheckEnabled() {
        if (snapProxyPanel != null) {
            return snapProxyPanel.isSnapCheckEnabled();
        }
        return false;
    }


    public boolean isEnableAllRulesEnabled() {
        if (enableOnepassCB != null) {
            return enableOnepassCB.isSelected();
        }
        return false;
    }

    public boolean isVMArchivingEnabled() {
        if (vmArchivingPanel != null) {
            return vmArchivingPanel.isArchivingSelected();
        }
        return false;
    }

    public IContext getIContext() {
        return getContext();
    }

    public int getProxyMiningClientId() {
        // Return 0 until getMiningData has built the data.
        if (miningData != null) {
            return miningData.proxyClientId;
        }
        return 0;
    }

    public int getMiningSubClientId() {
        if (miningData != null)
            return  miningData.subclientId;
        return 0;
    }

    public String getSqlInstanceName() {
        if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.sqlInstanceName;
        return null;
    }

    public String getSqlUserName() {
        if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.userNameForSql;
        return null;

    }

 private String getSqlUserPassword() {
  if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.passwordForSql;
        return null;
    }

    /**
     * Each disabled journal or snapshot set option and the hardware snapshot option sets its own
     * bit. For example, journal off with hardware snapshot on gives 0x4000 | 0x800000 = 0x804000.
     */
    public int getFlrReplicationOption(SubClientNode subClientNode) {
        int replicationOption=0;
        if(!subClientNode.isUseJournal()){
            replicationOption=replicationOption| 0x4000;
        }
        if(!subClientNode.isCreateSnapShotSet()){
            replicationOption=replicationOption| 0x80000;
        }
        if(subClientNode.isUseHardwareSnapshot()){
            replicationOption=replicationOption| 0x800000;
        }
        return replicationOption;
    }

	
	/*
	 * Returns true if patterns for the Filters panel and the
	 * Exception List Except panel are case sensitive in the agent
	 * [ Unix Agents and Windows filesystem iDA ].
	 * 
	 */ 
	private boolean isPatternsSupportedForExceptCase() {
		// Both checks below test the same app type id, so the result changes only with the
		// subclient's agent type.
		int appTypeId = getAppTypeId();
		// Unix Agents are always case sensitive
		if (GUIMessage.isUnixFileSystem(appTypeId)) {
			return true;
		}
		// Windows filesystem iDA
		if (GUIMessage.isWindowsFileSystemIDA(appTypeId)) {
			return true; 
		}
		return false;
	}

	// Only rows whose column 0 is TRUE are added, and column 1 must hold a StringPath. A null in
	// column 0 throws on unboxing, so every row needs a Boolean there.
	public void addFilters(MyAbstractTableModel model){
		StringPath value;
		for(int i =0 ; i < model.getRowCount(); i++) {
			if( ((Boolean)model.getValueAt(i, 0)).booleanValue()) {
				value   = (StringPath)model.getValueAt(i, 1);
				if (1 == retListModel) {
					addEFilter(value);

				} else {
					addEEFilter(value);
				}
			}
		}
	}

	/**
	 * check if wild card is supported
	 * 
	 * @return true for Windows filesystem iDA, wild card backupsets and supported Unix app types
	 */
	protected boolean isWildCardSupported() {
		return AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) ||
				isWildCardBackupset() ||
				GUIMessage.isWildCardSupportedUnixAppType(getAppTypeId()); 
	}

	// Each checked row with a non-empty filer name in column 1 is sent to the server as its own
	// request, so a failure on one row does not stop the rows after it.
	public void addGlobalFilers(MyAbstractTableModel model, NTable table) {
		// One element is reused for every row, and fields are only set when the cell holds the
		// expected type. A row with an empty type, client or port cell therefore keeps the value
		// from the previous checked row.
		NasFilerElement element = new NasFilerElement();
		Object tmpObj;
		for(int i =0 ; i < model.getRowCount(); i++) {
			if( ((Boolean)model.getValueAt(i, 0)).booleanValue()) {			
				String filerName = (String)model.getValueAt(i, 1);
				if(filerName.length()>0) {
					element.setFilername(filerName);

					tmpObj =   model.getValueAt(i, 2);
					if( (tmpObj instanceof IdNameItem) && (tmpObj!=null) ) {
						element.setFilerType(((IdNameItem)tmpObj).getId());
					}
					
					tmpObj =   model.getValueAt(i, 3);
					if ((tmpObj instanceof IdNameItem) && (tmpObj!=null)) {
						element.setPrimaryClient((IdNameItem)tmpObj);
					}
					
					tmpObj =   model.getValueAt(i, 4);
					if ((tmpObj instanceof IdNameItem) && (tmpObj!=null)) {
						element.setSecondaryClient((IdNameItem)tmpObj);
					}
					
					tmpObj =   model.getValueAt(i, 5);
					if( (tmpObj instanceof Integer) && (tmpObj!=null) ) {
						element.setNasHttpPort( ((Integer)tmpObj).intValue() );
					}

					element.setFilername(filerName);
			        sendFilerInfo(element);
				}
			}
		}
	}

	
	 /**
     * Send specified nas filer info to the server
     * 
     * @param nasFilerElement
     */
    public void sendFilerInfo(NasFilerElement nasFilerElement) {
        // The id is copied from the element as it stands; addGlobalFilers never sets it, so it
        // stays at whatever NasFilerElement starts with.
        GlobalFilerListItem globalFilerListItem = new GlobalFilerListItem();
        globalFilerListItem.setId(nasFilerElement.getFilerID());
        globalFilerListItem.setFilerName(nasFilerElement.getFilername());
        globalFilerListItem.setFilerType(nasFilerElement.getFilerType());
        globalFilerListItem.setNas_http_port(nasFilerElement.getNasHttpPort());
        if (nasFilerElement.getPrimaryClient() != null) {
	        // Clients are sent only when set, as an entity built from id and name with an empty
	        // third argument.
	        globalFilerListItem.setPrimaryClient(ClientsUtil
					.getClientEntity(nasFilerElement.getPrimaryClient().getId(), nasFilerElement.getPrimaryClient().getName(), ""));
        }
        
        if (nasFilerElement.getSecondaryClient() != null) {
	        globalFilerListItem.setSecondaryClient(ClientsUtil
					.getClientEntity(nasFilerElement.getSecondaryClient().getId(), nasFilerElement.getSecondaryClient().getName(), ""));
        }
        GlobalFilerUpdateItem gfupdate = new GlobalFilerUpdateItem();
        gfupdate.setOperation(1L);
		// Always add NasFiler to the table with op_type is 1
        gfupdate.setFiler(globalFilerListItem);
        Object response;
		try {
			// On a RemoteException the message is shown and nothing more happens, so the caller
			// cannot tell a failed add from a successful one.
			response = XMLServerObject.getInstance(getContext()).requestServer(gfupdate);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		// A response that is not a GenericResp, or that has error code 0, counts as success and
		// shows nothing.
		if (  (response instanceof GenericResp) && ( ((GenericResp)response).getErrorCode() != 0 ) ) {
				Utilities.showErrorMessage(FilerManagementStringBank.Error_Adding_Global_Filer_Info.getI18n()+" ");
		}
    }

    protected boolean isWildCardBackupset() {
        // Throws if subClientNode is still null, so call this only after the node is assigned. A
        // parent that is not a BackupSetNode means no wildcard content.
        final CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        if (parent instanceof BackupSetNode) {
            return ((BackupSetNode) parent).isSubclientWildCardContent();
        }
        return false;
    }

	JSLabel recursiveScanNoteLB = new JSLabel(DialogStringBank.recursive_Scan_note.getI18n());

	JSLabel optimalScanNoteLB = new JSLabel(DialogStringBank.optimal_Scan_note.getI18n());

    // Builds the scan options panel in place on the shared jobOptionsPanel field. Calling it twice
    // adds every row again, and each call while editable attaches another pair of listeners.
    protected JPanel getJobOptionsPanel() {
		// option panel

		ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(useChangeJournalRB);
		buttonGroup.add(m_selectOptionsRB);
        buttonGroup.add(useDataClassificationRB);
        boolean is10OrMoreRecentClient = false;
		// NAS turbo backupsets never count as recent here, so none of the note labels are added
		// for them.
		is10OrMoreRecentClient = !isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId());
		JSLabel label = new JSLabel(DialogStringBank.change_Journal_note.getI18n());
		// non-Unix file systems offer the volume scan option
		if (!GUIMessage.isUnixFileSystem(getAppTypeId())) {
			useChangeJournalRB.setText(DialogStringBank.scan_for_volume.getI18n());
			// windows has different description.
			recursiveScanNoteLB.setText(DialogStringBank.win_Recursive_Scan_note.getI18n());

            LayoutUtils.addRow(jobOptionsPanel, null, useChangeJournalRB, GridBagConstraints.WEST, true, 0, 5);

            if (is10OrMoreRecentClient) {
				LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { label }, 40, 1);
			}
			// An id of -1 marks a subclient that has not been saved yet. Data classification is
			// preselected only when the CommServe was not upgraded.
			if (subClientNode.getId() == -1) {
				if ( !RuntimeContext.instance().isCSUpgraded() ) {
					useDataClassificationRB.setSelected(true);
				}
			}
		}

		LayoutUtils.addRow(jobOptionsPanel, null, m_selectOptionsRB, GridBagConstraints.WEST, true, 0, 5);
		if (isEditable) {
			// The listeners are attached only when the dialog is editable. In read-only mode the
			// archive bit and access time boxes are never linked to the scan choice.
			m_selectOptionsRB.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
					resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                    // This listener fires on m_selectOptionsRB but tests useDataClassificationRB,
                    // because the three buttons share one group. When data classification is not
                    // the selection, the DC query rule is cleared and disabled and the archive
                    // rule is selected, so that a disabled option is never left selected.
                    if (rulesPanel != null) {
                        if (useDataClassificationRB.isSelected()) {
                            rulesPanel.dcQueryRb.setEnabled(true);
                        } else {
                            rulesPanel.dcQueryRb.setSelected(false);
                            rulesPanel.dcQueryRb.setEnabled(false);
                            rulesPanel.archiveRuleRb.setSelected(true);                            
                        }
                    }
				}
			});
            
            useDataClassificationRB.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (rulesPanel != null) {
                        rulesPanel.setDCQueryOption(useDataClassificationRB.isSelected());
                        if (useDataClassificationRB.isSelected()) {
                            rulesPanel.dcQueryRb.setEnabled(true);
                        } else {
                            rulesPanel.dcQueryRb.setSelected(false);
                            rulesPanel.dcQueryRb.setEnabled(false);
                            rulesPanel.archiveRuleRb.setSelected(true);                            
                        }
                    }
                }
            });

		}

		// The insets of 30 on each side indent the check box under the select options radio
		// button.
		jobOptionsPanel.add(resetFileAccessTimeCB, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 30, 0, 30)));

		if (!GUIMessage.isUnixFileSystem(getAppTypeId())) {
			jobOptionsPanel.add(archiveBackupBitCB, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 30, 0, 30)));
		}

		if (is10OrMoreRecentClient) {
			LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { recursiveScanNoteLB }, 40, 1);
		}
		// App types 63 and 74, and OpenVMS, never get the data classification option.
		if (getAppTypeId() != 63 && getAppTypeId() != 74 && !GUIMessage.isOpenVMS(getAppTypeId())) {
	        LayoutUtils.addRow(jobOptionsPanel, null, useDataClassificationRB, GridBagConstraints.WEST, true, 0, 5);
			// Add more information label
            if (is10OrMoreRecentClient) {
				LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { optimalScanNoteLB }, 40, 1);
			}
		}
		
		 // This test runs even for NAS turbo, unlike the one above. On a recent Unix client
		 // without the advanced FS options, the option is hidden but stays selected if it was
		 // chosen earlier; the NAS turbo block below clears it only for turbo.
		 if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
	    		 && GUIMessage.isUnixFileSystem(getAppTypeId())
	    		 && !this.isFSadvancedOptionInstalledOnFileSystemAgent()) {
			 useDataClassificationRB.setVisible(false);
			 optimalScanNoteLB.setVisible(false);
		 }
		 
        jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options.getI18n()));
        // NAS turbo on a recent client always uses the select options scan. The other two buttons
        // are hidden and cleared, and the chosen button is hidden too, so the user cannot change
        // the method.
        if (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
        	jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options_NASTurbo.getI18n()));
        	// only the select options scan applies here; it stays selected but hidden
        	useChangeJournalRB.setVisible(false);
        	useChangeJournalRB.setSelected(false);
        	useDataClassificationRB.setVisible(false);
        	useDataClassificationRB.setSelected(false);
        	m_selectOptionsRB.setEnabled(true);
        	m_selectOptionsRB.setSelected(true);
        	m_selectOptionsRB.setVisible(false);
        	// On a new turbo subclient the archive bit check starts checked; on existing ones the
        	// saved value stays.
        	if(isNewSubClient()){
        		archiveBackupBitCB.setSelected(true);
        	}

        }

		return jobOptionsPanel;
	}

    
    // A saved count of 0 means the synthetic full versions option is off: the field starts
    // disabled. A positive count checks the box and enables the field. A negative count leaves
    // both as they are.
    protected JPanel getSynthFullOptionPanel() {
        JPanel jobOptionsPanel = new JPanel(new GridBagLayout());
        numberOfSynthFullVersion.setInt(subClientNode.getNumberOfSynFullVesrion());            
        numberOfSynthFullVersion.setColumns(5);
        jobOptionsPanel.setBorder(BorderFactory.createTitledBorder(WfsStringBank.SYNTHFULL_VERSION.getI18n()));
        Utils.addRowNoFillLeftAligned(jobOptionsPanel, numberOfSynthFullVersionCB, numberOfSynthFullVersion);                                        
        if(subClientNode.getNumberOfSynFullVesrion() == 0) {
            numberOfSynthFullVersion.setEnabled(false);
            numberOfSynthFullVersionCB.setEnabled(true);
        }
        else if(subClientNode.getNumberOfSynFullVesrion() > 0){
            numberOfSynthFullVersion.setEnabled(true);
            numberOfSynthFullVersionCB.setSelected(true);
        }
        numberOfSynthFullVersionCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                if(numberOfSynthFullVersionCB.isSelected()){
                    numberOfSynthFullVersion.setEnabled(true);
                    // Turning the option on with a saved count of 0 shows 1, the lowest value the
                    // field's document allows (range 1 to 100).
                    if(subClientNode.getNumberOfSynFullVesrion() == 0) {
                        numberOfSynthFullVersion.setInt(1);
                    }else 
                        numberOfSynthFullVersion.setInt(subClientNode.getNumberOfSynFullVesrion());
                }
                else {
                    numberOfSynthFullVersion.setEnabled(false);
                }
            }
        });
        return jobOptionsPanel;
    }


    // The two prune buttons are handled separately, so the days field follows whichever of them
    // fired the event.
    public void itemStateChanged(ItemEvent e) {
        if(e.getSource()==pruneArchiveItems){
            pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
        }
        if(e.getSource()==pruneArchivedItemsRb){
            pruneArcItemsAfterDyasTF.setEnabled(pruneArchivedItemsRb.isSelected());
        }
        
    }

    public boolean isFSadvancedOptionInstalledOnFileSystemAgent()
    {
    		// App type 106 always counts as having the advanced options, with no client lookup.
    		if(this.getAppTypeId()==106) {
    			return true;
    		}else {
	    	   	IDataService dataService =  DataService.getInstance(getContext()).getDataService();
	    		ClientNode clientNode = (ClientNode)subClientNode.getApplicationNode().getParent();
	    		int returnCode = subClientNode.getClientId();
	          	// For a virtual client the lookup uses the active node's id instead of the
	          	// subclient's client id. A client the data service does not know counts as not
	          	// installed.
	          	if( (clientNode!=null) && clientNode.isVirtual()){
	        		returnCode = clientNode.getActiveNode().getId(); 
	        	}
	        	IClient cinfo = dataService.getClient(returnCode);
	        	if(cinfo != null){
	        		return cinfo.isAdvancedFSOptionsInstalled();
	        	}
	        	else{
	        		return false;
	        	}
    		}
        	 
    }

    // Retention panel: never, or clean up after N days by modified time (option type 1) or by
    // reference copy time (option type 2). A null or unknown option type selects never.
    private JPanel initRetainDataPanelForRefCopyClient() {

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel panel = new JPanel(layout);
        // Both day fields start disabled; the item listeners registered next enable only the field
        // of the selected button. That is why they must be added before the saved selection is
        // applied below.
        retainDataTfForTurbo0.setEnabled(false);
        retainDataTfForTurbo1.setEnabled(false);

        // The two "older than" buttons and never share one group, so at most one retention mode is
        // on at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(olderThanRb1);
        group.add(olderThanRb);
        group.add(neverRb);

        olderThanRb1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                retainDataTfForTurbo1.setEnabled(olderThanRb1.isSelected());
            }
        });
        olderThanRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                retainDataTfForTurbo0.setEnabled(olderThanRb.isSelected());
            }
        });
        if (subClientNode.getOptionType() == null) {
            neverRb.setSelected(true);
        } else {
            switch (subClientNode.getOptionType()) {
                case 1:
                    olderThanRb.setSelected(true);
                    // Both modes load the same saved past expiry days value into their own field;
                    // the other field keeps its default of 1825.
                    retainDataTfForTurbo0.setIntValue(subClientNode.getPastExpiryDays());
                    break;
                case 2:
                    olderThanRb1.setSelected(true);
                    retainDataTfForTurbo1.setIntValue(subClientNode.getPastExpiryDays());
                    break;
                default:
                    neverRb.setSelected(true);
            }
        }

        GridBagConstraints neverGridBagConstrints = Utilities.getConstraints(constraints,
                -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(neverRb, neverGridBagConstrints);
        panel.add(neverRb);
        GridBagConstraints pastYearsGridBagConstrints = Utilities.getConstraints(neverGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(olderThanRb, pastYearsGridBagConstrints);
        panel.add(olderThanRb);

        GridBagConstraints retainFor1GridBagConstrints = Utilities.getConstraints(pastYearsGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        layout.setConstraints(retainDataTfForTurbo0, retainFor1GridBagConstrints);
        panel.add(retainDataTfForTurbo0);
        retainDataTfForTurbo0.setColumns(5);
        GridBagConstraints daysLblGridBagConstrints = Utilities.getConstraints(retainFor1GridBagConstrints,
                -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(daysBasedLblRcvTime, daysLblGridBagConstrints);
        panel.add(daysBasedLblRcvTime);


        GridBagConstraints rcvGridBagConstraints = Utilities.getConstraints(daysLblGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(olderThanRb1, rcvGridBagConstraints);
        panel.add(olderThanRb1);
        GridBagConstraints rcvRetainFor1GridBagConstraints = Utilities.getConstraints(rcvGridBagConstraints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        layout.setConstraints(retainDataTfForTurbo1, rcvRetainFor1GridBagConstraints);
        panel.add(retainDataTfForTurbo1);
        retainDataTfForTurbo1.setColumns(5);
        GridBagConstraints rcvDaysLblGridBagConstrints = Utilities.getConstraints(rcvRetainFor1GridBagConstraints,
                -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(daysBsedLblCopyTime, rcvDaysLblGridBagConstrints);
        panel.add(daysBsedLblCopyTime);
        JPanel retainForMainPane = new JPanel(new GridBagLayout());
        JSLabel note = new JSLabel(XChangeStringBank.Retention_Note_1.getI18n());
        LayoutUtils.addRow(panel, new JComponent[]{note}, 15, false);
        LayoutUtils.addRow(retainForMainPane, panel, true);
        panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));
        LayoutUtils.fillRemaining(retainForMainPane);
        // When the archiver's retention is honored, the whole panel is disabled and forced to
        // never, which overrides the saved option type loaded above.
        if (this.isHonorArchiverForRetention()) {
            Utilities.disableComponent(retainForMainPane, true);
            neverRb.setSelected(true);
        }
        return retainForMainPane;
    }

    private boolean isHonorArchiverForRetention() {
        // All three must hold: the global switch, the iDA level setting for this subclient, and
        // either OnePass being checked or a non reference copy client. A null enableOnepassCB
        // counts as unchecked.
        return Utilities.showHonorArchiverRetention() && this.isIDALevelHonorArchiverRetSet(subClientNode) && (( (enableOnepassCB != null && enableOnepassCB.isSelected()) || this.isNonRefCopyClientRCSC()));
    }

	
    public JPanel initRetainDataPanel(String panelHeader){
    	if(isRefCopySubclient()){
    		return initRetainDataPanelForRefCopyClient();
    	}
    	deleteImmeRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(false);
            }
        });
    	foreverRetainDataRb.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(false);
            }
        });
    	
    	retainDataAfterRb.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(true);
            }
        });
    	// For File System agents only the labels and header change, and no confirmation listeners
    	// are attached, so switching options there shows no warning.
    	if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())){
    		deleteImmeRb.setText(FsdmStringBank.Use_SP_retention.getI18n());
    		retainDataAfterRb.setText(FsdmStringBank.Use_SP_retention_After.getI18n());
    		foreverRetainDataRb.setText(FsdmStringBank.Retain_indefintely.getI18n());
    		panelHeader = FsdmStringBank.Retention_for_Files_Border.getI18n();
    	}else{
        	retainDataAfterRb.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                	// The existing retention counts as "forever" when keep-past-expiry is 0 or the
                	// stored past-expiry days are -1; the warning below is raised only when moving
                	// away from that state.
                	boolean doesRetTurbExist    = subClientNode.getKeepPastExpiry() == 0 || subClientNode.getPastExpiryDays() == -1;
                	boolean isArchiverRetExists = (rulesPanel != null) && rulesPanel.isEnableArchivingSelected();
                	boolean isArchiverAvailable = isArchiverRetExists?true:subClientNode.isTurboSubClient();
                	
                	
                	String message = null;
                	
                	
                	// A non-turbo subclient warns only when archiving is selected in the rules
                	// panel, while a turbo subclient warns when its stored retention is forever.
                	if(isArchiverAvailable && ( doesRetTurbExist || (!subClientNode.isTurboSubClient() && isArchiverRetExists))){
                		 String key =  (isVMManagementTabApplicable()) ?
                				 												 FsdmStringBank.VM_Forever_Changing_Warning.getI18n() :
                				 												 FsdmStringBank.Forever_Changing_Warning.getI18n() ;            	                	
                		
                	    message = MessageFormat.format(key,
                	    									Integer.valueOf(retainDataTfForTurbo.getInt())
                	    							   );
                	    // A return of 2 means the user declined, so the earlier "forever" choice
                	    // is reselected; any other answer leaves "After" selected.
                	    if(Utilities.showConfirmMessage(message, StringBank.WARNING.getI18n(),
                                                    	3, 2) == 2) {
                	    	foreverRetainDataRb.setSelected(true);
                	    }
                	}
                }
            });
                	
        	deleteImmeRb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                	// Stored past-expiry days of 0 means the subclient already deletes
                	// immediately, so in that case no warning is shown unless archiving retention
                	// applies.
                	boolean doesFSAgentexists  = subClientNode.getPastExpiryDays() == 0;
                	boolean doesBackupSetExist = !isFSadvancedOptionInstalledOnFileSystemAgent() && !isNasTurboBackupset();
                	boolean isTurbo            = subClientNode.isTurboSubClient();
                	// Archiving retention only counts for a non-turbo subclient, and only when the
                	// rules panel exists and has archiving enabled.
                	boolean isArchiverRetExists=  ((rulesPanel != null) && rulesPanel.isEnableArchivingSelected())?!isTurbo:false;
                	if(isArchiverRetExists || !doesFSAgentexists && (isTurbo || doesBackupSetExist)){
	                	String key = null;
	                	if(isVMManagementTabApplicable()){
	                		key = FsdmStringBank.VM_Forever_Changing_Warning_2.getI18n();
						} else {
							key = FsdmStringBank.Forever_Changing_Warning_2.getI18n();
						}
	                	int result = Utilities.showConfirmMessage(key, StringBank.WARNING.getI18n(),
	                			 							  		 3, 2);
	                	// A confirmed dialog (0) still counts as a refusal when the retention
	                	// change was not confirmed elsewhere, but this does not apply to the
	                	// archiving case.
	                	if(!isArchiverRetExists && result == 0 && !isRetentionChangeConfirmed()){
	                		// Retention change was not confirmed, treat the answer as a refusal
	                		result = 2;
	                	}
	                	
	                	if(result == 2){
	                		// On refusal the selection reverts to "After" when a positive day
	                		// count is stored and archiving retention does not apply; otherwise it
	                		// reverts to "forever".
	                		if(!isArchiverRetExists && subClientNode.getPastExpiryDays() > 0){
	                			retainDataAfterRb.setSelected(true);
	                		}else{
	                			foreverRetainDataRb.setSelected(true);
	                		}
	                	}
                	}
                }
            });
    	}
    	ButtonGroup retainDataButtonGrp = new ButtonGroup();
        retainDataButtonGrp.add(this.foreverRetainDataRb);
        retainDataButtonGrp.add(this.retainDataAfterRb);
        retainDataButtonGrp.add(this.deleteImmeRb);
        
        boolean doesFSadvancedOptionExistsForBackupset = !isFSadvancedOptionInstalledOnFileSystemAgent() && !isNasTurboBackupset();
       	if(isVMManagementTabApplicable() && isNewSubClient()){
            foreverRetainDataRb.setSelected(true);
        }else{
	        // An id of 0 or less marks a subclient not yet saved, which gets defaults instead of
	        // stored values; "After 730 days" replaces "delete immediately" when the FS advanced
	        // option check passes.
	        if(subClientNode.getId() <= 0){
	        	deleteImmeRb.setSelected(true);
				if(doesFSadvancedOptionExistsForBackupset ){
	        		retainDataAfterRb.setSelected(true);
		    		retainDataTfForTurbo.setInt(730);
				}
	        }else{
			    // The checks go in order: keep-past-expiry 0 means forever, then 0 days means
			    // immediate deletion, and any other value is shown as an "After" day count.
			    if(subClientNode.getKeepPastExpiry() == 0){
					foreverRetainDataRb.setSelected(true);
				}else if(subClientNode.getPastExpiryDays() == 0){
					deleteImmeRb.setSelected(true);
				}else{
				   retainDataAfterRb.setSelected(true);
				   retainDataTfForTurbo.setInt(subClientNode.getPastExpiryDays());
				}
	        }
        }
        // The item listeners only run on later changes, so the field's enabled state has to be set
        // here once to match the initial selection.
        retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());
        retainDataTfForTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainDataTfForTurbo.setColumns(5);
        
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        															     GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
															             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																			 new Insets(5,10,0,0));
        // REMAINDER ends the row after the first option, so "After", its field and the days label
        // share the next row, and "forever" takes the last row with weight 1.0 to absorb the extra
        // width.
        gbl.setConstraints(deleteImmeRb, retentionPanelGbc);
        retentioDatePanel.add(deleteImmeRb);
        
        retentionPanelGbc = Utilities.getConstraints( retentionPanelGbc , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(5,10,0,0));
        gbl.setConstraints(retainDataAfterRb, retentionPanelGbc);
        retentioDatePanel.add(retainDataAfterRb);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     GridBagConstraints.NONE              ,new Insets(5, 0, 0, 0));
        gbl.setConstraints(retainDataTfForTurbo, retentionPanelGbc);
        retentioDatePanel.add(retainDataTfForTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(5, 10, 0, 0));
        gbl.setConstraints(days1ForTurbo, retentionPanelGbc);
        retentioDatePanel.add(days1ForTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(5,10,0,0));
        gbl.setConstraints(foreverRetainDataRb, retentionPanelGbc);
        retentioDatePanel.add(foreverRetainDataRb);
        
        
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(panelHeader));
        
        JPanel mainRetentioPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(mainRetentioPanel, retentioDatePanel);
        
        /* Add the stub and system-deleted retention panels if:
        *     FileSystem iDA && rules tab supported && !reference copy subclient
        *     && FS advanced option present && !OnDemand
        */
        boolean showStubPanel = GUIMessage.isFileSystemIDA(subClientNode.getAppId()) &&
                                isRulesTabSupported(subClientNode) && !isRefCopySubclient() &&
                                !doesFSadvancedOptionExistsForBackupset && !isOnDemand();
        
        if(showStubPanel){
             // The stub panel is always added to the layout, but it is shown only for turbo
             // subclients; its visibility can be toggled later without rebuilding the layout.
             stubRetentionPanel = getStubRetentionPanel();
             LayoutUtils.addRow(mainRetentioPanel, stubRetentionPanel);
             stubRetentionPanel.setVisible(subClientNode.isTurboSubClient());
             LayoutUtils.addRow(mainRetentioPanel, getDaysPanelNewLayoutFor10FS());
        }
        
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())) {
        	LayoutUtils.addRow(mainRetentioPanel, getSynthFullOptionPanel());
        }
        
        LayoutUtils.fillRemaining(mainRetentioPanel);
        return mainRetentioPanel;
    }

    
    /**
     * The turbo check adds nothing, because any selected one-pass box returns true on its own; the
     * result is false when the checkbox was never created.
     */
    public boolean criteriaForShowOfArchiverRet(){
		if((enableOnepassCB != null)){
			if((enableOnepassCB.isSelected()) && subClientNode.isTurboSubClient()){
				return true;
			}
			if((enableOnepassCB.isSelected())){
				return true;
			}
		}
		return false;
    }

    
    private JRadioButton      foreverSystemDelRb         = new JRadioButton(FsdmStringBank.Retain_indefintely.getI18n(), true);

    JSLabel  days1ForSystemDelTurbo     = new JSLabel(StringBank.DAYS2.getI18n());

    public JPanel getDaysPanelNewLayoutFor10FS(){
    	foreverSystemDelRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForSystemDelTurbo.setEnabled(false);
            }
        });
    	retainDataAfterForSystemDelRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForSystemDelTurbo.setEnabled(true);
            }
        });
    	
    	ButtonGroup retentionForSystemDelRbGroup = new ButtonGroup();
    	retentionForSystemDelRbGroup.add(foreverSystemDelRb);
    	retentionForSystemDelRbGroup.add(retainDataAfterForSystemDelRb);
    	
    	// The null test only guards the new-subclient branch; if subClientNode is null, the else
    	// branch still dereferences it.
    	if(subClientNode != null && subClientNode.getId() <= 0){
    		foreverSystemDelRb.setSelected(true);
        } else {
        	int systemDelRetention = subClientNode.getRetentionForDelItemsInSynthFullVersionInDays();
        	// A stored value of -1 means retain indefinitely; any other value, including 0, is
        	// shown as an "After" day count.
        	if(systemDelRetention == -1) //infinite
        		foreverSystemDelRb.setSelected(true);
        	else{
        		retainDataAfterForSystemDelRb.setSelected(true);
        		retainDataTfForSystemDelTurbo.setInt(systemDelRetention);
        	}
        }
        retainDataTfForSystemDelTurbo.setEnabled(retainDataAfterForSystemDelRb.isSelected());
        retainDataTfForSystemDelTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        
        
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainDataTfForSystemDelTurbo.setColumns(5);
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(10,10,0,0));
        gbl.setConstraints(retainDataAfterForSystemDelRb, retentionPanelGbc);
        retentioDatePanel.add(retainDataAfterForSystemDelRb);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     GridBagConstraints.NONE              ,new Insets(10, 0, 0, 0));
        gbl.setConstraints(retainDataTfForSystemDelTurbo, retentionPanelGbc);
        retentioDatePanel.add(retainDataTfForSystemDelTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(10, 10, 0, 0));
        gbl.setConstraints(days1ForSystemDelTurbo, retentionPanelGbc);
        retentioDatePanel.add(days1ForSystemDelTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(10,10,0,0));
        gbl.setConstraints(foreverSystemDelRb, retentionPanelGbc);
        retentioDatePanel.add(foreverSystemDelRb);
        
        
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_system_deleted.getI18n()));
        return retentioDatePanel;
    }

    JSLabel  daysForStubRetention     = new JSLabel(StringBank.DAYS2.getI18n());

    
    private JRadioButton      foreverRetainStubRb         = new JRadioButton(FsdmStringBank.Retain_indefintely.getI18n(), true);

    public JPanel getStubRetentionPanel(){
    	foreverRetainStubRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainStubTf.setEnabled(false);
            }
        });
    	retainStubAfterRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainStubTf.setEnabled(true);
            }
        });
    	
    	ButtonGroup retentionForStubRbGroup = new ButtonGroup();
        retentionForStubRbGroup.add(foreverRetainStubRb);
        retentionForStubRbGroup.add(retainStubAfterRb);
        
        // An id of 0 or less means a subclient not yet saved, which defaults to keeping stubs
        // indefinitely instead of reading stored values.
        if(subClientNode != null && subClientNode.getId() <= 0){
        	foreverRetainStubRb.setSelected(true);
        } else {
        	int stubRetention = subClientNode.getRetentionForDelStubsInDays();
        	// A stored value of -1 means infinite; every other value is shown through the "After"
        	// option.
        	if(stubRetention == -1) //infinite
        		foreverRetainStubRb.setSelected(true);
        	else{
        		retainStubAfterRb.setSelected(true);
        		retainStubTf.setInt(stubRetention);
        	}
        }
        retainStubTf.setEnabled(retainStubAfterRb.isSelected());
        retainStubTf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        
        
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainStubTf.setColumns(5);
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(10,10,0,0));
        gbl.setConstraints(retainStubAfterRb, retentionPanelGbc);
        retentioDatePanel.add(retainStubAfterRb);
        
        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,
			     GridBagConstraints.WEST                          , GridBagConstraints.NONE       ,new Insets(10, 0, 0, 0));
        gbl.setConstraints(retainStubTf, retentionPanelGbc);
        retentioDatePanel.add(retainStubTf);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(10, 10, 0, 0));
        gbl.setConstraints(daysForStubRetention, retentionPanelGbc);
        retentioDatePanel.add(daysForStubRetention);

        
        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(10,10,0,0));
        gbl.setConstraints(foreverRetainStubRb, retentionPanelGbc);
        retentioDatePanel.add(foreverRetainStubRb);
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_Stub_Border.getI18n()));
        return retentioDatePanel;
    }

    
    public boolean is10OFSCLient(){
    	if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
    		return true; 
    	}
    	return false;
    }

    
    public boolean is10OrMoreSharepointCLient(){
    	if(GUIMessage.isSharePointServer(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
    		return true; 
    	}
    	return false;
    }

    
    /**
	 * This method checks overlapping contents
	 * @return - true if there are overlapping contents, false otherwise
	 */
    public boolean checkContentsOverlap() {
		// Both arrays are sized to the model, so an empty model gives zero-length arrays, the
		// first loop does nothing, and the method falls through to return false.
		StringPath[] currCont     = new StringPath[contentListModel.size()];
		StringPath[] listContents = new StringPath[contentListModel.size()];
		int i = 0, j = 1;

		// Seed the check list with the first content entry, the rest start blank
		while(i < contentListModel.size()) {
			if(i == 0)
				listContents[i] = (StringPath)contentListModel.get(i);
			else
				listContents[i] = new StringPath("","");
			i++;
		}

		// Only indices 1..size-1 are visited, so currCont[i] holds entry i+1 and its last slot is
		// never filled; listContents[0] already holds entry 0 before the loop starts.
		for(i=0; i < currCont.length-1; i++) {
            currCont[i] = (StringPath)contentListModel.get(i+1);

			// Ignore blank/empty items in the list
			if(currCont[i].equals(""))
				continue;

			// Check the current content against the contents collected so far
			if(ContentValidator.checkAddition(listContents, currCont[i], isCaseSensitive) != true) {
				return true;
			} else {
				// + Add current content to list so that next iteration can
				//   check it
				listContents[j] = currCont[i];
				j++;
			}
		}

		// Compare every pair of contents in the list model
		int size = contentListModel.getSize();
		Logger.instance().println(new Object[] {"ContentListModel: totalCount = " + size});

		// Every unordered pair (k, m) with k < m is checked once, so three entries take three
		// comparisons; blank paths are skipped on either side of the pair.
		for( int k = 0; k < size; k++) {
			StringPath myWCPath = (StringPath)contentListModel.getElementAt(k);

			// Skip empty paths
			if(myWCPath.getPath().equals(""))
				continue;

			for(int m = k+1; m < size; m++) {
				StringPath myWCPathSearch = (StringPath)contentListModel.getElementAt(m);
				if(myWCPathSearch.getPath().equals(""))
					continue;

				WCPath searchPath = new WCPath(myWCPathSearch.isWildCard());
				searchPath.parse(myWCPathSearch.toString());

				WCPath myPath = new WCPath(myWCPath.isWildCard());
				myPath.parse(myWCPath.toString());

				// Containment is tested both ways because couldContain is directional; either
				// direction counts as an overlap, and the method returns at the first one it
				// finds.
				if(searchPath.couldContain(myPath,isCaseSensitive)) {
					return true;
				}
				else if(myPath.couldContain(searchPath,isCaseSensitive)) {
					// + If this is the case, then we will need to clean up the list and remove
					//   the node from the content list since it overlaps with a parent 
					contentListModel.removeElement(myWCPathSearch); 
					
					return true;
				}
			}
		}

		return false;
	}

    
    /***
     * Selects and locks the VSS options when block level backup requires them,
     * unless the VSS options are uneditable.
     * 
     * @param ifRetainQuickStorage
     */
    public void setVssAndQsnapOptionsForBlockLevelBackup(boolean ifRetainQuickStorage){
        // The VSS options are forced on only when quick storage is retained and the options are
        // editable; they are never cleared here.
        if (!isVSSoptionUneditable&&ifRetainQuickStorage) {
            if (useShadowCopy != null) {
                useShadowCopy.setSelected(true);
            }
            if (useVssAllFilesRB != null) {
                useVssAllFilesRB.setSelected(true);
            }
        }
        // Each component is locked when quick storage is retained and unlocked otherwise, so
        // calling this with false releases an earlier lock. Null checks cover panels that were
        // never built.
        if (!isVSSoptionUneditable){
            if (useShadowCopy != null) {
                Utilities.disableComponent(useShadowCopy, ifRetainQuickStorage);
            }
            if (vssOptionsPanel != null) {
                Utilities.disableComponent(vssOptionsPanel, ifRetainQuickStorage);
            }
        }
    }

    

    @SuppressWarnings({"unchecked", "rawtypes"})
	protected List<Boolean> isPackageInstalledOnClient(InstallOSType installOSType, List<Integer> packageList)
    {
        // The result is index-aligned with packageList: slot i answers for packageList.get(i), and
        // every slot starts false, so a package the server omits reads as not installed.
        List isPackageInstalledOnClient =  new ArrayList();
        
        while(isPackageInstalledOnClient.size()<packageList.size())
        {
        	isPackageInstalledOnClient.add(false);
        }

        try
        {
            InstallPackageListReq installPackageListReq = new InstallPackageListReq();
            installPackageListReq.setRequestForUninstall(false);
            installPackageListReq.setInstallOSType(installOSType);
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(subClientNode.getClientId());
            installPackageListReq.setClientEntity(clientEntity);
            installPackageListReq.setIncludePackagesOfPhysicalNodes(true);
            installPackageListReq.setRequestForUninstall(true);
            installPackageListReq.setIncludeOnlyInstalledPackages(true);

            XMLServerObject xMLServerObject = XMLServerObject.getInstance(getContext());

            // A null response leaves all slots false, while any exception returns null instead, so
            // callers must tell "none installed" apart from "query failed".
            InstallPackageListResp installPackageListResp = (InstallPackageListResp) xMLServerObject.requestServer(installPackageListReq);
            if (installPackageListResp != null)
            {
                List installPackage = installPackageListResp.getInstallPackageInfo();
                for(int i=0;i<packageList.size();i++)
                {
                	for(int index=0;index<installPackage.size();index++)
                	{
                		// A package counts only when the server marks it already installed and its
                		// id matches; any matching entry flips the slot, and later entries never
                		// clear it.
                		if(((InstallPackageInfo) installPackage.get(index)).getIsPackageAlreadyInstalled() && ((InstallPackageInfo) installPackage.get(index)).getPackageId() == packageList.get(i).intValue())
                		{
                			isPackageInstalledOnClient.set(i,true);
                		}
                	}

                }
                
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }

        return isPackageInstalledOnClient;
    }

    
    protected boolean isRetentionChangeConfirmed()
    {
    	String title = TreenodeStringBank.Archive_Retention_Change_Confirmation.getI18n();
    	String confirmationText = StringBank.Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible.getI18n();
    	
        title = MessageFormat.format(title, new Object[]{confirmationText}); 
        String input = null;
        do 
        {
	        // The prompt repeats after each wrong entry until it is matched or cancelled; cancel
	        // returns null, which ends the loop and returns false.
	        input = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(), title, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0 );
	        if ( input != null ) 
	        {
	            // The typed text must match the whole localized warning, ignoring case and
	            // surrounding spaces, before the change is logged and accepted.
	            if ( input.trim().equalsIgnoreCase( confirmationText )) 
	            {
	                String logMessage = "Action confirmed by user : " + input;
	                Logger.instance().println(new Object[]{logMessage});
	                return true;
	            }
	            else 
	            {                        
	                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	            }
	        }
        } while(input != null);
        
        return false;
    }

    
    public boolean isClientNonNdmpFiler() 
    {
        DataService dataService = DataService.getInstance(this.getContext());
        // A client that the data service cannot find is treated as not a non-NDMP filer.
        IClient clientService = dataService.getDataService().getClient(subClientNode.getClientId());
        if (clientService != null) 
        {
            return clientService.isNonNdmpFilerClient();
        }
        return false;
    }

    
    protected String getVssDestination()
    {
    	// Index 0 counts as no selection, so it and a null item both give an empty string.
    	if ( vssDestSelector != null && vssDestSelector.getSelectedIndex() != 0 && vssDestSelector.getSelectedItem() != null )
    		return (String)vssDestSelector.getSelectedItem();
    	else
    		return "";	
    }

    
    private String quoteIfStringHasWhitespace(String path)
    {
    	// A path that already starts with a double quote is left as it is, so quoting twice cannot
    	// happen.
    	Pattern check = Pattern.compile("^\"");
    	Matcher matcher = check.matcher(path) ;

    	if ((! path.isEmpty()) && (! matcher.find()))
    	{
    		check = Pattern.compile("\\s");
    		matcher = check.matcher(path) ;
    		if (matcher.find())
    		{
    			// Only a non-empty, unquoted path holding any whitespace gets quoted; for example,
    			// C:\My Docs becomes "C:\My Docs".
    			return "\""+path+"\"";
    		}		
    	}
    	return path;
    }

	protected boolean isDefaultContentforWindowsSet()
	{
		// This is checked only for Windows file system agents on the default subclient; all others
		// return false.
		if( GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && isDefault() )
        {
            int contentListModelSize = contentListModel.size();
			for(int i=0; i < contentListModelSize ; i++)
			{
				// A lone backslash entry means the whole root drive is in the content list, which
				// counts as the default Windows content.
				if( contentListModel.get(i).toString().equals("\\")) //ROOT_DRIVE
					return true;
			}
        }
		return false;
	}

	
	protected boolean showRetentionChangeConfirmation()
	{
		String title = FsdmStringBank.Retention_Change_Confirmation.getI18n();
        title = MessageFormat.format(title, new Object[]{FsdmStringBank.Ignore_recommendation.getI18n()}); 
        String input = null;
        do 
        {
	        input = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(), title, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0 );
	        if ( input != null ) 
	        {
	            // The user must type the localized "ignore recommendation" text; a wrong entry
	            // shows an error and asks again, and cancel returns false.
	            if ( input.trim().equalsIgnoreCase( FsdmStringBank.Ignore_recommendation.getI18n() )) 
	            {
	                  return true;
	            }
	            else 
	            {                        
	                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	            }
	        }
        } while(input != null);
        
        return false;
	}

    private void clearContent()
    {
        if (contentListModel != null)
        {
            contentListModel.clear();
            // Computed paths live only in ContentListModel, so they are cleared too when the model
            // is that type.
            if ( contentListModel instanceof ContentListModel )
                ((ContentListModel)contentListModel).clearcomputedPaths();

        }
        if (contentList != null)
        {
            // The list is revalidated and repainted so the emptied model shows at once.
            contentList.revalidate();
            contentList.repaint();
        }
    }

    private boolean showMessageForReferenceCopy()
    {
    	// Returns false only when the user cancels a confirmation prompt; every other path,
    	// including no retention option selected, returns true.
    	if(neverRb.isSelected() && !isHonorArchiverForRetention())
        {
    		// A saved subclient whose past expiry days is -1 already keeps items indefinitely, so
    		// confirming again is skipped.
    		if( subClientNode.getId() > 0 && subClientNode.getPastExpiryDays() == -1 )
    			return true;
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
    		String msg2 = XChangeStringBank.Never.getI18n();
    		String input = UTF8String.emptyString;
    		
    		int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				// The user must type the localized "Never" text to go on; an empty or different
				// reply shows an error and prompts again.
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	else if(olderThanRb.isSelected())
    	{
    		// If the saved subclient already uses option type 1 with the same number of days, the
    		// user confirmed it before, so no prompt is shown.
    		if( subClientNode.getId() > 0 && subClientNode.getOptionType().intValue() == 1 && subClientNode.getPastExpiryDays() == retainDataTfForTurbo0.getInt() )
    			return true;
    		
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_5.getI18n();
    		String msg2 = retainDataTfForTurbo0.getText();
    		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
    		Calendar calendar = Calendar.getInstance();
    		// The warning shows the cutoff date, today minus the entered days; with 1825 days,
    		// that is about five years back, formatted as a short date in the logged-in locale.
    		calendar.add(Calendar.DAY_OF_MONTH, -retainDataTfForTurbo0.getInt());
    		Date date = calendar.getTime();
    		String formatedDate = dateFormat.format(date);
    		
			warningMessage = MessageFormat.format(warningMessage, new Object[]{msg2, formatedDate});
			String input = UTF8String.emptyString;
			int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				// Any reply other than the exact day count, ignoring case and surrounding spaces,
				// is reset to empty so the loop asks again; only cancel (null) leaves without
				// confirming.
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	else if(olderThanRb1.isSelected())
    	{
    		// This branch mirrors the one above for the second "older than" option, using option
    		// type 2 and its own day field.
    		if( subClientNode.getId() > 0 && subClientNode.getOptionType().intValue() == 2 && subClientNode.getPastExpiryDays() == retainDataTfForTurbo1.getInt() )
    			return true;
    		
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_6.getI18n();
    		String msg2 = retainDataTfForTurbo1.getText();
    		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
    		Calendar calendar = Calendar.getInstance();
    		calendar.add(Calendar.DAY_OF_MONTH, -retainDataTfForTurbo1.getInt());
    		Date date = calendar.getTime();
    		String formatedDate = dateFormat.format(date);
    		
			warningMessage = MessageFormat.format(warningMessage, new Object[]{msg2, formatedDate});
			String input = UTF8String.emptyString;
			int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	
    	return true;
    }
}
