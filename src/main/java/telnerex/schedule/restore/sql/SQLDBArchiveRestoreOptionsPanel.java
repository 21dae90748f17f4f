/*
 * Builds the Swing panel that edits a CVTask's database-archive restore options: the destination
 * client, instance and database and, for restores that are not table level, a redirect path for
 * data files. The outer panel owns the path field and browse button and embeds
 * RestoreDestinationPanel, whose combos are bound through JGoodies converters to the task's
 * DbArchiveRestoreOptions. For new tasks the inner panel asks an SQL IDA service for destination
 * servers and blocks in wait() until its Observer callback has collected the instances and calls
 * notify(). Edited, resubmitted and table-level tasks load the values already stored in the task
 * instead. isUserInputValid checks the choices, and updateCVTask writes the source/history flags
 * and destination client back into the task.
 */
package telnerex.schedule.restore.sql;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.App.DataExportFormat;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.DbArchiveRestoreOptions;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * 
 * Panel for DB archive options under SQL advanced options in Restore options of
 * task.
 * 
 */
@SuppressWarnings("serial")
public class SQLDBArchiveRestoreOptionsPanel extends BindingPanel
        implements DbArchiveRestoreOptions.Fields,BrowsePath {
	/**
	 * Declared but not read by any code in this class.
	 */
	private int outStandingWait = 0;
	private CVTask task = null;
	private Trigger trigger = null;
	private JButton browseBtn;
	private JTextField destPathField;

	// Panel for restore destination
	private RestoreDestinationPanel restoreDestinationPanel;
	/**
	 * Filled from the subclient archive options by getDestClientAndDatabaseFromSubclient. When
	 * those options carry no client, it stays an empty item.
	 */
	private IdNameItem auxClientFromSubclient = new IdNameItem();// Stores
																	// destination
																	// Client
																	// from
																	// subclient
	private InstanceEntity auxDbNAmeFromSubclient;// Stores destination
													// database from subclient
	private boolean isTableLevelRestore;// Flag indicating if restore is table
										// level
	private JCheckBox restDepTables;
	/**
	 * Both checkboxes exist only for table-level restores and stay null otherwise.
	 */
	private JCheckBox restoreAllParentTables;
	// Map needed for destination combo
	private HashMap<Integer, Vector<InstanceEntity>> clientServerMap = new HashMap<Integer, Vector<InstanceEntity>>();
	/**
	 * Set by RestoreDestinationPanel.initCommCellAwareFields and then used by
	 * getDestinationServers, so it is null until that call runs on the new-task path.
	 */
	private SQLIDAService idaService = null;
	// Destination client for the task
	private ClientNode destClientNode = null;

	/**
	 * @param task
	 *            Task for which the panel is rendered
	 */
	public SQLDBArchiveRestoreOptionsPanel(CVTask task,
			Trigger trigger) {
		// The panel binds to the archive options object. isTableLevelRestore is computed before
		// initialize because both initialize and the inner panel's initUI branch on it. When the
		// options are null the flag falls back to false instead of throwing.
		super(task.getRestoreOptions().getDbArchiveRestoreOptions());
		this.task = task;
		this.trigger = trigger;
		isTableLevelRestore = task.getRestoreOptions()
				.getDbArchiveRestoreOptions() != null
				&& task.getRestoreOptions().getDbArchiveRestoreOptions()
						.getIsTableLevelRestore();

		// Build the panel components
		initialize();
	}

	/**
	 * Creates screen by initializing the necessary fields
	 */
	private void initialize() {
		setLayout(new GridBagLayout());

		// Builds the path field for the browse agent id that applies now. On a new task no
		// destination client has been chosen yet, so getBrowseId takes its null-client default.
		destPathField = FSTextField.getTextField(getBrowseId());

		// A throwaway BindingPanel gives access to the value model of the destination's destPath
		// list.
		BindingPanel destOptionsModel = new BindingPanel(task.getRestoreOptions().getDestination());

		final AbstractValueModel destPathVm = destOptionsModel.getBindingModel()
				.getModel("destPath");

		// ArrayListConverter turns the bound destPath list into the field's text, and
		// connectAndUpdate copies the current value into the field at once.
		PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm),
				destPathField, "text");

		// Attach listeners to save destination path.

		destPathField.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// Typed text is written back only on focus loss or Enter, both through
				// updateSrcPath. Other keystrokes reach the task later, through the binding
				// connection.
				updateSrcPath(destPathVm);
			}
		});

		destPathField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					updateSrcPath(destPathVm);
				}
			}
		});

		// Update destination client info when the task entity has no client id
		if (task.getEntity().getClientId() == 0) {
			task.getRestoreOptions().getDestination().getDestClient()
					.setClientId(task.getEntity().getClientId());
			task.getRestoreOptions().getDestination().getDestClient()
					.setClientName(task.getEntity().getClientName());
		}

		browseBtn = new JButton(StringBank.BROWSE.getI18n());

		browseBtn.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent ae) {
				browseAction(SQLDBArchiveRestoreOptionsPanel.this);
			}
		});
		// The inner panel is built before the layout rows so its combos exist when
		// isUserInputValid and updateCVTask reach into them.
		restoreDestinationPanel = new RestoreDestinationPanel(task, trigger);

		//Create components to restore table
		if (isTableLevelRestore) {
			// Table-level restores put the two checkboxes above the destination box and show no
			// data-file path row.
			restDepTables = createCheckBox("restoreAllDependentTables");
			restoreAllParentTables = createCheckBox("restoreAllParentTables");
			LayoutUtils.addRow(this, restDepTables);
			LayoutUtils.addRow(this, restoreAllParentTables);
		}

		LayoutUtils.addRowLeftAlign(this, null, restoreDestinationPanel,
				GridBagConstraints.WEST, true, 0, 0);

		// Only restores that are not table level get the redirect-path row. This matches
		// isUserInputValid, which checks the path only in that case.
		if (!isTableLevelRestore) {
			JPanel dbFilePathPanel = new JPanel(new BorderLayout());

			// Destination Panel
			LayoutUtils.addRow(this, new JSLabel(
					RestoreStringBank.redirectPathForRestoreDataFiles.getI18n()));
			dbFilePathPanel.add(destPathField);
			dbFilePathPanel.add(browseBtn, BorderLayout.EAST);
			LayoutUtils.addRow(this, dbFilePathPanel);
		}

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * @param bindingModel
	 *            Updates the destination path from the text field
	 */
	private void updateSrcPath(ValueModel bindingModel) {
		// A null field text is treated as "". An empty field therefore still produces a
		// StringPath, which isUserInputValid later rejects through its length check.
		String temp = destPathField.getText();
		if (temp == null) {
			temp = "";
		}

		int browseId = getBrowseId();
		StringPath randomPath = StringPath.getStringPath(browseId, temp, false);

		ArrayList<String> destPathVector = (ArrayList<String>) bindingModel
				.getValue();

		// The task is updated when the bound list is empty, or when its first entry differs from
		// the text. Example: bound list ["/data/a"] with text "/data/b" calls setSrcPath, which
		// replaces the list with ["/data/b"]. Identical text or a null first entry leaves the task
		// unchanged.
		if (destPathVector == null || destPathVector.size() <= 0) {
			setSrcPath(randomPath);
		} else {
			String destPath = (String) destPathVector.get(0);
			if (destPath != null && !destPath.equals(temp)) {
				setSrcPath(StringPath.getStringPath(browseId, temp, false));
			}
		}
	}

	/**
	 * Get user choice for destination client
	 *
	 * @return the client's browse agent ID
	 */
	private int getBrowseId() {
		// Returns 1 when no destination client is known. Otherwise the result depends only on
		// whether the client runs a Unix OS (19) or not (1).
		ClientNode selectedNode = getSelectedDestinatinClient();
		if (selectedNode == null)
			return 1;

		selectedNode.getRestoreAppTypeId();
		int agentId = selectedNode.isUnixOS() ? 19
				: 1;
		return agentId;
	}

	/**
	 * Sets the given path as the destination path of the task
	 * @param dataFilePath database files path
	 */
	public void setSrcPath(Object dataFilePath) {
		// Only StringPath values are applied; any other argument is ignored. The destination list
		// is replaced by a one-element list, not appended to.
		if (dataFilePath instanceof StringPath) {
			destPathField.setText(dataFilePath.toString());

			// Add path to user selected list
			List<String> destPathList = new ArrayList<String>();
			destPathList.add(dataFilePath.toString());

			task.getRestoreOptions().getDestination().setDestPath(destPathList);
		}
	}

	

	private void browseAction(BrowsePath browsePath) {
		// The agent id and the client are both taken from getSelectedDestinatinClient, so they
		// always describe the same client.
		int agentId = getBrowseId();
		// Get selected destination client
		ClientNode selectedNode = getSelectedDestinatinClient();
		// With no destination client resolved, the button does nothing: no dialog and no message.
		if (selectedNode != null) {
			Object[] browseMsg = new Object[1];
			browseMsg[0] = "Browsing SQL Client";
			Logger.instance().println(browseMsg);

			String appstring = MessageFormat
					.format(RestoreStringBank.Browsing_for_destination_folder_on_10012
							.getI18n(), selectedNode.toString());

			// The dialog receives the source instance id, the selected client, the parent dialog
			// window and this panel as its BrowsePath target.
			int srcInstanceId = task.getSourceAppId().getInstanceId();

			ClientBrowseDialog browseDialog = new ClientBrowseDialog(false,
					browsePath, selectedNode, 0,
					1025, srcInstanceId, 0, 
					appstring, true, agentId, false,
					(JDialog) SwingUtilities.getWindowAncestor(this));
			// Write mode is turned on only when RestoreTaskUtil reports folder creation support
			// for the client's restore application type.
			if (RestoreTaskUtil.isFolderCreationSupported(selectedNode
					.getRestoreAppTypeId())) {
				browseDialog.enableWriteMode();
			}

			browseDialog.setVisible(true);
		}
	}

	/**
	 * Get client node selected for restore to client
	 *
	 * @return ClientNode selected node
	 */
	private ClientNode getSelectedDestinatinClient() {
		// Destination client is selected from the task in case of Edit task and
		// Resubmit task
		if ( task.isEditing() || task.isResubmitJob()){

			// On edit and resubmit the client is looked up again from the id stored in the task on
			// every call. That lookup can return null when the id is not among the known clients.
			ClientNode client = ClientsNode.instance(task.getContext())
					.getClientForId(
							task.getRestoreOptions().getDestination()
							.getDestClient().getClientId());
			return client;
		} else {//Getting selected destination client for new view
			// On new tasks this is the node that the inner panel set from the instance selection
			// or the subclient options. It stays null until one of those paths sets it.
			return destClientNode;
		}
	}
	
	

	public boolean isUserInputValid() {
		// Destination checks run first, so their error message is shown before any path error.
		if (!restoreDestinationPanel.isUserInputValid())
			return false;

		if (!isTableLevelRestore) {
			// The size test short-circuits before get(0), so an empty list never causes an index
			// error.
			if (task.getRestoreOptions().getDestination().getDestPath()
					.size() == 0
					|| ((String) task.getRestoreOptions().getDestination().getDestPath()
							.get(0)).length() == 0) {
				destPathField.requestFocus();
				Utilities
						.showErrorMessage(RestoreStringBank.Please_enter_valid_archive_data_files_path
								.getI18n());
				return false;
			}
		}

		// Reached only after both the destination and the path checks pass.
		return super.isUserInputValid();
	}

	/**
	 * Sets selected options choosen by user to CvTask
	 */
	public void updateCVTask() {
		//Sets the selected restoreDB
		if (restoreDestinationPanel.isSourceDbRestore(task)) {
			// The source and history flags are always written as a complementary pair, so exactly
			// one of them ends up true.
			task.getRestoreOptions().getDbArchiveRestoreOptions()
					.setRestoreToSourceDatabase(true);
			task.getRestoreOptions().getDbArchiveRestoreOptions()
					.setRestoreToHistoryDatabase(false);
		} else {
			task.getRestoreOptions().getDbArchiveRestoreOptions()
					.setRestoreToSourceDatabase(false);
			task.getRestoreOptions().getDbArchiveRestoreOptions()
					.setRestoreToHistoryDatabase(true);
		}

		//Sets the destination client
		RestoreDestination destination = task.getRestoreOptions()
				.getDestination();
		// The destination client is rebuilt from the combo's IdIdNameItem, taking the client id
		// from getSecondId. This requires a non-null IdIdNameItem selection; for history restores
		// the inner isUserInputValid checks that a selection exists.
		ClientEntity destClient = new ClientEntity();
		destClient
				.setClientId(((IdIdNameItem) restoreDestinationPanel.destCombo
						.getSelectedItem()).getSecondId());
		destClient
				.setClientName(((IdIdNameItem) restoreDestinationPanel.destCombo
						.getSelectedItem()).getName());
		destination.setDestClient(destClient);

	}

	/**
	 * Holds the destination client, instance and database combos. It also acts as the Observer
	 * that receives the destination-server reply while getDestinationServers waits.
	 */
	class RestoreDestinationPanel extends BindingPanel implements Observer {

		private JPanel cpanel;
		private CVTask task;

		private SortedComboBoxModel destModel = new SortedComboBoxModel();
		private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();
		private SortedComboBoxModel destDatabaseModel = new SortedComboBoxModel();
		public JComboBox destCombo;
		public JComboBox instanceCombo;
		public JComboBox databaseCombo;
		/**
		 * Neither destModel nor destList is read by any code in this class; destCombo gets its
		 * value only through setSelectedItem.
		 */
		private SelectionInList destList = null;
		private SelectionInList instanceList = null;
		/**
		 * Created fresh by getDestinationServers and filled by update when the server reply
		 * arrives; filterApplicableInstances then reads it.
		 */
		private Vector<InstanceEntity> instanceVector;

		private JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2
				.getI18n());

		/**
		 * Subclient-level archive options. They are non-null only after
		 * getDestClientAndDatabaseFromSubclient finds them, which happens only for new tasks that
		 * are not table level.
		 */
		private DatabaseArchiveOptions dbArchiveOptions;

		public RestoreDestinationPanel(CVTask task,
				Trigger trigger) {
			super(task.getRestoreOptions().getDestination(), trigger);
			this.task = task;
			initUI();
		}

		/**
		 * Initializes the fields for popping up destionation options under SQL
		 * advanced options
		 */
		private void initUI() {
			setLayout(new GridBagLayout());
			setBorder(new TitledBorder(RestoreStringBank.RestoreTo.getI18n()));

			destCombo = new JComboBox();
			// The client combo is disabled but editable, so it displays whatever item
			// setSelectedItem puts into it without holding a list of choices.
			destCombo.setEnabled(false);

			// Panel for Setting model for destination drop down
			destCombo.setEditable(true);
			destCombo
					.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR HHHHHHHH");

			//If the task is edit task, resubmit or table level restore, then database info is got from task and loaded into 
			//combo boxes.
			//Else commcell aware option is used to get destination server and instances
			if (task.isEditing() || task.isResubmitJob() || isTableLevelRestore) {
				// The task's databaseName is the stored InstanceEntity, so the instance model
				// holds just that one entry, which the binding below then selects.
				destInstanceModel.addElement(task.getRestoreOptions()
						.getDbArchiveRestoreOptions().getDatabaseName());
			} else {

				// These three calls must run in this order. The service has to be set before the
				// request is sent, and getDestinationServers returns only after the reply has
				// filled instanceVector, which the filter then reads.
				initCommCellAwareFields();
				getDestinationServers();
				//Filtering server as per the rules
				filterApplicableInstances();
			}
			
			//Creating instance combo, by creating  selectional instance model from list model.
			PresentationModel presModel = new PresentationModel(task
					.getRestoreOptions().getDbArchiveRestoreOptions());
			ValueModel vm = presModel.getModel("databaseName");
			// The converter maps the bound databaseName value to the model entry with the same
			// instance id, so the combo selects an element that is actually in its list.
			instanceList = new SelectionInList(destInstanceModel, createSqlInstanceId(vm, destInstanceModel));
			
			instanceCombo = UIFactory.createComboBox(instanceList);
			instanceCombo
					.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR HHHHHHHH");

			//Creating database combo, by creating selectional instance model from list model.
			PresentationModel presModel1 = new PresentationModel(task
					.getRestoreOptions().getDbArchiveRestoreOptions());
			ValueModel vm1 = presModel1.getModel("destDatabaseName");
			// The database combo is bound to destDatabaseName as a plain string;
			// createSqlDestDatabase converts by matching names.
			databaseCombo = UIFactory.createComboBox(new SelectionInList(
					destDatabaseModel, createSqlDestDatabase(vm1,
							destDatabaseModel)));
			databaseCombo
					.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR HHHHHHHH");

			// Added after the bindings are created, so the initial bound selection does not fire
			// it. Later selections, including the ones made below in the new-task branch, do fire
			// it.
			instanceCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent evt) {
					if (evt.getSource() == instanceCombo
							&& instanceCombo.getSelectedItem() != null) {
						// Clearing first keeps databases of a previously selected instance from
						// staying in the list.
						destDatabaseModel.removeAllElements();

						InstanceEntity destInst = (InstanceEntity) instanceCombo.getSelectedItem();
						
						if (dbArchiveOptions != null) {
							// Copies the chosen instance into the subclient options when they
							// exist, so isSourceDbRestore and validation read the same object.
							dbArchiveOptions.setDatabaseName(destInst);
						}

						// The destination client is derived from the instance's client id, so
						// choosing an instance also changes the client shown in the combo.
						destClientNode = ClientsNode.instance(task.getContext())
								.getClientForId(destInst.getClientId());
						if (destClientNode != null) {
							IdIdNameItem immClientIdIdNameItem = new IdIdNameItem();
							immClientIdIdNameItem.setSecondId(destInst.getClientId());
							immClientIdIdNameItem.setName(destClientNode
									.getClientName());
							destCombo.setSelectedItem(immClientIdIdNameItem);
						}
						// set up the database combo model
						Vector<SqlDatabaseObject> databases = getDatabases(getSelectedDestEntity());
						// The database list is loaded for the client and instance now selected. An
						// empty or null result leaves the model empty.
						if (databases != null && databases.size() > 0) {
							destDatabaseModel.addAll(databases);
						}
					}
				}
			});

			//If editing task, resubmitting or table level restore, then the destination
			//client and database are taken from the task and set here.
			if (task.isEditing() || task.isResubmitJob() || isTableLevelRestore) {
				// Builds the client node straight from the stored id and name instead of looking
				// it up, so it exists even when the client list does not hold that id.
				destClientNode = new ClientNode(task.getContext(), task
						.getRestoreOptions().getDestination().getDestClient()
						.getClientName(), task.getRestoreOptions()
						.getDestination().getDestClient().getClientId());
				if (destClientNode != null) {
					IdIdNameItem destClient = new IdIdNameItem();
					destClient.setSecondId(destClientNode.getId());
					destClient.setName(destClientNode.getClientName());
					destCombo.setSelectedItem(destClient);
				}

				// The instance is fixed in these modes. The listener never ran for the bound
				// selection, so the databases are loaded by hand below.
				instanceCombo.setEnabled(false);

				// set up the database combo model
				Vector<SqlDatabaseObject> databases = getDatabases(getSelectedDestEntity());
				if (databases != null && databases.size() > 0) {
					destDatabaseModel.addAll(databases);
				}

				// Setting selected database
				if (task.getRestoreOptions().getDbArchiveRestoreOptions()
						.getDestDatabaseName() != null
						&& task.getRestoreOptions()
								.getDbArchiveRestoreOptions()
								.getDestDatabaseName().trim().length() > 0) {
					// Adds an entry carrying only the stored name and selects it, so the saved
					// destination database can be selected whatever list was fetched above.
					SqlDatabaseObject destDbObject = new SqlDatabaseObject();
					telnerex.net.IdNameItem item = new telnerex.net.IdNameItem();
					item.setName(task.getRestoreOptions()
							.getDbArchiveRestoreOptions().getDestDatabaseName());
					destDbObject.m_databaseId = item;

					destDatabaseModel.addElement(destDbObject);
					databaseCombo.setSelectedItem(destDbObject);
				}
			} else {
				//Getting the client and database from the subclient options
				getDestClientAndDatabaseFromSubclient();
				if (destClientNode != null) {
					// Construct client information accordingly
					IdIdNameItem c = new IdIdNameItem();
					c.setSecondId(destClientNode.getId());
					c.setName(destClientNode.getName());
					// Selecting the subclient's instance afterwards fires the item listener, which
					// reloads the databases and may reset the client from the instance's client
					// id.
					destCombo.setSelectedItem(c);
					//Setting the instance from the subclient.
					if (auxDbNAmeFromSubclient != null) {
						destInstanceModel.addElement(auxDbNAmeFromSubclient);
						instanceCombo.setSelectedItem(auxDbNAmeFromSubclient);
					}
				} else {
					// With no subclient client, the first filtered instance is selected. Through
					// the listener, that selection sets destClientNode and the database list.
					instanceCombo.setSelectedIndex(0);
				}

			}

			LayoutUtils.addRow(this, new JSLabel(getLabel("destClient") + ":"),
					destCombo, GridBagConstraints.WEST, true, 0, 0, 0);
			LayoutUtils.addRow(this, new JSLabel(
					StringBank.INSTANCE_NAME_1.getI18n()), instanceCombo,
					GridBagConstraints.WEST, true, 0, 0, 0);
			LayoutUtils.addRow(this, new JSLabel(RestoreStringBank.DatabaseName
					.getI18n() + ":"), databaseCombo,
					GridBagConstraints.WEST, true, 0, 0, 0);

			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Gets destination client and database from subclient level
		 */
		public void getDestClientAndDatabaseFromSubclient() {
			// The subclient options are fetched twice, once to test and once to keep. The fields
			// are left untouched when none exist.
			if (RestoreTaskUtil.getDbArchiveSubcleintOptions(task) != null) {
				dbArchiveOptions = RestoreTaskUtil
						.getDbArchiveSubcleintOptions(task);
				// set the destination client
				if (dbArchiveOptions.getClient() != null) {
					auxClientFromSubclient = new IdNameItem(dbArchiveOptions
							.getClient().getClientId(), dbArchiveOptions
							.getClient().getClientName());
					// destClientNode stays null when the id is not among the known clients, which
					// sends initUI to the select-first-instance branch.
					destClientNode = ClientsNode.instance(task.getContext())
							.getClientForId(
									dbArchiveOptions.getClient().getClientId());
				}
				// set the database if possible
				if (dbArchiveOptions.getDatabaseName() != null) {
					auxDbNAmeFromSubclient = dbArchiveOptions.getDatabaseName();
				}
			}
		}

		/**
		 * Gets if restore is source database restore or history database restore
		 * @param task current cv task from which the info is taken
		 * @return true if the restore goes to the source database
		 */
		public boolean isSourceDbRestore(CVTask task) {
			// Matches the client by name against the source and the instance by id. Example:
			// destination "hostA" equals source "hostA" and instance 5 equals source instance 5,
			// giving true. On "hostA" with a different instance, the result is true only when the
			// subclient export format is XML.
			if (destCombo.getSelectedItem() != null
					&& ((IdIdNameItem) destCombo.getSelectedItem()).getName()
							.equals(task.getSourceAppId().getClientName())) {
				if (instanceCombo.getSelectedItem() != null
						&& ((InstanceEntity) instanceCombo.getSelectedItem())
								.getInstanceId() == task.getSourceAppId()
								.getInstanceId()) {
					return true;
				} else {
					if (dbArchiveOptions != null
							&& dbArchiveOptions.getDataExportFormat() == DataExportFormat.XML) {
						return true;
					}
				}
			}
			return false;
		}

		public String getChosenDestinationClient() {
			// Returns an empty string, not null, when no client is selected.
			String chosenDestClient = new String();
			if (destCombo.getSelectedItem() != null) {
				chosenDestClient = ((IdIdNameItem) destCombo.getSelectedItem())
						.getName();
			}
			return chosenDestClient;
		}

		public boolean isUserInputValid() {
			// Pushes pending bound edits into their models before the task values are read.
			Bindings.commitImmediately();

			// Nothing here is checked for source-database restores. The flag read is the one
			// currently stored in the task, which updateCVTask writes.
			if (task.getRestoreOptions().getDbArchiveRestoreOptions()
					.getRestoreToHistoryDatabase()) {
				if (destCombo.getSelectedItem() == null) {
					destCombo.requestFocus();
					Utilities
							.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6
									.getI18n());
					return false;
				}
				// Instance, client and database are all required when there are no subclient
				// options or the export format is NATIVE; other formats need only the client.
				if (dbArchiveOptions == null
						|| dbArchiveOptions.getDataExportFormat() == DataExportFormat.NATIVE) {
					if (instanceCombo.getSelectedItem() == null) {
						instanceCombo.requestFocus();
						Utilities
								.showErrorMessage(RestoreStringBank.Please_select_destination_client
										.getI18n());
						return false;
					}
					if (destCombo.getSelectedItem() == null) {
						destCombo.requestFocus();
						Utilities
								.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance
										.getI18n());
						return false;
					}
					if (databaseCombo.getSelectedItem() == null) {
						databaseCombo.requestFocus();
						Utilities
								.showErrorMessage(RestoreStringBank.Please_select_a_Database
										.getI18n());
						return false;
					}

				}
			}
			return super.isUserInputValid();
		}

		/**
		 * Returns the selected destination with Instance and database info
		 * @return Generic Entity which has selected instance and database info
		 */
		private GenericEntity getSelectedDestEntity() {
			// The selection is either an IdIdNameItem, rebuilt into a ClientNode, or assumed to
			// already be a ClientNode. A null selection lands in the else branch and yields null.
			ClientNode selectionClientNode = new ClientNode(task.getContext(),
					"", 0);

			if (destCombo.getSelectedItem() instanceof IdIdNameItem) {
				IdIdNameItem idIdNameItem = (IdIdNameItem) destCombo
						.getSelectedItem();
				selectionClientNode = new ClientNode(task.getContext(),
						idIdNameItem.getName(), idIdNameItem.getSecondId());
			} else {
				selectionClientNode = (ClientNode) destCombo.getSelectedItem();
			}

			InstanceEntity selectionMasterInstanceNode = (InstanceEntity) instanceCombo
					.getSelectedItem();
			// Returns null unless both a client and an instance are selected; getDatabases then
			// returns an empty list.
			if ((selectionClientNode == null)
					|| (selectionMasterInstanceNode == null)) {
				return null;
			}
			GenericEntity entity = new GenericEntity();
			entity.setClientId(selectionClientNode.getActualId());
			entity.setClientName(selectionClientNode.getClientName());

			entity.setInstanceId(selectionMasterInstanceNode.getInstanceId());
			entity.setInstanceName(selectionMasterInstanceNode
					.getInstanceName());

			return entity;
		}

		
		/**
		 * Creating SQL IDA service object for this task
		 */
		public void initCommCellAwareFields() {
			// Stores the service in the outer panel's field, where getDestinationServers reads it.
			SQLDBArchiveRestoreOptionsPanel.this.idaService = (SQLIDAService) IDAServiceFactory
					.instance(task.getContext()).getIDAService(
							81);
		}

		/**
		 * Requests the destination servers and waits for the reply
		 */
		public synchronized void getDestinationServers() {
			// Both this method and update synchronize on this panel. wait() releases the monitor
			// so that update can enter, fill instanceVector and call notify(), which ends the
			// wait. An exception is printed, and the method returns with whatever the vector
			// holds.
			instanceVector = new Vector<InstanceEntity>();
			try {
				idaService.getDestinationServers(task.getSourceAppId(), 0,
						this);
				wait();// Waiting for reply from server
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		
		@Override
		public synchronized void update(Observable obs, Object obj) {
			
			GUIMessageIterator iter = (GUIMessageIterator)obj;
			
			// Only messages with this subtype are handled. Type 8 ends the wait and resets the
			// progress and status display; type 9 carries the instance items.
			if(iter.getSubType() == 6854) {
				switch(iter.getType()) {
				case 8:
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					
					RuntimeContext.resetStatusMessage();
					
					notify();
					break;
					
				case 9:
					try {
						int nItemType = -1;
						
						int nItemSize = 0;
						
						// Each item is logged with its type and size. Instance items become
						// InstanceEntity values whose client id comes from the first id and whose
						// instance id comes from the second. Items of any other type are
						// discarded.
						while(iter.next()) {
							nItemType = iter.getItemType();
							nItemSize = iter.getItemSize();
							
							Object[] logMsg = {"Item Type = " + nItemType + " Size = " + nItemSize};
							Logger.instance().println(logMsg);
							
							if(nItemType == 4001) {
								int oprType = iter.readInt();
								
								Object[] result = {"OPERATION_ITEM = ", oprType};
								Logger.instance().println(result);
							} else if(nItemType == 14024) {
								IdIdNameItem destInstInfo = iter.getIdIdNameItem();
								Object[] result = {"SYBASE_DEST_INST_ITEM Id 1 = " + destInstInfo.getFirstId() 
										 + " Id 2 = " + destInstInfo.getSecondId() + " Name = " + destInstInfo.getName()};
								Logger.instance().println(result);
								
								InstanceEntity instEntity = new InstanceEntity();
								instEntity.setClientId(destInstInfo.getFirstId());
								instEntity.setInstanceId(destInstInfo.getSecondId());
								instEntity.setInstanceName(destInstInfo.getName());
								instEntity.set_type_(EntityType.INSTANCE_ENTITY);
								// Appends to the vector that getDestinationServers created. If
								// several type-9 messages arrive before type 8, their instances
								// accumulate.
								instanceVector.addElement(instEntity);
							}
							else {
								Object[] result = {"Unrecognized item = " + nItemType};
								Logger.instance().println(result);
								iter.discard();
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;

				default:
					break;
				}
			}
		}
		
		//Filtering the instances as per the rules applicable for restore
		private void filterApplicableInstances() {
			// Replaces the model contents with only the instances that pass
			// isApplicableSqlInstance; the rest of instanceVector stays unfiltered.
			destInstanceModel.removeAllElements();
			Vector<InstanceEntity> applicableVector = new Vector<InstanceEntity>();
			for (InstanceEntity instEntity : instanceVector) {
				if (isApplicableSqlInstance(instEntity)) {
					applicableVector.add(instEntity);
				}
			}
			destInstanceModel.addAll(applicableVector);
		}

		private boolean isApplicableSqlInstance(InstanceEntity instEntity) {
			// An instance id of 1 is accepted without a lookup. Other instances need a known
			// client that is not Unix and a loaded SqlInstanceObject reporting a database engine.
			if (instEntity.getInstanceId() == 1) {
				return true;
			}
			ClientNode clientNode = ClientsNode.instance(task.getContext())
					.getClientForId(instEntity.getClientId());
			if (clientNode != null && !clientNode.isUnixOS()) {
				CvEntity cvEntity = new CvEntity(task.getContext(), instEntity.getClientId(), 
						81, instEntity.getInstanceId(), 
						0, 0);
				SqlInstanceObject instance = BackupTaskUtil.loadSqlInstanceObject(task.getContext(), cvEntity);
				if (instance != null && instance.isSqlDatabaseEngine()) {
					return true;
				}
			}
			return false;
		}

		public int getRestoreDbTypes(SqlDatabaseObject database) {
			int restoreDbTypes = 0;

			// The else-if sets at most one bit. Example: master or the CommServe database gives 1,
			// model or msdb gives 2, and any other database gives 0.
			if (database.isMaster() || database.isCommserveDb()) {
				restoreDbTypes |= 1;
			} else if (database.isModel() || database.isMsdb()) {
				restoreDbTypes |= 2;
			}

			return restoreDbTypes;
		}
		
		
		/**
		 * 
		 * converts between the bound instance value and the InstanceEntity in the combo model
		 */
		private ValueModel createSqlInstanceId(ValueModel textModel,
				final SortedComboBoxModel values) {
			// convertFromSubject returns 0 for a null subject and null when no model entry has the
			// same instance id. setValue stores a new InstanceEntity holding only the id, name and
			// type, so the client id of the chosen entry is not written to the bean.
			return new AbstractConverter(textModel) {
				@Override
				public Object convertFromSubject(Object subjectValue) {
					if ((values == null) || (subjectValue == null))
						return 0;
					if (values != null) {
						int len = values.getSize();
						for (int i = 0; i < len; i++) {
							Object element = values.getElementAt(i);
							if (((InstanceEntity) element).getInstanceId() == ((InstanceEntity) subjectValue)
									.getInstanceId()) {
								return element;
							}
						}
					}
					return null;
				}

				public void setValue(Object newValue) {
					if (newValue != null) {
						InstanceEntity instanceEntity = (InstanceEntity) newValue;
						InstanceEntity dummyInstance = new InstanceEntity();
						dummyInstance.setInstanceId(instanceEntity
								.getInstanceId());
						dummyInstance.setInstanceName(instanceEntity
								.getInstanceName());
						dummyInstance.set_type_(EntityType.INSTANCE_ENTITY);
						subject.setValue(dummyInstance);
					} else {
						subject.setValue(null);
					}
				}

			};
		}

		private ValueModel createSqlDestDatabase(ValueModel textModel,
				final SortedComboBoxModel values) {
			// Matches by SqlDatabaseObject.getName against the bound string and writes back only
			// the chosen object's name.
			return new AbstractConverter(textModel) {
				@Override
				public Object convertFromSubject(Object subjectValue) {
					if ((values == null) || (subjectValue == null))
						return 0;
					if (values != null) {
						int len = values.getSize();
						for (int i = 0; i < len; i++) {
							Object element = values.getElementAt(i);
							if (((SqlDatabaseObject) element).getName().equals(
									subjectValue)) {
								return element;
							}
						}
					}
					return null;
				}

				public void setValue(Object newValue) {
					if (newValue != null) {
						SqlDatabaseObject sqlDbObject = (SqlDatabaseObject) newValue;
						subject.setValue(sqlDbObject.getName());
					} else {
						subject.setValue(null);
					}
				}

			};
		}

		public JPanel getPanel() {
			// Built once and cached in cpanel, so later calls return the same panel with its fixed
			// 156x24 client combo.
			if (cpanel != null) {
				return cpanel;
			}

			cpanel = new JPanel();
			cpanel.setLayout(new GridBagLayout());

			destCombo.setPreferredSize(new Dimension(156, 24));

			JComponent[] components = { destLb, destCombo };
			Utils.addRow(cpanel, components, false);

			JPanel blankP = new JPanel();
			Utils.addRow(cpanel, blankP);

			return cpanel;
		}

		protected int getAppType() {
			return task.getSourceAppId().getApplicationId();
		}

		/**
		 * creates ClientEntity and IdIdNameItem for destClient combo box
		 */
		private ValueModel createClientEntity(ValueModel textModel,
				final SortedComboBoxModel values) {
			// Converts between a ClientEntity in the bean and the IdIdNameItem in the combo,
			// matching the item's second id to the client id. setValue builds a new ClientEntity
			// typed as a client entity.
			return new AbstractConverter(textModel) {
				@Override
				public Object convertFromSubject(Object subjectValue) {
					if ((values == null) || (subjectValue == null))
						return 0;
					if (values != null) {
						int len = values.getSize();
						for (int i = 0; i < len; i++) {
							Object element = values.getElementAt(i);
							if (((IdIdNameItem) element).getSecondId() == ((ClientEntity) subjectValue)
									.getClientId()) {
								return element;
							}
						}
					}
					return null;
				}

				public void setValue(Object newValue) {
					if (newValue != null) {
						IdIdNameItem idIdNameItem = (IdIdNameItem) newValue;
						ClientEntity client = new ClientEntity();
						client.setClientId(idIdNameItem.getSecondId());
						client.setClientName(idIdNameItem.getName());
						client.set_type_(EntityType.CLIENT_ENTITY);
						subject.setValue(client);
					} else {
						subject.setValue(null);
					}
				}

			};
		}

		/**
		 * Makes self app id for fetching database details from server
		 */
		public SelfAppIdItem createSelfAppIdItem(GenericEntity entity) {
			// Empty client node
			ClientNode selectionClientNode = new ClientNode(task.getContext(),
					"", 0);

			// Client resolution works as in getSelectedDestEntity; the entity argument is used
			// only when there is no client or instance selection.
			if (destCombo.getSelectedItem() instanceof IdIdNameItem) {
				IdIdNameItem idIdNameItem = (IdIdNameItem) destCombo
						.getSelectedItem();
				selectionClientNode = new ClientNode(task.getContext(),
						idIdNameItem.getName(), idIdNameItem.getSecondId());
			} else {
				selectionClientNode = (ClientNode) destCombo.getSelectedItem();
			}

			InstanceEntity selectionMasterInstanceNode = (InstanceEntity) instanceCombo
					.getSelectedItem();

			if ((selectionClientNode == null)
					|| (selectionMasterInstanceNode == null)) {
				// The fallback fills the first five slots with the entity's client id and name and
				// the last with its instance. Without an entity the method returns null.
				if (entity != null) {
					SelfAppIdItem selfIDA = new SelfAppIdItem(
							task.getContext(), new telnerex.net.IdNameItem(
									entity.getClientId(),
									entity.getClientName()), new telnerex.net.IdNameItem(
									entity.getClientId(),
									entity.getClientName()), new telnerex.net.IdNameItem(
									entity.getClientId(),
									entity.getClientName()), new telnerex.net.IdNameItem(
									entity.getClientId(),
									entity.getClientName()), new telnerex.net.IdNameItem(
									entity.getClientId(),
									entity.getClientName()), new telnerex.net.IdNameItem(
									entity.getInstanceId(),
									entity.getInstanceName()));
					selfIDA.setEntityType(4);
					return selfIDA;
				} else
					return null;
			}

			// With a selection the slots are client, the source application type with an empty
			// name, instance, two empty items and the instance again. Both layouts use entity type
			// 4.
			SelfAppIdItem selfIDA = new SelfAppIdItem(task.getContext(),
					new telnerex.net.IdNameItem(selectionClientNode.getId(),
							selectionClientNode.getName()), new telnerex.net.IdNameItem(
							getAppType(), ""), new telnerex.net.IdNameItem(
							selectionMasterInstanceNode.getInstanceId(),
							selectionMasterInstanceNode.getInstanceName()),
					new telnerex.net.IdNameItem(0, UTF8String.emptyString), new telnerex.net.IdNameItem(
							0, UTF8String.emptyString), new telnerex.net.IdNameItem(
							selectionMasterInstanceNode.getInstanceId(),
							selectionMasterInstanceNode.getInstanceName()));

			selfIDA.setEntityType(4);
			return selfIDA;
		}

		private Vector<SqlDatabaseObject> getDatabases(GenericEntity entity) {
			// A null entity, meaning an incomplete selection, gives an empty list without calling
			// the service.
			if (entity == null) {
				return new Vector<SqlDatabaseObject>();
			}

			Vector<SqlDatabaseObject> databases = new Vector<SqlDatabaseObject>();

			try {
				SQLIDAService idaService = (SQLIDAService) IDAServiceFactory
						.instance(task.getContext()).getIDAService(
								81);
				databases = idaService
						.getDatabases(createSelfAppIdItem(entity));
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}

			// isSourceDbRestore reads the current combo selections. The source database is
			// therefore dropped from the list only for a table-level restore that currently points
			// at the source client and instance.
			if (isTableLevelRestore && isSourceDbRestore(task)) {
				// source restore is selected - filter database
				filterSourceDB(databases);
			}
			return databases;
		}

		/**
		 * Filters database in case of source database restore and table level restore
		 * @param databases
		 */
		private void filterSourceDB(Vector<SqlDatabaseObject> databases) {
			String oldDbName = task.getRestoreOptions()
					.getDbArchiveRestoreOptions().getSqlArchiveOptions()
					.getSourceDBName();
			// Removes only the first database whose name matches the archive's source name. The
			// break after remove is required, because continuing the for-each over a modified
			// Vector would throw ConcurrentModificationException.
			for (SqlDatabaseObject sqlDbObject : databases) {
				if (sqlDbObject.getName().equals(oldDbName)) {
					databases.remove(sqlDbObject);
					break;
				}
			}
		}

	}

}
