/*
 * Edits the properties of a PostgreSQL, Sybase or Sybase IQ subclient in a tabbed dialog. The
 * constructor clones the node's data, works out client flags (pseudo Amazon client, Postgres
 * version, Postgres cluster), builds the panels in initComponents and adds them as tabs in
 * layoutComponents. On OK, isUserInputValid checks the fields and getSubClientData builds a second
 * clone filled from the panels. sendChange passes that clone to the vendor's GUI server. The
 * server's reply reaches update, which refreshes the node and disposes the dialog on success. The
 * snap checkbox, the block-level listener and setMaxStreams keep the stream fields in step with
 * the other options.
 */
package telnerex.ida.common.services;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.EncryptionPanel;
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
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.AdvancedBackupOptionsPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.ida.postgresql.PostgresGUIServer;
import telnerex.ida.postgresql.PostgresPrePost;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sybase.SybaseGUIServer;
import telnerex.ida.sybase.SybaseIQGUIServer;
import telnerex.ida.sybase.SybasePrePostPanel;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreeNode;

/**
 * As an ObserverEx it receives the server's replies, as a ChangeListener it sees tab switches, and
 * the two panel listener interfaces report storage policy stream limits and block-level checkbox
 * changes.
 */
public class DbSubClientPropertyDialog extends PDialog implements ObserverEx, ChangeListener,
		NewStorageDevicePanel.SetMaxStreamsListener, AdvancedBackupOptionsPanel.DBBlockListener {

	/**
	 * Working copy taken from the node's clone() in the constructor; stateChanged writes the typed
	 * name into it, and getSubClientData clones it again before filling in panel values.
	 */
	private DbSubClientData subClientData;
	private DbSubClientNode subClientNode;

	/**
	 * Set in getSubClientData from the storage panel's path diff just before
	 * getSubClientPropertiesFlags reads it, so those two calls must stay in that order.
	 */
	private AppToDataPathItems appToDataPathItemsToServer;

	private NameTextField m_subClientNameValue;
	private SubclientActivityControlPanel m_activityControlPanel = null;
	private SybasePrePostPanel m_prePostPanel = null;
	private NewStorageDevicePanel m_storageDevicePanel = null;
	private EncryptionPanel m_encryptionPanel = null;
	private DbSubClientContentPanel m_contentPanel = null;

	/**
	 * Lazily filled by getDevicesVec and reused by getSelectedDeviceNode and the storage panel.
	 */
	private Vector m_devicesVec = null;

	private boolean isEncryptionPanelAdded = false;
	/**
	 * Starts at 1; its upper bound is reset by setMaxValue from the selected policy's stream
	 * count, and setMutiStreamOptions can force it back to 1 and disable it.
	 */
	private JNumericTextField m_dataStreamsTf = new JNumericTextField("1", new NumericDocument(1, 5));
	/**
	 * Created in getBackupStreamsPanel during initComponents; laid out only for the SYBASE vendor,
	 * but getSubClientData reads its value for every vendor.
	 */
	private JNumericTextField m_logStream = null;

	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	private int storageDeviceTabId;
	private DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * Set only for Sybase IQ or when isPostgresOrSybaseSnapApplicable holds, otherwise null; the
	 * Sybase IQ path in okButtonActionPerformed relies on it having been set for that vendor.
	 */
	private SnapProxyPanel snapPanel;
	
	/**
	 * Exists only for a Postgres subclient outside a file-system backup set; when ticked,
	 * getSubClientData ORs 1 into the Postgres property flags.
	 */
	private JCheckBox collectObjectListCb;
	
	/**
	 * Created only when isShowAdvancedBackupOptions holds; every use checks it for null.
	 */
	private AdvancedBackupOptionsPanel advancedBackupOptionsPanel;

	/**
	 * Hides the pre/post process tab when true.
	 */
	private boolean isAwsDb = false;
	
	/**
	 * Lets a Postgres file-system subclient use more than one data stream in setMutiStreamOptions.
	 */
	private boolean isPostgresV11SP29orHigher = false;
	
	/**
	 * A Postgres cluster hides the pre/post tab, always gets the advanced options panel and keeps
	 * the data stream field enabled.
	 */
	private boolean isPgCluster = false;
	
	/**
	 * Creates a new instance of DbSubClientPropertyDialog
	 */
	public DbSubClientPropertyDialog(DbSubClientNode subClientNode, boolean isEditable) {
		super((IContext) subClientNode.getContext(), BaseFrame.instance());
		this.subClientNode = subClientNode;
		// Edits go into this clone, not into the node's own data object.
		subClientData = subClientNode.getSubClientData().clone();
		isAwsDb = RDSUtils.isPseudoAmazonClient(getContext(), subClientData.getAppId().getClientId());
		if (subClientData.isPostgres()) {
			// The client node may be absent from the clients tree; both flags then stay false.
			ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
					.getChildOfId(subClientData.getAppId().getClientId());
			// Requires both an 11.0-or-newer client and the "29" version check to pass.
			isPostgresV11SP29orHigher = (clientNode != null && clientNode.is110OrMoreRecentClient()
					&& clientNode.isEqualOrHigherThanVersion("29"));
			isPgCluster = clientNode != null && clientNode.isPgCluster();
		}
		// The order matters: the title needs subClientData, layoutComponents adds panels that
		// initComponents builds, and setEditable runs once the name field exists from
		// getGeneralPanel.
		constructTitle();
		initComponents();
		layoutComponents();
		setEditable(isEditable);

		setLocationRelativeTo(BaseFrame.instance());
	}

	private void constructTitle() {
		String title = "";
		// An empty subclient name marks a new subclient and gets a vendor title, for example a
		// POSTGRESQL vendor gives the Postgres subclient title; a named one gets the generic
		// properties title.
		if (subClientData.getAppId().getSubclientName(false).length() != 0) {
			title = StringBank.SUBCLIENT_PROPERTIES_1.getI18n();

		} else {
			if (subClientData.getDatabaseVendor() == Database.POSTGRESQL) {
				title = SybaseStringBank.PostgresSubClient.getI18n();
			} else if (subClientData.getDatabaseVendor() == Database.SYBASEIQ) {
				title = SybaseStringBank.SybaseIQ_SubClient.getI18n();
			} else {
				title = SybaseStringBank.Sybase_Subclient.getI18n();
			}
		}
		// The chosen pattern is filled with the node's toString value.
		setTitle(MessageFormat.format(title, subClientNode.toString()));
	}

	/**
	 * Switching to the Content tab copies the typed name into the working data, which the content
	 * panel was built with, so it sees the current name.
	 */
	public void stateChanged(ChangeEvent evt) {
		if (evt.getSource() == tabbedPane) {
			int index = tabbedPane.getSelectedIndex();

			// The tab is recognised by its localized title text, not by index.
			if (tabbedPane.getTitleAt(index).equals((StringBank.CONTENT.getI18n()))) {
				subClientData.getAppId().setSubclientName(m_subClientNameValue.getText());
			}
		} else {
			super.stateChanged(evt);
		}
	}

	private void initComponents() {
		// No content panel for a non-configurable subclient or for a Postgres default subclient
		// (default flag not 0); with it null, content validation and setContents are skipped.
		if (subClientData.isContentsCofigurable() && !(AppTypes.APPGRP_POSTGRES.isIdExists(subClientData.getAppId().getApplicationId()) && subClientNode.getDefaultFlag() != 0)) {
			m_contentPanel = new DbSubClientContentPanel(subClientData, subClientNode);
		}
		m_activityControlPanel = new SubclientActivityControlPanel(subClientData.getAppId(),
				subClientData.getActivityControll(), subClientData.isExcludeFromSLA());
		m_encryptionPanel = new EncryptionPanel(subClientData.getAppId(), subClientData.getEncryptionType());
		m_storageDevicePanel = new NewStorageDevicePanel(this);

		m_storageDevicePanel.setAppId(subClientData.getAppId());
		m_storageDevicePanel.setClientIdNameItem(subClientData.getAppId().getClientIdNameItem());
		// The preselected device may be null when the data has no policy id or the id is not in
		// the device list.
		m_storageDevicePanel.setStorageDevicePanelData(getDevicesVec(), getSelectedDeviceNode(),
				subClientData.getCompressionWhere(), subClientData.getNumberOfPipeLineThreads(),
				subClientData.getNetworkThrottle(), true);

		m_storageDevicePanel.setSingleInstancingOption(subClientData.getSingleInstancingWhere());
		m_storageDevicePanel.setAppToDataPathsItemsFromServer(subClientData.getAppToDataPathItemsFromServer());

		// Sybase IQ builds the snap panel from the node; Postgres file-system sets and Sybase on
		// 11-or-newer clients start from an empty SnapProxyDTO.
		if (subClientData.isSybaseIQ()) {
			snapPanel = new SnapProxyPanel(subClientNode, subClientData);
		}
		else if (isPostgresOrSybaseSnapApplicable()) {
			SnapProxyDTO snapProxyDTO = new SnapProxyDTO();

			snapPanel = new SnapProxyPanel(snapProxyDTO, subClientData);
		}
		// Sybase and Postgres pre/post panels receive the snap panel, which may be null; the
		// file-system flag is set before PostgresPrePost is built so the panel reads the current
		// value.
		if (subClientData.isSybase()) {
			m_prePostPanel = new SybasePrePostPanel(getContext(), subClientData, snapPanel);
		} else if (subClientData.isPostgres()) {
			subClientData.setPgSQLFSBased(isPostgresFSBackupSet());
			m_prePostPanel = new PostgresPrePost(getContext(), subClientData, snapPanel);
		} else {
			m_prePostPanel = new SybasePrePostPanel(getContext(), subClientData);
		}

		// Built before getBackupStreamsPanel runs below, so setMutiStreamOptions can already see
		// the block-level state.
		if (isShowAdvancedBackupOptions()) {
			advancedBackupOptionsPanel = new AdvancedBackupOptionsPanel(subClientData.isBlockLevel(), isPgCluster);
			advancedBackupOptionsPanel.addDBBlockListener(this);
		}
		if(snapPanel!=null){
			// Toggling the snap checkbox shows or hides the snap commands on the pre/post panel
			// and re-evaluates whether several data streams are allowed.
			snapPanel.addSnapCheckItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent event) {
					m_prePostPanel.updateSnapComponents(event.getStateChange() == ItemEvent.SELECTED);	
					setMutiStreamOptions();
				}
			});
			
		}
		m_storageDevicePanel.setMaxStreamListener(this);
		// getBackupStreamsPanel reads the selected policy, so it must run after
		// setStorageDevicePanelData above.
		LayoutUtils.addRow(m_storageDevicePanel.getDataPolicyPanel(), getBackupStreamsPanel());
		m_storageDevicePanel.addDummyComponent();
	}

	/**
	 * Only Postgres file-system subclients qualify: clusters always do, other clients need version
	 * 11.0 or newer on a Linux OS type; every other case returns false.
	 */
	private boolean isShowAdvancedBackupOptions() {
		
		if (subClientData.isPostgres() && subClientData.isFSSubclient()) {
			if (isPgCluster) {
				return true;
			}
			ClientsNode clientGroupNode = ClientsNode.instance(getContext());
			ClientNode clientNode = clientGroupNode.getClientForId(subClientData.getAppId().getClientId());
			return clientNode != null && clientNode.is110OrMoreRecentClient()
					&& GUIMessage.isLinuxOS(clientNode.getOSType()); 
		}
		return false;
	}

	private JPanel getGeneralPanel() {

		// Creates the name field that validation, stateChanged and getSubClientData all read;
		// input is capped at 128 characters.
		m_subClientNameValue = new NameTextField(subClientData.getAppId().getSubclientIdNameItem().getName(), "");
		m_subClientNameValue.setColumns(32);
		m_subClientNameValue.setMaximumChars(128);
		JPanel panel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
				new JSLabel(subClientData.getAppId().getClientDisplayName()));
		if (RuntimeContext.showBilling()) {
			LayoutUtils.addRow(panel, new JSLabel(SybaseStringBank.Billing_Department7.getI18n()),
					new JSLabel(subClientNode.getDepartmentString()));
		}
		LayoutUtils.addRow(panel, new JSLabel(StringBank.IDATAAGENT.getI18n()),
				new JSLabel(subClientData.getAppId().getAppTypeIdNameItem().getName()));
		LayoutUtils.addRow(panel, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
				new JSLabel(subClientData.getAppId().getInstanceIdNameItem().getName()));
		LayoutUtils.addRow(panel, new JSLabel(StringBank.SUBCLIENT.getI18n()), m_subClientNameValue);

		// Default subclients get an extra label row with an empty value.
		if (subClientData.getDefaultFlag() != 0) {
			LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.msg_default_subclient_.getI18n()), new JSLabel());
		}

		// The object-list option applies only outside a Postgres file-system backup set.
		if (subClientData.isPostgres() && !isPostgresFSBackupSet()) {
			// Add collectListCheckBox
			collectObjectListCb = new JCheckBox(PostgresqlStringBank.COLLECT_OBJECT_LIST_DURING_BACKUP.getI18n(),
					subClientData.isCollectObjectListDuringBackup());
			LayoutUtils.addRow(panel, collectObjectListCb);
		}

		descriptionPanel.setDescription(subClientData.getDescription());

		LayoutUtils.fillRemaining(panel, descriptionPanel);

		return panel;
	}

	/**
	 * Caps both stream fields at the policy's stream count, multiplied by the primary copy's
	 * multiplexing factor when multiplexing is on; for example 4 streams with factor 3 gives a
	 * maximum of 12.
	 */
	private JPanel getBackupStreamsPanel() {
		JPanel streamsPanel = new JPanel(new GridBagLayout());

		m_logStream = new JNumericTextField("1", new NumericDocument(1, 4));
		m_logStream.setColumns(3);

		DeviceNode selectedDataStorage = null;

		if (m_storageDevicePanel.getSelectedDataStoragePolicy() != null) {
			selectedDataStorage = (DeviceNode) m_storageDevicePanel.getSelectedDataStoragePolicy();
			int numberOfStreams = selectedDataStorage.getNoOfStreams();
			if (selectedDataStorage.isMultiplexingEnabled() && selectedDataStorage.getPrimaryCopy() != null) {
				numberOfStreams *= selectedDataStorage.getPrimaryCopy().getMultiplexingIdItem();
			}
			// A count of 0 or less leaves the fields' earlier limits unchanged.
			if (numberOfStreams > 0) {
				m_dataStreamsTf.setMaxValue(numberOfStreams);
				m_logStream.setMaxValue(numberOfStreams);
			}
		}

		// Stored values are loaded first, then setMutiStreamOptions may override the data stream
		// value with 1.
		m_dataStreamsTf.setInt(subClientData.getDataBackupStreams());
		m_logStream.setInt(subClientData.getLogBackupStreams());
		setMutiStreamOptions();
		// The log stream row is shown only for the SYBASE vendor.
		if (subClientData.getDatabaseVendor() == Database.SYBASE) {
			LayoutUtils.addRow(streamsPanel,
					new JSLabel(MySqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key1.getI18n()), m_logStream);
		}
		LayoutUtils.addRow(streamsPanel,
				new JSLabel(MySqlStringBank._24html25Number_of_streams_for_data_backup72426html25.getI18n()),
				m_dataStreamsTf);
		m_dataStreamsTf.setColumns(3);
		LayoutUtils.fillRemaining(streamsPanel);

		return streamsPanel;
	}

	/**
	 * Called by the storage panel when the policy changes; only a backupLevel of 1 changes
	 * anything, other levels are ignored.
	 */
	public void setMaxStreams(int maxStreams, int backupLevel) {
		switch (backupLevel) {
		// The log stream limit follows only for the SYBASE vendor, matching where that field is
		// shown.
		case 1:
			m_dataStreamsTf.setMaxValue(maxStreams);
			if (subClientData.getDatabaseVendor() == Database.SYBASE) {
				m_logStream.setMaxValue(maxStreams);
			}
			break;
		}
	}

	private Vector getDevicesVec() {
		if (m_devicesVec == null) {
			DevicesNode devicesNode = DevicesNode.instance(getContext());
			m_devicesVec = devicesNode.getStandardDevices();
		}
		return m_devicesVec;
	}

	@Override
	public IContext getContext() {

		return subClientNode.getContext();
	}

	/**
	 * Linear search by id through the cached devices; returns null when the data has no policy id
	 * or no device matches.
	 */
	private CommNetTreeNode getSelectedDeviceNode() {
		IdNameItem dataStoragePolicyId = subClientData.getDataStoragePolicyId();
		if (dataStoragePolicyId == null) {
			return null;
		}
		Vector devicesVec = getDevicesVec();

		CommNetTreeNode selectedDeviceNode = null;
		CommNetTreeNode deviceNode;
		for (int i = 0; i < devicesVec.size(); i++) {
			deviceNode = (CommNetTreeNode) devicesVec.elementAt(i);
			if (deviceNode.getId() == dataStoragePolicyId.getId()) {
				selectedDeviceNode = deviceNode;
				break;
			}
		}
		return selectedDeviceNode;
	}

	private void layoutComponents() {
		// Tabs are added in this order: General, Content, Pre/Post, Storage, Activity, Snap,
		// Encryption, Advanced, each only if its condition holds.
		tabbedPane.add(StringBank.GENERAL, getGeneralPanel());

		if (m_contentPanel != null) {
			// An on-demand Sybase subclient drops the content panel entirely, which also turns off
			// content validation and the contents update.
			if (subClientData.isSybase() && subClientData.isOndemandSubclient()) {
				m_contentPanel = null;
			} else {
				tabbedPane.add(StringBank.CONTENT, m_contentPanel);
			}
		}

		// hide pre/post panel for AWS db and PostgreSQL cluster
		if (!isAwsDb && !isPgCluster) {
			tabbedPane.add(StringBank.PRE_POST_PROCESS, m_prePostPanel);
		}

		tabbedPane.add(StringBank.STORAGE_DEVICE, m_storageDevicePanel);

		tabbedPane.add(StringBank.ACTIVITY_CONTROL, m_activityControlPanel);

		long applicationID = subClientData.getAppId().getApplicationId();

		if (subClientData.isSybaseIQ()) {
			// The Sybase IQ snap tab uses a different title from Snap_Backups, so isUserInputValid
			// does not look up and validate this tab.
			if (true == Utilities.showArrayManagementOnJavaGUI()) {
				tabbedPane.add(StringBank.SnapProxyPanel, snapPanel);
			}
		}
		else if (isPostgresOrSybaseSnapApplicable()) {
			if (true == Utilities.showArrayManagementOnJavaGUI()) {
				tabbedPane.add(CommonStringBank.Snap_Backups, snapPanel);
			}
		}

		// The encryption tab is added when licensed and disabled for a client without encryption;
		// getSubClientData still reads the panel's selection either way.
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
			setEncryptionPanelAdded(true);
			ClientsNode clientsNode = ClientsNode.instance(getContext());

			if (!clientsNode.isEncryptionEnabledForClientWithID(subClientData.getAppId().getClientId())) {
				int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(index, false);
			}
		}

		if (advancedBackupOptionsPanel != null) {
			tabbedPane.add(BackupStringBank.Advanced_Backup_Options.getI18n(), advancedBackupOptionsPanel);
		}
		// Sizes the dialog to the tabs just added.
		pack();
		
	}

	protected int getStorageDeviceTabId() {
		return storageDeviceTabId;
	}

	protected void setStorageDeviceTabId(int storageDeviceTabId) {
		this.storageDeviceTabId = storageDeviceTabId;
	}

	private boolean isEncryptionPanelAdded() {
		return isEncryptionPanelAdded;
	}

	private void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
		this.isEncryptionPanelAdded = isEncryptionPanelAdded;
	}

	/**
	 * Checks the parent backup set node's file-system flag; a null parent or another node type
	 * gives false.
	 */
	private boolean isPostgresFSBackupSet() {
		TreeNode parentNode = subClientNode.getParent();
		if (parentNode != null && parentNode instanceof PostgreSQLBackupSetNode) {
			if (((PostgreSQLBackupSetNode) parentNode).isFSBackupSet()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks run in order and the first failure shows its message or switches to its tab, then
	 * returns false.
	 */
	private boolean isUserInputValid() {
		if (m_subClientNameValue.getText() == null || m_subClientNameValue.getText().length() == 0) {
			Utilities.showErrorMessage(this, SybaseStringBank.Subclient_Name_is_empty6.getI18n());
			return false;
		}

		// A sibling with the same name and a different id is a conflict; a match with this node's
		// own id means the name is unchanged.
		CommNetTreeNode clientNode = (CommNetTreeNode) subClientNode.getParent();
		CommNetTreeNode subClient = clientNode.getChildOfName(m_subClientNameValue.getText());
		if (subClient != null && subClient.getId() != subClientNode.getId()) {
			Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return false;
		}

		// Empty contents are rejected only for a non-default subclient.
		if (m_contentPanel != null
				&& (m_contentPanel.getDatabaseSetFromModel().size() == 0 && subClientNode.getDefaultFlag() == 0)) {
			Utilities.showErrorMessage(this, PostgresqlStringBank.Please_choose_contents_for_subclient.getI18n());
			return false;
		}

		// Only the tab switch happens here; no message is shown by this method.
		if (!m_prePostPanel.isUserInputValid()) {
			int selectedTab = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS);
			super.goToTab(selectedTab);
			return false;
		}

		// getSubClientData casts the selected policy without a null check, so this check must stay
		// ahead of it.
		if (m_storageDevicePanel.getSelectedDataStoragePolicy() == null) {
			Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_select_the_storage_policy6.getI18n());
			return false;
		}

		String validateDescription = descriptionPanel.validateDescription();
		if (validateDescription != null) {
			Utilities.showErrorMessage(this, validateDescription);
			return false;
		}

		// A true result from the dedup check means the compression setting is invalid.
		if (m_storageDevicePanel.VerifyClientSideDedup()) {
			Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
			int selectedTab = tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n());
			super.goToTab(selectedTab);
			return false;
		}

		// The snap panel is validated only when a tab titled Snap_Backups exists.
		if (snapPanel != null) {
			if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups) >= 0) {
				if (!snapPanel.validateData()) {
					int selectedTab = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups);
					super.goToTab(selectedTab);
					return false;
				}
			}
		}
		return true;
	}

	public void okButtonActionPerformed(ActionEvent e) {
		if (!isUserInputValid()) {
			return;
		}

		// Sybase IQ snap settings are pushed into the panel's data before the changed copy is
		// built.
		if(subClientData.isSybaseIQ())
		snapPanel.updateSnapData();
		
		DbSubClientData changedSubclientData = getSubClientData();
		
		// Block-level data comes from the snap panel for Postgres file-system sets and for Sybase.
		if (snapPanel != null && ((changedSubclientData.isPostgres() && isPostgresFSBackupSet()) || changedSubclientData.isSybase())) {
			snapPanel.setAndUpdateBlockLevelData(changedSubclientData);
		}

		// update complete block level settings first
		if (changedSubclientData.isBlockLevel() && changedSubclientData.getSnapEngine() <= 0) {
			changedSubclientData.setSnapEnabled(true);
			changedSubclientData.setSnapEngine(1);
		}

		sendChange(changedSubclientData);
		super.okButtonActionPerformed(e);
	}

	/**
	 * Disposes the working data and releases the node's lock; also called from
	 * processResponseReturnMessage after a successful save.
	 */
	public void dispose() {
		subClientData.dispose();
		subClientNode.cancelLock();
		super.dispose();
	}

	/**
	 * Routes the changed data to the vendor's server; Sybase IQ is tested before Sybase, and
	 * exceptions are only printed, so okButtonActionPerformed carries on to its super call.
	 */
	private synchronized void sendChange(DbSubClientData changedSubclientData) {
		try {
			if (subClientData.isPostgres()) {
				PostgresGUIServer.instance(getContext()).setSubClientPropertyMessage(changedSubclientData,
						subClientNode);
			}
			else if (subClientData.isSybaseIQ()) {
				SybaseIQGUIServer.instance(getContext()).setSubClientPropertyMessage(changedSubclientData,subClientNode);
			}
			else if (subClientData.isSybase()) {
				SybaseGUIServer.instance(getContext()).setSubClientPropertyMessage(changedSubclientData, subClientNode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh clone of the working data with every panel value applied; the new-name flag
	 * is set when the stored name differs from the field.
	 */
	protected DbSubClientData getSubClientData() {

		DbSubClientData changedSubclientData = subClientData.clone();
		if (!changedSubclientData.getAppId().getSubclientIdNameItem().getName()
				.equals(m_subClientNameValue.getText())) {
			changedSubclientData.setNewName(true);
		}
		appToDataPathItemsToServer = m_storageDevicePanel.getDiffAppToDataPathsItemsToServer();
		changedSubclientData.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
		changedSubclientData.setPropertiesFlag(getSubClientPropertiesFlags());
		changedSubclientData.getAppId().setSubclientName(m_subClientNameValue.getText());
		if (m_contentPanel != null) {
			changedSubclientData.setContents(m_contentPanel.getDatabaseSetFromModel());
		}

		// Null commands from the pre/post panel are sent as the empty UTF8String.
		changedSubclientData.setPreBackupCommand(this.m_prePostPanel.getPreBackupCommand() == null ? UTF8String.emptyString : this.m_prePostPanel.getPreBackupCommand().toString());
		changedSubclientData.setPostBackupCommand(this.m_prePostPanel.getPostBackupCommand() == null ? UTF8String.emptyString : this.m_prePostPanel.getPostBackupCommand().toString());
		// Log commands and the post-log-for-all-attempts setting exist only on the Postgres
		// pre/post panel.
		if (this.m_prePostPanel instanceof PostgresPrePost) {
			changedSubclientData.setPreLogCommand(
					((PostgresPrePost) this.m_prePostPanel).getPreLogBackupCommand() == null ? UTF8String.emptyString : ((PostgresPrePost) this.m_prePostPanel).getPreLogBackupCommand().toString());
			changedSubclientData.setPostLogCommand(
					((PostgresPrePost) this.m_prePostPanel).getPostLogBackupCommand() == null ? UTF8String.emptyString : ((PostgresPrePost) this.m_prePostPanel).getPostLogBackupCommand().toString());

			changedSubclientData
					.setRunPostLogForAllAttempt(((PostgresPrePost) this.m_prePostPanel).isRunPostLogForAllAttempt());
		}
		// Snap commands are taken only when a snap panel exists and its checkbox is enabled.
		if (this.isSnapCheckEnabled()) {
			changedSubclientData.setPreSnapCommand(
					this.m_prePostPanel.getPreSnapCommand() == null ? UTF8String.emptyString : this.m_prePostPanel
							.getPreSnapCommand().toString());
			changedSubclientData.setPostSnapCommand(this.m_prePostPanel.getPostSnapCommand() == null ? UTF8String.emptyString
					: this.m_prePostPanel.getPostSnapCommand().toString());
		}
		changedSubclientData.setUserNameItem(this.m_prePostPanel.getImpersonateUser());
		changedSubclientData.setPrepostPassword(this.m_prePostPanel.getImpersonateUserPassword());
		changedSubclientData.setActivityControll(m_activityControlPanel.getActivityControll());
		changedSubclientData.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
		changedSubclientData.setDataStoragePolicyId(((DeviceNode) m_storageDevicePanel.getSelectedDataStoragePolicy())
				.getIdNameItem());

		// For a Postgres file-system set the index policy comes from the grandparent instance
		// node; otherwise it equals the selected data policy.
		if (isPostgresFSBackupSet()) {
			TreeNode parentNode = subClientNode.getParent().getParent();
			if (parentNode != null && parentNode instanceof PostgreSQLInstanceNode) {
				changedSubclientData.setIndexStoragePolicyId(((PostgreSQLInstanceNode) parentNode)
						.getPostgreSQLInstanceData().getStoragePolicyId());
			}
		} else {
			changedSubclientData
					.setIndexStoragePolicyId(((DeviceNode) m_storageDevicePanel.getSelectedDataStoragePolicy())
							.getIdNameItem());
		}
		changedSubclientData.setCompressionWhere(m_storageDevicePanel.getSoftwareCompression());
		changedSubclientData.setSingleInstancingWhere(m_storageDevicePanel.getSingleInstancingWhere());
		changedSubclientData.setNumberOfPipeLineThreads(m_storageDevicePanel.getNetworkAgent());
		changedSubclientData.setNetworkThrottle(m_storageDevicePanel.getNetworkThrottle());
		changedSubclientData.setLogBackupStreams(m_logStream.getInt());
		changedSubclientData.setDataBackupStreams(m_dataStreamsTf.getInt());

		if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
			changedSubclientData.setSprefTimeChnaged(m_storageDevicePanel.isDataSPRefTimeMarkedChanged());
		}

		// Starts from the properties flag set above; for example a value of 4 with the object-list
		// box ticked becomes 5, stored through the Postgres flag setter.
		long psqlFlag = changedSubclientData.getPropertiesFlag();
		if (collectObjectListCb != null && collectObjectListCb.isSelected()) {
			// collect object list during backup
			psqlFlag |= 1L;
		}
		if (advancedBackupOptionsPanel != null) {
			changedSubclientData.setBlockLevel(advancedBackupOptionsPanel.isBlockLevel());
		}

		changedSubclientData.setDescription(descriptionPanel.getDescription());
		changedSubclientData.setPostgresPropertyFlags(psqlFlag);
		changedSubclientData.setExcludeFromSLA(m_activityControlPanel.getExcludeFromSLA());

		return changedSubclientData;
	}

	/**
	 * Starts from the pre/post panel's flag and lets the data path diff, when present, adjust it.
	 */
	private long getSubClientPropertiesFlags() {
		long lPropertiesFlag = m_prePostPanel.getSubClientFlag();
		if (appToDataPathItemsToServer != null) {
			lPropertiesFlag = appToDataPathItemsToServer.updatePropertiesFlag(lPropertiesFlag);
		}
		return lPropertiesFlag;
	}

	public void update(Observable o, Object arg) {
		// The observable's argument is assumed to be a GUIMessageIterator; any other type fails
		// the cast.
		GUIMessageIterator responseMsgIter = (GUIMessageIterator) arg;
		// only messages of sub type 1024 are handled by this dialog
		if (responseMsgIter.getSubType() == 1024) {
			processResponseReturnMessage(responseMsgIter);
		}
	}

	/**
	 * Only message type 9 is handled; each item is read in turn, and unknown item types are logged
	 * and discarded so iteration can go on.
	 */
	private synchronized void processResponseReturnMessage(GUIMessageIterator iter) {
		int type = iter.getType();
		switch (type) {
		case 9: {
			try {
				int numberOfItems = iter.getNoOfItems();
				Object args[] = new Object[] { "Number of items=" + numberOfItems };
				Logger.instance().println(args);
				while (iter.next()) {
					int itemType = iter.getItemType();
					int itemSize = iter.getItemSize();
					switch (itemType) {
					case 2051: {
						IdNameItem idName = iter.getIdNameItem();
						Object args2[] = new Object[] { "RESPONSE_ITEM=" + itemType + ", id=" + idName.getId()
								+ ", name=" + idName.getName() };
						Logger.instance().println(args2);
						// An id of 0 shows the returned name as an error and leaves the dialog
						// open; any other id refreshes the node, closes the dialog and clears the
						// outstanding request by sequence number.
						if (idName.getId() == 0) {
							Utilities.showErrorMessage(idName.getName());
							return;
						}
						subClientNode.gumRefresh();
						dispose();

						CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(iter.getSqn());

						break;
					}
					default: {
						Object args2[] = new Object[] { "Unknown item type=" + itemType + ", size=" + itemSize };
						Logger.instance().println(args2);
						iter.discard();
					}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		}

	}

	/**
	 * Sets the subclient entity type on the object returned by the node and returns that same
	 * object.
	 */
	public CvEntity getCvEntity() {
		CvEntity entity = subClientNode.getEntity();
		entity.set_type_(EntityType.SUBCLIENT_ENTITY);
		return entity;
	}

	public boolean isSnapCheckEnabled() {
		return (snapPanel != null && snapPanel.isSnapCheckEnabled());
	}
	
	/**
	 * Both the Postgres file-system case and the Sybase case need a client of version 11 or newer.
	 */
	private boolean isPostgresOrSybaseSnapApplicable() {
		if (subClientData.isPostgres() && isPostgresFSBackupSet()) {
			ClientsUtil clientUtils = ClientsUtil.getInstance(getContext());
			if (clientUtils.is11OrMoreRecentClient(subClientData.getAppId().getClientId()))
				return true;
		}
		if (subClientData.isSybase()) {
			ClientsUtil clientUtils = ClientsUtil.getInstance(getContext());
			if (clientUtils.is11OrMoreRecentClient(subClientData.getAppId().getClientId()))
				return true;
		}

		return false;
	}

	/**
	 * Block level turns off the Content tab; the index check skips a missing tab.
	 */
	@Override
	public void updateBlockLevelChanges(boolean isSelected) {
		if (advancedBackupOptionsPanel != null) {
			int contentTabIndex = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
			if (contentTabIndex > 0) {
				tabbedPane.setEnabledAt(contentTabIndex, isSelected ? false : true);
			}
			if (isSelected) {
				// On a Unix client that is neither a cluster nor a media agent, block level is
				// refused and the box is unticked; otherwise the snap panel is marked and a
				// warning shown.
				if (ClientsUtil.getInstance(getContext()).isUnixClient(subClientData.getAppId().getClientId())) {
					if (!isPgCluster && !ClientsUtil.getInstance(getContext())
							.isMediaAgent(subClientData.getAppId().getClientId())) {
						Utilities.showErrorMessage(DialogStringBank.Block_level_backup_MA_warning.getI18n());
						advancedBackupOptionsPanel.getBlockLevelCheckbox().setSelected(false);
					} else {
						if (snapPanel != null) {
							snapPanel.setBlockLevelBackupTicked(true);
						}

						Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
					}
				}
			} else {
				// Unticking clears the snap panel's block-level mark, snap selection and engine.
				if (snapPanel != null) {
					snapPanel.setBlockLevelBackupTicked(false);
					snapPanel.selectSnapCheck(false);
					snapPanel.setSelectedSnapEngine(0);
				}
				Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
			}
		}
		setMutiStreamOptions();
	}

	/**
	 * Applies only to Postgres file-system sets: the data stream field stays enabled when snap,
	 * block level, the version flag or a cluster allows it; otherwise it is set to 1 and disabled.
	 */
	private void setMutiStreamOptions() {
		if(isPostgresFSBackupSet()) {
			boolean dataStreamEnable = isSnapCheckEnabled()
					|| (advancedBackupOptionsPanel != null && advancedBackupOptionsPanel.isBlockLevel())
					|| isPostgresV11SP29orHigher || isPgCluster;
			if (!dataStreamEnable ) {
				m_dataStreamsTf.setInt(1);
			}
			m_dataStreamsTf.setEnabled(dataStreamEnable);
		}
	}
}
