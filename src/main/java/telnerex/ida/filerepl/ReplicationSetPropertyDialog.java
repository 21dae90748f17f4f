/*
 * Swing dialog for editing the properties of a replication set or replication policy. Its controls
 * sit on General, Pre/Post, Replication Options, Orphan Files, Storage Policy and Advanced tabs,
 * and Filters and Security tabs are appended on request. The constructor builds the controls, lays
 * out the tabs and registers help links. A controller then fills the controls through setters,
 * attaches its own listeners and reads results back through getters. The OK button only forwards
 * to the listener given to setOkListener, and the ReplicationSetData passed in decides which
 * replication-mode controls are created and shown.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.SetPrePostUserInterface;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserDialog;
import telnerex.ida.filerepl.ReplicationSetData.ReplicationMode;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ReplicationSetPropertyDialog extends PDialog implements
    ItemListener, CommCellAware {
    /**
     * Kept apart from the superclass so that getContext() can serve as the CommCellAware context
     * both during construction and from the inner actions.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Field identifiers that callers put in the list given to
     * showWarningForChangesThatRequireAbortingPairs; getFieldNameMap maps each one to its display
     * label. HashMap lookup uses Integer.equals, so any Integer with the same value matches.
     */
    static Integer FIELD_SMART_INITIAL_FILE_TRANSFER = new Integer(1);
    static Integer FIELD_REPLICATE_DATA_IN_REMOTE_STORAGE = new Integer(2);
    static Integer FIELD_COMPRESSION_ON = new Integer(3);
    static Integer FIELD_ENCRYPTION_ON = new Integer(4);
    static Integer FIELD_FOLLOW_MOUNT_POINTS = new Integer(5);
    static Integer FIELD_INCLUDE_ACLS = new Integer(6);
    static Integer FIELD_ORPHAN_HANDLING = new Integer(7);

    /**
     * Every label and message constant is resolved through getI18n() once, when the class is
     * initialised, not each time a dialog is built.
     */
    private static final String ENTER_MOUNTPOINTS = FilereplStringBank.Enter_Mountpoints.getI18n();
    private static final String AUTO_MOUNT_SNAPSHOTS_AFTER_RECOVERY_POINT_CREATION = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key49.getI18n();
    private static final String FILTERS_CHANGED_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key50.getI18n();
    public static final String BACKUP_CONSISTENCY_POINTS_TO_TAPE_DESELECTION_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key51.getI18n();
    private static final String ALLOW_RECOVERY_POINTS_DESELECTION_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key52.getI18n();
    private static final String MAXIMUM_NUMBER_OF_RECOVERY_POINTS_ERROR = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key47.getI18n();
    private static final String ALLOW_CONSISTENCY_POINTS = FilereplStringBank.Allow_Recovery_Points.getI18n();
    private static final String DESTINATION_HOST_MISSING_FILE_SYSTEM_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key41
        .getI18n();
    private static final String MAXIMUM_NUMBER_OF_CONSISTENCY_POINTS = FilereplStringBank.Maximum_Number_of_Recovery_Points
        .getI18n();
    private static final String ORPHAN_HANDLING_OPTIONS = FilereplStringBank.Orphan_Handling_Options
        .getI18n();
    private static final String WARNING_FOR_CHANGES_THAT_REQUIRE_ABORT = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key53
        .getI18n();
    private static final String STORAGE_POLICY_SELECTION_ERROR = FilereplStringBank.You_must_select_a_storage_policy6
        .getI18n();
    private static final String BACKUP_SET = StringBank.BACKUP_SET2
        .getI18n();
    private static final String BACKUP_CONSISTENCY_POINTS_TO_TAPE = FilereplStringBank.Backup_Recovery_Points
        .getI18n();

    /**
     * Never changed by the dialog itself; the controller records the outcome through setOkClicked
     * and reads it back through isOkClicked.
     */
    private boolean okClicked = false;
    private Window ownerWindow;
    private JCheckBox uiExchangeDBShutDownMode, engageActiveDirVSSWriter;
    private JRadioButton uiSDRModeCb;

    /**
     * Source of the policy type and client node used while building controls, so it must not be
     * null when the constructor runs.
     */
    private ReplicationSetData repsetData;
    /**
     * May be null; is90WindowsFileReplicationAgent checks it before asking whether the agent is a
     * CDR agent.
     */
    private ReplicationSetPropertyHelperImpl helper;

    // basefolder starts here
    private JSLabel uiBaseFolderLb;
    private JButton uiBrowseDestinationClientBt;
    private JTextField uiBaseFolderTf;

    // Top Panel
    private ActionListener okListener;
    private JSLabel uiNameLb, uiDestinationHostLb;
    private JTextField uiNameTf;
    private JComboBox uiDestinationHostCombo;

    private JSLabel uiUserNameLb;
    private JTextField uiUserNameTf;
    private JButton uiUserNameEditBt;

    // General Tab
    private DescriptionPanel descriptionPanel;
    private JSLabel uiPreBackupCmdLb,
        uiPostBackupCmdLb, uiPrePostUserLb;
    private JTextField uiPreBackupCmdTf,
        uiPostBackupCmdTf;
    private LabelLikeTextField uiPrePostUserAccntTf;
    private JButton uiBrowsePreBackupBt, uiBrowsePostBackupBt,
        uiEditPrePostUserAccntBt;

    // continuous data replication
    private JCheckBox uiSmartFileTransferCb, uiReplicateDataInRemoteStorageCb,
        uiCompressionOnCb, uiEncryptionOnCb, uiFollowMountpointsCb,
        uiIncludeAclsCb, uiAllowConsistencyPointsCb, uiCRCCheckCb,
        uiPostCommandCb;

    // orphan handling
    private JCheckBox uiDeleteOrphansCb, uiEnableOrphanHandlingCb,
        uiLogOrphanFilenamesCb;

    // storage policy
    private JSLabel uiStoragePolicyLb;
    private JComboBox uiStoragePolicyCombo;
    private JSLabel uiMaxNumOfConsistencyPointsLb;
    private JNumericTextField uiMaxNumOfConsistencyPointsTf;

    private JCheckBox uiBackupToTapeCb;
    private JSLabel uiConsistencyPointsBackupSetLb;
    private LabelLikeTextField uiConsistencyPointsBackupSetTf;

    // advanced fields
    private JRadioButton uiCDRRb, uiDDRRb, uiWorkstationRb;
    private JSLabel uiMinimumSizeForHashLb, uiBlockSizeForHashLb, uiMinimumSizeForHashUnitsLb, uiBlockSizeForHashUnitsLb;
    private JNumericTextField uiMinimumSizeForHashTf, uiBlockSizeForHashTf;
    private JCheckBox createSnapShot;
    private JCheckBox useJournalling;
    private JCheckBox preserveWriteOrder;

    /**
     * The pre/post command account and its password are held here rather than in the text field,
     * which only shows the account name.
     */
    private IdNameItem prePostUserNameItem;
    private String prePostPassword;
    /**
     * Written by setClientNode and overwritten by BrowseAction with the client it is about to
     * browse.
     */
    private ClientNode clientNode;

    /**
     * Selectors passed to BrowseAction that decide which text field receives the path picked in
     * the client browser.
     */
    private static final int BROWSE_PRE_BACKUP = 0;
    private static final int BROWSE_POST_BACKUP = 1;
    private static final int BROWSE_DEST_HOST = 2;

    /**
     * Constructor.
     * 
     * @param repsetData
     * @param helper
     * @param parent
     */
    public ReplicationSetPropertyDialog(ReplicationSetData repsetData,
        ReplicationSetPropertyHelperImpl helper, IContext context,
        JFrame parent) {
        // The title starts empty; one of the setTitleFor... methods supplies it later.
        super(context, parent, "", true);
        this.repsetData = repsetData;
        this.helper = helper;
        // The context must be assigned before initDialog, because initComponents passes
        // getContext() to EditUserAccountAction and to ClientsUtil.
        this.context = context;
        this.ownerWindow = parent;
        initDialog();

        // Run after pack() inside initDialog, so the dialog is centred using its final size.
        setLocationRelativeTo(parent);
    }

    private void initDialog() {
        // The steps run in this order because layoutDialog places controls that initComponents
        // created, help links are keyed by tab, and pack sizes the finished tabs.
        initComponents();
        layoutDialog();
        createHelpLinks();
        pack();
    }

    /**
     * Registers a help topic for each tab. The five fixed tabs are addressed by position and the
     * optional tabs by title, because Filters and Security are appended after construction.
     * addFiltersPanel and createSecurityPanel call this again so that their new tab gets a topic.
     */
    private void createHelpLinks() {
        String prg = Utilities.getHelpModuleTitle(511111);
        String ext = Utilities.getHelpModuleExtension(511111);

        createHelpBroker(prg);
        // Positions 0 to 4 follow the order in which layoutDialog adds General, Pre/Post,
        // Replication Options, Orphan Files and Storage Policy.
        addIDForTab(0, "english-en-us-" + ext
            + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(General)");
        addIDForTab(1, "english-en-us-" + ext
            + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(Pre/Post)");
        addIDForTab(2,
            "english-en-us-" + ext
                + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(ReplicationOptions)");
        addIDForTab(3, "english-en-us-" + ext
            + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(OrphanFiles)");
        addIDForTab(4, "english-en-us-" + ext
            + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(StoragePolicy)");

        // indexOfTab returns -1 until addFiltersPanel has appended the Filters tab, so the link is
        // registered only once the tab exists.
        int index = tabbedPane
            .indexOfTab(StringBank.FILTERS_1.getI18n());
        if (index > -1) {
            addIDForTab(
                index,
                "english-en-us-" + ext
                    + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(Filters)");
        }

        int securityIndex = tabbedPane
            .indexOfTab(StringBank.SECURITY.getI18n());
        if (securityIndex > -1) {
            addIDForTab(
                securityIndex,
                "english-en-us-" + ext
                    + "-NO_TOCHEADINGS.txt-ReplicationSetProperties(Security)");
        }
    }

    private void initComponents() {
        uiNameLb = new JSLabel(StringBank.NAME_1.getI18n());

        uiNameTf = new NameTextField(128.0, "");
        uiNameTf.setColumns(25);

        uiDestinationHostLb = new JSLabel(DESTINATION_HOST);
        // A fixed prototype value sizes the combo box from that string rather than from the
        // longest host name loaded later.
        uiDestinationHostCombo = new SComboBox();
        uiDestinationHostCombo.setPrototypeDisplayValue(PROTOTYPE_VALUE);

        uiUserNameLb = new JSLabel(StringBank.USER_NAME.getI18n());
        uiUserNameTf = new JTextField(20);
        uiUserNameTf.setEditable(false);
        // Edits are refused unless setAllowUserNameChange(true) has been called; see
        // EditUserAccountAction.
        uiUserNameEditBt = new JButton(new EditUserAccountAction(
            getContext()));

        descriptionPanel = new DescriptionPanel();

        uiCDRRb = new JRadioButton(
            FilereplStringBank.Continuous_Replication.getI18n());
        uiDDRRb = new JRadioButton(
            FilereplStringBank.Remote_Backup.getI18n());
        uiWorkstationRb = new JRadioButton(
            FilereplStringBank.Workstation_Backup.getI18n());
        uiSDRModeCb = new JRadioButton(FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key64.getI18n());

        // The group keeps the CDR, DDR, SDR and workstation buttons mutually exclusive, so
        // getReplicationMode sees at most one of them selected.
        ButtonGroup dataReplicationTypeGroup = new ButtonGroup();
        dataReplicationTypeGroup.add(uiCDRRb);
        dataReplicationTypeGroup.add(uiDDRRb);
        dataReplicationTypeGroup.add(uiSDRModeCb);
        dataReplicationTypeGroup.add(uiWorkstationRb);

        // Only these three buttons report to itemStateChanged, which switches the remote-backup
        // options panel; selection changes on the SDR button reach only listeners added through
        // setReplicationModeSetlectionListener.
        uiCDRRb.addItemListener(this);
        uiDDRRb.addItemListener(this);
        uiWorkstationRb.addItemListener(this);

        uiPreBackupCmdLb = new JSLabel(PRE_BACKUP_COMMAND);
        uiPostBackupCmdLb = new JSLabel(POST_BACKUP_COMMAND);
        uiPrePostUserLb = new JSLabel(USER_ACCOUNT);

        uiPreBackupCmdTf = new JTextField(25);
        uiPostBackupCmdTf = new JTextField(25);
        uiPrePostUserAccntTf = new LabelLikeTextField(25, true);

        uiBrowsePreBackupBt = new JButton(new BrowseAction(BROWSE_PRE_BACKUP));
        uiBrowsePostBackupBt = new JButton(new BrowseAction(BROWSE_POST_BACKUP));

        uiPostCommandCb = new JCheckBox(
            FilereplStringBank.Run_Post_Command_for_all_attempts.getI18n());

        uiEditPrePostUserAccntBt = new JButton(new EditPrePostUserAccountAction());

        uiSmartFileTransferCb = new JCheckBox(SMART_FILE_TRANSFER);
        uiReplicateDataInRemoteStorageCb = new JCheckBox(
            REPLICATE_DATA_IN_REMOTE_STORAGE);
        uiCompressionOnCb = new JCheckBox(COMPRESSION_ON);
        uiEncryptionOnCb = new JCheckBox(ENCRYPTION_ON);
        uiCRCCheckCb = new JCheckBox(
            FilereplStringBank.Data_Integrity_Validation.getI18n());
        uiFollowMountpointsCb = new JCheckBox(FOLLOW_MOUNTPOINTS);
        uiIncludeAclsCb = new JCheckBox(INCLUDE_ACLS);
        uiAllowConsistencyPointsCb = new JCheckBox(ALLOW_CONSISTENCY_POINTS);

        uiMaxNumOfConsistencyPointsLb = new JSLabel(
            MAXIMUM_NUMBER_OF_CONSISTENCY_POINTS);
        // Defaults to 4 with the accepted range 1 to 32; adjustMaxCRPCreation later raises the
        // upper bound to 255 while VSS is the selected engine.
        uiMaxNumOfConsistencyPointsTf = new JNumericTextField("4",
            new NumericDocument(1L, 32L));
        // Narrows the field to 50 pixels for both preferred and minimum size, so the grid layout
        // cannot shrink or widen it.
        Dimension size = uiMaxNumOfConsistencyPointsTf.getPreferredSize();
        size.width = 50;
        uiMaxNumOfConsistencyPointsTf.setPreferredSize(size);
        uiMaxNumOfConsistencyPointsTf.setMinimumSize(size);

        uiUseQsnapRb = new JRadioButton("QSnap");
        uiUseVSSRb = new JRadioButton("VSS");
        uiUseLVMRb = new JRadioButton("LVM");
        uiUseONTAPRb = new JRadioButton("ONTAP");
        // The snapshot engines are exclusive, so selecting one engine clears the others.
        ButtonGroup snapShotGroup = new ButtonGroup();
        snapShotGroup.add(uiUseQsnapRb);
        snapShotGroup.add(uiUseVSSRb);
        snapShotGroup.add(uiUseLVMRb);
        snapShotGroup.add(uiUseONTAPRb);

        // Mouse selection of an engine fires an ActionEvent and re-evaluates the recovery-point
        // limit. Programmatic setSelected fires no ActionEvent, so the setUse... methods call
        // adjustMaxCRPCreation themselves.
        ActionListener maxCRPactionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adjustMaxCRPCreation();
            }
        };
        uiUseQsnapRb.addActionListener(maxCRPactionListener);
        uiUseVSSRb.addActionListener(maxCRPactionListener);
        uiUseLVMRb.addActionListener(maxCRPactionListener);
        uiUseONTAPRb.addActionListener(maxCRPactionListener);

        uiEnableOrphanHandlingCb = new JCheckBox(ENABLE_ORPHAN_HANDLING);
        uiLogOrphanFilenamesCb = new JCheckBox(LOG_ORPHAN_FILENAMES);
        uiDeleteOrphansCb = new JCheckBox(DELETE_ORPHANS);

        uiStoragePolicyLb = new JSLabel(STORAGE_POLICY);
        uiStoragePolicyCombo = new JComboBox();
        uiStoragePolicyCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");

        uiBackupToTapeCb = new JCheckBox(BACKUP_CONSISTENCY_POINTS_TO_TAPE);
        uiConsistencyPointsBackupSetLb = new JSLabel(BACKUP_SET);
        uiConsistencyPointsBackupSetTf = new LabelLikeTextField(25, true);

        uiExchangeDBShutDownMode = new JCheckBox(FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key60.getI18n());
        engageActiveDirVSSWriter = new JCheckBox(FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key61.getI18n());

        uiMinimumSizeForHashLb = new JSLabel(FilereplStringBank.Minimum_size_of_file_for_using_hash_comparisons7
            .getI18n());
        uiMinimumSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
        // Both hash settings start at Integer.MAX_VALUE KB and accept values from 64 up to
        // Integer.MAX_VALUE; controllers normally overwrite them through the setters.
        uiMinimumSizeForHashTf = new JNumericTextField(
            String.valueOf(Integer.MAX_VALUE), new NumericDocument(64L,
                Integer.MAX_VALUE));
        uiBlockSizeForHashLb = new JSLabel(
            FilereplStringBank.Block_size_to_use_for_hashing7.getI18n());
        uiBlockSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
        uiBlockSizeForHashTf = new JNumericTextField(
            String.valueOf(Integer.MAX_VALUE), new NumericDocument(64L,
                Integer.MAX_VALUE));

        createSnapShot = new JCheckBox(FilereplStringBank.Create_Snapshot.getI18n());
        useJournalling = new JCheckBox(FilereplStringBank.Use_Journalling.getI18n());
        // preserveWriteOrder exists only for workstation backup policies or for clients that
        // is90OrMoreRecentClient accepts, so every later use checks it for null. The else branch
        // dereferences repsetData.getClientNode(), so a non-workstation policy must carry a client
        // node here.
        if (repsetData.isWorkstationBackupPolicy()) {
            preserveWriteOrder = new JCheckBox(FilereplStringBank.PreserveWriteOrder.getI18n());
        } else {
            if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(repsetData.getClientNode().getId())) {
                preserveWriteOrder = new JCheckBox(FilereplStringBank.PreserveWriteOrder.getI18n());
            }
        }

        uiBaseFolderLb = new JSLabel(FilereplStringBank.ida_filerepl_ReplicationSetDetailsPanel_key3.getI18n());
        uiBaseFolderTf = new JTextField(50);
        uiBrowseDestinationClientBt = new JButton(new BrowseAction(BROWSE_DEST_HOST));

        // Both options start checked. The listener below then keeps snapshot creation forced on
        // while journalling is checked.
        createSnapShot.setSelected(true);
        useJournalling.setSelected(true);

        useJournalling.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                enableOrDisableCreateSnapShot();
            }
        });
        // Applies the enable rules once at start-up; no replication button is selected yet, so
        // both check boxes begin disabled.
        enableOrDisableCreateSnapShot();
    }

    /**
     * Derives the journalling and snapshot state from the mode buttons. A checked journalling box
     * forces snapshot on. Journalling is editable only in DDR mode outside SDR, and snapshot only
     * under those conditions with journalling cleared. Example: with DDR selected and journalling
     * cleared, the snapshot box is editable; checking journalling then checks and locks it.
     */
    private void enableOrDisableCreateSnapShot() {
        if (useJournalling.isSelected()) {
            createSnapShot.setSelected(true);
        }
        if (isSDRMode() && uiDDRRb.isSelected()) {
            createSnapShot.setSelected(false);
            useJournalling.setSelected(false);
        }

        useJournalling.setEnabled(uiDDRRb.isSelected() && !isSDRMode());
        createSnapShot.setEnabled(!isSDRMode() && uiDDRRb.isSelected() && !useJournalling.isSelected());
    }

    /**
     * Tab order here must match the fixed positions that createHelpLinks assigns to tabs 0 to 4.
     */
    private void layoutDialog() {
        tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralTab());
        tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(),
            createPrePostTab());
        tabbedPane.add(TabNames.REPLICATION_OPTIONS, createReplicationOptionsTab());
        tabbedPane.add(TabNames.ORPHAN_FILES, createResyncOptionsTab());
        tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(),
            createStoragePolicyPanel());
        tabbedPane.add(StringBank.ADVANCED.getI18n(),
            createAdvancedPanel());
    }

    private JPanel createAdvancedPanel() {
        JPanel tab = new JPanel(new GridBagLayout());

        // Each hash setting is a label, numeric field and KB unit label in one horizontal row.
        JPanel minimumSizeForHashPanel = GridbagHelper.createHorizontalBox(
            new JComponent[] { uiMinimumSizeForHashLb,
                uiMinimumSizeForHashTf, uiMinimumSizeForHashUnitsLb });
        JPanel blockSizeForHashPanel = GridbagHelper.createHorizontalBox(
            new JComponent[] { uiBlockSizeForHashLb, uiBlockSizeForHashTf,
                uiBlockSizeForHashUnitsLb });

        GridbagHelper.addPanel(tab, minimumSizeForHashPanel);
        GridbagHelper.addPanel(tab, blockSizeForHashPanel);
        GridbagHelper.addCheckBox(tab, uiExchangeDBShutDownMode);
        GridbagHelper.addCheckBox(tab, engageActiveDirVSSWriter);
        // The stretched empty panel takes the spare height so the rows above stay at the top of
        // the tab.
        GridbagHelper.addPanelStretched(tab, new JPanel());
        // Registering the dialog lets itemStateChanged keep the Exchange shutdown and Active
        // Directory writer options mutually exclusive.
        uiExchangeDBShutDownMode.addItemListener(this);
        engageActiveDirVSSWriter.addItemListener(this);

        return tab;
    }

    private JPanel createStoragePolicyPanel() {
        // The outer BorderLayout keeps the grid in the NORTH slot, so the controls stay at the top
        // instead of being centred vertically.
        JPanel tab = new JPanel(new BorderLayout());
        JPanel p = new JPanel(new GridBagLayout());
        tab.add(p, BorderLayout.NORTH);

        // The storage policy combo and backup set field are placed inside a TogglePanel headed by
        // the backup-to-tape check box.
        TogglePanel panel = new TogglePanel(uiBackupToTapeCb);
        panel.setLayout(new GridBagLayout());

        GridBagConstraints tmpConstraints = new GridBagConstraints();
        tmpConstraints.gridwidth = GridBagConstraints.REMAINDER;
        tmpConstraints.weightx = 1.0;
        tmpConstraints.fill = GridBagConstraints.HORIZONTAL;
        tmpConstraints.insets = new Insets(6, 6, 6, 6);
        p.add(panel, tmpConstraints);

        GridBagConstraints labelConstraint = new GridBagConstraints();
        labelConstraint.anchor = GridBagConstraints.WEST;
        labelConstraint.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints componentConstraint = new GridBagConstraints();
        componentConstraint.gridwidth = GridBagConstraints.REMAINDER;
        componentConstraint.weightx = 1.0;
        componentConstraint.fill = GridBagConstraints.HORIZONTAL;
        componentConstraint.insets = new Insets(12, 10, 6, 20);

        panel.add(uiStoragePolicyLb, labelConstraint);
        panel.add(uiStoragePolicyCombo, componentConstraint);

        // Only the first row gets the larger 12-pixel top inset; later rows switch to 6 pixels.
        labelConstraint.insets = new Insets(6, 15, 6, 10);
        componentConstraint.insets = new Insets(6, 10, 6, 20);
        panel.add(uiConsistencyPointsBackupSetLb, labelConstraint);
        panel.add(uiConsistencyPointsBackupSetTf, componentConstraint);

        return tab;
    }

    private JPanel createResyncOptionsTab() {
        JPanel tab = new JPanel(new BorderLayout());
        JPanel p = new JPanel(new GridBagLayout());
        tab.add(p, BorderLayout.NORTH);

        GridBagConstraints constraint = new GridBagConstraints();
        constraint.weightx = 1.0;
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        constraint.anchor = GridBagConstraints.WEST;
        constraint.insets = new Insets(12, 15, 6, 20);

        // Only the log and delete options are placed here; the enable-orphan-handling box is
        // created but belongs to no tab.
        p.add(uiLogOrphanFilenamesCb, constraint);

        constraint.insets = new Insets(6, 15, 6, 20);
        p.add(uiDeleteOrphansCb, constraint);

        return tab;
    }

    private void populateOrphanPanel(TogglePanel panel) {
    }

    private JPanel createReplicationOptionsTab() {
        JPanel p = new JPanel(new BorderLayout());
        JPanel tab = new JPanel(new GridBagLayout());
        p.add(tab, BorderLayout.NORTH);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;

        constraints.insets = new Insets(12, 15, 6, 20);

        constraints.insets = new Insets(6, 15, 6, 20);
        tab.add(uiCompressionOnCb, constraints);
        tab.add(uiEncryptionOnCb, constraints);
        tab.add(uiCRCCheckCb, constraints);

        // for consistency points
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 15, 6, 10);

        GridBagConstraints componentConstraints = new GridBagConstraints();
        componentConstraints.gridwidth = GridBagConstraints.REMAINDER;
        componentConstraints.weightx = 1.0;
        componentConstraints.fill = GridBagConstraints.HORIZONTAL;
        componentConstraints.insets = new Insets(6, 10, 6, 20);

        // The auto-mount check box, the mount-points button and the engine panel are created here,
        // not in initComponents. Methods that touch them, such as hideAutoMountSnapshots and
        // enableSnapEngines, therefore need layoutDialog to have run.
        tab.add(uiAllowConsistencyPointsCb, constraints);

        Box hBox = new Box(BoxLayout.X_AXIS);
        tab.add(hBox, constraints);
        uiAutoMountSnapshotsCb = new JCheckBox(
            AUTO_MOUNT_SNAPSHOTS_AFTER_RECOVERY_POINT_CREATION);
        hBox.add(uiAutoMountSnapshotsCb);
        hBox.add(Box.createHorizontalStrut(10));
        uiEnterMountPointsBt = new JButton(ENTER_MOUNTPOINTS);
        hBox.add(uiEnterMountPointsBt);

        // Resets fill to NONE so the numeric field keeps its fixed 50-pixel width instead of
        // stretching across the row.
        componentConstraints.fill = GridBagConstraints.NONE;
        componentConstraints.anchor = GridBagConstraints.WEST;
        tab.add(uiMaxNumOfConsistencyPointsLb, labelConstraints);
        tab.add(uiMaxNumOfConsistencyPointsTf, componentConstraints);
        // snapshot engines
        snapEnginePanel = new JPanel(new GridLayout(0, 3, 5, 5));
        // A GridLayout with zero rows and three columns puts the engines in rows of three.
        snapEnginePanel
            .setBorder(BorderFactory
                .createTitledBorder(FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key54
                    .getI18n()));
        snapEnginePanel.add(uiUseVSSRb);
        snapEnginePanel.add(uiUseONTAPRb);
        snapEnginePanel.add(uiUseLVMRb);
        GridbagHelper.addPanel(tab, snapEnginePanel);

        return p;
    }

    private JPanel createPrePostTab() {
        JPanel tab = new JPanel(new GridBagLayout());
        GridbagHelper.addLabelTextFieldButton(tab, uiPreBackupCmdLb,
            uiPreBackupCmdTf, wrapInBorderLayoutPanel(uiBrowsePreBackupBt));
        GridbagHelper.addLabelTextFieldButton(tab, uiPostBackupCmdLb,
            uiPostBackupCmdTf, wrapInBorderLayoutPanel(uiBrowsePostBackupBt));
        GridbagHelper.addCheckBox(tab, uiPostCommandCb);
        GridbagHelper
            .addLabelTextFieldButton(tab, uiPrePostUserLb, uiPrePostUserAccntTf, uiEditPrePostUserAccntBt);
        GridbagHelper.addPanelStretched(tab, new JPanel());
        return tab;
    }

    /**
     * Puts the browse button in its own BorderLayout panel before handing it to GridbagHelper.
     */
    private JPanel wrapInBorderLayoutPanel(JComponent component) {
        JPanel panel = new JPanel(new BorderLayout(0, 0));
        panel.add(component);
        return panel;
    }

    private JPanel remoteBackupPanel, cdrOptionPanel;
    private JPanel replicationModePanel;

    /**
     * Builds the General tab: name, destination host, user account, base folder, an optional
     * replication-type panel and the description. The replication-type branch is chosen from the
     * policy mode, the client OS and the client-version checks in repsetData.
     */
    private JPanel createGeneralTab() {
        JPanel p = new JPanel(new BorderLayout());
        JPanel tab = new JPanel(new GridBagLayout());
        p.add(tab, BorderLayout.NORTH);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.gridwidth = GridBagConstraints.REMAINDER;
        constraints1.weightx = 1.0;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.insets = new Insets(12, 10, 6, 20);

        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.weightx = 1.0;
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.insets = new Insets(6, 15, 2, 20);

        tab.add(uiNameLb, constraints);
        tab.add(uiNameTf, constraints1);

        constraints.insets = new Insets(6, 15, 6, 10);
        constraints1.insets = new Insets(6, 10, 6, 20);
        tab.add(uiDestinationHostLb, constraints);
        tab.add(uiDestinationHostCombo, constraints1);

        GridBagConstraints constraintslb = new GridBagConstraints();
        constraintslb.anchor = GridBagConstraints.WEST;
        constraintslb.insets = new Insets(6, 15, 6, 10);

        GridBagConstraints componentConstraints = new GridBagConstraints();
        componentConstraints.weightx = 1.0;
        componentConstraints.fill = GridBagConstraints.HORIZONTAL;
        componentConstraints.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
        buttonConstraints.fill = GridBagConstraints.HORIZONTAL;
        buttonConstraints.insets = new Insets(6, 10, 6, 20);

        tab.add(uiUserNameLb, constraintslb);
        tab.add(uiUserNameTf, componentConstraints);
        tab.add(uiUserNameEditBt, buttonConstraints);

        // Base folder
        constraintslb.insets = new Insets(6, 15, 2, 10);
        constraintslb.gridwidth = GridBagConstraints.REMAINDER;

        GridBagConstraints dataTypeConstraints1 = new GridBagConstraints();
        dataTypeConstraints1.weightx = 1.0;
        dataTypeConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        dataTypeConstraints1.fill = GridBagConstraints.NONE;
        dataTypeConstraints1.anchor = GridBagConstraints.WEST;
        dataTypeConstraints1.insets = new Insets(2, 45, 6, 20);

        Box baseFolderBox = new Box(BoxLayout.X_AXIS);
        tab.add(uiBaseFolderLb, constraintslb);
        tab.add(baseFolderBox, dataTypeConstraints1);
        baseFolderBox.add(uiBaseFolderTf);
        baseFolderBox.add(Box.createHorizontalStrut(10));
        baseFolderBox.add(uiBrowseDestinationClientBt);

        // remoteBackupPanel
        remoteBackupPanel = new JPanel(new GridBagLayout()) {
            public void setEnabled(boolean b) {
                useJournalling.setEnabled(b);
                if (!b)
                    createSnapShot.setEnabled(b);

                if (useJournalling.isEnabled() && (!useJournalling.isSelected()))
                    createSnapShot.setEnabled(true);

                super.setEnabled(b);
            }
        };

        cdrOptionPanel = new JPanel(new GridBagLayout());
        // Write-order preservation is listed under CDR only when the check box was created for
        // this policy or client.
        if (preserveWriteOrder != null) {
            GridbagHelper.addComponentsVertically(cdrOptionPanel,
                new JComponent[] { preserveWriteOrder }, 30);
        }

        GridbagHelper.addComponentsVertically(remoteBackupPanel, new JComponent[] {
            useJournalling, createSnapShot }, 30);
        // end of basefolder
        replicationModePanel = new JPanel(new GridBagLayout());
        // Starts disabled; itemStateChanged enables it once the DDR button is selected.
        remoteBackupPanel.setEnabled(false);
        // replication mode panel
        boolean hideReplicationModePanel = false;
        // is the policy a workstation policy
        if (repsetData.getReplicationMode() == ReplicationMode.WORKSTATION) {
            GridbagHelper
                .addComponentsVertically(
                    replicationModePanel,
                    new JComponent[] { new JSLabel(FilereplStringBank.Workstation_Backup
                        .getI18n()) }, 30);
        }
        // is the client unix os
        else if (repsetData.getClientNode() != null
            && repsetData.getClientNode().isUnixOS()) {
            // Unix clients get the CDR and DDR buttons with their option panels; the SDR button is
            // added as well when isLessThan100Client is true or the policy is already in SDR mode.
            if (!ClientsUtil.getInstance(getContext())
                .isLessThan100Client(repsetData.getClientNode().getId())
                && !repsetData.isSDRMode()) {
                GridbagHelper
                    .addComponentsVertically(
                        replicationModePanel,
                        new JComponent[] { uiCDRRb,
                            cdrOptionPanel, uiDDRRb,
                            remoteBackupPanel, }, 30);
            }
            else {
                GridbagHelper.addComponentsVertically(replicationModePanel,
                    new JComponent[] { uiCDRRb, cdrOptionPanel,
                        uiDDRRb, remoteBackupPanel, uiSDRModeCb, }, 30);
            }
        }
        // is it ddr agent
        else if (repsetData.getReplicationMode() == ReplicationMode.DDR && !repsetData.isSDRMode()) {
            GridbagHelper.addComponentsVertically(replicationModePanel,
                new JComponent[] { new JSLabel(FilereplStringBank.Remote_Backup.getI18n()) }, 30);
        }
        // is it cdr agent
        else if ((repsetData.getClientNode() != null
                    && ClientsUtil.getInstance(getContext())
                        .isLessThan100Client(repsetData.getClientNode().getId()))
                || repsetData.isSDRMode()) {
            GridbagHelper.addComponentsVertically(replicationModePanel,
                new JComponent[] { uiCDRRb, uiSDRModeCb }, 30);
        }
        else {
            hideReplicationModePanel = true;
        }

        if (!hideReplicationModePanel) {
            replicationModePanel.setBorder(BorderFactory.createTitledBorder(FilereplStringBank.Data_Replication_Type
                .getI18n()));
            // for replication mode
            constraintslb.fill = GridBagConstraints.HORIZONTAL;
            tab.add(replicationModePanel, constraintslb);
        }
        // add description panel
        constraintslb.gridwidth = 3;
        constraintslb.fill = GridBagConstraints.BOTH;
        tab.add(descriptionPanel, constraintslb);

        return p;
    }

    /**
     * Maps a mode to its display label. For DDR the SDR label wins when either the stored data or
     * the SDR button reports SDR mode. A mode with no case returns the empty string.
     */
    private String getReplationType(ReplicationMode repMode) {
        String strRelication = "";
        switch (repMode) {
            case WORKSTATION:
                strRelication = FilereplStringBank.Workstation_Backup
                    .getI18n();
                break;

            case CDR:
                strRelication = FilereplStringBank.Continuous_Replication
                    .getI18n();
                break;

            case DDR:
                if (repsetData.isSDRMode() || isSDRMode()) {
                    strRelication = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key64.getI18n();
                } else {
                    strRelication = FilereplStringBank.Remote_Backup
                        .getI18n();
                }
                break;
        }
        return strRelication;
    }

    /**
     * DDR is allowed for any Unix client, and for a Windows client only when
     * is90OrMoreRecentClient accepts its actual id; with no client node it is never allowed.
     */
    private boolean isDDRApplicable() {
        if (repsetData.getClientNode() != null) {
            return repsetData.getClientNode().isUnixOS()
                    || (repsetData.getClientNode().isWindowsOS() && ClientsUtil.getInstance(getContext())
                        .is90OrMoreRecentClient(repsetData.getClientNode().getActualId()));
        }
        return false;
    }

    // From PDialog
    public void okButtonActionPerformed(ActionEvent e) {
        okListener.actionPerformed(e);
    }

    public boolean isOkClicked() {
        return okClicked;
    }

    public void packAndShow() {
        pack();
        setVisible(true);
    }

    public Window getOwnerWindow() {
        return ownerWindow;
    }

    public void setReplicationSetName(String name) {
        uiNameTf.setText(name);
    }

    public void setListOfDestinationHosts(IdNameItem[] hosts) {
        // Replaces the whole model; the array becomes the combo's entries in the given order.
        DefaultComboBoxModel model = new DefaultComboBoxModel(hosts);
        uiDestinationHostCombo.setModel(model);
    }

    public void selectDestinationHost(int index) {
        uiDestinationHostCombo.setSelectedIndex(index);
    }

    public void selectDestinationHost(IdNameItem destinationHost) {
        // A null host clears the selection instead of leaving the previous host selected.
        if (destinationHost == null) {
            uiDestinationHostCombo.setSelectedIndex(-1);
        }
        if (destinationHost != null) {
            // Chooses the label for the rebuilt item: the client's display name when it is
            // present, non-empty and not the placeholder text, otherwise the name passed in.
            // Whether the combo then selects an entry depends on how IdNameItem compares this new
            // item with the model's entries.
            IClient client = ClientsUtil.getInstance(context).getClient(destinationHost.getId());

            IdNameItem item = new IdNameItem(destinationHost.getId(),
                (client != null && (!client.getDisplayName().isEmpty()) && (!client.getDisplayName().equals("!!##DisplayNameNotSetYet##!!"))) ? client
                    .getDisplayName() : destinationHost.getName());

            uiDestinationHostCombo.setSelectedItem(item);
        }
    }

    public void setTitleForNewReplicationSet() {
        setTitle(CREATE_NEW_REPLICATION_SET);
    }

    public void setTitleForNewReplicationPolicy() {
        setTitle(FilereplStringBank.Create_New_Replication_Policy
            .getI18n());
    }

    public void setTitleForEditingReplicationSet(String name) {
        setTitle(MessageFormat.format(EDIT_PROPERTIES_OF_REPLICATION_SET,
            name));
    }

    public void setTitleForEditingReplicationPolicy(String name) {
        setTitle(MessageFormat.format(
            FilereplStringBank.Edit_Properties_of_Replication_Policy_15_10012
                .getI18n(), name));
    }

    public void enableDestinationHostsCombo(boolean enable) {
        uiDestinationHostCombo.setEnabled(enable);
    }

    public void setOkListener(ActionListener okListener) {
        this.okListener = okListener;
    }

    /**
     * A name is valid when it is non-empty and contains none of / : * ? " < > |. Example: "Daily
     * Set" passes, "Daily:Set" fails; null or empty input returns false.
     */
    public boolean isValidReplicationsetName() {
        String name = getReplicationSetName();
        if (name != null && name.length() > 0) {
            if (name.matches("[^/\\:*?\"<>|]+"))
                return true;
        }
        return false;
    }

    public void showMissingNameError() {
        Utilities.showErrorMessage(this, PLEASE_ENTER_A_VALID_NAME_);
        uiNameTf.requestFocus();
    }

    /**
     * Clears the rejected base folder and focuses the field so the user can type a new path.
     */
    public void showMissingCBFPathForRepsetPolicy() {
        Utilities.showErrorMessage(this, CBF_ERROR);
        uiBaseFolderTf.setText("");
        uiBaseFolderTf.requestFocus();
    }

    public void showMissingDestinationHostError() {
        Utilities
            .showErrorMessage(this, PLEASE_SELECT_A_DESTINATION_HOST_);
        uiDestinationHostCombo.requestFocus();
    }

    public int getIndexOfDestinationHost() {
        return uiDestinationHostCombo.getSelectedIndex();
    }

    /**
     * Returns null when nothing is selected; the cast assumes the model holds only IdNameItem
     * entries, as setListOfDestinationHosts provides.
     */
    public IdNameItem getSelectedDestinationHost() {
        return (IdNameItem) uiDestinationHostCombo.getSelectedItem();
    }

    public void setOkClicked(boolean value) {
        okClicked = value;
    }

    public void closeWindow() {
        setVisible(false);
    }

    public String getReplicationSetName() {
        return uiNameTf.getText();
    }

    public String getCommonBasePath() {
        return uiBaseFolderTf.getText();
    }

    public void setCommonBasePath(String CBF) {
        uiBaseFolderTf.setText(CBF);
    }

    public void showDuplicateReplicationSetNameError() {
        Utilities
            .showErrorMessage(this, DUPLICATE_REPLICATION_SET_NAME_ERROR);
        uiNameTf.requestFocus();
    }

    public int getSelectedStoragePolicyIndex() {
        return uiStoragePolicyCombo.getSelectedIndex();
    }

    public boolean isSmartInitialFileTransfer() {
        return uiSmartFileTransferCb.isSelected();
    }

    public void setSmartInitialFileTransfer(boolean selected) {
        uiSmartFileTransferCb.setSelected(selected);
    }

    public boolean isReplicateDataInRemoteStorage() {
        return uiReplicateDataInRemoteStorageCb.isSelected();
    }

    public boolean isCompressionOn() {
        return uiCompressionOnCb.isSelected();
    }

    public void setCompressionOn(boolean selected) {
        uiCompressionOnCb.setSelected(selected);
    }

    public void setExchangeDBShutDownMode(boolean selected) {
        uiExchangeDBShutDownMode.setSelected(selected);
    }

    /**
     * Reports the option only while its box is both visible and enabled, so a hidden box returns
     * false whatever its checked state. enableDisableOptionsForUnixOs always hides it, so after
     * setClientNode this returns false.
     */
    public boolean isExchangeDBShutDownMode() {
        if (uiExchangeDBShutDownMode.isVisible()
                && uiExchangeDBShutDownMode.isEnabled()) {
            return uiExchangeDBShutDownMode.isSelected();
        }
        return false;
    }

    /**
     * Same visibility and enabled gate as the Exchange option; a hidden or disabled box always
     * reads as false.
     */
    public boolean isEngageActiveDirVSSWriter() {
        if (engageActiveDirVSSWriter.isVisible()
                && engageActiveDirVSSWriter.isEnabled()) {
            return engageActiveDirVSSWriter.isSelected();
        }
        return false;
    }

    public void setEngageActiveDirVSSWriter(boolean selected) {
        engageActiveDirVSSWriter.setSelected(selected);
    }

    public boolean isEncryptionOn() {
        return uiEncryptionOnCb.isSelected();
    }

    public void setEncryptionOn(boolean selected) {
        uiEncryptionOnCb.setSelected(selected);
    }

    public boolean isCRCEnabled() {
        return uiCRCCheckCb.isSelected();
    }

    public void setCRCEnabled(boolean selected) {
        uiCRCCheckCb.setSelected(selected);
    }

    public boolean isFollowMountPoints() {
        return uiFollowMountpointsCb.isSelected();
    }

    public void setFollowMountPoints(boolean selected) {
        uiFollowMountpointsCb.setSelected(selected);
    }

    public boolean isIncludeAcls() {
        return uiIncludeAclsCb.isSelected();
    }

    public void setIncludeAcls(boolean selected) {
        uiIncludeAclsCb.setSelected(selected);
    }

    public boolean isOrphanHandlingEnabled() {
        return uiEnableOrphanHandlingCb.isSelected();
    }

    public void setOrphanHandlingEnabled(boolean selected) {
        uiEnableOrphanHandlingCb.setSelected(selected);
    }

    public boolean isLogOrphanFilenames() {
        return uiLogOrphanFilenamesCb.isSelected();
    }

    public void setLogOrphanFilenames(boolean selected) {
        uiLogOrphanFilenamesCb.setSelected(selected);
    }

    public boolean isDeleteOrphans() {
        return uiDeleteOrphansCb.isSelected();
    }

    public void setDeleteOrphans(boolean selected) {
        uiDeleteOrphansCb.setSelected(selected);
    }

    public void setReplicateDataInRemoteStorage(boolean selected) {
        uiReplicateDataInRemoteStorageCb.setSelected(selected);
    }

    public void setSelectedStoragePolicyIndex(int index) {
        uiStoragePolicyCombo.setSelectedIndex(index);
    }

    public String getPreBackupCommand() {
        return uiPreBackupCmdTf.getText();
    }

    public void setPreBackupCommand(String command) {
        uiPreBackupCmdTf.setText(command);
    }

    public String getPostBackupCommand() {
        return uiPostBackupCmdTf.getText();
    }

    public void setPostBackupCommand(String command) {
        uiPostBackupCmdTf.setText(command);
    }

    public IdNameItem getPrePostUserNameItem() {
        return prePostUserNameItem;
    }

    /**
     * The item must not be null; its name is copied into the read-only account field.
     */
    public void setPrePostUserNameItem(IdNameItem item) {
        this.prePostUserNameItem = item;
        uiPrePostUserAccntTf.setText(item.getName());
    }

    public String getPrePostPassword() {
        return prePostPassword;
    }

    private void setPrePostUserPassword(String password) {
        this.prePostPassword = password;
    }

    /**
     * Keeps the Exchange shutdown and Active Directory writer options mutually exclusive: checking
     * one clears the other. Selecting CDR or workstation disables the DDR options panel, and the
     * DDR button enables it.
     */
    public void itemStateChanged(ItemEvent ev) {
        if (ev.getSource() == uiExchangeDBShutDownMode) {
            if (uiExchangeDBShutDownMode.isSelected()) {
                engageActiveDirVSSWriter.setSelected(false);
            }
        } else if (ev.getSource() == engageActiveDirVSSWriter) {
            if (engageActiveDirVSSWriter.isSelected()) {
                uiExchangeDBShutDownMode.setSelected(false);
            }
        } else if (ev.getSource() == uiCDRRb || ev.getSource() == uiWorkstationRb) {
            remoteBackupPanel.setEnabled(false);
        } else if (ev.getSource() == uiDDRRb) {
            remoteBackupPanel.setEnabled(true);
        }
    }

    /**
     * Action opening the dialog that selects the account used to run the
     * pre/post commands.
     */
    private class EditPrePostUserAccountAction extends AbstractAction
            implements SetPrePostUserInterface {
        public EditPrePostUserAccountAction() {
            super(StringBank.CHANGE.getI18n());
        }

        /**
         * The dialog reports the chosen account and password back through the two callbacks below.
         */
        public void actionPerformed(ActionEvent e) {
            new PrePostUserDialog(getContext(), ReplicationSetPropertyDialog.this,
                prePostUserNameItem, prePostPassword, this);
        }

        public void setPrePostUser(IdNameItem item) {
            // An item whose id is 1 is renamed to the local system account label before being
            // stored and shown.
            if (item.getId() == 1) {
                item.setName(USE_LOCAL_SYSTEM_ACCOUNT);
            }
            setPrePostUserNameItem(item);
        }

        public void setPrePostPassword(String password) {
            setPrePostUserPassword(password);
        }
    }

    public void setListOfStoragePolicies(IdNameItem[] policies) {
        if (policies != null) {
            // Sorts the caller's array in place, ignoring case, before it becomes the model. An
            // item whose own name is null compares as smaller. Example: "beta", "Alpha", "gamma"
            // become "Alpha", "beta", "gamma".
            Arrays.sort(policies, 0, policies.length, new Comparator() {
                public int compare(Object arg0, Object arg1) {
                    // null check
                    IdNameItem s1 = ((IdNameItem) arg0);
                    if (s1.getName() == null) {
                        return -1;
                    }
                    return s1.getName().compareToIgnoreCase(((IdNameItem) arg1).getName());
                }
            });
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel(policies);
        uiStoragePolicyCombo.setModel(model);
    }

    /**
     * A null client is treated as non-Unix when choosing which OS-specific controls to show.
     */
    public void setClientNode(ClientNode client) {
        this.clientNode = client;
        boolean unixOs = false;
        if (this.clientNode != null) {
            unixOs = clientNode.isUnixOS();
        }
        enableDisableOptionsForUnixOs(unixOs);
    }

    private class BrowseAction extends AbstractAction {
        private int browseSrc;

        public BrowseAction(int browseSrc) {
            super(StringBank.BROWSE.getI18n());
            this.browseSrc = browseSrc;
        }

        /**
         * Prefers the policy's client. Only when it has none does browsing for the base folder
         * fall back to the client of the selected destination host; in every other case the action
         * does nothing.
         */
        public void actionPerformed(ActionEvent e) {
            clientNode = repsetData.getClientNode();
            if (clientNode == null) {
                if (browseSrc == BROWSE_DEST_HOST
                        && getIndexOfDestinationHost() > -1) {
                    clientNode = ClientsNode.instance(getContext()).getClientForId(
                        ((IdNameItem) uiDestinationHostCombo.getSelectedItem()).getId());
                    if (clientNode == null)
                        return;
                } else
                    return;

            }

            String title = MessageFormat.format(BROWSE_CLIENT_0,
                clientNode.getName());

            // Picks the target field: command paths for the pre and post buttons, the base folder
            // for the destination button, which also limits the browser to folders.
            JTextField field = null;
            boolean onlyFolders = false;
            if (browseSrc == BROWSE_PRE_BACKUP) {
                field = uiPreBackupCmdTf;
            } else if (browseSrc == BROWSE_POST_BACKUP) {
                field = uiPostBackupCmdTf;
            } else if (browseSrc == BROWSE_DEST_HOST) {
                field = uiBaseFolderTf;
                onlyFolders = true;
            }

            // The browser writes the chosen path back into the selected text field through this
            // source.
            BrowseStringImpl source = new BrowseStringImpl(
                ReplicationSetPropertyDialog.this, field);

            ClientBrowseDialog dlg = new ClientBrowseDialog(false, source,
                clientNode, 0, 1025,
                0, title, onlyFolders,
                (clientNode.isUnixOS() ? 19
                    : 1));
            dlg.enableWriteMode();
            dlg.setVisible(true);
        }
    }

    /**
     * Returns true only when the first option (Yes) is chosen; closing the message box or
     * answering No gives false.
     */
    public boolean askNotifyQuestion() {
        int result = Utilities.showYesNoMessage(this, NOTIFY_QUESTION,
            QUESTION);
        if (result == 0) {
            return true;
        }
        return false;
    }

    public void showMissingUserAccountError() {
        Utilities
            .showErrorMessage(this, Utilities.getUserPrePostWarningString());
        // Switches to the Pre/Post tab by title so the user lands on the missing account.
        goToTab(tabbedPane
            .indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
    }

    public void setOrphanHandlingSelectionListener(ItemListener listener) {
        uiEnableOrphanHandlingCb.addItemListener(listener);
    }

    /**
     * Strips the dialog down for the workstation agent: storage policy tab, recovery points,
     * auto-mount, replication mode, SDR, remote-backup options, Advanced-tab VSS options, snapshot
     * engines and base folder controls. It must run after layout. The storage policy tab must
     * still be present, because indexOfTab gives -1 otherwise; removeStoragePolicyTab checks
     * first.
     */
    public void hideControlsForWorkstationIda() {
        // Storage Policy Tab
        tabbedPane
            .remove(tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n()));
        // Replication Options Tab
        hideAllowRecoveryPoints(false);
        hideAutoMountSnapshots(false);
        uiMaxNumOfConsistencyPointsLb.setVisible(false);
        uiMaxNumOfConsistencyPointsTf.setVisible(false);
        replicationModePanel.setVisible(false);
        uiSDRModeCb.setVisible(false);
        remoteBackupPanel.setVisible(false);
        // Advanced Tab
        uiExchangeDBShutDownMode.setVisible(false);
        engageActiveDirVSSWriter.setVisible(false);
        enableSnapEngines(false);
        hideControlsForWBAandCDRAgents(false);
    }

    private static final String STORAGE_POLICY = StringBank.STORAGE_POLICY2
        .getI18n();

    private static final String DELETE_ORPHANS = FilereplStringBank.Automatically_delete_orphan_files
        .getI18n();

    private static final String LOG_ORPHAN_FILENAMES = FilereplStringBank.Log_orphan_file_names
        .getI18n();

    private static final String ENABLE_ORPHAN_HANDLING = FilereplStringBank.Enable_Orphan_Handling
        .getI18n();

    private static final String AUTOMATIC_RESYNC = FilereplStringBank.Automatic_Resync
        .getI18n();

    @SuppressWarnings("unused")
    private static final String CIFS_SHARE_NAME = FilereplStringBank.CIFS_Share_Name7
        .getI18n();

    @SuppressWarnings("unused")
    private static final String BASE_MOUNT_PATH = FilereplStringBank.Base_Mount_Path7
        .getI18n();

    private static final String INCLUDE_ACLS = FilereplStringBank.Include_ACLs
        .getI18n();

    private static final String FOLLOW_MOUNTPOINTS = FilereplStringBank.Follow_Mountpoints
        .getI18n();

    private static final String ENCRYPTION_ON = FilereplStringBank.Encrypt_during_data_transfer
        .getI18n();

    private static final String COMPRESSION_ON = StringBank.COMPRESSION_ON
        .getI18n();

    private static final String REPLICATE_DATA_IN_REMOTE_STORAGE = FilereplStringBank.Replicate_Data_in_Remote_Storage
        .getI18n();

    private static final String SMART_FILE_TRANSFER = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key42
        .getI18n();

    private static final String USER_ACCOUNT = StringBank.USER_ACCOUNT_1
        .getI18n();

    private static final String POST_BACKUP_COMMAND = FilereplStringBank.Post15Recovery_Point_Command7
        .getI18n();

    private static final String PRE_BACKUP_COMMAND = FilereplStringBank.Pre15Recovery_Point_Command7
        .getI18n();

    private static final String DUPLICATE_REPLICATION_SET_NAME_ERROR = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key28
        .getI18n();

    private static final String PLEASE_SELECT_A_DESTINATION_HOST_ = FilereplStringBank.Please_select_a_destination_host6
        .getI18n();

    private static final String PLEASE_ENTER_A_VALID_BASE_FOLDER_ = FilereplStringBank.Please_enter_a_valid_base_folder6
        .getI18n();

    private static final String PLEASE_ENTER_A_VALID_NAME_ = FilereplStringBank.Please_enter_a_valid_name6
        .getI18n();

    private static final String BASE_FOLDER_ = FilereplStringBank.Base_Folder7
        .getI18n();

    private static final String USE_COMMON_DESTINATION_BASE_FOLDER_WHEN_CREATING_PAIRS = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key4
        .getI18n();

    private static final String PROTOTYPE_VALUE = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String DESTINATION_HOST = StringBank.DESTINATION_HOST_1
        .getI18n();
    private static final String EDIT_PROPERTIES_OF_REPLICATION_SET = FilereplStringBank.Edit_Properties_of_Replication_Set_15_10012
        .getI18n();
    private static final String CREATE_NEW_REPLICATION_SET = FilereplStringBank.Create_New_Replication_Set
        .getI18n();

    private static final String QUESTION = FilereplStringBank.Question
        .getI18n();
    private static final String NOTIFY_QUESTION = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key31
        .getI18n();
    private static final String USE_LOCAL_SYSTEM_ACCOUNT = StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1
        .getI18n();
    private static final String BROWSE_CLIENT_0 = FilereplStringBank.Browse_Client_10012
        .getI18n();
    private static final String CBF_ERROR = FilereplStringBank.Please_enter_valid_Common_Base_Folder_path
        .getI18n();

    /**
     * Account credentials edited through EditUserAccountAction; they are kept separate from the
     * pre/post command account.
     */
    private String password;
    private IdNameItem userNameItem;
    private boolean isAllowUserNameChange;

    public boolean isBackupConsistencyPoints() {
        return uiBackupToTapeCb.isSelected();
    }

    public void setBackupConsistencyPoints(boolean selected) {
        uiBackupToTapeCb.setSelected(selected);
    }

    public void setConsistencyPointsBackupSet(String backupSetName) {
        uiConsistencyPointsBackupSetTf.setText(backupSetName);
    }

    public void showMissingStoragePolicyError() {
        Utilities.showErrorMessage(this, STORAGE_POLICY_SELECTION_ERROR);
        uiStoragePolicyCombo.requestFocus();
    }

    public void setDestinationHostChangeListener(ItemListener listener) {
        uiDestinationHostCombo.addItemListener(listener);
    }

    /**
     * Builds a fresh map each call from the FIELD_ identifiers to their localized labels, for use
     * in the abort warning.
     */
    private Map getFieldNameMap() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(FIELD_SMART_INITIAL_FILE_TRANSFER, SMART_FILE_TRANSFER);
        map.put(FIELD_REPLICATE_DATA_IN_REMOTE_STORAGE,
            REPLICATE_DATA_IN_REMOTE_STORAGE);
        map.put(FIELD_COMPRESSION_ON, COMPRESSION_ON);
        map.put(FIELD_ENCRYPTION_ON, ENCRYPTION_ON);
        map.put(FIELD_FOLLOW_MOUNT_POINTS, FOLLOW_MOUNTPOINTS);
        map.put(FIELD_INCLUDE_ACLS, INCLUDE_ACLS);
        map.put(FIELD_ORPHAN_HANDLING, ORPHAN_HANDLING_OPTIONS);
        return map;
    }

    /**
     * Builds an HTML message: the warning, a blank line, then one indented label per recognised
     * field. Unknown entries are skipped. Example: a list holding 3 and 99 shows only the
     * compression label.
     */
    public void showWarningForChangesThatRequireAbortingPairs(List list) {
        Map fieldNameMap = getFieldNameMap();
        StringBuffer buf = new StringBuffer();
        buf.append("<html>");
        buf.append(WARNING_FOR_CHANGES_THAT_REQUIRE_ABORT);
        buf.append("<br><br>");
        for (Object field : list) {
            String name = (String) fieldNameMap.get(field);
            if (name != null) {
                buf.append("&nbsp;&nbsp;&nbsp;");
                buf.append(name);
                buf.append("<br>");
            }
        }
        buf.append("</html>");

        Utilities.showWarningMessage(this, buf.toString());
    }

    /**
     * Clears before disabling, so isBackupConsistencyPoints reports false afterwards.
     */
    public void disableBackupConsistencyPointRelatedCompoments() {
        uiBackupToTapeCb.setSelected(false);
        uiBackupToTapeCb.setEnabled(false);
    }

    public void setMaxNumOfConsistencyPoints(int maxNumOfCP) {
        // The value goes through the field's numeric document, so it is subject to the current 1
        // to 32, or 1 to 255, range.
        uiMaxNumOfConsistencyPointsTf.setInt(maxNumOfCP);
    }

    public int getMaxNumOfConsistencyPoints() {
        return uiMaxNumOfConsistencyPointsTf.getInt();
    }

    public void setStoragePolicyChangeListener(ItemListener listener) {
        uiStoragePolicyCombo.addItemListener(listener);
    }

    /**
     * Returns true exactly when NewStorageDevicePanel.showStoragePolicyChangeMessage returns 1.
     */
    public boolean showStoragePolicyChangeWarningMessage() {
        return NewStorageDevicePanel.showStoragePolicyChangeMessage(
            getContext(), getStoragePolicyChangeWarningFirstLine(),
            uiStoragePolicyCombo) == 1;
    }

    private String getStoragePolicyChangeWarningFirstLine() {
        String storagePolicyName = StringBank.CHANGING_STORAGE_POLICY_1.getI18n();
        return "<html><p>" + storagePolicyName + "<p></html>";
    }

    public void showDestinationClientHasNoFileSystemWarning(ClientNode client) {
        Utilities.showWarningMessage(this,
            MessageFormat.format(DESTINATION_HOST_MISSING_FILE_SYSTEM_WARNING,
                client.getName()));
    }

    public boolean isAllowConsistencyPoints() {
        return uiAllowConsistencyPointsCb.isSelected();
    }

    public void setAllowConsistencyPoints(boolean selected) {
        uiAllowConsistencyPointsCb.setSelected(selected);
    }

    public void setEnabledAllowConsistencyPointsOption(boolean selected) {
        uiAllowConsistencyPointsCb.setEnabled(selected);
    }

    public boolean isEnabledConsistencyPointsOption() {
        return uiAllowConsistencyPointsCb.isEnabled();
    }

    public void setAllowEdit(boolean allowEdit) {
        super.setEditable(allowEdit);
    }

    /**
     * EditUserAccountAction class, this subclass provides an action for handle
     * events.
     */
    private class EditUserAccountAction extends AbstractAction implements CommCellAware {
        private IContext context;

        public IContext getContext() {
            return this.context;
        }

        /**
         * EditUserAccountAction constructor. Sets the label of the button.
         */
        public EditUserAccountAction(IContext context) {
            super(StringBank.EDIT.getI18n());
            this.context = context;
        }

        /**
         * Refuses with an error unless setAllowUserNameChange(true) was called. The current name
         * comes from getUserNameItem(), so an item must have been set first. A cancelled dialog
         * leaves the stored name and password untouched.
         */
        public void actionPerformed(ActionEvent e) {
            if (isAllowUserNameChange == false) {
                Utilities.showErrorMessage(
                    ReplicationSetPropertyDialog.this, USER_NAME_CHANGE_ERROR);
                return;
            }

            UserNamePasswordDialog userNamePasswordDialog = new UserNamePasswordDialog(this.getContext(),
                ReplicationSetPropertyDialog.this,
                ((IdNameItem) getUserNameItem()).getName(), true);

            if (userNamePasswordDialog.isCancelled()) {
                return;
            }
            String userName = userNamePasswordDialog.getUserName();
            String password = userNamePasswordDialog.getPassword();

            // The edited account is stored with id 0 and the name typed by the user.
            setUserNameItem(new IdNameItem(0, userName));
            setPassword(password);
        }
    }

    public String getPassword() {
        return password;
    }

    public IdNameItem getUserNameItem() {
        return userNameItem;
    }

    public void setUserNameItem(IdNameItem userName) {
        this.userNameItem = userName;
        uiUserNameTf.setText(userName.getName());
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAllowUserNameChange(boolean isAllowUserNameChange) {
        this.isAllowUserNameChange = isAllowUserNameChange;
    }

    private static final String USER_NAME_CHANGE_ERROR = FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key45
        .getI18n();

    // Security Panel
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew;

    private JCheckBox uiAutoMountSnapshotsCb;
    private JButton uiEnterMountPointsBt;
    private JRadioButton uiUseQsnapRb, uiUseVSSRb, uiUseLVMRb, uiUseONTAPRb;
    private JPanel snapEnginePanel;

    /**
     * Chooses the security panel implementation from Utilities.isNewSecurityEnabled(), appends it
     * as a new tab, then refreshes help links so the Security tab is found by title.
     */
    public void createSecurityPanel(ReplicationSetNode node) {
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(this.getContext(), node.getEntity(), this);
            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
        }
        else {
            securityPanel = new SecurityPanel(node);
            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
        }

        createHelpLinks();
    }

    /**
     * Does nothing if createSecurityPanel was never called, and saves only when the panel reports
     * changes. It checks the same flag as creation, so the panel it looks at is the one that was
     * built.
     */
    public void saveSecurityPanel() {

        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew == null) {
                return;
            }

            if (securityPanelNew.hasChanged()) {
                securityPanelNew.saveChanges();
            }
        }
        else {
            if (securityPanel == null) {
                return;
            }

            if (securityPanel.hasChanged()) {
                securityPanel.saveChanges();
            }
        }
    }

    /**
     * A 2-pixel empty border frames the filters panel; help links are refreshed so the new Filters
     * tab gets its topic.
     */
    public void addFiltersPanel(FiltersPanel filtersPanel) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        panel.add(filtersPanel);
        tabbedPane.add(StringBank.FILTERS_1.getI18n(), panel);

        createHelpLinks();

    }

    public void setAllowRecoveryPointsSelectionListener(ItemListener listener) {
        uiAllowConsistencyPointsCb.addItemListener(listener);
    }

    public void setStateOfMaxNumOfRecoveryPoints(boolean isEnabled) {
        uiMaxNumOfConsistencyPointsLb.setEnabled(isEnabled);
        uiMaxNumOfConsistencyPointsTf.setEnabled(isEnabled);
    }

    /**
     * Shows the error, switches to the Replication Options tab, then focuses the field so the user
     * lands on the invalid value.
     */
    public void showMustSpecifyMaxNumOfConsistencyPointsError() {
        Utilities.showErrorMessage(this, MAXIMUM_NUMBER_OF_RECOVERY_POINTS_ERROR);
        goToTab(TabNames.REPLICATION_OPTIONS);
        uiMaxNumOfConsistencyPointsTf.requestFocus();
    }

    public void showAllowRecoveryPointsDeselectedWarning() {
        Utilities.showWarningMessage(this, Utilities
            .wrapStringInHtml(ALLOW_RECOVERY_POINTS_DESELECTION_WARNING));
    }

    public void setBackupToTapeSelectionListener(ItemListener listener) {
        uiBackupToTapeCb.addItemListener(listener);
    }

    public void showBackupToTapeDeselectedWarning() {
        Utilities
            .showWarningMessage(this, Utilities
                .wrapStringInHtml(BACKUP_CONSISTENCY_POINTS_TO_TAPE_DESELECTION_WARNING));
    }

    public void showFiltersDataChangedWarning() {
        Utilities.showWarningMessage(this, Utilities
            .wrapStringInHtml(FILTERS_CHANGED_WARNING));
    }

    public void setDeleteOrphansSelectionListener(
        ItemListener deleteOrphansSelectionListener) {
        uiDeleteOrphansCb.addItemListener(deleteOrphansSelectionListener);
    }

    public void setEnabledLogOrphanFilenames(boolean b) {
        uiLogOrphanFilenamesCb.setEnabled(b);
    }

    public void setShowEnterMountPointsButton(boolean b) {
        uiEnterMountPointsBt.setVisible(b);
    }

    public void setAutoMountSelectionListener(ItemListener listener) {
        uiAutoMountSnapshotsCb.addItemListener(listener);
    }

    public void setEnterMountPointsActionListener(ActionListener listener) {
        uiEnterMountPointsBt.addActionListener(listener);
    }

    public boolean isAutoMountSnapshots() {
        return uiAutoMountSnapshotsCb.isSelected();
    }

    public void setEnabledEnterMountPointsButton(boolean b) {
        uiEnterMountPointsBt.setEnabled(b);
    }

    public void setAutoMountSnapshots(boolean selected) {
        uiAutoMountSnapshotsCb.setSelected(selected);
    }

    public void setEncryptionEnabled(boolean selected) {
        uiEncryptionOnCb.setEnabled(selected);
    }

    /**
     * Selecting QSnap clears VSS and ONTAP and re-evaluates the recovery-point limit; passing
     * false only clears the QSnap button.
     */
    public void setUseQsnap(boolean selected) {
        uiUseQsnapRb.setSelected(selected);
        if (selected) {
            uiUseVSSRb.setSelected(!selected);
            uiUseONTAPRb.setSelected(!selected);
        }
        adjustMaxCRPCreation();
    }

    /**
     * Selecting ONTAP clears QSnap and VSS; passing false only clears the ONTAP button.
     */
    public void setUseONTAP(boolean selected) {
        uiUseONTAPRb.setSelected(selected);
        if (selected) {
            uiUseQsnapRb.setSelected(!selected);
            uiUseVSSRb.setSelected(!selected);
        }
    }

    public boolean isUseQsnap() {
        return uiUseQsnapRb.isSelected();
    }

    /**
     * Sets LVM and re-evaluates the recovery-point limit.
     */
    public void setUseLVM(boolean selected) {
        uiUseLVMRb.setSelected(selected);
        adjustMaxCRPCreation();
    }

    public boolean isUseLVM() {
        return uiUseLVMRb.isSelected();
    }

    /**
     * Selecting VSS clears QSnap and ONTAP and raises the recovery-point limit to 255 through
     * adjustMaxCRPCreation.
     */
    public void setUseVSS(boolean selected) {
        uiUseVSSRb.setSelected(selected);
        if (selected) {
            uiUseQsnapRb.setSelected(!selected);
            uiUseONTAPRb.setSelected(!selected);
        }
        adjustMaxCRPCreation();
    }

    public boolean isUseVSS() {
        return uiUseVSSRb.isSelected();
    }

    public boolean isUseONTAP() {
        return uiUseONTAPRb.isSelected();
    }

    public void hideUserAccount() {
        uiUserNameLb.setVisible(false);
        uiUserNameTf.setVisible(false);
        uiUserNameEditBt.setVisible(false);
    }

    public void hideVSS() {
        uiUseVSSRb.setVisible(false);
    }

    public void disableQSnap() {
        uiUseQsnapRb.setEnabled(false);
    }

    public void hideLVM() {
        uiUseLVMRb.setVisible(false);
    }

    public void enableSnapEngines(boolean selected) {
        snapEnginePanel.setVisible(selected);
    }

    public void setSnapshotSelectionListener(ItemListener listener) {
        uiUseQsnapRb.addItemListener(listener);
        uiUseLVMRb.addItemListener(listener);
        uiUseONTAPRb.addItemListener(listener);
        uiUseVSSRb.addItemListener(listener);
    }

    public void enableAutoMountSnapshots(boolean enable) {
        uiAutoMountSnapshotsCb.setEnabled(enable);
    }

    /**
     * Hides recovery points, auto-mount and the pre/post browse buttons and flag, for policies
     * edited without a client to browse.
     */
    public void hideControlsForWorkstationPolicy() {
        hideAllowRecoveryPoints(false);
        uiBrowsePostBackupBt.setVisible(false);
        uiBrowsePreBackupBt.setVisible(false);
        uiPostCommandCb.setVisible(false);
        hideAutoMountSnapshots(false);
    }

    /**
     * Last mode passed to setReplicationMode; getReplicationMode falls back to it when no mode
     * button is selected.
     */
    private ReplicationMode replicationMode;

    /**
     * Reads the mode from the buttons first. CDR gives CDR, and DDR or SDR gives DDR. With no
     * button selected, a Windows agent that is90WindowsFileReplicationAgent accepts gives CDR;
     * otherwise a stored DDR mode that DDR cannot use gives DDR, and anything else gives
     * WORKSTATION. Example: setReplicationMode(DDR) on a client where DDR is not applicable
     * selects nothing, and this method still returns DDR.
     */
    public ReplicationMode getReplicationMode() {
        if (uiCDRRb.isSelected()) {
            return ReplicationMode.CDR;
        } else if (uiDDRRb.isSelected() || uiSDRModeCb.isSelected()) {
            return ReplicationMode.DDR;
        } else if(is90WindowsFileReplicationAgent()) {
            return ReplicationMode.CDR;
        } else {
            return ReplicationMode.DDR == replicationMode && !isDDRApplicable() ? ReplicationMode.DDR
                : ReplicationMode.WORKSTATION;
        }
    }

    /**
     * True only for a Windows client that is90OrMoreRecentClient accepts, whose helper reports a
     * CDR agent and for which isDDRApplicable holds.
     */
    private boolean is90WindowsFileReplicationAgent() {
        return helper != null
            && helper.isCDRIda()
            && isDDRApplicable()
            && repsetData.getClientNode() != null
            && repsetData.getClientNode().isWindowsOS()
            && ClientsUtil.getInstance(getContext())
                .is90OrMoreRecentClient(repsetData.getClientNode().getActualId());
    }

    /**
     * Records the mode first. For DDR on a client where DDR is not applicable it returns without
     * selecting a button. Otherwise it selects the matching button, and any other value falls back
     * to CDR.
     */
    public void setReplicationMode(ReplicationMode repMode) {
        replicationMode = repMode;
        if (ReplicationMode.DDR == repMode && !isDDRApplicable()) {
            return;
        }

        switch (repMode) {
            case CDR:
                uiCDRRb.setSelected(true);
                break;
            case DDR:
                uiDDRRb.setSelected(true);
                break;
            case WORKSTATION:
                uiWorkstationRb.setSelected(true);
                break;
            default:
                uiCDRRb.setSelected(true);
                break;
        }
    }

    public int getMinimumFileSizeForHashComparisons() {
        return uiMinimumSizeForHashTf.getInt();
    }

    public void setMinimumFileSizeForHashComparisons(int minSize) {
        uiMinimumSizeForHashTf.setInt(minSize);
    }

    public int getBlockSizeForHashing() {
        return uiBlockSizeForHashTf.getInt();
    }

    public void setBlockSizeForHashing(int blockSize) {
        uiBlockSizeForHashTf.setInt(blockSize);
    }

    public boolean isSDRMode() {
        return uiSDRModeCb.isSelected();
    }

    public void setSDRMode(boolean sdrMode) {
        uiSDRModeCb.setSelected(sdrMode);
    }

    /**
     * The check box holds the inverse of the option: passing true clears the box and false checks
     * it. getCreateSnapShotOption inverts again, so a set/get round trip returns the same value.
     */
    public void setCreateSnapShotOption(boolean createSnapshot) {
        createSnapShot.setSelected(!createSnapshot);

    }

    public boolean getCreateSnapShotOption() {
        return !createSnapShot.isSelected();
    }

    /**
     * Same inversion as the snapshot option. Checking the box here also fires the journalling
     * listener, which forces the snapshot box on.
     */
    public void setUseJournalling(boolean useJournalling) {
        this.useJournalling.setSelected(!useJournalling);
    }

    public boolean getUseJournalling() {
        return !this.useJournalling.isSelected();
    }

    /**
     * Hides the workstation button and base folder controls, leaving only the CDR-side choices.
     */
    public void hideControlsForCDRAgent() {
        uiWorkstationRb.setVisible(false);
        hideControlsForWBAandCDRAgents(false);
    }

    public void setReplicationModeSetlectionListener(ItemListener listener) {
        uiCDRRb.addItemListener(listener);
        uiDDRRb.addItemListener(listener);
        uiWorkstationRb.addItemListener(listener);
        uiSDRModeCb.addItemListener(listener);
    }

    /**
     * Clients that is90OrMoreRecentClient accepts always keep SDR enabled and ignore the argument.
     * For others the argument decides, and disabling also clears SDR so getReplicationMode cannot
     * report DDR through it.
     */
    public void enableSDROption(boolean enable) {

        if (repsetData.getClientNode() != null
            && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(
                repsetData.getClientNode().getActualId())) {
            uiSDRModeCb.setEnabled(true);
        }
        else {
            uiSDRModeCb.setEnabled(enable);
            // deselect when the option is disabled
            if (!enable) {
                uiSDRModeCb.setSelected(false);
            }
        }
    }

    /**
     * Disabling VSS also clears it, so a disabled engine can never be the reported selection.
     */
    public void enableVSSOption(boolean enable) {
        uiUseVSSRb.setEnabled(enable);
        if (!enable) {
            uiUseVSSRb.setSelected(false);
        }
    }

    public void disableDDROption() {
        uiDDRRb.setEnabled(false);
    }

    /**
     * SDR policies lose the storage policy tab, recovery-point and auto-mount controls, the
     * mount-points button, snapshot engines and both Advanced-tab VSS options.
     */
    public void disableOptionsForSDR() {
        removeStoragePolicyTab();
        hideAllowRecoveryPoints(false);
        hideAutoMountSnapshots(false);
        uiEnterMountPointsBt.setVisible(false);
        enableSnapEngines(false);
        uiExchangeDBShutDownMode.setVisible(false);
        engageActiveDirVSSWriter.setVisible(false);
    }

    public void enableExchangeDBShutdownOption(boolean enable) {
        uiExchangeDBShutDownMode.setEnabled(enable);
    }

    public void enableMiningForActiveDirOption(boolean enable) {
        engageActiveDirVSSWriter.setEnabled(enable);

    }

    /**
     * The tab is found by title. Disabling it also clears both orphan options, so no hidden choice
     * is saved.
     */
    public void enableOrphanFilesTab(boolean isEnable) {
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(TabNames.ORPHAN_FILES),
            isEnable);

        if (!isEnable) {
            uiLogOrphanFilenamesCb.setSelected(isEnable);
            uiDeleteOrphansCb.setSelected(isEnable);
        }
    }

    /**
     * Sets both orphan options to the same value, then allows editing the log option only while
     * delete is unchecked. Example: true checks both and disables the log box.
     */
    public void setOrphanFilesTabProperties(boolean isDelete) {
        uiLogOrphanFilenamesCb.setSelected(isDelete);
        uiDeleteOrphansCb.setSelected(isDelete);

        setEnabledLogOrphanFilenames(!uiDeleteOrphansCb.isSelected());

    }

    /**
     * Labels the active policy type, with SDR checked first and CDR used for any other mode.
     * Write-order preservation is enabled only in CDR mode. A null event just updates that state;
     * the warning is shown only when CDR, DDR or SDR becomes selected.
     */
    public void showOrphanFileWarning(ItemEvent ev) {
        ReplicationMode replicationMode = getReplicationMode();
        String policy = uiSDRModeCb.isSelected() ? FilereplStringBank.Media_Agent_Replication
            .getI18n()
            : (replicationMode == ReplicationMode.DDR ? FilereplStringBank.Remote_Backup
                .getI18n()
                : replicationMode == ReplicationMode.WORKSTATION ? FilereplStringBank.Workstation_Backup
                    .getI18n()
                    : FilereplStringBank.ContinuousDataReplicator
                        .getI18n());

        if (preserveWriteOrder != null) {
            preserveWriteOrder.setEnabled(replicationMode == ReplicationMode.CDR);
        }

        if (ev != null
            && (ev.getSource() == uiCDRRb || ev.getSource() == uiDDRRb || ev
                .getSource() == uiSDRModeCb)
            && ev.getStateChange() == ItemEvent.SELECTED) {
            Utilities
                .showWarningMessage(this, MessageFormat.format(
                    FilereplStringBank.On_OrphanFile_Processing.getI18n(),
                    policy));
        }
    }

    public String getDescription() {
        return descriptionPanel.getDescription();
    }

    public void setDescription(String description) {
        descriptionPanel.setDescription(description);
    }

    /**
     * Shows or hides the base folder label, field and browse button together;
     * isCommonBaseFolderExists relies on the field's visibility.
     */
    private void hideControlsForWBAandCDRAgents(boolean visible) {
        uiBaseFolderLb.setVisible(visible);
        uiBrowseDestinationClientBt.setVisible(visible);
        uiBaseFolderTf.setVisible(visible);
    }

    public void removeStoragePolicyTab() {

        if (tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n()) > -1) {
            tabbedPane.remove(tabbedPane.indexOfTab(StringBank.STORAGE_POLICY
                .getI18n()));
        }

    }

    /**
     * Builds only bit 0x4000, from the post-command check box, so the caller must merge it with
     * any other flags it keeps. Example: checked gives 0x4000 (16384), unchecked gives 0.
     */
    public long getRepsetPropertiesFlags() {
        long value = 0;
        if (uiPostCommandCb.isSelected()) {
            value |= 0x4000L;
        }
        return value;
    }

    /**
     * Only bit 0x4000 is read; other bits are ignored. Example: 0x4001 checks the box and 0x0001
     * clears it.
     */
    public void setRepsetPropertiesFlags(long flags) {
        uiPostCommandCb
            .setSelected((flags & 0x4000L) == 0x4000L);
    }

    /**
     * Adds bit 0x100000 only when the write-order box exists, is enabled (CDR mode, per
     * showOrphanFileWarning) and is checked; otherwise returns 0.
     */
    public long getRepsetOptionsFlag() {
        long value = 0;
        if (preserveWriteOrder != null && preserveWriteOrder.isEnabled() && preserveWriteOrder.isSelected()) {

            value |= 0x100000L;
        }

        return value;
    }

    /**
     * Without the check box the value is dropped; otherwise only bit 0x100000 is read.
     */
    public void setRepsetOptionsFlag(long value) {
        if (preserveWriteOrder != null) {
            preserveWriteOrder
                .setSelected((value & 0x100000L) == 0x100000L);

        }
    }

    /**
     * Hiding also clears the allow check box; showing leaves its selection as it was. The
     * maximum-count label and field follow the same visibility.
     */
    public void hideAllowRecoveryPoints(boolean visible) {
        uiAllowConsistencyPointsCb.setVisible(visible);
        if (!visible) {
            uiAllowConsistencyPointsCb.setSelected(visible);
        }
        uiMaxNumOfConsistencyPointsLb.setVisible(visible);
        uiMaxNumOfConsistencyPointsTf.setVisible(visible);

    }

    /**
     * The mount-points button's enabled state is taken from the auto-mount box before it is
     * cleared, so hiding a checked box leaves the hidden button enabled.
     */
    public void hideAutoMountSnapshots(boolean visible) {
        uiAutoMountSnapshotsCb.setVisible(visible);
        uiEnterMountPointsBt.setVisible(visible);
        uiEnterMountPointsBt.setEnabled(uiAutoMountSnapshotsCb.isSelected());
        if (!visible) {
            uiAutoMountSnapshotsCb.setSelected(false);
        }
    }

    /**
     * CDR keeps the recovery-point command labels; any other mode, including no selection, uses
     * the generic pre and post command labels.
     */
    public void renamePrePostCommands() {

        if (!uiCDRRb.isSelected()) {
            uiPreBackupCmdLb.setText(FilereplStringBank.Pre_Command.getI18n());
            uiPostBackupCmdLb.setText(FilereplStringBank.Post_Command.getI18n());
        }
        else {
            uiPreBackupCmdLb.setText(PRE_BACKUP_COMMAND);
            uiPostBackupCmdLb.setText(POST_BACKUP_COMMAND);
        }
    }

    /**
     * VSS allows up to 255 recovery points, any other engine or none allows 32. Example: switching
     * from VSS to LVM drops the bound from 255 to 32.
     */
    private void adjustMaxCRPCreation() {
        if (uiUseVSSRb.isSelected()) {
            uiMaxNumOfConsistencyPointsTf.setMaxValue(255);
        }
        else {
            uiMaxNumOfConsistencyPointsTf.setMaxValue(32);
        }
    }

    /**
     * enable or disable options depending on os
     * 
     * @param isUnixOs
     */
    public void enableDisableOptionsForUnixOs(boolean isUnixOs) {

        // lvm
        uiUseLVMRb.setVisible(isUnixOs);

        // ddr panel
        remoteBackupPanel.setVisible(isUnixOs);
        cdrOptionPanel.setVisible(isUnixOs);

        // user account section
        uiPrePostUserLb.setVisible(!isUnixOs);
        uiPrePostUserAccntTf.setVisible(!isUnixOs);
        uiEditPrePostUserAccntBt.setVisible(!isUnixOs);
        // hide exchange db shutdown
        uiExchangeDBShutDownMode.setVisible(false);
        engageActiveDirVSSWriter.setVisible(false);
    }

    /**
     * True only when the base folder field is visible and has non-blank text. Example: "   " gives
     * false, and so does "/data" while the field is hidden.
     */
    public boolean isCommonBaseFolderExists() {
        return uiBaseFolderTf.isVisible()
            && uiBaseFolderTf.getText().trim().length() > 0;
    }

    /**
     * Re-applies the enable rules, then sets journalling and snapshot to the inverse of SDR mode.
     * Recovery points, auto-mount and snapshot engines are shown outside SDR and hidden in it.
     */
    public void enableDisableDDROptions() {
        enableOrDisableCreateSnapShot();
        boolean isSDRPolicy = isSDRMode();
        useJournalling.setSelected(!isSDRPolicy);
        createSnapShot.setSelected(!isSDRPolicy);
        hideAllowRecoveryPoints(!isSDRPolicy);
        hideAutoMountSnapshots(!isSDRPolicy);
        enableSnapEngines(!isSDRPolicy);
    }

    /**
     * Disables CDR and selects DDR, which fires itemStateChanged and enables the remote-backup
     * options panel.
     */
    public void disableCDROption() {
        uiCDRRb.setEnabled(false);
        uiDDRRb.setSelected(true);
    }

    @Override
    public void setEditable(boolean editable) {
        super.setEditable(editable);
    }

    public void showInformationMessage(String message) {
        Utilities.showInfoMessage(this, message, StringBank.INFORMATION.getI18n());
    }
}
