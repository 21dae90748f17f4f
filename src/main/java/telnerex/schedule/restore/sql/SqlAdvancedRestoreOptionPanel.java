/*
 * Shows the database files of a SQL restore in an editable table with database, file name,
 * physical path and size columns, and serves as the listener for a find-and-replace dialog over
 * database names and physical paths. Rows come from SqlRestoreOptionsData. The first time a name
 * or path is edited, the earlier value is kept on its SqlDatabaseDevice as the old name or path.
 * updateRestoreOptionsObject, and updateRBSLocation for SharePoint, turn the rows into the device
 * and deviceInfo string lists of the task's SQL restore options. A table-model listener tracks
 * whether every system database in the source selection has been renamed, and when that changes it
 * rebuilds the general panel's destination server list. The live sync validation reads the same
 * rows.
 */
package telnerex.schedule.restore.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.IdIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestorePhysicalVolumeLevelOptionsPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.SQLIntendedRestoreType;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shares state with a CVSqlRestoreOptionsPanel by reading and writing its public fields directly.
 * That general panel is optional, so every use of it is guarded by an instanceof check.
 */
public class SqlAdvancedRestoreOptionPanel extends JPanel implements FindAndReplaceListener, CommCellAware {

	private static final long serialVersionUID = 9040806721182871304L;

	/**
	 * Taken from the task in the constructor and used for every client lookup through ClientsNode
	 * and ClientsUtil.
	 */
	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	private NTable m_databaseTable;
	/**
	 * Holds one SqlDatabaseDevice per row, and every method here casts getDataAt results to that
	 * type.
	 */
	protected SqlRestoreOptionTableModel m_tableModel;
	private LongRenderer m_longRenderer = new LongRenderer();

	private GridBagConstraints gridBagConstraints = new GridBagConstraints();

	/**
	 * Opens the find-and-replace dialog. It is not added in view mode, and initVSSRestore disables
	 * it for VSS backups.
	 */
	JButton m_findButton = new JButton(SqlStringBank.Find_14_Replace.getI18n());

	/**
	 * Owner of the find-and-replace dialog; it stays null until setDialog is called.
	 */
	Dialog m_parentDialog = null;

	private CVTask task;
	private SqlRestoreOptionsData data;
	/**
	 * May be null, in which case the table is laid out standalone and all the general-panel logic
	 * is skipped.
	 */
	private DbRestoreOptionsPanel generalPanel;
	private boolean isSystemDBExists = false;
	/**
	 * Maps each system database name from the source selection to whether the table currently
	 * renames it. It stays null until isSystemDBExists builds it, and it is built at most once.
	 */
	private HashMap systemDBMap;
	/**
	 * Becomes true once every system database in systemDBMap is renamed, and false again when any
	 * of them is reverted; isSystemDBNamesChanged returns it.
	 */
	private boolean isListPopulated;
	private boolean sqlDestInstAzure = false;
	/**
	 * Recomputed by the table-model listener on each change; true if any row's database name or
	 * physical path differs from its original.
	 */
	private boolean dbTableDataChanged = false;
	/**
	 * Client-property key under which the table stores a
	 * RestorePhysicalVolumeLevelOptionsPanel.disableTblCellEnterAction instance.
	 */
	private static final String DO_NOT_SUBMIT_UPON_ENTER = "doNOtComplete";
	/**
	 * View mode hides the Find button and is passed to the table model.
	 */
	private boolean isViewMode = false;

	private CVSqlRestoreOptionsPanel cvPanel = null;

	/**
	 * The order matters here. initComponents creates and fills the table model before it is laid
	 * out, and the listener is attached last, so the rows added by populateTable are not processed
	 * by it.
	 */
	public SqlAdvancedRestoreOptionPanel(CVTask task, SqlRestoreOptionsData data, DbRestoreOptionsPanel generalPanel) {
		this.context = task.getContext();
		this.task = task;
		this.data = data;
		this.generalPanel = generalPanel;
		// The instanceof test already rejects null, so cvPanel is non-null only for a
		// CVSqlRestoreOptionsPanel.
		if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel)
			cvPanel = (CVSqlRestoreOptionsPanel) generalPanel;
		// View mode applies only when SQL restore options are applicable and the intended restore
		// type is in-place or instance recovery.
		if (cvPanel != null)
			isViewMode = cvPanel.isSQLRestoreOptionsApplicable()
					&& (cvPanel.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_IN_PLACE
							|| cvPanel.sqlIntendedRestoreType == SQLIntendedRestoreType.INSTANCE_RECOVERY);

		initComponents();

		JPanel panel1 = new JPanel(new GridBagLayout());

