/*
 * Swing panel for a Documentum restore that can also restore the content database. A checkbox
 * selects the content database restore, and the panel gathers the destination computer, instance,
 * database name and target path. initPanel prefills the fields from the task's SharePoint metadata
 * and loads destination clients on a background job. Browse clicks start a new thread, and the
 * chosen path comes back through setSrcPath. isUserInputValid checks the fields, and then
 * updateDataWithUserInput writes the Documentum, SharePoint database and SQL Server restore
 * options into the task.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.msgs.TMMsg.SqlRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.sql.SqlRestoreOptionsData;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class DocumentumRestoreDatabasePanel extends DbRestoreOptionsPanel
		implements ItemListener, ActionListener, BrowseString, CommCellAware {
	public JSLabel destClientLb = new JSLabel(StringBank.DESTINATION_COMPUTER_1.getI18n() + " ");
	private SortedComboBoxModel destClientModel = new SortedComboBoxModel();
	public JComboBox destClientCombo = new JComboBox(destClientModel);
	private SelectionInList destList = null;
	public JSLabel destInstanceLb = new JSLabel(RestoreStringBank.Destination_Instance7.getI18n());
	public JSLabel dbNameLb = new JSLabel(RestoreStringBank.Target_Database_Name7.getI18n());
	public JTextField dbNameTf = new JTextField();
	public JSLabel targetPathLb = new JSLabel(RestoreStringBank.Target_Database_Path7.getI18n() + " ");
	public JTextField targetPathTf = new JTextField();
	public JButton targetPathBt = new JButton(StringBank.BROWSE.getI18n());
	private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();

	public JTextField destInstanceTf = new JTextField();
	private SelectionInList destInstanceList = null;
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(3, 3);

	private int selectedDestClientId = 0;
	/**
	 * Records which browse was started, so that setSrcPath knows which field the returned path
	 * belongs in.
	 */
	private int intRet = 0;
	private JTextField uiStringPathTf = new JTextField(50);
	private JButton uiStringPathBrowseBt = new JButton(StringBank.BROWSE.getI18n());
	private static final int TABLE_DUMP_PATH = 9;
	private static final int TARGET_PATH_RET = 8;
	/**
	 * saveClientId, saveDbName and saveInstanceName hold the values present when the panel was
	 * built. updateTask compares the current input against them to choose between a same and a new
	 * configuration restore.
	 */
	private int saveClientId;
	private String saveDbName = "";
	private String saveInstanceName = "";
	private SqlRestoreOptionsData data;
	private TaskDialog parent;
	private CVTask task;
	private int defaultDestId;
	private int defaultInstanceId;
	private String defaultDatabase = "";
	private JCheckBox resetContentDatabaseCb = new JCheckBox(RestoreStringBank.RESTORE_CONTENT_DB.getI18n());

	public DocumentumRestoreDatabasePanel(CVTask task, SqlRestoreOptionsData data,
                                          TaskDialog parent) {
		super(parent);
		this.task = task;
		this.data = data;
		this.parent = parent;
		initPanel();
	}

	private void enableDisableComponents(boolean enabled) {
		this.destClientLb.setEnabled(enabled);
		this.destClientCombo.setEnabled(enabled);

		this.destInstanceLb.setEnabled(enabled);
		this.destInstanceTf.setEnabled(enabled);

		this.dbNameLb.setEnabled(enabled);
		this.dbNameTf.setEnabled(enabled);
	}

	/**
	 * Order matters here. The item listener is added before populateDestClient, so the selection
	 * made by the background job reaches itemStateChanged. layoutPanel runs last, after every
	 * component is configured.
	 */
	protected void initPanel() {
		setMnemonics();

		this.dbNameTf.setColumns(25);
		this.destInstanceTf.setColumns(25);
		this.targetPathTf.setColumns(50);
		// Only the first metadata entry is used. When the list is null or empty, the saved name
		// and instance stay "", so any text entered later counts as a change.
		if (this.task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData() != null
				&& this.task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().size() > 0) {
			this.dbNameTf.setText(
					this.task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().get(0).getNewDatabaseName());
			this.destInstanceTf.setText(this.task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().get(0)
					.getNewDatabaseServerName());
			this.saveDbName = this.dbNameTf.getText();
			this.saveInstanceName = this.destInstanceTf.getText();
		}

		// This value can still be cleared below for SQL databases.
		this.resetContentDatabaseCb.setSelected(task.getRestoreOptions().getDocumentumOption().getRestoreContentDatabase());

		this.targetPathBt.addActionListener(this);

		this.destClientLb.setLabelFor(this.destClientCombo);
		this.destClientCombo.addItemListener(this);
		populateDestClient();
		this.destInstanceLb.setLabelFor(this.destInstanceTf);

		this.dbNameLb.setLabelFor(this.dbNameTf);

		this.targetPathLb.setLabelFor(this.targetPathTf);

		// A resubmitted job reads entry 0 of the data's metadata list, so that list must hold at
		// least one entry.
		if (this.data.getCVTask().isResubmitJob()) {
			this.targetPathTf.setText(this.data.getSharepointMetaData().get(0).getNewDirectoryName());
		}

		// A SQL database type turns off the content database restore and unticks the checkbox,
		// whatever the task held.
		if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.SQL.ordinal()) {
			this.resetContentDatabaseCb.setEnabled(false);
			this.resetContentDatabaseCb.setSelected(false);
		}
		layoutPanel();
	}

	private void layoutPanel() {
		setLayout(new GridBagLayout());
		// The destination rows are placed inside the bordered panel built around the content
		// database checkbox.
		TogglePanel tp = new TogglePanel(resetContentDatabaseCb);
		tp.setLayout(new GridBagLayout());
		tp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.targetPathBt.setPreferredSize(new Dimension(100, 22));
		LayoutUtils.addRow(tp, destClientLb, destClientCombo, true);
		LayoutUtils.addRow(tp, destInstanceLb, destInstanceTf, true);
		LayoutUtils.addRow(tp, dbNameLb, dbNameTf, true);
		LayoutUtils.addRow(tp, new JComponent[]{targetPathLb, targetPathTf, targetPathBt}, false);

		LayoutUtils.addRow(this, tp);
		LayoutUtils.fillRemaining(this);
	}

	private void setMnemonics() {
		this.dbNameLb.setDisplayedMnemonic('T');
		this.targetPathLb.setDisplayedMnemonic('G');
		this.destInstanceLb.setDisplayedMnemonic('I');
		this.destClientLb.setDisplayedMnemonic('S');
	}

	/**
	 * Runs on the shared thread pool, so the combo and saveClientId are filled some time after the
	 * constructor returns. Clients are deduplicated by id: ids 5, 7, 5 add 5 and 7 once each. The
	 * client whose id matches the saved SQL destination of the RBS options is selected. If none
	 * matches, the selection is set to null and defaultDestId becomes -1.
	 */
	private void populateDestClient() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				Vector vectorClients = ClientsNode.instance(getContext()).getRestoreClients(81);
				int sharepointClientId = -1;
				Object targetObject = null;
				sharepointClientId =
						DocumentumRestoreDatabasePanel.this.task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions()
								.getSqlDestination().getDestClient().getClientId();
				DocumentumRestoreDatabasePanel.this.saveClientId = sharepointClientId;
				ArrayList<Integer> currentList = new ArrayList<Integer>();
				for (int j = 0; j < vectorClients.size(); j++) {
					Object clientObject = vectorClients.elementAt(j);
					if ((clientObject instanceof ClientNode) && (!currentList.contains(((ClientNode) clientObject).getId()))) {
						currentList.add(((ClientNode) clientObject).getId());
						DocumentumRestoreDatabasePanel.this.destClientModel.addElement(clientObject);

						if (((ClientNode) clientObject).getId() == sharepointClientId) {
							targetObject = clientObject;
						}
					}
				}
				DocumentumRestoreDatabasePanel.this.destClientCombo.setSelectedItem(targetObject);
				DocumentumRestoreDatabasePanel.this.defaultDestId = DocumentumRestoreDatabasePanel.this.getDestId();
			}
		});
	}

	/**
	 * State change 1 is ItemEvent.SELECTED. Only selections from the client combo with a non-null
	 * item are tracked, and each one is cast to CommNetTreeNode.
	 */
	public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		if ((event.getStateChange() == 1) && (source == this.destClientCombo) && (this.destClientCombo.getSelectedItem() != null)) {
			int clientId = ((CommNetTreeNode) this.destClientCombo.getSelectedItem()).getId();
			if (clientId != this.selectedDestClientId) {
				this.selectedDestClientId = clientId;
			}
		}
	}

	/**
	 * intRet is set before browsing starts, so the path handed back later to setSrcPath goes into
	 * the target path field.
	 */
	public void actionPerformedInNewThread(ActionEvent event) {
		if (event.getSource() == this.targetPathBt) {
			this.intRet = TARGET_PATH_RET;
			browseAction(RestoreStringBank.Browsing_for_1Target_Database_Path1666.getI18n());
		}
	}

	/**
	 * Only TARGET_PATH_RET starts a browse, and any other intRet value does nothing. A destination
	 * client must be selected, because its id chooses the machine to browse.
	 */
	private void browseAction(String title) {
		int clientId = 0;
		switch (this.intRet) {
			case TARGET_PATH_RET:
				clientId = ((CommNetTreeNode) this.destClientCombo.getSelectedItem()).getId();
				ClientsNode.instance(getContext()).clientBrowse(clientId, title, this);
				break;
		}
	}

	public void actionPerformed(ActionEvent event) {
		// browsing may block, so it runs off the event dispatch thread
		new Thread() {
			public void run() {
				DocumentumRestoreDatabasePanel.this.actionPerformedInNewThread(event);
			}
		}.start();
	}

	/**
	 * Callback from the client browse. A null path is ignored, and intRet picks which field
	 * receives the text.
	 */
	public void setSrcPath(Object path) {
		if (path != null) {
			switch (this.intRet) {
				case TARGET_PATH_RET:
					this.targetPathTf.setText(path.toString());
					break;
			}
		}
	}

	/**
	 * Returns the same "not set" text whatever the value of detailed.
	 */
	public String getOptionsSummmary(boolean detailed) {
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}

	public int getAppType() {
		return this.data.getAppTypeId();
	}

	/**
	 * Checks run only when the content database restore is selected. They go in this order:
	 * destination client, database name, instance. The first failure shows its error and returns
	 * false, and text made only of whitespace counts as empty.
	 */
	private boolean makeMin() {
		if (resetContentDatabaseCb.isSelected()) {
			if (this.destClientCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Computer16.getI18n());
				return false;
			}
			if (this.dbNameTf.getText().trim().length() == 0) {
				Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Target_Database_Name16.getI18n());
				return false;
			}
			if (this.destInstanceTf.getText().trim().length() == 0) {
				Utilities.showErrorMessage(RestoreStringBank.Select_Instance.getI18n());
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns -1 when no client is selected.
	 */
	private int getDestId() {
		if (this.destClientCombo.getSelectedItem() != null) {
			return ((CommNetTreeNode) this.destClientCombo.getSelectedItem()).getId();
		}
		return -1;
	}

	public SharePointMetaDataType getDataTypeId(int id) {
		return (SharePointMetaDataType) EnumUtil.getEnum(SharePointMetaDataType.class, id);
	}

	/**
	 * When the checkbox is ticked, the task's metadata list is cleared in place and refilled with
	 * one content database entry built from the fields. Destination client changes are compared
	 * only in that case. The database name and instance are always compared against their saved
	 * values, and any difference switches to a new configuration with overwrite enabled.
	 */
	private boolean updateTask() {
		boolean configNotChanged = true;
		task.getRestoreOptions().getDocumentumOption().setRestoreContentDatabase(resetContentDatabaseCb.isSelected());

		if (resetContentDatabaseCb.isSelected()) {
			SharePointMetaData metaData = new SharePointMetaData();
			List<SharePointMetaData> metaList = task.getRestoreOptions().getSharePointDBRestoreOption()
					.getSharePointMetaData();
			metaList.clear();
			metaData.setNewDatabaseServerName(this.destInstanceTf.getText());
			metaData.setNewDatabaseName(this.dbNameTf.getText());
			metaData.setNewDirectoryName(this.targetPathTf.getText());
			metaData.setSharePointMetaDataType(getDataTypeId(SharePointMetaDataType.SPContentDatabase.getEnumValue()));
			// The separator is a backslash unless the source client runs a Unix OS. For example,
			// instance "inst1" with database "docdb" gives "\inst1\docdb", or "/inst1/docdb" on
			// Unix.
			String uiStringKey = "\\";
			if (ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId())
					.isUnixOS()) {
				uiStringKey = "/";
			}
			String sourceItem = uiStringKey + data.getInstanceIdItem().getName() + uiStringKey
					+ this.dbNameTf.getText();
			metaData.setSourceItem(sourceItem);
			metaList.add(metaData);
			// The same list object that the task holds is also stored in the data.
			this.data.setSharepointMetaData(metaList);
			Object destObject = this.destClientCombo.getSelectedItem();
			if ((destObject != null) && (destObject instanceof ClientNode)) {
				this.data.setRbsOption((ClientNode) destObject);
				if (((ClientNode) destObject).getId() != this.saveClientId) {
					configNotChanged = false;
				}
			}
		}
		if (!(this.saveDbName.equals(this.dbNameTf.getText()))) {
			configNotChanged = false;
		}
		if (!(this.saveInstanceName.equals(this.destInstanceTf.getText()))) {
			configNotChanged = false;
		}

		if (configNotChanged) {
			task.getRestoreOptions().getSharePointDBRestoreOption()
					.setRestoreType((SharepointDBRestoreType) EnumUtil.getEnum(SharepointDBRestoreType.class,
							SharepointDBRestoreType.SameConfiguration.getEnumValue()));
		} else {
			task.getRestoreOptions().getSharePointDBRestoreOption()
					.setRestoreType((SharepointDBRestoreType) EnumUtil.getEnum(SharepointDBRestoreType.class,
							SharepointDBRestoreType.NewConfiguration.getEnumValue()));
		}
		// The browse time range is replaced only when its end time is not positive. The new range
		// ends at the current time and leaves its other fields at their defaults.
		CVTimeRange timerange = new CVTimeRange();
		if (task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime() <= 0) {
			timerange.setToTime(DateUtilities.getCurrentCSTimeSec());
			task.getRestoreOptions().getBrowseOption().setTimeRange(timerange);
		}

		ArrayList<String> databaseArray = new ArrayList<String>();
		ArrayList<String> tempArray = new ArrayList<String>();
		// The SQL database list gets the name captured at init, not the current text of the name
		// field.
		tempArray.add(this.saveDbName);
		databaseArray.add(this.saveDbName);
		// The SQL Server restore options are reset to fixed values: a full database restore in
		// recovered state, with every extra option turned off.
		task.getRestoreOptions().getSqlServerRstOption().setAttachToSQLServer(false);
		task.getRestoreOptions().getSqlServerRstOption().setChecksum(false);
		task.getRestoreOptions().getSqlServerRstOption().getCommonMountPath();
		task.getRestoreOptions().getSqlServerRstOption().setContinueaftererror(false);
		task.getRestoreOptions().getSqlServerRstOption().setDbOnly(false);
		task.getRestoreOptions().getSqlServerRstOption().setDropConnectionsToDatabase(false);
		task.getRestoreOptions().getSqlServerRstOption().setRestoreSource(null);
		task.getRestoreOptions().getSqlServerRstOption().setDatabase(tempArray);
		task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(false);
		task.getRestoreOptions().getSqlServerRstOption().setIgnoreFullBackup(false);
		task.getRestoreOptions().getSqlServerRstOption().setKeepDataCapture(false);
		task.getRestoreOptions().getSqlServerRstOption().setLogShippingOnly(false);
		// Overwrite is turned on exactly when some compared value differs from its saved value.
		if (configNotChanged) {
			task.getRestoreOptions().getSqlServerRstOption().setOverWrite(false);
		} else {
			task.getRestoreOptions().getSqlServerRstOption().setOverWrite(true);
		}

		task.getRestoreOptions().getSqlServerRstOption().setPartialRestore(false);
		task.getRestoreOptions().getSqlServerRstOption().setPointOfTimeRst(false);
		task.getRestoreOptions().getSqlServerRstOption().setPreserveReplicationSettings(false);
		task.getRestoreOptions().getSqlServerRstOption().setRestoreToDisk(false);
		task.getRestoreOptions().getSqlServerRstOption().getRestoreToDiskPath();
		task.getRestoreOptions().getSqlServerRstOption().setSqlRecoverType((SqlRecoverType) EnumUtil.getEnum(SqlRecoverType.class,
				SqlRecoverType.STATE_RECOVER.getEnumValue()));
		task.getRestoreOptions().getSqlServerRstOption().setSqlRestoreType((SqlRestoreType) EnumUtil.getEnum(SqlRestoreType.class,
				SqlRestoreType.DATABASE_RESTORE.getEnumValue()));
		task.getRestoreOptions().getSqlServerRstOption().setSqlVerifyOnly(false);
		task.getRestoreOptions().getSqlServerRstOption().setStopBeforeMarkRestore(false);
		task.getRestoreOptions().getSqlServerRstOption().setStopMarkRestore(false);

		// The destination instance is the source application's instance on the source client,
		// tagged with the data's application type id.
		InstanceEntity destInstance = new InstanceEntity();
		destInstance = RestoreTaskUtil.convertToInstanceEntity(task.getSourceAppId().getInstanceIdNameItem());
		destInstance.setApplicationId(this.data.getAppTypeId());
		destInstance.setClientId(this.task.getSourceAppId().getClientId());
		destInstance.setClientName(task.getSourceAppId().getClientName());

		task.getRestoreOptions().getDestination().setDestinationInstance(destInstance);

		return true;
	}

	@Override
	public void updateDataWithUserInput() {
		// The boolean returned by updateTask is discarded here.
		this.updateTask();
	}

	@Override
	public boolean isUserInputValid() {
		return this.makeMin();
	}

	/**
	 * The context comes from the task and is used to look up ClientsNode for client lists and
	 * browsing.
	 */
	public IContext getContext() {
		return task.getContext();
	}
}
