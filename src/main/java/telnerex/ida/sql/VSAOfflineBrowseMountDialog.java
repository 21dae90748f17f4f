/*
 * Builds a dialog that collects where an offline SQL or SharePoint database browse should be
 * mounted, then writes the choices back onto the owning browse node. During construction,
 * initComponents asks the server for destination instances and blocks in getDestinationServers
 * until update signals that the reply is complete. It then drops Azure instances and fetches proxy
 * clients, keeping only those that still have instances; SharePoint owners also load member
 * servers filtered by version. When the owner already carries a mount database name, these lookups
 * are skipped and the destination instance is fixed. On Mount, isUserInputValid checks the fields
 * and getFieldsForVSABrowse copies them into the owner node.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.msgs.App.GetSPMemberServersRequest;
import telnerex.msgs.App.GetSPMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.SharePointVersion;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostReqFlags;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.SQLiDA.CvBackupRestoreMethodType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The VSA mount dialog allows the user to select a destination client and instance for 
 * the mount operation and updates the owner node with the same once the 'Mount' button is pressed.
 *
 */
public class VSAOfflineBrowseMountDialog extends PDialog implements ObserverEx
{
	/**
	 * Shows the source database name; created in initComponents from the owner's SQL database, so
	 * addComponents must run after it.
	 */
	private JSLabel m_databaseNameValueLabel;
	private NameTextField m_mountPathTf;
	// sharepoint fields..

	private NameTextField webAppUrlTf, m_sharepointClientTf;
	private JTextField m_newDatabaseNameTf;

	private JButton m_browsePath = null;
	private JCheckBox m_unconditionalOverwriteCb, attachContentDBtoWebAppCb;
	/**
	 * The browse node this dialog reads defaults from and writes the chosen proxy, destination,
	 * name and recovery point settings into.
	 */
	private final AbstractBrowseNode owner;

	private SelectionInList proxyClientList = null;
	private SelectionInList destList = null;
	/**
	 * Backing vectors for the proxy and SharePoint client combos; each is cleared and refilled by
	 * its request method, then copied into the matching combo model.
	 */
	Vector<ClientNode> proxyClients = new Vector<ClientNode>();
	Vector<ClientNode> restoreClients = new Vector<ClientNode>();
	
	/**
	 * Set by setSelectedSharePointVersion; null or ALL_VERSIONS disables the version filter in
	 * requestServerForMemberServers.
	 */
	SharePointVersion selectedVersion;
	IdIdNameItem destServer;
	SQLIDAService idaService = null;

	SortedComboBoxModel m_destinationServerModel = new SortedComboBoxModel(true);
	SortedComboBoxModel proxyDestinationComboModel = new SortedComboBoxModel(true);
	SortedComboBoxModel destinationComboModel = new SortedComboBoxModel(true);

	SComboBox m_destinationServerComboBox, proxyDestinationCombo, destinationCombo;

	/**
	 * Maps each destination item's first id to all items sharing it. getFieldsForVSABrowse later
	 * uses that id as the destination client id, and the proxy combo listener looks it up by the
	 * selected proxy's id.
	 */
	HashMap<Integer, Vector> clientServerMap = new HashMap<Integer, Vector>();

	JSLabel webapp_url = new JSLabel(
			RemotebrowseStringBank.WebApp_URL.getI18n());
	JSLabel spClientMachine = new JSLabel(
			StringBank.SharepointClientMachine.getI18n());

	private JPanel createRecoveryPointPanel = null;
	private JCheckBox createRPCk = new JCheckBox(
			DatabrowseStringBank.CreateRecoveryPoint.getI18n());

	private JRadioButton snapRbutton, blockRbutton;
	/**
	 * Both expiry fields start at "1" and use a NumericDocument built with bounds 1 and
	 * Integer.MAX_VALUE; getRpExpirationDate reads whichever one matches the selected radio
	 * button.
	 */
	private JNumericTextField snapExpirationDateTf = new JNumericTextField("1",
			new NumericDocument(1, Integer.MAX_VALUE));
	private JNumericTextField blockExpirationDateTf = new JNumericTextField("1",
			new NumericDocument(1, Integer.MAX_VALUE));
	/**
	 * True when the owner already has a non-blank mount database name. In that case the name is
	 * locked, server lookups and the recovery point panel are skipped, and the layout and
	 * validation change.
	 */
	boolean isRecoveryPointBrowseTable = false;

	public VSAOfflineBrowseMountDialog(AbstractBrowseNode ownerNode)
	{
		super(ownerNode);
		owner = ownerNode;
		// Routes the OK button through the MOUNT branch of actionPerformed.
		this.okButton.setActionCommand(StringBank.MOUNT.getI18n());
		// initComponents must come first because addComponents reads the fields and the
		// isRecoveryPointBrowseTable flag it sets.
		initComponents();
		addComponents();
		pack();

		this.setVisible(true);
	}