		// The table spans the whole row and takes all extra space in both directions.
		panel1.add(m_databaseTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// The Find button sits in the next row, at the bottom right, and does not stretch.
		if (!isViewMode)
			panel1.add(m_findButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
					GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

		this.setLayout(new BorderLayout());

		this.add(panel1, BorderLayout.NORTH);

		// Must run after the fields are set, because it reads generalPanel's source path. In edit
		// mode it leaves systemDBMap null, which disables the listener body.
		isSystemDBExists = isSystemDBExists();

		m_tableModel.addTableModelListener(new TableModelListener() {

			@Override
			public void tableChanged(TableModelEvent event) {
				// While the task is being edited, table changes do not touch system-database
				// tracking or the destination server list.
				if (!task.isEditing()) {
					if (systemDBMap != null) {
						if (isSystemDBExists) {
							int count = m_tableModel.getRowCount();
							String tmpString;
							// The changed flag is rebuilt from scratch on every event, so
							// reverting all edits clears it again.
							dbTableDataChanged = false;
							for (int r = 0; r < count; r++) {
								SqlDatabaseDevice obj = (SqlDatabaseDevice) m_tableModel.getDataAt(r);
								// The original name is the saved old id when one exists, and
								// otherwise the current name.
								tmpString = obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
										: obj.getOldDatabaseId().getName();
								boolean tmp = !tmpString.equals(obj.getDatabaseId().getName());
								dbTableDataChanged = dbTableDataChanged | tmp;
								boolean pathChanged = !(obj.getOldPhysicalName() == null ? obj.getPhysicalName()
										: obj.getOldPhysicalName()).equals(obj.getPhysicalName());
								dbTableDataChanged = dbTableDataChanged | pathChanged;

								// Keys are original names. Renaming "master" to "master_copy"
								// marks master true, and renaming it back to "master" marks it
								// false.
								if (tmp && systemDBMap.containsKey(tmpString)) {
									systemDBMap.put(tmpString, true);
								} else if (systemDBMap.containsKey(tmpString)) {
									systemDBMap.put(tmpString, false);
								}
							}
							// count is reused here to hold the number of system databases
							// currently renamed.
							count = 0;
							for (Iterator itr = systemDBMap.keySet().iterator(); itr.hasNext();) {
								tmpString = (String) itr.next();
								if (((Boolean) systemDBMap.get(tmpString)).booleanValue()) {
									count++;
								}
							}
							CVSqlRestoreOptionsPanel panel = null;
							if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel) {
								panel = (CVSqlRestoreOptionsPanel) generalPanel;
								// When SQL restore options do not apply, the destination server
								// combo is repopulated. Its action listener is switched off
								// meanwhile, so the programmatic selection changes do not fire it,
								// and prevItem is reselected afterwards.
								if (!panel.isSQLRestoreOptionsApplicable()) {
									panel.destServerActionListenerActive = false;
									IdIdNameItem prevItem = (IdIdNameItem) panel.m_destinationServerComboBox
											.getSelectedItem();
									// Example: with master and msdb selected, renaming both gives
									// count 2 = size, so the list is populated once with argument
									// 0. Reverting msdb gives count 1, so the list is repopulated
									// with the provider's restore database types.
									if (count == systemDBMap.size() && !isListPopulated) {
										isListPopulated = true;
										if (panel != null) {
											panel.provider.populateDestinationServerComboBox(0);
											setSelectedDestServer(panel, prevItem);
										}
									} else if (isListPopulated && count != systemDBMap.size()) {
										isListPopulated = false;
										if (panel != null) {
											panel.provider
													.populateDestinationServerComboBox(panel.provider.getRestoreDbTypes());
											setSelectedDestServer(panel, prevItem);
										}
									}
									panel.destServerActionListenerActive = true;
								} else if (panel.isSQLRestoreOptionsApplicable()) {
									if (count == systemDBMap.size() && !isListPopulated) {
										isListPopulated = true;
									} else if (isListPopulated && count != systemDBMap.size()) {
										isListPopulated = false;
									}
								}
							}
						}
					}
				}
			}
		});

	}

	/**
	 * Restores the destination selection after the combo was repopulated. It refills the
	 * per-client server model, reselects the host and server, points both browse actions at the
	 * selected server's client, and reloads the destination instance to refresh the Azure and AWS
	 * flags.
	 */
	private void setSelectedDestServer(CVSqlRestoreOptionsPanel generalPanel, IdIdNameItem prevItem) {
		CVSqlRestoreOptionsPanelDataProvider provider = generalPanel.getProvider();
		IdIdNameItem idName = prevItem;
		if (idName != null) {

			ClientNode destClient = ClientsNode.instance(getContext()).getClientForId(idName.getFirstId());

			if (destClient != null) {
				generalPanel.m_destinationServerModelByClient.removeAllElements();
				// In edit mode the per-client server model is cleared but not refilled.
				if (!task.isEditing())
					generalPanel.m_destinationServerModelByClient
							.addAll(generalPanel.clientIdServerMap.get(Integer.valueOf(destClient.getId())));

				generalPanel.m_destinationHostComboBox.setSelectedItem(destClient);
				generalPanel.previous_destClient = destClient;

				// A null entry is appended to the server model only under these panel states and
				// client version checks.
				if (!generalPanel.isSqlAnalysisServer && !generalPanel.isSqlFFGRestore
						&& !generalPanel.isCreateClone() && !generalPanel.task.isEditing()) {
					if (destClient.is110OrMoreRecentClient() && destClient.isEqualOrHigherThanVersion("9")) {
						generalPanel.m_destinationServerModelByClient.addElement(null);
					}
				}

			}

			generalPanel.m_destinationServerComboBox.setSelectedItem(idName);
			// The stored server is read back from the combo, so it reflects whatever selection the
			// combo actually accepted.
			generalPanel.m_selectedServer = (IdIdNameItem) generalPanel.m_destinationServerComboBox.getSelectedItem();
			if (generalPanel.browseAction != null) {
				generalPanel.browseAction.setClientId(generalPanel.m_selectedServer.getFirstId());
				generalPanel.browseAction
						.setClientName(provider.parseName(1, generalPanel.m_selectedServer.getName()));
			}
			if (generalPanel.browseActionForClone != null) {
				generalPanel.browseActionForClone.setClientId(generalPanel.m_selectedServer.getFirstId());
				generalPanel.browseActionForClone
						.setClientName(provider.parseName(1, generalPanel.m_selectedServer.getName()));
			}
			CvEntity e2 = generalPanel.getDestinationServerInstanceEntity();

			SqlInstanceObject obj = BackupTaskUtil.loadSqlInstanceObject(getContext(), e2);
			// If no instance object loads, the destination is treated as neither Azure nor AWS.
			generalPanel.isDestSQLInstanceAzure = obj != null ? obj.isSqlAzureInstance() : false;
			generalPanel.isDestSQLInstanceAws = obj != null ? obj.isSqlAwsInstance() : false;
		}
	}

