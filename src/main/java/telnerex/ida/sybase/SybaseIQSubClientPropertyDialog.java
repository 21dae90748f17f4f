/*
 * Lets the user view and edit a Sybase IQ database subclient's properties in a tabbed dialog, then
 * sends the edited properties to the server. The constructor works on a clone of the node's
 * subclient data. initComponents builds each tab panel from that clone, and layoutComponents adds
 * the tabs and their help IDs. On OK, makeMin validates the input, getSubClientData merges every
 * panel's values into a new clone, and sendChange passes the result to SybaseIQGUIServer along
 * with this dialog. update handles replies of subtype 1024: a reply item with a nonzero id
 * refreshes the node and disposes the dialog, while a zero id shows the server's text and leaves
 * the dialog open.
 */
package telnerex.ida.sybase;

import telnerex.commcell.EncryptionPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.services.DbSubClientContentPanel;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements ObserverEx so that server replies reach update, and ChangeListener so that tab
 * switches reach stateChanged.
 */
public class SybaseIQSubClientPropertyDialog extends PDialog implements
		ObserverEx, ChangeListener {

	/**
	 * Assigned by getSubClientData from the storage panel's diff and read by
	 * getSubClientPropertiesFlags, so it must be assigned before the flags are computed.
	 */
	private AppToDataPathItems appToDataPathItemsToServer;
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	private EncryptionPanel encryptionPanel = null;
	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	private boolean isEditable;
	/**
	 * Becomes true only when layoutComponents adds the encryption tab, which happens only when
	 * encryption is licensed.
	 */
	private boolean isEncryptionPanelAdded = false;
	private SubclientActivityControlPanel m_activityControlPanel;
	private JSLabel m_clientName;
	private JSLabel m_clientNameValue;
	private JSLabel m_idaName;
	private JSLabel m_idaNameValue;
	private JSLabel m_instanceName;
	private JSLabel m_instanceNameValue;
	private JSLabel m_versionName;
	private JSLabel m_versionNameValue;
	private JSLabel m_subClientName;
	private JSLabel billingDepartmentLb;
	private JSLabel billingDepartmentValueLb;

	private DbSubClientContentPanel m_contentPanel = null;
	/** number of streams for protecting data */
	private JSLabel m_dataStreamsLabel = new JSLabel(
			SybaseStringBank._24html25Number_of_streams_for_data_backup72426html25
					.getI18n());

	/**
	 * Starts at 1; getBackupStreamsPanel then overwrites it with the stored stream count.
	 */
	private JNumericTextField m_dataStreamsTf = new JNumericTextField("1",
			new NumericDocument(1L, 4L));

	/**
	 * Filled lazily by getDevicesVec. initComponents and getSelectedDeviceNode share it, so the
	 * standard device list is fetched at most once per dialog.
	 */
	private Vector<DeviceNode> m_devicesVec;

	private JPanel m_generalPanel;

	private SybasePrePostPanel m_prePostPanel;

	private NewStorageDevicePanel m_storageDevicePanel;

	private NameTextField m_subClientNameValue;
	/**
	 * Help-ID index of the Storage tab, recorded in layoutComponents. The storage panel's
	 * inner-tab listener reads it to replace that tab's help ID.
	 */
	private int storageDeviceTabId;
	/**
	 * The clone taken in the constructor. All panels are built from it, and getSubClientData
	 * clones it again to produce the outgoing data.
	 */
	private DbSubClientData subClientData;
	private DbSubClientNode subClientNode;
	// snap panel for array management
	private SnapProxyPanel snapPanel;

	/**
	 * Fields are assigned before initComponents because every panel builder reads subClientData or
	 * subClientNode. The title puts the data's toString into the localized subclient-properties
	 * pattern.
	 */
	public SybaseIQSubClientPropertyDialog(DbSubClientNode subClientNode,
			boolean isEditable) {
		super(subClientNode, BaseFrame.instance());
		this.subClientNode = subClientNode;
		this.subClientData = subClientNode.getSubClientData().clone();
		this.isEditable = isEditable;
		Object[] args = new Object[1];
		args[0] = subClientData.toString();
		setTitle(MessageFormat.format(
				StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), args));
		initComponents();
		layoutComponents();
	}

	/**
	 * Both adds reuse the shared gridBagConstraints object. This works because GridBagLayout keeps
	 * its own copy of the constraints passed to add.
	 */
	public void addRow(JPanel panel, JComponent jSLabel,
			JComponent jTextField) {
		panel.add(jSLabel, Utilities.getConstraints(gridBagConstraints, -1, -1,
				1, 1, 0.0, 0.0, 17, 0, new Insets(10, 10, 0, 0)));
		panel.add(jTextField, Utilities.getConstraints(gridBagConstraints, -1,
				-1, 0, 1, 1.0, 0.0, 17, 0, new Insets(10, 10, 0, 10)));
	}

	/**
	 * Called once, from initComponents, which places the returned panel inside the storage panel's
	 * data-policy panel.
	 */
	public JPanel getBackupStreamsPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		m_dataStreamsTf.setInt(subClientData.getDataBackupStreams());
		addRow(p, m_dataStreamsLabel, m_dataStreamsTf);
		m_dataStreamsTf.setColumns(3);
		p.add(
				new JPanel(),
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
						1.0, 17, 1, new Insets(0, 0, 0, 0)));
		return p;
	}

	public IContext getContext() {
		return subClientNode.getContext();
	}

	private Vector getDevicesVec() {
		if (m_devicesVec == null)
			m_devicesVec = DevicesNode.instance(getContext())
					.getStandardDevices();
		return m_devicesVec;
	}

	/**
	 * Creates new labels and a new panel on each call and replaces m_generalPanel. initComponents
	 * calls it once.
	 */
	public JPanel getGeneralPanel() {
		m_clientName = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
		m_clientNameValue = new JSLabel(subClientData.getAppId()
				.getClientDisplayName());
		billingDepartmentLb = new JSLabel(
				SybaseStringBank.Billing_Department7.getI18n());
		billingDepartmentValueLb = new JSLabel(
				subClientNode.getDepartmentString());

		m_idaName = new JSLabel(StringBank.IDATAAGENT.getI18n());
		m_idaNameValue = new JSLabel(subClientData.getAppId()
				.getAppTypeIdNameItem().getName());
		m_instanceName = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
		m_instanceNameValue = new JSLabel(subClientData.getAppId()
				.getInstanceIdNameItem().getName());
		m_versionName = new JSLabel(StringBank.VERSION.getI18n());
		m_versionNameValue = new JSLabel(subClientData.getVersion());
		m_subClientName = new JSLabel(StringBank.SUBCLIENT.getI18n());

		m_subClientNameValue = new NameTextField(subClientData.getAppId()
				.getSubclientIdNameItem().getName(), "", 128);
		m_subClientNameValue.setColumns(32);
		m_generalPanel = new JPanel(new GridBagLayout());

		addRow(m_generalPanel, m_clientName, m_clientNameValue);
		// The billing-department row appears only when RuntimeContext.showBilling() is true, so
		// later rows shift up when it is absent.
		if (RuntimeContext.showBilling())
			addRow(m_generalPanel, billingDepartmentLb,
					billingDepartmentValueLb);
		addRow(m_generalPanel, m_idaName, m_idaNameValue);
		addRow(m_generalPanel, m_instanceName, m_instanceNameValue);
		addRow(m_generalPanel, m_subClientName, m_subClientNameValue);

		// Any nonzero default flag adds a row holding only the default-subclient note, with an
		// empty label beside it.
		if (subClientData.getDefaultFlag() != 0) {
			addRow(
					m_generalPanel,
					new JSLabel(
							DialogStringBank.msg_default_subclient_.getI18n()),
					new JSLabel());
		}
		descriptionPanel.setDescription(subClientData.getDescription());
		GridbagHelper.addPanel(m_generalPanel, descriptionPanel);

		m_generalPanel.add(
				new JPanel(),
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
						1.0, 17, 1, new Insets(0, 0, 0, 0)));

		return m_generalPanel;
	}

	/**
	 * Searches the device list for the device whose id equals the data storage policy id. For
	 * example, policy id 7 with devices 3 and 7 returns the second device. It returns null when
	 * the data has no policy id or no device matches.
	 */
	private CommNetTreeNode getSelectedDeviceNode() {
		IdNameItem id_name = subClientData.getDataStoragePolicyId();
		if (id_name == null)
			return null;
		Vector devicesVec = getDevicesVec();
		DeviceNode devNode = null;
		Iterator i = devicesVec.iterator();
		while (i.hasNext()) {
			DeviceNode candidate = (DeviceNode) i.next();
			if (candidate.getId() == id_name.getId()) {
				devNode = candidate;
				break;
			}
		}

		return (CommNetTreeNode) devNode;
	}

	public int getStorageDeviceTabId() {
		return storageDeviceTabId;
	}

	/*
	 * Builds a copy of the subclient data with the changes made in this
	 * dialog, to be sent to the GUI Server
	 */

	public DbSubClientData getSubClientData() {
		// The rename check compares against subClientData's name, which stateChanged overwrites
		// with the field's text whenever the Content tab is selected.
		DbSubClientData newSubClientData = subClientData.clone();
		if (!subClientData.getAppId().getSubclientName()
				.equals(m_subClientNameValue.getText()))
			newSubClientData.setNewName(true);
		// Must run before setPropertiesFlag below, because getSubClientPropertiesFlags reads this
		// field.
		appToDataPathItemsToServer = m_storageDevicePanel
				.getDiffAppToDataPathsItemsToServer();
		newSubClientData.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
		newSubClientData.setPropertiesFlag(getSubClientPropertiesFlags());

		newSubClientData.getAppId().setSubclientName(
				m_subClientNameValue.getText());
		newSubClientData.setContents(m_contentPanel.getSubClientContents());
		// A null pre- or post-backup command from the panel is sent as UTF8String.emptyString,
		// never as null.
		newSubClientData
				.setPreBackupCommand(m_prePostPanel.getPreBackupCommand() == null ? UTF8String.emptyString
						: m_prePostPanel.getPreBackupCommand().toString());
		newSubClientData
				.setPostBackupCommand(m_prePostPanel.getPostBackupCommand() == null ? UTF8String.emptyString
						: m_prePostPanel.getPostBackupCommand().toString());
		newSubClientData.setActivityControll(m_activityControlPanel
				.getActivityControll());
		newSubClientData.setEncryptionType(encryptionPanel
				.getSelectedEncryption());
		// Casts the selected policy to DeviceNode. On OK, makeMin has already rejected a null
		// selection before this method runs.
		newSubClientData
				.setDataStoragePolicyId(((DeviceNode) m_storageDevicePanel
						.getSelectedDataStoragePolicy()).getIdNameItem());
		newSubClientData
				.setIndexStoragePolicyId(((DeviceNode) m_storageDevicePanel
						.getSelectedDataStoragePolicy()).getIdNameItem());
		newSubClientData.setCompressionWhere(m_storageDevicePanel
				.getSoftwareCompression());
		newSubClientData.setSingleInstancingWhere(m_storageDevicePanel
				.getSingleInstancingWhere());
		newSubClientData.setNumberOfPipeLineThreads(m_storageDevicePanel
				.getNetworkAgent());
		newSubClientData.setNetworkThrottle(m_storageDevicePanel
				.getNetworkThrottle());
		newSubClientData.setDataBackupStreams(m_dataStreamsTf.getInt());

		// The storage-policy reference-time flag is copied only when that popup option is on;
		// otherwise the value in the clone is kept.
		if(Utilities.isPopUpMessageDuringStoragePolicyChange())
		    newSubClientData.setSprefTimeChnaged(m_storageDevicePanel
			    .isDataSPRefTimeMarkedChanged());
		
		newSubClientData.setDescription(descriptionPanel.getDescription());
		return newSubClientData;
	}

	/*
	 * Override the state changed, so the subclient name is updated when the
	 * content tab is selected
	 */
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == tabbedPane) {
			int index = tabbedPane.getSelectedIndex();
			String title = tabbedPane.getTitleAt(index);

			// Matches on the localized title, the same StringBank.CONTENT text that
			// layoutComponents uses for the tab.
			if (title.equals(StringBank.CONTENT.getI18n())) {
				subClientData.getAppId().setSubclientName(
						m_subClientNameValue.getText());
			}
		} else {
			super.stateChanged(e);
		}
	}

	/**
	 * Starts from the pre/post panel's flag and lets the path-item diff adjust it. When there is
	 * no diff (null), the pre/post flag is returned unchanged.
	 */
	private long getSubClientPropertiesFlags() {
		long propertiesFlags = m_prePostPanel.getSubClientFlag();
		if (appToDataPathItemsToServer != null) {
			propertiesFlags = appToDataPathItemsToServer
					.updatePropertiesFlag(propertiesFlags);
		}
		return propertiesFlags;
	}

	/**
	 * Order matters: the storage panel receives the device list and the preselected policy before
	 * the streams panel is appended to its data-policy panel, and addDummyComponent is called
	 * last. The network-agent option is hidden.
	 */
	private void initComponents() {
		m_generalPanel = getGeneralPanel();
		m_activityControlPanel = new SubclientActivityControlPanel(
				subClientData.getAppId(),
				subClientData.getActivityControll());
		m_prePostPanel = new SybasePrePostPanel(getContext(), subClientData);
		snapPanel = new SnapProxyPanel(subClientNode, subClientData);
		m_storageDevicePanel = new NewStorageDevicePanel(this);
		m_storageDevicePanel.setAppId(subClientData.getAppId());
		m_storageDevicePanel.setClientIdNameItem(subClientData.getAppId()
				.getClientIdNameItem());
		m_storageDevicePanel.setStorageDevicePanelData(getDevicesVec(),
				getSelectedDeviceNode(), subClientData.getCompressionWhere(),
				subClientData.getNumberOfPipeLineThreads(),
				subClientData.getNetworkThrottle(), true);
		m_storageDevicePanel.setSingleInstancingOption(subClientData
				.getSingleInstancingWhere());
		m_storageDevicePanel.setAppToDataPathsItemsFromServer(subClientData
				.getAppToDataPathItemsFromServer());

		m_storageDevicePanel.showNetworkAgent(false);

		m_contentPanel = new DbSubClientContentPanel(subClientData,
				subClientNode);
		encryptionPanel = new EncryptionPanel(subClientData.getAppId(),
				subClientData.getEncryptionType());
		m_storageDevicePanel.getDataPolicyPanel().add(
				getBackupStreamsPanel(),
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0,
						0.0, 17, 0, new Insets(0, 0, 0, 0)));

		m_storageDevicePanel.addDummyComponent();
	}

	public boolean isEncryptionPanelAdded() {
		return isEncryptionPanelAdded;
	}

	public void layoutComponents() {
		// The tab order must match the help-ID indices added below: 0 General, 1 Content, 2
		// Pre/Post, 3 Storage, 4 Activity Control, and 5 Encryption when licensed.
		tabbedPane.add(StringBank.GENERAL.getI18n(), m_generalPanel);
		tabbedPane.add(StringBank.CONTENT.getI18n(), m_contentPanel);
		tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), m_prePostPanel);
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(),
				m_storageDevicePanel);
		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),
				m_activityControlPanel);
		// The snap proxy tab is added only when array management is enabled for the Java GUI.
		if (true == Utilities.showArrayManagementOnJavaGUI()) {
			tabbedPane.add(IdaStringBank.Snap_Proxy.getI18n(), snapPanel);
		}
		// If the client has encryption turned off, the tab is still added but disabled; its index
		// is found by its title.
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), encryptionPanel);
			setEncryptionPanelAdded(true);

			// disable the encryption tab if encryption is off for the client
			if (!ClientsNode
					.instance(getContext())
					.isEncryptionEnabledForClientWithID(
							subClientData.getAppId().getClientId())) {
				int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1
						.getI18n());
				tabbedPane.setEnabledAt(index, false);
			}
		}
		// Each help ID joins the fixed prefix, the extension of help module 126, and a topic name.
		int moduleID = 126;
		String moduleExtension = Utilities.getHelpModuleExtension(moduleID);
		String helpHeader = Utilities.getHelpModuleTitle(moduleID);
		createHelpBroker(helpHeader);
		int i = 0;
		addIDForTab(i++, (new StringBuilder("english-en-us-"))
				.append(moduleExtension)
				.append("-NO_TOCHEADINGS.txt-SubClientProperty(General)")
				.toString());
		addIDForTab(i++, (new StringBuilder("english-en-us-"))
				.append(moduleExtension)
				.append("-NO_TOCHEADINGS.txt-SubClientProperty(Content)")
				.toString());
		addIDForTab(i++, (new StringBuilder("english-en-us-"))
				.append(moduleExtension)
				.append("-NO_TOCHEADINGS.txt-SubClientProperty(Pre/Post)")
				.toString());
		// Records the index before the increment, so the Storage tab's help index is 3.
		setStorageDeviceTabId(i);
		addIDForTab(i++, (new StringBuilder("english-en-us-"))
				.append(moduleExtension)
				.append("-NO_TOCHEADINGS.txt-UsrSubClientProperty(Storage)")
				.toString());
		addIDForTab(i++, (new StringBuilder("english-en-us-"))
				.append(moduleExtension)
				.append("-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)")
				.toString());
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			addIDForTab(i++, (new StringBuilder("english-en-us-"))
					.append(moduleExtension)
					.append("-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)")
					.toString());
		}
		enableHelpKey(0);

		// A final copy so that the anonymous listener below can use the extension.
		final String extension = moduleExtension;

		// When the user switches tabs inside the storage panel, the Storage tab's help ID is
		// replaced: inner index 1 selects the pipeline topic, and any other index selects the
		// storage topic.
		JTabbedPane storPolTP = m_storageDevicePanel.getTabbedPanel();
		storPolTP.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				int tabId = getStorageDeviceTabId();
				int selIndex = storPolTP.getSelectedIndex();
				System.out.println("tabId=" + tabId + ", selIndex=" + selIndex);
				switch (selIndex) {
				case 0: // storage device
					addIDForTab(
							tabId,
							(new StringBuilder("english-en-us-"))
									.append(extension)
									.append("-NO_TOCHEADINGS.txt-SubClientProperty(Storage)")
									.toString());
					break;
				case 1: // pipeline configuration
					addIDForTab(
							tabId,
							(new StringBuilder("english-en-us-"))
									.append(extension)
									.append("-NO_TOCHEADINGS.txt-PipelineConfigurationDialog")
									.toString());
					break;
				default: // storage device
					addIDForTab(
							tabId,
							(new StringBuilder("english-en-us-"))
									.append(extension)
									.append("-NO_TOCHEADINGS.txt-SubClientProperty(Storage)")
									.toString());
				}
				enableHelpKey(tabId);
			}
		});

		pack();
	}

	/**
	 * Runs the checks in order and stops at the first failure, which shows a message and returns
	 * false: empty subclient name, invalid pre/post commands, no storage policy, a description
	 * error, then the client-side dedup check.
	 */
	protected boolean makeMin() {
		if (m_subClientNameValue.getText() == null
				|| m_subClientNameValue.getText().length() == 0) {
			Utilities
					.showErrorMessage(
							this,
							SybaseStringBank.Subclient_Name_is_empty6
									.getI18n());
			return false;
		}
		if (!m_prePostPanel.validatePrePost()) {
			Utilities.showErrorMessage(this,
					SybaseStringBank.ida_sybase_SybaseSubClientPropertyDialog_key6
							.getI18n());
			return false;
		}
		if (m_storageDevicePanel.getSelectedDataStoragePolicy() == null) {
			Utilities
					.showErrorMessage(
							this,
							SybaseStringBank.You_need_to_select_the_storage_policy6
									.getI18n());
			return false;
		}
		String msg = descriptionPanel.validateDescription();
		if (msg != null) {
			Utilities.showErrorMessage(this, msg);
			return false;
		}
		// A true result here means the compression setting is invalid, so the dialog also switches
		// to the Storage tab.
		if (m_storageDevicePanel.VerifyClientSideDedup()) {
			Utilities
					.showErrorMessage(CommonStringBank.Invalid_software_compression
							.getI18n());
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}
		return true;
	}

	/**
	 * Sends nothing if validation fails. Snap data is updated before getSubClientData builds the
	 * outgoing data.
	 */
	public void okButtonActionPerformed(ActionEvent actionEvent) {
		if (!makeMin()) {
			return;
		}
		snapPanel.updateSnapData();
		sendChange(getSubClientData());
		super.okButtonActionPerformed(actionEvent);
	}

	/**
	 * An IOException is only logged, so okButtonActionPerformed still goes on to the superclass
	 * handler.
	 */
	private synchronized void sendChange(DbSubClientData subClientData) {
		try {
			SybaseIQGUIServer.instance(getContext()).setSubClientPropertyMessage(
					subClientData, this);
		} catch (IOException ex) {
			Logger.instance().println(
					new Object[] { ex });
		}

	}

	public void setEncryptionPanelAdded(boolean encryptionPanelAdded) {
		isEncryptionPanelAdded = encryptionPanelAdded;
	}

	public void setStorageDeviceTabId(int storageDeviceTabId) {
		this.storageDeviceTabId = storageDeviceTabId;
	}

	/**
	 * Assumes each notification carries a GUIMessageIterator. Only subtype 1024 is handled; every
	 * other subtype is ignored.
	 */
	public void update(Observable observable, Object obj) {
		GUIMessageIterator message = (GUIMessageIterator) obj;
		switch (message.getSubType()) {
		case 1024: {
			processResponseReturnMessage(message);
			break;
		}
		default: {
			break;
		}
		}
	}

	/**
	 * Only message type 9 is processed. Its items are read in sequence; item type 2051 carries the
	 * outcome as an IdNameItem, and any other item is logged with its size and discarded.
	 */
	public synchronized void processResponseReturnMessage(
			GUIMessageIterator message) {
		try {
			switch (message.getType()) {
			case 9: {
				int count = message.getNoOfItems();
				Logger.instance().println(
						new Object[] { "Number of items=" + count });
				while (message.next()) {
					int itemType = message.getItemType();
					int itemSize = message.getItemSize();
					switch (itemType) {
					case 2051: {
						IdNameItem idNameItem = (IdNameItem) message
								.getIdNameItem();
						Logger.instance().println(
								new Object[] { "RESPONSE_ITEM=" + itemType
										+ ", id=" + idNameItem.getId()
										+ ", name=" + idNameItem.getName() });

						// Id 0 means failure: the item's name text is shown and the method returns
						// without disposing, so the user can correct the input and retry.
						if (idNameItem.getId() == 0) {
							// show the error returned by the server
							Utilities.showErrorMessage(idNameItem.getName());
							return;
						}

						// ok
						((DbSubClientNode) subClientNode).gumRefresh();
						SybaseIQSubClientPropertyDialog.this.dispose();
						CommCellRuntimeContext
								.instance(getContext()).getNetworkThread()
								.removeOutStanding(message.getSqn());
						break;
					}
					default: {
						Logger.instance().println(
								new Object[] { "Unknown item type=" + itemType
										+ ", size=" + itemSize });
						message.discard();
					}
					}
				}
				break;
			}
			default: {
				// ignore
			}
			}
		} catch (Exception ex) {
		}
	}
}
