/*
 * Shows and edits one MySQL subclient's properties in a tabbed dialog. It works on a copy of the
 * node's data rather than on the node itself. The constructor copies the data, builds the panels
 * in initComponents, then adds them as tabs in layoutComponents. Block-level, snapshot and
 * full-instance options are kept apart, and the Content and proxy/cluster tabs are turned on or
 * off as they change. On OK, makeMin validates the input and getSubClientData builds a second copy
 * from the panel values, which sendChange hands to MySqlGUIServer. dispose releases the working
 * copy and the node's lock.
 */
package telnerex.ida.mySql;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.AdvancedBackupOptionsPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.sybase.SybasePrePostPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as the tab-change listener, as the storage panel's max-streams callback and as the advanced
 * options panel's block-level callback, so those panels can call back into this dialog.
 */
class MySqlSubClientPropertyDialog
        extends PDialog
        implements javax.swing.event.ChangeListener, NewStorageDevicePanel.SetMaxStreamsListener, AdvancedBackupOptionsPanel.DBBlockListener {

    private MySqlSubClientNode m_subClientNode = null;
    /**
     * Working copy taken in the constructor. Edits reach the node only through the data passed to
     * sendChange, so cancelling leaves the node's own data untouched.
     */
    private MySqlsubClientData m_subClientData = null;
    /**
     * Set only by getSubClientData and read by getSubClientPropertiesFlags, so it must be assigned
     * before the flags are computed.
     */
    private AppToDataPathItems appToDataPathItemsToServer;
    private boolean m_editable = true;

    private NameTextField m_subClientNameValue;
    private SubclientActivityControlPanel m_activityControlPanel = null;
    private SybasePrePostPanel m_prePostPanel = null;
    private SecurityPanel m_securityPanel = null;
    private telnerex.ida.common.subclient.NewStorageDevicePanel m_storageDevicePanel = null;
    private EncryptionPanel m_encryptionPanel = null;
    private MySqlSubClientContentPanel m_contentPanel = null;

    /**
     * Lazy cache of the standard storage devices, filled on the first getDevicesVec call.
     */
    private Vector m_devicesVec = null;

    private JSLabel m_logStreamsLabel = new JSLabel(MySqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key1.getI18n());
    private JSLabel m_dataStreamsLabel = new JSLabel(MySqlStringBank._24html25Number_of_streams_for_data_backup72426html25.getI18n());
    /**
     * Starts with a range of 1 to 4; getBackupStreamsPanel and setMaxStreams raise the maximum to
     * match the chosen storage policy.
     */
    private JNumericTextField m_dataStreamsTf = new JNumericTextField("1", new NumericDocument(1L, 4L));
    /**
     * Created only in getBackupStreamsPanel, so it stays null until initStoragePolicyPanel has
     * run.
     */
    private JNumericTextField m_logStream = null;
    private GridBagConstraints gridBagConstraints = new GridBagConstraints();

    private int storageDeviceTabId;
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    private JCheckBox useProxyBackup = new JCheckBox(MySqlStringBank.useProxyForBackup.getI18n());
    private JCheckBox failOver = new JCheckBox(MySqlStringBank.failOverToProduction.getI18n());
    private telnerex.components.SnapProxyPanel snapPanel;
    private telnerex.ida.common.subclient.AdvancedBackupOptionsPanel advancedBackupOptionsPanel;
    /**
     * Set in the constructor before the panels are built, because the stream panel and the tab
     * layout both read it to drop rows and tabs for Amazon-hosted databases.
     */
    private boolean isAwsDb;
    /**
     * Title of the proxy tab. It is replaced by the cluster settings title when the cluster panel
     * is shown, and the tab-enabling code looks the tab up by whatever this field holds.
     */
    private String PROXY_TAB = MySqlStringBank.proxyBackup.getI18n();
    /**
     * Decided in layoutComponents. Both getProxySettingsPanel and getSubClientData read it to
     * choose between cluster and proxy behaviour for the shared useProxyBackup checkbox.
     */
    private boolean isClusterPanel;

    public MySqlSubClientPropertyDialog(MySqlSubClientNode a_subClientNode, boolean a_editable) {
        super(a_subClientNode, BaseFrame.instance());

        m_subClientNode = a_subClientNode;
        // A copy is edited so the node's data stays unchanged until the server accepts the change.
        m_subClientData = m_subClientNode.getSubClientData().getCopy();

        m_editable = a_editable;
        if(a_subClientNode.getEntity() != null && RDSUtils.isPseudoAmazonClient(getContext(), a_subClientNode.getEntity().getClientId()) )
            isAwsDb =  true;

        String l_title = "";

        // A subclient id above zero means an existing subclient, titled with its node name;
        // otherwise the dialog is titled for a new subclient.
        if (isEditingSubclient()) {
            l_title = MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), new Object[]{a_subClientNode.toString()});
        } else {
            l_title = StringBank.CREATING_NEW_SUBCLIENT_1.getI18n();
        }
        setTitle(l_title);

        // The components must exist before layout adds them as tabs, and setEditable runs last so
        // it acts on the finished tabs.
        initComponents();
        layoutComponents();

        setEditable(a_editable);

        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Collects a copy of the data of every logical child of the parent instance, for the content
     * panel. The casts require the parent to be a MySqlInstanceNode and each child a
     * MySqlSubClientNode.
     */
    private Vector getSubClientList() {
        Vector vector = new Vector();
        MySqlInstanceNode instanceNode = (MySqlInstanceNode)m_subClientNode.getParent();
        int count = instanceNode.getLogicalChildCount();
        for(int n = 0; n < count; ++n)
            vector.add(((MySqlSubClientNode)instanceNode.getLogicalChildAt(n)).getSubClientData().getCopy());

        return vector;
    }

    @Override
    public void stateChanged(javax.swing.event.ChangeEvent e) {
        // Tab switches are handled here and are not passed to the superclass; any other source
        // goes to super.stateChanged.
        if (e.getSource() == tabbedPane) {
            int index = tabbedPane.getSelectedIndex();
            if (((String) tabbedPane.getTitleAt(index)).equals(StringBank.CONTENT.getI18n())) {
                // m_subClientData is the object given to the content panel's constructor, so this
                // writes the name typed on the General tab into that data before the Content tab
                // is shown.
                m_subClientData.getAppId().setSubclientName(m_subClientNameValue.getText());
            }
            return;
        }

        super.stateChanged(e);
    }

    /**
     * Builds every panel from the working copy. The advanced options panel and snapPanel depend on
     * the client's version and OS and may be null, so later code checks both before use.
     */
    private void initComponents() {
        m_contentPanel = new MySqlSubClientContentPanel(m_subClientNode, m_subClientData);
        m_contentPanel.setSubClientList(getSubClientList());
        telnerex.bizdata.IClient client = ClientsUtil.getInstance(getContext()).getClient(m_subClientData.getAppId().getClientId());
        boolean isLinuxClient = client != null ? GUIMessage.isLinuxOS(client.getOsType()) : false;
        // The advanced block-level and XtraBackup panel is built only for Linux clients at version
        // 11 or later, seeded with the instance's XtraBackup setting.
        if(isLinuxClient && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(m_subClientData.getAppId().getClientId())) {
            boolean isXtraBackupEnabledOnInstance = ((MySqlInstanceNode)m_subClientNode.getParent()).getInstanceData().isEnableXtraBackup();
            advancedBackupOptionsPanel = new AdvancedBackupOptionsPanel(m_subClientData.isBlockLevel(), m_subClientData.isFullInstanceXtraBackup(), isXtraBackupEnabledOnInstance);
            advancedBackupOptionsPanel.addDBBlockListener(this);
            // Each click on the full-instance checkbox passes its new state to
            // updateFullInstanceXtraBackup, which may reject it.
            advancedBackupOptionsPanel.getFullInstanceCheckbox().addActionListener(actionEvent ->
                    updateFullInstanceXtraBackup(advancedBackupOptionsPanel.isFullInstanceXtraBackup()));

        }

        // The snapshot panel exists only for clients at version 10 or later.
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(m_subClientData.getAppId().getClientId()))
        {
            snapPanel = new SnapProxyPanel(new SnapProxyDTO(), m_subClientData);
        }

        m_activityControlPanel = new SubclientActivityControlPanel(m_subClientData.getAppId(), m_subClientData.getActivityControll(), m_subClientData.isExcludeFromSLA());
        // Built after snapPanel because it receives it, and snapPanel may be null here.
        m_prePostPanel = new SybasePrePostPanel(getContext(), m_subClientData, snapPanel);

        if (null != snapPanel) {
            // Keeps the pre/post snapshot command fields in step with the snapshot checkbox.
            snapPanel.addSnapCheckItemListener(ae -> {
              boolean flag = ae.getStateChange() == ItemEvent.SELECTED;
              m_prePostPanel.updateSnapComponents(flag);
            });
        }

        m_encryptionPanel = new EncryptionPanel(m_subClientData.getAppId(), m_subClientData.getEncryptionType());
        // Runs last in initComponents.
        initStoragePolicyPanel();
       
    }

    /**
     * Fills the storage panel from the working copy and appends the streams rows to its data
     * policy panel. Devices and the selected policy are set before getBackupStreamsPanel runs,
     * because that method reads the selected policy to size the stream limits.
     */
    private void initStoragePolicyPanel() {
        m_storageDevicePanel = new NewStorageDevicePanel(this);
        m_storageDevicePanel.setAppId(m_subClientData.getAppId());
        m_storageDevicePanel.setClientIdNameItem(m_subClientData.getAppId().getClientIdNameItem());
        m_storageDevicePanel.setStorageDevicePanelData(getDevicesVec(), getSelectedDeviceNode(),
                m_subClientData.getCompressionWhere(),
                m_subClientData.getNumberOfPipeLineThreads(),
                m_subClientData.getNetworkThrottle(), true);
        m_storageDevicePanel.setSingleInstancingOption(m_subClientData.getSingleInstancingWhere());
        m_storageDevicePanel.setAppToDataPathsItemsFromServer(m_subClientData.getAppToDataPathItemsFromServer());
        // Routes the storage panel's stream limit updates to setMaxStreams.
        m_storageDevicePanel.setMaxStreamListener(this);
        JPanel panel = m_storageDevicePanel.getDataPolicyPanel();
        panel.add(getBackupStreamsPanel(), telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, 17, 0, new Insets(0, 0, 0, 0)));
        // Runs after getBackupStreamsPanel, the only place that creates m_logStream; earlier it
        // would be null. Both log stream controls start disabled.
        m_logStreamsLabel.setEnabled(false);
        m_logStream.setEnabled(false);
        m_storageDevicePanel.addDummyComponent();
    }

    /**
     * Builds the log and data stream rows. When a storage policy is selected, both fields take its
     * stream count as their maximum, multiplied by the primary copy's multiplexing factor when
     * multiplexing is on. For example, a policy with 2 streams and a factor of 3 gives a maximum
     * of 6. A count of zero or less keeps the range of 1 to 4.
     */
    private JPanel getBackupStreamsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        m_logStream = new JNumericTextField("1", new NumericDocument(1L, 4L));
        m_logStream.setColumns(3);
        m_logStream.setInt(m_subClientData.getLogBackupStreams());
        if (m_storageDevicePanel.getSelectedDataStoragePolicy() != null) {
            DeviceNode primaryDevice = (DeviceNode) m_storageDevicePanel.getSelectedDataStoragePolicy();
            int noOfStreams = primaryDevice.getNoOfStreams();
            if (primaryDevice.isMultiplexingEnabled() && primaryDevice.getPrimaryCopy() != null) {
                noOfStreams = primaryDevice.getNoOfStreams() * primaryDevice.getPrimaryCopy().getMultiplexingIdItem();
            }
            if (noOfStreams > 0) {
                m_dataStreamsTf.setMaxValue(noOfStreams);
                m_logStream.setMaxValue(noOfStreams);
            }
        }
        // The stored data stream count is applied only after the maximum has been adjusted.
        m_dataStreamsTf.setInt(m_subClientData.getDataBackupStreams());
        // Amazon-hosted databases get no log stream row, but the field is still created and its
        // value is still read back in getSubClientData.
        if (!isAwsDb) {
            LayoutUtils.addRow(panel, m_logStreamsLabel, m_logStream);
        }
        LayoutUtils.addRow(panel, m_dataStreamsLabel, m_dataStreamsTf);
        m_dataStreamsTf.setColumns(3);
        LayoutUtils.fillRemaining(panel);
        return panel;
    }

    /**
     * Called back by the storage panel. Only data type 1 updates the data stream maximum; every
     * other type is ignored, and the log stream limit is never changed here.
     */
    public void setMaxStreams(int maxStreams, int dataType) {
        switch(dataType) {
            case 1:
                m_dataStreamsTf.setMaxValue(maxStreams);
                break;
            default:
                break;
        }
    }

    private Vector getDevicesVec() {
        if (m_devicesVec == null) {
            m_devicesVec = DevicesNode.instance(getContext()).getStandardDevices();
        }
        return m_devicesVec;
    }

    /**
     * Returns the first cached device whose id equals the stored data storage policy id. It
     * returns null when no policy is stored or no device matches.
     */
    private CommNetTreeNode getSelectedDeviceNode() {
        IdNameItem n = m_subClientData.getDataStoragePolicy();
        if (n == null) {
            return null;
        }

        Vector devices = getDevicesVec();
        CommNetTreeNode selectedDevice = null;
        for (int i = 0; i < devices.size(); i++) {
            CommNetTreeNode device = (CommNetTreeNode) devices.elementAt(i);
            if (device.getId() == n.getId()) {
                selectedDevice = device;
                break;
            }
        }
        return selectedDevice;
    }

    /**
     * Adds the tabs in a fixed order. Tabs that depend on the client, licence or instance settings
     * are added only when they apply. The initial enabling runs after all tabs exist, so
     * indexOfTab can find them, and pack sizes the dialog last.
     */
    private void layoutComponents() {
        tabbedPane.add(StringBank.GENERAL.getI18n(), getGeneralPanel());
        // Amazon-hosted databases have no pre/post process tab.
        if(!isAwsDb)
            tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), m_prePostPanel);

        tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), m_storageDevicePanel);
        tabbedPane.add(StringBank.CONTENT.getI18n(), m_contentPanel);
        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControlPanel);
        if(!isAwsDb && snapPanel != null) {
            // The snapshot tab appears only when array management is shown in this GUI. The
            // listener below is attached either way, and okButtonActionPerformed validates
            // snapshot data only when the tab is present.
            if(true == telnerex.components.Utilities.showArrayManagementOnJavaGUI())
                tabbedPane.add(telnerex.ida.common.CommonStringBank.Snap_Backups, snapPanel);
            // When the snapshot checkbox changes, the Content tab is recomputed and the proxy tab
            // is disabled while snapshot is selected. Sources that are not checkboxes are ignored.
            snapPanel.addSnapCheckItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent event) {
                    int indexToEnable;
                    if(event.getSource() instanceof JCheckBox) {
                        indexToEnable = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
                        boolean isSelected = ((JCheckBox) event.getSource()).isSelected();
                        if (indexToEnable > 0) {
                            tabbedPane.setEnabledAt(indexToEnable, isContentTabApplicable());
                        }
                        indexToEnable = -1;
                        indexToEnable = tabbedPane.indexOfTab(PROXY_TAB);
                        if (indexToEnable > 0)
                            tabbedPane.setEnabledAt(indexToEnable, isSelected?false:true);
                        return;
                    } else {
                        return;
                    }
                }
            });
        }
        // The encryption tab is added only under an encryption licence, and it is disabled when
        // the client does not have encryption enabled.
        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
            if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(m_subClientData.getAppId().getClientId())) {
                int encrTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(encrTab, false);
            }
        }

        MySqlInstanceNode instanceNode = (MySqlInstanceNode)m_subClientNode.getParent();
        // Cluster settings apply only to the default subclient of an instance with cluster backup
        // enabled; false is passed as the fallback value.
        isClusterPanel = (boolean) Utilities.resolve(() ->m_subClientNode.isDefault() && instanceNode.getInstanceData().getClusterSettings().getEnableClusterBackup(), false );
        // Cluster settings and proxy settings share one tab slot; cluster settings take priority,
        // and proxy settings need a version 10 or later client whose instance uses proxy backup.
        if(isClusterPanel){
            PROXY_TAB = MySqlStringBank.Cluster_Settings.getI18n();
            tabbedPane.add(PROXY_TAB, getProxySettingsPanel());
        }else if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(m_subClientData.getAppId().
                getClientId()) && instanceNode != null && instanceNode.getInstanceData().isProxyBackup()) {
            tabbedPane.add(PROXY_TAB, getProxySettingsPanel());
        }

        // Applies the same enabling rules as the snapshot listener to the state the dialog opens
        // with.
        if (null != snapPanel) {
            int indexToEnable = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if (indexToEnable > 0)
                tabbedPane.setEnabledAt(indexToEnable, isContentTabApplicable());
            indexToEnable = -1;
            indexToEnable = tabbedPane.indexOfTab(PROXY_TAB);
            if (indexToEnable > 0)
                tabbedPane.setEnabledAt(indexToEnable, snapPanel.isSnapCheckEnabled()?false:true);
        }
        // Added last; it is absent for Amazon-hosted databases or when initComponents did not
        // build the panel.
        if(!isAwsDb && advancedBackupOptionsPanel != null)
            tabbedPane.add(BackupStringBank.Advanced_Backup_Options.getI18n(), advancedBackupOptionsPanel);

        pack();
    }

    protected int getStorageDeviceTabId() {
        return storageDeviceTabId;
    }

    protected void setStorageDeviceTabId(int storageDeviceTabId) {
        this.storageDeviceTabId = storageDeviceTabId;
    }

    /**
     * Builds read-only rows for client, agent and instance, and an editable row for the subclient
     * name. The billing row appears only when billing is shown, and a note appears when the
     * default flag is non-zero. The empty trailing panel takes up the remaining space so the rows
     * stay packed.
     */
    private JPanel getGeneralPanel() {
        m_subClientNameValue = new NameTextField(m_subClientData.getAppId().getSubclientIdNameItem().getName(), "", 128);
        m_subClientNameValue.setColumns(32);
        descriptionPanel.setDescription(m_subClientData.getDescription());
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(
                panel,
                new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                new JSLabel(m_subClientData.getAppId().getClientDisplayName()));

        if(RuntimeContext.showBilling()){
            LayoutUtils.addRow(
                    panel,
                    new JSLabel(MySqlStringBank.Billing_Department7.getI18n()),
                    new JSLabel(m_subClientNode.getDepartmentString()));
        }

        LayoutUtils.addRow(
                panel,
                new JSLabel(StringBank.IDATAAGENT.getI18n()),
                new JSLabel(m_subClientData.getAppId().getAppTypeIdNameItem().getName()));
        LayoutUtils.addRow(
                panel,
                new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
                new JSLabel(m_subClientData.getAppId().getInstanceIdNameItem().getName()));
        LayoutUtils.addRow(
                panel,
                new JSLabel(StringBank.SUBCLIENT.getI18n()),
                m_subClientNameValue);
        LayoutUtils.addRow(panel, descriptionPanel);
        if (m_subClientData.getDefaultFlag() != 0) {
            LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.msg_default_subclient_.getI18n()));
        }
        panel.add(new JPanel(), telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, 17, 1, new Insets(0, 0, 0, 0)));
        return panel;
    }

    protected JPanel getProxySettingsPanel() {

        // In cluster mode the shared checkbox is relabelled and reflects the cluster backup flag,
        // and every click shows a warning. It is not grouped with the fail-over controls.
        if(isClusterPanel){
            JPanel proxyPanel = new JPanel(new GridBagLayout());

            useProxyBackup.setText(MySqlStringBank.Use_Cluster_Backup.getI18n());
            useProxyBackup.setSelected(m_subClientData.isUseClusterBackup());
            useProxyBackup.addActionListener(ae -> {
                telnerex.components.Utilities.showWarningMessage(MySqlStringBank.Cluster_Change_warning.getI18n());
            });

            LayoutUtils.addRow(proxyPanel, useProxyBackup);
            LayoutUtils.fillRemaining(proxyPanel);
            return proxyPanel;

        }else {
            // In proxy mode the checkbox heads a toggle panel. The checkbox, fail-over option and
            // server label are enabled only when the parent instance has proxy backup on.
            TogglePanel togglePanel = new TogglePanel(useProxyBackup);
            useProxyBackup.setSelected(m_subClientData.isUseProxyBackup());
            MySqlInstanceNode instanceNode = (MySqlInstanceNode) m_subClientNode.getParent();
            JLabel proxyServerName = new JLabel();
            proxyServerName.setEnabled(false);
            if (instanceNode != null) {
                proxyServerName.setText(instanceNode.getInstanceData().getProxyServerName().getName());
                useProxyBackup.setEnabled(instanceNode.getInstanceData().isProxyBackup());
                failOver.setEnabled(instanceNode.getInstanceData().isProxyBackup());
                proxyServerName.setEnabled(instanceNode.getInstanceData().isProxyBackup());
            }
            LayoutUtils.addRow(togglePanel, new JLabel(MySqlStringBank.proxyServer.getI18n() + ":"), proxyServerName);
            LayoutUtils.addRow(togglePanel, failOver);
            failOver.setSelected(m_subClientData.isFailOver());
            LayoutUtils.fillRemaining(togglePanel);
            return togglePanel;
        }

    }

    /**
     * Validates in a fixed order: name, name clash, content, pre/post commands, storage policy,
     * then dedup against compression. The first failure shows a message, switches to the tab at
     * fault and returns false; true means getSubClientData may run.
     */
    protected boolean makeMin() {
        if (m_subClientNameValue.getText() == null
                || m_subClientNameValue.getText().length() == 0) {
            Utilities.showErrorMessage(this, MySqlStringBank.Subclient_Name_is_empty6.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            return false;
        }

        // Another child of the parent with the same name is a conflict; the subclient's own node
        // is not.
        CommNetTreeNode tmp = ((CommNetTreeNode) m_subClientNode.getParent()).getChildOfName(m_subClientNameValue.getText());
        if (tmp != null && tmp != m_subClientNode) {
            Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            return false;
        }

        // Empty content is checked only while the Content tab applies, meaning none of
        // block-level, snapshot or full-instance backup is selected. A non-default subclient is
        // always rejected here.
        if (m_contentPanel.getMySqlSubclientContent().size() == 0 && null != m_subClientNode && isContentTabApplicable()) {
            if(!m_subClientNode.isDefault()) {
                Utilities.showErrorMessage(this, MySqlStringBank.Subclient_content_not_configured6.getI18n());
                super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                return false;
            } else if (m_subClientNode.isDefault()) {
                MySqlInstanceNode instanceNode = (MySqlInstanceNode) m_subClientNode.getParent();
                // An empty default subclient is only accepted when instance option bit 1 is set
                boolean isMySQLDualAuth = (instanceNode.getInstanceData().getInstanceOptions() & 1) == 1;
                if(!isMySQLDualAuth) {

                    Utilities.showErrorMessage(this, MySqlStringBank.Subclient_content_not_configured6.getI18n());
                    super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                    return false;
                }
            }
        }

        if(!m_prePostPanel.validatePrePost()){
            Utilities.showErrorMessage(this, MySqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key6.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
            return false;
        }

        // This check also guarantees the cast of the selected policy in getSubClientData succeeds.
        if (m_storageDevicePanel.getSelectedDataStoragePolicy() == null) {
            Utilities.showErrorMessage(this,
                    MySqlStringBank.You_need_to_select_the_storage_policy6.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        // Verify client side dedup against the subclient software compression setting
        if (m_storageDevicePanel.VerifyClientSideDedup()) {
            Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        return true;
    }

    /**
     * Validates, builds the outgoing data, validates the snapshot tab if it is shown, then sends
     * the change before the superclass handles OK. A snapshot validation failure returns with the
     * dialog still open.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (!makeMin()) {
            return;
        }
        MySqlsubClientData subClientData = getSubClientData();

        if (null != snapPanel && tabbedPane.indexOfTab(telnerex.ida.common.CommonStringBank.Snap_Backups.getI18n()) >= 0) {
            if(!snapPanel.validateData()) {
                super.goToTab(tabbedPane.indexOfTab(telnerex.ida.common.CommonStringBank.Snap_Backups.getI18n()));
                return;
            } else {
                snapPanel.setAndUpdateBlockLevelData(subClientData);
            }
        }

        // Block-level backup with no snapshot engine set turns snapshot on with engine 1.
        if (subClientData.isBlockLevel() && subClientData.getSnapEngine() <= 0)
        {
            subClientData.setSnapEnabled(true);
            subClientData.setSnapEngine(1);
        }

        sendChange(subClientData);
        super.okButtonActionPerformed(e);
    }

    /**
     * Releases the working copy and the node's lock before the window is disposed.
     */
    public void dispose() {
        m_subClientData.dispose();
        m_subClientNode.cancelLock();
        super.dispose();
    }

    /**
     * Hands the data to the GUI server. Any exception is logged rather than shown, and
     * okButtonActionPerformed still goes on afterwards.
     */
    private synchronized void sendChange(MySqlsubClientData subclientData) {
        try {
            MySqlGUIServer.instance(getContext()).setSubClientPropertyMessage(subclientData, m_subClientNode);
        } catch (Exception e) {
            Object[] args = {e};
            telnerex.cte.util.Logger.instance().println(args);
        }
    }

    /**
     * Starts from the pre/post panel's flags and lets the data path changes, when present, update
     * them.
     */
    private long getSubClientPropertiesFlags() {
        long flags = m_prePostPanel.getSubClientFlag();
        if(appToDataPathItemsToServer != null)
            flags = appToDataPathItemsToServer.updatePropertiesFlag(flags);
        return flags;
    }

    /**
     * Returns a new copy built from the working copy and overwritten with the values in every
     * panel; m_subClientData itself is left unchanged. It requires a selected storage policy,
     * which makeMin checks.
     */
    protected MySqlsubClientData getSubClientData() {
        
        MySqlsubClientData copy = m_subClientData.getCopy();

        // Marks the copy as renamed when the typed name differs from the name the dialog opened
        // with.
        if(!m_subClientData.getAppId().getSubclientIdNameItem().getName().equals(m_subClientNameValue.getText()))
            copy.m_newName = true;

        // Must come before the flags are computed two lines below, because
        // getSubClientPropertiesFlags reads this field.
        appToDataPathItemsToServer = m_storageDevicePanel.getDiffAppToDataPathsItemsToServer();
        copy.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
        copy.setPropertiesFlag(getSubClientPropertiesFlags());

        copy.getAppId().setSubclientName(m_subClientNameValue.getText());

        copy.setDatabaseVector(m_contentPanel.getMySqlSubclientContent());

        // A missing command is sent as the empty UTF8String rather than null.
        copy.setPreBackupCommand((m_prePostPanel.getPreBackupCommand() == null) ? telnerex.cte.util.UTF8String.emptyString : m_prePostPanel.getPreBackupCommand().toString());
        copy.setPostBackupCommand((m_prePostPanel.getPostBackupCommand() == null) ? telnerex.cte.util.UTF8String.emptyString : m_prePostPanel.getPostBackupCommand().toString());
        copy.setPreSnapBackupCommand((m_prePostPanel.getPreSnapCommand() == null) ? telnerex.cte.util.UTF8String.emptyString : m_prePostPanel.getPreSnapCommand().toString());
        copy.setPostSnapBackupCommand((m_prePostPanel.getPostSnapCommand() == null) ? telnerex.cte.util.UTF8String.emptyString : m_prePostPanel.getPostSnapCommand().toString());
        copy.setImpersonateUser(m_prePostPanel.getImpersonateUser());
        copy.setImpersonatePassword(m_prePostPanel.getImpersonateUserPassword());
        copy.setActivityControll(m_activityControlPanel.getActivityControll());
        copy.setEncryptionType(m_encryptionPanel.getSelectedEncryption());

        copy.setDataStoragePolicy(((DeviceNode) m_storageDevicePanel.getSelectedDataStoragePolicy()).getIdNameItem());
        copy.setCompressionWhere(m_storageDevicePanel.getSoftwareCompression());
        copy.setSingleInstancingWhere(m_storageDevicePanel.getSingleInstancingWhere());
        copy.setNumberOfPipeLineThreads(m_storageDevicePanel.getNetworkAgent());
        copy.setNetworkThrottle(m_storageDevicePanel.getNetworkThrottle());
        copy.setLogBackupStreams(m_logStream.getInt());
        copy.setDataBackupStreams(m_dataStreamsTf.getInt());
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            copy.setSPRefTimeChanged(m_storageDevicePanel.isDataSPRefTimeMarkedChanged());
        }
        copy.setDescription(descriptionPanel.getDescription());
        // The one checkbox means cluster backup or proxy backup depending on which panel was
        // built.
        if(isClusterPanel)
            copy.setUseClusterBackup(useProxyBackup.isSelected());
        else
            copy.setUseProxyBackup(useProxyBackup.isSelected());

        copy.setFailOver(failOver.isSelected());
        copy.setExcludeFromSLA(m_activityControlPanel.getExcludeFromSLA());

        // Without the advanced panel the copy keeps the block-level and full-instance values it
        // was copied with.
        if (advancedBackupOptionsPanel != null) {
            copy.setBlockLevel(advancedBackupOptionsPanel.isBlockLevel());
            copy.setFullInstanceXtraBackup(advancedBackupOptionsPanel.isFullInstanceXtraBackup());
        }

        return copy;
    }

    @Override
    public telnerex.cte.component.dock.IContext getContext() {
        return m_subClientNode.getContext();
    }

    /**
     * Called by the advanced panel when block level is toggled. It recomputes the Content tab and
     * disables the proxy tab while block level is on. Turning it on is refused when full-instance
     * backup is selected. On Unix it is also refused when the client is not a media agent. Turning
     * it off clears the snapshot panel's block-level state, unchecks snapshot and resets the
     * engine to 0.
     */
    @Override
    public void updateBlockLevelChanges(boolean flag) {
        int indexToEnable;
        if (advancedBackupOptionsPanel != null)
        {
            indexToEnable = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if (indexToEnable > 0)
                tabbedPane.setEnabledAt(indexToEnable, isContentTabApplicable());
            indexToEnable = -1;
            indexToEnable = tabbedPane.indexOfTab(PROXY_TAB);
            if (indexToEnable > 0)
                tabbedPane.setEnabledAt(indexToEnable, flag?false:true);

            if(flag)
            {
                // Unticks the full-instance checkbox, not the block-level one, and returns before
                // the Unix checks.
                if(advancedBackupOptionsPanel.isFullInstanceXtraBackup()) {
                    telnerex.components.Utilities.showErrorMessage(MySqlStringBank.Full_Instance_BlockLevel_Error.getI18n());
                    advancedBackupOptionsPanel.getFullInstanceCheckbox().setSelected(false);
                    return;
                }
                boolean isUnixClient = ClientsUtil.getInstance(getContext()).isUnixClient(m_subClientData.getAppId().getClientId());
                // A non-Unix client needs no further checks and gets no warning here.
                if(isUnixClient){
                    boolean mediaAgent = ClientsUtil.getInstance(getContext()).isMediaAgent(m_subClientData.getAppId().getClientId());
                    if(!mediaAgent) {
                        telnerex.components.Utilities.showErrorMessage(DialogStringBank.Block_level_backup_MA_warning.getI18n());
                        advancedBackupOptionsPanel.getBlockLevelCheckbox().setSelected(false);
                        return;
                    }else {
                        if(snapPanel != null)
                            snapPanel.setBlockLevelBackupTicked(true);
                        telnerex.components.Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
                    }
                }
            }
            else
            {
                if (snapPanel != null) {
                    snapPanel.setBlockLevelBackupTicked(false);
                    snapPanel.selectSnapCheck(false);
                    snapPanel.setSelectedSnapEngine(0);
                }
                telnerex.components.Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
            }
        }
    }


    /**
     * Called on each full-instance checkbox click. Full-instance backup cannot be combined with
     * block level or snapshot; in either case it is unticked with an error, otherwise a warning is
     * shown.
     */
    public void updateFullInstanceXtraBackup(boolean fullInstanceBackup) {
        int indexToEnable;
        if(advancedBackupOptionsPanel != null) {
            // The Content tab is recomputed from the state at the time of the click.
            indexToEnable = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if (indexToEnable > 0)
                tabbedPane.setEnabledAt(indexToEnable, isContentTabApplicable());
            if (fullInstanceBackup) {
                boolean isBlockLevel = advancedBackupOptionsPanel != null && advancedBackupOptionsPanel.isBlockLevel();
                boolean isSnapEnabled = snapPanel != null && snapPanel.isSnapCheckEnabled();

                if (isBlockLevel) {
                    telnerex.components.Utilities.showErrorMessage(MySqlStringBank.Full_Instance_BlockLevel_Error.getI18n());
                    advancedBackupOptionsPanel.getFullInstanceCheckbox().setSelected(false);
                } else if (isSnapEnabled) {
                    telnerex.components.Utilities.showErrorMessage(MySqlStringBank.Full_Instance_Snap_Error.getI18n());
                    advancedBackupOptionsPanel.getFullInstanceCheckbox().setSelected(false);
                } else {
                    telnerex.components.Utilities.showWarningMessage(MySqlStringBank.Full_Instance_backup_Change_warning.getI18n());
                }
            } else {
                telnerex.components.Utilities.showWarningMessage(MySqlStringBank.Full_Instance_backup_Change_warning.getI18n());
            }
        }
    }

    /**
     * The Content tab applies only when block level, snapshot and full-instance backup are all
     * off. For example, block level on with the other two off gives false.
     */
    private boolean isContentTabApplicable() {
        boolean isBlockLevelCheckboxSelected = (advancedBackupOptionsPanel != null)
                && advancedBackupOptionsPanel.getBlockLevelCheckbox().isSelected(),isSnapEnabled = (snapPanel != null)
                && snapPanel.isSnapCheckEnabled(),isFullInstanceBackup = (advancedBackupOptionsPanel != null)
                && advancedBackupOptionsPanel.isFullInstanceXtraBackup();
        return (!isBlockLevelCheckboxSelected && !isSnapEnabled && !isFullInstanceBackup);
    }

    /**
     * Without a node, or with an id of 0 or less, the subclient is treated as new.
     */
    private boolean isEditingSubclient() {
        if (m_subClientNode == null) {
            return false;
        }

        return m_subClientNode.getId() > 0;
    }
}
