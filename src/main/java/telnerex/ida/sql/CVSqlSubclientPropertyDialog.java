/*
 * Edits the properties of one SQL Server subclient, for a new subclient or an existing one, in a
 * tabbed dialog. The constructor copies the subclient object and places that copy in the shared
 * subclient list. It then calls initComponents, which builds the panels, and layoutComponents,
 * which adds them as tabs depending on the instance kind, the client version and the licences; so
 * init must run first. On OK, makeMin validates the tabs in a fixed order, the security panel
 * saves, and getSubClientData collects every panel's values into a fresh object. That object goes
 * to the SQL service, and the node is refreshed only when the returned first id is non-zero.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GUIComponents.PrePostPanel;
import telnerex.ida.common.GUIComponents.SubclientGeneralPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.subclient.DatabaseSubclientBlocklevelPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.db.dbArchive.SqlDatabaseArchiveConfigPanel;
import telnerex.ida.db.dbArchive.SqlDatabaseArchiveContentPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class CVSqlSubclientPropertyDialog extends PDialog implements
        NewStorageDevicePanel.SetMaxStreamsListener {
    /**
     * Tree node the dialog edits; getContext delegates to it, and the snap and block-level panels
     * read from and write back to its properties.
     */
    private CVSqlSubclientNode m_subclientNode = null;

    /**
     * Working copy taken from the node's subclient object in the constructor, so edits made while
     * the dialog is open leave the node's own object unchanged until the save refreshes it.
     */
    private SqlSubclientObject m_subclientData = null;

    /**
     * Saved from the constructor argument and later passed to the security panel, so a read-only
     * dialog also makes that panel read-only.
     */
    private boolean m_editable = true;

    private SubclientGeneralPanel m_generalPanel = null;

    private SubclientActivityControlPanel m_activityControlPanel = null;

    private CVSqlSubclientContentPanel m_contentPanel = null;

    private PrePostPanel m_prePostPanel = null;

    /**
     * Public, unlike the other panels. It also calls back into setMaxStreams, because the dialog
     * registers itself as its max-streams listener.
     */
    public NewStorageDevicePanel m_storageDevicePanel = null;

    private EncryptionPanel m_encryptionPanel = null;

    private BackupConversionRulesPanel m_conversionrulesPanel = null;

    private JPanel backupRulesPanel = null;

    /**
     * Cache of the standard storage devices for the subclient's entity; getDevicesVec fills it on
     * first use so the data and log policy lookups share one list.
     */
    private Vector m_devicesVec = null;

    /**
     * Set to true by layoutComponents only when the encryption licence lets the Encryption tab be
     * added.
     */
    private boolean m_isEncryptionPanelAdded = false;

    private JSLabel m_logStreamsLabel = new JSLabel(
            SqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key1.getI18n());

    private JSLabel m_dataStreamsLabel = new JSLabel(
            SqlStringBank._24html25Number_of_streams_for_data_backup72426html25
                    .getI18n());

    private JSLabel billingDepartmentLb;

    private JSLabel billingDepartmentValueLb;

    /**
     * Data stream count field, limited to 1 through 32 with an initial value of 1; setMaxStreams
     * can later lower its maximum, and getBackupStreamsPanel loads the stored value into it.
     */
    private JNumericTextField m_dataStreamsTf = new JNumericTextField("1",
            new NumericDocument(1, 32));

    /**
     * Log stream count field with the same 1 to 32 range; its upper limit follows setMaxStreams
     * calls of stream type 2.
     */
    private JNumericTextField m_logStream = new JNumericTextField("1",
            new NumericDocument(1, 32));

    /**
     * Checkbox owned by the dialog but handed to BackupConversionRulesPanel, so getSubClientData
     * can read it directly when it computes the conversion status bits.
     */
    private JCheckBox m_convertChkBox = new JCheckBox(
            StringBank.CONVERT_1.getI18n());

    /**
     * One constraints object reused by both Utilities.getConstraints calls that place the stream
     * panels into the storage panel's data and log policy panels.
     */
    private GridBagConstraints gridBagConstraints = new GridBagConstraints();

    private int storageDeviceTabId;

    /**
     * The caller's subclient list, already changed by the constructor so that it holds this
     * dialog's working copy in place of the stored entry.
     */
    private Vector m_subclients = null;

    /**
     * Passed to NewStorageDevicePanel through a static setter, so it is set on that class rather
     * than on this dialog's panel instance.
     */
    private boolean ignorePolicyChange;

    private CVSQlSnapProxyPanel snapProxyPanel;

    private SecurityPanel securityPanel;

    private SecurityPanelNew securityPanelNew;

    private CVSQlTunableParametersPanel tunableParametersPanel;

    /**
     * Makes makeMin repopulate the devices tree only once per dialog, even when OK is pressed
     * several times with snap engine 15 selected.
     */
    private boolean alreadyRefreshedDevicesNode;

    /**
     * Subclient name captured when the dialog opened; getSubClientData compares the edited name
     * against it to set m_newName.
     */
    private String m_subClientNameOriginal;

    private SqlDatabaseArchiveContentPanel dbArchiveContentPanel;

    private SqlDatabaseArchiveConfigPanel databaseArchivePanel;

	/**
	 * Buffers the archive options panel's edits: getSubClientData commits them into
	 * m_subclientData, and cancelButtonActionPerformed flushes them.
	 */
	private Trigger trigger = new Trigger();

    /**
     * Filled in initComponents only when the block-level panel is built, and added as the Advanced
     * tab by layoutComponents under a matching, slightly stricter condition.
     */
    protected JPanel advancedPanel = new JPanel();

    /**
     * Stays null unless initComponents builds it, and getSubClientData checks for null before it
     * reads block-level settings.
     */
    DatabaseSubclientBlocklevelPanel blockLevelPanel;

    /* Constructor method */
    public CVSqlSubclientPropertyDialog(CVSqlSubclientNode subclientNode,
            Vector subclients, boolean editable) {
        // Delegates with ignorePolicyChange set to false.
        this(subclientNode, subclients, editable, false);
    }

    /* Constructor method */
    public CVSqlSubclientPropertyDialog(CVSqlSubclientNode subclientNode,
            Vector subclients, boolean editable, boolean ignorePolicyChange) {
        // Parent and context come from the node, because the m_subclientNode field is not yet
        // assigned when super runs.
        super(subclientNode.getContext(), BaseFrame.instance());

        this.ignorePolicyChange = ignorePolicyChange;
        m_subclientNode = subclientNode;
        // Works on a copy so that cancelling leaves the node's subclient object as it was.
        m_subclientData = m_subclientNode.getSubclientObject().getCopy();
        m_subClientNameOriginal = m_subclientData.getAppIdItem()
                .getSubclientName();
        // The entity is copied before its subclient id is cleared to 0, so the instance-level
        // lookup does not change the node's own entity.
        CvEntity entity = m_subclientNode.getEntity();
        entity = entity.getCopy();
        entity.setSubclientId(0);
        SqlInstanceObject sqlInstanceObject = BackupTaskUtil
                .loadSqlInstanceObject(getContext(), entity);
        // The three instance kind flags default to false when no instance object can be loaded.
        // Many later tab and validation choices branch on them.
        m_subclientData
                .setSqlAnalysisServer(sqlInstanceObject != null ? sqlInstanceObject
                        .isSqlAnalysiServer()
                        : false);
        m_subclientData.setSqlAzureInstance(sqlInstanceObject != null ? sqlInstanceObject.isSqlAzureInstance()
                : false);
        m_subclientData.setSqlAwsInstance(sqlInstanceObject != null ? sqlInstanceObject.isSqlAwsInstance()
                : false);
        // For an existing subclient, the entry with the same subclient id in the caller's list is
        // replaced by the working copy, which ends up at the end of the list. A new subclient, id
        // -1, is appended instead. Either way the content panel sees this subclient's live copy
        // among its siblings.
        if (m_subclientData.getAppIdItem().getSubclientId() != -1) {
            int size = subclients.size();
            for (int i = 0; i < size; i++) {
                SqlSubclientObject subClient = (SqlSubclientObject) subclients
                        .get(i);
                if (subClient.getAppIdItem().getSubclientId() == m_subclientData
                        .getAppIdItem().getSubclientId()) {
                    // Breaking right after the remove and add keeps the loop from running on a
                    // list whose size has changed.
                    subclients.remove(subClient);
                    subclients.addElement(m_subclientData);
                    break;
                }
            }
        } else {
            subclients.addElement(m_subclientData);
        }

        m_subclients = subclients;
        m_editable = editable;

        // Existing subclients get a title formatted with their name; the branch below replaces it
        // for new ones.
        String title = MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1
                .getI18n(), m_subclientData.getAppIdItem()
                .getSubclientIdNameItem().getName());

        // Id -1 marks a subclient that is not yet saved, the same test the constructor used above
        // for the list.
        if (m_subclientData.getAppIdItem().getSubclientId() == -1) {
            if (m_subclientData.isDBArchiveSubclient()) {
                title = IdaStringBank.CREATING_NEW_Archive_SUBCLIENT_1.getI18n();
            } else {
                title = SqlStringBank.New_SQL_Subclient_Properties.getI18n();
            }
        }
        setTitle(title);
        // Order matters: initComponents creates the panels that layoutComponents adds as tabs and
        // trims.
        initComponents();
        layoutComponents();
        setEditable(editable);
        setLocationRelativeTo(BaseFrame.instance());

        // Adds 20 pixels of height to the size that pack gave at the end of layoutComponents.
        Dimension size = this.getSize();
        setSize(new Dimension(size.width, size.height + 20));
    }

    /**
     * setFirstFocusForTab
     * 
     * @param tabIndex
     *            int
     */
    public void setFirstFocusForTab(int tabIndex) {
        // Tab 0 is always General, because layoutComponents adds it first; other tabs use the base
        // dialog's focus handling.
        switch (tabIndex) {
        case 0:
            m_generalPanel.setDefaultFocus();
            break;
        default:
            super.setFirstFocusForTab(tabIndex);
            break;
        }
    }

    /**
     * initComponents
     */
    public void initComponents() {
        // General Panel
        m_generalPanel = new SubclientGeneralPanel(getContext(), m_subclientData);
        // Content Panel
        m_contentPanel = new CVSqlSubclientContentPanel(getContext(), this, m_subclientData,
                m_subclients);
        // Activity Control Panel
        m_activityControlPanel = new SubclientActivityControlPanel(
                getContext(), m_subclientData.getAppIdItem(),
                m_subclientData.m_activityStatus.getId(),
                m_subclientData.excludeFromSLA, m_subclientData.isDBArchiveSubclient(),
                m_subclientData.enableSubclientActivityAfterDelay);
        // Pre-Post Process Panel
        m_prePostPanel = new PrePostPanel(getContext(), m_subclientData);
        // Encryption Panel
        m_encryptionPanel = new EncryptionPanel(m_subclientData.getAppIdItem(),
                m_subclientData.m_encryptionType);
        // Backup Conversion Rules Panel
        m_conversionrulesPanel = new BackupConversionRulesPanel(getContext(), m_subclientData,
                m_subclientData.m_subclientType,
                m_subclientData.m_convertBackupToFull, m_convertChkBox,
                m_subclientData.logBackupRuleIdIdItem);
        // The rules panel is wrapped in its own panel so the wrapper can be disabled as a whole
        // for Azure and AWS instances.
        backupRulesPanel = new JPanel(new BorderLayout());
        backupRulesPanel.add(m_conversionrulesPanel, BorderLayout.CENTER);

        // For Azure or AWS the wrapper is disabled here, and layoutComponents does not add it as a
        // tab either.
        if (m_subclientData.isSqlAzureInstance() || m_subclientData.isSqlAwsInstance()) {
            backupRulesPanel.setEnabled(false);
        }

        // Storage Device Panel
        m_storageDevicePanel = new NewStorageDevicePanel(this,
                m_subclientData.getAppIdItem().getApplicationId());

        // Set before the storage panel is filled with data, because the flag is read through the
        // class, not through this panel instance.
        NewStorageDevicePanel.setIgnorePolicyChange(ignorePolicyChange);
        m_storageDevicePanel.setAppId(m_subclientData.getAppIdItem());
        m_storageDevicePanel.setMaxStreamListener(this);
        m_storageDevicePanel.setShowLogIncrementalPolicy(false);
        // After this the selected data policy is looked up by id in the cached device list; an
        // unknown or null policy id gives null, which the panel receives as "no selection".
        m_storageDevicePanel.setClientIdNameItem(m_subclientData.getAppIdItem()
                .getClientIdNameItem());
        //Get the selected Storage Policy Node
        CommNetTreeNode selectedDataStoragePolicyNode = getSelectedDeviceNode(m_subclientData.m_dataStoragePolicy);
        // Set the Storage Device Panel Data
        m_storageDevicePanel.setStorageDevicePanelData(getDevicesVec(),
                selectedDataStoragePolicyNode,
                m_subclientData.m_compressionWhere,
                m_subclientData.m_networkAgents,
                m_subclientData.networkThrottle, true);
        m_storageDevicePanel
                .setSingleInstancingOption(m_subclientData.singleInstancingWhere);
        
        // The server-side data path items are labelled with the client's name before being handed
        // to the storage panel.
        m_subclientData.m_appToDataPathItemsFromServer.SetClientName(m_subclientData.getAppIdItem().getClientIdNameItem().getName());
        m_storageDevicePanel
                        .setAppToDataPathsItemsFromServer(m_subclientData.m_appToDataPathItemsFromServer);
        // The log policy uses the same cached device list, so only the first lookup queries
        // DevicesNode.
        CommNetTreeNode selectedLogStoragePolicyNode = getSelectedDeviceNode(m_subclientData.m_logStoragePolicy);
        m_storageDevicePanel.setLogStorageDevicePanelData(getDevicesVec(),
                selectedLogStoragePolicyNode, true);
        m_storageDevicePanel.setShowLogIncrementalPolicy(false);
        // Add data streams panel & log streams panel
        m_storageDevicePanel.getDataPolicyPanel().add(
                getBackupStreamsPanel(),
                Utilities.getConstraints(gridBagConstraints, -1, -1,
                        GridBagConstraints.REMAINDER, 1, 0.0d, 0d,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        // The stream count rows are appended at the end of the data and log policy panels,
        // spanning the remaining columns without stretching.
        m_storageDevicePanel.getLogPolicyPanel()
                .add(
                        getLogStreamsPanel(),
                        Utilities.getConstraints(gridBagConstraints, -1, -1,
                                GridBagConstraints.REMAINDER, 1, 0.0d, 0d,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                new Insets(0, 0, 0, 0)));

        // Set the default buffer size for new subclient
        if (m_subclientData.getAppIdItem().getSubclientId() == -1) {
            // New subclients start with a buffer size of 2048; existing ones keep their stored
            // value.
            m_storageDevicePanel.setBufferSize(2048);
        } else {
            m_storageDevicePanel.setBufferSize(m_subclientData.getBufferSize());
        }

        // The two dummy components are added after every real row.
        m_storageDevicePanel.addDummyComponent();
        m_storageDevicePanel.addDummyComponent(2);

		// The block-level panel exists only for clients for which is11OrMoreRecentClient holds,
		// for subclients other than File/FileGroup, and never for Analysis Server, Azure or AWS
		// instances.
		if(is11orMoreRecentClient() && !isFileOrFileGroupSubclient() && !m_subclientData.isSqlAnalysisServer()
                && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()){

			advancedPanel.setLayout(new GridBagLayout());
			// The block-level panel reads its initial state from the node, so these values are
			// copied onto the node before the panel is created.
			m_subclientNode.setUseBlockLevelBackups(m_subclientData.useBlockLevelBackups);
			m_subclientNode.setUseBlockLevelBackupsSPOS(m_subclientData.useBlockLevelBackupsSPOS);
			m_subclientNode.setRebootMachineOnQsnapInstallation(m_subclientData.isRebootNowPermitted);
			blockLevelPanel = new DatabaseSubclientBlocklevelPanel(getContext(),
					m_subclientNode);
			// Later data storage policy changes in the storage panel are forwarded to the
			// block-level panel.
			m_storageDevicePanel.setDataStoragePolicyChangeListener(blockLevelPanel);

			// Gives the panel the policy selected when the dialog opened; it receives null when
			// there is no DeviceNode selection.
			if (selectedDataStoragePolicyNode != null && selectedDataStoragePolicyNode instanceof DeviceNode) {
				blockLevelPanel.dataStoragePolicyChangedForLREP((DeviceNode) selectedDataStoragePolicyNode);
			} else {
				blockLevelPanel.dataStoragePolicyChangedForLREP(null);
			}
            // fillRemaining is called after the only row so that the leftover space goes below it.
            Utils.addRow(advancedPanel, blockLevelPanel);
            LayoutUtils.fillRemaining(advancedPanel);

		}

    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
        m_isEncryptionPanelAdded = isEncryptionPanelAdded;
    }

    /**
     * set stream
     * 
     * @param newStream
     *            int
     * @param streamType
     *            int
     */
    @Override
    public void setMaxStreams(int newStream, int streamType) {
        // Callback from the storage panel: stream type 1 caps the data stream field, type 2 caps
        // the log stream field, and other types are ignored.
        switch (streamType) {
        case 1:
            m_dataStreamsTf.setMaxValue(newStream);
            break;
        case 2:
            m_logStream.setMaxValue(newStream);
            break;
        default:
            break;
        }
    }

    protected int getStorageDeviceTabId() {
        return storageDeviceTabId;
    }

    protected void setStorageDeviceTabId(int storageDeviceTabId) {
        this.storageDeviceTabId = storageDeviceTabId;
    }

    /**
     * LayoutComponents
     */
    public void layoutComponents() {
        // General is added first, which setFirstFocusForTab relies on for tab 0.
        tabbedPane.add(StringBank.GENERAL, m_generalPanel);
        // Archive subclients get the archive content panel instead of the normal content panel,
        // and on-demand subclients get no content tab at all, so m_contentPanel can exist without
        // being shown.
        if (m_subclientData.isDBArchiveSubclient()) {
            dbArchiveContentPanel = new SqlDatabaseArchiveContentPanel(getContext(),
                    m_subclientData, this, m_subclientNode.getEntity());
            tabbedPane.add(StringBank.DB_Archive_Content, dbArchiveContentPanel);

        } else if (!m_subclientData.isOnDemand) {
            tabbedPane.add(StringBank.CONTENT, m_contentPanel);
        }

        // Archive options need the shared trigger so their edits can be committed on OK or flushed
        // on cancel.
        if (m_subclientData.isDBArchiveSubclient()) {
            databaseArchivePanel = new SqlDatabaseArchiveConfigPanel(m_subclientNode
                    .getEntity(), m_subclientData.getDatabaseArchiveOptions(), getContext(),
                    trigger);
            tabbedPane.add(StringBank.ArchiveOptions, databaseArchivePanel);
        }
        // These instance kinds have no log storage policy, so its sub-tab is removed; makeMin and
        // getSubClientData skip the log policy for the same four cases.
        if (m_subclientData.isDBArchiveSubclient() || m_subclientData.isSqlAnalysisServer()
                || m_subclientData.isSqlAzureInstance() || m_subclientData.isSqlAwsInstance()) {
            m_storageDevicePanel.removeTabWithTitle(StringBank.LOG_STORAGE_POLICY
                    .getI18n());

        }
        // Backup rules are shown only for plain SQL instances and non-archive subclients.
        if (!m_subclientData.isSqlAnalysisServer() && !m_subclientData.isDBArchiveSubclient()
                && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()) {
            tabbedPane.add(SqlStringBank.Backup_Rules, backupRulesPanel);
        }
        tabbedPane.add(StringBank.PRE_POST_PROCESS, m_prePostPanel);

        //disable Pre/Post commands on AlwaysOn clients
        ClientNode node = (ClientNode) ClientsNode.instance(getContext()).getClientForId(m_subclientData.getAppIdItem().getClientId());
        // For clients for which isClientMarkedPseudoMSSQLAG holds, the Pre/Post tab stays visible
        // but disabled.
        if (node != null && node.isClientMarkedPseudoMSSQLAG()) {
            int index = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
            tabbedPane.setEnabledAt(index, false);
        }

        // Storage Device and Activity Control tabs are always added.
        tabbedPane.add(StringBank.STORAGE_DEVICE, m_storageDevicePanel);
        tabbedPane.add(StringBank.ACTIVITY_CONTROL, m_activityControlPanel);

        // The Encryption tab needs the encryption licence; it is then disabled, not removed, when
        // encryption is off for the client.
        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
            setEncryptionPanelAdded(true);
            if (!ClientsNode.instance(getContext())
                    .isEncryptionEnabledForClientWithID(m_subclientData.getAppIdItem().getClientId())) {
                int index = tabbedPane
                        .indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(index, false);
            }
        }
        // Client node reused below for the snap and Advanced tab conditions; it may be null, which
        // blocks the snap tab but not the Advanced tab.
        ClientNode m_client = (ClientNode) ClientsNode.instance(getContext()).getClientForId(m_subclientData.getAppIdItem().getClientId());
        // Show Snap & Proxy Operations tab for applications other than NetWare.
        // and for Windows clients only.
        if (m_client != null && !m_client.isUnixOS() && !m_subclientData.isDBArchiveSubclient()
                && !GUIMessage.isNetwareFileSystem(m_subclientData
                        .getAppIdItem().getApplicationId())
                && GUIMessage.isSnapBackupSupported(m_subclientData
                        .getAppIdItem().getApplicationId())
                && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(m_subclientData.getAppIdItem().getClientId())) {
            // Snap settings are offered only when the client id is non-zero and either the client
            // has snap backups enabled (value 1) or isNetAppSnapPresent holds.
            IDataService dataService = DataService.getInstance(getContext()).getDataService();
            // Snap backups must be enabled on the client or NetApp snap must be present
            if (m_subclientData.getAppIdItem().getClientId() != 0
                    && (dataService.getClient(m_subclientData.getAppIdItem().getClientId()).getEnableSnapBackups() == 1
                    || LicenseType.isNetAppSnapPresent())) {
                // Copy the data from the subclient object to the subclient node object
                m_subclientNode.setUseSourceForSnap(m_subclientData.useSourceForSnap);
                // The snap proxy panel reads from the node, so every snap and SQL integrity
                // setting is copied from the working copy onto the node first; getSubClientData
                // copies them back after the panel's updateData.
                m_subclientNode.setSnapProxyHostsIdNames(m_subclientData.snapProxyHostsIdNames);
                m_subclientNode.setSnapProxyIdName(m_subclientData.snapProxyIdName);
                m_subclientNode.setNetappSnapToTapeProxyIdName(m_subclientData.netappSnapToTapeProxyIdName);
                m_subclientNode.setSnapToTapeProxyEnabled(m_subclientData.netappSnapToTapeProxyFlag);
                m_subclientNode.setSnapEnabledOption(m_subclientData.m_snapEnabled);
                m_subclientNode.setSelectedSnapEngineId(m_subclientData.m_snapEngine);
                m_subclientNode.setNumberofStreamsforSnapBackup(m_subclientData.numberofStreamsforSnapBackup);
                m_subclientNode.setCommonBaseFolderForDDRSnap(m_subclientData.commBaseFolderForDDRSnap);
                m_subclientNode.setVerifyDataBeforeSync(m_subclientData.verifyDataBeforeSync);
                m_subclientNode.setMinSizeForHash(m_subclientData.minSizeForHash);
                m_subclientNode.setBlockSizeForHash(m_subclientData.blockSizeForHash);
                m_subclientNode.setSqlServerName(m_subclientData.sqlServerName);
                m_subclientNode.setProxyForSqlIntegrity(m_subclientData.proxyForSqlIntegrity);
                m_subclientNode.setSqlCredentials(m_subclientData.sqlCredentials);
                m_subclientNode.setSqlUserName(m_subclientData.sqlUserName);
                m_subclientNode.setUseProxyForSqlIntegrity(m_subclientData.useProxyForSqlIntegrity);
                // For an existing subclient the node receives a fixed mask string instead of the
                // stored password; only a new subclient passes its password through.
                if (m_subclientData.getAppIdItem().getSubclientId() != -1) {
                    m_subclientNode.setSqlPassword("********");
                } else {
                    m_subclientNode.setSqlPassword(m_subclientData.sqlPassword);
                }
                // Tests bit 0x0080000 of the properties flag; getSubClientData writes the same bit
                // from the general panel's allow-multiple-reader checkbox.
                boolean isNewInstance = (m_subclientData.m_propertiesFlag & 0x0080000L) == 0x0080000L;
                m_subclientNode.setAllowMultiStreamsforSnapBackup(isNewInstance);
                snapProxyPanel = new CVSQlSnapProxyPanel(new SnapProxyDTO(), m_subclientNode);
                // The snap panel is always created inside this branch, but the tab is added only
                // when property 1 is present and is not the File/FileGroup label, and only for
                // plain SQL instances. makeMin and OK still run snap validation whenever
                // snapProxyPanel exists.
                if (m_subclientNode.getProperties().get(1) != null && !m_subclientNode.getProperties().get(1).equals(SqlStringBank.File26FileGroup.getI18n())) {
                    if (!m_subclientData.isSqlAnalysisServer() && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()) { //snap is not supported for SQL Analysis Server, Azure or AWS instances
                        tabbedPane.add(SqlStringBank.Snap_Protect_Operations,
                                snapProxyPanel);
                    }
                }
            }
        }
        
        // Adds the Advanced tab under the same test that built blockLevelPanel, except that
        // archive subclients and clients marked as pseudo AG are also left out.
        if(!m_subclientData.isDBArchiveSubclient() && is11orMoreRecentClient() && !isFileOrFileGroupSubclient() &&  !m_subclientData.isSqlAnalysisServer()
                && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance() && (m_client == null || !m_client.isClientMarkedPseudoMSSQLAG())) {
            tabbedPane.add(StringBank.ADVANCED_OPTIONS2.getI18n(), advancedPanel);
            tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());
        }
        
        // Add the security panel
        if (Utilities.isNewSecurityEnabled()) {
            // The new security panel gets a copy of the entity typed as a subclient entity, so the
            // node's entity is left as it is.
            GenericEntity myGenericEntity = m_subclientNode.getEntity()
                    .getCopy();
            myGenericEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
            securityPanelNew = new SecurityPanelNew(getContext(),
                    myGenericEntity, this);
            // Under the LittleQ OEM the security panel is created and its editable state set, but
            // it is not shown.
            if (!OEMType.isLittleQOem()) {
                addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
            }
            securityPanelNew.setEditable(m_editable);
        } else {
            securityPanel = new SecurityPanel(m_subclientNode);
            if (!OEMType.isLittleQOem()) {
                addPanel(StringBank.SECURITY.getI18n(), securityPanel);
            }
            securityPanel.setEditable(m_editable);
        }
        //is90OrMoreRecentClient
        if (!m_subclientData.isDBArchiveSubclient() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(m_subclientData.getAppIdItem().getClientId())&& !m_subclientData.isSqlAnalysisServer()
                && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()) {
            // Tunable parameters appear for non-archive subclients on clients for which
            // is90OrMoreRecentClient holds, excluding Analysis Server, Azure and AWS instances.
            tunableParametersPanel = new CVSQlTunableParametersPanel(
                    m_subclientData);
            tabbedPane.add(SqlStringBank.TunableParameters,
                    tunableParametersPanel);
        }
        // pack sizes the dialog to the tabs added here; the constructor then adds 20 pixels of
        // height.
        pack();
    }
    
    /**
     * Decides the block-level and Advanced features by the version check on the subclient's client
     * id.
     */
    private boolean is11orMoreRecentClient(){
        int clientId = m_subclientData.getAppIdItem().getClientId();
        return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId);
    }

    private boolean isFileOrFileGroupSubclient(){
        // True only when property 1 exists and equals the File/FileGroup label, so a node with
        // fewer than two properties counts as not File/FileGroup.
        if(m_subclientNode.getProperties().size() > 1 && m_subclientNode.getProperties().get(1) != null && m_subclientNode.getProperties().get(1).equals(SqlStringBank.File26FileGroup.getI18n())){
            return true;
        }
        return false;
    }
    
    /**
     * getBackupStreamsPanel
     * 
     * @return JPanel
     */
    public JPanel getBackupStreamsPanel() {
        // Loads the stored data stream count into the shared field and returns a new panel each
        // call, so calling it twice would move the same field into the new panel.
        JPanel streamPanel = new JPanel(new GridBagLayout());
        m_dataStreamsTf.setInt(m_subclientData.m_dataStreams);
        Utils.addRow(streamPanel, m_dataStreamsLabel, m_dataStreamsTf);
        m_dataStreamsTf.setColumns(3);
        Utils.fillRemaining(streamPanel);

        return streamPanel;
    }

    /**
     * getLogStreamsPanel
     * 
     * @return JPanel
     */
    public JPanel getLogStreamsPanel() {
        // Same pattern as the data streams panel, using the stored log stream count.
        JPanel logStreamPanel = new JPanel(new GridBagLayout());
        m_logStream.setColumns(3);
        m_logStream.setInt(m_subclientData.m_logStreams);
        Utils.addRow(logStreamPanel, m_logStreamsLabel, m_logStream);
        Utils.fillRemaining(logStreamPanel);
        return logStreamPanel;
    }

    /**
     * getDevicesVec
     * 
     * @return Vector
     */
    private Vector getDevicesVec() {
        // Loaded once per dialog; later calls return the same list, even if the devices tree
        // changes while the dialog is open.
        if (m_devicesVec == null) {
            m_devicesVec = DevicesNode.instance(getContext()).getStandardDevices(
                    m_subclientNode.getEntity());
        }
        return m_devicesVec;
    }

    /**
     * getSelectedDeviceNode
     * 
     * @param deviceId
     *            IdNameItem
     * @return CommNetTreeNode
     */
    private CommNetTreeNode getSelectedDeviceNode(IdNameItem deviceId) {
        // A null policy means nothing to select, so the device list is not touched.
        if (null == deviceId) {
            return null;
        }

        Vector devicesVec = getDevicesVec();
        CommNetTreeNode deviceNode = null;

        // Linear search by id. deviceNode is reset to null after each non-match, so running out of
        // entries returns null rather than the last device. For example, with device ids 3 and 5,
        // a policy id of 5 returns the second node and a policy id of 7 returns null.
        for (int i = 0; i < devicesVec.size(); i++) {
            deviceNode = (CommNetTreeNode) devicesVec.elementAt(i);
            if (deviceNode.getId() == deviceId.getId()) {
                break;
            }
            deviceNode = null;
        }
        return deviceNode;
    }

    /**
     * getSubClientData
     * 
     * @return SqlSubclientObject
     */
    protected SqlSubclientObject getSubClientData() {
        // Builds a new object from the panels instead of changing m_subclientData. The steps that
        // use tempSubclientData may replace it with the copies that the general panel returns, and
        // the last of these is what gets returned.
        SqlSubclientObject subClientData = new SqlSubclientObject();

        // The following data should not be changed from GUI
        subClientData.isOnDemand = m_subclientData.isOnDemand;
        // Type, timestamp, on-demand state and a copy of the app id item are carried over, because
        // no panel edits them.
        subClientData.m_subclientType = m_subclientData.m_subclientType;
        subClientData.m_timeStamp = m_subclientData.m_timeStamp;
        subClientData.m_appIdItem = (SelfAppIdItem) m_subclientData
                .getAppIdItem().getCopy();

        // Content comes from the content panel, but the database id is restored from the working
        // copy because the panel's content may not carry it.
        subClientData.m_content = m_contentPanel.getSubclientContent();
        subClientData.m_content.setDatabaseId(m_subclientData.m_content.getDatabaseId());
		// m_newName is set only when the edited name differs exactly, case included, from the name
		// captured when the dialog opened.
		if(!m_subClientNameOriginal.equals(m_generalPanel.getSubclientName())){
            subClientData.m_newName=true;

        }
        subClientData.getAppIdItem().setSubclientName(
                m_generalPanel.getSubclientName());

        // A missing pre or post command is replaced by an empty StringPath built with the same
        // arguments each time, so these fields are never left null.
        subClientData.m_preBackupCommand = m_prePostPanel
                .getPreBackupCommand() == null ? StringPath.getStringPath(1,
                UTF8String.emptyString, true) : m_prePostPanel
                .getPreBackupCommand();

        subClientData.m_postBackupCommand = m_prePostPanel
                .getPostBackupCommand() == null ? StringPath.getStringPath(1,
                UTF8String.emptyString, true) : m_prePostPanel
                .getPostBackupCommand();
        subClientData.m_preSnapCommand = m_prePostPanel
                .getPreSnapCommand() == null ? StringPath.getStringPath(1,
                UTF8String.emptyString, true) : m_prePostPanel
                .getPreSnapCommand();
        subClientData.m_postSnapCommand = m_prePostPanel
                .getPostSnapCommand() == null ? StringPath.getStringPath(1,
                UTF8String.emptyString, true) : m_prePostPanel
                .getPostSnapCommand();

        subClientData.m_prePostUser = m_prePostPanel.getImpersonateUser();
        subClientData.m_prepostPassword = m_prePostPanel
                .getImpersonateUserPassword();

        // setEnableState is called before the delayed-enable data is read from the activity panel.
        m_activityControlPanel.setEnableState();
        subClientData.enableSubclientActivityAfterDelay = m_activityControlPanel
                .getActivityControlEnableData();

        // The OR-then-XOR pair clears a bit whatever its previous value. For example, 0x4001 OR
        // 0x4000 gives 0x4001, then XOR 0x4000 gives 0x0001. A plain XOR would instead set a bit
        // that was clear.
        if (m_prePostPanel.isRunPostBackupSelected()) {
            subClientData.m_propertiesFlag |= 0x4000L;
        } else {
            subClientData.m_propertiesFlag |= 0x4000L;
            subClientData.m_propertiesFlag ^= 0x4000L;
        }

        if (m_prePostPanel.isPreSnapOnProxy()) {
            subClientData.m_propertiesFlag |= 0x20000000000L;
        } else {
            subClientData.m_propertiesFlag |= 0x20000000000L;
            subClientData.m_propertiesFlag ^= 0x20000000000L;
        }

        if (m_prePostPanel.isPostSnapOnProxy()) {
            subClientData.m_propertiesFlag |= 0x40000000000L;
        } else {
            subClientData.m_propertiesFlag |= 0x40000000000L;
            subClientData.m_propertiesFlag ^= 0x40000000000L;
        }

        // Activity status and the SLA exclusion are copied from the activity control panel.
        subClientData.m_activityStatus.setId(m_activityControlPanel
                .getActivityControll());
        subClientData.excludeFromSLA = m_activityControlPanel
                .getExcludeFromSLA();

        // Copy encryption properties
        subClientData.m_encryptionType = m_encryptionPanel
                .getSelectedEncryption();

        // Copying the datastorage Policy,Compression,NetworkAgents,throttle,
        // Single Instancing
        subClientData.m_dataStoragePolicy = ((DeviceNode) m_storageDevicePanel
                .getSelectedDataStoragePolicy()).getIdNameItem();
        subClientData.m_compressionWhere = m_storageDevicePanel
                .getSoftwareCompression();
        subClientData.singleInstancingWhere = m_storageDevicePanel
                .getSingleInstancingWhere();
        // The network agent and throttle values are read from the storage panel together with
        // compression and single instancing.
        subClientData.m_networkAgents = m_storageDevicePanel.getNetworkAgent();
        subClientData.networkThrottle = m_storageDevicePanel
                .getNetworkThrottle();

        // Stream counts come from the numeric fields, whose documents keep them between 1 and the
        // current maximum.
        subClientData.m_logStreams = m_logStream.getInt();
        subClientData.m_dataStreams = m_dataStreamsTf.getInt();
        // spChanged is copied only when isPopUpMessageDuringStoragePolicyChange holds; otherwise
        // it keeps the new object's initial value.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            subClientData.spChanged = m_storageDevicePanel.isDataSPRefTimeMarkedChanged();
        }
        subClientData.setBufferSize(m_storageDevicePanel.getBufferSize());

        // Set log storage policy unless analysis server, archive, Azure or AWS subclient
        if (!m_subclientData.isSqlAnalysisServer() && !m_subclientData.isDBArchiveSubclient()
                && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()) {
            // save the log storage policy
            subClientData.m_logStoragePolicy = ((DeviceNode) m_storageDevicePanel
                    .getSelectedStoragePolicy(2))
                    .getIdNameItem();

        }

        // Conversion status bits: 0x1 when the convert checkbox is ticked, 0x2 added only with
        // that checkbox and an FFG selection, and 0x4 for "do not convert" on its own. For
        // example, ticked plus FFG gives 3, and all three give 7.
        int convertStatus = 0;
        if (m_convertChkBox.isSelected()) {
            convertStatus |= 0x1;
            if (m_conversionrulesPanel.isFFGSelected()) {
                convertStatus |= 0x2;
            }
        }
        if (m_conversionrulesPanel.isDonotConvertSelected()) {
            convertStatus |= 0x4;
        }
        subClientData.m_convertBackupToFull = convertStatus;

        // Only the differences in the data path items are sent; when there are any, they also
        // update the properties flag.
        subClientData.m_appToDataPathItemsFromServer = m_storageDevicePanel
                .getDiffAppToDataPathsItemsToServer();

        if (subClientData.m_appToDataPathItemsFromServer != null) {
            subClientData.m_propertiesFlag = subClientData.m_appToDataPathItemsFromServer
                    .updatePropertiesFlag(subClientData.m_propertiesFlag);
        }

        // The description is written into both the new object and the working copy.
        subClientData.description = m_subclientData.description = m_generalPanel
                .getDescription();
        subClientData.logBackupRuleIdIdItem = m_conversionrulesPanel
                .getLogBackRuleIdIdItem();
        
        // snapProxyPanel exists only when layoutComponents created it. Its updateData pushes the
        // panel's state onto the node, and the values are then read back from the node. A missing
        // snap proxy becomes an IdNameItem with id 0, which okButtonActionPerformed checks.
        if(snapProxyPanel != null){
            snapProxyPanel.updateData();
            subClientData.useSourceForSnap = m_subclientNode.getUseSourceForSnap();
            subClientData.snapProxyIdName = m_subclientNode.getSnapProxyIdName() != null ? m_subclientNode.getSnapProxyIdName() : new IdNameItem(0,"");
            subClientData.netappSnapToTapeProxyIdName = m_subclientNode.getNetappSnapToTapeProxyIdName();
            subClientData.netappSnapToTapeProxyFlag = m_subclientNode.isSnapToTapeProxyEnabled();
            subClientData.m_snapEnabled = m_subclientNode.isSnapOptionEnabled();
            subClientData.m_snapEngine = m_subclientNode.getSnapEngine();
            subClientData.numberofStreamsforSnapBackup = m_subclientNode.getNumberofStreamsforSnapBackup();
            subClientData.commBaseFolderForDDRSnap = m_subclientNode.getCommonBaseFolderForDDRSnap();
            subClientData.verifyDataBeforeSync = m_subclientNode.isVerifyDataBeforeSync();
            subClientData.minSizeForHash = m_subclientNode.getMinSizeForHash();
            subClientData.blockSizeForHash = m_subclientNode.getBlockSizeForHash();
            subClientData.sqlServerName = m_subclientNode.getSqlServerName();
            subClientData.proxyForSqlIntegrity = m_subclientNode.isProxyForSqlIntegrity();
            subClientData.sqlCredentials = m_subclientNode.isSqlCredentials();
            subClientData.sqlUserName = m_subclientNode.getSqlUserName();
            subClientData.sqlPassword = m_subclientNode.getSqlPassword();
            subClientData.useProxyForSqlIntegrity = m_subclientNode.getUseProxyForSqlIntegrity();
        }

        // Analysis Server subclients let the general panel rewrite a copy of the collected data.
        if (m_subclientData.isSqlAnalysisServer()) {
            subClientData = m_generalPanel
                    .updateSubclientData((SqlSubclientObject) subClientData
                            .getCopy());
        }

        // From here on every change goes to the object returned by the general panel, which
        // becomes the result.
        SqlSubclientObject tempSubclientData = m_generalPanel
                .updateSpecialSubclient(subClientData);

        // Same set-or-clear pattern for bit 0x0080000, driven by the allow-multiple-reader
        // checkbox; layoutComponents reads this bit as isNewInstance.
        if (m_generalPanel.isAllowMultiplereaderCheckboxSelected()) {
            tempSubclientData.m_propertiesFlag |= 0x0080000L;
        } else {
            tempSubclientData.m_propertiesFlag |= 0x0080000L;
            tempSubclientData.m_propertiesFlag ^= 0x0080000L;
        }

        // defaultFlag tells whether this is a default subclient; copy it over
        tempSubclientData.m_defaultFlag = m_subclientData.m_defaultFlag;

        // A non-zero default flag marks a default subclient, which the general panel updates on a
        // copy.
        if (m_subclientData.m_defaultFlag != 0) {
            tempSubclientData = m_generalPanel
                    .updateDefaultSubclientData(tempSubclientData.getCopy());
        }

        // Tunable parameters exist only when layoutComponents added them; the same set-or-clear
        // pattern handles the log consistency check bit 0x1000000000000000.
        if (tunableParametersPanel != null) {
            tempSubclientData.blockSize = tunableParametersPanel.getBlockSize();
            tempSubclientData.bufferCount = tunableParametersPanel
                    .getBufferCount();
            tempSubclientData.maxTransferSize = tunableParametersPanel
                    .getMaxTransferSize();
            if(tunableParametersPanel.isDisableLogConsistencyCheck()) {
                tempSubclientData.m_propertiesFlag |= 0x1000000000000000L;
            } else {
                tempSubclientData.m_propertiesFlag |= 0x1000000000000000L;
                tempSubclientData.m_propertiesFlag ^= 0x1000000000000000L;
            }
        }

        // For archive subclients, updateData runs before the two commits so the options panel and
        // content panel write their buffered values into m_subclientData's archive options. Those
        // options are then attached, and their source database name is set from the content panel.
        if (m_subclientData.isDBArchiveSubclient()) {
            tempSubclientData.setDbArchiveSubclientConfigXML(dbArchiveContentPanel
                    .getSelectedContentStr());
            tempSubclientData.setDbArchiveSourceDB(dbArchiveContentPanel
                    .getDatabase());
            databaseArchivePanel.updateData();
            trigger.triggerCommit();
            dbArchiveContentPanel.getTrigger().triggerCommit();
            tempSubclientData.setDatabaseArchiveOptions(m_subclientData
                    .getDatabaseArchiveOptions());
            tempSubclientData.getDatabaseArchiveOptions().getSqlArchiveOptions()
                    .getSourceDatabaseInfo().setDbName(
                            dbArchiveContentPanel.getDatabase().getName());

        }

         // Block-level settings go through the node: updateData stores the panel's state there,
         // and the values are read back from it.
         if(blockLevelPanel != null){
             blockLevelPanel.updateData();
             tempSubclientData.useBlockLevelBackups = m_subclientNode.getIntForUseBlockLevelBackups();
             tempSubclientData.enableMetaDataCollection = m_subclientNode.getEnableMetaDataCollection();
             tempSubclientData.isRebootNowPermitted = m_subclientNode.getRebootMachineOnQsnapInstallation();
			 tempSubclientData.useBlockLevelBackupsSPOS = m_subclientNode.getIntForUseBlockLevelBackupsSPOS();

         }

        // Returns the final general-panel version of the data, not necessarily the object created
        // at the top.
        return (subClientData = tempSubclientData);
    }

    /**
     * okButtonActionPerformed
     * 
     * @param e
     *            ActionEvent
     */
	@Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Each validation failure has already shown its message and switched tabs, so the OK
        // action just stops here.
        if (!makeMin()) {
            return;
        }

        // Security changes are saved before the subclient data is collected and sent.
        if (Utilities.isNewSecurityEnabled()) {
            GenericEntity myGenericEntity = m_subclientNode.getEntity()
                    .getCopy();
            myGenericEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
            securityPanelNew.saveChanges(myGenericEntity);
        } else {
            securityPanel.saveChanges();
        }

        // makeMin has already confirmed that a data storage policy is selected, which the
        // DeviceNode cast in getSubClientData needs.
        SqlSubclientObject subClientData = getSubClientData();

        // A proxy id of 0, the fallback from getSubClientData, is rejected when the pre/post
        // commands are set to run on the proxy.
        if (snapProxyPanel != null && subClientData.snapProxyIdName != null
                && subClientData.snapProxyIdName.getId() == 0
                && m_prePostPanel.isPrePostOnProxy()) {
            Utilities
                    .showErrorMessage(SqlStringBank.ida_sql_CVSqlSubclientPropertyDialog_key11
                            .getI18n());
            return;
        }

        // Snap input is checked only for subclients whose property 1 is not the File/FileGroup
        // label; on failure the Snap tab is shown.
        if (snapProxyPanel != null && !(m_subclientNode.getProperties()
                .get(1).equals(SqlStringBank.File26FileGroup.getI18n()))
                && !snapProxyPanel.isInputValid()) {
            super.goToTab(SqlStringBank.Snap_Protect_Operations.getI18n());
            return;
        }

        // The SQL service is taken from the factory by id 81 and cast to SQLIDAService.
        SQLIDAService sqlServices = (SQLIDAService) (IDAServiceFactory
                .instance(getContext()).getIDAService(81));

        // Set the busy cursor since we expect the running time to be
        // significant
        this.setFullBusyCursor();
        // The call is given a blank entity that carries only the subclient name; after the call,
        // the subclient id and schedule coverage are read from it.
        CvEntity myEntity = new CvEntity(getContext(), 0, 0, 0, 0, 0);
        
        String subclientName = subClientData.getAppIdItem().getSubclientName();
        myEntity.setSubclientIdNameItem(new IdNameItem(0,subclientName));
        // Archive subclients send null instead of the content of all subclients from the content
        // panel.
        IdIdNameItem ret = sqlServices.setSubclientProperty(
                subClientData, subClientData.isDBArchiveSubclient() ? null : m_contentPanel.getSubclientsContent()
                        , myEntity);

        // A first id of 0 means the save failed; the returned name is shown as the error, and the
        // dialog stays open with the busy cursor cleared.
        if (ret.getFirstId() == 0) {
            this.resetFullBusyCursor();
            Utilities.showErrorMessage(this, ret.getName());
            return;
        }

        // Only a successful save closes the dialog through the base class and refreshes the node.
        this.resetFullBusyCursor();
        super.okButtonActionPerformed(e);
        m_subclientNode.gumRefresh();

        // For a new subclient not covered by a schedule, the app id item at index 7 is set to the
        // id from the returned entity, and a new-subclient warning is raised unless the subclient
        // is on-demand.
        if ((subClientData.getAppIdItem().getSubclientId() <= 0)
                && (myEntity.getIsScheduleCovered() == 0)) {
            subClientData.getAppIdItem().setIdNameItem(
                    7, new IdNameItem(myEntity
                            .getSubclientId(), subclientName));

            if (!subClientData.isOnDemand) {
                ClientsNode.instance(getContext()).setNewSubclientWarning(
                        subClientData.getAppIdItem());
            }
        }
    }

    /**
     * makeMin
     * 
     * @return boolean
     */
    protected boolean makeMin() {
        // Checks run in this order and stop at the first failure: name, duplicate, content,
        // pre/post, data policy, log policy, general data, snap, archive, then client-side dedup
        // compression.
        if (m_generalPanel.getSubclientName() == null
                || m_generalPanel.getSubclientName().length() == 0) {
            Utilities.showErrorMessage(this,
                    SqlStringBank.Subclient_Name_is_empty6.getI18n());
            super.goToTab(StringBank.GENERAL.getI18n());
            return false;
        } else if (checkForDuplicateSubClients(m_generalPanel
                .getSubclientName())) {
            Utilities.showErrorMessage(this,
                    SqlStringBank.Subclient_already_exists6.getI18n());
            super.goToTab(StringBank.GENERAL.getI18n());
            return false;
        } else {
            // Default and archive subclients skip the empty-content check.
            if (!m_subclientData.isDefault() && !m_subclientData.isDBArchiveSubclient()) {
                SqlSubclientContent subclientContent = m_contentPanel
                        .getSubclientContent();

                // Content may be empty only when special subclient types are shown, a type other
                // than None (id 1) is selected, and auto-discover is not disabled.
                if (!m_subclientData.isOnDemand && subclientContent.isEmpty()) {
                    // Also, check for Content==empty with special subclient.
                    IdNameItem selectedSubclientType = m_generalPanel
                            .getSubclientSelectedType();
                    // For example, with special types hidden, empty content is always rejected;
                    // with them shown and None selected, it is rejected too.
                    if (!m_generalPanel.isShowSpecialSubclientType()
                            || (m_generalPanel.isShowSpecialSubclientType() && (selectedSubclientType
                                    .equals(new IdNameItem(
                                            1,
                                            IdaStringBank.None.getI18n())) || m_generalPanel
                                    .getDisableAutoDiscover().isSelected()))) {
                        Utilities
                                .showErrorMessage(
                                        this,
                                        SqlStringBank.Subclient_content_is_empty6
                                                .getI18n());
                        m_storageDevicePanel.goToTab(0);
                        super.goToTab(StringBank.CONTENT.getI18n());
                        return false;
                    }
                }
            }

            // Pre/post validation comes first, then the data policy, then the log policy for plain
            // SQL instances only.
            boolean isValid = m_prePostPanel.validatePrePost();
            if (!isValid) {
                Utilities
                        .showErrorMessage(
                                this,
                                SqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key6
                                        .getI18n());
                super.goToTab(StringBank.PRE_POST_PROCESS.getI18n());
                return false;
            } else if (m_storageDevicePanel.getSelectedDataStoragePolicy() == null) {
                // Inner storage tab 0 holds the data policy and inner tab 1 the log policy, so
                // each error opens the matching sub-tab.
                Utilities
                        .showErrorMessage(
                                this,
                                SqlStringBank.You_need_to_select_data_storage_policy6
                                        .getI18n());
                m_storageDevicePanel.goToTab(0);
                super.goToTab(StringBank.STORAGE_DEVICE.getI18n());
                return false;
            } else if (!m_subclientData.isSqlAnalysisServer() && !m_subclientData.isDBArchiveSubclient()
                    && !m_subclientData.isSqlAzureInstance() && !m_subclientData.isSqlAwsInstance()
                    && m_storageDevicePanel.getSelectedStoragePolicy(2) == null) {
                // Same instance-kind exclusions as the log policy save in getSubClientData.
                Utilities
                        .showErrorMessage(
                                this,
                                SqlStringBank.You_need_to_select_the_log_storage_policy6
                                        .getI18n());
                m_storageDevicePanel.goToTab(1);
                super.goToTab(StringBank.STORAGE_DEVICE.getI18n());
                return false;
            }

            // A non-null string from the general panel is the error message to show.
            String retVal = m_generalPanel.validateData();
            if (retVal != null) {
                Utilities.showErrorMessage(this, retVal);
                m_storageDevicePanel.goToTab(1);
                super.goToTab(StringBank.GENERAL.getI18n());
                return false;
            }
            
            // Snap checks run whenever the snap panel was created; its own validateData handles
            // the message for its failures.
            if (snapProxyPanel != null) {
                if (!snapProxyPanel.validateData()) {
                    return false;
                }
                
                // With snap engine 15 and the snap check on, the selected data policy must be
                // DDR-enabled, as read from a freshly repopulated devices tree.
                if (snapProxyPanel.isSnapCheckEnabled() && snapProxyPanel.getSnapEngine() == 15) {
                    // The repopulate runs once per dialog, because the flag is never reset.
                    if (!alreadyRefreshedDevicesNode) {
                        DevicesNode.instance(getContext()).repopulate();
                        alreadyRefreshedDevicesNode = true;
                    }
                    Object selectedDeviceNodeObj = m_storageDevicePanel.getSelectedDataStoragePolicy();
                    DeviceNode deviceNode = null;
                    
                    // The selection may be a DeviceNode or an IdNameItem. Either way the node is
                    // looked up again by id in the refreshed tree, and a policy not found there
                    // passes the check.
                    if (selectedDeviceNodeObj instanceof DeviceNode) {
                        deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(((DeviceNode) selectedDeviceNodeObj).getId());
                    } else if (selectedDeviceNodeObj instanceof IdNameItem) {
                        deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(((IdNameItem) selectedDeviceNodeObj).getId());
                    }
                    
                    if (deviceNode != null && !deviceNode.isDDREnabled()) {
                        Utilities.showErrorMessage(CommonStringBank.Select_DDR_enabled_SP
                                .getI18n());
                        return false;
                    }
                }
            }
            
            // Archive subclients need content XML and at least one driving table; the query-exists
            // check and the options panel's makeMin can also block the save.
            if (m_subclientData.isDBArchiveSubclient()) {
                if (dbArchiveContentPanel.getContentXML() == null
                        || dbArchiveContentPanel.getSelectedContent().getDrivingTables()
                                .size() == 0) {
                    Utilities.showErrorMessage(this,
                            IdaStringBank.Please_configure_subclient_contents6.getI18n());
                    super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                    return false;
                }
                // When doQueryExists returns true, the Content tab is shown and the save stops; no
                // message is shown here.
                if (dbArchiveContentPanel.doQueryExists()) {
                    super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                    return false;
                }
                if (databaseArchivePanel != null && !databaseArchivePanel.makeMin()) {
                    super.goToTab(tabbedPane.indexOfTab(StringBank.ArchiveOptions
                            .getI18n()));
                    return false;
                }
            }

            // A true result from VerifyClientSideDedup is treated as an invalid software
            // compression setting.
            if (m_storageDevicePanel.VerifyClientSideDedup()) {
                Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression
                        .getI18n());
                super.goToTab(tabbedPane
                        .indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
                return false;
            }
            return true;
        }
    }

    /**
     * stateChanged
     * 
     * @param event
     *            ChangeEvent
     */
    public void stateChanged(ChangeEvent event) {
        // There is code which depends on various state of the dialog
        // This is updated here
        if (event.getSource() == tabbedPane) {
            // Switching to the Content tab copies the node's id and the current General tab name
            // into the working copy, so the content panel sees the edited name.
            int tabIndex = tabbedPane.getSelectedIndex();
            if (tabbedPane.getTitleAt(tabIndex).equals(
                    StringBank.CONTENT.getI18n())) {
                IdNameItem name = new IdNameItem(m_subclientData.getAppIdItem()
                        .getId(), m_subclientData.getAppIdItem().getName());

                // The node and app id item are checked for null before the id is copied.
                if (m_subclientNode != null
                        && m_subclientData.getAppIdItem() != null) {
                    m_subclientData.getAppIdItem().setSubclientId(
                            m_subclientNode.getId());
                }

                // A duplicate name shows an error and returns to tab 0, but the name below is
                // still written into the working copy.
                if (checkForDuplicateSubClients(m_generalPanel
                        .getSubclientName())) {
                    Utilities.showErrorMessage(this,
                            SqlStringBank.Subclient_already_exists6.getI18n());
                    goToTab(0);
                }
                // Both the subclient name and the app id item's id-name pair are updated.
                name.setName(m_generalPanel.getSubclientName());
                m_subclientData.getAppIdItem().setSubclientName(name.getName());
                m_subclientData.getAppIdItem().setIdName(name);
            }
        } else {
            super.stateChanged(event);
        }
    }

    /**
     * checkForDuplicateSubClients
     * 
     * @param newName
     *            String
     * @return boolean
     */
    public boolean checkForDuplicateSubClients(String newName) {
        // Case-insensitive check against the displayed names of the sibling nodes under the same
        // parent. A sibling whose id equals this subclient's app id item id is skipped. For
        // example, with siblings "Daily" and "Weekly", entering "daily" is a duplicate unless
        // "Daily" has that same id.
        String subClientName = newName;
        boolean duplicate = false;
        IdNameItem name = new IdNameItem(m_subclientData.getAppIdItem()
                .getId(), m_subclientData.getAppIdItem().getName());
        // The parent is assumed to be a CommNetTreeNode with logical children.
        CommNetTreeNode subClientTreeNode = (CommNetTreeNode) m_subclientNode
                .getParent();
        int noOfSubClient = subClientTreeNode.getLogicalChildCount();

        for (int index = 0; index < noOfSubClient; index++) {
            CommNetTreeNode name1 = subClientTreeNode.getLogicalChildAt(index);
            if (name1.toString().equalsIgnoreCase(subClientName)) {
                if (name1.getId() == name.getId()) {
                    continue;
                }
                duplicate = true;
                break;
            }
        }
        return duplicate;
    }

    /**
     * cancelButtonActionPerformed
     * 
     * @param event
     *            ActionEvent
     */
    public void cancelButtonActionPerformed(ActionEvent event) {
        // Discards the archive options edits buffered since the last commit before the base class
        // closes the dialog.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(event);
    }

    /**
     * getDialogClassName
     * 
     * @return String
     */
    public String getDialogClassName() {
        // Subclient type 2 reports a separate dialog class name; all other types use the base
        // name.
        String dlgClassName = super.getDialogClassName();
        if (m_subclientData.m_subclientType == 2) {
            dlgClassName = "CVSqlFileGroupSubClientPropertyDialog";
        }
        return dlgClassName;
    }

    /**
     * getContext
     *
     * @return IContext
     */
    @Override
    public IContext getContext() {
        // Always delegates to the node, so the context can change only with the node.
        return m_subclientNode.getContext();
    }
    
    /**
     * Finds the tree node for an instance entity and returns false when it is not a
     * CVSqlInstanceNode.
     */
    public boolean isSqlAnalysisServer(CvEntity instanceEntity) {
        // Get the instance node corresponding to the entity
        ClientsNode clientsNode = ClientsNode.instance(m_subclientNode
                .getContext());
        CommNetTreeNode instanceNode = clientsNode
                .getTreeNodeOfAppIdItem(instanceEntity);

        boolean isSqlAnalysisServer = false;
        // Only SQL instance nodes carry the Analysis Server flag.
        if (instanceNode instanceof CVSqlInstanceNode) {
            isSqlAnalysisServer = ((CVSqlInstanceNode) instanceNode)
                    .getInstanceObject().isSqlAnalysiServer();
        }

        return isSqlAnalysisServer;
    }

    /**
     * Same lookup as isSqlAnalysisServer, reading the Azure flag from the instance node.
     */
    public boolean isSqlAzureInstance(CvEntity instanceEntity) {
        // Get the instance node corresponding to the entity
        ClientsNode clientsNode = ClientsNode.instance(m_subclientNode.getContext());
        CommNetTreeNode instanceNode = clientsNode
                .getTreeNodeOfAppIdItem(instanceEntity);

        boolean isSqlAzureInstance = false;
        if (instanceNode instanceof CVSqlInstanceNode) {
            isSqlAzureInstance = ((CVSqlInstanceNode) instanceNode)
                    .isSQLAzureInstance();
        }

        return isSqlAzureInstance;
    }

    /**
     * False whenever the snap tab's panel was never created.
     */
    public boolean isSnapCheckEnabled() {
        return snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled();
    }

    /**
     * Returns an empty string for negative indexes, archive-specific ids for the General and
     * Content tabs of archive subclients, and otherwise the base class's id.
     */
    @Override
    public String getHelpIdExtensionForTab(int tabIndex) {
        String helpExtension = "";
        // A negative index, meaning no tab is selected, skips the lookup entirely.
        if (tabIndex >= 0) {
            String title = tabbedPane.getTitleAt(tabIndex);
            if (title != null && m_subclientData.isDBArchiveSubclient()
                    && TabNames.GENERAL.equalsIgnoreCase(title)) {
                helpExtension = "General_DBArchive";
            } else if (title != null && m_subclientData.isDBArchiveSubclient()
                    && TabNames.CONTENT.equalsIgnoreCase(title)) {
                helpExtension = "Content_DBArchive";
            } else {
                helpExtension = super.getHelpIdExtensionForTab(tabIndex);
            }
        }
        return helpExtension;
    }

}
