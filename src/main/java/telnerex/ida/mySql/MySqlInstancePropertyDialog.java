/*
 * Shows and edits the properties of one MySQL instance in a tabbed dialog. The constructor reads
 * the instance node's data and works out whether the client is a cloud database (and then Azure or
 * Aurora) and whether hot backup applies. It then builds the General, Accounts, Security, Storage
 * Device, cluster-or-proxy and Activity Control tabs from those flags. On OK,
 * okButtonActionPerformed validates with makeMin and saves the security, activity and cluster
 * panels. Only when isModified reports a change does it copy the instance data from the widgets,
 * turn it into an InstanceInformation message and send an update request. Browse buttons and
 * setSrcPath share m_sourceIdForBrowse, and server messages reach update, which routes them by
 * subtype.
 */
package telnerex.ida.mySql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityControlXML;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.oraclerac.RACMsgConstants;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.MySQLInstance;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class MySqlInstancePropertyDialog extends PDialog implements ObserverEx, BrowseString, IActivityControlXML {
	/**
	 * Node the dialog was opened for; getContext reads it, so it must be assigned before the first
	 * getContext call.
	 */
	private MySqlInstanceNode m_instanceNode = null;
	private boolean m_editable = true;
	/**
	 * Values shown when the dialog opens and the baseline isModified compares against; edits are
	 * written into the object from getCopy, not into this field.
	 */
	private MySqlInstanceData m_instanceData = null;
	/**
	 * Built by createStorageDevice; makeMin uses it to switch to the tab of a missing storage
	 * policy.
	 */
	private NewStorageDevicePanel storageDevicePanel;
	/**
	 * Command-line storage policy panel; created for every instance, but shown only when
	 * isCommandLineSPApplicable is true.
	 */
	private StoragePolicyPanel cmdSPPanel;
	/**
	 * Log backup storage policy panel; its stream count is saved as the index stream value.
	 */
	private StoragePolicyPanel logSPPanel;

	/**
	 * Editable instance name; for cloud instances getGeneralPanel shows a read-only label with the
	 * old name instead.
	 */
	private NameTextField m_instanceNameValue = new NameTextField("", "");

	private JSLabel m_clientName;
	private JSLabel m_clientNameValue;

	private JSLabel m_idaName;
	private JSLabel m_idaNameValue;

	private JSLabel m_instanceName;

	private JSLabel m_versionName;
	private JSLabel m_versionNameValue;

	private JSLabel billingDepartmentLb;
	private JSLabel billingDepartmentValueLb;

	/**
	 * Mirrors bit 1 of the instance options, both when loaded and when saved.
	 */
	private JCheckBox m_enableAutoDiscoveryCb = new JCheckBox(MySqlStringBank.Enable_Auto_Discovery.getI18n());
	/**
	 * Its value is written to the instance data only while the enterprise backup radio button is
	 * selected.
	 */
	private JCheckBox No_lockCB = new JCheckBox(MySqlStringBank.No_lock.getI18n());

	private DescriptionPanel descriptionPanel = new DescriptionPanel();

	private JSLabel binaryDirLb;
	private JSLabel dataDirLb;
	private JSLabel mySqlConfigFileLb;
	private JSLabel archiveLogIndFileLb;
	private JSLabel mySqlSocketFile;
	private JSLabel sslCaLb;
	private JSLabel port;

	private JButton binDirBrowseButton = null;
	private JButton dataDirBrowseButton = null;
	private JButton archiveLogBrowseButton = null;
	private JButton mySqlConfigFileBrowseButton = null;
	private JButton mySqlSocketFileBrowseButton = null;
	private JButton sslCaBrowseButton = null;

	/**
	 * Path fields below are made by FSTextField.getTextField with an argument that depends on
	 * m_isUnixOS; the same Unix flag picks the browse dialog's mode.
	 */
	private FSTextField binaryDirTf = null;
	private FSTextField dataDirTf = null;
	private FSTextField archiveLogIndexTf = null;
	private FSTextField mySqlConfigConfigFileValue = null;
	private FSTextField mySqlSocketFileValue = null;
	private FSTextField sslCaPath = null;

	private JSLabel m_NTUserLabel = null;
	private JSLabel m_NTUserNameVale = null;
	private JSLabel m_UnixUserLabel = null;
	private NameTextField m_UnixUserNameValue = null;
	private JButton m_changeNTUserButton = new JButton(StringBank.CHANGE.getI18n());
	private JButton m_changeSaUserButton = new JButton(StringBank.CHANGE.getI18n());

	/**
	 * Stays null until the NT credentials dialog returns; any non-null value counts as a change in
	 * isModified and is sent with the update.
	 */
	private String m_NTPassword = null;
	private String m_SaPassword = null;

	/**
	 * Set in initComponents from the client node; picks Unix user versus NT user and socket file
	 * versus port across the dialog.
	 */
	private boolean m_isUnixOS = false;

	/**
	 * When false, getAccountsPanel leaves out the operating-system user rows.
	 */
	private boolean is110orMoreClient = true;

	private JPanel m_generalPanel = null;
	private JPanel m_accountsPanel = null;
	private SecurityPanel m_securityPanel = null;
	private SecurityPanelNew securityPanelNew;

	/**
	 * Browse source ids; BrowseAction stores one in m_sourceIdForBrowse so setSrcPath knows which
	 * field gets the chosen path.
	 */
	public static final int BROWSE_BINDIR = 0;
	public static final int BROWSE_DATADIR = 1;
	public static final int BROWSE_ARCHIVELOG = 2;
	public static final int BROWSE_MYSQL_CONFIG_FILE_PATH = 3;
	public static final int BROWSE_MYSQL_SOCKET_FILE_PATH = 4;
	public static final int BROWSE_MYSQL_XTRABACKUP_BIN_PATH = 5;
	public static final int BROWSE_SSL_CA_PATH = 6;

	/**
	 * Shared between the browse actions and setSrcPath: set just before a browse dialog opens and
	 * read when it returns a path.
	 */
	private int m_sourceIdForBrowse = BROWSE_BINDIR;

	/**
	 * Port field for Windows clients; the document limits input to 0 through 2147483647, the
	 * largest int value.
	 */
	JNumericTextField portTf = new JNumericTextField("0", new NumericDocument(0, 2147483647L));

	private JCheckBox enableProxyBackup = new JCheckBox(MySqlStringBank.enableProxyBackup.getI18n());
	private SComboBox proxyServers = new SComboBox(true);
	private JCheckBox useSSL = new JCheckBox(MySqlStringBank.useSSL.getI18n());
	private JCheckBox runLogBackupsOnProxyCB = new JCheckBox(MySqlStringBank.runLogBackupsOnProxy.getI18n());

	/**
	 * Parent toggle for the hot backup section; it and the proxy backup checkbox clear and disable
	 * each other.
	 */
	private JCheckBox enableHotBackupCB = new JCheckBox(MySqlStringBank.Enable_Hot_Backup.getI18n());
	private JRadioButton enableXtraBackupRB = new JRadioButton(MySqlStringBank.Enable_Xtra_Backup.getI18n());
	private JRadioButton enableEntBackupRB = new JRadioButton(MySqlStringBank.Enable_Enterprise_Backup.getI18n());
	private JLabel hotBackupPathLabel = new JLabel(MySqlStringBank.Xtra_Backup_Bin_Path.getI18n());
	/**
	 * One path field serves both hot backup tools; selecting a radio button reloads it with that
	 * tool's saved path.
	 */
	private FSTextField xtraBackupBinPath = new FSTextField();
	private JButton xtraBackupBinBrowseButton = new JButton();
	/**
	 * Computed once in the constructor and always false for cloud instances; it gates the hot
	 * backup UI, validation, change detection and saving.
	 */
	private boolean isHotBackupOptionApplicable = false;
	private boolean isAwsDb;
	private boolean isAzureDb;
	private boolean isAuroraDb;
	/**
	 * Holds the endpoint for cloud instances in place of the numeric port.
	 */
	JTextField awsPortTf = new JTextField();

	/**
	 * Name at open time; a differing name field counts as a change and is sent as the new name.
	 */
	private String oldInstanceName;
	/**
	 * SSL options panel built in getGeneralPanel; it validates and writes its own fields.
	 */
	private MySQLSSLOptionsPanel sslPanel;
	private ActivityControlPanelXML controlPanel;
	/**
	 * Stays null unless cluster settings apply, so every use checks for null.
	 */
	private DbClusterPanel clusterPanel;
	/**
	 * Created in getAccountsPanel; makeMin, isModified and getInstanceDataObject dereference it
	 * without a null check.
	 */
	private MySQLAuthenticationPanel authenticationPanel;

	public MySqlInstancePropertyDialog(MySqlInstanceNode instanceNode, boolean editable) {
        // The superclass gets the node and the main frame as owner before any field is read.
        super(instanceNode, BaseFrame.instance());
		m_instanceNode = instanceNode;
		m_instanceData = instanceNode.getInstanceData();
		m_editable = editable;
		oldInstanceName = instanceNode.getEntity().getInstanceName();
		// Azure is checked only for clients already seen as pseudo Amazon clients, and a MariaDB
		// instance name turns it off again.
		isAwsDb = RDSUtils.isPseudoAmazonClient(getContext(), instanceNode.getEntity().getClientId());
		if (isAwsDb) {
			isAzureDb = IdaUtils.isAzureDbV11SP32orMoreClient(getContext(), instanceNode.getEntity().getClientId());
			if (isAzureDb) {
				isAzureDb = !RDSUtils.isMariaDB(instanceNode.getEntity().getInstanceName());
			}
		}
		// Aurora also needs the pseudo Amazon client and is judged from the instance name.
		isAuroraDb = isAwsDb && RDSUtils.isAuroraDB(oldInstanceName);
		
		setTitle(MySqlStringBank.Properties_of_MySql_Server7.getI18n() + m_instanceNode.toString());
		// Hot backup is never offered for cloud instances, whatever the client reports.
		isHotBackupOptionApplicable = !isAwsDb && Utilities.isMySQLExtraBackupApplicable(getContext(), m_instanceData.getAppId().getClientId(), m_instanceData.getAppId().getApplicationId());

		// Components must exist before layoutDialogComponents adds them as tabs; pack then sizes
		// the dialog to the laid-out tabs.
		initComponents();
		layoutDialogComponents();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Creates labels and fields, fills them from m_instanceData, picks the security panel and
	 * builds the General and Accounts panels.
	 */
	protected void initComponents() {
		m_clientName = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
		m_clientNameValue = new JSLabel(m_instanceData.getAppId().getClientIdNameItem().getName());
		billingDepartmentLb = new JSLabel(MySqlStringBank.Billing_Department7.getI18n());
		
		// The department string comes from the node rather than the instance data; the row is
		// added only when billing is shown.
		billingDepartmentValueLb = new JSLabel(m_instanceNode.getDepartmentString());
		
		m_idaName = new JSLabel(StringBank.IDATAAGENT2.getI18n());
		m_idaNameValue = new JSLabel(m_instanceData.getAppId().getAppTypeIdNameItem().getName());

		m_instanceName = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
		m_instanceNameValue.setText(m_instanceData.getInstanceId().getName());

		m_versionName = new JSLabel(StringBank.VERSION.getI18n());
		m_versionNameValue = new JSLabel(m_instanceData.getVersion());

		m_UnixUserLabel = new JSLabel(MySqlStringBank.Mysql_UnixUser.getI18n());
		m_NTUserLabel = new JSLabel(MySqlStringBank.Mysql_NTUser.getI18n());
		m_UnixUserNameValue = new NameTextField();
		m_NTUserNameVale = new JSLabel();
		
		// bit 1 of the instance options: auto discovery
		m_enableAutoDiscoveryCb.setSelected((m_instanceData.getInstanceOptions() & 1) == 1);
		descriptionPanel.setDescription(m_instanceNode.getDescription());

		
		// Looks up the client by id among ClientsNode's children and casts it to ClientNode; its
		// OS and version drive later layout choices.
		ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(m_instanceData.getAppId().getClientIdNameItem().getId());
		m_isUnixOS = client.isUnixOS();
		is110orMoreClient = client.is110OrMoreRecentClient();
		// The stored user name goes into just one of the two user fields, chosen by OS.
		if (m_isUnixOS) {
			m_UnixUserNameValue.setText(m_instanceData.getUserName().getName());
		} else {
			m_NTUserNameVale.setText(m_instanceData.getUserName().getName());
		}

		binaryDirLb = new JSLabel(MySqlStringBank.Binary_Directory7.getI18n());
		dataDirLb = new JSLabel(MySqlStringBank.Data_Directory7.getI18n());
		archiveLogIndFileLb = new JSLabel(MySqlStringBank.Archive_Log_Index_File7.getI18n());
		mySqlConfigFileLb = new JSLabel(MySqlStringBank.Config_File7.getI18n());
		mySqlSocketFile = new JSLabel(MySqlStringBank.Socket_File7.getI18n());
		sslCaLb = new JSLabel(MySqlStringBank.SSL_CA7.getI18n());
		port = new JSLabel(isAwsDb ? ClientStringBank.Endpoint.getI18n() : MySqlStringBank.Port.getI18n());

		binaryDirTf = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		dataDirTf = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		archiveLogIndexTf = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		// Only this path field has its error message turned off; the other path fields keep the
		// default.
		archiveLogIndexTf.enableOrDisableShowErrorMessage(false);
		mySqlConfigConfigFileValue = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		mySqlSocketFileValue = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		sslCaPath = FSTextField.getTextField(m_isUnixOS ? 19 : 0);

		binDirBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browse_for_Binary_Directory.getI18n(), BROWSE_BINDIR));
		dataDirBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_Data_Directory.getI18n(), BROWSE_DATADIR));
		archiveLogBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_Archive_Log_Index_File.getI18n(), BROWSE_ARCHIVELOG));
		mySqlConfigFileBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_config_File.getI18n(), BROWSE_MYSQL_CONFIG_FILE_PATH));
		mySqlSocketFileBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_Socket_File.getI18n(), BROWSE_MYSQL_SOCKET_FILE_PATH));
		sslCaBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_SSL_CA_File.getI18n(), BROWSE_SSL_CA_PATH));

		binaryDirTf.setText(m_instanceData.getBinaryDir());
		dataDirTf.setText(m_instanceData.getDataDir());
		// The archive log file may be null and is then left empty; the config file path is read
		// without a null check.
		if (m_instanceData.getArchiveLogIndexFile() != null) {
			archiveLogIndexTf.setText(m_instanceData.getArchiveLogIndexFile().toString());
		}
		mySqlConfigConfigFileValue.setText(m_instanceData.getMySqlConfigFilePath().toString());
		// Three cases: cloud puts the endpoint in awsPortTf, Unix fills the socket file, Windows
		// fills the port; getInstanceDataObject reads back the same split.
		if (!isAwsDb) {
			if (m_isUnixOS) {
				mySqlSocketFileValue.setText(m_instanceData.getMySqlsocketFilePath().toString());
			} else {
				portTf.setText(m_instanceData.getPort());
			}
		} else {
			awsPortTf.setText(m_instanceData.getPort());
		}
		if (m_instanceData.getMySqlSSLCa() != null) {
			sslCaPath.setText(m_instanceData.getMySqlSSLCa().toString());
		}

		// Exactly one of the two security panels is created; layout, OK handling and dispose
		// branch on the same flag or on null.
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(), m_instanceNode.getEntity(), this);
		} else {
			m_securityPanel = new SecurityPanel(m_instanceNode);
		}
		// A new button is created here, and the listener below is attached to this new instance.
		m_changeNTUserButton = new JButton(MySqlStringBank.MySql_Change_User.getI18n());

		// A cancelled dialog leaves both the shown name and m_NTPassword as they were; otherwise
		// the new password waits in m_NTPassword until saving.
		m_changeNTUserButton.addActionListener(e -> {
            UserNamePasswordDialog userNamePasswodd = new UserNamePasswordDialog(getContext(), MySqlInstancePropertyDialog.this, MySqlStringBank.Changing_NT_Credentials.getI18n(),
                    m_NTUserNameVale.getText(), true);
            if (userNamePasswodd.isCancelled()) {
                return;
			}
            m_NTUserNameVale.setText(userNamePasswodd.getUserName());
            m_NTPassword = userNamePasswodd.getPassword();
        });
		
		// Makes these components stretch across their grid cells.
		Utilities.setHorizontalfill(new JComponent[] { m_instanceNameValue, m_UnixUserNameValue, m_NTUserNameVale, binaryDirTf, dataDirTf, archiveLogIndexTf, mySqlConfigConfigFileValue, mySqlSocketFileValue, xtraBackupBinPath, sslCaPath });

		// Both calls set fields that other methods need, such as m_generalPanel, m_accountsPanel,
		// sslPanel and authenticationPanel.
		getGeneralPanel();
		getAccountsPanel();
	}

	/**
	 * Opens the user name and password dialog titled title and, unless it is cancelled, puts the
	 * returned user name into userNameValue.
	 */
	private void changeAction(String title, JSLabel userNameValue, String password) {
		UserNamePasswordDialog userNamePasswodd = new UserNamePasswordDialog(getContext(), MySqlInstancePropertyDialog.this, title, userNameValue.getText(), true);
		if (userNamePasswodd.isCancelled())
			return;
		userNameValue.setText(userNamePasswodd.getUserName());
		password = userNamePasswodd.getPassword();
	}

	/**
	 * Reads the selected log policy through Utilities.resolve, with IdNameItem.DEFAULT given as
	 * the fallback value.
	 */
	private IdNameItem getDefaultIStoragePolicy() {
		return Utilities.resolve(() -> logSPPanel.getStoragePolicy(), IdNameItem.DEFAULT);
	}

	private IdNameItem getCommandStoragePolicy() {
		return Utilities.resolve(() -> cmdSPPanel.getStoragePolicy(), IdNameItem.DEFAULT);
	}

	/**
	 * Command-line storage policy applies to clients that ClientsUtil reports as version 11 or
	 * newer; this also decides tab positions in the storage panel.
	 */
	private boolean isCommandLineSPApplicable() {
		return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(m_instanceData.getAppId().getClientId());
	}

	/**
	 * Requests the instance properties with this dialog as observer; the busy cursor set here is
	 * reset when the reply's begin message reaches processInstanceReturnMessage.
	 */
	protected void loadBackupServerList() {
		setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstanceProperties(m_instanceData.getAppId().getClientId(), m_instanceData.getAppId().getApplicationId(), m_instanceData.getAppId().getInstanceId(), this);
	}

	/**
	 * Tabs are added in display order; Activity Control is always last and setEditable applies to
	 * the whole dialog afterwards.
	 */
	protected void layoutDialogComponents() {
		tabbedPane.add(StringBank.GENERAL.getI18n(), m_generalPanel);
		tabbedPane.add(MySqlStringBank.Accounts.getI18n(), m_accountsPanel);
		if (!OEMType.isLittleQOem() && !OEMType.isLittleQOem()) {
			if (Utilities.isNewSecurityEnabled()) {
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
			} else {
				tabbedPane.add(StringBank.SECURITY.getI18n(), m_securityPanel);
			}
		}
		// The storage panel is built even for cloud instances because getInstanceDataObject and
		// isModified read cmdSPPanel and logSPPanel; only the tab is left out.
		JPanel storageDevicePanel = createStorageDevice();
		if (!isAwsDb) {
			tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
		}
		// Cluster settings and proxy settings exclude each other: the proxy tab, which also wires
		// the proxy checkbox listener, appears only when cluster settings do not apply and the
		// client is version 10 or newer.
		if (!isAwsDb) {
			if (Utilities.isDbClusterSettingsApplicable(getContext(), m_instanceNode.getEntity())) {
				boolean isStandby = m_instanceData.isStandby();
				clusterPanel = new DbClusterPanel(getContext(), m_instanceData.getClusterSettings(), m_instanceNode.getEntity(), isStandby);
				tabbedPane.add(MySqlStringBank.Cluster_Settings, clusterPanel);
				// A standby instance shows its cluster settings read-only.
				if (isStandby) {
					Utilities.disableComponent(clusterPanel, true);
				}
			} else if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(m_instanceData.getAppId().getClientId())) {
				tabbedPane.add(MySqlStringBank.proxySettings.getI18n(), getProxySettingsPanel());
			}
		}

		// Kept in controlPanel so OK can save it and isActivityTabUpdated can see edits.
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel = getActivityControlPanel(getContext(), m_editable));

        super.setEditable(m_editable);
	}

	/**
	 * Validates input in a fixed order and stops at the first failure, which shows a message or
	 * moves focus and returns false; true means saving may go on.
	 */
	protected boolean makeMin() {
		if (m_instanceNameValue.getText().isEmpty()) {
			Utilities.showErrorMessage(IdasStringBank.Instance_Name_cannot_be_empty.getI18n());
			return false;
		}

		if (!authenticationPanel.isUserInputValid(this)) {
			return false;
		}

		// Cloud instances skip the directory, socket, proxy and log policy checks because those
		// fields are not shown for them.
		if (!isAwsDb) {
			if (binaryDirTf.getText() == null || binaryDirTf.getText().length() == 0) {
				Utilities.showErrorMessage(this, MySqlStringBank.You_need_to_enter_binary_directory.getI18n());
				return false;
			}
			if (dataDirTf.getText() == null || dataDirTf.getText().length() == 0) {
				Utilities.showErrorMessage(this, MySqlStringBank.You_need_to_enter_log_directory.getI18n());
				return false;
			}
			if (m_isUnixOS) {
				if (mySqlSocketFileValue.getText().isEmpty()) {
					Utilities.showErrorMessage(this, MySqlStringBank.You_need_to_enter_socket_directory.getI18n());
					return false;
				}
			}
			// The proxy combo counts as empty when nothing is selected or the selection has an id
			// of 0 or less.
			if (enableProxyBackup.isEnabled() && enableProxyBackup.isSelected()) {
				if (proxyServers.getSelectedItem() == null || ((IdNameItem) proxyServers.getSelectedItem()).getId() <= 0) {
					Utilities.showErrorMessage(MySqlStringBank.PROXY_SERVER_MISSING.getI18n());
					return false;
				}
			}

			// The log policy tab is index 1 when the command-line tab holds index 0, and index 0
			// otherwise, matching the order in createStorageDevice.
			if (getDefaultIStoragePolicy() == null || getDefaultIStoragePolicy().getId() == 0) {
				Utilities.showErrorMessage(this, MySqlStringBank.Please_select_Log_Storage_Policy.getI18n());
				storageDevicePanel.goToTab(isCommandLineSPApplicable() ? 1 : 0);
				return false;
			}
		}

		// Only version 11 or newer non-cloud clients need a command-line policy; a missing one
		// sends the user to tab 0.
		if (!isAwsDb && isCommandLineSPApplicable()) {
			if (getCommandStoragePolicy() == null || getCommandStoragePolicy().getId() == 0) {
				Utilities.showErrorMessage(this, MySqlStringBank.Please_select_Command_Storage_Policy.getI18n());
				storageDevicePanel.goToTab(0);
				return false;
			}
		}

		// A null path from the shared binary path field stops saving; focus moves there and no
		// message is shown here.
		if (isHotBackupOptionApplicable && enableXtraBackupRB.isEnabled() && enableXtraBackupRB.isSelected()) {
			if (xtraBackupBinPath.getPath() == null) {
				xtraBackupBinPath.requestFocus();
				return false;
			}
		}

        if (isHotBackupOptionApplicable && enableEntBackupRB.isEnabled() && enableEntBackupRB.isSelected()) {
            if (xtraBackupBinPath.getPath() == null) {
                xtraBackupBinPath.requestFocus();
                return false;
            }
        }


		// The SSL CA path is optional; only text that does not form a valid path blocks saving.
		if (!sslCaPath.getText().isEmpty() && sslCaPath.getPath() == null) {
			sslCaPath.requestFocus();
			return false;
		}

		if (sslPanel != null && !sslPanel.isUserInputValid()) {
			return false;
		}

		if (clusterPanel != null && !clusterPanel.isUserInputValid()) {
			return false;
		}

		return true;

	}

	/**
	 * This routine checks for all the modifications performed by the user. If any modification is sensed then the routine returns 'True'.
	 */
	protected boolean isModified() {
		// Compares the checkbox with bit 1 of the original options; for example options 1 with the
		// box cleared, or options 0 with it checked, both report a change.
		int isAutoDiscoveryEnabled = m_enableAutoDiscoveryCb.isSelected() ? 1 : 0;
		if ((m_instanceData.getInstanceOptions() & 1) == 1) {
			if (isAutoDiscoveryEnabled == 0) {
				return true;
			}
		} else {
			if (isAutoDiscoveryEnabled == 1) {
				return true;
			}
		}

		// Each check below returns true on its first difference, so later checks run only when
		// earlier ones found nothing.
		if (!m_instanceNameValue.getText().equals(oldInstanceName)) {
			return true;
		}
		if (authenticationPanel.isModified()) {
			return true;
		}
		if (!m_instanceData.getUserName().getName().isEmpty() && !m_UnixUserNameValue.getText().trim().equals(m_instanceData.m_username.getName())) {
			return true;
		}
		if (!m_instanceData.getUserName().getName().isEmpty() && !m_NTUserNameVale.getText().trim().equals(m_instanceData.m_username.getName())) {
			return true;
		}
		// Any password entered through a credentials dialog counts as a change, even if it matches
		// the old one.
		if (m_SaPassword != null || m_NTPassword != null) {
			return true;
		}
		if (!binaryDirTf.getText().trim().equals(m_instanceData.getBinaryDir())) {
			return true;
		}
		if (!dataDirTf.getText().trim().equals(m_instanceData.getDataDir())) {
			return true;
		}

		// The archive log field is compared only where the field is shown, so hidden fields never
		// count as changed.
		if (isArchiveLogIndexApplicable() && !archiveLogIndexTf.getText().trim().equals(m_instanceData.getArchiveLogIndexFile().toString())) {
			return true;
		}
		if (!mySqlConfigConfigFileValue.getText().trim().equals(m_instanceData.getMySqlConfigFilePath().toString())) {
			return true;
		}
		if (m_isUnixOS) {
			if (!mySqlSocketFileValue.getText().trim().equals(m_instanceData.getMySqlsocketFilePath().toString())) {
				return true;
			}
		}
		// Storage policies are compared by name, not by id.
		if (isCommandLineSPApplicable() && !getCommandStoragePolicy().getName().equals(m_instanceData.getCommandStoragePolicy().getName())) {
			return true;
		}

		if (!isAwsDb && !getDefaultIStoragePolicy().getName().equals(m_instanceData.getLogBackupStoragePolicy().getName())) {
			return true;
		}
		if (descriptionPanel.isModified()) {
			return true;
		}
		// Trimmed port text is compared on Windows clients only, since Unix clients show a socket
		// file instead.
		if (!m_isUnixOS && !portTf.getText().trim().equals(m_instanceData.getPort().toString())) {
			return true;
		}
		if (isHotBackupOptionApplicable && enableXtraBackupRB.isSelected() != m_instanceData.isEnableXtraBackup()) {
			return true;
		}
		if (isHotBackupOptionApplicable && enableEntBackupRB.isSelected() != m_instanceData.isEnableMEB()) {
			return true;
		}
		// The shared path field is compared with whichever tool's stored path matches the selected
		// radio button.
		if (isHotBackupOptionApplicable && ((enableXtraBackupRB.isSelected() && !xtraBackupBinPath.getText().equals(m_instanceData.getXtraBackupBinPath())) || (enableEntBackupRB.isSelected() && !xtraBackupBinPath.getText().equals(m_instanceData.getMebBinaryPath())))) {
			return true;
		}
		// The SSL CA counts as changed when a null original gets text, or when a stored original
		// differs from the trimmed field.
		if (m_instanceData.getMySqlSSLCa() == null && !sslCaPath.getText().isEmpty() || m_instanceData.getMySqlSSLCa() != null && !sslCaPath.getText().trim().equals(m_instanceData.getMySqlSSLCa().toString())) {
			return true;
		}

		if (sslPanel != null && sslPanel.isModified()) {
			return true;
		}

		// Activity control edits alone are enough to send the instance update.
		if (isActivityTabUpdated()) {
			return true;
		}
		return false;
	}

	/**
	 * Method to save changes to the server.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// Validation failure returns at once and keeps the dialog open with nothing saved.
		if (makeMin()) {
		} else {
			return;
		}
		
		// Security, activity control and cluster settings are saved before, and apart from, the
		// change check, so they are saved even when no instance property changed.
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew.saveChanges(m_instanceNode.getEntity());
		} else {
			m_securityPanel.saveChanges();
		}

		if (controlPanel != null) {
			controlPanel.saveChanges();
		}
		if (clusterPanel != null) {
			clusterPanel.updateCVTask();
		}
		// Starts true so that, with no instance changes, the dialog still closes and the node
		// refreshes.
		boolean ret = true;// Nothing changed
		if (isModified()) {
			ret = sendChange();
		}
		// False from sendChange, after a failed request or a Yes to editing again, keeps the
		// dialog open.
		if (ret) {
            super.okButtonActionPerformed(e);
			m_instanceNode.gumRefresh();
		}
	}

    /**
     * Builds the instance data to send: a copy of the original overlaid with the current widget
     * values, with extra fields set depending on platform, cloud and client version.
     */
    private MySqlInstanceData getInstanceDataObject() {
        MySqlInstanceData instanceData = m_instanceData.getCopy();
        // Starts at 0 and gets only bit 1 from the checkbox, so the result is 1 when checked and 0
        // when cleared.
        int instanceOptions = 0;

        if (m_enableAutoDiscoveryCb.isSelected()) {
            instanceOptions |= 1;
        }
        instanceData.setInstanceOptions(instanceOptions);

        // Null when the NT credentials were not changed; getInstanceInfoFromInstanceData then
        // leaves the NT password unset.
        instanceData.setPassword(m_NTPassword);

        authenticationPanel.updateData(instanceData);

        instanceData.setUserName(new IdNameItem(0, m_isUnixOS ? m_UnixUserNameValue.getText() : m_NTUserNameVale.getText()));
        instanceData.setBinaryDir(binaryDirTf.getText());
        instanceData.setDataDir(dataDirTf.getText());
        instanceData.setArchiveLogIndexFile(archiveLogIndexTf.getPath());
        // An empty config field is stored as a StringPath made of two empty strings rather than
        // whatever getPath returns.
        if (!mySqlConfigConfigFileValue.getText().isEmpty()) {
            instanceData.setMySqlConfigFilePath(mySqlConfigConfigFileValue.getPath());
        } else {
            instanceData.setMySqlConfigFilePath(new StringPath(UTF8String.emptyString, UTF8String.emptyString));
        }

        // Same three-way split as initComponents: cloud endpoint, Unix socket file, or Windows
        // port; cloud also keeps the version from the original data.
        if (!isAwsDb) {
            if (m_isUnixOS) {
                instanceData.setMySqlsocketFilePath(mySqlSocketFileValue.getText());
            } else {
                instanceData.setPort(portTf.getText());
            }
        } else {
            instanceData.setPort(awsPortTf.getText());//endpoint
            instanceData.setVersion(m_instanceData.getVersion());
        }

        if (!sslCaPath.getText().isEmpty()) {
            instanceData.setMySqlSSLCa(sslCaPath.getPath());
        } else {
            instanceData.setMySqlSSLCa(null);
        }
        instanceData.setLogBackupStoragePolicy(getDefaultIStoragePolicy());
        instanceData.setCommandStoragePolicy(getCommandStoragePolicy());
        // The stream count from the log policy panel is stored as the index stream value.
        instanceData.setIndexStream(logSPPanel.getStreams());
        instanceData.setDescription(descriptionPanel.getDescription());

		// Proxy values are written only for version 10 or newer clients with proxy backup checked;
		// otherwise those fields keep whatever getCopy returned.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(m_instanceData.getAppId().getClientId()) && enableProxyBackup.isSelected()) {
			instanceData.setProxyServerName(((IdNameItem) proxyServers.getSelectedItem()));
			instanceData.setUseSSL(useSSL.isSelected());
			instanceData.setProxyBackup(enableProxyBackup.isEnabled() && enableProxyBackup.isSelected());
			instanceData.setRunLogBackupsOnProxy(runLogBackupsOnProxyCB.isSelected());
		}

		// Each tool flag needs its radio button both enabled and selected; the shared path is
		// stored for the selected tool, and the no-lock flag only with the enterprise tool.
		if(isHotBackupOptionApplicable) {
			instanceData.setEnableXtraBackup(enableXtraBackupRB.isEnabled() && enableXtraBackupRB.isSelected());
			instanceData.setEnableMEB(enableEntBackupRB.isEnabled() && enableEntBackupRB.isSelected());
			if(enableXtraBackupRB.isSelected()) {
				instanceData.setXtraBackupBinPath(xtraBackupBinPath.getText());
			} else if(enableEntBackupRB.isSelected()) {
				instanceData.setMebBinaryPath(xtraBackupBinPath.getText());
				instanceData.setEnableNoLocking(No_lockCB.isSelected());
			}
		}
		// The SSL panel writes its own fields last and may overwrite values set above.
		if (sslPanel != null) {
			sslPanel.updateData(instanceData);
		}
		return instanceData;
	}

	/**
	 * Maps the instance data onto an InstanceInformation message; the client's OS, cloud status
	 * and version decide which parts are filled.
	 */
	public static InstanceInformation getInstanceInfoFromInstanceData(IContext context, MySqlInstanceData instanceData, boolean isCreateInstance) {
		InstanceInformation instanceInformation = new InstanceInformation();
		Utilities.copyEntityFields(instanceData.getAppId(), instanceInformation.getInstance());
		MySQLInstance MySqlInstance = instanceInformation.getMySqlInstance();
		// Unix sends only the user name; Windows sends the NT user and, if one was entered, its
		// password as bytes.
		if (instanceData.getIsUnixOS()) {
			MySqlInstance.getUnixUser().setUserName(instanceData.getUserName().getName());
		} else {
			MySqlInstance.getNTUser().setUserName(instanceData.getUserName().getName());
			if (instanceData.getPassword() != null) {
				MySqlInstance.getNTUser().setPassword(instanceData.getPassword().getBytes());
			}
		}
		// Auto discovery is true when bit 1 of the options is set, whatever the other bits are.
		MySqlInstance.setEnableAutoDiscovery((instanceData.getInstanceOptions() & 1) != 0);
		MySqlInstance.getSAUser().setUserName(instanceData.getSaUserId().getName());
		MySqlInstance.setUseADAuthentication(instanceData.isUseADAuthentication());
		// The SA password is sent only without AD authentication and only when one is present.
		if (!instanceData.isUseADAuthentication() && instanceData.getSaPassword() != null) {
			MySqlInstance.getSAUser().setPassword(instanceData.getSaPassword().getBytes());
		}
		if (instanceData.getBinaryDir() != null) {
			MySqlInstance.setBinaryDirectory(instanceData.getBinaryDir().toString());
		}
		// The data directory fills both the data directory and the log data directory.
		if (instanceData.getDataDir() != null) {
			MySqlInstance.setDataDirectory(instanceData.getDataDir().toString());
			MySqlInstance.setLogDataDirectory(instanceData.getDataDir().toString());
		}
		// Where archive log index applies, a null file is sent as an empty string.
		if (MySqlInstanceData.isArchiveLogIndexApplicable(context, instanceData.getAppId().getClientId())) {
			String s = instanceData.getArchiveLogIndexFile() == null ? new String() : instanceData.getArchiveLogIndexFile().toString();
			MySqlInstance.setArchiveLogIndexFile(s);
		}
		if (instanceData.getMySqlConfigFilePath() != null) {
			MySqlInstance.setConfigFile(instanceData.getMySqlConfigFilePath().toString());
		}
		// On Unix the socket file path goes into the message's port field; on other systems the
		// stored port does.
		if (instanceData.getIsUnixOS()) {
			if (instanceData.getMySqlsocketFilePath() != null) {
				MySqlInstance.setPort(instanceData.getMySqlsocketFilePath().toString());
			}
		} else {
			MySqlInstance.setPort(instanceData.getPort());
		}

		// A null SSL CA becomes an empty string, but setSSLData runs later and sets the CA again
		// from its own source.
		if (instanceData.getMySqlSSLCa() != null) {
			MySqlInstance.setSslCa(instanceData.getMySqlSSLCa().toString());
		} else {
			MySqlInstance.setSslCa(UTF8String.emptyString);
		}

		// Non-cloud instances send the log policy both on the instance and inside its storage
		// device; cloud instances send the version instead.
		if (!RDSUtils.isPseudoAmazonClient(context, instanceData.getAppId().getClientId())) {
			StoragePolicyEntity logSt = new StoragePolicyEntity();
			logSt.setStoragePolicyId(instanceData.getLogBackupStoragePolicy().getId());
			logSt.setStoragePolicyName(instanceData.getLogBackupStoragePolicy().getName());
			MySqlInstance.setLogStoragePolicy(logSt);
			MySqlInstance.getMysqlStorageDevice().setLogBackupStoragePolicy(logSt);
		}else {
			MySqlInstance.setVersion(instanceData.getVersion());
		}
		instanceInformation.setDescription(instanceData.getDescription());
		instanceInformation.setInstanceActivityControl(instanceData.getActivityControl());
		// Proxy settings go out only for version 10 or newer clients; the proxy instance is set
		// only when a proxy server name exists.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(instanceData.getAppId().getClientId())) {
			MySqlInstance.getProxySettings().setIsProxyEnabled(instanceData.isProxyBackup());
			InstanceEntity instEntity = new InstanceEntity();
			if (instanceData.getProxyServerName() != null) {
				instEntity.setInstanceId(instanceData.getProxyServerName().getId());
				instEntity.setInstanceName(instanceData.getProxyServerName().getName());
				MySqlInstance.getProxySettings().setProxyInstance(instEntity);
			}
			MySqlInstance.getProxySettings().setIsUseSSL(instanceData.isUseSSL());
			MySqlInstance.getProxySettings().setRunBackupOnProxy(instanceData.isRunLogBackupsOnProxy());
		}
		// Version 11 or newer clients also get the command-line policy, both hot backup tool
		// settings and the no-lock flag.
		if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(instanceData.getAppId().getClientId())) {
			StoragePolicyEntity cmdSt = new StoragePolicyEntity();
			cmdSt.setStoragePolicyId(instanceData.getCommandStoragePolicy().getId());
			cmdSt.setStoragePolicyName(instanceData.getCommandStoragePolicy().getName());
			MySqlInstance.getMysqlStorageDevice().setCommandLineStoragePolicy(cmdSt);
			MySqlInstance.getXtraBackupSettings().setEnableXtraBackup(instanceData.isEnableXtraBackup());
			MySqlInstance.getXtraBackupSettings().setXtraBackupBinPath(instanceData.getXtraBackupBinPath());
			MySqlInstance.getMebSettings().setEnableMEB(instanceData.isEnableMEB());
			MySqlInstance.getMebSettings().setMebBinPath(instanceData.getMebBinaryPath());
			MySqlInstance.setEnableNoLocking(instanceData.isEnableNoLocking());
		}
		MySqlInstance.setClusterSettings(instanceData.getClusterSettings());

		//UseSSL
		setSSLData(MySqlInstance, instanceData);
		MySqlInstance.setIsStandBy(instanceData.isStandby());
		return instanceInformation;
	}

	/**
	 * Copies the cloud SSL flag and the CA, certificate and key file values; does nothing if
	 * either argument is null.
	 */
	private static void setSSLData(MySQLInstance mySQLInstance, MySqlInstanceData instanceData) {
		if (mySQLInstance == null || instanceData == null) {
			return;
		}

		mySQLInstance.setSslEnabled(instanceData.isUseCloudSSL());
		mySQLInstance.setSslCa(instanceData.getSslCAFile());
		mySQLInstance.setSslCert(instanceData.getSslCertFile());
		mySQLInstance.setSslKey(instanceData.getSslKeyFile());
	}

	/**
	 * Sends request to server to change some properties of the instance
	 */
	public synchronized boolean sendChange() {
		// Builds the message from a fresh copy of the widget values, then adds a new name only
		// when the name field differs from the old name.
		InstanceInformation instInformation = getInstanceInfoFromInstanceData(getContext(), getInstanceDataObject(), false);
		UpdateInstancePropertiesRequest updateObject = new UpdateInstancePropertiesRequest();
		updateObject.setInstanceProperties(instInformation);

		if (!m_instanceNameValue.getText().equals(oldInstanceName)) {
			updateObject.setNewName(m_instanceNameValue.getText());
		}
		UpdateInstancePropertiesResponse updateInstancePropertiesResp = new UpdateInstancePropertiesResponse();
		try {
			// A RemoteException shows its message and returns false, keeping the dialog open.
			updateInstancePropertiesResp = (UpdateInstancePropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(updateObject);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
			return false;
		}
		// Only the first response entry is checked; an empty list or an error code of 0 counts as
		// success.
		if (!updateInstancePropertiesResp.getResponse().isEmpty() && ((GenericEntityResponse) updateInstancePropertiesResp.getResponse().get(0)).getErrorCode() != 0) {
			// "Yes" keeps the dialog open so the properties can be modified again
			if (Utilities.showYesNoMessage(((GenericEntityResponse) updateInstancePropertiesResp.getResponse().get(0)).getErrorString() + "\n" + SybaseStringBank.Do_u_want_to_modify_properties_again.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
				return false;
			}
			// A No answer returns true, so the dialog closes even though the server reported an
			// error.
			return true;
		} else {
			return true;
		}

	}

	/**
	 * Empties the panels and clears the fields before the superclass disposes the window.
	 */
	@Override
	public void dispose() {
		m_generalPanel.removeAll();
		m_accountsPanel.removeAll();
		if (m_securityPanel != null) {
			m_securityPanel.removeAll();
		}
		if (securityPanelNew != null) {
			securityPanelNew.removeAll();
		}
		m_generalPanel = null;
		m_accountsPanel = null;
		m_securityPanel = null;
		securityPanelNew = null;
		super.dispose();
	}

	/**
	 * Archive log index applies only to non-cloud instances whose client MySqlInstanceData
	 * accepts.
	 */
	private boolean isArchiveLogIndexApplicable() {
        return !isAwsDb && MySqlInstanceData.isArchiveLogIndexApplicable(getContext(), m_instanceData.getAppId().getClientId());
	}

	/**
	 * Builds the General tab row by row; cloud instances get a read-only name, no directory rows
	 * and an endpoint row instead of the port or socket row.
	 */
	protected JPanel getGeneralPanel() {
		m_generalPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(m_generalPanel, m_clientName, m_clientNameValue);
		if (RuntimeContext.showBilling()) {
			LayoutUtils.addRow(m_generalPanel, billingDepartmentLb, billingDepartmentValueLb);
		}
		LayoutUtils.addRow(m_generalPanel, m_idaName, m_idaNameValue);
		LayoutUtils.addRow(m_generalPanel, m_instanceName, isAwsDb ? new JSLabel(oldInstanceName) : m_instanceNameValue, true);
		LayoutUtils.addRow(m_generalPanel, m_versionName, m_versionNameValue);
		if (m_instanceNode.isFlexibleInstance()) {
			LayoutUtils.addRow(m_generalPanel, new JSLabel(PostgresqlStringBank.Flexible_Instance_Note.getI18n()), true);
		}

		// The last log number row appears only when the stored number is above 0.
		int lastLogBackupJob = m_instanceData.getLastLogNumber();
		if (lastLogBackupJob > 0) {
			LayoutUtils.addRow(m_generalPanel, new JLabel(PostgresqlStringBank.LAST_LOG_NUMBER.getI18n()), new JSLabel("" + lastLogBackupJob), false);
		}

		if (!isAwsDb) {
			LayoutUtils.addRow(m_generalPanel, new JComponent[] { binaryDirLb, binaryDirTf, binDirBrowseButton }, false);
			LayoutUtils.addRow(m_generalPanel, new JComponent[] { dataDirLb, dataDirTf, dataDirBrowseButton }, false);
		}

		if (isArchiveLogIndexApplicable()) {
			LayoutUtils.addRow(m_generalPanel, new JComponent[] { archiveLogIndFileLb, archiveLogIndexTf, archiveLogBrowseButton }, false);
		}
		if (!isAwsDb) {
			LayoutUtils.addRow(m_generalPanel, new JComponent[] { mySqlConfigFileLb, mySqlConfigConfigFileValue, mySqlConfigFileBrowseButton }, false);

			if (m_isUnixOS) {
				LayoutUtils.addRow(m_generalPanel, new JComponent[] { mySqlSocketFile, mySqlSocketFileValue, mySqlSocketFileBrowseButton }, false);
			} else {
				LayoutUtils.addRow(m_generalPanel, port, portTf);
			}
		}else {
			LayoutUtils.addRow(m_generalPanel, port, awsPortTf, true);
		}
		LayoutUtils.addRow(m_generalPanel, m_enableAutoDiscoveryCb);
		// The hot backup section is added only when it applies; the button group keeps at most one
		// tool selected.
		if (isHotBackupOptionApplicable) {
			No_lockCB.setVisible(false);
			ButtonGroup hotBackupGroup = new ButtonGroup();
			hotBackupGroup.add(enableEntBackupRB);
			hotBackupGroup.add(enableXtraBackupRB);
			// Checking hot backup clears and disables proxy backup; the proxy checkbox listener in
			// getProxySettingsPanel does the reverse.
			enableHotBackupCB.addActionListener(e -> {
				if(enableHotBackupCB.isSelected()) {
					enableProxyBackup.setSelected(false);
					enableProxyBackup.setEnabled(false);
				} else {
					enableProxyBackup.setEnabled(true);
				}
			});
			// Selecting a tool reloads the shared path with that tool's saved path, so a path
			// typed for the other tool is replaced.
			enableXtraBackupRB.addItemListener(e -> {
				if ((e.getStateChange() == ItemEvent.SELECTED)) {
					hotBackupPathLabel.setText(MySqlStringBank.Xtra_Backup_Bin_Path.getI18n());
					xtraBackupBinPath.setErrorString(MySqlStringBank.Xtra_Backup_Bin_Path_Error.getI18n());
					xtraBackupBinPath.setText(m_instanceData.getXtraBackupBinPath());
					No_lockCB.setVisible(false);
				}
			});
			enableEntBackupRB.addItemListener(e -> {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					hotBackupPathLabel.setText(MySqlStringBank.Enterprise_Backup_Bin_Path.getI18n());
					xtraBackupBinPath.setErrorString(MySqlStringBank.Enterprise_Backup_Bin_Path_Error.getI18n());
					xtraBackupBinPath.setText(m_instanceData.getMebBinaryPath());
					No_lockCB.setVisible(true);
				}
			});
			TogglePanel hotBackupPanel = new TogglePanel(enableHotBackupCB);

			// The section starts checked when either tool is enabled in the saved data.
			enableHotBackupCB.setSelected(m_instanceData.isEnableXtraBackup() || m_instanceData.isEnableMEB());
			// The path field is replaced after the listeners were added; they read the field when
			// they run, so they act on this new field.
			xtraBackupBinPath = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
			LayoutUtils.fillHorizontal(xtraBackupBinPath);
			No_lockCB.setSelected(m_instanceData.isEnableNoLocking());
			// If both tools are flagged, XtraBackup is the one selected.
			if (m_instanceData.isEnableXtraBackup()) {
				No_lockCB.setVisible(true);
				enableXtraBackupRB.setSelected(true);
				xtraBackupBinPath.setText(m_instanceData.getXtraBackupBinPath());
			} else if (m_instanceData.isEnableMEB()) {
				No_lockCB.setVisible(false);
				enableEntBackupRB.setSelected(true);
				xtraBackupBinPath.setText(m_instanceData.getMebBinaryPath());
			}
			xtraBackupBinBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_XtraBackup_bin.getI18n(), BROWSE_MYSQL_XTRABACKUP_BIN_PATH));
			LayoutUtils.addRow(hotBackupPanel, enableXtraBackupRB, enableEntBackupRB, true);
			LayoutUtils.addRow(hotBackupPanel, new JComponent[] { hotBackupPathLabel, xtraBackupBinPath, xtraBackupBinBrowseButton }, false);
			LayoutUtils.addRow(hotBackupPanel, No_lockCB, false);
			LayoutUtils.fillRemaining(hotBackupPanel);
			LayoutUtils.addRow(m_generalPanel, hotBackupPanel, true);
		}
		// The SSL panel is made here, so it exists once initComponents has run.
		sslPanel = new MySQLSSLOptionsPanel(getContext(), m_instanceData);
		LayoutUtils.addRowWithoutInsets(m_generalPanel, sslPanel, true);
		LayoutUtils.addRow(m_generalPanel, descriptionPanel);
		LayoutUtils.fillRemaining(m_generalPanel);
		return m_generalPanel;
	}

	/**
	 * Builds the Accounts tab; the authentication panel gets this panel, and the OS user row
	 * follows only for non-cloud clients where is110orMoreClient is true.
	 */
	protected JPanel getAccountsPanel() {
		m_accountsPanel = new JPanel(new GridBagLayout());
		authenticationPanel = new MySQLAuthenticationPanel(m_accountsPanel, m_instanceData, true, isAzureDb);
		if (!isAwsDb && is110orMoreClient) {
			if (!m_isUnixOS) {
				LayoutUtils.addRow(m_accountsPanel, new JComponent[] { m_NTUserLabel, m_NTUserNameVale, new JLabel(), m_changeNTUserButton }, false);
			} else {
				LayoutUtils.addRow(m_accountsPanel, m_UnixUserLabel, m_UnixUserNameValue, true);
			}
		}
		LayoutUtils.fillRemaining(m_accountsPanel);
		return m_accountsPanel;
	}

	/**
	 * Builds the proxy tab: wires the proxy checkbox against hot backup, loads the saved settings
	 * and fills the proxy list.
	 */
	protected JPanel getProxySettingsPanel() {
		enableProxyBackup.addActionListener(e -> {
			if(enableProxyBackup.isSelected()) {
				enableHotBackupCB.setSelected(false);
				enableHotBackupCB.setEnabled(false);
			} else {
				enableHotBackupCB.setEnabled(true);
			}
		});
		TogglePanel proxySettingsPanel = new TogglePanel(enableProxyBackup);

		enableProxyBackup.setSelected(m_instanceData.isProxyBackup());
		// The prototype string sets the combo's display width.
		proxyServers.setPrototypeDisplayValue("ABCD EFGH IJKL MNOP QRST UVWX YZ");
		populateProxyServers();
		LayoutUtils.addRow(proxySettingsPanel, new JLabel(MySqlStringBank.selectProxy.getI18n()), proxyServers, true);
		LayoutUtils.addRow(proxySettingsPanel, runLogBackupsOnProxyCB);
		runLogBackupsOnProxyCB.setSelected(m_instanceData.isRunLogBackupsOnProxy());
		LayoutUtils.fillRemaining(proxySettingsPanel);
		return proxySettingsPanel;
	}

	@SuppressWarnings("unchecked")
	private void populateProxyServers () {
		Vector<IdIdNameIdNameItem> proxyClients = ClientsNode.instance(getContext()).getMySQlRestoreClients(m_instanceData.getAppId().getApplicationId(), m_instanceData.getAppId().getClientId(), Integer.valueOf(16384));
		List<IdNameItem> proxyInsatnces = new ArrayList<IdNameItem>();
		proxyInsatnces.add(IdNameItem.DEFAULT);
		for (IdIdNameIdNameItem pinst : proxyClients) {
			// the instance itself cannot be its own proxy
			if(pinst.id3 == m_instanceData.getAppId().getInstanceId()) {
				continue;
			}
			String instName = pinst.name2 + "/" + pinst.name3;
			proxyInsatnces.add(new IdNameItem(pinst.id3, instName));
		}
		proxyServers.removeAllItems();
		proxyServers.addAllItems(proxyInsatnces.toArray());
		proxyServers.setSelectedItem(m_instanceData.getProxyServerName());
	}

	@Override
	public void update(Observable observable, Object obj) {
		// Casts the message to GUIMessageIterator without a check.
		GUIMessageIterator msgIterator = (GUIMessageIterator) obj;
		// subtype 1024: response to an update request
		if (msgIterator.getSubType() == 1024) {
			processResponseReturnMessage(msgIterator);
		} else {
			processInstanceReturnMessage(msgIterator);
		}
	}

	/**
	 * Handles the update reply: type 8 resets the progress bar and type 9 reads the items; other
	 * types are ignored and exceptions while reading are caught and dropped.
	 */
	private synchronized void processResponseReturnMessage(GUIMessageIterator msgIterator) {
		switch (msgIterator.getType()) {
		case 8: // begin
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9: // items
			try {
				Object[] prtArgs;
				int i = 0;

				int totNoOfRecord = msgIterator.getNoOfItems();// no of instances

				prtArgs = new Object[1];
				prtArgs[0] = new String("Number of items=" + totNoOfRecord);
				Logger.instance().println(prtArgs);

				while (msgIterator.next()) {
					int itemType = msgIterator.getItemType();
					msgIterator.getItemSize();

					if (itemType == 2051) { // response item
						resetFullBusyCursor();
						IdNameItem response = msgIterator.getIdNameItem();
						prtArgs = new Object[1];
						prtArgs[0] = new String("RESPONSE_ITEM id = " + response.getId() + " Name = " + response.getName());
						Logger.instance().println(prtArgs);

						// A response id other than 1 shows the server's text and stops reading; id
						// 1 refreshes the node and closes the dialog.
						if (response.getId() != 1) {
							Utilities.showErrorMessage(this, Utilities.wrapStringInHtml(response.getName(), true));
							return;
						} else {
							// The refresh and dispose are queued on the Swing event thread instead
							// of running inside the observer callback.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									m_instanceNode.gumRefresh();
									dispose();
								}
							});
						}
					} else if (itemType == 2052) { // end item
						msgIterator.discard();
					}// end of else if
					// Progress is the percent of items read so far; for example item i of 4 when i
					// is 2 gives 50.
					RuntimeContext.instance().getStatusBar().setProgress((100 * i) / totNoOfRecord);
					i++;
				}// end of while
			} // end of try
			catch (Exception e) {
			} // end of catch
			break;
		} // end of switch
	}

	/**
	 * Handles the properties reply from loadBackupServerList: type 8 resets the busy cursor and
	 * progress, type 9 reads each item by type into a local and logs it.
	 */
	private void processInstanceReturnMessage(GUIMessageIterator msgIterator) {
		switch (msgIterator.getType()) {
		case 8: // begin
			resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9: // items
			try {
				Object[] prtArgs;
				String binaryDir = null;
				String dataDir = null;
				String archiveLogIndexFile = null;
				String configFilePath = null;
				String socketFilePath = null;
				String saUser = null;
				String unixUser = null;
				String ntUserName = null;
				String version = null;
				int controlSet = 0;
				boolean isMysqlBinlogHotBackupEnabled = false;
				String nxtraBackupBinPath = null;

				int i = 0;
				int totNoOfRecord = msgIterator.getNoOfItems();// no of instances

				prtArgs = new Object[1];
				prtArgs[0] = new String("Number of items=" + totNoOfRecord);
				Logger.instance().println(prtArgs);

				while (msgIterator.next()) {
					int itemType = msgIterator.getItemType();
					int itemSize = msgIterator.getItemSize();
					prtArgs = new Object[1];
					prtArgs[0] = new String("Item Type = " + itemType + " Item Size = " + itemSize);
					Logger.instance().println(prtArgs);

					if (itemType == 2011) {

						IdNameItem instance = msgIterator.getIdNameItem();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySQL INSTANCE_ITEM Id = " + instance.getId() + " Name = " + instance.toString());
						Logger.instance().println(prtArgs);
					} else if (itemType == 14211) {
						binaryDir = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_BINARY_FILE_PATH_ITEM = " + binaryDir);
						Logger.instance().println(prtArgs);

					} else if (itemType == 14212) {
						dataDir = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_DATA_FILE_PATH_ITEM = " + dataDir);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14213) {
						archiveLogIndexFile = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_ARCHIVE_LOG_INDEX_FILE_ITEM = " + archiveLogIndexFile);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14214) {
						configFilePath = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_CONFIG_FILE_PATH_ITEM = " + configFilePath);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14215) {
						socketFilePath = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_SOCKET_FILE_PATH_ITEM = " + socketFilePath);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14203) {
						// User name items are read with getDecryptedUTFString, the other strings
						// with getUTFString.
						saUser = msgIterator.getDecryptedUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("SYBASE_SA_USER_ITEM = " + saUser);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14205) {
						unixUser = msgIterator.getDecryptedUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_UNIX_USER_ITEM = " + unixUser);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14206) {
						ntUserName = msgIterator.getDecryptedUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_NT_USER_NAME_ITEM= " + ntUserName);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14208) {
						version = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MySql_VERSION_ITEM = " + version);
						Logger.instance().println(prtArgs);
					} else if (itemType == 7501) {
						controlSet = msgIterator.readInt();
						prtArgs = new Object[1];
						prtArgs[0] = new String("CONTROL_SET_ITEM = " + controlSet);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14251) {
						// Any value above 0 counts as enabled.
						isMysqlBinlogHotBackupEnabled = msgIterator.readInt() > 0;
						prtArgs = new Object[1];
						prtArgs[0] = new String("MYSQL_XTRA_BACKUP_ITEM = " + isMysqlBinlogHotBackupEnabled);
						Logger.instance().println(prtArgs);
					} else if (itemType == 14252) {
						nxtraBackupBinPath = msgIterator.getUTFString();
						prtArgs = new Object[1];
						prtArgs[0] = new String("MYSQL_XTRA_BACKUP_BIN_PATH_ITEM = " + nxtraBackupBinPath);
						Logger.instance().println(prtArgs);
					} else if (itemType == 2052) {
						// The end item is discarded before it is logged.
						msgIterator.discard();
						prtArgs = new Object[1];
						prtArgs[0] = new String("END_ITEM");
						Logger.instance().println(prtArgs);
					}
				}// end of while

				RuntimeContext.instance().getStatusBar().setProgress((100 * i) / totNoOfRecord);
				i++;
			} // end of try
			catch (Exception e) {
				e.printStackTrace();
			} // end of catch
			break;
		} // end of switch
	}

	/**
	 * A class to set the source path of the content in the browse dialog.
	 */
	private class BrowseAction extends AbstractAction {
		private String title;
		/**
		 * Browse source id, one of the BROWSE_ constants, copied to m_sourceIdForBrowse when the
		 * action fires.
		 */
		private int browseSourceId = 0;
		boolean folderOnly = false;

		public BrowseAction(String title, int browseSouceId) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = browseSouceId;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// The target must be recorded before the dialog opens so that setSrcPath can route the
			// returned path.
			m_sourceIdForBrowse = browseSourceId;
			// The hot backup browse button serves both tools, so its title follows the selected
			// radio button.
			if (browseSourceId == BROWSE_MYSQL_XTRABACKUP_BIN_PATH) {
				if(enableEntBackupRB.isSelected()) {
					title = MySqlStringBank.Browsing_for_Enterprise_Backup_bin.getI18n();
				} else if(enableXtraBackupRB.isSelected()) {
					title = MySqlStringBank.Browsing_for_XtraBackup_bin.getI18n();
				}
			}
			ClientNode client = (ClientNode) (((ClientsNode) ClientsNode.instance(getContext())).getChildOfId(m_instanceData.getAppId().getClientId()));
			// The dialog gets this dialog as its BrowseString receiver and uses a mode of 19 for
			// Unix clients or 1 otherwise.
			new ClientBrowseDialog(false, MySqlInstancePropertyDialog.this, client, 0, 1025, 0, title, folderOnly, m_isUnixOS ? 19 : 1).setVisible(true);
		}

	}

	/**
	 * Puts the path chosen in the browse dialog into the field of the last browse action.
	 */
	@Override
	public void setSrcPath(Object source) {
		String srcPath;
		// The path is the source's toString value.
		srcPath = source.toString();
		if (srcPath == null)
			return;
		// The field filled is chosen by the last browse action; an unknown id changes nothing.
		switch (m_sourceIdForBrowse) {
		case BROWSE_BINDIR:
			binaryDirTf.setText(srcPath);
			break;

		case BROWSE_DATADIR:
			dataDirTf.setText(srcPath);
			break;
		case BROWSE_ARCHIVELOG:
			archiveLogIndexTf.setText(srcPath);
			break;
		case BROWSE_MYSQL_CONFIG_FILE_PATH:
			mySqlConfigConfigFileValue.setText(srcPath);
			break;
		case BROWSE_MYSQL_SOCKET_FILE_PATH:
			mySqlSocketFileValue.setText(srcPath);
			portTf.setText(srcPath);
			break;
		case BROWSE_MYSQL_XTRABACKUP_BIN_PATH:
			xtraBackupBinPath.setText(srcPath);
			break;
		case BROWSE_SSL_CA_PATH:
			sslCaPath.setText(srcPath);
			break;
		}

	}

	@Override
	public IContext getContext() {
		return m_instanceNode.getContext();
	}

	/**
	 * Builds the storage tab: with a command-line policy the command panel is at index 0 and the
	 * log panel at 1, otherwise the log panel is at 0; cloud instances get no log panel.
	 */
	protected JPanel createStorageDevice() {
		storageDevicePanel = new NewStorageDevicePanel(this);
		cmdSPPanel = new StoragePolicyPanel(RACMsgConstants.CMD_LINE_SP_LABEL, m_instanceData.getCommandStoragePolicy(), false);
		cmdSPPanel.setStreamsLabel(StringBank.DATA_THRESHOLD_STREAMS.getI18n());
		logSPPanel = new StoragePolicyPanel(RACMsgConstants.LOG_SP_LABEL, m_instanceData.getLogBackupStoragePolicy(), true);
		logSPPanel.setStreamsLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());
		logSPPanel.disableStreamsPanel();
		if (isCommandLineSPApplicable()) {
			storageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP, cmdSPPanel, 0);
			if (!isAwsDb) {
				storageDevicePanel.setPanelList(StringBank.LOG_BACKUP, logSPPanel, 1);
			}
		} else if (!isAwsDb) {
			storageDevicePanel.setPanelList(StringBank.LOG_BACKUP, logSPPanel, 0);
		}
		storageDevicePanel.addPanelsToTab();
		// The deduplication tab that NewStorageDevicePanel adds is removed again.
		storageDevicePanel.removeTabWithTitle(CommonStringBank.Deduplication.getI18n());
		// Saved stream counts are loaded only for an existing instance, one with an id above 0.
		if (m_instanceData.getInstanceId().getId() > 0) {
			logSPPanel.setStreams(m_instanceData.getIndexStream());
		}
		return storageDevicePanel;
	}
	
	/**
	 * Panel with a storage policy combo, an optional stream count field and a label naming the
	 * selected policy's incremental policy.
	 */
	protected class StoragePolicyPanel extends JPanel{
		private SComboBox spsCombo;
		JSLabel m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
		JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();
		/**
		 * Stream count limited to 1 through 32, starting at 1.
		 */
		JNumericTextField streamsNTf = new JNumericTextField("1", new NumericDocument(1, 32));
		JSLabel label = new JSLabel();
		IdNameItem storageDevice;
		public StoragePolicyPanel(String title, IdNameItem storageDevice, boolean isVisible) {
			super(new GridBagLayout());
			this.storageDevice = storageDevice;
			Utils.addRow(this, null, new JSLabel(title));
			spsCombo = new SComboBox();
			Utils.addRow(this, spsCombo, false);
			if(isVisible) {
				Utils.addRow(this, label, streamsNTf);
			}
			Utils.addRow(this, null, m_incrementalstoragePolicyLabel);
			Utils.fillRemaining(this);
			
			spsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU PQR STU");
			// Each selection change refreshes the incremental policy label.
			spsCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					DeviceNode dn = (DeviceNode) spsCombo.getSelectedItem();
					showIncrementalPolicy(dn == null ? 0 : dn.getId());
				}
			});
			init(new IdNameItem(storageDevice.getId(), storageDevice.getName()));
		}
		
		public void setStreamsLabel(String text) {
			label.setText(text);
		}
		
		public void disableStreamsPanel() {
			streamsNTf.setEnabled(false);
		}
		
		
		/**
		 * Loads standard devices into a sorted combo model, filtering flagged devices, then
		 * selects the one that matches the given policy.
		 */
		private void init(IdNameItem defaultSP) {
			Vector inSPs = DevicesNode.instance(getContext()).getStandardDevices();
			Vector spDevices = new Vector(inSPs.size());
			for (int i = 0; i < inSPs.size(); i++) {
				DeviceNode device = (DeviceNode) inSPs.get(i);
				// devices with archive group flag 0x10000 are only listed when they are the current policy
				if (defaultSP == null || device.getId() == defaultSP.getId() || (!((device.getArchiveGroupFlags() & 0x10000) > 0))) {
					// With no current policy the outer test lets every device in, so flagged
					// devices are dropped here instead.
					if (defaultSP == null && ((device.getArchiveGroupFlags() & 0x10000) > 0)) {
						continue;
					}
					spDevices.addElement(device);
				}
			}

			SortedComboBoxModel model = new SortedComboBoxModel(spDevices);
			spsCombo.setModel(model);
			Object selectedValue = null;
			// Matches by toString text, not by id; with no match the combo ends with nothing
			// selected.
			for (int i = 0; defaultSP != null && i < spDevices.size(); i++) {
				if (spDevices.get(i).toString().equals(defaultSP.toString())) {
					selectedValue = spDevices.get(i);
					break;
				}
			}
			spsCombo.setSelectedItem(selectedValue);
			showIncrementalPolicy(defaultSP == null ? 0 : defaultSP.getId());
		}
		
		public int getStreams() {
			return streamsNTf.getIntValue();
		}

		public void setStreams(int streams) {
			streamsNTf.setIntValue(streams);
		}
		
		/**
		 * Repopulates the devices node, looks up the policy by id, and shows the incremental
		 * labels only when that device has an incremental policy with a nonzero id.
		 */
		private void showIncrementalPolicy(int storagePolicyId) {
			boolean bool = false;
			String policyName = UTF8String.emptyString;
			DevicesNode.instance(getContext()).populate();
			DeviceNode storageDevice = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(storagePolicyId);
			if (storageDevice != null) {
				IdNameItem incPolicy = storageDevice.getIncrementalSP();
				if (incPolicy.getId() != 0) {
					bool = true;
					policyName = incPolicy.getName();
				} else {
					bool = false;
					policyName = UTF8String.emptyString;
				}
			}
			m_incrementalstoragePolicyLabelVal.setText(policyName);
			m_incrementalstoragePolicyLabel.setVisible(bool);
			m_incrementalstoragePolicyLabelVal.setVisible(bool);
		}
		/**
		 * Returns null when nothing is selected; makeMin treats that the same as a policy with id
		 * 0.
		 */
		public IdNameItem getStoragePolicy() {
			if (spsCombo.getSelectedItem() == null)
				return null;

			return (((CommNetTreeNode) spsCombo.getSelectedItem()).getIdNameItem());
		}
	}
	
	@Override
	public String getDialogClassName() {
		// Cloud instances use the superclass name with an "RDS" prefix.
		if (isAwsDb) {
			return "RDS" + super.getDialogClassName();
		}else {
			return super.getDialogClassName();
		}
	}

	@Override
	public GenericEntity getGenericEntity() {
		return m_instanceNode.getEntity();
	}

	/**
	 * Activity control settings come from the original data, not from the edited copy.
	 */
	@Override
	public EntityActivityControl getActivityControl() {
		return m_instanceData.getActivityControl();
	}

}