	/**
	 * Creates the widgets and fills the combos, branching on the owner's node type and on whether
	 * a mount name already exists. In the non-locked branches the call order is required: the
	 * service must exist before getDestinationServers, the map must be filtered before
	 * getProxyClientList, and that method keeps only proxies whose ids are map keys.
	 */
	private void initComponents()
	{
		m_newDatabaseNameTf = new JTextField();
		proxyClientList = new SelectionInList(proxyClients);

		proxyDestinationCombo = new SComboBox(proxyDestinationComboModel);
		proxyDestinationCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ");
		m_destinationServerComboBox = new SComboBox(m_destinationServerModel);
		m_destinationServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ");
		// Every change of proxy replaces the destination server list with the instances recorded
		// under that proxy's id. A proxy with no entry leaves the list empty, and a null selection
		// leaves it unchanged.
		proxyDestinationCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				ClientNode proxyNode = (ClientNode) proxyDestinationCombo.getSelectedItem();
				if (proxyNode != null)
				{
					m_destinationServerModel.removeAllElements();
					if (clientServerMap.get(proxyNode.getId()) != null)
					{
						m_destinationServerModel.addAll(clientServerMap.get(proxyNode.getId()));
					}
				}
			}
		});

		if (owner instanceof CVSQLSPGranularBrowseDatabaseNode)
		{
			setTitle(StringBank.ATTACH_SHAREPOINT_DATABASE.getI18n());
			final CVSQLSPGranularBrowseDatabaseNode node = (CVSQLSPGranularBrowseDatabaseNode) owner;
			m_databaseNameValueLabel = new JSLabel(node.getSqlDatabase().getName());
			// A non-blank mount name means the database is already mounted, so that name is shown
			// read-only instead of a generated one.
			if (node.getMountDatabaseName() != null && node.getMountDatabaseName().trim().length() > 0)
			{
				isRecoveryPointBrowseTable = true;
				setTitle(StringBank.Browse_Tables.getI18n());
				m_newDatabaseNameTf.setText(node.getMountDatabaseName().trim());
				m_newDatabaseNameTf.setEditable(false);
				m_newDatabaseNameTf.setEnabled(false);
			}
			else
			{

				// The default new name is the source name plus seconds since the epoch; for
				// example, a database "Sales" at 5,000,999 ms becomes "Sales-5000".
				long utilTime = new java.util.Date().getTime() / 1000;
				m_newDatabaseNameTf.setText(node.getSqlDatabase().getName() + "-" + utilTime);
			}

			attachContentDBtoWebAppCb = new JCheckBox(RemotebrowseStringBank.Attach_Content_Database_to_WebApp.getI18n(), false);
			// Enables the web application URL field only while the attach checkbox is ticked;
			// getFieldsForVSABrowse copies the URL only when the field is enabled.
			attachContentDBtoWebAppCb.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					if (attachContentDBtoWebAppCb.isSelected())
					{
						webAppUrlTf.setEnabled(true);
					}
					else
					{
						webAppUrlTf.setEnabled(false);
					}
				}
			});
			webAppUrlTf = new NameTextField(32);
			webAppUrlTf.setEnabled(false);
			destList = new SelectionInList(restoreClients);
			destinationCombo = new SComboBox(destinationComboModel);
			destinationCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ");

			destinationCombo.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if (e.getSource() == destinationCombo)
					{
						Object obj = destinationCombo.getSelectedItem();
						// Shows the attach-to-web-application controls when the feature flag is on
						// or the chosen client is older than the 110 check. It hides them when the
						// flag is off and the client passes that check. With the flag off and a
						// null or non-ClientNode selection, visibility is left as it was.
						if (Utilities.isSPAttachDBEnabled() || (obj != null && obj instanceof ClientNode && !((ClientNode) obj).is110OrMoreRecentClient()))
						{
							showSPAttachDBComponents(true);
						}
						else if (obj != null && obj instanceof ClientNode && ((ClientNode) obj).is110OrMoreRecentClient())
						{
							showSPAttachDBComponents(false);
						}
					}
				}
			});
			if (!isRecoveryPointBrowseTable)
			{

				// Building this panel also disables the SharePoint attach checkbox, URL field and
				// client combo, which already exist at this point.
				createRecoveryPointPanel = getCreateRecoveryPointPanel();
				// Loads SharePoint member servers for the client combo; this must run before
				// initCommCellAwareFields only in the sense that it does not need the service.
				requestServerForMemberServers(node);
				initCommCellAwareFields();
				getDestinationServers(node);
				filterApplicableInstances();
				getProxyClientList(node);
			}
			else
			{

				// In the locked case only the SharePoint client list is loaded, and the
				// destination is pinned to the instance of the node's recovery point mount source.
				requestServerForMemberServers(node);
				m_destinationServerComboBox.setEnabled(false);
				// The item holds the source's client id, instance id and instance name, matching
				// the layout used for server-supplied destination items.
				IdIdNameItem selectedInstance = new IdIdNameItem(node.sqlRPMountSourceEntity.getClient().getClientId(),
						node.sqlRPMountSourceEntity.getInstanceId(), node.sqlRPMountSourceEntity.getInstanceName());
				m_destinationServerModel.removeAllElements();
				m_destinationServerModel.addElement(selectedInstance);
				m_destinationServerComboBox.setSelectedItem(selectedInstance);
			}
		}

		else if (owner instanceof CVSqlBrowseDatabaseNode)
		{
			setTitle(StringBank.ATTACH_SQL_DATABASE.getI18n());
			final CVSqlBrowseDatabaseNode node11 = (CVSqlBrowseDatabaseNode) owner;
			m_databaseNameValueLabel = new JSLabel(node11.getSqlDatabase().getName());
			// Same locking rule as the SharePoint branch: an existing mount name is shown
			// read-only and the title changes.
			if (node11.getMountDatabaseName() != null && node11.getMountDatabaseName().trim().length() > 0)
			{
				isRecoveryPointBrowseTable = true;
				setTitle(StringBank.Browse_Tables.getI18n());
				m_newDatabaseNameTf.setText(node11.getMountDatabaseName().trim());
				m_newDatabaseNameTf.setEditable(false);
				m_newDatabaseNameTf.setEnabled(false);

			}
			else
			{
				long utilTime = new java.util.Date().getTime() / 1000;
				m_newDatabaseNameTf.setText(node11.getSqlDatabase().getName() + "-" + utilTime);
			}
			if (!isRecoveryPointBrowseTable)
			{

				// Unlike the SharePoint branch, no member server request is made here because this
				// node type has no SharePoint client combo.
				createRecoveryPointPanel = getCreateRecoveryPointPanel();
				initCommCellAwareFields();
				getDestinationServers(node11);
				filterApplicableInstances();
				getProxyClientList(node11);

			}
			else
			{

				// Only one destination choice is possible: the recovery point mount source
				// instance, shown in a disabled combo.
				m_destinationServerComboBox.setEnabled(false);
				IdIdNameItem selectedInstance11 = new IdIdNameItem(node11.sqlRPMountSourceEntity.getClient().getClientId(),
						node11.sqlRPMountSourceEntity.getInstanceId(), node11.sqlRPMountSourceEntity.getInstanceName());
				m_destinationServerModel.removeAllElements();
				m_destinationServerModel.addElement(selectedInstance11);
				m_destinationServerComboBox.setSelectedItem(selectedInstance11);
			}
		}

	}

	/**
	 * Resolves the dialog's current ID. A selected tab's ID wins, then the stored currentID, then
	 * the home ID; otherwise it returns null.
	 */
	public String getCurrentID()
	{
		// Select the first tab if none is selected.
		if (getSelectedTab() == -1 && tabbedPane.getTabCount() > 0)
			tabbedPane.setSelectedIndex(0);

		String tabID = getIDForTab(getSelectedTab());

		// A tab has a valid ID.
		if (tabID != null)
		{
			if (Application.instance().isAddInGui())
			{
				currentID = currentID + "_" + StringBank.ADDIN_PREFIX;
			}
			return setCurrentID2(tabID);
		}

		if (currentID != null)
		{

			// The indexOf checks make the suffixing idempotent: the first call turns "X" into
			// "X-<Share_Point text>", plus "-<Browse_Tables text>" when locked, and later calls
			// return it unchanged.
			if (owner instanceof CVSQLSPGranularBrowseDatabaseNode)
			{
				if (currentID.indexOf(WizardStringBank.Share_Point.getI18n()) == -1)
				{
					currentID = currentID + "-" + WizardStringBank.Share_Point.getI18n();
				}

				if (isRecoveryPointBrowseTable)
				{
					if ((currentID.indexOf(StringBank.Browse_Tables.getI18n()) == -1))
						currentID = currentID + "-" + StringBank.Browse_Tables.getI18n();
				}

			}

			return currentID;

		}

		// ID is null.
		if (getHomeID() == null)
			setHomeID();

		// A valid home ID does exist so use it.
		if (getHomeID() != null)
			return setCurrentID2(getHomeID());		

		// Undefined ID, return null.
		return null;
	}

	// Get a recovery point panel to enter Rp expire days. in case of Block
	// Level backup we have an option to choose Block level or Snap backup
	// Recovery point
	private JPanel getCreateRecoveryPointPanel()
	{
		// Builds the expiry panel and preselects the snap or block option from the owner's backup
		// method. If the method is neither, both buttons stay unselected and getRpExpirationDate
		// returns -1.
		JPanel createRecoveryPointPanel = new JPanel();
		createRecoveryPointPanel.setBorder(new TitledBorder(DatabrowseStringBank.CreateRecoveryPoint
				.getI18n()));
		createRecoveryPointPanel.setLayout(new GridBagLayout());
		createRecoveryPointPanel.setMaximumSize(new Dimension(200, 1000));

		JPanel recoveryPointPanel = new JPanel(new GridBagLayout());
		snapRbutton = new JRadioButton(DatabrowseStringBank.Snap_Backup_Expire_Date_Msg.getI18n());
		// Either button's listener ends with exactly one option selected and enabled and the other
		// option unselected and disabled.
		snapRbutton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				enableDisableComponents(snapRbutton.isSelected());
			}
		});

		blockRbutton = new JRadioButton(
				DatabrowseStringBank.Block_Level_Backup_Expire_Date_Msg.getI18n());
		blockRbutton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				enableDisableComponents(!blockRbutton.isSelected());
			}
		});
		final ButtonGroup expirationGroup = new ButtonGroup();
		expirationGroup.add(snapRbutton);
		expirationGroup.add(blockRbutton);

		// These null checks matter because in the SQL branch the SharePoint widgets are never
		// created.
		if (attachContentDBtoWebAppCb != null)
		{
			attachContentDBtoWebAppCb.setEnabled(false);
			attachContentDBtoWebAppCb.setSelected(false);
		}
		if (webAppUrlTf != null)
		{
			webAppUrlTf.setEnabled(false);
			webAppUrlTf.setText(null);
		}
		if (destinationCombo != null)
		{
			destinationCombo.setSelectedItem(null);
			destinationCombo.setEnabled(false);
		}

		// The else branch casts to the SharePoint node type, so this method must only be called
		// for the two node types handled in initComponents.
		if (owner instanceof CVSqlBrowseDatabaseNode)
		{
			if (((CVSqlBrowseDatabaseNode) owner).m_dbBackupMethod == CvBackupRestoreMethodType.CV_SNAP
					.getEnumValue())
				enableDisableComponents(true);
			else if (((CVSqlBrowseDatabaseNode) owner).m_dbBackupMethod == CvBackupRestoreMethodType.CV_BLKLEVEL
					.getEnumValue())
				enableDisableComponents(false);

		}
		else
		{
			if (((CVSQLSPGranularBrowseDatabaseNode) owner).m_dbBackupMethod == CvBackupRestoreMethodType.CV_SNAP
					.getEnumValue())
				enableDisableComponents(true);
			else if (((CVSQLSPGranularBrowseDatabaseNode) owner).m_dbBackupMethod == CvBackupRestoreMethodType.CV_BLKLEVEL
					.getEnumValue())
				enableDisableComponents(false);

		}

		snapExpirationDateTf.setPreferredSize(new Dimension(60, 20));
		blockExpirationDateTf.setPreferredSize(new Dimension(60, 20));

		Utils.addRow(recoveryPointPanel,
				new JSLabel(DatabrowseStringBank.Configure_Recovery_Point.getI18n()), false);
		Utils.addRow(recoveryPointPanel, snapRbutton, snapExpirationDateTf, false);
		Utils.addRow(recoveryPointPanel, blockRbutton, blockExpirationDateTf, false);
		Utils.fillRemaining(recoveryPointPanel);
		Utils.addRow(createRecoveryPointPanel, recoveryPointPanel, true);

		JLabel rpExpirationDateLabel = new JSLabel(
				DatabrowseStringBank.Recovery_Point_Expire_Date_Msg.getI18n());
		rpExpirationDateLabel.setMinimumSize(new Dimension(400, 40));
		rpExpirationDateLabel.setPreferredSize(new Dimension(400, 40));
		rpExpirationDateLabel.setMaximumSize(new Dimension(400, 40));
		Utils.addRow(createRecoveryPointPanel, rpExpirationDateLabel, false);
		Utils.fillRemaining(createRecoveryPointPanel);
		return createRecoveryPointPanel;
	}

	/**
	 * Uses a single flag for two mutually exclusive sets: true turns on the snap button and field,
	 * false turns on the block button and field.
	 */
	private void enableDisableComponents(Boolean enable)
	{
		snapRbutton.setEnabled(enable);
		snapRbutton.setSelected(enable);
		blockRbutton.setEnabled(!enable);
		blockRbutton.setSelected(!enable);
		snapExpirationDateTf.setEnabled(enable);
		blockExpirationDateTf.setEnabled(!enable);
	}

	/**
	 * Returns the expiry from the field of the selected option, or -1 when neither option is
	 * selected.
	 */
	public int getRpExpirationDate()
	{
		if (snapRbutton.isSelected())
			return (snapExpirationDateTf.getInt());
		else if (blockRbutton.isSelected())
			return (blockExpirationDateTf.getInt());
		else
			return -1;
	}

	/**
	 * Lays out the general panel, then the recovery point panel when not locked, then browse
	 * options. In the locked SQL case the browse options panel is added empty.
	 */
	private void addComponents()
	{
		// Panel to allow components to be nicely laid out.
		JPanel innerPanel = new JPanel(new GridBagLayout());

		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new TitledBorder(StringBank.GENERAL.getI18n()));
		Utils.addRow(generalPanel,
				new JSLabel(StringBank.DATABASE_NAME_1.getI18n()), m_databaseNameValueLabel, true, false);
		Utils.addRow(generalPanel, new JSLabel(StringBank.NewDatabaseName.getI18n()),
				m_newDatabaseNameTf, true, false);
		Utils.addRow(innerPanel, null, generalPanel, true, false);


		if (!isRecoveryPointBrowseTable)
		{

			// createRecoveryPointPanel is only built when not locked, so this guard also keeps a
			// null panel out of the layout.
			Utils.addRow(innerPanel, null, createRecoveryPointPanel, true, false);
		}

		JPanel browseOptionsPanel = new JPanel(new GridBagLayout());
		browseOptionsPanel.setBorder(new TitledBorder(StringBank.Browse_Options.getI18n()));

		if (owner instanceof CVSQLSPGranularBrowseDatabaseNode)
		{
			if (!isRecoveryPointBrowseTable)
			{
				Utils.addRow(browseOptionsPanel,
						new JSLabel(StringBank.SQL_CLIENT.getI18n()), proxyDestinationCombo, true,
						false);
				Utils.addRow(browseOptionsPanel,
						new JSLabel(SqlStringBank.Destination_Server7.getI18n()),
						m_destinationServerComboBox, true, false);

			}
			else
			{

				// The locked SharePoint layout offers attach-to-web-application, its URL, and the
				// SharePoint client machine instead of proxy and destination server.
				Utils.addRow(browseOptionsPanel, null, attachContentDBtoWebAppCb, true, false);

				Utils.addRow(browseOptionsPanel, webapp_url, webAppUrlTf, true, false);
				Utils.addRow(browseOptionsPanel, spClientMachine, destinationCombo, true, false);
				// Applies the same hide rule as the destination combo listener to the preselected
				// client, since no item event has fired yet.
				Object obj2 = destinationCombo.getSelectedItem();
				if (!Utilities.isSPAttachDBEnabled() && obj2 != null && obj2 instanceof ClientNode
						&& ((ClientNode) obj2).is110OrMoreRecentClient())
					showSPAttachDBComponents(false);
			}
		}

		else if (!isRecoveryPointBrowseTable)
		{
			Utils.addRow(browseOptionsPanel,
					new JSLabel(StringBank.SQL_PROXY_CLIENT.getI18n()), proxyDestinationCombo, true,
					false);
			Utils.addRow(browseOptionsPanel,
					new JSLabel(SqlStringBank.Destination_Server7.getI18n()),
					m_destinationServerComboBox, true, false);
		}

		Utils.addRow(innerPanel, null, browseOptionsPanel, true, false);

		this.add(innerPanel, BorderLayout.CENTER);
	}


	/**
	 * Toggles only the checkbox, URL field and URL label; the client machine label and combo stay
	 * visible.
	 */
	public void showSPAttachDBComponents(boolean visible)
	{

		
				attachContentDBtoWebAppCb.setVisible(visible);
				webAppUrlTf.setVisible(visible);
				webapp_url.setVisible(visible);
			
	}

	/**
	 * Initializes the fields, that need to be commcell aware
	 */
	public void initCommCellAwareFields()
	{
		// Must run before getDestinationServers, which calls through this service.
		idaService = (SQLIDAService) (SQLIDAService) IDAServiceFactory.instance(
				getContext()).getIDAService(81);
	}

	/*
	 * Returns the restore db types for the given database.
	 */

	public int getRestoreDbTypes(SqlDatabaseObject db)
	{

		// Builds a bit mask from the database kind: master or commserve sets 1, model or msdb sets
		// 2, any other database gives 0. The else-if means 3 is never returned.
		int restoreDbTypes = 0;

		// For master and commsrv database.

		if (db.isMaster() || db.isCommserveDb())

		{

			restoreDbTypes |= 1;

		}

		// For MSDB and Model database.

		else if (db.isModel() || db.isMsdb())

		{

			restoreDbTypes |= 2;

		}

		return restoreDbTypes;

	}

	/**
	 * Clears the map, starts the server request with this dialog as observer, then waits on its
	 * own monitor. wait() releases the lock so the synchronized update can add items and call
	 * notify. Exceptions, including a null service, are printed and the map stays as filled so
	 * far.
	 */
	public synchronized void getDestinationServers(final AbstractBrowseNode ownerNode)
	{
		SqlDatabaseObject db = null;
		if (ownerNode instanceof CVSqlBrowseDatabaseNode)
		{
			CVSqlBrowseDatabaseNode sqlNode = (CVSqlBrowseDatabaseNode) ownerNode;
			db = (SqlDatabaseObject) sqlNode.getSqlDatabase();
		}
		else if (ownerNode instanceof CVSQLSPGranularBrowseDatabaseNode)
		{
			CVSQLSPGranularBrowseDatabaseNode sqlNode = (CVSQLSPGranularBrowseDatabaseNode) ownerNode;
			db = (SqlDatabaseObject) sqlNode.getSqlDatabase();
		}
		try
		{
			if (db != null)
			{
				clientServerMap.clear();
				idaService.getDestinationServers(ownerNode.getEntity(), getRestoreDbTypes(db), this);
				// Released by update() once the server reports completion.
				wait();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public synchronized void update(Observable o, Object arg)
	{
		// Every message must be a GUIMessageIterator; only the subtype checked here is handled,
		// and others are ignored.
		GUIMessageIterator it = (GUIMessageIterator) arg;
		// Destination servers response
		if (it.getSubType() == 6854)
		{
			switch (it.getType())
			{
			// Completion message: resets the progress display and wakes the thread waiting in
			// getDestinationServers.
			case 8:

				RuntimeContext.instance().setProgress(0);
				RuntimeContext.instance().resetStatusMessage();

				notify();
				break;

			// Data message: reads items until the iterator is exhausted and groups the destination
			// items into clientServerMap by first id.
			case 9:
				try
				{
					IdIdNameItem bsItem = null;

					int opType = -1;
					while (it.next())
					{
						int type = it.getItemType();
						int size = it.getItemSize();

						Object args[] = { "Item Type = " + type + " Size = " + size };
						Logger.instance().println(args);

						switch (type)
						{

						case 4001:
							// The operation value is read so the iterator advances past the item,
							// but it is only logged.
							opType = it.readInt();
							Object args1[] = { "OPERATION_ITEM = ", opType };
							Logger.instance().println(args1);
							break;

						case 14024:

							bsItem = it.getIdIdNameItem();

							Object args2[] = { "SYBASE_DEST_INST_ITEM Id 1 = " + bsItem.getFirstId()
									+ " Id 2 = " + bsItem.getSecondId() + " Name = "
									+ bsItem.getName() };
							Logger.instance().println(args2);

							// Items with an id already seen are appended to that list; for
							// example, two items with first id 5 give the key 5 a two-element
							// vector.
							if (clientServerMap.containsKey(bsItem.getFirstId()))
							{
								clientServerMap.get(bsItem.getFirstId()).add(bsItem);
							}
							else
							{

								Vector<IdIdNameItem> vectorIdIds = new Vector<IdIdNameItem>();
								vectorIdIds.add(bsItem);
								clientServerMap.put(bsItem.getFirstId(), vectorIdIds);
							}
							break;

						default:
							Object args3[] = { "Unrecognized item = " + type };
							Logger.instance().println(args3);
							// Discarding the unknown item lets the loop move on to the next one.
							it.discard();
							break;
						}
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}

			}
		}
	}

	/**
	 * Asks the server for proxy hosts of the owner's client and app type. It keeps only hosts that
	 * are keys of clientServerMap, so it must run after the map is filled and filtered.
	 */
	private void getProxyClientList(final AbstractBrowseNode ownerNode)
	{
		GetProxyHostReq proxyHostReq = new GetProxyHostReq();
		proxyHostReq.setClientId(ownerNode.getClientId());
		proxyHostReq.setAppType(ownerNode.getAppTypeId());
		proxyHostReq.setFlag(GetProxyHostReqFlags.SQL_INTEGRITY_CHECK);
		Object response = null;
		try
		{
			proxyClients.removeAllElements();
			response = XMLServerObject.getInstance(getContext())
					.requestServer(proxyHostReq);
		}
		catch (RemoteException e)
		{
			// After a remote failure the response stays null, so the list is left empty but the
			// combo is still refilled below.
			Utilities.showErrorMessage(e.getMessage());
		}

		if ((response instanceof GetProxyHostResp)
				&& (((GetProxyHostResp) response).getProxyHost().size() > 0))
		{
			for (int i = 0; i < ((GetProxyHostResp) response).getProxyHost().size(); i++)
			{
				IdName idName = (IdName) ((GetProxyHostResp) response).getProxyHost().get(i);
				if (clientServerMap.containsKey(idName.getId()))
				{
					ClientNode clientNode = new ClientNode(getContext(), idName.getName(), idName.getId());
					proxyClients.add(clientNode);
				}

			}

		}

		// Replacing the model contents is what makes the proxy combo, and through its listener the
		// destination combo, reflect the new list.
		proxyDestinationComboModel.removeAllElements();
		proxyDestinationComboModel.addAll(proxyClients);
	}

	// This method sets SharePointVersion
	public void setSelectedSharePointVersion(CVSQLSPGranularBrowseDatabaseNode ownerNode)
	{
		// Maps the database's m_options to a SharePoint version: 2013 gives V5, 2010 gives V4, and
		// 2007 gives V3. Any other value is overwritten on the database object itself, which later
		// readers will see.
		if (ownerNode.getSqlDatabase() != null)
		{
			SqlDatabaseObject db = (SqlDatabaseObject) ownerNode.getSqlDatabase();
			if (db.m_options == 2013)
			{
				selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5;
			}
			else if (db.m_options == 2010)
			{
				selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V4;
			}
			else if (db.m_options == 2007)
			{
				selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V3;
			}
			else if (Utilities.isRPAgentVersionSet() > 0 )
			{
				// For example, m_options 0 with isRPAgentVersionSet returning 2010 becomes 2010
				// and V4; any other positive value gives V5.
				db.m_options = Utilities.isRPAgentVersionSet();
				if (db.m_options == 2010)
				{
					selectedVersion = selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V4;;
				}
				else
				{
					selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5;
				}
			}
			else
			{
				// With no usable value anywhere, the database is marked 2013 and V5 is chosen.
				db.m_options = 2013;
				selectedVersion = SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5;
			}

		}
	}

	/**
	 * Removes Azure instances from every list, then removes keys whose list became empty, so
	 * getProxyClientList will not offer proxies with no destination.
	 */
	private void filterApplicableInstances()
	{
		Iterator<Vector> allVectorIter = clientServerMap.values().iterator();
		while (allVectorIter.hasNext())
		{
			Vector allIdIdVector = allVectorIter.next();
			Iterator<IdIdNameItem> vectorIter = allIdIdVector.iterator();
			while (vectorIter.hasNext())
			{
				IdIdNameItem idIdNameItem = vectorIter.next();
				if (isSqlAzureInstance(idIdNameItem))
				{
					vectorIter.remove();
				}
			}
			if (allIdIdVector.size() <= 0)
			{
				allVectorIter.remove();
			}

		}
	}

	/**
	 * Loads the instance object for the item's first and second ids. An instance that cannot be
	 * loaded counts as non-Azure and is kept.
	 */
	private boolean isSqlAzureInstance(IdIdNameItem idIdNameItem)
	{
		CvEntity instanceEntity = new CvEntity(getContext(), idIdNameItem.getFirstId(),
				81, idIdNameItem.getSecondId(), 0, 0);
		SqlInstanceObject sqlInstanceObject = BackupTaskUtil.loadSqlInstanceObject(getContext(),
				instanceEntity);
		if (null != sqlInstanceObject && sqlInstanceObject.isSqlAzureInstance())
		{
			return true;
		}
		return false;
	}

	/**
	 * Requests SharePoint member servers and fills the client combo, keeping only servers whose
	 * version equals selectedVersion unless no version filter applies. A remote failure is logged
	 * and leaves the combo empty.
	 */
	public void requestServerForMemberServers(CVSQLSPGranularBrowseDatabaseNode ownerNode)
	{

		GetSPMemberServersRequest mReq = new GetSPMemberServersRequest();
		GenericEntity entity = new GenericEntity();
		entity.setApplicationId(78);
		entity.set_type_(EntityType.APPTYPE_ENTITY);
		mReq.setEntity(entity);
		mReq.getProcessingInstructionInfo().setUser(
				CommCellRuntimeContext.instance(getContext()).getUserEntity());
		mReq.getProcessingInstructionInfo().setLocale(
				RuntimeContext.instance().getLoggedInLocaleInfo());
		setSelectedSharePointVersion(ownerNode);
		// selectedVersion sharepoint version information would be updated here.
		Object response = null;
		try
		{
			// The list is cleared before the request, so a failed request leaves no stale entries.
			restoreClients.removeAllElements();
			response = XMLServerObject.getInstance(getContext())
					.requestSPFromServer(mReq);
			if (response instanceof GetSPMemberServersResponse)
			{
				for (MemberServer server : ((GetSPMemberServersResponse) response)
						.getSpMemberServers().getMemberServers())
				{
					ClientNode clientNode = new ClientNode(getContext(), server.getClient()
							.getClientName(), server.getClient().getClientId());
					if (selectedVersion == null || selectedVersion == SharePointVersion.ALL_VERSIONS)
					{
						// Show all the servers if user is not interested in
						// versions in destinationcombo to filter servers
						restoreClients.add(clientNode);
					}
					else
					{
						if (server.getSharePointVersion() == selectedVersion)
						{
							restoreClients.add(clientNode);
						}
					}

				}
			}
		}
		catch (RemoteException e)
		{
			Logger.instance().println(new Object[] { e });
			e.printStackTrace();
		}
		destinationComboModel.removeAllElements();
		destinationComboModel.addAll(restoreClients);
	}

	// To validate if dialog properties are valid or not.
	public boolean isUserInputValid()
	{

		// Rejects a trimmed name longer than 128 characters, then gathers all missing required
		// fields into one message; returning false keeps the dialog open.
		List<String> missingFields = new ArrayList<String>();
		if (m_newDatabaseNameTf.getText().trim().length() > 128)
		{
			Utilities.showErrorMessage(this, RemotebrowseStringBank.Select_Valid_Database_Name1
					.getI18n());
			return false;
		}
		if (owner instanceof CVSQLSPGranularBrowseDatabaseNode)
		{
			// Only a proxy with no destination server counts as missing; with no proxy at all,
			// nothing is required here.
			if (!(proxyDestinationCombo.getSelectedItem() == null)
					&& !(m_destinationServerComboBox.getSelectedItem() != null))
			{

				missingFields.add(SqlStringBank.Destination_Server7.getI18n());
			}

			if (attachContentDBtoWebAppCb.isSelected())
			{
				if (webAppUrlTf.getText().trim().length() == 0)
					missingFields.add(RemotebrowseStringBank.WebApp_URL.getI18n());
			}

			// The client combo is disabled in the unlocked SharePoint path, so a client machine is
			// only required in the locked layout.
			if (destinationCombo.isEnabled())
			{
				if (destinationCombo.getSelectedItem() == null)
				{
					missingFields.add(StringBank.SharepointClientMachine.getI18n());
				}
			}

		}
		else if (owner instanceof CVSqlBrowseDatabaseNode)
		{

			// In the locked SQL case there is nothing else to check, since the destination is
			// pinned.
			if (!isRecoveryPointBrowseTable)
			{
				if (proxyDestinationCombo.getSelectedItem() == null)
				{
					missingFields.add(StringBank.SQL_PROXY_CLIENT.getI18n());
				}

				if (m_destinationServerComboBox.getSelectedItem() == null)
				{
					missingFields.add(SqlStringBank.Destination_Server7.getI18n());
				}
			}
		}
		if (missingFields.size() > 0)
		{
			// The list's toString is appended, so two gaps read as "<prefix>[Destination Server,
			// WebApp URL]" using the localized names.
			String errMessage = RemotebrowseStringBank.The_following_required_fields_are_missing7__
					.getI18n() + missingFields;
			Utilities.showErrorMessage(this, errMessage);
			return false;
		}
		return true;
	}

	/**
	 * Copies the dialog's choices into the owner node. Without a proxy, the owner's own client
	 * node is used. Without a destination server, the destination instance is set to null.
	 */
	private void getFieldsForVSABrowse()
	{

		ClientNode vsaProxyClient = null;
		if (proxyDestinationCombo.getSelectedItem() != null)
		{
			vsaProxyClient = (ClientNode) proxyDestinationCombo.getSelectedItem();
		}
		IdIdNameItem destinationInstance = (IdIdNameItem) m_destinationServerComboBox
				.getSelectedItem();

		InstanceEntity sqlInstanceEntity = new InstanceEntity();
		// The instance entity uses the item's first id as client, second id as instance, and
		// application id 81.
		if (destinationInstance != null)
		{
			sqlInstanceEntity.setClientId(destinationInstance.getFirstId());
			sqlInstanceEntity.setApplicationId(81);
			sqlInstanceEntity.setInstanceId(destinationInstance.getSecondId());
			sqlInstanceEntity.setInstanceName(destinationInstance.getName());
		}
		else
		{
			sqlInstanceEntity = null;
		}

		if (owner instanceof CVSQLSPGranularBrowseDatabaseNode)
		{
			final CVSQLSPGranularBrowseDatabaseNode node = (CVSQLSPGranularBrowseDatabaseNode) owner;

			if (vsaProxyClient != null)
			{
				node.setSelectedSqlClient(vsaProxyClient);
			}
			else
			{
				node.setSelectedSqlClient(node.getClientNode());
			}
			node.setDestinationInstance(sqlInstanceEntity);
			node.newDatabaseName = m_newDatabaseNameTf.getText().trim();
			if (webAppUrlTf.isEnabled())
				node.webAppUrl = webAppUrlTf.getText().trim();
			// The chosen SharePoint client's id is stored. Its 11-or-higher version check is made
			// on the matching node from ClientsNode, and skipped if no such child exists.
			Object obj = destinationCombo.getSelectedItem();
			if (obj != null && obj instanceof ClientNode)
			{
				ClientNode cn = (ClientNode) obj;
				node.setSelectedSharePointID(cn.getId());
				ClientsNode clientsNode = ClientsNode.instance(getContext());
				ClientNode selectedClient = (ClientNode) clientsNode.getChildOfId(cn.getId());

				if (selectedClient != null)
				{
					node.setSelectedClientSP11Plus(selectedClient
							.isEqualOrHigherThanVersion("11"));
				}
			}
			// Creating a recovery point is always requested. The expiry days are set only when not
			// locked, because the locked layout has no expiry panel.
			node.isCreateRP = true;
			if (!isRecoveryPointBrowseTable)
				node.rpExpireDays = getRpExpirationDate();

		}
		else if (owner instanceof CVSqlBrowseDatabaseNode)
		{

			final CVSqlBrowseDatabaseNode node = (CVSqlBrowseDatabaseNode) owner;

			if (vsaProxyClient != null)
			{
				node.setSelectedSqlProxyClient(vsaProxyClient);
			}
			else
			{
				node.setSelectedSqlProxyClient(node.getClientNode());
			}
			node.setDestinationInstance(sqlInstanceEntity);
			node.newDatabaseName = m_newDatabaseNameTf.getText().trim();
			node.isCreateRP = true;
			if (!isRecoveryPointBrowseTable)
				node.rpExpireDays = getRpExpirationDate();
		}
	}

	/**
	 * Handles the events generated when the user clicks on a button.
	 *
	 * @param actionEvent The event generated when a button is selected
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		// Compared case-insensitively against the localized MOUNT text set on the OK button in the
		// constructor. Invalid input leaves the dialog visible and unchanged.
		if (actionEvent.getActionCommand().equalsIgnoreCase(StringBank.MOUNT.getI18n()))
		{
			if (isUserInputValid())
			{
				getFieldsForVSABrowse();
				this.setVisible(false);
			}
		}

		else if (actionEvent.getActionCommand().equalsIgnoreCase(StringBank.CANCEL.getI18n()))
		{
			this.setVisible(false);
		}

		// The superclass handler runs for every command, including after a failed validation.
		super.actionPerformed(actionEvent);
	}


}
