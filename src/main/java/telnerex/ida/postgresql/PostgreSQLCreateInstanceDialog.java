/*
 * Collects the settings for a new PostgreSQL instance under an application node, checks them, and
 * sends a create-instance request to the server. The constructor prepares a shared
 * PostgreSQLInstanceData with a SelfAppIdItem and empty InstanceInformation, initComponents builds
 * the fields, layoutDialogComponents assembles the tabs, and the dialog then registers itself as
 * the node's PostGresSQLListener. The isAwsDb flag, fixed at construction, swaps the server name
 * field for an instance combo box, adds version, endpoint and SSL rows, and drops the directory
 * browse rows. On OK, makeMin validates, the sub-panels push their data, getInstanceDataObject
 * copies the fields into instanceData, and sendInstanceCreationMessage posts it; dispose cancels
 * the node's lock.
 */
package telnerex.ida.postgresql;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.components.FSTextField;
import telnerex.components.LComboBox;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.IActivityControlXML;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.mySql.MySQLSSLOptionsPanel;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;

/**
 * Browse dialogs report back through setSrcPath (BrowseString), the UNC account dialog through
 * setAccount and setPassword (ChangeSiteAccountInterface), and getGenericEntity and
 * getActivityControl serve IActivityControlXML.
 */
public class PostgreSQLCreateInstanceDialog extends PDialog implements BrowseString, PostGresSQLListener, ChangeSiteAccountInterface,
IActivityControlXML {

	private PostgreSQLApplicationNode applicationNode;
	/**
	 * Copied from the application data in the constructor before initComponents, because
	 * createFSTextField and BrowseAction pick their field type and browse filter from it.
	 */
	private boolean m_isUnixOS = false;

	/**
	 * Arguments to sendReturn: SEND raises the outstanding count and RETURN lowers it.
	 */
	private static final int SEND = 1;
	private static final int RETURN = 2;
	/**
	 * Set by BrowseAction just before it opens a browse dialog, and read by setSrcPath to decide
	 * which field receives the chosen path; holds one of the BROWSE_ constants.
	 */
	private int m_sourceIdForBrowse = 0;
	public static final int BROWSE_BINDIR = 0;
	public static final int BROWSE_LIBDIR = 1;
	public static final int BROWSE_ARCHIVELOG = 2;
	public static final int BROWSE_POSTGRES_PORT = 4;
	private DescriptionPanel descriptionPanel;
	private DBStandbyOptionsPanel dbStandByPanel;
	/**
	 * Handed to DBStandbyOptionsPanel when the standby tab is built.
	 */
	private Trigger trigger = new Trigger();
	/**
	 * isAwsDb is set once in the constructor, and isAzureDb is only looked up when isAwsDb is
	 * true; otherwise it stays false.
	 */
	private boolean isAwsDb, isAzureDb;
	/**
	 * Replaced in initComponents by the combo box from RDSUtils when isAwsDb is true; otherwise
	 * this empty combo box is never laid out.
	 */
	private LComboBox instanceCb = new LComboBox();
	private JSLabel versionLb = new JSLabel(StringBank.VERSION.getI18n());
	private JTextField versionTf;
	/**
	 * The same object is returned by getActivityControl and attached to instanceData in
	 * getInstanceDataObject, so whatever the activity control panel saves into it goes out with
	 * the request.
	 */
	private EntityActivityControl entityActivityControl = new EntityActivityControl();
	private ActivityControlPanelXML controlPanel;
	/**
	 * One object, reused for the life of the dialog: getInstanceDataObject overwrites its fields
	 * on each call, and the authentication, SSL and cluster panels are given this same reference.
	 */
	private PostgreSQLInstanceData instanceData = new PostgreSQLInstanceData();
	private MySQLSSLOptionsPanel sslPanel;
	private telnerex.ida.mySql.DbClusterPanel clusterPanel;
	/**
	 * Filled by the RDS instance listener and sent as the DB engine only when isAwsDb is true.
	 */
	private String engineType = "";
	private PostgresAuthenticationPanel authenticationPanel;
	private NameTextField m_serverNameValue;
	private NameTextField maintaincenceDBTf;
	private JTextField portNumber;
	private FSTextField binaryDirTf;
	private FSTextField libDirTf;
	private FSTextField archiveLogIndexTf;
	private SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
	private SComboBox cmbArchLogSP = new SComboBox(comboModel3);
	/**
	 * Number of storage-policy loads still running; the busy cursor stays on while it is above
	 * zero.
	 */
	private int outStanding = 0;
	private JCheckBox archiveDelete;
	/**
	 * Stays null unless the Windows branch of initComponents runs, where it starts as an empty
	 * string; an empty value together with a UNC archive path makes makeMin fail.
	 */
	private String uncAccount;
	private String uncPassword;
	private JLabel UNCUserLb;
	private JSLabel UNCUserValueLb;
	private JButton changeAccButton;

	/**
	 * bCreate goes both to PDialog and to setEditable. getContext() is overridden to read
	 * applicationNode, so the field is assigned before the client checks that use it.
	 */
	public PostgreSQLCreateInstanceDialog(Frame owner, PostgreSQLApplicationNode applicationNode, boolean bCreate) {
		super(applicationNode.getContext(), owner, bCreate);

		this.applicationNode = applicationNode;
		this.isAwsDb = RDSUtils.isPseudoAmazonClient(getContext(), applicationNode.getClientID());
		if (this.isAwsDb)
			this.isAzureDb = IdaUtils.isAzureDbV11SP32orMoreClient(getContext(), applicationNode.getClientID());
		m_isUnixOS = applicationNode.getApplicationData().getIsUnixOS();

		// Solely used for instance creation
		SelfAppIdItem appItem = new SelfAppIdItem(getContext(), applicationNode.getApplicationData().getAppId().getClientIdNameItem().copy(),
				applicationNode.getApplicationData().getAppId().getAppTypeIdNameItem().copy(), new IdNameItem(-1, UTF8String.emptyString),
				new IdNameItem(0, UTF8String.emptyString), new IdNameItem(0, UTF8String.emptyString),
				new IdNameItem(-1, UTF8String.emptyString));
		appItem.setEntityType(4);
		this.instanceData.setAppId(appItem);
		instanceData.setInstanceInformation(new InstanceInformation());

		setTitle(PostgresqlStringBank.PostgresCreateInstance.getI18n());
		// initComponents must run before layoutDialogComponents, which places the fields it
		// creates; setEditable runs in between, once the fields exist.
		initComponents();
		setEditable(bCreate);
		layoutDialogComponents();
		this.applicationNode.setPostGresListener((PostGresSQLListener) this);
	}

	private void initComponents() {
		m_serverNameValue = createNameTextField();
		versionTf = new JTextField();
		// The maintenance database field starts out holding the localized default database name.
		maintaincenceDBTf = createNameTextField(PostgresqlStringBank._postgres.getI18n());
		portNumber = new JTextField();
		portNumber.setColumns(32);
		// In isAwsDb mode the version is not typed: the instance listener below fills it in.
		if (isAwsDb)
			versionTf.setEditable(false);

		binaryDirTf = createFSTextField(PostgresqlStringBank.You_need_to_enter_Binary_Directory.getI18n());
		libDirTf = createFSTextField(PostgresqlStringBank.You_need_to_enter_Library_Directory.getI18n());

		ClientNode clientNode = applicationNode.getClientNode();
		// Windows clients that pass is110OrMoreRecentClient get a different archive-log field and
		// a UNC account row. Setting uncAccount to an empty string here is what turns on the UNC
		// checks in makeMin and getInstanceDataObject.
		if (clientNode.is110OrMoreRecentClient() && clientNode.isWindowsOS()) {
			this.uncAccount = new String();
			archiveLogIndexTf = FSTextField.getTextField(0x21);
			archiveLogIndexTf.setErrorString(PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());
			archiveLogIndexTf.setColumns(32);
			UNCUserLb = new JLabel(PostgresqlStringBank.UNC_ACCOUNT.getI18n());
			UNCUserValueLb = new JSLabel();
			changeAccButton = new JButton(StringBank.CHANGE.getI18n());
			// The Change button is enabled only for UNC paths, and the document listener re-checks
			// on every edit. For example, typing "\\\\host\\share" enables it, while "C:\\wal"
			// disables it.
			changeAccButton.setEnabled(isUncPath(archiveLogIndexTf.getText()));
			changeAccButton.addActionListener(e -> {
				uncAction(archiveLogIndexTf);
			});
			this.archiveLogIndexTf.getDocument().addDocumentListener(new DocumentListener() {
				public void removeUpdate(DocumentEvent e) {
					changeAccButton.setEnabled(isUncPath(archiveLogIndexTf.getText()));
				}

				public void insertUpdate(DocumentEvent e) {
					changeAccButton.setEnabled(isUncPath(archiveLogIndexTf.getText()));
				}

				public void changedUpdate(DocumentEvent e) {
					changeAccButton.setEnabled(isUncPath(archiveLogIndexTf.getText()));
				}
			});
		} else {
			archiveLogIndexTf = createFSTextField(PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());
		}
		// Fills the storage policy combo box on the calling thread while the dialog is being
		// built.
		setStoragePolicyModel();
		archiveDelete = new JCheckBox(PostgresqlStringBank.ArchiveDelete.getI18n());
		// A fixed prototype value sets the combo box width, whatever the lengths of the policy
		// names.
		this.cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		// The callbacks copy the selected instance's version, port and engine into the dialog, so
		// these three values follow the combo box selection.
		if (isAwsDb)
			instanceCb = RDSUtils.getAwsDbInstanceCb(getContext(), applicationNode.getClientID(), applicationNode.getId(),
					new RDSUtils.RDSInstanceChangedListerner() {
						@Override
						public void setVersion(String version) {
							versionTf.setText(version);

						}

						@Override
						public void setPort(String port) {
							portNumber.setText(port);
						}

						@Override
						public void setEngine(String engine) {
							setEngineType(engine);
						}
					});

	}

	/**
	 * The name field starts empty and shows 32 columns, the same width as the other text fields.
	 */
	private NameTextField createNameTextField() {
		NameTextField nameTextField = new NameTextField(UTF8String.emptyString, 128);
		nameTextField.setColumns(32);
		return nameTextField;
	}

	private NameTextField createNameTextField(String text) {
		NameTextField nameTextField = new NameTextField(text, 128);
		nameTextField.setColumns(32);
		return nameTextField;
	}

	/**
	 * The field type passed to FSTextField depends on m_isUnixOS; the error string is kept by the
	 * field for its own validation.
	 */
	private FSTextField createFSTextField(String errorString) {
		FSTextField textfield = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
		textfield.setErrorString(errorString);
		textfield.setColumns(32);
		return textfield;
	}

	/**
	 * Releases the lock held on the application node before the window closes.
	 * performCloseOperationOnSuccess also ends up here.
	 */
	@Override
	public void dispose() {
		this.applicationNode.cancelLock();
		super.dispose();
	}

	protected LayoutManager getLayoutForButtonHolder() {
		return new FlowLayout(FlowLayout.CENTER);
	}

	/**
	 * The log backup panel gets its own tab in the normal mode, but in isAwsDb mode it is added as
	 * a row of the General tab. Only one of the cluster and standby tabs is built, and the cluster
	 * tab wins. The description panel must exist before the standby panel, because that panel's
	 * constructor argument comes from getInstanceDataObject, which reads descriptionPanel and
	 * authenticationPanel.
	 */
	protected void layoutDialogComponents() {
		JPanel generalPanel = new JPanel();
		generalPanel.setLayout(new GridBagLayout());

		LayoutUtils.addRow(generalPanel, getServerPropertiesPanel(), true);

		this.tabbedPane.add(StringBank.GENERAL, generalPanel);
		if (!this.isAwsDb) {
			this.tabbedPane.add(StringBank.LOG_BACKUP, getLogBackupPropertiesPanel());
		} else {
			LayoutUtils.addRow(generalPanel, getLogBackupPropertiesPanel(), true);
		}

		LayoutUtils.addRow(generalPanel, this.descriptionPanel = new DescriptionPanel(), true);
		LayoutUtils.fillRemaining(generalPanel, this.descriptionPanel);
		if (Utilities.isDbClusterSettingsApplicable(getContext(), getCvEntity())) {
			this.clusterPanel = new telnerex.ida.mySql.DbClusterPanel(getContext(), this.instanceData.getClusterSettings(), getCvEntity(), false);
			this.tabbedPane.add(MySqlStringBank.Cluster_Settings, this.clusterPanel);
		} else if (Utilities.isStandBySettingsApplicable(getContext(), getCvEntity(), false)) {
			this.dbStandByPanel = new DBStandbyOptionsPanel(this.getInstanceDataObject().getStandByoptions(), this.trigger, getContext(),
					getCvEntity());
			this.tabbedPane.add(PostgresqlStringBank.Standby_Settings, this.dbStandByPanel);
		}
		// Kept in controlPanel so that okButtonActionPerformed can call saveChanges on it.
		this.tabbedPane.add(StringBank.ACTIVITY_CONTROL, this.controlPanel = getActivityControlPanel(getContext(), true));
		pack();
	}

	protected JPanel getServerPropertiesPanel() {
		JPanel serverPropertiesPanel = new JPanel(new GridBagLayout());
		serverPropertiesPanel.setBorder(new TitledBorder(PostgresqlStringBank.ServerProperties.getI18n()));

		// The first row is either the instance combo box (isAwsDb) or the free-text server name.
		LayoutUtils.addRow(serverPropertiesPanel, new JSLabel(PostgresqlStringBank.ServerName.getI18n()),
				isAwsDb ? this.instanceCb : m_serverNameValue, true);
		if (isAwsDb) {
			LayoutUtils.addRow(serverPropertiesPanel, this.versionLb, this.versionTf, true);
			LayoutUtils.addRow(serverPropertiesPanel, new JSLabel(ClientStringBank.Endpoint.getI18n()), this.portNumber, true);
		}

		// Receives this panel and the shared instanceData; makeMin and getInstanceDataObject rely
		// on it existing after layout.
		this.authenticationPanel = new PostgresAuthenticationPanel(serverPropertiesPanel, instanceData, false, isAzureDb);

		LayoutUtils.fillHorizontal(binaryDirTf);
		LayoutUtils.addRow(serverPropertiesPanel, new JSLabel(PostgresqlStringBank.maintainenceDB.getI18n()), maintaincenceDBTf, true);
		if (!isAwsDb)
			LayoutUtils.addRow(serverPropertiesPanel, new JComponent[] { new JSLabel(PostgresqlStringBank.BinaryDirectory.getI18n()), binaryDirTf,
					getBrowseButton(PostgresqlStringBank.Browse_for_Binary_Directory.getI18n(), BROWSE_BINDIR) }, false);

		LayoutUtils.fillHorizontal(libDirTf);

		if (!isAwsDb)
			LayoutUtils.addRow(serverPropertiesPanel, new JComponent[] { new JSLabel(PostgresqlStringBank.libDirectory.getI18n()), libDirTf,
					getBrowseButton(PostgresqlStringBank.Browsing_for_Library_Directory.getI18n(), BROWSE_LIBDIR) }, false);

		LayoutUtils.fillHorizontal(archiveLogIndexTf);
		LayoutUtils.fillHorizontal(portNumber);
		// Taken whenever the UNC controls were created, whatever isAwsDb is. In that case the port
		// row comes first, then a titled group holding the archive directory and the UNC account
		// row.
		if ((UNCUserValueLb != null) && (UNCUserLb != null) && (changeAccButton != null)) {
			LayoutUtils.addRow(serverPropertiesPanel, new JSLabel(PostgresqlStringBank.Port.getI18n()), portNumber, true);
			JPanel alertNotification = new JPanel(new GridBagLayout());
			alertNotification.setBorder(BorderFactory.createTitledBorder(PostgresqlStringBank.ArchiveLogOptions.getI18n()));
			LayoutUtils.addRow(alertNotification, new JComponent[] { new JSLabel(PostgresqlStringBank.ArchiveLogDirectory.getI18n()), archiveLogIndexTf,
					getBrowseButton(PostgresqlStringBank.Browsing_for_Archive_Log_Index_Dir.getI18n(), BROWSE_ARCHIVELOG) }, false);
			LayoutUtils.addRow(alertNotification, UNCUserLb, UNCUserValueLb, changeAccButton, true);

			LayoutUtils.fillRemaining(alertNotification);
			LayoutUtils.addRow(serverPropertiesPanel, alertNotification, true);
		} else if (!isAwsDb) {
			LayoutUtils.addRow(serverPropertiesPanel, new JComponent[] { new JSLabel(PostgresqlStringBank.ArchiveLogDirectory.getI18n()), archiveLogIndexTf,
					getBrowseButton(PostgresqlStringBank.Browsing_for_Archive_Log_Index_Dir.getI18n(), BROWSE_ARCHIVELOG) }, false);
			LayoutUtils.addRow(serverPropertiesPanel, new JSLabel(PostgresqlStringBank.Port.getI18n()), portNumber, true);

		}
		// The SSL panel exists only in isAwsDb mode; okButtonActionPerformed pushes its values
		// into instanceData.
		if (isAwsDb) {
			sslPanel = new MySQLSSLOptionsPanel(this.getContext(), instanceData);
			LayoutUtils.addRowWithoutInsets(serverPropertiesPanel, sslPanel, true);
		}
		return serverPropertiesPanel;
	}

	/**
	 * The border and label text switch with isAwsDb. The delete checkbox is pre-selected and shown
	 * only in the normal mode; in isAwsDb mode it stays unselected, so getInstanceDataObject sends
	 * false.
	 */
	protected JPanel getLogBackupPropertiesPanel() {
		JPanel logPropertiesPanel = new JPanel(new GridBagLayout());

		logPropertiesPanel.setBorder(new TitledBorder(isAwsDb ? StringBank.STORAGE_DEVICE.getI18n()
				: PostgresqlStringBank.LogBackup.getI18n()));

		LayoutUtils.addRow(logPropertiesPanel, new JComponent[] { new JSLabel(isAwsDb ? StringBank.DATA_STORAGE_POLICY_1.getI18n()
				: PostgresqlStringBank.LogBackupStoragePolicy.getI18n()), this.cmbArchLogSP }, true);
		if (!isAwsDb) {
			this.archiveDelete.setSelected(true);
			LayoutUtils.addRow(logPropertiesPanel, new JComponent[] { this.archiveDelete }, true);
		}

		LayoutUtils.fillRemaining(logPropertiesPanel);
		return logPropertiesPanel;

	}

	/**
	 * Reference counter for the busy cursor. For example, SEND, SEND, RETURN leaves the count at 1
	 * and the cursor busy; the second RETURN brings it to 0 and resets the cursor.
	 */
	protected synchronized void sendReturn(int method) {
		if (method == SEND) {
			outStanding++;
			setBusyCursor();
		} else {
			outStanding--;
			if (outStanding == 0) {
				resetCursor();
			}
		}
	}

	/**
	 * The Runnable is run directly rather than on another thread. It adds each standard device
	 * node, cast to CommNetTreeNode, to the sorted model, bracketed by SEND and RETURN.
	 */
	private void setStoragePolicyModel() {

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				sendReturn(SEND);
				DevicesNode instance = DevicesNode.instance(PostgreSQLCreateInstanceDialog.this.getContext());
				Vector vddn = instance.getStandardDevices();

				for (int i = 0; i < vddn.size(); i++) {
					CommNetTreeNode commNetNode = (CommNetTreeNode) vddn.elementAt(i);
					comboModel3.addElement(commNetNode);
				}
				sendReturn(RETURN);
			}
		};
		runnable.run();
	}

	/**
	 * Copies the current field values into the shared instanceData and returns it. The trimmed
	 * server name becomes both the instance name and the server name. The Unix flag is set only in
	 * the normal mode and the version only in isAwsDb mode.
	 */
	private PostgreSQLInstanceData getInstanceDataObject() {

		String serverName = this.isAwsDb ? this.instanceCb.getSelectedItem().toString().trim()
				: this.m_serverNameValue.getText().trim();
		this.instanceData.getAppId().setInstanceName(serverName);
		this.instanceData.setServerName(serverName);
		this.authenticationPanel.updateData(instanceData);
		this.instanceData.setBinaryDir(this.binaryDirTf.getText());
		this.instanceData.setLibDir(this.libDirTf.getText());
		this.instanceData.setLogBackupStoragePolicy(getDefaultIStoragePolicy());
		// An empty archive field becomes a StringPath of two empty strings instead of a call to
		// getPath.
		if (!this.archiveLogIndexTf.getText().isEmpty())
			this.instanceData.setArchiveLogDir(this.archiveLogIndexTf.getPath());
		else
			this.instanceData.setArchiveLogDir(new StringPath(UTF8String.emptyString, UTF8String.emptyString));
		if (!this.isAwsDb)
			this.instanceData.setUnixOS(m_isUnixOS);
		else
			this.instanceData.setVersion(this.versionTf.getText().trim());

		this.instanceData.setPortNumber(portNumber.getText());

		this.instanceData.setDescription(this.descriptionPanel.getDescription());
		this.instanceData.setArchiveDelete(archiveDelete.isSelected());

		this.instanceData.setMaintainenceDB(maintaincenceDBTf.getText());
		// UNC credentials are copied only when both account and password are set and the archive
		// path still starts with two backslashes; otherwise earlier values in instanceData are
		// left as they were.
		if ((this.uncAccount != null) && (this.uncPassword != null) && isUncPath(this.archiveLogIndexTf.getText())) {
			this.instanceData.setUncUserName(this.uncAccount);
			this.instanceData.setUncPassword(this.uncPassword);
		}
		this.instanceData.setActivityControl(this.entityActivityControl);
		return this.instanceData;
	}

	/**
	 * Returns the selected policy's IdNameItem, or id 0 with an empty name when the selection is
	 * not a CommNetTreeNode, for instance when nothing is selected.
	 */
	private IdNameItem getDefaultIStoragePolicy() {
		if (cmbArchLogSP.getSelectedItem() instanceof CommNetTreeNode) {
			return ((CommNetTreeNode) cmbArchLogSP.getSelectedItem()).getIdNameItem();
		} else {
			return new IdNameItem(0, UTF8String.emptyString);
		}
	}

	@Override
	public IContext getContext() {
		return applicationNode.getContext();
	}

	/**
	 * Validation runs first. The activity control panel saves before getInstanceDataObject
	 * attaches entityActivityControl, and the SSL and cluster panels update before the request is
	 * built. The dialog closes and the node refreshes only when the send succeeds; otherwise it
	 * stays open.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		if (!makeMin()) {
			return;
		}

		this.controlPanel.saveChanges();
		if(isAwsDb && sslPanel != null) {
			this.sslPanel.updateData(instanceData);
		}
		
		if (this.clusterPanel != null)
			this.clusterPanel.updateCVTask();
		if (sendInstanceCreationMessage(getInstanceDataObject())) {
			super.okButtonActionPerformed(evt);
			this.applicationNode.gumRefresh();
		}
	}

	private JButton getBrowseButton(final String title, final int source) {
		return new JButton(new BrowseAction(title, source));
	}

	/**
	 * Builds the InstanceInformation with the property dialog's static helper and adds the engine
	 * type in isAwsDb mode. A RemoteException shows its message and returns false. A non-zero
	 * error code shows the server's error string, but code 4444 still returns true, so the dialog
	 * closes.
	 */
	private boolean sendInstanceCreationMessage(PostgreSQLInstanceData instanceData) {
		CreateInstanceRequest createInstanceRequest = new CreateInstanceRequest();
		InstanceInformation instanceInfo = PostgreSQLInstancePropertyDialog.getInstanceInformationFromInstanceData(getContext(),
				instanceData, true);
		if (this.isAwsDb)
			instanceInfo.setDbEngine(getEngineType());
		createInstanceRequest.setInstanceProperties(instanceInfo);

		CreateInstanceResponse createInstanceResponse = new CreateInstanceResponse();
		try {
			createInstanceResponse = (CreateInstanceResponse) XMLServerObject.getInstance(getContext())
					.requestServer(createInstanceRequest);
		} catch (RemoteException re) {
			Utilities.showErrorMessage(Utilities.wrapStringInHtml(re.getMessage()));
			re.printStackTrace();
			return false;
		}

		if (createInstanceResponse.getResponse().getErrorCode() != 0) {
			Utilities.showErrorMessage(Utilities.wrapStringInHtml(createInstanceResponse.getResponse().getErrorString()));
			if (createInstanceResponse.getResponse().getErrorCode() != 4444) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the checks in order and stops at the first failure. Older clients must give a parseable
	 * archive path, while clients passing is110OrMoreRecentClient may leave it empty. The port
	 * must be non-empty and, in the normal mode, unused by sibling instances.
	 */
	private boolean makeMin() {
		if (!isAwsDb) {
			if (m_serverNameValue.getText() == null || m_serverNameValue.getText().length() == 0) {
				Utilities.showErrorMessage(this, PostgresqlStringBank.You_need_to_enter_server_name.getI18n());
				return false;
			}
		} else {
			// A null selection, or the loading placeholder text still shown while instances load,
			// counts as no instance chosen.
			if (instanceCb.getSelectedItem() == null || instanceCb.getSelectedItem().equals(StringBank.LOADING_DOTS.getI18n())) {

				Utilities.showErrorMessage(this, IdasStringBank.Please_select_instance.getI18n());
				return false;
			}

		}

		if (!this.authenticationPanel.isUserInputValid(this)) {
			return false;
		}
		if (!this.isAwsDb) {

			if (applicationNode.getClientNode().is110OrMoreRecentClient()) {
				if (!this.archiveLogIndexTf.getText().isEmpty() && (this.archiveLogIndexTf.getPath() == null)) {
					return false;
				}
			} else if (archiveLogIndexTf.getPath() == null) {
				return false;
			}
		}

		if (maintaincenceDBTf.getText() == null || maintaincenceDBTf.getText().length() == 0) {
			return false;
		}

		if (this.portNumber.getText().isEmpty()) {
			Utilities.showErrorMessage(this, PostgresqlStringBank.You_need_to_enter_Port_Number.getI18n());
			return false;
		}

		if (!isAwsDb && !isValidPort()) {
			Utilities.showErrorMessage(
					this, MessageFormat.format((PostgresqlStringBank.PORT_IN_USE.getI18n()), portNumber.getText()));
			return false;
		}

		if (this.cmbArchLogSP.getSelectedItem() == null) {
			Utilities.showErrorMessage(this, PostgresqlStringBank.Please_select_a_Storage_Policy.getI18n());
			return false;
		}
		// Applies only when the UNC controls exist (uncAccount non-null): a UNC archive path with
		// no account chosen fails.
		if ((this.uncAccount != null) && (this.uncAccount.length() == 0) && (isUncPath(this.archiveLogIndexTf.getText()))) {
			Utilities.showErrorMessage(PostgresqlStringBank.SELECT_USER_FOR_ARCHIVE_LOG.getI18n());
			return false;
		}
		if (this.dbStandByPanel != null && !this.dbStandByPanel.isUserInputValid())
			return false;
		if (this.sslPanel != null && !this.sslPanel.isUserInputValid())
			return false;
		if (clusterPanel != null && !this.clusterPanel.isUserInputValid())
			return false;

		return true;
	}

	/**
	 * Scans the application node's children for PostgreSQLInstanceNode entries and compares port
	 * strings exactly. For example, an existing instance on "5432" and a typed "5432" give false,
	 * and makeMin shows the port-in-use message; " 5432" would not match.
	 */
	private boolean isValidPort() {
		int chilCount = this.applicationNode.getChildCount();
		for (int nIndex = 0; nIndex < chilCount; nIndex++) {
			TreeNode treeNode = this.applicationNode.getChildAt(nIndex);
			if (treeNode instanceof PostgreSQLInstanceNode) {
				String port = ((PostgreSQLInstanceNode) treeNode).getPostgreSQLInstanceData().getPortNumber();
				if (port.equals(portNumber.getText())) {
					return Boolean.FALSE;
				}
			}
		}

		return Boolean.TRUE;
	}

	/**
	 * Called by ClientBrowseDialog with the chosen path, which is written into the field selected
	 * by m_sourceIdForBrowse; unknown ids are ignored.
	 */
	@Override
	public void setSrcPath(Object path) {

		String strPath = path.toString();
		if (strPath == null) {
			return;
		}

		switch (this.m_sourceIdForBrowse) {
		case BROWSE_BINDIR:
			binaryDirTf.setText(strPath);
			break;

		case BROWSE_LIBDIR:
			libDirTf.setText(strPath);
			break;
		case BROWSE_ARCHIVELOG:
			archiveLogIndexTf.setText(strPath);
			break;

		case BROWSE_POSTGRES_PORT:
			portNumber.setText(strPath);
			break;
		default:
			break;
		}

	}

	public CvEntity getCvEntity() {
		return applicationNode.getEntity();
	}

	/**
	 * Each browse button has its own source id. Clicking records that id in the dialog, then opens
	 * a browse dialog on the application's client with this dialog as the receiver of the result.
	 */
	private class BrowseAction extends AbstractAction {

		private String title;
		private int browseSourceId;
		boolean folderOnly = false;

		public BrowseAction(String title, int source) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = source;
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			m_sourceIdForBrowse = browseSourceId;
			ClientsNode instance = ClientsNode.instance(getContext());
			// Looks up the client's node by the application's client id under the shared
			// ClientsNode.
			ClientNode clientNode = (ClientNode) instance
					.getChildOfId(applicationNode.getApplicationData().getAppId().getClientId());

			ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, PostgreSQLCreateInstanceDialog.this, clientNode,
					0, 0x401, 0, title, folderOnly, m_isUnixOS ? 0x13 : 0x01);
			clientBrowseDialog.setVisible(true);

		}
	}

	/**
	 * True only for paths starting with two backslashes, such as "\\\\host\\share\\wal"; null
	 * gives false.
	 */
	private boolean isUncPath(String path) {
		if (path != null) {
			return path.startsWith("\\\\");
		}
		return false;
	}

	/**
	 * Opens the UNC account dialog, titled with the current path, only for a UNC path; the chosen
	 * values come back through setAccount and setPassword. It is reached only from
	 * changeAccButton, which exists only when uncAccount was set to an empty string.
	 */
	private void uncAction(final JTextField m_archiveLogIndexTf) {
		if (isUncPath(m_archiveLogIndexTf.getText())) {
			UncChangeSiteAccountDialog archiveLogUNCUserDialog = new UncChangeSiteAccountDialog(getContext(), this) {
				@Override
				public String getDialogClassName() {
					return "ArchieveLogUNCUserDialog";
				}
			};
			archiveLogUNCUserDialog.setTitle(MessageFormat
					.format(PostgresqlStringBank.UNC_ACCOUNT_FOR_ARCHIVE_LOG2.getI18n(), m_archiveLogIndexTf.getText()));

			// When an account was already chosen, the password field shows a placeholder rather
			// than being left blank.
			if (!uncAccount.isEmpty()) {
				archiveLogUNCUserDialog.setDummyPassword();
			}

			archiveLogUNCUserDialog.setVisible(true);
		}

	}

	/**
	 * Stores the account and shows it in the UNC label; that label exists only when the Windows
	 * branch of initComponents ran.
	 */
	@Override
	public void setAccount(String account) {
		this.uncAccount = account;
		UNCUserValueLb.setText(uncAccount);
	}

	/**
	 * Kept in memory and copied into instanceData only by getInstanceDataObject, for a UNC archive
	 * path.
	 */
	public void setPassword(String password) {
		this.uncPassword = password;
	}

	public String getSiteAccount() {
		return uncAccount;
	}

	/**
	 * Clears the full busy cursor, then disposes, which also cancels the node lock.
	 */
	@Override
	public void performCloseOperationOnSuccess() {
		resetFullBusyCursor();
		dispose();
	}

	/**
	 * The "RDS" prefix gives isAwsDb mode a dialog class name distinct from the normal mode.
	 */
	public String getDialogClassName() {
		if (this.isAwsDb)
			return "RDS" + super.getDialogClassName();
		else
			return super.getDialogClassName();
	}

	/**
	 * Both the activity control entity and getCvEntity come from the application node.
	 */
	@Override
	public GenericEntity getGenericEntity() {
		return this.getCvEntity();
	}

	@Override
	public EntityActivityControl getActivityControl() {
		return this.entityActivityControl;
	}

	/**
	 * Empty until the RDS instance listener reports an engine; read only by
	 * sendInstanceCreationMessage in isAwsDb mode.
	 */
	public String getEngineType() {
		return this.engineType;
	}

	public void setEngineType(String type) {
		this.engineType = type;
	}

}