	/**
	 * True when every system database in the source selection has been renamed in the table.
	 */
	public boolean isSystemDBNamesChanged() {
		return isListPopulated;
	}

	/*
	 * if vss option is set , disable table data not to alter anything
	 */
	public void initVSSRestore() {
		// For a VSS backup both the table and the Find button are disabled, so names and paths
		// cannot change.
		boolean vssOption = task.getRestoreOptions().getSqlServerRstOption().getVSSBackup();
		m_databaseTable.getTable().setEnabled(!vssOption);
		m_findButton.setEnabled(!vssOption);
	}

	public void setDialog(Dialog parentDialog) {
		m_parentDialog = parentDialog;
	}

	/**
	 * Called from the constructor. It wires the Find button, builds the model and table, and fills
	 * the rows; cvPanel must already be set.
	 */
	public void initComponents() {
		if (cvPanel != null)
			sqlDestInstAzure = cvPanel.isDestSQLInstanceAzure;
		m_findButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Commits any open cell edit first, so the search sees the value being typed.
				stopEditing();
				FindAndReplaceDialog dialog = new FindAndReplaceDialog(m_parentDialog,
						SqlAdvancedRestoreOptionPanel.this);
				// Renaming file paths in the dialog is turned off for clone restores and for a SQL
				// Azure source.
				if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel
						&& (((CVSqlRestoreOptionsPanel) generalPanel).isCreateClone()
								|| BackupTaskUtil.isSqlAzureInstance(task))) {
					dialog.enableDatabaseFilePathRename(false);
				}
				dialog.setVisible(true);
			}
		});

		// Column widths below are looked up by these header strings, so the two must use the same
		// StringBank entries.
		Vector colNames = new Vector();
		colNames.addElement(StringBank.DATABASE.getI18n());
		colNames.addElement(StringBank.FILE_NAME_1.getI18n());
		colNames.addElement(StringBank.PHYSICAL_PATH_1.getI18n());
		colNames.addElement(StringBank.SIZE.getI18n());

		m_tableModel = new SqlRestoreOptionTableModel(colNames, new Vector(), task, isViewMode);
		m_databaseTable = new NTable(m_tableModel);
		m_databaseTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Inside a general panel the viewport is fixed at 530x100 pixels; standalone, the table
		// shows 18 rows.
		if (generalPanel != null) {
			m_databaseTable.getTable().setPreferredScrollableViewportSize(new Dimension(530, 100));
		} else {
			m_databaseTable.setNumberOfRowsVisible(18);
		}
		m_databaseTable.setColumnWidth(StringBank.DATABASE.getI18n(), 100);
		m_databaseTable.setColumnWidth(StringBank.FILE_NAME_1.getI18n(), 100);
		m_databaseTable.setColumnWidth(StringBank.PHYSICAL_PATH_1.getI18n(), 250);
		m_databaseTable.setColumnWidth(StringBank.SIZE.getI18n(), 80);

		((DefaultCellEditor) m_databaseTable.getTable().getDefaultEditor(String.class)).setClickCountToStart(1);
		// Size values are Longs and are drawn by LongRenderer.
		m_databaseTable.getTable().setDefaultRenderer(Long.class, m_longRenderer);
		m_databaseTable.getTable().putClientProperty(DO_NOT_SUBMIT_UPON_ENTER,
				new RestorePhysicalVolumeLevelOptionsPanel.disableTblCellEnterAction());
		populateTable();
	}

	/**
	 * Any selection change commits the current edit.
	 */
	public void valueChanged(ListSelectionEvent e) {
		stopEditing();
	}

	/**
	 * Commits through the default String editor, which is the editor that setClickCountToStart
	 * configured for text cells.
	 */
	public void stopEditing() {
		if (m_databaseTable.getTable().isEditing()) {
			((DefaultCellEditor) m_databaseTable.getTable().getDefaultEditor(String.class)).stopCellEditing();
		}
	}

	/**
	 * Discards the typed value instead of committing it.
	 */
	public void cancelCellEditing() {
		if (m_databaseTable.getTable().isEditing()) {
			m_databaseTable.getTable().getDefaultEditor(String.class).cancelCellEditing();
		}
	}

	/**
	 * Returns false at the first row that has no old path, or whose new path equals the old one
	 * ignoring case, is blank, or is only the original file name; it returns true only if every
	 * row passes. Example: old "D:\data\db.mdf" with new "db.mdf" fails.
	 */
	public boolean areNewDevicePathsSet() {
		stopEditing();
		int count = m_tableModel.getRowCount();
		SqlDatabaseDevice obj;
		String origFileName = null;
		// The source client's OS decides the separator; an unknown client falls back to backslash.
		ClientNode clnt = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
		for (int r = 0; r < count; r++) {
			obj = (SqlDatabaseDevice) m_tableModel.getDataAt(r);
			if (obj.getOldPhysicalName() != null) {
				if (clnt != null && clnt.isUnixOS())
					origFileName = obj.getOldPhysicalName().substring(
							obj.getOldPhysicalName().lastIndexOf("/") + 1, obj.getOldPhysicalName().length());
				else
					origFileName = obj.getOldPhysicalName().substring(
							obj.getOldPhysicalName().lastIndexOf("\\") + 1, obj.getOldPhysicalName().length());
			}
			if (obj.getOldPhysicalName() == null
					|| obj.getOldPhysicalName().equalsIgnoreCase(obj.getPhysicalName())
					|| obj.getPhysicalName().trim().length() == 0
					|| obj.getPhysicalName().equalsIgnoreCase(origFileName)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks if database name in any table entry has changed.
	 */
	public boolean isDatabaseNameChanged() {
		// Returns false at the first row whose name is unchanged, so the result is true only when
		// every row is renamed, or the table is empty.
		int count = m_tableModel.getRowCount();
		SqlDatabaseDevice obj;
		for (int r = 0; r < count; r++) {
			obj = (SqlDatabaseDevice) m_tableModel.getDataAt(r);

			if ((obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
					: obj.getOldDatabaseId().getName()).equals(obj.getDatabaseId().getName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Validates the user input for Live Sync restore.
	 */
	public boolean isLiveSyncUserInputValid() {
		// Renaming and new paths are required only when restoring into the source instance itself,
		// and not when editing.
		boolean destinationInstanceAdded = (task.getEntity().getInstanceId() == task.getRestoreOptions().getDestination()
				.getDestinationInstance().getInstanceId());
		/*
		 * Restoring to the source instance, validate name and physical path
		 */
		if (destinationInstanceAdded && !task.isEditing()) {
			// The name check runs first, so only one error message is shown per call.
			if (!isDatabaseNameChanged()) {
				Utilities.showErrorMessage(SqlStringBank.please_change_DBName.getI18n());
				return false;
			} else if (!areNewDevicePathsSet()) {
				Utilities.showErrorMessage(SqlStringBank.enter_physical_paths.getI18n());
				return false;
			}
		}
		return true;
	}

	/**
	 * Populates the table based on the SqlRestoreOptionsData object.
	 */
	public void populateTable() {
		Vector devices = null;
		// deviceList wins when non-empty, otherwise originalDeviceList. Rows are appended without
		// clearing the table, so this method suits only the initial fill.
		if ((data.deviceList != null) && (data.deviceList.size() > 0)) {
			devices = data.deviceList;
		} else {
			devices = data.originalDeviceList;
		}
		if (devices != null) {
			int deviceCount = devices.size();
			for (int i = 0; i < deviceCount; i++) {
				m_tableModel.addRowNFresh((SqlDatabaseDevice) devices.get(i));
			}
		}
	}

	public void checkForRepopulating(SqlRestoreOptionsData rsDatalReceived) {
		Vector devices = null;
		// Replaces the data object as well as the rows, and clears the table first, unlike
		// populateTable.
		data = rsDatalReceived;
		if ((data != null) && (data.deviceList != null) && (data.deviceList.size() > 0))
			devices = data.deviceList;
		else
			devices = data.originalDeviceList;
		m_tableModel.removeAllRows();
		if (devices != null) {
			int deviceCount = devices.size();
			for (int i = 0; i < deviceCount; i++) {
				m_tableModel.addRowNFresh((SqlDatabaseDevice) devices.get(i));
			}
		}
	}

	/**
	 * Validates user input.
	 */
	public boolean isUserInputValid() {
		// Always true; the real checks are in isLiveSyncUserInputValid.
		return true;
	}

	/**
	 * Cleans resources
	 */
	public void collectGarbage() {
		// Uses reflection to set each non-primitive field declared on the runtime class to null.
		// The first exception ends the loop silently, and the panel cannot be used afterwards.
		System.out.println("Disposing .............................." + getClass());
		try {
			Field[] fields = getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (!fields[i].getType().isPrimitive())
					fields[i].set(this, null);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * A renderer for rendering a long.
	 */
	protected class LongRenderer extends DefaultTableCellRenderer {

		/**
		 * Right-aligns sizes like numbers.
		 */
		LongRenderer() {
			setHorizontalAlignment(RIGHT);
		}

		/**
		 * Null shows empty text and a negative size shows the INVALID string. Any other value is
		 * formatted with the default locale, so 1048576 shows as "1,048,576" in a US locale.
		 */
		protected void setValue(Object value) {

			if (value == null) {
				setText("");
			} else if (((Long) value).longValue() < 0) {
				setText(StringBank.INVALID.getI18n());
			} else {
				setText(NumberFormat.getInstance().format(value));
			}
		}
	}

	/**
	 * Rebuilds the SQL restore options from the table. It commits edits, clears the existing
	 * device list in place, adds one device string and one deviceInfo record per row, and stores
	 * both lists back. A destination client must already be set in the options.
	 */
	public void updateRestoreOptionsObject() {
		stopEditing();
		List<String> oldDevice = null;
		List<String> device = task.getRestoreOptions().getSqlServerRstOption().getDevice();
		oldDevice = new ArrayList<String>(task.getRestoreOptions().getSqlServerRstOption().getDevice());
		device.clear();
		List deviceInfo = new ArrayList();
		CVSqlRestoreOptionsPanel panel = null;
		String origName, newName, oldName;
		int count = m_tableModel.getRowCount();
		SqlDatabaseDevice obj;
		char[] c = new char[1];
		// Fields of a deviceInfo record are separated by the character 0x9, which is a tab.
		c[0] = (char) 0x9;
		String delimiter = new String(c);
		boolean dbChanged = false;
		newName = oldName = "";
		String oldPhysicalPath = null;
		String newPhysicalPath = null;
		if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel)
			panel = (CVSqlRestoreOptionsPanel) generalPanel;

		for (int i = 0; i < count; i++) {
			obj = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
			origName = obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
					: obj.getOldDatabaseId().getName();
			// For an Azure destination restored from a non-Azure source with a staging path, each
			// physical path becomes the staging path plus its file name. For example,
			// "D:\Data\db1.mdf" with staging path "E:\stage" gives "E:\stage\db1.mdf"; the first
			// old path is kept.
			if (panel != null && panel.isDestSQLInstanceAzure && !panel.isSqlAzureInstance) {
				if (panel.getdestPathForStagingPath() != null && !panel.getdestPathForStagingPath().isEmpty()) {
					String tempName = obj.m_physicalName;
					tempName.replace("\\", "\\\\");
					// The regex matches a single backslash, so the last element is the file name.
					String[] name = tempName.split("\\\\");
					newPhysicalPath = (panel.getdestPathForStagingPath()) + "\\" + name[name.length - 1];
				}
				if (newPhysicalPath != null) {
					if (obj.getOldPhysicalName() == null)
						obj.oldPhysicalName = obj.m_physicalName;
					obj.m_physicalName = newPhysicalPath;
				}
			}

			// Record layout: database id, current name, device id, device name, physical path,
			// logical name, size, original name, each followed by the delimiter. A missing device
			// contributes a single space for its two fields.
			deviceInfo.add(Integer.toString(obj.m_databaseId.getId()) + delimiter + obj.getDatabaseId().getName()
					+ delimiter + (obj.m_deviceId == null ? " " : Integer.toString(obj.m_deviceId.getId())) + delimiter
					+ (obj.m_deviceId == null ? " " : obj.m_deviceId.getName()) + delimiter + obj.m_physicalName
					+ delimiter + (obj.getLogicalName() == null ? " " : obj.getLogicalName()) + delimiter
					+ Long.toString(obj.m_size) + delimiter + origName + delimiter);

			oldName = obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
					: obj.getOldDatabaseId().getName();
			oldPhysicalPath = obj.getOldPhysicalName() == null ? obj.getPhysicalName() : obj.getOldPhysicalName();
			String logicalName = obj.getLogicalName();
			newName = obj.getDatabaseId().getName();
			String phyName = obj.getPhysicalName();
			// Only the last row's value survives the loop, so the database refresh below depends
			// on the last row.
			dbChanged = !oldName.equals(newName);
			String deviceName = null;
			// The format depends on the destination client version. 70-or-newer clients join old
			// name, new name, logical name and physical path with U+0012, and 80-or-newer ones
			// append the original path. Older clients use "::" and get no original path.
			if (ClientsUtil.getInstance(getContext())
					.is70OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
				deviceName = (oldName + '\u0012' + newName + '\u0012' + logicalName
						+ '\u0012' + phyName);

				if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
						task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
					deviceName = (deviceName + '\u0012' + oldPhysicalPath);
				}

			} else
				deviceName = (oldName + "::" + newName + "::" + logicalName
						+ "::" + phyName);
			device.add(deviceName);
			// Every row marks the data as modified, whether or not it was edited.
			data.setModifiedDatabaseDevice(true);
		}
		if (panel != null && dbChanged && !panel.isMultipleDatabaseRestore() && !panel.isFFGRestore()
				&& panel.getProvider() != null) {
			List backupData = panel.getSourcePath();
			if (backupData != null && backupData.size() > 0 && backupData.get(0) instanceof SqlDatabaseObject) {
				IDatabase db = (IDatabase) ((SqlDatabaseObject) backupData.get(0)).getCopy();
				((SqlDatabaseObject) db).setName(newName);
				panel.setUseNewDBStatus(true);
				panel.populateDatabaseState(db);
				((SqlDatabaseObject) db).setName(oldName + '\u0012' + newName);
				panel.populateStepRestoreList(db);
				((SqlDatabaseObject) db).setName(newName);
				panel.setUseNewDBStatus(false);
				panel.updateDatabaseNameAndState(newName);
			}
		}

		// The same list object that was cleared above is stored back.
		task.getRestoreOptions().getSqlServerRstOption().setDevice(device);
		task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(deviceInfo);
	}

	// SHAREPOINT
	public void updateRBSLocation() {
		// Runs only when SharePoint fetches SQL databases for a new-configuration restore.
		if (task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases()
				&& task.getRestoreOptions().getSharePointDBRestoreOption()
						.getRestoreType() == SharepointDBRestoreType.NewConfiguration) {
			Logger.instance().println(
					new Object[] { "Method: updateRBSLocation , Updating SQL Data from SharePoint Database" });
			List<SharePointMetaData> sharepointMetaData = task.getRestoreOptions().getSharePointDBRestoreOption()
					.getSharePointMetaData();
			// Without metadata, or without the config content database flag, the device lists are
			// left untouched.
			if (sharepointMetaData.size() > 0
					&& task.getRestoreOptions().getSharePointRstOption().getConfigContentDatabase()) {
				Logger.instance().println(new Object[] { "Method: updateRBSLocation , Single Database selected" });
				stopEditing();
				List<String> oldDevice = null;
				List<String> device = task.getRestoreOptions().getSqlServerRstOption().getDevice();
				oldDevice = new ArrayList<String>(task.getRestoreOptions().getSqlServerRstOption().getDevice());
				device.clear();
				List deviceInfo = new ArrayList();
				String origName, newName, oldName;
				int count = m_tableModel.getRowCount();
				SqlDatabaseDevice obj;
				char[] c = new char[1];
				c[0] = (char) 0x9;
				String delimiter = new String(c);
				boolean dbChanged = false;
				newName = oldName = "";
				String databaseName = UTF8String.emptyString;
				String newDatabaseName = UTF8String.emptyString;
				if (sharepointMetaData.size() > 0) {
					// The first metadata entry whose type counts as a selected database supplies
					// the target directory and database name.
					for (SharePointMetaData metaData : sharepointMetaData) {
						if (metaData != null) {
							SharePointMetaDataType type = metaData.getSharePointMetaDataType();
							if (type != null && RestoreTaskUtil.isDatabaseTypeSelected(type.getEnumValue())) {
								databaseName = metaData.getNewDirectoryName();
								newDatabaseName = metaData.getNewDatabaseName();
								Logger.instance().println(new Object[] { "Method: updateRBSLocation ,"
										+ "Updating Physical Name and Database Name to " + databaseName + "  "
										+ newDatabaseName });
								break;
							}
						}
					}
				}

				for (int i = 0; i < count; i++) {
					obj = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
					origName = obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
							: obj.getOldDatabaseId().getName();

					// A deviceInfo record is written for every row, including rows later skipped
					// from the device list.
					deviceInfo.add(Integer.toString(obj.m_databaseId.getId()) + delimiter
							+ obj.getDatabaseId().getName() + delimiter
							+ (obj.m_deviceId == null ? " " : Integer.toString(obj.m_deviceId.getId())) + delimiter
							+ (obj.m_deviceId == null ? " " : obj.m_deviceId.getName()) + delimiter + obj.m_physicalName
							+ delimiter + (obj.getLogicalName() == null ? " " : obj.getLogicalName()) + delimiter
							+ Long.toString(obj.m_size) + delimiter + origName + delimiter);

					boolean restoreToNewLocation = false;

					String physcialName = obj.getPhysicalName();
					// Keeps the last backslash with the file name. For example, "C:\SP\db.mdf"
					// gives "\db.mdf", and the directory compared below is "C:\SP".
					String oldName2 = physcialName.substring(physcialName.lastIndexOf("\\"));
					// A row counts as relocated if its directory or its database name differs from
					// the metadata, ignoring case.
					if (!physcialName.substring(0, physcialName.lastIndexOf("\\")).equalsIgnoreCase(databaseName)
							|| !obj.getDatabaseId().getName().equalsIgnoreCase(newDatabaseName)) {
						restoreToNewLocation = true;
						Logger.instance().println(new Object[] {
								"Method: updateRBSLocation , " + "new location or database name entered by user" });
					}
					boolean ignoreMetaData = !restoreToNewLocation;

					// Rows that already match the metadata are skipped, unless an existing device
					// list is being edited.
					boolean ignoreChangeForEditMode = task.isEditing() && oldDevice.size() > 0;

					if (ignoreMetaData && !ignoreChangeForEditMode)
						continue;

					origName = obj.getOldDatabaseId() == null ? obj.getDatabaseId().getName()
							: obj.getOldDatabaseId().getName();

					// In this method oldName holds the original physical path, not a database
					// name.
					oldName = obj.getOldPhysicalName() == null ? obj.getPhysicalName() : obj.getOldPhysicalName();
					String logicalName = obj.getLogicalName();
					newName = obj.getDatabaseId().getName();
					String phyName = obj.getPhysicalName();
					// A relocated row takes the metadata directory plus its own file part, for
					// example "E:\NewSP" plus "\db.mdf", and takes the metadata database name.
					if (restoreToNewLocation) {
						phyName = databaseName + oldName2;
						newName = newDatabaseName;
					}
					dbChanged = !origName.equals(newName);
					String deviceName = null;
					if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
							task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
						// Same format as updateRestoreOptionsObject, but the first field is the
						// original database name.
						deviceName = (origName + '\u0012' + newName + '\u0012' + logicalName
								+ '\u0012' + phyName);

						if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
								task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
							deviceName = (deviceName + '\u0012' + oldName);
							Logger.instance().println(new Object[] {
									"Method: updateRBSLocation , " + "renamed sql out of place path " + deviceName });
						}
					} else
						deviceName = (origName + "::" + newName + "::" + logicalName
								+ "::" + phyName);

					device.add(deviceName);
					data.setModifiedDatabaseDevice(true);
				}

				task.getRestoreOptions().getSqlServerRstOption().setDevice(device);
				task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(deviceInfo);
			}
		}
	}

	// option bit 4: search database names, bit 8: search physical file paths
	public int find(int offset, String pattern, int options) {
		// Searches the rows from offset to the end, then wraps around to rows 0 through offset-1.
		// With both bits set, the name is tested before the path. The first matching row is
		// selected and returned; otherwise a no-match message is shown and -1 returned.
		Object[] msgA = { "find: offset=" + offset };
		Logger.instance().println(msgA);
		int i;
		int count = m_tableModel.getRowCount();
		for (i = offset; i < count; i++) {
			SqlDatabaseDevice obj = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
			if ((options & 4) != 0) {
				String item = obj.getDatabaseId().getName();
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(i, i);
					break;
				}
			}
			if ((options & 8) != 0) {
				String item = obj.m_physicalName;
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(i, i);
					break;
				}
			}
		}
		Object[] msgB = { "find: i ends at=" + i };
		Logger.instance().println(msgB);
		// i stays below count only when a match broke the loop.
		if (i < count)
			return i;
		int m;
		for (m = 0; m < offset; m++) {
			SqlDatabaseDevice obj = (SqlDatabaseDevice) m_tableModel.getDataAt(m);
			if ((options & 4) != 0) {
				String item = obj.getDatabaseId().getName();
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(m, m);
					break;
				}
			}
			if ((options & 8) != 0) {
				String item = obj.m_physicalName;
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(m, m);
					break;
				}
			}
		}
		Object[] msgC = { "find: second i ends at=" + m };
		Logger.instance().println(msgC);
		if (m < offset)
			return m;
		Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
		return -1;
	}

	/**
	 * idId acts as a cursor: the first id is a row and the second a character offset within the
	 * searched text. On a forward match the cursor moves to the end of the match, so the next call
	 * continues after it. For example, "db" found at 5 in row 2 sets the cursor to (2, 7).
	 */
	public int find(IdIdItem idId, String pattern, int options) {
		Object[] msg1 = { "find: row=" + idId.getFirstId() };
		Logger.instance().println(msg1);
		Object[] msg0 = { "find: offset=" + idId.getSecondId() };
		Logger.instance().println(msg0);

		int i;
		int count = m_tableModel.getRowCount();
		for (i = idId.getFirstId(); i < count; i++) {
			SqlDatabaseDevice obj = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
			if ((options & 4) != 0) {
				String item = obj.getDatabaseId().getName();
				StringEditor editor = new StringEditor(item);
				if (editor.find(idId.getSecondId(), pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(i, i);
					idId.setFirstId(i);
					idId.setSecondId(editor.find(idId.getSecondId(), pattern, options) + pattern.length());
					break;
				}
			}
			if ((options & 8) != 0) {
				String item = obj.m_physicalName;
				StringEditor editor = new StringEditor(item);
				if (editor.find(idId.getSecondId(), pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(i, i);
					idId.setFirstId(i);
					idId.setSecondId(editor.find(idId.getSecondId(), pattern, options) + pattern.length());
					Object[] msg2 = { "find: row=" + idId.getFirstId() };
					Logger.instance().println(msg2);
					Object[] msg3 = { "find: offset=" + idId.getSecondId() };
					Logger.instance().println(msg3);
					break;
				}
			}
			// Later rows are searched from their first character.
			idId.setSecondId(0);
		}
		Object[] msgB = { "find: i ends at=" + i };
		Logger.instance().println(msgB);
		if (i < count)
			return i;
		int m;
		// The wrapped search uses findNext from the start of each row and stores the match start,
		// not its end, as the offset.
		for (m = 0; m < idId.getFirstId(); m++) {
			SqlDatabaseDevice obj = (SqlDatabaseDevice) m_tableModel.getDataAt(m);
			if ((options & 4) != 0) {
				String item = obj.getDatabaseId().getName();
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(m, m);
					idId.setFirstId(m);
					idId.setSecondId(editor.findNext(pattern, options));
					break;
				}
			}
			if ((options & 8) != 0) {
				String item = obj.m_physicalName;
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					m_databaseTable.getTable().setRowSelectionInterval(m, m);
					idId.setFirstId(m);
					idId.setSecondId(editor.findNext(pattern, options));
					break;
				}
			}
		}
		Object[] msgC = { "find: second i ends at=" + m };
		Logger.instance().println(msgC);
		if (m < idId.getFirstId())
			return m;
		Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
		return -1;
	}

	/**
	 * Finds the next matching row from offset, then replaces every occurrence in that row. With
	 * both bits set, both the name and the path of that row are rewritten. Returns the row, or -1
	 * when nothing matched.
	 */
	public int replace(int offset, String pattern, String replacement, int options) {
		Object[] msg0 = { "replace: offset=" + offset };
		Logger.instance().println(msg0);
		int row = find(offset, pattern, options);
		if (row < 0)
			return -1;
		int rc = row;

		if ((options & 4) != 0) {
			replaceDb((SqlDatabaseDevice) m_tableModel.getDataAt(row), pattern, replacement, options);
			// replaceDb only invalidates the table, so the row is repainted here.
			m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, row));
		}
		if ((options & 8) != 0) {
			replaceFile(row, pattern, replacement, options);
		}
		return rc;
	}

	/**
	 * Replaces the pattern in every matching row for each selected mode, showing a separate
	 * no-match message per mode. It always returns the offset it was given.
	 */
	public int replaceAll(int offset, String pattern, String replacement, int options) {
		Object[] msg0 = { "replaceAll: offset=" + offset };
		Logger.instance().println(msg0);
		int rc = 0;
		if ((options & 4) != 0) {
			boolean found;
			found = false;
			Object[] msg1 = { "replaceFile: offset=" + offset };
			Logger.instance().println(msg1);
			int rowCount = m_tableModel.getRowCount();
			for (int row = 0; row < rowCount; row++) {
				SqlDatabaseDevice sqlDB = (SqlDatabaseDevice) m_tableModel.getDataAt(row);
				String item = sqlDB.getDatabaseId().getName();
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					found = true;
					replaceDb(sqlDB, pattern, replacement, options);
					m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, row));
				}
			}
			if (!found) {
				Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
			}
		}
		if ((options & 8) != 0) {
			boolean found;
			found = false;
			Object[] msg1 = { "replaceFile: offset=" + offset };
			Logger.instance().println(msg1);
			int rowCount = m_tableModel.getRowCount();
			for (int row = 0; row < rowCount; row++) {
				SqlDatabaseDevice sqlFile = (SqlDatabaseDevice) m_tableModel.getDataAt(row);
				String item = sqlFile.getPhysicalName();
				StringEditor editor = new StringEditor(item);
				if (editor.findNext(pattern, options) >= 0) {
					found = true;
					replaceFile(row, pattern, replacement, options);
				}
			}
			if (!found) {
				Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
			}
		}
		return offset;
	}

	/*
	 * There is no need for checks on database name in restore as of now.
	 */
	public boolean isIllegalDatabaseName(String databaseName) {
		return false;
	}

	/*
	 * There is no need for checks on database name in restore as of now.
	 */
	public boolean isFullDatabaseName(String string, boolean reassign) {
		return false;
	}

	/**
	 * Replaces all matches in the database name. A copy of the id is saved as the old id only on
	 * the first real change, so repeated replacements keep the earliest name.
	 */
	protected void replaceDb(SqlDatabaseDevice db, String pattern, String replacement, int options) {
		StringEditor editor = new StringEditor(db.getDatabaseId().getName());
		editor.replaceAll(pattern, replacement, options);
		if (db.getOldDatabaseId() == null && !(db.getDatabaseId().getName().equals(editor.toString()))) {
			db.setOldDatabaseId(db.m_databaseId.copy());
		}
		db.m_databaseId.setName(editor.toString());
		m_databaseTable.invalidate();
	}

	/**
	 * Same as replaceDb for the physical path, except that it repaints the row itself.
	 */
	protected void replaceFile(int row, String pattern, String replacement, int options) {
		SqlDatabaseDevice file = (SqlDatabaseDevice) m_tableModel.getDataAt(row);
		StringEditor editor = new StringEditor(file.getPhysicalName());
		editor.replaceAll(pattern, replacement, options);
		if (file.getOldPhysicalName() == null && !(file.getPhysicalName().equals(editor.toString()))) {
			file.setOldPhysicalName(file.getPhysicalName());
		}
		file.setPhysicalName(editor.toString());
		m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, row));
	}

	/**
	 * Returns false in edit mode. Otherwise it returns the cached result or builds systemDBMap
	 * from the general panel's source path: each file object maps to its database, and master,
	 * CommServe, model and msdb databases enter the map as not renamed. Duplicate names collapse
	 * into a single key.
	 */
	private boolean isSystemDBExists() {

		if (task.isEditing()) // navigating from edit mode
			return false;

		if (systemDBMap != null)
			return systemDBMap.size() > 0;

		if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel) {
			CVSqlRestoreOptionsPanel panel = (CVSqlRestoreOptionsPanel) generalPanel;

			if (panel != null && panel.sourecePath.size() > 0) {
				Vector source = new Vector(panel.sourecePath);
				int nsize = source.size();

				Object obj;
				systemDBMap = new HashMap(4);
				SqlDatabaseObject sqlObj = null;
				for (int i = 0; i < nsize; i++) {
					obj = source.get(i);
					if (obj instanceof SqlFileGroupObject.SqlDbFileObject) {
						sqlObj = (SqlDatabaseObject) ((SqlFileGroupObject.SqlDbFileObject) obj).getFileGroup()
								.getDatabase();
					} else if (obj instanceof SqlDatabaseObject) {
						sqlObj = (SqlDatabaseObject) obj;
					}

					if (sqlObj != null) {
						if (sqlObj.isMaster())
							systemDBMap.put(sqlObj.getName(), false);
						else if (sqlObj.isCommserveDb())
							systemDBMap.put(sqlObj.getName(), false);
						else if (sqlObj.isModel())
							systemDBMap.put(sqlObj.getName(), false);
						else if (sqlObj.isMsdb())
							systemDBMap.put(sqlObj.getName(), false);
					}
				}
			}
		}

		if (systemDBMap == null)
			return false;
		else
			return systemDBMap.size() > 0;

	}

	/**
	 * Moves every row to a new directory while keeping each file name; nothing happens without a
	 * general panel or when the source is SQL Azure. A non-empty path such as "F:\restore" on a
	 * Windows destination turns "D:\data\db.mdf" into "F:\restore\db.mdf". Null restores the old
	 * path, and blank leaves only the file name.
	 */
	public void replacePhysicalPath(String newPhysicalPath) {
		int count = m_tableModel.getRowCount();
		SqlDatabaseDevice obj;
		CVSqlRestoreOptionsPanel panel = null;
		if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel)
			panel = (CVSqlRestoreOptionsPanel) generalPanel;
		if (panel != null && !panel.isSqlAzureInstance) {
			ClientNode clnt;
			// The destination client comes from the selected server, or from the selected host
			// when no server is chosen. It decides which separator is appended.
			if (panel.m_destinationServerComboBox.getSelectedItem() != null) {
				clnt = ClientsNode.instance(getContext())
						.getClientForId(((IdIdNameItem) panel.m_destinationServerComboBox.getSelectedItem()).getFirstId());
			} else {
				clnt = ClientsNode.instance(getContext())
						.getClientForId(((ClientNode) panel.m_destinationHostComboBox.getSelectedItem()).getId());
			}
			if (newPhysicalPath != null && newPhysicalPath.length() > 0)
				if (clnt != null && clnt.isUnixOS())
					newPhysicalPath = newPhysicalPath + "/";
				else
					newPhysicalPath = newPhysicalPath + "\\";
			for (int i = 0; i < count; i++) {
				obj = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
				if (obj.getOldPhysicalName() == null && !(obj.getPhysicalName().equals(newPhysicalPath))) {
					obj.setOldPhysicalName(obj.getPhysicalName());
				}
				// The source client decides how the file name is cut out of the old path.
				ClientNode clientNode = ClientsNode.instance(getContext())
						.getClientForId(panel.task.getSourceAppId().getClientId());
				if (newPhysicalPath != null && newPhysicalPath.trim().length() > 0) {
					String tmp = "";
					if (clientNode != null && clientNode.isUnixOS()) {
						tmp = newPhysicalPath.concat(
								obj.getOldPhysicalName().substring(obj.getOldPhysicalName().lastIndexOf("/") + 1));
					} else {
						tmp = newPhysicalPath.concat(
								obj.getOldPhysicalName().substring(obj.getOldPhysicalName().lastIndexOf("\\") + 1));
					}
					obj.setPhysicalName(tmp);
				} else if (newPhysicalPath == null) {
					obj.setPhysicalName(obj.getOldPhysicalName());
				} else if (newPhysicalPath.trim().length() == 0) {
					if (clientNode != null && clientNode.isUnixOS()) {
						obj.setPhysicalName(obj.getOldPhysicalName().substring(
								obj.getOldPhysicalName().lastIndexOf("/") + 1, obj.getOldPhysicalName().length()));
					} else {
						obj.setPhysicalName(obj.getOldPhysicalName().substring(
								obj.getOldPhysicalName().lastIndexOf("\\") + 1, obj.getOldPhysicalName().length()));
					}
				}
			}
			// One full-table event after all rows, which also triggers the system-database
			// listener.
			m_tableModel.fireTableDataChanged();
		}
	}

	/**
	 * Whether any row's name or path differs from its original, as last computed by the table
	 * listener.
	 */
	public boolean dbTableChanged() {
		return dbTableDataChanged;
	}
}
