/*
 * Implements the property and creation dialog for a DB2 instance: it lays out a General tab, an
 * optional Version History tab, a Details tab for partitioned instances (application id 103), a
 * Storage Device tab with three storage policy sub-panels, and Security and Encryption tabs. The
 * constructors copy instance data from the DB2InstanceNode and call init, which builds every tab
 * and seeds the fields. Button and combo events go through actionPerformed to the data path,
 * browse, account and partition helpers. On OK, makeMin validates the fields and sendChange writes
 * them into both the node's data and a fresh DB2InstanceData, then sends that to the GUI server
 * with this dialog as observer. The server's reply comes back through update, which refreshes the
 * node and closes the dialog.
 */
package telnerex.ida.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AddDb2PartitionClientDialog;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.PartitionClientElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.xChange.mailbox.XChangeSiteAccountInterface;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DB2InstancePropertyDialog extends PDialog implements XChangeSiteAccountInterface, ListSelectionListener,
		BrowseString, ObserverEx {

	/**
	 * Created in init for every instance. sendChange reads its selected encryption even when the
	 * Encryption tab was not added because the feature is unlicensed.
	 */
	EncryptionPanel m_encryptionPanel;

	/**
	 * @return the isEncryptionPanelAdded
	 */
	public boolean isEncryptionPanelAdded() {
		return m_isEncryptionPanelAdded;
	}

	/**
	 * @param isEncryptionPanelAdded
	 *            the isEncryptionPanelAdded to set
	 */
	public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
		this.m_isEncryptionPanelAdded = isEncryptionPanelAdded;
	}

	/**
	 * Set to true only in init, when the encryption license check passes. It decides whether help
	 * IDs are registered for an Encryption tab.
	 */
	private boolean m_isEncryptionPanelAdded = false;
	/*
	 * common objects
	 */
	// true when creating a new instance

	boolean m_isNewInstance = false;

	/**
	 * Tree node that supplies the context, the lock handle for the server call and the refresh
	 * target after a reply.
	 */
	DB2InstanceNode m_node;

	SecurityPanel securityPanel = null;
	SecurityPanelNew securityPanelNew = null;
	/**
	 * Instance data shared with m_node. sendChange overwrites its fields with the edited values
	 * while it builds the outgoing copy.
	 */
	DB2InstanceData data = null;
	/**
	 * Stays null until the account dialog sets a password or changeAccountAction stores the
	 * unchanged-password sentinel. Null is sent as is, and for a new instance null fails
	 * validation.
	 */
	String password = null;
	/**
	 * Set to true by discoverAction when a discovered partition id is above 127. It is then copied
	 * into data and the outgoing request.
	 */
	boolean isPureScale = false;

	/*
	 * General Page
	 */
	JPanel panel1 = new JPanel();
	// client
	JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
	JSLabel clientTf = new JSLabel();
	/**
	 * Shown on the General tab in place of the client name only when a pseudo client is being
	 * created. Its trimmed text is validated in makeMin and sent as the pseudo client name.
	 */
	private NameTextField psuedoClientTF = new NameTextField(128.0,
			"\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ");

	// Agent

	JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
	JSLabel iDATf = new JSLabel();

	// Instance Name
	JSLabel instanceLb = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
	NameTextField instanceTf = new NameTextField(32.0, "");

	// Home
	JSLabel homeLb = new JSLabel(Db2StringBank.Home7.getI18n());
	/**
	 * The same component is placed on the General tab for ordinary instances and in the Details
	 * tab's add-clients area for application id 103. It is never shown in both places.
	 */
	JTextField homeTf = new JTextField();
	JButton browseBt = new JButton(StringBank.BROWSE_DOTS_1.getI18n());

	// User button action
	JSLabel userLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	JSLabel userTf = new JSLabel();
	JButton userBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());
	JSLabel pureScaleLabel = new JSLabel();
	JSLabel instanceType = new JSLabel();

	/*
	 * Storage Policy page
	 * 
	 */

	JPanel panel2 = new JPanel();

	// default storage policy
	JSLabel defaultLb = new JSLabel(Db2StringBank.Default_Storage_Policy7
			.getI18n());
	/**
	 * Each of the three policy models starts with no selection. makeMin rejects OK until all three
	 * have one, and sendChange casts the selections to CommNetTreeNode.
	 */
	SortedComboBoxModel defaultComboModel = new SortedComboBoxModel();
	SComboBox defaultCombo = new SComboBox(defaultComboModel);

	// command line storage policy
	JSLabel clLb = new JSLabel(Db2StringBank.Storage_Policy_for_Command_line_Backup7
			.getI18n());
	/**
	 * Holds only device nodes whose incremental storage policy id is 0, so the command line policy
	 * never has an incremental policy of its own.
	 */
	SortedComboBoxModel clComboModel = new SortedComboBoxModel();
	SComboBox clCombo = new SComboBox(clComboModel);

	// log storage policy
	JSLabel logLb = new JSLabel(Db2StringBank.Storage_Policy_for_All_Log_Files7
			.getI18n());
	SortedComboBoxModel logComboModel = new SortedComboBoxModel();
	SComboBox logCombo = new SComboBox(logComboModel);

	// storage device panel

	NewStorageDevicePanel storageDevicePanel = null;

	// Storage Device buttons
	JButton defaultDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton cmdLineDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton logDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	// backup panels
	JPanel defPanel;
	JPanel cmdLinePanel;
	JPanel logPanel;

	// Incremental Data Paths - For Default Storage Policy
	JButton defIncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JSLabel defIncrSPLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1
			.getI18n());
	JSLabel defIncrSPVal = new JSLabel();
	// Incremental Data Paths - For Command Line Storage Policy
	JButton cmdIncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JSLabel cmdIncrSPLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1
			.getI18n());
	JSLabel cmdIncrSPVal = new JSLabel();

	private DescriptionPanel descriptionPanel;

	/**
	 * True only when the three-argument constructor is called with pdb set. It then switches the
	 * client row to an editable name, treats the account as non-Windows and adds pseudo client
	 * validation.
	 */
	private boolean createPseudoCLient = false;

	private JCheckBox autoDetectpartitions = new JCheckBox(
			Db2StringBank.Auto_detect_new_and_deleted_partitions
					.getI18n());

	/**
	 * Each pair holds the server's data path items next to a cloned local copy. The data path
	 * dialogs edit the local copy, and the get...ToServer methods send only the difference between
	 * the two.
	 */
	private AppToDataPathItems appToDataPathItemsFromServerForLogSP;
	private AppToDataPathItems appToDataPathItemsLocalForLogSP;

	private AppToDataPathItems appToDataPathItemsFromServerForCmdLineIncrSP;
	private AppToDataPathItems appToDataPathItemsLocalForCmdLineIncrSP;

	private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;
	private AppToDataPathItems appToDataPathItemsLocalForCmdLineSP

	;

	/**
	 * Filled lazily the first time the delayed-loadable wrapper in getVersionPanel loads. After
	 * that getVersionPanel returns it directly.
	 */
	private DB2VersionsTablePanel versionsTablePanel;

	/**
	 * Opens the dialog to create a pseudo client instance. init is always called with true, so the
	 * data path items are taken from data and the dialog is editable.
	 */
	public DB2InstancePropertyDialog(DB2InstanceNode node, boolean editable,
			boolean pdb) {
		super(node.getContext());
		createPseudoCLient = pdb;
		if (createPseudoCLient) {
			m_node = node;

			m_isNewInstance = true;
			// The application id 103 set here is the same value init, browseAction and
			// discoverAction test to choose the partitioned layout and behavior.
			SelfAppIdItem saii = new SelfAppIdItem(getContext(), new IdNameItem(
					0, ""), new IdNameItem(103, "DB2 MultiNode"),
					new IdNameItem(0, ""), new IdNameItem(0, ""),
					new IdNameItem(0, ""), new IdNameItem(0, ""));
			data = new DB2InstanceData();
			data.setSelfAppIdItem(saii);
			// Attaching the new data to the node lets later code that reads it through m_node see
			// the same object as this dialog.
			m_node.setDB2InstanceData(data);
		}

		// init reads data, so data must be assigned before this call.
		init(true);
	}

	/**
	 * Hides the incremental policy row under the default policy combo and clears its text. It then
	 * shows the label and value again only when the node has an incremental policy. The
	 * incremental data path button stays hidden in both cases.
	 */
	protected void SetDefInvisibleComponentsInSPPanel(DeviceNode node) {
		this.defIncrSPVal.setVisible(false);
		this.defIncrSPLabel.setVisible(false);
		this.defIncrDataPathBtn.setVisible(false);
		this.defIncrSPVal.setText(UTF8String.emptyString);
		if (node != null) {

			IdNameItem incrSP = node.getIncrementalSP();

			// An id of 0 means no incremental policy. For example, id 0 leaves the row hidden,
			// while id 17 shows the label with the policy's name.
			if (incrSP.getId() != 0) {
				this.defIncrSPVal.setVisible(true);
				this.defIncrSPLabel.setVisible(true);
				this.defIncrSPVal.setText(incrSP.getName());
			}

		}
	}

	/**
	 * Does the same for the command line policy row, using the cmdIncr components so the two
	 * policy panels update independently.
	 */
	protected void SetCmdInvisibleComponentsInSPPanel(DeviceNode node) {
		this.cmdIncrSPVal.setVisible(false);
		this.cmdIncrSPLabel.setVisible(false);
		this.cmdIncrDataPathBtn.setVisible(false);
		this.cmdIncrSPVal.setText(UTF8String.emptyString);
		if (node != null) {
			IdNameItem incrSP = node.getIncrementalSP();

			if (incrSP.getId() != 0) {
				this.cmdIncrSPVal.setVisible(true);
				this.cmdIncrSPLabel.setVisible(true);
				this.cmdIncrSPVal.setText(incrSP.getName());

			}
		}
	}

	/**
	 * Action Performed to handle all buttons
	 * 
	 * @param e
	 *            The parameter ActionEvent e
	 */

	public void actionPerformed(ActionEvent e) {
		// sp holds the policy picked for the default data path button. That button's dialog is
		// opened after this if-chain, not inside it.
		Object sp = null;
		// A negative subclient id is raised to 0 before it goes into any DataPathsDialog, so every
		// dialog below sees a subclient id of 0 or more.
		CvEntity appId = storageDevicePanel.getAppId();
		if (appId.getSubclientId() < 0)
			appId.setSubclientId(0);
		if (e.getSource() == userBt) {
			changeAccountAction();
		} else if (e.getSource() == browseBt) {
			browseAction();
		} else if (e.getSource() == defaultCombo) {
			// Choosing a policy refreshes the incremental policy row for that panel. A null
			// selection hides the row.
			SetDefInvisibleComponentsInSPPanel((DeviceNode) defaultCombo
					.getSelectedItem());
		} else if (e.getSource() == clCombo) {
			SetCmdInvisibleComponentsInSPPanel((DeviceNode) clCombo
					.getSelectedItem());
		} else if (e.getSource() == defaultDataPathBtn) {
			sp = defaultCombo.getSelectedItem();
		} else if (e.getSource() == cmdLineDataPathBtn) {
			sp = clCombo.getSelectedItem();

			if (sp == null) {
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1
						.getI18n());
				return;
			}

			if (sp instanceof DeviceNode) {
				IdNameItem idName = ((DeviceNode) sp).getIdNameItem();

				// The command line dialog gets the server and local data path copies, so edits
				// land in appToDataPathItemsLocalForCmdLineSP and are sent later as a diff.
				DataPathsDialog dlg = new DataPathsDialog(idName, appId, this.data
						.getCompressionWhere().getId(),
						appToDataPathItemsFromServerForCmdLineSP,
						appToDataPathItemsLocalForCmdLineSP,
						2, true);
				dlg.setVisible(true);
			}
		} else if (e.getSource() == logDataPathBtn) {
			sp = logCombo.getSelectedItem();
			if (sp == null) {
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1
						.getI18n());
				return;
			}

			if (sp instanceof DeviceNode) {
				IdNameItem idName = ((DeviceNode) sp).getIdNameItem();

				DataPathsDialog dlg = new DataPathsDialog(idName, appId, this.data
						.getCompressionWhere().getId(),
						appToDataPathItemsFromServerForLogSP,
						appToDataPathItemsLocalForLogSP,
						4, true);
				dlg.setVisible(true);

			}
		} else if (e.getSource() == defIncrDataPathBtn) {
			// This dialog for the default incremental policy uses the three-argument constructor,
			// so no local or server copies are passed in.
			DeviceNode defSP = null;
			defSP = (DeviceNode) defaultCombo.getSelectedItem();
			IdNameItem idName = ((DeviceNode) defSP).getIdNameItem();

			DataPathsDialog dlg = new DataPathsDialog(idName, appId, this.data
					.getCompressionWhere().getId());
			dlg.setVisible(true);

		} else if (e.getSource() == cmdIncrDataPathBtn) {
			DeviceNode defSP = (DeviceNode) clCombo.getSelectedItem();
			IdNameItem idName = defSP.getIdNameItem();
			DataPathsDialog dlg = new DataPathsDialog(idName, appId, this.data
					.getCompressionWhere().getId(),
					this.
							appToDataPathItemsFromServerForCmdLineIncrSP,
					appToDataPathItemsLocalForCmdLineIncrSP,
					2, true);
			dlg.setVisible(true);

		} else if (e.getSource() == addRefreshBt) {
			// Discovers partitions for the client picked on the Details tab. This button gets this
			// dialog as a listener only when the Details tab is built.
			discoverAction();
		} else {
			super.actionPerformed(e);
		}
		// Second step for the default data path button: sp was set in the chain above, and the
		// dialog gets the panel's current app id and compression setting.
		if (e.getSource() == defaultDataPathBtn) {
			if (sp == null) {
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1
						.getI18n());
				return;
			}

			if (sp instanceof DeviceNode) {
				IdNameItem idName = ((DeviceNode) sp).getIdNameItem();

				DataPathsDialog dlg = new DataPathsDialog(idName, storageDevicePanel
						.getAppId(), this.data.getCompressionWhere().getId());
				dlg.setVisible(true);
			}
		}
		// The partition delete and modify buttons do not match any branch above, so their events
		// go through super.actionPerformed before they reach these calls.
		if (e.getSource() == partionDeleteBt) {
			deleteAction();
		} else if (e.getSource() == partionModifyBt) {
			editAction();
		}

	}

	/**
	 * The unsorted selected row is used as a direct index into partitionList, the list behind the
	 * partition table model. The edit dialog gets the partition element and the client list to
	 * choose from.
	 */
	protected void editAction() {
		if (db2PartitionTable.getTable().getSelectedRowCount() != 0) {
			int rowIndex = db2PartitionTable.getUnsortedSelectedRow();
			PartitionClientElement selectedPartition = (PartitionClientElement) partitionList
					.get(rowIndex);
			AddDb2PartitionClientDialog addPartition = new AddDb2PartitionClientDialog(
					this, selectedPartition, db2Clients);
			addPartition.setVisible(true);
			// The table is redrawn after the modal edit dialog closes, so changes made to the
			// element appear at once.
			refresh();
		}

	}

	/**
	 * Removes the selected partition from the list behind the table and redraws it. Nothing
	 * happens when no row is selected.
	 */
	protected void deleteAction() {
		if (db2PartitionTable.getTable().getSelectedRowCount() != 0) {
			partitionList.remove(db2PartitionTable.getUnsortedSelectedRow());
			refresh();
		}
	}

	/**
	 * Asks the table model to discover partitions for the selected client, instance name and home.
	 * It merges new partition ids into partitionList and records whether any id above 127 was
	 * found.
	 */
	protected void discoverAction() {
		ClientNode selectedClient = (ClientNode) partitionClients
				.getSelectedItem();
		// The blank first entry from getDb2Clients has id 0, so this check rejects both no
		// selection and that entry.
		if (selectedClient == null || selectedClient.getId() == 0) {
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_client
					.getI18n());
		} else {
			int clientId = selectedClient.getId();
			int iDAgent = data.getSelfAppIdItem().getApplicationId();
			ClientNode node = (ClientNode) partitionClients.getSelectedItem();
			IdNameItem selectedahostIdNode = node.getIdNameItem();
			PartitionClientElement discoverpc = new PartitionClientElement(
					new IdNameItem(-1, StringBank.UNKNOWN_1.getI18n()),
					new IdNameItem(-1, StringBank.UNKNOWN_1.getI18n()));
			setBusyCursor();
			Vector result = null;

			// The busy cursor covers only this call. resetCursor runs after handleNewFounds has
			// filtered the result.
			result = partitionTableModel.discover(clientId, iDAgent, instanceTf
					.getText(), homeTf.getText());

			result = handleNewFounds(result);
			resetCursor();
			// Once discovery returns anything, placeholder rows whose client id and partition id
			// are both -1 are removed before the merge.
			if (result.size() > 0) {// user clicked refresh discard dummy rows
				// which has partition id is unknown
				for (int p = 0; p < partitionList.size(); p++) {
					PartitionClientElement page = (PartitionClientElement) partitionList
							.get(p);
					if ((page.clientIdName.getId() == -1)
							&& (page.partitionIdName.getId() == -1))
						partitionList.remove(p);
				}

			}
			for (int i = 0; i < result.size(); i++) {
				PartitionClientElement mt = (PartitionClientElement) result
						.elementAt(i);

				boolean exist = false;

				// Matching is by partition id only. For example, a discovered partition 3 on
				// another client is skipped when partition 3 is already listed.
				for (int j = 0; j < partitionList.size(); j++) {
					PartitionClientElement page = (PartitionClientElement) partitionList
							.get(j);
					if (page.partitionIdName.getId() == (mt.partitionIdName
							.getId())) {
						exist = true;
						break;
					}
				}
				if (exist == false) {
					// An id above 127 is not added to the table. It only marks the instance as
					// pureScale, for example id 128.
					if (mt.partitionIdName.getId() > 127) {
						isPureScale = true;

					} else {
						partitionList.add(new PartitionClientElement(
								mt.partitionIdName, mt.clientIdName));

					}
				}
			}

			// data is updated even when nothing new was found, so isPureScale keeps any true value
			// set in an earlier discovery.
			data.setPureScale(isPureScale);
			refresh();
		}
	}

	/**
	 * Tells the partition table that its rows changed after partitionList was edited in place.
	 */
	protected void refresh() {
		partitionTableModel.fireTableDataChanged();
	}

	/**
	 * Hook that lets a subclass filter or replace discovered rows. Here the vector is returned
	 * unchanged.
	 */
	protected Vector handleNewFounds(Vector result) {
		return result;
	}

	/**
	 * Wraps the storage device panel's compression value in an IdNameItem with the fixed label
	 * COMPRESSION, for validation and for sendChange.
	 */
	public IdNameItem getCompressionWhere() {
		return new IdNameItem(storageDevicePanel.getSoftwareCompression(),
				"COMPRESSION"); // $NON-NLS-1$
	}

	public int getSingleInstanceWhere() {
		return storageDevicePanel.getSingleInstancingWhere();
	}

	/**
	 * Opens a remote directory browser for the DB2 home. The title includes the trimmed instance
	 * name when it is not blank. The chosen path comes back through setSrcPath, because this
	 * dialog is passed as the BrowseString callback.
	 */
	private void browseAction() {
		String instanceName = instanceTf.getText().trim();
		String browseTitle = "";
		Object args[] = { instanceName };
		String browseTip = "";
		if (instanceName.length() > 0) {
			browseTitle = MessageFormat.format(
					(Db2StringBank.Browsing_for_DB2_HOME_of_10012
							.getI18n()), args);
		} else {
			browseTitle = Db2StringBank.Browsing_for_DB2_HOME.getI18n();
		}

		// For application id 103, the client picked on the Details tab is browsed when its id is
		// not 0. Otherwise the instance's own client is browsed.
		if (data.getSelfAppIdItem().getApplicationId() == 103) {
			ClientNode node = (ClientNode) partitionClients.getSelectedItem();
			int clientId = node.getId();
			if (clientId != 0)
				ClientsNode.instance(getContext()).clientBrowse(clientId,
						browseTitle, this);
			else
				ClientsNode.instance(getContext()).clientBrowse(
						data.getClientIdName().getId(), browseTitle, this);
		} else
			ClientsNode.instance(getContext()).clientBrowse(
					data.getClientIdName().getId(), browseTitle, this);
	}

	/**
	 * Path setter Updates the Home text field
	 * 
	 * @param path
	 *            The Object that represents the location of the directory
	 */
	public void setSrcPath(Object path) {
		// A null path leaves the current home text as it is.
		if (path != null)
			homeTf.setText(path.toString());

	}

	/**
	 * Opens the account dialog, with Unix-style account handling for Unix clients and for pseudo
	 * client creation. The dialog writes back through setAccount and setPassword.
	 */
	private void changeAccountAction() {
		boolean isWinUser = true;
		// Starts as a Windows account and is switched off only when the node's client reports a
		// Unix OS type.
		if (!createPseudoCLient) {
			ClientNode client = m_node.getClientNode();
			if (client != null && client instanceof ClientNode
					&& GUIMessage.isUnixOS(((ClientNode) client).getOSType()))
				isWinUser = false;
		} else {
			isWinUser = false;
		}
		// sentinel for an unchanged password, cleared again in makeMin
		if (!userTf.getText().trim().isEmpty() && password == null)
			password = "CVS123Sys41"; // $NON-NLS-1$
		// The dialog is shown with its pop-up warning turned off and DB2-specific title and user
		// label text.
		ChangeSiteAccountDialog dlg = new ChangeSiteAccountDialog(getContext(),
				this, false, isWinUser);
		dlg.setPopupWarningEnabled(false);
		dlg.setTitle(Db2StringBank.Set_DB2_User_Account.getI18n());
		dlg
				.setUserString(Db2StringBank.DB2_User_Account7
						.getI18n());
		dlg.setVisible(true);

		// Lays out and repaints the General panel again so a changed account name is shown.
		panel1.validate();
		panel1.repaint(10);
	}

	/* XChangeSiteAccountInterface */
	public String getSiteAccount() {
		return userTf.getText();
	}

	public String getPassword() {
		// May return the unchanged-password sentinel between changeAccountAction and makeMin.
		return password;
	}

	public void setAccount(String account) {
		userTf.setText(account);
	}

	public void setPassword(String pwd) {
		password = pwd;
	}

	/**
	 * Opens the property dialog for an existing node. The instance counts as new when its stored
	 * id is negative.
	 */
	public DB2InstancePropertyDialog(DB2InstanceNode node, boolean editable) {
		super(node.getContext());
		m_node = node;
		data = m_node.getDB2InstanceData();

		if (data.getIdName().getId() < 0) {
			m_isNewInstance = true;
		} else {
			m_isNewInstance = false;
		}

		init(editable);
	}
	
	/**
	 * @param editable
	 * @param loadFromServer
	 */
	private void init(boolean editable, boolean loadFromServer)
	{
		
	}
	/**
	 * Fills the server copies for log and command line data paths from data when loadFromServer is
	 * true, and uses empty items otherwise. It then clones each one into the local copy that the
	 * dialogs edit, keeping the loaded-from-server flag.
	 */
	private void initDatapathFieldsFromInstance(boolean loadFromServer) {
		if (loadFromServer) {
			appToDataPathItemsFromServerForLogSP = data
					.getAppToDataPathItemsForLogBackupFromServer();
			appToDataPathItemsFromServerForCmdLineSP = data
					.getAppToDataPathItemsForCMDLineBackupFromServer();
		}
		if (appToDataPathItemsFromServerForLogSP == null)
			appToDataPathItemsFromServerForLogSP = new AppToDataPathItems();

		if (appToDataPathItemsFromServerForCmdLineSP == null)
			appToDataPathItemsFromServerForCmdLineSP = new AppToDataPathItems();

		// The clone is the working copy compared against the server copy when the difference is
		// built in the get...ToServer methods.
		appToDataPathItemsLocalForLogSP = (AppToDataPathItems) appToDataPathItemsFromServerForLogSP
				.clone();
		appToDataPathItemsLocalForLogSP.setLoadedFromServer(appToDataPathItemsFromServerForLogSP
				.getLoadedFromServer());

		// A new instance marks its command line server copy as loaded before cloning, so the local
		// copy carries the same flag.
		if (m_isNewInstance)
			appToDataPathItemsFromServerForCmdLineSP.setLoadedFromServer(true);

		appToDataPathItemsLocalForCmdLineSP = (AppToDataPathItems) appToDataPathItemsFromServerForCmdLineSP
				.clone();
		appToDataPathItemsLocalForCmdLineSP.setLoadedFromServer(appToDataPathItemsFromServerForCmdLineSP
				.getLoadedFromServer());
	}

	/**
	 * Builds every tab from data. It must run after m_node, data, m_isNewInstance and
	 * createPseudoCLient are set, because each of them picks which rows and tabs appear.
	 */
	private void init(boolean editable) {
		// The editable flag also decides whether data path items are read from data.
		initDatapathFieldsFromInstance(editable);
		

		setEditable(editable);

		GridBagLayout gridbag = new GridBagLayout();
		panel1.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		panel1.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
		// Client
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 0, 15));
		panel1.add(clientLb, c);
		JComponent temp;
		// A new pseudo client gets an editable name field. Otherwise the client's name is shown as
		// a fixed label.
		if (createPseudoCLient) {
			temp = psuedoClientTF;
		} else
			temp = new JSLabel(data.getClientIdName().getName());
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0));
		panel1.add(temp, c);

		// Billing Department
		if (RuntimeContext.showBilling()) {
			GridBagConstraints bc = new GridBagConstraints();
			bc.anchor = GridBagConstraints.WEST;
			bc.insets = new Insets(5, 0, 0, 15);
			panel1.add(new JSLabel(Db2StringBank.Billing_Department
					.getI18n()), bc);

			bc = new GridBagConstraints();
			bc.gridwidth = GridBagConstraints.REMAINDER;
			bc.weightx = 1.0;
			bc.anchor = GridBagConstraints.WEST;
			bc.fill = GridBagConstraints.HORIZONTAL;
			bc.insets = new Insets(5, 0, 0, 0);

			panel1.add(new JSLabel(m_node.getDepartmentString()), bc);
		}

		// Agent
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						0, 0, 15));
		panel1.add(iDALb, c);
		// The agent text follows the application id: 103 shows the distributed database text, and
		// any other id shows the plain DB2 text.
		if (data.getSelfAppIdItem().getApplicationId() == 103) {
			iDATf.setText(Db2StringBank.db2_distributed_database
					.getI18n());
		} else {
			iDATf.setText(Db2StringBank.db2_only.getI18n());
		}

		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		panel1.add(iDATf, c);

		// Instance name
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						0, 0, 15));
		panel1.add(instanceLb, c);

		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		panel1.add(instanceTf, c);

		// Only a new instance gets an instance name mnemonic. Existing instances show a read-only
		// version row instead, and an instance type row when the application id is 103.
		if (m_isNewInstance) {
			instanceLb.setDisplayedMnemonic('I');
			instanceLb.setLabelFor(instanceTf);
		} else {

			if (data.getSelfAppIdItem().getApplicationId() == 103) {
				// Instance Type
				GridBagConstraints c3 = Utilities.getConstraints(c,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, 0, 0, 15));
				instanceType
						.setText(Db2StringBank.db2_instance_type
								.getI18n());
				panel1.add(instanceType, c3);
				c = Utilities.getConstraints(c3,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
				pureScaleLabel.setText(data.isPureScale() ? Db2StringBank.db2_client_type_purescale
						.getI18n() : Db2StringBank.db2_client_type_dpf
						.getI18n());
				panel1.add(pureScaleLabel, c);
			}
			// version
			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,

					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 0, 0, 15));
			panel1.add(new JSLabel(StringBank.VERSION2.getI18n()),
					c);
			// The version label is the version text followed directly by the word width text, with
			// no separator.
			String temp2 = data.getVersion().concat(data.getWordWidth());

			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(10, 0, 0, 0));
			panel1.add(new JSLabel(temp2), c);

		}

		// For application id 103 the home row and browse button are left off the General tab,
		// because createDetailPanel places those same components on the Details tab.
		boolean isPseudoClient = (data.getSelfAppIdItem().getApplicationId() == 103);
		if (!isPseudoClient) {

			// Home
			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 0, 0, 15));
			panel1.add(homeLb, c);

			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(10, 0, 0, 0));
			panel1.add(homeTf, c);

			homeLb.setDisplayedMnemonic('H');
			homeLb.setLabelFor(homeTf);

			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.NONE,
					new Insets(10, 0, 0, 0));
			panel1.add(browseBt, c);
			browseBt.setMnemonic('B');
		}
		// User
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						0, 0, 15));
		panel1.add(userLb, c);

		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		panel1.add(userTf, c);

		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						0, 0, 15));

		// An empty label fills the first column so the Change button sits in the right-hand column
		// under the account name.
		JSLabel filler = new JSLabel();
		panel1.add(filler, c);
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(10, 0, 0, 0));
		panel1.add(userBt, c);
		userBt.setMnemonic('C');

		// description
		descriptionPanel = new DescriptionPanel(data.getDescription());
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 10, 0));
		panel1.add(descriptionPanel, c);
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

		// For application id 103 the auto-detect box is cleared. This box is never added to a
		// panel, but sendChange still sends its state.
		if (data.getSelfAppIdItem().getApplicationId() == 103)
			autoDetectpartitions.setSelected(false);

		JSLabel dummy = new JSLabel();
		// This last row has vertical weight 1.0, so it takes any spare height and pushes the
		// earlier rows to the top.
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 0,
				1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		panel1.add(dummy, c);

		// Tabs are added in this order: General, Version History (existing instances only),
		// Details (application id 103 only), Storage Device, then Security and Encryption.
		tabbedPane.add(StringBank.GENERAL.getI18n(), panel1);
		if (!m_isNewInstance)
			tabbedPane.add(Db2StringBank.Version_History
					.getI18n(), getVersionPanel());
		if (data.getSelfAppIdItem().getApplicationId() == 103) {
			tabbedPane.add(
					StringBank.DETAILS_1
							.getI18n(), createDetailPanel());

			addRefreshBt.addActionListener(this);
		}
		// Listeners for Storage Policy Panel items
		defaultCombo.addActionListener(this);
		defaultDataPathBtn.addActionListener(this);
		cmdLineDataPathBtn.addActionListener(this);
		logDataPathBtn.addActionListener(this);
		defIncrDataPathBtn.addActionListener(this);
		cmdIncrDataPathBtn.addActionListener(this);
		// The storage device panel is created after the General tab, and before the Storage Device
		// tab that holds the three policy panels built below.
		storageDevicePanel = new NewStorageDevicePanel(this);
		storageDevicePanel.setClientIdNameItem(data.getClientIdName());
		// When no compression setting is stored, it defaults to id 2 with the on-storage-policy
		// text, so the panel and sendChange always have a value.
		if (data.getCompressionWhere() == null)
			data.setCompressionWhere(new IdNameItem(
					2,
					StringBank.ON_STORAGEPOLICY.getI18n()));
		// Unix clients get the panel's Unix network agent settings. The stored network agent value
		// is then applied for every existing instance, and also for a new instance on a non-Unix
		// client.
		if (ClientsUtil.getInstance(getContext()).isUnixClient(
				data.getClientIdName().getId())) {
			storageDevicePanel.setNetworkAgentAttributesForUnix();
		} else {
			if (m_isNewInstance) {
				storageDevicePanel.setNetworkAgent(data.getNetworkAgents());
			}
		}
		if (!m_isNewInstance)
			storageDevicePanel.setNetworkAgent(data.getNetworkAgents());
		storageDevicePanel.setNetworkThrottle(data.getNetworkThrottle());
		storageDevicePanel.setSoftwareCompression(data.getCompressionWhere()
				.getId());
		storageDevicePanel
				.setCompressionText(Db2StringBank.components_SoftwareCompressionPanel_key6
						.getI18n());

		storageDevicePanel.setAppId(data.getSelfAppIdItem());

		// A stored value of -1 is shown as option 1. Any other stored value is shown as it is.
		if (data.getSingleInstancingWhere() == -1)
			storageDevicePanel
					.setSingleInstancingOption(1);
		else
			storageDevicePanel.setSingleInstancingOption(data
					.getSingleInstancingWhere());

		// Every standard device goes into the default and log models. Only device nodes with no
		// incremental policy also go into the command line model.
		Vector nodes = DevicesNode.instance(getContext()).getStandardDevices();
		for (int i = 0; i < nodes.size(); i++) {
			CommNetTreeNode node = (CommNetTreeNode) nodes.elementAt(i);
			defaultComboModel.addElement(node);

			if (node instanceof DeviceNode
					&& ((DeviceNode) node).getIncrementalSP().getId() == 0)
				clComboModel.addElement(node);

			logComboModel.addElement(node);
		}
		// Each policy panel stacks its label, combo and incremental policy row in vertical boxes
		// with fixed gaps. The incremental rows start visible until a selection calls one of the
		// Set...InvisibleComponentsInSPPanel methods.
		defPanel = new JPanel();
		Box defVBox = Box.createHorizontalBox();
		defVBox.add(defaultLb);
		defVBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		Box defHBox = Box.createHorizontalBox();
		defaultCombo.setMaximumSize(new Dimension(300, 24));
		defaultCombo.setPreferredSize(new Dimension(300, 24));
		defHBox.add(defaultCombo);
		defHBox.add(Box.createHorizontalStrut(15));

		defHBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		Box defIncrSPBox = Box.createHorizontalBox();
		defIncrSPBox.add(defIncrSPLabel);
		defIncrSPBox.add(Box.createHorizontalStrut(15));
		defIncrSPBox.add(defIncrSPVal);
		defIncrSPBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		Box defIncrSPHBox = Box.createHorizontalBox();
		defIncrSPHBox.add(Box.createHorizontalGlue());
		defIncrSPHBox.add(defIncrDataPathBtn);
		defIncrSPHBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		Box defBox = Box.createVerticalBox();
		defBox.add(Box.createVerticalStrut(25));
		defBox.add(defVBox);
		defBox.add(Box.createVerticalStrut(5));
		defBox.add(defHBox);
		defBox.add(Box.createVerticalStrut(25));
		defBox.add(defIncrSPBox);
		defBox.add(Box.createVerticalStrut(5));
		defBox.add(defIncrSPHBox);

		defPanel.add(defBox);
		cmdLinePanel = new JPanel();

		Box clVBox = Box.createHorizontalBox();
		clVBox.add(clLb);
		clVBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		Box clHBox = Box.createHorizontalBox();
		clCombo.setMaximumSize(new Dimension(300, 24));
		clCombo.addActionListener(this);
		clHBox.add(clCombo);
		clHBox.add(Box.createHorizontalStrut(15));
		clHBox.add(cmdLineDataPathBtn);
		clHBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		Box cmdIncrSPBox = Box.createHorizontalBox();
		cmdIncrSPBox.add(cmdIncrSPLabel);
		cmdIncrSPBox.add(Box.createHorizontalStrut(15));
		cmdIncrSPBox.add(cmdIncrSPVal);
		cmdIncrSPBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		Box clIncrSPHBox = Box.createHorizontalBox();
		clIncrSPHBox.add(Box.createHorizontalGlue());
		clIncrSPHBox.add(cmdIncrDataPathBtn);
		clIncrSPHBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		Box clBox = Box.createVerticalBox();
		clBox.add(Box.createVerticalStrut(25));
		clBox.add(clVBox);
		clBox.add(Box.createVerticalStrut(5));
		clBox.add(clHBox);
		clBox.add(Box.createVerticalStrut(25));
		clBox.add(cmdIncrSPBox);
		clBox.add(Box.createVerticalStrut(5));
		clBox.add(clIncrSPHBox);

		cmdLinePanel.add(clBox);

		logPanel = new JPanel();
		Box logVBox = Box.createHorizontalBox();
		logVBox.add(logLb);
		logVBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		Box logHBox = Box.createHorizontalBox();
		logCombo.setMaximumSize(new Dimension(300, 24));

		logHBox.add(logCombo);
		logHBox.add(Box.createHorizontalStrut(15));

		logHBox.setAlignmentX(Box.LEFT_ALIGNMENT);

		Box logBox = Box.createVerticalBox();
		logBox.add(Box.createVerticalStrut(50));
		logBox.add(logVBox);
		logBox.add(Box.createVerticalStrut(5));
		logBox.add(logHBox);
		logPanel.add(logBox);

		// Sub-tab indexes 0, 1 and 2 here match the switch cases in the help listener below, and
		// index 3 is the compression panel.
		storageDevicePanel.setPanelList(StringBank.DATA_BACKUP,
				defPanel, 0);
		storageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP,
				cmdLinePanel, 1);
		storageDevicePanel.setPanelList(StringBank.LOG_BACKUP, logPanel,
				2);
		storageDevicePanel.setSoftwareCompressionPanelIndex(3);
		storageDevicePanel.addPanelsToTab();
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(),
				storageDevicePanel);

		userBt.addActionListener(this);
		browseBt.addActionListener(this);

		// set values
		defaultComboModel.setSelectedItem(null);
		// Clearing the three selections means a new instance starts with none chosen, and makeMin
		// blocks OK until all three are picked.
		clComboModel.setSelectedItem(null);
		logComboModel.setSelectedItem(null);

		String title;
		if (m_isNewInstance) {
			title = Db2StringBank.Creating_New_Instance
					.getI18n();
		} else {
			title = (m_node.toString() + " " + StringBank.PROPERTIES
					.getI18n()); //$NON-NLS-1$
			// instance name
			instanceTf.setText(data.getIdName().getName());
			// Makes the instance name read-only for an existing instance.
			instanceTf.setLabel(true);

			// home
			homeTf.setText(data.getHome());

			// user
			userTf.setText(data.getUser());
			// Default backup
			IdNameItem spItem = data.getDefaultSP();
			// Stored policies are matched to device nodes by comparing toString text. When no node
			// matches, the combo stays empty and validation asks for a choice.
			if (spItem != null) {
				for (int i = 0; i < nodes.size(); i++) {
					CommNetTreeNode node = (CommNetTreeNode) nodes.elementAt(i);
					if (node.toString().equals(spItem.toString())) {
						defaultComboModel.setSelectedItem(node);
						SetDefInvisibleComponentsInSPPanel((DeviceNode) node);
						break;
					}
				}
			}

			// command line
			spItem = data.getCLSP();
			if (spItem != null) {
				for (int i = 0; i < nodes.size(); i++) {
					CommNetTreeNode node = (CommNetTreeNode) nodes.elementAt(i);
					if (node.toString().equals(spItem.toString())) {
						clComboModel.setSelectedItem(node);
						SetCmdInvisibleComponentsInSPPanel((DeviceNode) node);
						break;
					}
				}
			}

			// Log
			spItem = data.getLogSP();
			if (spItem != null) {
				for (int i = 0; i < nodes.size(); i++) {
					CommNetTreeNode node = (CommNetTreeNode) nodes.elementAt(i);
					if (node.toString().equals(spItem.toString())) {
						logComboModel.setSelectedItem(node);
						break;
					}
				}
			}

			// The security panel type depends on which security scheme is enabled. It is added
			// only for existing instances and not for the LittleQ OEM, and okButtonActionPerformed
			// saves whichever one was created.
			if (Utilities.isNewSecurityEnabled()) {
				securityPanelNew = new SecurityPanelNew(getContext(), data
						.getSelfAppIdItem(), this);
				// security
				securityPanelNew.setEditable(editable);
				if (!OEMType.isLittleQOem())
					addPanel(StringBank.SECURITY.getI18n(),
							securityPanelNew);
			}

			else {
				// security
				securityPanel = new SecurityPanel(getContext(), data
						.getClientIdName().getId(), data.getAppTypeIdItem()
						.getId(), data.getIdName().getId());
				securityPanel.setEditable(editable);
				if (!OEMType.isLittleQOem())
					addPanel(StringBank.SECURITY.getI18n(),
							securityPanel);
			}

		}

		// A pseudo client's encryption panel gets a null entity. Other instances get an entity
		// with all-zero ids and empty names.
		if (createPseudoCLient) {
			m_encryptionPanel = new EncryptionPanel(null, data
					.getEncryptionType());
		} else {
			CvEntity entity = new CvEntity(getContext(), new IdNameItem(0, ""), // $NON-NLS-1$
					new IdNameItem(0, ""), // $NON-NLS-1$
					new IdNameItem(0, ""), // $NON-NLS-1$
					new IdNameItem(0, ""), // $NON-NLS-1$
					new IdNameItem(0, ""), // $NON-NLS-1$
					new IdNameItem(0, "")); // $NON-NLS-1$

			m_encryptionPanel = new EncryptionPanel(entity, data
					.getEncryptionType());
		}
		m_encryptionPanel
				.addDisplayInfo(
						Db2StringBank.dialog_DB2InstancePropertyDialog_key137
								.getI18n());
		// The Encryption tab is added only when encryption is licensed. It is then disabled for
		// pseudo client creation, or when the instance's client does not have encryption enabled.
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			super.addPanel(StringBank.ENCRYPTION_1
					.getI18n(),
					m_encryptionPanel);
			setEncryptionPanelAdded(true);

			if (createPseudoCLient
					|| !ClientsNode.instance(getContext())
							.isEncryptionEnabledForClientWithID(
									data.getClientIdName().getId())) {
				int encryptionTabIndex = tabbedPane
						.indexOfTab(StringBank.ENCRYPTION_1
								.getI18n());
				tabbedPane.setEnabledAt(encryptionTabIndex, false);
			}
		}

		setTitle(title);

		// pack sizes the dialog after every tab has been added.
		pack();

		createHelpBroker(Utilities.DB2HELPMODULE);
		String extension = Utilities.getHelpModuleExtension(37);
		addIDForTab(0, "english-en-us-" + extension
				+ "-NO_TOCHEADINGS.txt-InstanceProperty(General)"); //$NON-NLS-1$

		if (m_isNewInstance) {
			addIDForTab(1, "english-en-us-" + extension
					+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(DefaultBackup)"); //$NON-NLS-1$
		} else {
			addIDForTab(1, "english-en-us-" + extension
					+ "-NO_TOCHEADINGS.txt-InstanceProperty(DefaultBackup)"); //$NON-NLS-1$
		}

		// Help IDs are added by tab position. Security and Encryption IDs take the next index only
		// when those tabs apply, starting at 2.
		int tabIndex = 2;
		if (!m_isNewInstance) {
			addIDForTab(tabIndex++, "english-en-us-" + extension
					+ "-NO_TOCHEADINGS.txt-InstanceProperty(Security)"); //$NON-NLS-1$
		}
		if (isEncryptionPanelAdded()) {
			if (m_isNewInstance) {
				addIDForTab(tabIndex++, "english-en-us-" + extension
						+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)"); //$NON-NLS-1$
			} else {
				addIDForTab(tabIndex++, "english-en-us-" + extension
						+ "-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)"); //$NON-NLS-1$
			}
		}

		// Changing the storage sub-tab replaces the help ID at index 1 with the topic for the
		// default, command line or log backup panel. Any other sub-tab index gets the pipeline
		// configuration topic.
		JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();
		storPolTP.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (m_isNewInstance) {
					int filter = 1;
					switch (storPolTP.getSelectedIndex()) {
					case 0: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(DefaultBackup)"); //$NON-NLS-1$
					}
						break;
					case 1: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(CommandLineBackup)"); //$NON-NLS-1$
					}
						break;
					case 2: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(LogBackup)"); //$NON-NLS-1$
					}
						break;
					default: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog"); //$NON-NLS-1$
					}
						break;

					}
				} else {
					int filter = 1;
					switch (storPolTP.getSelectedIndex()) {
					case 0: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-InstanceProperty(DefaultBackup)"); //$NON-NLS-1$
					}
						break;
					case 1: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-InstanceProperty(CommandLineBackup)"); //$NON-NLS-1$
					}
						break;
					case 2: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-InstanceProperty(LogBackup)"); //$NON-NLS-1$
					}
						break;
					default: {
						addIDForTab(filter, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog"); //$NON-NLS-1$
					}
						break;
					}
				}
			}
		});

	}

	/**
	 * Validation failures return early with the dialog still open. Otherwise the change is sent
	 * with this dialog as observer, and the security panel saves right after the send without
	 * waiting for update.
	 */
	public void okButtonActionPerformed(ActionEvent e) {

		if (!makeMin()) {
			return;
		}
		sendChange(this);

		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew != null)
				securityPanelNew.saveChanges(data.getSelfAppIdItem());
		} else {
			if (securityPanel != null)
				securityPanel.saveChanges(0);
		}

	}

	/**
	 * Checks the fields in a fixed order and stops at the first failure, after switching to the
	 * tab that holds it. For example, a new instance with a name but no password fails at the user
	 * check before home is looked at.
	 */
	private boolean makeMin() {
		// drop the unchanged-password sentinel
		if (password != null && password.equals("CVS123Sys41")) // $NON-NLS-1$
			password = null;

		// pseudo client name and partition client
		if (createPseudoCLient) {
			// An invalid pseudo client name sends the user back to the General tab without a
			// message here.
			if (!ClientsUtil.getInstance(getContext()).isValidClientName(
					psuedoClientTF.getText().trim())) {
				super.goToTab(0);
				return false;
			}
			// The blank id 0 entry counts as no client picked, the same as a null selection.
			if ((partitionClients != null)
					&& (((ClientNode) partitionClients.getSelectedItem()) == null || ((ClientNode) partitionClients
							.getSelectedItem()).getId() == 0)) {
				super.goToTab(1);
				Utilities.showErrorMessage(Db2StringBank.Need_to_select_client
						.getI18n());
				partitionClients.requestFocus();
				return false;
			}

		}

		if (m_isNewInstance) {
			if (instanceTf.getText().trim().length() == 0) {
				super.goToTab(0);
				Utilities
						.showErrorMessage(Db2StringBank._1Instance_Name1_is_required6
								.getI18n());
				return false;
			}
			// Because the unchanged sentinel was just cleared, a new instance passes only when the
			// account dialog set a real password.
			if (password == null) {
				super.goToTab(0);
				Utilities.showErrorMessage(Db2StringBank._1User1_is_required6
						.getI18n());
				return false;
			}
		}

		// Home is required for every instance, including application id 103, where the field sits
		// on the Details tab.
		if (homeTf.getText().trim().length() == 0) {
			super.goToTab(0);
			Utilities.showErrorMessage(Db2StringBank._1Home1_is_required6
					.getI18n());
			return false;
		}

		if (defaultComboModel.getSelectedItem() == null) {
			super.goToTab(1);
			Utilities
					.showErrorMessage(Db2StringBank._1Default_Storage_Policy1_is_required6
							.getI18n());
			return false;
		}

		if (logComboModel.getSelectedItem() == null) {
			super.goToTab(1);
			Utilities
					.showErrorMessage(Db2StringBank._1Storage_Policy_for_All_Log_Files1_is_required6
							.getI18n());
			return false;
		}

		if (clComboModel.getSelectedItem() == null) {
			super.goToTab(1);
			Utilities
					.showErrorMessage(Db2StringBank.dialog_DB2InstancePropertyDialog_key20
							.getI18n());
			return false;
		}
		// A true result from the client-side dedup check blocks OK and opens the Storage Device
		// tab.
		if (storageDevicePanel.VerifyClientSideDedup()) {
			Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}

		return true;

	}

	/**
	 * Copies each edited value into both data and a fresh DB2InstanceData, then sends the copy to
	 * the GUI server with the node's lock handle and an operation code. Callers must have passed
	 * makeMin first, because the three policy selections are cast without null checks.
	 */
	public void sendChange(Observer o) {

		// The request object gets only the fields set below, plus the application identity taken
		// from data.
		DB2InstanceData idata = new DB2InstanceData();

		idata.setSelfAppIdItem(data.getSelfAppIdItem());

		IdNameItem newDefaultSP = ((CommNetTreeNode) defaultComboModel
				.getSelectedItem()).getIdNameItem();
		idata.setDefaultSP(newDefaultSP);
		data.setDefaultSP(newDefaultSP);

		IdNameItem newLogSP = ((CommNetTreeNode) logComboModel
				.getSelectedItem()).getIdNameItem();
		idata.setLogSP(newLogSP);
		data.setLogSP(newLogSP);

		IdNameItem newCLSP = ((CommNetTreeNode) clComboModel.getSelectedItem())
				.getIdNameItem();
		idata.setCLSP(newCLSP);
		data.setCLSP(newCLSP);

		// Only the differences between the local and server data path copies go into the request,
		// and they are not copied into data.
		idata.setAppToDataPathItemsToServerForLogBackup(getAppToDataPathItemsToServerForLogSP());
			idata.setAppToDataPathItemsToServerForCMDLineBackup(getAppToDataPathItemsToServerForCmdLineSP());

		idata.setHome(homeTf.getText());
		data.setHome(homeTf.getText());

		idata.setUser(userTf.getText());
		data.setUser(userTf.getText());

		// A null password is passed through, for example when an existing instance's account was
		// not changed.
		idata.setPassword(password);
		data.setPassword(password);

		idata.setCompressionWhere(getCompressionWhere());
		data.setCompressionWhere(getCompressionWhere());

		idata.setSingleInstancingWhere(getSingleInstanceWhere());
		data.setSingleInstancingWhere(getSingleInstanceWhere());

		idata.setNetworkAgents(storageDevicePanel.getNetworkAgent());
		data.setNetworkAgents(storageDevicePanel.getNetworkAgent());

		idata.setNetworkThrottle(storageDevicePanel.getNetworkThrottle());
		data.setNetworkThrottle(storageDevicePanel.getNetworkThrottle());

		idata.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
		data.setEncryptionType(m_encryptionPanel.getSelectedEncryption());

		// operation code: 3 update, 1 new instance, 2 delete
		int deviceOperation = 3;

		if (m_isNewInstance) {
			deviceOperation = 1;
			// instance name
			idata.setInstanceName(instanceTf.getText());
			data.setInstanceName(instanceTf.getText());
		}
		// The delete flag is checked after the new-instance check, so a delete sent through
		// deleteChange uses code 2 even for a new instance.
		if (isDeleteChange) {
			deviceOperation = 2;
		}

		idata.setDescription(descriptionPanel.getDescription());
		data.setDescription(descriptionPanel.getDescription());

		// The pseudo client is sent with id 0 and the trimmed name typed on the General tab.
		if (createPseudoCLient) {
			idata.setPseudoclient(new IdNameItem(0, psuedoClientTF.getText()
					.trim()));
			data.setPseudoclient(new IdNameItem(0, psuedoClientTF.getText()
					.trim()));
		}

		idata.setAutoDetectPartition(autoDetectpartitions.isSelected());
		data.setAutoDetectPartition(autoDetectpartitions.isSelected());

		// Each partition row becomes a client id and partition id pair in table order. For
		// example, partition 5 on client 12 becomes the pair (12, 5).
		IdIdItem pair = new IdIdItem(0, 0);
		List clientParitionIds = new ArrayList();// CLient, Partition Pair
		for (int index = 0; index < partitionList.size(); index++) {
			PartitionClientElement element = (PartitionClientElement) partitionList
					.get(index);
			pair = new IdIdItem(element.clientIdName.getId(),
					element.partitionIdName.getId());
			clientParitionIds.add(pair);
		}
		idata.setCleintPartionIds(clientParitionIds);
		data.setCleintPartionIds(clientParitionIds);
		idata.setPureScale(data.isPureScale());

		// The server reply reaches update when o is this dialog.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.setDB2InstanceData(m_node.getLockHandle(), idata,
						deviceOperation, o);

		// The busy cursor stays on until update resets it when the reply arrives.
		if (o != null) {
			setBusyCursor(); // waiting for observer to return
		}
	}

	/**
	 * Created only by createDetailPanel. The editAction, deleteAction and valueChanged methods
	 * depend on it existing.
	 */
	private NTable db2PartitionTable = null;
	protected Db2PartitionTableModel partitionTableModel = null;

	protected Vector partitionTableData = new Vector();

	/**
	 * createDetailPanel replaces this placeholder with a combo built from getDb2Clients.
	 */
	private SComboBox partitionClients = new SComboBox();
	private JButton addRefreshBt = new JButton(
			Db2StringBank.Add_26_Refresh.getI18n());

	SortedComboBoxModel db2ClientsModel = null;
	Vector db2Clients = new Vector();
	/**
	 * Backs the partition table model. It holds PartitionClientElement rows that edit, delete and
	 * discovery change in place.
	 */
	private List partitionList = new ArrayList();

	private JTable partitionTb;

	/**
	 * Builds the Details tab: a table of the instance's stored partitions with Delete and Modify
	 * buttons, and a row for picking a partition client, discovering partitions and setting the
	 * home.
	 */
	private JPanel createDetailPanel() {
		boolean isSelectedClient = false;
		db2Clients = getDb2Clients();
		db2ClientsModel = new SortedComboBoxModel(db2Clients);
		partitionClients = new SComboBox(db2ClientsModel);

		Vector columnNames = new Vector();
		Vector tableData = new Vector();
		columnNames.addElement(new String(StringBank.PARTITION.getI18n()));
		columnNames.addElement(new String(StringBank.CLIENT.getI18n()));
		// Stored partitions are loaded only for an existing instance, because a new pseudo client
		// has no pairs yet.
		if (!createPseudoCLient) {
			for (int i = 0; i < data.getCleintPartionIds().size(); i++) {
				IdIdItem pair = (IdIdItem) data.getCleintPartionIds().get(i);
				int clientId = pair.getFirstId();
				int partitionId = pair.getSecondId();
				String partitionNameStr;
				// Partition ids are zero-padded to four digits after NODE. For example, 7 becomes
				// NODE0007, 42 becomes NODE0042 and 120 becomes NODE0120. Ids below 0 or above 127
				// are left out of the table.
				if (partitionId >= 0 && partitionId <= 9) {
					partitionNameStr = "NODE000" + partitionId; // $NON-NLS-1$
				} else if (partitionId > 9 && partitionId <= 99) {
					partitionNameStr = "NODE00" + partitionId; // $NON-NLS-1$
				} else if (partitionId > 99 && partitionId <= 127) {
					partitionNameStr = "NODE0" + partitionId; // $NON-NLS-1$
				} else {
					continue;
				}
				IdNameItem paritionIdName = new IdNameItem(partitionId,
						partitionNameStr);
				ClientNode clientNode = ClientsNode.instance(getContext())
						.getClientForId(clientId);
				// The combo starts on the first stored client that is also in the client model.
				// Later pairs do not change the selection.
				if (isSelectedClient == false) {
					if (clientNode != null && db2ClientsModel != null
							&& db2ClientsModel.getIndexOf(clientNode) > -1) {
						isSelectedClient = true;
						partitionClients.setSelectedItem(clientNode);
					}
				}
				// A client id that has no node is still shown, with the unknown text as its name.
				String clientNameStr = clientNode != null ? clientNode
						.toString() : StringBank.UNKNOWN_1.getI18n();
				IdNameItem clientIdName = new IdNameItem(clientId,
						clientNameStr);
				PartitionClientElement page = new PartitionClientElement(
						paritionIdName, clientIdName);
				partitionList.add(page);
			}
		}

		// The table model shares partitionList, so refresh only has to fire a data change after
		// the list is edited.
		partitionTableModel = new Db2PartitionTableModel(getContext(),
				partitionList);
		db2PartitionTable = new NTable(partitionTableModel);
		partitionTb = db2PartitionTable.getTable();
		rightJustifyColumnsHeadersInPartitionTable();
		// The text field editor returns the default component unchanged.
		partitionTb.setDefaultEditor(Object.class, new DefaultCellEditor(
				new JTextField()) {
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {

				Component comp = super.getTableCellEditorComponent(table,
						value, isSelected, row, column);
				return comp;
			}
		});
		partitionTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		db2PartitionTable.getTable().getSelectionModel()
                    .addListSelectionListener(new WRListSelectionListener(this));
		initTableDimension();

		JPanel panel = new JPanel(new GridBagLayout());
		Utils.addRow(panel, new JSLabel(
				Db2StringBank.DB2_Partition_Clients.getI18n()), true);

		JPanel pbt = new JPanel(new GridBagLayout());
		Utils.addRow(pbt, partionDeleteBt);
		Utils.addRow(pbt, partionModifyBt);
		Utils.addRow(panel, db2PartitionTable, pbt);

		JPanel panel2 = new JPanel(new GridBagLayout());
		Utils.addRow(panel, panel2, true);// panel is empty
		Utils.addRow(panel2, new JSLabel(
				Db2StringBank.Add_Clients.getI18n()), true);

		Utils.addRow(panel2, new JComponent[]

		{ new JSLabel(StringBank.CLIENT2.getI18n()), partitionClients,
				addRefreshBt }, false);
		partitionClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

		// homeLb, homeTf and browseBt are added here as well as in init's non-103 branch. Because
		// init skips them for id 103, this is their only parent in that case.
		Utils.addRow(panel2, new JComponent[]
		{ homeLb, homeTf, browseBt }, true);
		homeTf.setColumns(32);
		homeLb.setDisplayedMnemonic('H');
		homeLb.setLabelFor(homeTf);

		browseBt.setMnemonic('B');
		partionModifyBt.addActionListener(this);
		partionDeleteBt.addActionListener(this);
		db2PartitionTable.getTable().getSelectionModel()
                    .addListSelectionListener(new WRListSelectionListener(this));

		Utils.fillRemaining(panel);
		return panel;
	}

	/**
	 * On the first call it returns a delayed-loadable wrapper whose loadData builds the versions
	 * table from data. After the table exists, it returns the table itself.
	 */
	private JPanel getVersionPanel() {
		if (versionsTablePanel != null)
			return versionsTablePanel;
		AbstractDelayedLoadablePanel absDelayLoadVersionTablePanel = new AbstractDelayedLoadablePanel() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void loadData() {
				versionsTablePanel = new DB2VersionsTablePanel(DB2InstancePropertyDialog.this.getContext(),
						DB2InstancePropertyDialog.this.data);
				setContentComponent(versionsTablePanel);
			}
		};
		absDelayLoadVersionTablePanel.loadDataAndRefresh();
		return absDelayLoadVersionTablePanel;
	}

	public JButton partionDeleteBt = new JButton(StringBank.DELETE
			.getI18n());
	public JButton partionModifyBt = new JButton(StringBank.MODIFY_1
			.getI18n());

	/**
	 * Delete and Modify are enabled only while at least one partition row is selected.
	 */
	public void valueChanged(ListSelectionEvent e) {
		partionDeleteBt.setEnabled(db2PartitionTable.getTable()
				.getSelectedRowCount() != 0);
		partionModifyBt.setEnabled(db2PartitionTable.getTable()
				.getSelectedRowCount() != 0);
	}

	/**
	 * Returns the client nodes found in both lists from the data service, with a blank id 0 node
	 * first. That id 0 entry is the one makeMin and discoverAction treat as no selection.
	 */
	public Vector getDb2Clients() {
		Vector db2ClientVector = new Vector();

		SelfAppIdItem[] selfAppIdItems = DataService.getInstance(getContext())
				.getDataService().getClients(62);
		for (SelfAppIdItem sai : selfAppIdItems) {
			ClientNode clientNode = ClientsNode.instance(getContext())
					.getClientForId(sai.getClientId());
			if (clientNode != null)
				db2ClientVector.add(clientNode);
		}
		ICVSecuredObject[] applicableClients = DataService.getInstance(
				getContext()).getDataService(
				5, 0).getFilteredClients(0, true);
		Vector tempVector = new Vector();
		// This blank node is always first, even when no clients pass the filter.
		tempVector.add(new ClientNode(getContext(), "", 0)); //$NON-NLS-1$

		// Client ids missing from the filtered list are dropped, and the order of the first list
		// is kept.
		for (Iterator iterator = db2ClientVector.iterator(); iterator.hasNext();) {
			ClientNode clientNode = (ClientNode) iterator.next();
			for (int i = 0; i < applicableClients.length; i++) {
				if (clientNode.getId() == applicableClients[i].getId()) {
					tempVector.add(clientNode);
					break;
				}
			}
		}
		return tempVector;
	}

	private void rightJustifyColumnsHeadersInPartitionTable() {
		db2PartitionTable
				.markColumnRightJustified(Db2PartitionTableModel.PARTITION);
		db2PartitionTable
				.markColumnRightJustified(Db2PartitionTableModel.CLIENT);
	}

	private void initColumnWidths() {

	}

	/**
	 * Fixes the partition table's preferred and minimum size at 300 by 300 pixels.
	 */
	private void initTableDimension() {
		Dimension d = new Dimension(300, 300);
		db2PartitionTable.setPreferredSize(d);
		db2PartitionTable.setMinimumSize(d);
	}

	/**
	 * Returns what AppToDataPathItems.getDiffAppToDataPathItems builds from the local copy and the
	 * server copy for log backups.
	 */
	public AppToDataPathItems getAppToDataPathItemsToServerForLogSP() {
		return AppToDataPathItems.getDiffAppToDataPathItems(
				appToDataPathItemsLocalForLogSP,
				appToDataPathItemsFromServerForLogSP);
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
		return AppToDataPathItems.getDiffAppToDataPathItems(
				appToDataPathItemsLocalForCmdLineSP,
				appToDataPathItemsFromServerForCmdLineSP);
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineIncrSP() {
		return AppToDataPathItems
				.getDiffAppToDataPathItems(
						appToDataPathItemsLocalForCmdLineIncrSP,
						appToDataPathItemsFromServerForCmdLineIncrSP);
	}

	/* Observable code */
	public void update(Observable o, Object arg)
	{
		// Reads every item in the server reply. Each item starts with an int result code, followed
		// by UTF-8 message text of size minus 4 bytes, because the item size counts the 4-byte
		// code. For example, a size of 20 gives 16 bytes of text.
		GUIMessageIterator itr = (GUIMessageIterator) arg;
		try {
			int nItems = itr.getNoOfItems();

			while (itr.next()) {
				int type = itr.getItemType();
				int len = itr.getItemSize();
				{
					Object[] args = { "Received type=" + type + "; size=" + len }; //$NON-NLS-1$ //$NON-NLS-2$
					Logger.instance().println(args);
				}
				final int result = itr.readInt();
				byte text1[] = new byte[len - 4];
				itr.readFully(text1);
				final String text = UTF8String.newString(text1, 0, len - 4);

				// Turns off the busy cursor that sendChange set.
				resetCursor();
				// A result of 0 shows the returned text as an error, refreshes the node and closes
				// the dialog on the event thread. DPF app types get refresh, and the others get
				// gumRefresh.
				if (result == 0) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Utilities.showErrorMessage(
									DB2InstancePropertyDialog.this, text);
							if (GUIMessage.isDB2DPFAppType(m_node
									.getAppTypeId()))
								m_node.refresh();
							else
								m_node.gumRefresh();
							dispose();
						}
					});
				} else if (result == 4444) {
					// For result 4444 the text is shown as a yes/no warning. A return of 1 closes
					// the dialog without sending anything, because deleteChange with false does
					// nothing. Any other answer calls deleteChange with the warning flag set.
					if (Utilities
							.showYesNoMessage(
									this,
									text,
									StringBank.WARNING.getI18n()) == 1) {
						deleteChange(null, false);
						dispose();
					} else
						deleteChange(null, true);
				} else {
					// Any other result refreshes the node and closes the dialog without showing
					// the text.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (GUIMessage.isDB2DPFAppType(m_node
									.getAppTypeId()))
								m_node.refresh();
							else
								m_node.gumRefresh();
							dispose();
						}
					});
				}
			}
		} catch (Exception err) {
			// Any exception while reading the reply is printed and swallowed, so the dialog stays
			// open.
			err.printStackTrace();
		}
	}

	/*
	 * Obeservable methods end
	 */

	private boolean isDeleteChange = false;

	/**
	 * Only for a new instance with withWarning true, it sends a delete request (operation code 2)
	 * through sendChange and returns true. The flag is cleared again right after, so later sends
	 * go back to normal codes.
	 */
	public boolean deleteChange(Observer o, boolean withWarning) {
		if (m_isNewInstance && withWarning == true) {
			isDeleteChange = true;
			sendChange(o);
			isDeleteChange = false;
			return true;
		}
		return false;

	}

	/**
	 * Every context lookup goes through m_node, so m_node must be set before any call that needs
	 * the context.
	 */
	public IContext getContext() {
		return m_node.getContext();
	}
}
