/*
 * Builds and runs the Swing dialog that creates or edits an Informix subclient from an
 * InfSubClientData object, with General, Content, Pre/Post, Storage Device, Activity Control and
 * Encryption tabs. The constructor calls initCommCellAwareFields, then init, which copies the data
 * into the widgets and starts two background jobs: setBrowse loads the content list and setSP
 * fills the storage policy combos. Each job reports completion through its own counter (startEndC
 * or startEndS), and an OK press made while either job is unfinished is deferred until checkOK
 * replays it. On OK, makeMin validates the input, saveChange copies widget values back into the
 * data object, and a background job sends it, refreshes and disposes the dialog on success.
 */
package telnerex.ida.informix;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Besides PDialog, the dialog is the observer handed to PipelineConfigDialog, the browse target
 * handed to ClientBrowseDialog (setSrcPath), and the InfSubClientInfo source whose getters read
 * either the data object or the live widgets.
 */
public class InfSubClientPropertyDialog extends PDialog implements PipelineObserver, BrowseString,
        InfSubClientInfo, ItemListener {

    /**
     * Must run before init, because init pushes compression, single-instancing, network agent,
     * throttle and buffer settings into newspPanel.
     */
    public void initCommCellAwareFields(){

        newspPanel = new NewStorageDevicePanel( this);

    }

    /**
     * Stays null until setPipelineVector is first called; each call then appends one element, and
     * saveChange copies the result into the data object only when it is non-null.
     */
    Vector pipelineVector = null;
    /**
     * Nearly every method dereferences this object without a check, so a dialog without data fails
     * as soon as a tab is built.
     */
    InfSubClientData m_subClientData = null;
    /**
     * Holds the result of the most recent background send in saveChange; its id selects between
     * the warning prompt, the error message and the success path.
     */
    IdNameItem ret = null;
    /**
     * Built in the constructor before getPrePostPanel runs, because that method lays the panel
     * out; saveChange later reads the chosen user and password from it.
     */
    PrePostUserPanel impersonationPanel = null;

    JButton dataspDataPath = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JCheckBox runPostBackup = new JCheckBox(InformixStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    NewStorageDevicePanel newspPanel = null;
    /**
     * Set by preBackupBrowseAction or postBackupBrowseAction just before the browse dialog opens,
     * so that setSrcPath writes the chosen path into the matching text field.
     */
    int browseReturn = 0;// 0=pre, 1=post

    // general components
    JPanel general = new JPanel();
    JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
    JSLabel clientTf = new JSLabel();
    JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    JSLabel iDATf = new JSLabel();
    JSLabel instanceLb = new JSLabel(InformixStringBank.INFORMIX_SERVER7.getI18n());
    JSLabel instanceTf = new JSLabel();
    JSLabel subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
    /**
     * makeMin calls isValidText on this field and picks its error message from
     * getLastRuleIdentifier.
     */
    NameTextField subClientTf = new NameTextField(128.0, "");

    protected JCheckBox excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());

    // content components
    JPanel content = new JPanel();
    JCheckBox dataCheckBox = new JCheckBox();
    JPanel data = new JPanel();
    JSLabel backupMode = new JSLabel(InformixStringBank.Backup_Mode7.getI18n());
    JRadioButton wholeSysParallel = new JRadioButton(InformixStringBank.Entire_Instance_Backup.getI18n());
    JRadioButton selectiveBackupParallel = new JRadioButton(InformixStringBank.Selective_Backup.getI18n());
    JRadioButton wholeSysSerial = new JRadioButton(InformixStringBank.Whole_System_Backup3Serial4.getI18n());
    JRadioButton logBackupOnly = new JRadioButton(InformixStringBank.Full_Logical_Logs_Only.getI18n());
    JRadioButton fullAndCurrentLogBackupOnly = new JRadioButton(InformixStringBank.Full_and_Current_Logical_Logs.getI18n());
    JSLabel tableViewLb = new JSLabel(InformixStringBank.Current_Database_View7.getI18n());
    JButton editBt = new JButton(StringBank.REFRESH.getI18n());
    JSLabel backupLevelLb = new JSLabel(InformixStringBank.BACKUP_LEVEL.getI18n());
    /**
     * Read back by getBackupLevel; actionPerformed and getContentPanel disable it whenever one of
     * the two log-only modes is selected.
     */
    JNumericTextField backupLevelTf = new JNumericTextField("1", new NumericDocument(1L, 2L));
    JCheckBox bckEmergencyBootFile = new JCheckBox(InformixStringBank.Back_up_Emergency_Boot_File3ixbar4.getI18n());
    JCheckBox bckOnConfigFile = new JCheckBox(InformixStringBank.Back_up_ONCONFIG_File.getI18n());
    /**
     * Created in init and used from then on by initComponents, checkData, refreshAction and
     * getDataContent, so none of those may run before init.
     */
    InfConfigPanel configPanel = null;

    JCheckBox backupLog = new JCheckBox(" " + InformixStringBank.Back_up_Archive_Log.getI18n() + "");
    JCheckBox backupControll = new JCheckBox(" " + InformixStringBank.Back_up_Control_File.getI18n() + "");
    JSLabel jjjlb = new JSLabel(InformixStringBank.informix_InfSubClientPropertyDialog_key14.getI18n());
    // pre/post components
    JPanel prePost = new JPanel();
    JSLabel preLb = new JSLabel(InformixStringBank.PreBackup_Process7.getI18n());

    JTextField preTf = new JTextField();
    JButton preBt = new JButton(StringBank.BROWSE.getI18n());
    JSLabel postLb = new JSLabel(InformixStringBank.PostBackup_Process7.getI18n());
    JTextField postTf = new JTextField();
    JButton postBt = new JButton(StringBank.BROWSE.getI18n());
    // storage policy components
    JPanel storagePolicyPanel = new JPanel();
    JSLabel dataStorageLb = new JSLabel(StringBank.DATA_STORAGE_POLICY_1.getI18n());
    SortedComboBoxModel dataStorageModel = new SortedComboBoxModel();
    SComboBox dataStorageCombo = new SComboBox(dataStorageModel);
    JButton dataStorageBt = new JButton(StringBank.ADVANCED.getI18n());
    JSLabel archiveStorageLb = new JSLabel(InformixStringBank.Archive_Log_Storage_Policy.getI18n());
    SortedComboBoxModel archiveStorageModel = new SortedComboBoxModel();
    SComboBox archiveStorageCombo = new SComboBox(archiveStorageModel);
    JButton archiveStorageBt = new JButton(StringBank.ADVANCED.getI18n());
    JSLabel dataStreamLb = new JSLabel(InformixStringBank.Number_of_Data_Backup_Streams7.getI18n());
    JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());
    JNumericTextField dataStreamTf = new JNumericTextField("1", new NumericDocument(1L, 2L));
    JNumericTextField indexStreamTf = new JNumericTextField("1", new NumericDocument(1L, 2L));
    JSLabel maxBarBackup = new JSLabel(InformixStringBank.Maximum_Backup_Streams7.getI18n());
    /**
     * Filled from getBarMaxBackup in init and overwritten with configPanel.getBarMaxStreams after
     * a refresh; getStoragePolicyPanel adds it only for an existing subclient.
     */
    JSLabel maxBarBackupValue = new JSLabel("");

    // description panel
    DescriptionPanel descriptionPanel = new DescriptionPanel();

    /* Activity Control */
    SubclientActivityControlPanel m_activityControllPanel = null;
    /* Encryption */
    EncryptionPanel m_encryptionPanel = null;


    /**
     * setEncryptionPanelAdded(true) is called in the constructor right after the Encryption tab is
     * added; the flag then decides whether a help ID is registered for that tab.
     */
    private boolean m_isEncryptionPanelAdded = false;


    /**
     * Kept as the baseline: saveChange diffs the local set against it, and DataPathsDialog
     * receives it next to the local set.
     */
    private AppToDataPathItems appToDataPathItemsFromServer; // read only
    /**
     * Computed only in saveChange, as the difference between the local and server sets;
     * getSubClientPropertiesFlags reads it, so it has to be set before the flags are built.
     */
    private AppToDataPathItems appToDataPathItemsToServer; // changed items
    /**
     * The working copy that DataPathsDialog receives for editing; it begins as a clone of the
     * server set, or as an empty set when the data object has none.
     */
    private AppToDataPathItems appToDataPathItemsLocal; // original plus new

    /**
     * The title depends on the subclient id: an id above zero is an existing subclient named in
     * the properties title, and any other id gets the new-subclient title.
     */
    public InfSubClientPropertyDialog(InfSubClientData subClientData, boolean editable) {
        super(subClientData.getContext());
        initCommCellAwareFields();
        m_subClientData = subClientData;
        if (m_subClientData != null) {
            // The trimmed separator goes into a static field of InformixStaticData, so every user
            // of that field sees the value set by the most recently opened dialog.
            InformixStaticData.separator = m_subClientData.getSeparator().trim();
            if (m_subClientData.getSubClientId().getId() > 0) {
                setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), m_subClientData.getSubClientId().getName()));
            } else {
                setTitle(StringBank.CREATING_NEW_SUBCLIENT_1.getI18n());
            }
        }
        // init has to come first, because initComponents sizes configPanel and init is where
        // configPanel is created.
        init(editable);
        initComponents();

        /***************
         * General Tab
         ***************/
        general = getGeneralPanel();
        /***************
         * Content Tab
         ***************/

        content = getContentPanel();

        tabbedPane.add(StringBank.GENERAL.getI18n(), general);
        tabbedPane.add(StringBank.CONTENT.getI18n(), content);

        // A default subclient gets setLabel(true) on its name field and no mnemonic; any other
        // subclient's name label receives the 'S' mnemonic and points at the field.
        if (m_subClientData != null) {
            if (m_subClientData.isDefault()) {
                subClientTf.setLabel(true);
            } else {
                subClientLb.setDisplayedMnemonic('S');
                subClientLb.setLabelFor(subClientTf);
            }
        }
        backupLog.setMnemonic('L');
        backupLog.setMnemonic('F');
        editBt.setMnemonic('R');
        wholeSysParallel.setMnemonic('D');
        selectiveBackupParallel.setMnemonic('S');
        wholeSysSerial.setMnemonic('O');
        // Grouping all five backup-mode radio buttons keeps exactly one mode selected; each button
        // routes its action back to actionPerformed, which re-evaluates the backup level field and
        // the content panel.
        ButtonGroup backupModeBg = new ButtonGroup();

        backupModeBg.add(wholeSysParallel);
        backupModeBg.add(selectiveBackupParallel);

        backupModeBg.add(wholeSysSerial);
        backupModeBg.add(logBackupOnly);
        backupModeBg.add(fullAndCurrentLogBackupOnly);
        wholeSysParallel.addActionListener(this);
        wholeSysSerial.addActionListener(this);
        selectiveBackupParallel.addActionListener(this);
        logBackupOnly.addActionListener(this);
        fullAndCurrentLogBackupOnly.addActionListener(this);
        editBt.addActionListener(this);
        // Constructed here, before getPrePostPanel, because that method sets the panel's
        // constraints and adds it to the Pre/Post tab.
        impersonationPanel = new PrePostUserPanel(getContext(), m_subClientData.getPrePostUser(), 180, 25);
        impersonationPanel.setChangeUserButtonDimension(new Dimension(120, 24));

        prePost = getPrePostPanel();
        /***************
         * Pre/Post Tab
         ***************/

        tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), prePost);

        // pre/post tab
        preLb.setDisplayedMnemonic('P');
        // Pairs each label with its field and gives the browse buttons mnemonics; both browse
        // buttons route to actionPerformed, which opens the client browse dialog for the matching
        // field.
        preLb.setLabelFor(preTf);
        preBt.setMnemonic('B');
        preBt.addActionListener(this);
        runPostBackup.setMnemonic('T');
        postLb.setDisplayedMnemonic('O');
        postLb.setLabelFor(postTf);
        postBt.setMnemonic('R');
        postBt.addActionListener(this);

        /***************
         * Storage Tab
         ***************/

        storagePolicyPanel = getStoragePolicyPanel();
        // The client and app ids must reach newspPanel before the panel list is given and
        // addPanelsToTab builds the inner tabs; the storage policy page sits at inner index 0 and
        // software compression at index 1.
        newspPanel.setClientIdNameItem(m_subClientData.getClientId());
        newspPanel.setAppId(m_subClientData.getAppId());

        newspPanel.setPanelList(StringBank.DATA_STORAGE_POLICY_1, storagePolicyPanel, 0);
        newspPanel.setSoftwareCompressionPanelIndex(1);
        newspPanel.getSoftwareCompressionPanel();
        newspPanel.addPanelsToTab();
        tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
        /***************
         * Activity Control Tab & Encryption Tab
         ***************/
        m_activityControllPanel = new SubclientActivityControlPanel(m_subClientData.getAppId(), m_subClientData.getActivityControll());
        // The encryption panel starts from the encryption type stored in the data object, and
        // saveChange reads the selection back from it.
        m_encryptionPanel = new EncryptionPanel(new CvEntity(getContext(), 0, 0, 0, 0, 0), m_subClientData.getEncryptionType());
        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControllPanel);
        tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
        // disable the encryption panel if encryption is not enabled on client
        // properties
        if (!(ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(m_subClientData.getClientId().getId()))) {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
            tabbedPane.setEnabledAt(indexOfTab, false);
        }
        setEncryptionPanelAdded(true);

        dataStorageLb.setDisplayedMnemonic('D');
        dataStorageLb.setLabelFor(dataStorageCombo);
        dataStorageBt.setMnemonic('V');
        archiveStorageLb.setDisplayedMnemonic('A');
        archiveStorageLb.setLabelFor(archiveStorageCombo);
        archiveStorageCombo.addActionListener(this);

        archiveStorageBt.addActionListener(this);
        archiveStorageBt.setMnemonic('N');

        // Selecting the Content tab (index 1) or the Storage Device tab (index 3) calls the
        // matching startEnd method; if that tab's background load is still running, the busy
        // cursor appears until the load finishes. Each page flag lets only the first visit count.
        tabbedPane.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {

                if (tabbedPane.getSelectedIndex() == 1) {

                    startEndC(true);
                } else if (tabbedPane.getSelectedIndex() == 3) {
                    startEndS(true);
                }
            }
        });
        createHelpBroker(Utilities.INFORMIXHELPMODULE);

        // Help IDs are attached by tab position, so any change to tab order has to be repeated
        // here.
        addIDForTab(0, "english-en-us-informix-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        addIDForTab(1, "english-en-us-informix-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
        addIDForTab(2, "english-en-us-informix-NO_TOCHEADINGS.txt-SubClientProperty(Pre/Post)");
        addIDForTab(3, "english-en-us-informix-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");

        // nextTab advances past the Activity Control tab at index 4, so the Encryption help ID
        // lands on index 5, and only when the encryption flag is set.
        int nextTab = 4;
        addIDForTab(nextTab++, "english-en-us-" + InformixStringBank.Informix.getI18n() + "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");

        if (isEncryptionPanelAdded()) {
            addIDForTab(nextTab++, "english-en-us-informix-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        }

        enableHelpKey(0);
        // Whenever the inner tab of the storage panel changes, the help ID of the outer Storage
        // Device tab is replaced: inner index 1 maps to the pipeline configuration topic, and
        // every other index maps back to the storage device topic.
        final JTabbedPane storPolTP = (JTabbedPane) newspPanel.getTabbedPanel();

        storPolTP.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                String module = Utilities.getHelpModuleExtension(m_subClientData.getAppTypeId().getId());
                // Fixed at 3 because the Storage Device tab is the fourth tab added in the
                // constructor.
                int StorSelTabInd = 3;// Forced default
                switch (storPolTP.getSelectedIndex()) {
                    case 0:
                        addIDForTab(StorSelTabInd, "english-en-us-" + module
                                                   + "-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                        break;
                    case 1:
                        addIDForTab(StorSelTabInd, "english-en-us-" + module + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                        break;
                    default:
                        addIDForTab(StorSelTabInd, "english-en-us-" + module
                                                   + "-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                        break;
                }
            }
        });

        // pack must run after every tab is added, so that the dialog is sized to the largest tab
        // before it is centered on the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Copies the data object into the widgets. Its two background jobs may still be running when
     * it returns, and they are tracked by the startEnd counters.
     */
    public void init(boolean editable) {
        if (m_subClientData != null) {
            // Disables the editable widgets when editable is false; configPanel does not exist yet
            // at this point, which is why setEditable checks it for null.
            setEditable(editable);
            // General tab
            clientTf.setText(m_subClientData.getClientDisplayName());
            iDATf.setText(m_subClientData.getAppTypeId().getName());
            instanceTf.setText(m_subClientData.getInstanceId().getName());
            subClientTf.setText(m_subClientData.getSubClientId().getName());

            excludeSLA.setSelected(m_subClientData.getExcludeFromSLA());

            // Content panel
            configPanel = new InfConfigPanel(getContext(), m_subClientData.getClientId(), m_subClientData.getAppTypeId(), m_subClientData.getInstanceId(), m_subClientData.getSubClientId().getName(), m_subClientData.getAllSubClientList(), false);
            // Stored modes map to buttons as 2 entire instance, 3 selective, 5 full and current
            // logs, 4 full logs only, 1 whole system serial; any other value leaves no button
            // selected, and getBackupMode then reports 3.
            int backupMode = m_subClientData.getBackupMode();

            if (backupMode == 2) {
                wholeSysParallel.setSelected(true);
            } else if (backupMode == 3) {
                selectiveBackupParallel.setSelected(true);
            } else if (backupMode == 5) {
                fullAndCurrentLogBackupOnly.setSelected(true);
            } else if (backupMode == 4) {
                logBackupOnly.setSelected(true);
            } else if (backupMode == 1) {
                wholeSysSerial.setSelected(true);
            }

            // A subclient with a negative id is new and always starts in entire-instance mode,
            // whatever mode the data object holds.
            if (m_subClientData.getSubClientId().getId() < 0) {
                wholeSysParallel.setSelected(true);
            }
            // Runs after the mode is chosen, so that configPanel shows, enables and selects
            // content to match that mode.
            checkData(true);

            // Only an existing subclient loads its saved level and file flags; a new one gets both
            // file checkboxes ticked and keeps the field's initial level text of "1".
            if (m_subClientData.getSubClientId().getId() > 0) {
                backupLevelTf.setInt(m_subClientData.getBackupLevel());
                bckEmergencyBootFile.setSelected(m_subClientData.getBackupEmergencyBootFile());
                bckOnConfigFile.setSelected(m_subClientData.getBackupOnConfigFile());
            } else {
                bckEmergencyBootFile.setSelected(true);
                bckOnConfigFile.setSelected(true);
            }
            // Pre/post tab
            preTf.setText(m_subClientData.getPreBackup());
            postTf.setText(m_subClientData.getPostBackup());
            // The 0x4000 bit of the properties flag drives the run-post-backup checkbox;
            // getSubClientPropertiesFlags writes the same bit back.
            runPostBackup.setSelected(((m_subClientData.getSubClientPropertiesFlag() & 0x4000) == 0x4000));
            // Storage policy tab

            appToDataPathItemsFromServer = m_subClientData.getAppToDataPathItemsFromServer();
            // The local set begins as clone() of the server set, so edits made through
            // DataPathsDialog can later be diffed against the untouched server set.
            if (appToDataPathItemsFromServer != null) {
                appToDataPathItemsLocal = (AppToDataPathItems) appToDataPathItemsFromServer.clone();
            } else {
                appToDataPathItemsFromServer = new AppToDataPathItems();
                appToDataPathItemsLocal = new AppToDataPathItems();
            }
 
            // Both calls return at once; setBrowse decrements the content counter and setSP
            // decrements the storage counter when their jobs end.
            setBrowse();
            setSP();

            maxBarBackupValue.setText(Integer.toString(m_subClientData.getBarMaxBackup()));

            newspPanel.setSoftwareCompression(m_subClientData.getCompressionWhere());
            newspPanel.setSingleInstancingOption(m_subClientData.getSingleInstancingWhere());

            // A Unix client always gets the Unix network agent attributes. A new non-Unix client
            // gets the stored agent count from the branch below, and an existing subclient, Unix
            // or not, gets it from the next check, so an existing Unix client receives both calls.
            if (ClientsUtil.getInstance(getContext()).isUnixClient(getClientId())) {
                newspPanel.setNetworkAgentAttributesForUnix();
            } else if (m_subClientData.getSubClientId().getId() < 0) {
                newspPanel.setNetworkAgent(m_subClientData.getNetworkAgents());
            }

            if (m_subClientData.getSubClientId().getId() > 0) {
                newspPanel.setNetworkAgent(m_subClientData.getNetworkAgents());
            }
            newspPanel.setNetworkThrottle(m_subClientData.getNetworkThrottle());
            newspPanel.setBufferSize(m_subClientData.getBufferSize());
            // The data path button gets its listener here, so it has one only when the dialog was
            // given a data object.
            dataspDataPath.addActionListener(this);
            // description panel

            descriptionPanel.setDescription(m_subClientData.getDescription());
        }
    }

    /**
     * Gives fixed preferred and minimum sizes to the content, general, pre/post and storage
     * widgets; it dereferences configPanel, so it has to follow init.
     */
    private void initComponents() {
        dataCheckBox.setPreferredSize(new Dimension(15, 24));
        dataCheckBox.setMinimumSize(new Dimension(15, 24));

        data.setPreferredSize(new Dimension(420, 350));
        data.setMinimumSize(new Dimension(420, 350));
        backupMode.setPreferredSize(new Dimension(100, 22));
        backupMode.setMinimumSize(new Dimension(100, 22));
        wholeSysParallel.setPreferredSize(new Dimension(210, 22));
        wholeSysParallel.setMinimumSize(new Dimension(210, 22));
        selectiveBackupParallel.setPreferredSize(new Dimension(200, 22));
        selectiveBackupParallel.setMinimumSize(new Dimension(200, 22));
        wholeSysSerial.setPreferredSize(new Dimension(200, 22));
        wholeSysSerial.setMinimumSize(new Dimension(200, 22));
        logBackupOnly.setPreferredSize(new Dimension(175, 22));
        logBackupOnly.setMinimumSize(new Dimension(175, 22));
        fullAndCurrentLogBackupOnly.setPreferredSize(new Dimension(210, 22));
        fullAndCurrentLogBackupOnly.setMinimumSize(new Dimension(210, 22));
        editBt.setMnemonic('R');
        wholeSysParallel.setMnemonic('D');
        selectiveBackupParallel.setMnemonic('S');
        wholeSysSerial.setMnemonic('O');

        tableViewLb.setPreferredSize(new Dimension(260, 24));
        tableViewLb.setMinimumSize(new Dimension(260, 24));
        editBt.setPreferredSize(new Dimension(80, 22));
        editBt.setMinimumSize(new Dimension(80, 22));
        backupLevelTf.setPreferredSize(new Dimension(50, 20));
        backupLevelTf.setMinimumSize(new Dimension(50, 20));
        bckEmergencyBootFile.setPreferredSize(new Dimension(225, 24));
        bckEmergencyBootFile.setMinimumSize(new Dimension(225, 24));
        bckOnConfigFile.setPreferredSize(new Dimension(200, 24));
        bckOnConfigFile.setMinimumSize(new Dimension(200, 24));
        // configPanel is null until init runs, and this line would throw without it.
        configPanel.setPreferredSize(new Dimension(365, 194));
        configPanel.setMinimumSize(new Dimension(365, 194));
        jjjlb.setPreferredSize(new Dimension(385, 22));
        jjjlb.setMinimumSize(new Dimension(385, 22));

        clientLb.setPreferredSize(new Dimension(150, 24));
        clientLb.setMinimumSize(new Dimension(150, 24));
        clientTf.setPreferredSize(new Dimension(175, 24));
        clientTf.setMinimumSize(new Dimension(175, 24));
        iDALb.setPreferredSize(new Dimension(150, 24));
        iDALb.setMinimumSize(new Dimension(150, 24));
        iDATf.setPreferredSize(new Dimension(175, 24));
        iDATf.setMinimumSize(new Dimension(175, 24));
        instanceLb.setPreferredSize(new Dimension(150, 24));
        instanceLb.setMinimumSize(new Dimension(150, 24));
        instanceTf.setPreferredSize(new Dimension(175, 24));
        instanceTf.setMinimumSize(new Dimension(175, 24));
        subClientLb.setPreferredSize(new Dimension(150, 24));
        subClientLb.setMinimumSize(new Dimension(150, 24));
        subClientTf.setPreferredSize(new Dimension(175, 24));
        subClientTf.setMinimumSize(new Dimension(175, 24));

        preLb.setPreferredSize(new Dimension(200, 24));
        preLb.setMinimumSize(new Dimension(200, 24));
        preTf.setPreferredSize(new Dimension(200, 24));
        preTf.setMinimumSize(new Dimension(175, 24));
        preBt.setPreferredSize(new Dimension(120, 24));
        preBt.setMinimumSize(new Dimension(120, 24));
        postLb.setPreferredSize(new Dimension(200, 24));
        postLb.setMinimumSize(new Dimension(200, 24));
        postTf.setPreferredSize(new Dimension(200, 24));
        postTf.setMinimumSize(new Dimension(175, 24));
        postBt.setPreferredSize(new Dimension(120, 24));
        postBt.setMinimumSize(new Dimension(120, 24));
        dataStorageLb.setPreferredSize(new Dimension(200, 24));
        dataStorageLb.setMinimumSize(new Dimension(200, 24));
        dataStorageCombo.setPreferredSize(new Dimension(200, 24));
        dataStorageCombo.setMinimumSize(new Dimension(175, 24));
        dataStorageBt.setPreferredSize(new Dimension(120, 24));
        dataStorageBt.setMinimumSize(new Dimension(120, 24));

        maxBarBackup.setPreferredSize(new Dimension(150, 24));
        maxBarBackup.setMinimumSize(new Dimension(150, 24));
        maxBarBackupValue.setPreferredSize(new Dimension(24, 24));
        maxBarBackupValue.setMinimumSize(new Dimension(24, 24));
    }

    /**
     * Lays out label and value pairs for client, agent, instance and subclient name, an optional
     * billing row, the SLA checkbox, a note for the default subclient, and the description panel.
     */
    private JPanel getGeneralPanel() {
        JPanel general = new JPanel();
        GridBagLayout generalLayout = new GridBagLayout();
        general.setLayout(generalLayout);
        GridBagConstraints c = new GridBagConstraints();
        general.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

        GridBagConstraints tmpC = Utilities.getConstraints(c, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(40, 0, 0, 0));
        generalLayout.setConstraints(clientLb, tmpC);
        general.add(clientLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(40, 0, 0, 0));
        generalLayout.setConstraints(clientTf, tmpC);
        general.add(clientTf);
        // The billing department row appears only when RuntimeContext.showBilling() is true; it
        // reads the department from the subclient node, which must be a CommNetTreeNode.
        if (RuntimeContext.showBilling()) {
            // add department components here
            GridBagConstraints billingC = new GridBagConstraints();
            billingC.anchor = GridBagConstraints.WEST;
            billingC.insets = new Insets(5, 0, 0, 0);
            general.add(new JSLabel(InformixStringBank.Billing_Department.getI18n()), billingC);
            billingC = new GridBagConstraints();
            // REMAINDER makes the department value finish its row, so the agent label that follows
            // starts a new one.
            billingC.gridwidth = GridBagConstraints.REMAINDER;
            billingC.weightx = 1.0;
            billingC.anchor = GridBagConstraints.WEST;
            billingC.fill = GridBagConstraints.HORIZONTAL;
            billingC.insets = new Insets(5, 0, 0, 0);

            general.add(new JSLabel(((CommNetTreeNode) m_subClientData.getSubClientNode()).getDepartmentString()), billingC);
        }
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0,
                0));
        generalLayout.setConstraints(iDALb, tmpC);
        general.add(iDALb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        generalLayout.setConstraints(iDATf, tmpC);
        general.add(iDATf);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        generalLayout.setConstraints(instanceLb, tmpC);
        general.add(instanceLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        generalLayout.setConstraints(instanceTf, tmpC);
        general.add(instanceTf);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        generalLayout.setConstraints(subClientLb, tmpC);
        general.add(subClientLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        generalLayout.setConstraints(subClientTf, tmpC);
        general.add(subClientTf);

        Utils.addRow(general, new JComponent[]{excludeSLA}, -4);

        // if default subclient, show message

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        // The default-subclient message is added only for the default subclient, matching the
        // name-field handling in the constructor.
        if (m_subClientData.isDefault()) {
            general.add(new JSLabel(DialogStringBank.msg_default_subclient_.getI18n()), tmpC);
        }

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0,
                0, 0));
        general.add(descriptionPanel, tmpC);

        // An empty label with fill BOTH comes last, and it takes the leftover space in the panel.
        JSLabel jslEmpty = new JSLabel();
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,
                0, 0, 0));
        generalLayout.setConstraints(jslEmpty, tmpC);
        general.add(jslEmpty);

        return general;
    }

    /**
     * Rebuilds the data panel and adds the backup level and file checkboxes beneath it; at this
     * point init has already selected a mode, so the backup level enable state follows that mode.
     */
    private JPanel getContentPanel() {
        JPanel content = new JPanel();
        GridBagLayout contentLayout = new GridBagLayout();
        content.setLayout(contentLayout);
        GridBagConstraints c = new GridBagConstraints();
        content.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

        data = getDataPanel();
        GridBagConstraints tmpC = Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0));
        contentLayout.setConstraints(data, tmpC);
        content.add(data);

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        contentLayout.setConstraints(backupLevelLb, tmpC);
        content.add(backupLevelLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        contentLayout.setConstraints(backupLevelTf, tmpC);
        content.add(backupLevelTf);

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        contentLayout.setConstraints(bckEmergencyBootFile, tmpC);
        content.add(bckEmergencyBootFile);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3,
                0, 0));
        contentLayout.setConstraints(bckOnConfigFile, tmpC);
        content.add(bckOnConfigFile);
        // The same rule as in actionPerformed: a backup level applies unless one of the two
        // log-only modes is selected. For example, logBackupOnly selected gives false and disables
        // both the label and the field.
        boolean enableBackupLevel = !(fullAndCurrentLogBackupOnly.isSelected() || logBackupOnly.isSelected());
        backupLevelLb.setEnabled(enableBackupLevel);
        backupLevelTf.setEnabled(enableBackupLevel);
        return content;
    }


    /**
     * Returns a new titled panel holding the mode radio buttons in two columns, the refresh
     * button, configPanel and a caption label; getContentPanel assigns the result to the data
     * field.
     */
    public JPanel  getDataPanel(){

        JPanel data = new JPanel();
        GridBagLayout dataLayout = new GridBagLayout();
        data.setLayout(dataLayout);
        GridBagConstraints c = new GridBagConstraints();
        data.setBorder(BorderFactory.createTitledBorder(StringBank.DATA_1.getI18n()));
        data.setPreferredSize(new Dimension(415, 350));
        data.setMinimumSize(new Dimension(415, 350));
        GridBagConstraints tmpC = Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0));
        dataLayout.setConstraints(backupMode, tmpC);
        data.add(backupMode);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(selectiveBackupParallel, tmpC);
        data.add(selectiveBackupParallel);


        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(fullAndCurrentLogBackupOnly, tmpC);
        data.add(fullAndCurrentLogBackupOnly);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(wholeSysParallel, tmpC);
        data.add(wholeSysParallel);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(logBackupOnly, tmpC);
        data.add(logBackupOnly);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(wholeSysSerial, tmpC);
        data.add(wholeSysSerial);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20,
                0, 0));
        dataLayout.setConstraints(editBt, tmpC);
        data.add(editBt);

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        dataLayout.setConstraints(configPanel, tmpC);
        data.add(configPanel);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        dataLayout.setConstraints(jjjlb, tmpC);
        data.add(jjjlb);


        return data;

    }

    /**
     * Builds the pre and post command rows, each a label, a text field and a browse button,
     * followed by the run-post-backup checkbox and the user impersonation panel.
     */
    private JPanel getPrePostPanel(){

        JPanel prePost = new JPanel();
        GridBagLayout prePostLayout = new GridBagLayout();
        prePost.setLayout(prePostLayout);
        GridBagConstraints c = new GridBagConstraints();
        prePost.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));





        GridBagConstraints tmpC = Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(20, 0, 0, 0));
        prePostLayout.setConstraints(preLb, tmpC);
        prePost.add(preLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15,
                0, 0));
        prePostLayout.setConstraints(preTf, tmpC);
        prePost.add(preTf);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5,
                0, 0));
        prePostLayout.setConstraints(preBt, tmpC);
        prePost.add(preBt);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0,
                0, 0));
        prePostLayout.setConstraints(postLb, tmpC);
        prePost.add(postLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15,
                0, 0));
        prePostLayout.setConstraints(postTf, tmpC);
        prePost.add(postTf);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5,
                0, 0));
        prePostLayout.setConstraints(postBt, tmpC);
        prePost.add(postBt);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0,
                0, 0));
        prePostLayout.setConstraints(runPostBackup, tmpC);
        prePost.add(runPostBackup);

        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15,
                10, 25));
        prePostLayout.setConstraints(impersonationPanel, tmpC);

        // The impersonation panel's constraints are always set, but the panel is added only for
        // clients that are not Unix.
        if (!ClientsUtil.getInstance(getContext()).isUnixClient(getClientId())) {
            prePost.add(impersonationPanel);
        }

        JSLabel emptyLb = new JSLabel();
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0));
        prePostLayout.setConstraints(emptyLb, tmpC);
        prePost.add(emptyLb);

        return prePost;

    }


    /**
     * Holds the data storage policy combo and the data path button; newspPanel shows this panel as
     * its first inner page.
     */
    private JPanel getStoragePolicyPanel() {

        JPanel storagePolicyPanel = new JPanel();
        GridBagLayout storagePolicyLayout = new GridBagLayout();
        storagePolicyPanel.setLayout(storagePolicyLayout);
        GridBagConstraints c = new GridBagConstraints();
        storagePolicyPanel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
        GridBagConstraints tmpC = Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(20, 0, 0, 0));
        storagePolicyLayout.setConstraints(dataStorageLb, tmpC);
        storagePolicyPanel.add(dataStorageLb);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15,
                0, 0));
        storagePolicyLayout.setConstraints(dataStorageCombo, tmpC);
        storagePolicyPanel.add(dataStorageCombo);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0,
                0, 0));
        storagePolicyLayout.setConstraints(dataspDataPath, tmpC);
        storagePolicyPanel.add(dataspDataPath);
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0,
                0, 0));




        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0,
                0, 0));
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0,
                0));
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0,
                0, 0));
        storagePolicyLayout.setConstraints(maxBarBackup, tmpC);
        // The maximum-streams label and value appear only for existing subclients, whose saved
        // maximum init placed in the value label.
        if (m_subClientData.getSubClientId().getId() > 0) {// only for existing subclients

            storagePolicyPanel.add(maxBarBackup);
        }
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0,
                0, 0));
        storagePolicyLayout.setConstraints(maxBarBackupValue, tmpC);
        if (m_subClientData.getSubClientId().getId() > 0) {// only for existing subclients

            storagePolicyPanel.add(maxBarBackupValue);
        }
        JSLabel emptyLb = new JSLabel();
        tmpC = Utilities.getConstraints(tmpC, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,
                0, 0));
        storagePolicyLayout.setConstraints(emptyLb, tmpC);

        storagePolicyPanel.add(emptyLb);

        return storagePolicyPanel;
    }

    /**
     * Only disables: a true argument leaves every widget in its current state and passes the flag
     * to PDialog. configPanel is checked because init calls this method before creating it.
     */
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        if (!editable) {
            subClientTf.setEnabled(editable);
            dataCheckBox.setEnabled(editable);
            data.setEnabled(editable);
            wholeSysParallel.setEnabled(editable);
            selectiveBackupParallel.setEnabled(editable);
            wholeSysSerial.setEnabled(editable);
            backupLog.setEnabled(editable);
            backupControll.setEnabled(editable);
            if (configPanel != null) {
                configPanel.setEnabled(editable);
            }

            preTf.setEnabled(editable);
            preBt.setEnabled(editable);
            postTf.setEnabled(editable);
            postBt.setEnabled(editable);
            dataStorageCombo.setEnabled(editable);
            dataStorageBt.setEnabled(editable);
            archiveStorageCombo.setEnabled(editable);
            archiveStorageBt.setEnabled(editable);
        }
    }

    /**
     * If the storage load or the content load is still running, the OK press is recorded in
     * okPending and dropped for now. When that load ends, checkOK replays this method. Because
     * startEndS(true) set the page flag, the replay gets false from it and moves on to validation
     * and saving.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        // The OR stops at the first pending load; for example, while setSP is running, startEndS
        // moves its counter from 0 to 1 and returns true, so startEndC is not consulted on this
        // pass.
        okPending = (startEndS(true) || startEndC(true));

        if (okPending) {
            return;
        }
        if (!makeMin()) {
            return;
        }
        // saveChange sends the data on a background thread, so this dispose runs before the send
        // has finished.
        saveChange();
        super.okButtonActionPerformed(e);
        dispose();
    }



    /**
     * The pipeline dialog is set not to dispose on close so it can be reused, which makes this
     * method responsible for releasing it along with configPanel.
     */
    public void dispose() {
        configPanel.dispose();
        if (pipelineConfigDialog != null) {
            pipelineConfigDialog.dispose();
        }
        super.dispose();
    }


    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
        dispose();
    }


    /**
     * browseReturn is set before the browse dialog opens, which sends the chosen path into the
     * pre-backup field.
     */
    protected void preBackupBrowseAction() {
        browseReturn = 0;
        browseAction(MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), toString()));
    }


    /**
     * Same as the pre-backup action, with browseReturn 1 so the result goes to the post-backup
     * field.
     */
    protected void postBackupBrowseAction() {
        browseReturn = 1;
        browseAction(MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), toString()));
    }

    /**
     * Looks up the client node by client id and opens a client browse dialog with this dialog as
     * its target, titled with the subclient name text.
     */
    protected void browseAction(String title) {

        ClientNode c = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientId());

        ClientBrowseDialog cd = new ClientBrowseDialog(false, this, c, 0, 1025, 0, title, false, getAppTypeId());
        cd.setVisible(true);
    }

    /**
     * A null result means nothing was chosen and leaves both fields unchanged; any other result
     * must be a StringPath. browseReturn 0 fills the pre field, 1 the post field, and any other
     * value is ignored.
     */
    public void setSrcPath(Object src) {
        if (src == null) {
            return;
        }
        String str = ((StringPath) src).getPath();
        switch (browseReturn) {
            case 0:
                preTf.setText(str);
                break;
            case 1:
                postTf.setText(str);
                break;
            default:
                break;
        }

    }

    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * Dispatches by event source; any source without its own branch, including the archive combo
     * and button, falls through to PDialog.actionPerformed.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == preBt) {
            preBackupBrowseAction();
        } else if (source == postBt) {
            postBackupBrowseAction();
        } else if (source == wholeSysParallel || source == wholeSysSerial || source == selectiveBackupParallel
                   || source == fullAndCurrentLogBackupOnly || source == logBackupOnly) {
            boolean enableBackupLevel = !(fullAndCurrentLogBackupOnly.isSelected() || logBackupOnly.isSelected());
            backupLevelLb.setEnabled(enableBackupLevel);

            backupLevelTf.setEnabled(enableBackupLevel);
            checkData(true);

        } else if (source == editBt) {
            refreshAction();
        } else if (source == dataStorageBt) {
            dataAdvancedAction();
        } else if (source == dataStorageCombo) {
            dataComboAction();
        } else if (source == dataspDataPath) {
            // The data path dialog needs a selected storage policy; with none, an error is shown,
            // and a selection that is not a DeviceNode does nothing.
            Object selSP = dataStorageCombo.getSelectedItem();
            if (selSP == null) {
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            if (selSP instanceof DeviceNode) {
                IdNameItem deviceId = ((DeviceNode) selSP).getIdNameItem();
                // Receives both the server set and the local working set, so edits made in the
                // dialog stay in the local set until saveChange diffs it.
                DataPathsDialog dlg = new DataPathsDialog(deviceId, newspPanel.getAppId(), m_subClientData.getCompressionWhere(),
                        appToDataPathItemsFromServer, appToDataPathItemsLocal, 1);

                dlg.setVisible(true);
            }
        } else {
            super.actionPerformed(e);
        }
    }


    protected void dataCheckAction() {
    }

    /**
     * In either log-only mode the content selection is cleared and locked. Otherwise, selective
     * mode enables the content panel with nothing selected, and entire-instance or serial mode
     * hides the entire-instance view, selects everything and disables the panel. Passing false
     * disables the panel whatever the mode.
     */
    protected void checkData(final boolean init) {

        final boolean selected = selectiveBackupParallel.isSelected();
        if (logBackupOnly.isSelected() || fullAndCurrentLogBackupOnly.isSelected()) {
            logBackupAction();
        }

        else{

            configPanel.showEntire(!selected);
            if (init) {
                configPanel.setEnabled(selected);
                if (selected) {
                    configPanel.selectAll(false);
                } else {
                    configPanel.selectAll(true);
                }
            } else {
                configPanel.setEnabled(false);
            }
        }

    }

    /**
     * Hides the entire-instance view, clears every selection and disables the panel, so no
     * database content stays selected in a log-only mode.
     */
    protected void logBackupAction() {

        configPanel.showEntire(false);
        configPanel.selectAll(false);
        configPanel.setEnabled(false);

    }

    /**
     * Reloads the content list on a pool thread, starting from the current content, then shows the
     * maximum stream count reported by configPanel and restores the cursor.
     */
    protected void refreshAction() {
        setBusyCursor();
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run() {
                configPanel.setBrowse(2, 0, getDataContent());
                int max = configPanel.getBarMaxStreams();
                maxBarBackupValue.setText(Integer.toString(max));

                resetCursor();
            }
        });

    }

    protected void refreshContentList() {
    }

    /**
     * Requires a selected device, which is populated before use. archiveGroupChanged is true when
     * the selected policy name differs from the saved one. The pipeline dialog is reused while the
     * same device stays selected and rebuilt when the device id changes.
     */
    protected void dataAdvancedAction() {

        DeviceNode dev = (DeviceNode) dataStorageCombo.getSelectedItem();
        dev.populate();
        boolean archiveGroupChanged = false;
        if (!(getDataArchiveGroup().getName().equals(m_subClientData.getDataArchiveGroup().getName()))) {
            archiveGroupChanged = true;
        }

        if (tempDev == null) {
            tempDev = dev;
        } else {
            if (tempDev.getId() != dev.getId()) {
                pipelineConfigDialog = null;
                tempDev = dev;
            }
        }
        if (pipelineConfigDialog == null) {

            pipelineConfigDialog = new PipelineConfigDialog(dev, m_subClientData.getSubClientId().getName(), m_subClientData.getClientId().getId(),
                    m_subClientData.getAppTypeId().getId(), m_subClientData.getInstanceId().getId(), m_subClientData.getBackupSetId().getId(),
                    m_subClientData.getSubClientId().getId(), archiveGroupChanged, this);

            // Closing hides the pipeline dialog instead of disposing it, so a later press reopens
            // the same instance and keeps its state; dispose() releases it.
            pipelineConfigDialog.setDisposeOnClose(false);

        }
        pipelineConfigDialog.setVisible(true);

    }

    /**
     * The cached pipeline dialog, and tempDev, the device it was built for.
     */
    PipelineConfigDialog pipelineConfigDialog = null;
    DeviceNode tempDev = null;

    /**
     * Does nothing in wizard mode. A new subclient (id of zero or less) warns on any storage
     * policy selection that produces a message; an existing one warns only when the policy-change
     * popup setting is on and the selected policy name differs from the saved one.
     */
    protected void dataComboAction() {
        if (m_subClientData.isFromWizard()) return;
        if (m_subClientData.getSubClientId().getId() <= 0) {
            String msg = Utilities.getChangingStoragePolicyWarning(m_subClientData.getAppId(), newspPanel.geClientIdNameItem(),
                    (DeviceNode) dataStorageCombo.getSelectedItem(), true);
            // An empty warning string means nothing to report, so no message box appears.
            if (msg.length() > 0) {
                Utilities.showMessage(this, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            }

        }

        if (Utilities.isPopUpMessageDuringStoragePolicyChange() && m_subClientData.getSubClientId().getId() > 0
            && !(getDataArchiveGroup().getName().equals(m_subClientData.getDataArchiveGroup().getName()))) {
            String msg = Utilities.getChangingStoragePolicyWarning(m_subClientData.getAppId(), newspPanel.geClientIdNameItem(),
                    (DeviceNode) dataStorageCombo.getSelectedItem());
            if (msg.length() > 0) {
                Utilities.showMessage(this, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            }
        }

    }

    /**
     * Each call appends the given vector as a single element, not its contents, and pushes the
     * accumulated vector into the data object at once.
     */
    public void setPipelineVector(Vector pipelineVector) {
        if (this.pipelineVector == null) {
            this.pipelineVector = new Vector();
        }
        this.pipelineVector.addElement(pipelineVector);
        m_subClientData.setPipelineVector(this.pipelineVector);
    }

    public void sendPipelineInfo(int where, int channel, int type) {

    }

    /**
     * Returns true after showing an error when no data storage policy is selected; makeMin then
     * switches to the Storage Device tab.
     */
    protected boolean hasNoStoragePolicy() {

        Object dataSet = dataStorageCombo.getSelectedItem();

        if (dataSet == null) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
            return true;
        }
        return false;

    }


    /**
     * Runs its checks in a fixed order and stops at the first failure, switching to the tab that
     * holds the bad input: name rules, a name marked for deletion, storage policy, pre/post check,
     * duplicate name, description, then client-side deduplication with compression. The name is
     * trimmed for the lookups.
     */
    protected boolean makeMin() {

        String name = subClientTf.getText().trim();

        if (!subClientTf.isValidText()) {
            // A failed NoSpaceRule gets its own message; NameRule and any other rule get the
            // generic invalid-name message.
            if (subClientTf.getLastRuleIdentifier().equals("NameRule")) {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            } else if (subClientTf.getLastRuleIdentifier().equals("NoSpaceRule")) {
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
            } else {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            }
            super.goToTab(0);
            subClientTf.requestFocus();
            return false;
        }

        if (m_subClientData != null) {
            // A name marked for deletion fails with a return to the General tab, and no message is
            // shown here.
            if (m_subClientData.hasMarkedForDeleteName(name)) {
                super.goToTab(0);
                return false;
            }
        }

        if (hasNoStoragePolicy()) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        // validatePrePost always returns true in this class, so this branch is reached only
        // through an override.
        if (!validatePrePost()) {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());

            super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
            return false;
        }

        if (m_subClientData != null) {
            if (m_subClientData.isPresent(name)) {
                Utilities.showErrorMessage(this, InformixStringBank.Name_conflicted_with_another_subclient6.getI18n());
                super.goToTab(0);
                subClientTf.requestFocus();
                return false;
            }
        }

        String errorDesc = descriptionPanel.validateDescription();
        if (errorDesc != null) {
            Utilities.showErrorMessage(this, errorDesc);
            super.goToTab(StringBank.GENERAL.getI18n());
            descriptionPanel.requestFocus();
            return false;
        }

        // VerifyClientSideDedup returning true means the compression setting conflicts with
        // deduplication, and the save is refused.
        if (newspPanel.VerifyClientSideDedup()) {
            Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        return true;
    }


    protected void saveChange() {
        // The diff must be computed before getSubClientPropertiesFlags runs further down, because
        // that method reads appToDataPathItemsToServer to adjust the flags.
        appToDataPathItemsToServer = AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocal,appToDataPathItemsFromServer);

        if (pipelineVector != null) {
            m_subClientData.setPipelineVector(pipelineVector);
        }
        // Keeps the existing id and takes the name from subClientTf through toString, untrimmed,
        // even though makeMin checked the trimmed name.
        m_subClientData.setSubClientId(new IdNameItem(getId(), toString()));
        // Both getters cast the combo selections and call getIdNameItem on them, so each combo
        // needs a selection; makeMin checks only the data combo.
        m_subClientData.setDataArchiveGroup(getDataArchiveGroup());
        m_subClientData.setIndexArchiveGroup(getIndexArchiveGroup());
        m_subClientData.setDataContent(getDataContent());
        m_subClientData.setPreBackup(getPreBackup());
        m_subClientData.setPostBackup(getPostBackup());

        m_subClientData.setBackupMode(getBackupMode());
        m_subClientData.setBackupEmergencyBootFile(getBackupEmergencyBootFile());
        m_subClientData.setBackupOnConfigFile(getBackupOnConfigFile());
        m_subClientData.setBackupLevel(getBackupLevel());
        m_subClientData.setPrePostUser(impersonationPanel.getUserIdNameItem());
        m_subClientData.setPrePostPassword(impersonationPanel.getUserPassword());
        m_subClientData.setCompressionWhere(newspPanel.getSoftwareCompression());
        m_subClientData.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
        m_subClientData.setNetworkAgents(newspPanel.getNetworkAgent());
        m_subClientData.setNetworkThrottle(newspPanel.getNetworkThrottle());

        m_subClientData.setBufferSize(newspPanel.getBufferSize());

        m_subClientData.setActivityControll(m_activityControllPanel.getActivityControll());
        m_subClientData.setEncryptionType(m_encryptionPanel.getSelectedEncryption());

        m_subClientData.setSubClientPropertiesFlag(getSubClientPropertiesFlags());

        m_subClientData.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            m_subClientData.setDataSPRefTimeMarkChanged(newspPanel.isDataSPRefTimeMarkedChanged());
        }
        m_subClientData.setDescription(descriptionPanel.getDescription());

        m_subClientData.setExcludeFromSLA(excludeSLA.isSelected());

        // Captured in a final local so the background job can use it.
        final int lockHandle = m_subClientData.getLockHandle();
        // send the changes in the background
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run() {

                ret = m_subClientData.sendSubClientData(lockHandle);
                // Id -2 asks the user whether to continue, and No stops without refreshing; -1 and
                // 0 show the returned text as an error and stop; any other id counts as success
                // and leads to refresh and dispose.
                switch (ret.getId()) {
                    case -2:
                        if (Utilities.showYesNoMessage(ret.getName(), StringBank.WARNING.getI18n()) == JOptionPane.NO_OPTION) {
                            return;
                        }
                        break;
                    case -1:
                    case 0:
                        Utilities.showErrorMessage(ret.getName());
                        return;
                    default:
                        break;
                }

                m_subClientData.gumRefresh();

                dispose();
            }
        });
    }

    /**
     * Starts from zero and sets or clears only bit 0x4000, then lets the data path diff adjust the
     * value. For example, a ticked checkbox gives 0x4000 (16384); an unticked one gives (0 |
     * 0x4000) ^ 0x4000 = 0.
     */
    protected long getSubClientPropertiesFlags() {

        long ret = 0;
        if (runPostBackup.isSelected()) {
            ret |= 0x4000L;
        } else {
            ret = (ret | 0x4000L) ^ 0x4000L;
        }
        if (appToDataPathItemsToServer != null) {
            ret = appToDataPathItemsToServer.updatePropertiesFlag(ret);
        }
        return ret;
    }

    public boolean getBackupEmergencyBootFile() {
        return bckEmergencyBootFile.isSelected();
    }

    public boolean getBackupOnConfigFile() {
        return bckOnConfigFile.isSelected();
    }

    public int getBackupLevel() {
        return backupLevelTf.getInt();
    }

    // InfSubClientInfo methods

    public int getOperation() {
        // Existing subclients (id above zero) report 3, and new ones report 1.
        return m_subClientData.getSubClientId().getId() > 0 ? 3 : 1;
    }

    public int getClientId() {
        return m_subClientData.getClientId().getId();
    }

    public int getAppTypeId() {
        return m_subClientData.getAppTypeId().getId();
    }

    public int getInstanceId() {
        return m_subClientData.getInstanceId().getId();
    }

    public int getBackupSetId() {
        return m_subClientData.getBackupSetId().getId();
    }

    public int getId() {
        return m_subClientData.getSubClientId().getId();
    }

    /**
     * Returns the raw name text, which is used in the browse dialog titles and as the name saved
     * by saveChange.
     */
    public String toString() {

        return subClientTf.getText();
    }

    /**
     * Throws if nothing is selected in the data storage combo, so callers must ensure a selection
     * exists.
     */
    public IdNameItem getDataArchiveGroup() {

        CommNetTreeNode dataGroup = (CommNetTreeNode) dataStorageCombo.getSelectedItem();
        return dataGroup.getIdNameItem();
    }

    /**
     * Same requirement as getDataArchiveGroup, for the archive storage combo.
     */
    public IdNameItem getIndexArchiveGroup() {


        CommNetTreeNode indexGroup = (CommNetTreeNode) archiveStorageCombo.getSelectedItem();
        return indexGroup.getIdNameItem();
    }

    /**
     * Returns the live content list when configPanel reports a connection, and otherwise falls
     * back to the content stored in the data object.
     */
    public Vector getDataContent() {

        if (configPanel.isConnected()) {
            return configPanel.getContentList();
        }

        return m_subClientData.getDataContent();
    }

    public String getPreBackup() {
        return preTf.getText();
    }

    public String getPostBackup() {
        return postTf.getText();
    }

    /**
     * The inverse of the mapping in init; when none of the four explicitly tested buttons is
     * selected, including the selective-mode case, the result stays 3.
     */
    public int getBackupMode() {

        int mode = 3;
        if (wholeSysParallel.isSelected()) {
            mode = 2;
        } else if (wholeSysSerial.isSelected()) {
            mode = 1;
        } else if (logBackupOnly.isSelected()) {
            mode = 4;
        } else if (fullAndCurrentLogBackupOnly.isSelected()) {
            mode = 5;
        }

        return mode;
    }

    /**
     * Counter and page flag for the content load. setBrowse decrements the counter when its job
     * ends, and the first visit to the Content tab or the first OK press increments it.
     */
    private int startEndC = 0;
    boolean pageC = false;

    /**
     * If the load finishes first, the counter goes from 0 to -1 with no cursor change; the first
     * start then moves it back to 0 and returns false, meaning nothing is pending. If the start
     * comes first, it goes from 0 to 1 and shows the busy cursor, and the later finish returns it
     * to 0, resets the cursor and calls checkOK.
     */
    protected synchronized boolean startEndC(boolean start) {
        if (start) {
            // After the first start, every later start returns false at once, so the counter is
            // raised at most once.
            if (pageC) {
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

    // set when OK is pressed while data is still loading
    boolean okPending = false;
    /**
     * Counter and page flag for the storage policy load, the counterpart of startEndC that setSP
     * decrements.
     */
    private int startEndS = 0;
    boolean pageS = false;

    /**
     * Works like startEndC for the storage load: the first start after completion returns false,
     * and a start before completion shows the busy cursor until setSP's decrement brings the
     * counter to 0.
     */
    protected synchronized boolean startEndS(boolean start) {
        if (start) {
            if (pageS) {
                return false;
            }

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
     * Replays the OK press only when one was deferred and both counters are at or below zero; the
     * replay runs on a pool thread with a null event, which okButtonActionPerformed only passes on
     * to PDialog.
     */
    protected void checkOK() {
        if (okPending && startEndS <= 0 && startEndC <= 0) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {

                public void run() {
                    okButtonActionPerformed(null);
                }
            });
        }
    }

    /**
     * Loads the saved content into configPanel on a pool thread; the counter is decremented even
     * when there is no data object, so a pending OK is not held forever.
     */
    protected void setBrowse() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run() {
                if (m_subClientData != null) {
                    configPanel.setBrowse(0, 0, m_subClientData.getDataContent());
                }
                startEndC(false);
            }
        });
    }

    /**
     * Fills both combos from the standard device list on a pool thread. The data combo's selection
     * is set to the device whose id matches the saved data policy, or to null when none matches.
     * The archive combo's selection is set only when a device matches the saved index policy.
     */
    protected void setSP() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                Vector list = DevicesNode.instance(getContext()).getStandardDevices();
                IdNameItem sp = null;
                if (m_subClientData != null) {
                    sp = m_subClientData.getDataArchiveGroup();
                }
                CommNetTreeNode curNode = null;
                for (int i = 0; i < list.size(); i++) {
                    CommNetTreeNode node = (CommNetTreeNode) list.elementAt(i);
                    dataStorageModel.addElement(node);
                    if (sp != null) {
                        if (node.getId() == sp.getId()) {
                            curNode = node;
                        }
                    }
                }

                // A null selection here leaves the data combo empty, which makeMin later reports
                // through hasNoStoragePolicy.
                dataStorageModel.setSelectedItem(curNode);
                Vector list1 = DevicesNode.instance(getContext()).getStandardDevices();
                IdNameItem sp1 = null;
                if (m_subClientData != null) {
                    sp1 = m_subClientData.getIndexArchiveGroup();
                }
                CommNetTreeNode curNode1 = null;
                for (int i = 0; i < list1.size(); i++) {
                    CommNetTreeNode node1 = (CommNetTreeNode) list1.elementAt(i);
                    if (sp1 != null) {
                        if (node1.getId() == sp1.getId()) {
                            curNode1 = node1;
                        }
                    }
                    archiveStorageModel.addElement(node1);
                }
                if (curNode1 != null) {
                    archiveStorageModel.setSelectedItem(curNode1);
                }
                // The listeners are attached only after the combos are filled and selected, so
                // loading the saved policy does not fire dataComboAction and its warnings.
                addControl();
                startEndS(false);
            }
        });
    }



    /**
     * The data combo always gets this dialog as a listener; the advanced button gets it only
     * outside wizard mode.
     */
    protected void addControl() {

        dataStorageCombo.addActionListener(this);
        if (!m_subClientData.isFromWizard()) {
            dataStorageBt.addActionListener(this);
        }
    }

    /**
     * Returns true in every case here; makeMin shows the pre/post warning only when this returns
     * false.
     */
    public boolean validatePrePost() {
        return true;
    }

    /**
     * Read in the constructor to decide whether the Encryption tab gets a help ID.
     */
    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean encryptionPanelAdded) {
        this.m_isEncryptionPanelAdded = encryptionPanelAdded;
    }

    /**
     * Reads the live checkbox state; saveChange stores the same value in the data object.
     */
    public boolean getExcludeFromSLA() {
        return this.excludeSLA.isSelected();
    }

}
