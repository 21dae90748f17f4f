/*
 * Provides a Swing panel for editing a Salesforce backupset's download cache path and its optional
 * sync-to-database settings: database type, host, instance or name, port and credentials. preInit
 * builds the components and loads the stored sync database values into them, relying on the
 * userPassword object that initData creates. constructUI lays the panel out, and postInit fills
 * the database subpanel and attaches the listeners. isUserInputValid and the test connection
 * button both go through doValidate and saveChanges, which write a new SalesforceSyncDatabase into
 * the shared backupsetInfo. The host and instance combo lists come from the clients tree and the
 * server: resetClientCb fills hostMapping, and resetInstanceCb reads it.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.GenericPanelData;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.features.EnhancedComboBoxEditor;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SalesforceBackupsetProps;
import telnerex.msgs.App.SalesforceSubClient;
import telnerex.msgs.App.SalesforceSyncDatabase;
import telnerex.msgs.App.SalesforceSyncDatabaseType;
import telnerex.msgs.App.SalesforceSyncDbTestConnectionRequest;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.cloudApps.SalesforceRestoreOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Serves as the ItemListener for its own type and host combos, and as the BrowsePath target that
 * receives the path picked in the client browse dialog.
 */
public class SalesforceSubclientBackupOptionsPanel extends GenericPanel implements
		SalesforceBackupsetProps.Fields, BrowsePath, ItemListener {

	protected JCheckBox syncToDbCb;
	protected JSLabel dbHostLb;
	protected JSLabel dbPortLb;
	protected JSLabel dbInstanceLb;
	protected JSLabel dbNameLb;

	protected JSLabel downloadCacheLb;
	protected JSLabel databaseTypeLb;
	protected JNumericTextField dbPortTf;
	protected NameTextField dbNameTf;
	protected NameTextField downloadCacheTf;

	protected JButton downloadCacheBrowseButton;
	protected JButton testConnectionButton;

	/**
	 * Holds the database credentials: the username field is bound to it, the password document
	 * listener writes into it, and saveChanges passes it to the sync database props.
	 */
	protected UserPassword userPassword;

	private SortedComboBoxModel databaseTypeCbModel = new SortedComboBoxModel();
	/**
	 * Refilled by resetClientCb each time the database type changes; its entries are the keys of
	 * hostMapping.
	 */
	private SortedComboBoxModel dbHostTfModel = new SortedComboBoxModel();
	/**
	 * Refilled by resetInstanceCb from a server query for the host currently in the host editor.
	 */
	private SortedComboBoxModel dbInstanceTfModel = new SortedComboBoxModel();

	protected SComboBox databaseTypeCb;
	protected SComboBox dbHostTf;
	protected SComboBox dbInstanceTf;
	/**
	 * The backupset being edited; saveChanges replaces its sync database object each time it runs.
	 */
	private BackupSetInfo backupsetInfo;
	/**
	 * Client whose id is used for cache path browsing and as the subclient client id in the test
	 * connection request; stays null when no proxy is found.
	 */
	protected ClientEntity proxyServer;

	protected TogglePanel syncToDbPanel;
	protected JPanel syncToDbContentPanel;

	protected NameTextField usernameTf;
	protected JPasswordField passTf;

	protected JSLabel usernameLb;
	protected JSLabel passLb;

	/**
	 * Non-null only when built through the three-argument constructor; a non-null value with
	 * instance id <= 0 means the instance is being created.
	 */
	private InstanceInformation instanceInfo;
	/**
	 * Baseline built from the stored sync database before any edit; doValidate compares it with
	 * the values saved from the UI to detect a changed database.
	 */
	private SalesforceSyncDatabase oldSyncDb;

	public SalesforceSubclientBackupOptionsPanel(Enum context, BackupSetInfo backupsetInfo) {
		// Passes a null instanceInfo, so getProxyServer falls back to the clients tree lookup.
		this(context, backupsetInfo, null);
	}

	public SalesforceSubclientBackupOptionsPanel(Enum context, BackupSetInfo backupsetInfo,
			InstanceInformation instanceInfo) {
		super(context, backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet());
		this.backupsetInfo = backupsetInfo;
		this.instanceInfo = instanceInfo;
		// Must be built before any saveChanges call, because saveChanges replaces the sync
		// database object on backupsetInfo.
		oldSyncDb = new SalesforceSyncDatabase(
				backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase());
		getProxyServer();
	}

	/**
	 * Chooses the proxy from one of two sources. With instanceInfo it takes the first proxy server
	 * in its list, leaves proxyServer unchanged when the list is empty, and returns without using
	 * the tree. Otherwise it walks client, application and instance nodes by the backupset
	 * entity's ids. Any failure, such as a missing node or a node of another type, is only logged,
	 * and proxyServer keeps its previous value.
	 */
	protected void getProxyServer() {
		if (instanceInfo != null) {
			if (!instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().isEmpty()) {
				proxyServer = instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().get(0);
			}

			return;
		}

		try {
			proxyServer = ((SalesforceInstanceNode) ClientsNode.instance(getContext())
					.getChildOfId(backupsetInfo.getBackupSetEntity().getClientId())
					.getChildOfId(backupsetInfo.getBackupSetEntity().getApplicationId())
					.getChildOfId(backupsetInfo.getBackupSetEntity().getInstanceId())).getProxyServer();
		} catch (Exception e) {
			Logger.instance().println(new Object[] { e.getMessage() });
		}
	}

	public void initData() {
		// Must run before preInit, which reads and binds this object.
		userPassword = new UserPassword();
	}

	public void setSrcPath(Object srcPath) {
		// Called back by the browse dialog that the browse button opens; writes the string form of
		// the chosen path into the cache field.
		downloadCacheTf.setText(srcPath.toString());
	}

	protected void testConnection() {
		// Forced mode skips the cache path check but requires access nodes when an instance is
		// being created with sync enabled.
		if (!doValidate(true)) {
			return;
		}

		// Writes every database field and marks the database enabled even when the sync checkbox
		// is cleared, so the request carries the values on screen; backupsetInfo keeps them
		// whether or not the test succeeds.
		saveChanges(true, true);

		Utilities.setBusyCursor();
		SalesforceSyncDbTestConnectionRequest req = new SalesforceSyncDbTestConnectionRequest();
		req.setBackupset(backupsetInfo);

		// Access nodes come from instanceInfo only while the instance is being created.
		if (isCreateInstance()) {
			req.setAccessNodes(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes()
					.getMemberServers());
		}

		getProxyServer();
		if (proxyServer != null) {
			// The proxy's client id replaces the client id of the request's subclient entity.
			req.getSubclient().getSubClientEntity().setClientId(proxyServer.getClientId());
		}

		try {
			GenericResp response = (GenericResp) XMLServerObject.getInstance(getContext())
					.requestServer(req);

			// The busy cursor is reset on both the response path and the exception path, before
			// any dialog appears.
			Utilities.resetBusyCursor();
			// A nonzero error code shows the server's message; zero falls through to the success
			// message.
			if (response.getErrorCode() != 0) {
				Utilities.showErrorMessage(this, response.getErrorMessage());
				return;
			}
		} catch (Exception e) {
			Utilities.resetBusyCursor();
			Utilities.showErrorMessage(this, e.getMessage());
			return;
		}

		Utilities.showInfoMessage(this, CloudConnectorStringBank.Test_Connection_Succeeded.getI18n(),
				telnerex.components.StringBank.SUCCESS_1.getI18n());
	}

	private boolean isCreateBackupset() {
		// An id of 0 or below means the backupset has not been created yet.
		return backupsetInfo.getBackupSetEntity().getBackupsetId() <= 0;
	}

	private boolean isCreateInstance() {
		// Needs instanceInfo, so it is false for panels built with the two-argument constructor.
		return (instanceInfo != null && instanceInfo.getInstance().getInstanceId() <= 0);
	}

	/**
	 * Loads the stored sync database into the controls not bound to a bean. The type is set first
	 * so resetClientCb lists hosts for that type, and the host text is set before resetInstanceCb
	 * so the instance lookup can find it. For SQL Server it fills instance and name, for
	 * PostgreSQL only the name, and for any other type the database name goes into the instance
	 * combo, matching how saveChanges reads the Oracle name back.
	 */
	private void setValuesForNonBindingCompoenets() {
		SalesforceSyncDatabase dbProps = backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet()
				.getSyncDatabase();

		syncToDbCb.setSelected(dbProps.getDbEnabled());

		if (isCreateBackupset()) {
			// A new backupset starts with syncing switched on, whatever the stored flag says.
			syncToDbCb.setSelected(true);
		}

		databaseTypeCbModel.setSelectedItem(dbProps.getDbType());
		resetClientCb();
		dbHostTf.getEditor().setItem(dbProps.getDbHost());
		resetInstanceCb();

		if (dbProps.getDbType() == SalesforceSyncDatabaseType.SQLSERVER) {
			dbInstanceTf.getEditor().setItem(dbProps.getDbInstance());
			dbNameTf.setText(dbProps.getDbName());
		} else if (dbProps.getDbType() == SalesforceSyncDatabaseType.POSTGRESQL) {
			dbNameTf.setText(dbProps.getDbName());
		} else {
			dbInstanceTf.getEditor().setItem(dbProps.getDbName());
		}

		dbPortTf.setText(dbProps.getDbPort());
		// Copies the stored username and password bytes into userPassword before preInit binds the
		// username field to it.
		userPassword.setUserName(dbProps.getDbUserPassword().getUserName());
		userPassword.setPassword(dbProps.getDbUserPassword().getPassword());
	}

	/**
	 * Maps each listed host name to its client node; resetInstanceCb looks the host editor's text
	 * up here, so a typed host that is not in the list yields no instances.
	 */
	private Map<String, ClientNode> hostMapping = new HashMap<String, ClientNode>();

	/**
	 * Rebuilds the host list from the restore clients for the selected type's application id. Each
	 * client is looked up again by name in the clients tree, only ClientNode results are kept, and
	 * host names are deduplicated with the first client winning. For example, two clients on the
	 * same host give one entry, mapped to the first client. The editor text is read first and put
	 * back at the end.
	 */
	protected void resetClientCb() {
		Object selItem = dbHostTf.getEditor().getItem();
		dbHostTfModel.removeAllElements();
		hostMapping.clear();

		if (databaseTypeCb.getSelectedItem() != null) {
			for (Object obj : ClientsNode.instance(getContext())
					.getRestoreClients(getAppIdForSalesforceDatabaseType(((SalesforceSyncDatabaseType) databaseTypeCb
							.getSelectedItem())))) {
				CommNetTreeNode treeNode = ClientsNode.instance(getContext())
						.getChildOfName(((telnerex.client.ClientNode) obj).getName());

				if (treeNode instanceof ClientNode) {
					String hostName = ((ClientNode) treeNode).getClient().getHostName();
					if (!hostMapping.containsKey(hostName)) {
						dbHostTfModel.addElement(hostName);
						hostMapping.put(hostName, (ClientNode) treeNode);
					}
				}
			}
		}

		// The placeholder text means nothing is chosen, so the list selection is cleared before
		// the placeholder is restored to the editor.
		if (selItem.equals(ClientgroupStringBank.Type_Or_Select.getI18n())) {
			dbHostTf.setSelectedIndex(-1);
		}

		// Restores the text read at the start, because clearing the model may change the editor
		// contents.
		dbHostTf.getEditor().setItem(selItem);
	}

	/**
	 * Each call queries the server for instances of the selected type's application on the client
	 * mapped from the host text; an unknown host leaves the list empty. The editor text is kept in
	 * the same way as in resetClientCb.
	 */
	protected void resetInstanceCb() {
		Object selItem = dbInstanceTf.getEditor().getItem();
		dbInstanceTfModel.removeAllElements();

		if (dbHostTf.getEditor().getItem() != null) {
			CommNetTreeNode node = hostMapping.get(dbHostTf.getEditor().getItem().toString());
			if (node != null) {
				for (InstanceEntity dbInst : getInstancesFromServer(node.getId(),
						getAppIdForSalesforceDatabaseType(((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem())))) {
					dbInstanceTfModel.addElement(dbInst.getInstanceName());
				}
			}
		}

		if (selItem.equals(ClientgroupStringBank.Type_Or_Select.getI18n())) {
			dbInstanceTf.setSelectedIndex(-1);
		}

		dbInstanceTf.getEditor().setItem(selItem);
	}

	private void setDefaultPort() {
		// Called on a type change and overwrites any port already typed; a type with no case here
		// leaves the port unchanged.
		if (databaseTypeCb.getSelectedItem() == SalesforceSyncDatabaseType.ORACLE) {
			dbPortTf.setText(CloudConnectorStringBank.Oracle_Default_Port.getI18n());
		} else if (databaseTypeCb.getSelectedItem() == SalesforceSyncDatabaseType.SQLSERVER) {
			dbPortTf.setText(CloudConnectorStringBank.Sql_Default_Port.getI18n());
		} else if (databaseTypeCb.getSelectedItem() == SalesforceSyncDatabaseType.POSTGRESQL) {
			dbPortTf.setText(CloudConnectorStringBank.Pgsql_Default_Port.getI18n());
		}
	}

	/**
	 * Collects every message in order, and callers show only the first. It checks that a type is
	 * chosen; that the host is non-empty, not the placeholder and has no surrounding spaces; the
	 * same rules for the instance when the type is not PostgreSQL; that the port is non-empty; the
	 * database name for SQL Server and PostgreSQL; the username; and the password, except for
	 * PostgreSQL.
	 */
	protected Vector<String> validateDBOptions() {
		Vector<String> errMessages = new Vector<String>();

		if (databaseTypeCb.getSelectedItem() == null) {
			errMessages.add(MessageFormat.format(StringBank.Please_Select.getI18n(), databaseTypeLb.getText()));
		}
		if ((dbHostTf.getEditor().getItem() == null) || (dbHostTf.getEditor().getItem().toString().isEmpty())
				|| (dbHostTf.getEditor().getItem().toString()
						.equals(ClientgroupStringBank.Type_Or_Select.getI18n()))) {
			errMessages.add(MessageFormat.format(StringBank.Please_Type_Or_Select.getI18n(), dbHostLb.getText()));
		}

		// For example, a host of " db01" passes the check above but fails this one, because its
		// trimmed length is 4 and its full length is 5.
		if ((dbHostTf.getEditor().getItem() != null)
				&& (dbHostTf.getEditor().getItem().toString().trim().length() != dbHostTf.getEditor().getItem()
						.toString().length())) {
			errMessages.add(MessageFormat.format(
					CteStringBank.No_leading_and_trailing_spaces_allowed_2.getI18n(), dbHostLb.getText()));
		}

		// PostgreSQL has no instance row in the panel, so its instance combo is not checked.
		if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) != SalesforceSyncDatabaseType.POSTGRESQL) {
			if ((dbInstanceTf.getEditor().getItem() == null)
					|| (dbInstanceTf.getEditor().getItem().toString().isEmpty())
					|| (dbInstanceTf.getEditor().getItem().toString()
							.equals(ClientgroupStringBank.Type_Or_Select.getI18n()))) {
				errMessages.add(MessageFormat.format(StringBank.Please_Type_Or_Select.getI18n(),
						dbInstanceLb.getText()));
			}

			if ((dbInstanceTf.getEditor().getItem() != null)
					&& (dbInstanceTf.getEditor().getItem().toString().trim().length() != dbInstanceTf.getEditor()
							.getItem().toString().length())) {
				errMessages.add(MessageFormat.format(
						CteStringBank.No_leading_and_trailing_spaces_allowed_2.getI18n(), dbInstanceLb.getText()));
			}
		}

		String err = "";

		if (dbPortTf.getText().length() == 0) {
			errMessages.add(MessageFormat.format(StringBank.Please_Enter.getI18n(), dbPortLb.getText()));
		}

		if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) == SalesforceSyncDatabaseType.SQLSERVER
				|| ((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) == SalesforceSyncDatabaseType.POSTGRESQL) {
			// validateTextWithoutPopup returns null when the text is acceptable, and a message
			// otherwise.
			err = dbNameTf.validateTextWithoutPopup(dbNameLb.getText());
			if (err != null) {
				errMessages.add(err);
			}
		}

		err = usernameTf.validateTextWithoutPopup(usernameLb.getText());
		if (err != null) {
			errMessages.add(err);
		}

		// An empty password is allowed for PostgreSQL and is stored as zero bytes in userPassword
		// instead of producing an error.
		if (passTf.getPassword().length == 0) {
			if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) == SalesforceSyncDatabaseType.POSTGRESQL) {
				userPassword.setPassword(new byte[0]);
			} else {
				errMessages.add(MessageFormat.format(StringBank.Please_Enter.getI18n(), passLb.getText()));
			}
		}

		return errMessages;
	}

	private boolean isAccessNodesSet() {
		// True only when instanceInfo exists and lists at least one access node member server.
		if ((instanceInfo != null && instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes()
				.getMemberServers().size() > 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Runs in two modes. With forceDbValidation false (saving), it checks the cache path with a
	 * popup, then the database fields if syncing, and for an existing backupset asks for
	 * confirmation when the sync database changed. With true (test connection), it skips the cache
	 * path and requires access nodes while creating an instance with sync enabled.
	 */
	protected boolean doValidate(boolean forceDbValidation) {

		if (!forceDbValidation) {
			if (!downloadCacheTf.validateText(downloadCacheLb.getText())) {
				return false;
			}
		}

		if (forceDbValidation && isCreateInstance() && syncToDbCb.isSelected() && !isAccessNodesSet()) {
			Utilities.showWarningMessage(CloudConnectorStringBank.Access_Node_Empty_Warning.getI18n());
			return false;
		}

		// The restore database subclass always validates the database fields, whatever the
		// checkbox state.
		if (syncToDbCb.isSelected() || (this instanceof SalesforceRestoreOptionsPanel.SalesforceRestoreDbPanel)) {
			Vector<String> errors = validateDBOptions();

			if (!errors.isEmpty()) {
				// Only the first collected error is shown.
				Utilities.showErrorMessage(errors.get(0));
				return false;
			}
		}

		// Applies only when editing an existing backupset from this backup panel; a new backupset
		// has no earlier settings to compare.
		if (!forceDbValidation && !isCreateBackupset()
				&& !(this instanceof SalesforceRestoreOptionsPanel.SalesforceRestoreDbPanel)) {
			// Writes the UI values into backupsetInfo before the comparison, so the comparison
			// sees them; they stay written even if the user then declines.
			updateCVTask();

			if (!CloudAppClientUtils.isSalesforceSyncDatabaseSame(oldSyncDb,
					backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase())) {
				// A result of 1 from the confirmation dialog makes validation fail, so the save
				// does not go ahead.
				if (Utilities.showConfirmMessage(
						MessageFormat.format(
								CloudConnectorStringBank.Convert_to_Full_Warning_Salesforce.getI18n(), syncToDbCb
										.getText()), telnerex.components.StringBank.CONFIRMATION_1.getI18n(),
						2, 0) == 1) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public boolean isUserInputValid() {
		// On failure the backup options tab is selected so the user sees where the error is.
		createValidationResult();

		if (!doValidate(false)) {
			selectTab(StringBank.BACKUP_OPTIONS, false);
			return false;
		}

		return true;
	}

	private String stripTypeOrSelect(String val) {
		// Turns the placeholder text into an empty string so it is never saved as a host or
		// instance; other values are returned unchanged.
		if (val.equals(ClientgroupStringBank.Type_Or_Select.getI18n())) {
			return new String();
		}

		return val;
	}

	/**
	 * Always replaces the sync database object on backupsetInfo with a new one, so fields that are
	 * not written keep the new object's defaults. The enabled flag is the checkbox OR
	 * forceLocalOverrideTrue, and the fields are written when the checkbox is selected or forceDb
	 * is set. updateCVTask (true, false) writes the fields with the enabled flag from the
	 * checkbox; testConnection (true, true) forces both.
	 */
	protected void saveChanges(boolean forceDb, boolean forceLocalOverrideTrue) {
		SalesforceSyncDatabase dbProps = new SalesforceSyncDatabase();
		backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().setSyncDatabase(dbProps);

		dbProps.setDbEnabled(syncToDbCb.isSelected() || forceLocalOverrideTrue);

		if (syncToDbCb.isSelected() || forceDb) {
			dbProps.setDbType((SalesforceSyncDatabaseType) databaseTypeCbModel.getSelectedItem());
			dbProps.setDbHost(stripTypeOrSelect((String) dbHostTf.getEditor().getItem()));

			// SQL Server stores instance and name, and PostgreSQL stores the name. For Oracle the
			// name comes from the instance combo, which getSyncDbPanel labels Database Name for
			// that type.
			if (((SalesforceSyncDatabaseType) databaseTypeCbModel.getSelectedItem()) == SalesforceSyncDatabaseType.SQLSERVER) {
				dbProps.setDbInstance(stripTypeOrSelect((String) dbInstanceTf.getEditor().getItem()));
				dbProps.setDbName(dbNameTf.getText());
			} else if (dbProps.getDbType() == SalesforceSyncDatabaseType.POSTGRESQL) {
				dbProps.setDbName(dbNameTf.getText());
			} else if (dbProps.getDbType() == SalesforceSyncDatabaseType.ORACLE) {
				dbProps.setDbName(stripTypeOrSelect((String) dbInstanceTf.getEditor().getItem()));
			}

			dbProps.setDbPort(dbPortTf.getText());
			// Passes the userPassword object kept by the panel, filled by the username binding and
			// the password listener.
			dbProps.setDbUserPassword(userPassword);
		}
	}

	public void updateCVTask() {
		// Writes every database field whatever the checkbox state, with the enabled flag following
		// the checkbox.
		saveChanges(true, false);
	}

	/**
	 * Gives the application id used for the restore client list and the instance query; a null or
	 * unhandled type returns 0.
	 */
	private int getAppIdForSalesforceDatabaseType(SalesforceSyncDatabaseType dbType) {
		if (dbType == SalesforceSyncDatabaseType.SQLSERVER) {
			return 81;
		} else if (dbType == SalesforceSyncDatabaseType.ORACLE) {
			return 22;
		} else if (dbType == SalesforceSyncDatabaseType.POSTGRESQL) {
			return 125;
		}

		return 0;
	}

	@Override
	public void preInit() {
		downloadCacheLb = new JSLabel(CloudConnectorStringBank.Download_Cache_Path.getI18n());
		downloadCacheTf = UIFactory.createNameTextField(backupsetInfo.getCloudAppsBackupset()
				.getSalesforceBackupSet(), "downloadCachePath", 128, "");
		downloadCacheBrowseButton = new JButton(StringBank.BROWSE.getI18n());

		syncToDbCb = new JCheckBox(CloudConnectorStringBank.Sync_To_Database.getI18n());
		syncToDbPanel = new TogglePanel(syncToDbCb);

		databaseTypeLb = new JSLabel(CloudConnectorStringBank.Database_Type.getI18n());
		databaseTypeCb = new SComboBox(databaseTypeCbModel);
		// The prototype string fixes the combo's width regardless of its items.
		databaseTypeCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

		databaseTypeCbModel.addElement(SalesforceSyncDatabaseType.POSTGRESQL);
		databaseTypeCbModel.addElement(SalesforceSyncDatabaseType.SQLSERVER);
		databaseTypeCb.setSelectedItem(SalesforceSyncDatabaseType.SQLSERVER);

		dbHostLb = new JSLabel(CloudConnectorStringBank.Database_Host.getI18n());
		dbHostTf = new SComboBox(dbHostTfModel);
		dbHostTf.setEditable(true);
		// The editable combos show an italic placeholder through EnhancedComboBoxEditor. The same
		// text is set as the starting editor item, and validation and stripTypeOrSelect treat it
		// as empty.
		JSLabel itemLabel = new JSLabel(ClientgroupStringBank.Type_Or_Select.getI18n());
		itemLabel.setFont(new Font("SansSerif", Font.ITALIC, 10));
		dbHostTf.setEditor(new EnhancedComboBoxEditor(itemLabel, dbHostTf));
		// Uses the popup with a horizontal scrollbar so long host names can be scrolled.
		dbHostTf.setUI(new myComboUI());
		dbHostTf.getEditor().setItem(itemLabel.getText());
		dbHostTf.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		dbInstanceLb = new JSLabel(CloudConnectorStringBank.Server_Instance_Name.getI18n());
		dbInstanceTf = new SComboBox(dbInstanceTfModel);
		dbInstanceTf.setEditable(true);
		JSLabel itemLabel2 = new JSLabel(ClientgroupStringBank.Type_Or_Select.getI18n());
		itemLabel2.setFont(new Font("SansSerif", Font.ITALIC, 10));
		dbInstanceTf.setEditor(new EnhancedComboBoxEditor(itemLabel2, dbInstanceTf));
		dbInstanceTf.setUI(new myComboUI());
		dbInstanceTf.getEditor().setItem(itemLabel2.getText());
		dbInstanceTf.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		dbNameLb = new JSLabel(CloudConnectorStringBank.Database_Name.getI18n());
		dbNameTf = new NameTextField();
		dbPortLb = new JSLabel(CloudConnectorStringBank.Database_Port.getI18n());
		// Built with an initial "0" and a NumericDocument constructed with 0 and
		// Integer.MAX_VALUE.
		dbPortTf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
		testConnectionButton = new JButton(CloudConnectorStringBank.Test_Connection.getI18n());

		// Needs all combos and fields above to exist, and must fill userPassword before the
		// username field is bound to it below.
		setValuesForNonBindingCompoenets();

		usernameLb = new JSLabel(StringBank.USER_NAME.getI18n());
		usernameTf = UIFactory.createNameTextField(userPassword, "userName",
				128, "");
		passLb = new JSLabel(telnerex.components.StringBank.PASSWORD2.getI18n());
		passTf = new JPasswordField();

		// With a stored username, the password field gets a placeholder so it is non-empty and
		// passes validation; the real bytes stay in userPassword because the document listener is
		// only attached in postInit.
		if (!userPassword.getUserName().trim().isEmpty()) {
			passTf.setText(CloudAppClientUtils.DUMMY_PASSWORD);
		}
	}

	@Override
	public void constructUI() {
		// Holds the cache path label row and the field-and-browse row. syncToDbContentPanel is
		// left empty here and filled by repaintSyncDbPanel in postInit.
		JPanel controlPane = new JPanel();
		controlPane.setLayout(new GridBagLayout());

		LayoutUtils.addRow(controlPane, downloadCacheLb, new JLabel(), -1, -1, GridBagConstraints.NONE, -1, 1,
				false);
		LayoutUtils.fillHorizontal(downloadCacheTf);
		LayoutUtils.addRow(controlPane, downloadCacheTf, downloadCacheBrowseButton, -1, -1,
				GridBagConstraints.NONE, -1, 5, false);
		LayoutUtils.fillRemainingSmallGap(controlPane);

		syncToDbContentPanel = new JPanel();
		syncToDbContentPanel.setLayout(new GridBagLayout());

		LayoutUtils.addRow(syncToDbPanel, new JComponent[] { syncToDbContentPanel }, 0, true, 5);

		this.setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, controlPane);
		LayoutUtils.addRow(this, (JComponent[]) new JComponent[] { syncToDbPanel }, true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Builds the database connection fields for the selected database type.
	 */
	protected JComponent getSyncDbPanel() {
		// Built anew on each call but reuses the same field components, so typed values survive a
		// type change. PostgreSQL has no instance row. The instance label becomes Database Name
		// for types other than SQL Server and PostgreSQL, because the instance combo then holds
		// the database name.
		JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		pane.setBorder(BorderFactory.createTitledBorder(""));

		LayoutUtils.addRow(pane, dbHostLb, dbHostTf, true);
		if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) != SalesforceSyncDatabaseType.POSTGRESQL) {
			LayoutUtils.addRow(pane, dbInstanceLb, dbInstanceTf, true);
		}

		if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) == SalesforceSyncDatabaseType.SQLSERVER) {
			LayoutUtils.addRow(pane, dbNameLb, dbNameTf, true);
			dbInstanceLb.setText(CloudConnectorStringBank.Server_Instance_Name.getI18n());
		} else if (((SalesforceSyncDatabaseType) databaseTypeCb.getSelectedItem()) == SalesforceSyncDatabaseType.POSTGRESQL) {
			LayoutUtils.addRow(pane, dbNameLb, dbNameTf, true);
		} else {
			dbInstanceLb.setText(CloudConnectorStringBank.Database_Name.getI18n());
		}

		LayoutUtils.addRow(pane, dbPortLb, dbPortTf, true);
		LayoutUtils.addRow(pane, usernameLb, usernameTf, true);
		LayoutUtils.addRow(pane, passLb, passTf, true);

		LayoutUtils.addRowRightAlign(pane, null, testConnectionButton, false);
		LayoutUtils.fillRemainingSmallGap(pane);
		return pane;
	}

	/**
	 * Reacts only to SELECTED events. A type change rebuilds the database panel, reloads hosts and
	 * instances and applies the default port; a host selection reloads only the instances.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == databaseTypeCb) {
				// The panel is rebuilt before the lists reload so the rows match the new type.
				repaintSyncDbPanel();
			}

			if ((e.getSource() == databaseTypeCb)) {
				resetClientCb();
				resetInstanceCb();
				setDefaultPort();
			} else if ((e.getSource() == dbHostTf)) {
				resetInstanceCb();
			}
		}
	}

	protected void repaintSyncDbPanel() {
		// Rebuilds the type row and the type-specific subpanel, then disables the content when the
		// sync checkbox is cleared.
		syncToDbContentPanel.removeAll();

		LayoutUtils.addRow(syncToDbContentPanel, new JComponent[] { databaseTypeLb, databaseTypeCb }, 15, true, 5);
		LayoutUtils.addRow(syncToDbContentPanel, getSyncDbPanel());
		revalidate();
		repaint();
		Utilities.disableComponent(syncToDbContentPanel, !syncToDbCb.isSelected());
	}

	@Override
	public void postInit() {
		repaintSyncDbPanel();

		// Each password edit copies the field's characters into userPassword as bytes in the
		// platform default charset.
		CloudAppClientUtils.bindDocumentUpdater(passTf.getDocument(),
				e -> userPassword.setPassword(new String(passTf.getPassword()).getBytes()));

		downloadCacheBrowseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				getProxyServer();

				// Browsing happens only when a proxy was found; otherwise the click does nothing.
				if (proxyServer != null) {
					ClientsNode.instance(getContext()).clientBrowse(proxyServer.getClientId(),
							ClientStringBank.Client_Browse.getI18n(), SalesforceSubclientBackupOptionsPanel.this,
							true, true);
				}
			}
		});

		databaseTypeCb.addItemListener(this);
		dbHostTf.addItemListener(this);

		// The confirmation on disabling sync applies only to this backup panel, not to the restore
		// database subclass.
		if (!(this instanceof SalesforceRestoreOptionsPanel.SalesforceRestoreDbPanel)) {
			syncToDbCb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!syncToDbCb.isSelected()) {
						// A result of 1 from the confirmation dialog selects the checkbox again,
						// undoing the uncheck.
						if (Utilities.showConfirmMessage(SalesforceSubclientBackupOptionsPanel.this,
								CloudConnectorStringBank.Sync_Db_Disable_Confirmation.getI18n(),
								telnerex.components.StringBank.CONFIRMATION_1.getI18n(),
								2, 0) == 1) {
							syncToDbCb.setSelected(true);
						}
					}
				}
			});
		}

		testConnectionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				testConnection();
			}
		});
	}

	/**
	 * Replaces the combo popup so its list scrolls horizontally as needed instead of clipping long
	 * entries.
	 */
	public class myComboUI extends BasicComboBoxUI {

		@Override
		protected ComboPopup createPopup() {
			return new BasicComboPopup(comboBox) {
				private static final long serialVersionUID = 1L;

				@Override
				protected JScrollPane createScroller() {
					return new JScrollPane(list, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				}
			};
		}
	}

	/**
	 * Asks the server for a list-only instance query for one client and application, and collects
	 * the instance entity of each returned record. A null property list or a response of another
	 * type gives an empty vector. An exception shows an error dialog and returns whatever was
	 * collected so far.
	 */
	private java.util.Vector<InstanceEntity> getInstancesFromServer(int clientId, int appId) {
		java.util.Vector<InstanceEntity> instances = new java.util.Vector<InstanceEntity>();
		try {
			GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
			ListOptions options = new ListOptions();
			options.setPropertyLevel(ListPropertyLevels.ListOnly);
			req.setFilterOptions(options);

			GenericEntity entity = new GenericEntity();
			entity.setClientId(clientId);
			entity.setApplicationId(appId);
			entity.set_type_(EntityType.INSTANCE_ENTITY);
			List<GenericEntity> entityList = new ArrayList<GenericEntity>();
			entityList.add(entity);
			Associations assoc = new Associations();
			assoc.setEntity(entityList);
			req.setAssociation(assoc);

			Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (obj instanceof GetInstancePropertiesResponse) {
				GetInstancePropertiesResponse resp = (GetInstancePropertiesResponse) obj;
				// Null-checks with the false-argument variant before iterating the plain getter.
				if (resp.getInstanceProperties(false) == null) {
					return instances;
				}

				for (InstanceInformation ins : (List<InstanceInformation>) (List) resp.getInstanceProperties()) {
					instances.add(ins.getInstance());
				}
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return instances;
	}

	@Override
	public boolean isModified() {
		// Always reports the panel as modified.
		return true;
	}

	@Override
	public void setIsModified(boolean flag) {
	}

	@Override
	public void releaseUIResources() {
	}

	@Override
	public void releaseData() {
	}

	public void updateDataForSubmission(Object dataObj) {
		// Acts only on SubClientInfo, storing the binding model's bean as its Salesforce
		// subclient; other objects are ignored.
		if (dataObj instanceof SubClientInfo) {
			((SubClientInfo) dataObj).getCloudAppsSubClientProp().setSalesforceSubclient(
					(SalesforceSubClient) getBindingModel().getBean());
		}
	}

	public GenericPanelData getData() {
		return null;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		// Returns the state field inherited from GenericPanel.
		return state;
	}

	@Override
	public void fireDataChange(boolean forceEvent) {

	}

	@Override
	public void stateChanged(String key, Object value) {

	}

	@Override
	public void postInitPanel() {

	}

	@Override
	public Object getUiState(String key, Object value) {
		return null;
	}

}
