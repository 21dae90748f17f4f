/*
 * Builds the Swing options panel for a PostgreSQL table-level restore, bound to the task's
 * PostgresRstOption bean through the BindingPanel model. The constructor fills the destination
 * client and instance combos, derives the source database list, then lays out the table-import
 * options. Listeners on the bound "importToServer", "dropTableForImport" and "stageGlobals" values
 * keep the staging-path controls and the two mutually exclusive checkboxes in step.
 * isUserInputValid must pass before updateCVTask, which writes the chosen client and instance into
 * the task's destination. An optional PostgreSQLDumpParallelRestorePanel is created only when
 * authentication applies, and it receives the validation and update calls as well.
 */
package telnerex.schedule.restore.postgresql;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.UTF8String;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.AuxillayDBMapForPGTableRestore;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
class PostGreSQLTableRestoreOptionsPanel extends BindingPanel implements PostgresRstOption.Fields{

	private JComboBox<IdNameItem> destinationCombo = new JComboBox<IdNameItem>();
	private JComboBox<IdNameItem> destinationCombo2 = new JComboBox<IdNameItem>();
	
	private JCheckBox dropTableForImport;
	private JCheckBox skipImportChk;
	
	/**
	 * Decides whether the "stage global objects" checkbox is shown: false at once for filesystem
	 * backup-set or instance restores, otherwise it asks the server for the properties of the
	 * task's backup set and returns the first result's global-objects backup flag. A failed
	 * request or an empty result also yields false.
	 */
	public static boolean isShowGlobalOption(CVTask task) {
		if (task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()
				|| task.getRestoreOptions().getPostgresRstOption().getInstanceRestore()) {
			return false;
		}
		GenericEntity entity = task.getEntity();
		GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
		Associations associations = new Associations();
		GenericEntity association = new GenericEntity();
		association.set_type_(EntityType.BACKUPSET_ENTITY);
		association.setClientId(entity.getClientId());
		association.setClientName(entity.getClientName());
		association.setApplicationId(entity.getApplicationId());
		association.setAppName(entity.getAppName());
		association.setBackupsetId(entity.getBackupsetId());
		association.setBackupsetName(entity.getName());
		List<GenericEntity> entityList = new ArrayList<>();
		entityList.add(association);
		associations.setEntity(entityList);
		request.setAssociation(associations);
		GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
		GetBackupsetPropertiesResponse result;
		// The request names a single backup set, built from the task entity's client, application
		// and backup-set fields.
		try {
			XMLServerObject.getInstance(task.getContext());
			result = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(task.getContext(),
					request, response, false);
		} catch (
				final Exception e) {
			return false;
		}
		if (result.getBackupsetProperties().size() > 0) {
			return ((BackupSetInfo) result.getBackupsetProperties().get(0)).getPostGresBackupSetProps()
					.getEnableGlobalObjectsBkp();
		}
		return false;
	}
	
	

	private PostgresqlRestoreOptionsData restoreOptions;
	private boolean isAuthenticationApplicable = false;
	private PostgreSQLDumpParallelRestorePanel userPanel;
	private JTextField stagingTf;
	private JButton browseButton;
	private JSLabel destPathTxtLabel;
	private String separator;
	private CVTask task;
	private List<AuxillayDBMapForPGTableRestore> data;
	private boolean isShowGlobalObjects = false;
	
	// for TableLevel Restore
	public PostGreSQLTableRestoreOptionsPanel(CVTask task, PostgresqlRestoreOptionsData restoreOptions) {
		// Binds the panel's model to the task's PostgresRstOption, so each
		// createCheckBox/createTextField name below is a property of that bean.
		super(task.getRestoreOptions().getPostgresRstOption());
		this.task = task;
		this.separator = Utilities.getPgBrowseSeparator(task.getContext(), task.getSourceAppId().getClientId());
		this.restoreOptions = restoreOptions;
		isAuthenticationApplicable = PostgreSQLDumpParallelRestorePanel.isAuthenticationApplicable(task);
		// Computed before initAndLayoutComponents, which reads it to decide whether to add the
		// global-objects checkbox.
		isShowGlobalObjects = isShowGlobalOption(task);
		
		destinationCombo.setModel(restoreOptions.requestDestinationClients());
		// The listener does not check the event's state change, so both the deselected old item
		// and the selected new item trigger a reload when their id is positive. userPanel is still
		// null while the constructor runs, hence the null guard.
		destinationCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getItem() instanceof IdNameItem) {
					IdNameItem it = (IdNameItem) event.getItem();
					if (it.getId() > 0) {
						destinationCombo2.setModel(restoreOptions.requestDestinationInstances(it));
						if (isAuthenticationApplicable && userPanel != null) {
							userPanel.setClientId(it.getId());
							userPanel.updateUIOptions();
						}
						updateStagingOptions();
					}
				}

			}

		});
		// Seeds the instance combo for whatever client the model preselected; ids of zero or below
		// are treated as "no client".
		IdNameItem it = (IdNameItem) destinationCombo.getSelectedItem();
		if (it != null && it.getId() > 0) {
			destinationCombo2.setModel(restoreOptions.requestDestinationInstances(it, true));
		}

		// The auxiliary database map is built once here and served by getData to AuxMapModel.
		data = getAuxMap();

		initAndLayoutComponents();
	}

	/**
	 * Uses the selected destination client, or the source client when nothing is selected, and
	 * reports whether that client is a cloud DB client or a PostgreSQL cluster; false is passed to
	 * Utilities.resolve along with the lookup.
	 */
	private boolean isCloudDBOrPgCluster() {
		return (boolean) Utilities.resolve(() -> {
			int clientId = task.getSourceAppId().getClientId();
			IdNameItem it = (IdNameItem) destinationCombo.getSelectedItem();
			if (it != null) {
				clientId = it.getId();
			}
			ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(clientId);
			return client.isCloudDBClient() || client.isPgCluster();
		}, false);
	}

	private void updateStagingOptions() {
		// Called from the combo listener and the user panel callback, possibly before the staging
		// controls exist, so it returns until they are built.
		if (destPathTxtLabel == null || stagingTf == null || browseButton == null)
			return;
		// Without a user panel, or when it has staging unselected, the restore is direct and the
		// staging path row is shown; the browse button is additionally hidden for cloud DB or
		// cluster destinations.
		boolean isDirectRestore = userPanel == null || !userPanel.isStagingSelected();
		destPathTxtLabel.setVisible(isDirectRestore);
		stagingTf.setVisible(isDirectRestore);
		browseButton.setVisible(isDirectRestore && !isCloudDBOrPgCluster());
	}

	/**
	 * Read-only list of the user's selected source items, shown with any suffix from the "#?#?#"
	 * marker onward removed.
	 */
	private JList createDBEntitiesList() {
		JList list = BasicComponentFactory.createList(
				new SelectionInList(task.getRestoreOptions().getFileOption().getSourceItem()),
				new DefaultListCellRenderer() {

					@Override
					public void setText(final String s) {
						String copy = s;

						if (copy.toString().contains("#?#?#")) {

							int idxOf = copy.toString().indexOf("#?#?#");

							// Only trims when the marker is past index 0, e.g. "db1/t1#?#?#x"
							// shows "db1/t1", while "#?#?#x" is shown unchanged.
							if (idxOf > 0) {
								copy = copy.toString().substring(0, idxOf);

								if (copy == null) {
									copy = UTF8String.emptyString;
								}
							}
						}
						super.setText(copy);
					}
				});
		list.setVisibleRowCount(10);
		list.setEnabled(Boolean.FALSE); // Disable so as to ignore any key press.
		return list;
	}

	private void initAndLayoutComponents() {
		LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.userSelectedObjectsForRestore.getI18n()));
		LayoutUtils.addRow(this, new JScrollPane(createDBEntitiesList()), true);
		LayoutUtils.addRow(this, new JSLabel());
		
		LayoutUtils.addRow(this, new JComponent[] {
				new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()), destinationCombo }, true);
		LayoutUtils.addRow(this, new JComponent[] {
				new JSLabel(MySqlStringBank.Destination_Server7.getI18n()), destinationCombo2 }, true);

		// Created before the combo state is adjusted so the listener can forward client changes to
		// it.
		if (isAuthenticationApplicable) {
			userPanel = new PostgreSQLDumpParallelRestorePanel(task, this, e -> updateStagingOptions());
		}
		// For new tasks an in-place restore locks both combos to the source; out-of-place restores
		// start with no selection, forcing the user to pick a destination.
		if (!task.isEditing()) {
			if (restoreOptions.getRestoreType() == PostgresqlRestoreOptionsData.PostgresRestoreType.IN_PLACE_RESTORE) {
				destinationCombo.setEnabled(false);
				destinationCombo2.setEnabled(false);
			} else {
				destinationCombo.setSelectedItem(null);
				destinationCombo2.setSelectedItem(null);
			}
		}

		// Table Import Options
		JPanel tableImportOptionPanel = new JPanel(new GridBagLayout());
		tableImportOptionPanel.setBorder(
				BorderFactory.createTitledBorder(PostgresqlStringBank.TableImportOptions.getI18n()));

		stagingTf = createTextField("stagingPath");
		LayoutUtils.fillHorizontal(stagingTf);

		if(task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()) {		
			dropTableForImport = createCheckBox("dropTableForImport");
			LayoutUtils.addRow(tableImportOptionPanel, dropTableForImport);
		}
		

		// Bound to "importToServer" but labelled as skip import; a true value means the import is
		// skipped and the staging path becomes relevant.
		skipImportChk = createCheckBox("importToServer");
		skipImportChk.setText(PostgresqlStringBank.SKIP_IMPORT.getI18n());
		
		// Not added to the layout; its bound "staging" value is kept equal to "importToServer"
		// here and in the listener below.
		JCheckBox enableStagingChk = createCheckBox("staging");
		enableStagingChk.setSelected(skipImportChk.isSelected());
		
		LayoutUtils.addRow(tableImportOptionPanel, skipImportChk);

		// The label and browse button are created before the global-objects listener, which
		// enables and disables them.
		destPathTxtLabel = new JSLabel(PostgresqlStringBank.STAGING_PATH.getI18n());
		browseButton = new JButton(new StagingPathBrowseAction());

		if (isShowGlobalObjects) {
			JCheckBox globalChk = createCheckBox("stageGlobals");
			globalChk.setText(PostgresqlStringBank.Stage_Global_Objects.getI18n());
			LayoutUtils.addRow(tableImportOptionPanel, globalChk);
			// The staging path controls are enabled when either globals are staged or import is
			// skipped.
			model.getModel("stageGlobals").addValueChangeListener(new PropertyChangeListener() {

				@Override
				public void propertyChange(PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("value")) {
						boolean isFlag = model.getModel("stageGlobals").booleanValue()
								|| model.getModel("importToServer").booleanValue();
						destPathTxtLabel.setEnabled(isFlag);
						stagingTf.setEnabled(isFlag);
						browseButton.setEnabled(isFlag);
					}
				}

			});
		}
		
		// Non-filesystem restores get the same initial enabling the listeners apply later;
		// filesystem restores leave the path enabled.
		if (!task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()) {
			boolean isFlag = model.getModel("stageGlobals").booleanValue()
					|| model.getModel("importToServer").booleanValue();
			destPathTxtLabel.setEnabled(isFlag);
			stagingTf.setEnabled(isFlag);
			browseButton.setEnabled(isFlag);
		}

		// Dropping tables only makes sense when data is imported, so the checkbox starts disabled
		// if import is skipped.
		if (dropTableForImport != null)
			dropTableForImport.setEnabled((!model.getModel("importToServer").booleanValue()));

		if(task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()) {
			LayoutUtils.addRow(tableImportOptionPanel, new JComponent[] { destPathTxtLabel, stagingTf, browseButton }, false);
		}else {
			// When the source client is a pseudo Amazon client the row has no browse button.
			if (RDSUtils.isPseudoAmazonClient(task.getContext(), task.getSourceAppId().getClientId())) {
				LayoutUtils.addRow(tableImportOptionPanel, new JComponent[] { destPathTxtLabel, stagingTf }, 30, true, 10);
			} else {
				LayoutUtils.addRow(tableImportOptionPanel, new JComponent[] { destPathTxtLabel, stagingTf, browseButton }, 30);
			}
		}
		
		LayoutUtils.addRow(this, tableImportOptionPanel);
		// Runs once the staging components exist, applying visibility for the current user panel
		// state.
		updateStagingOptions();

		// Keeps drop-table and skip-import mutually exclusive: any change to drop-table clears
		// skip-import, and skip-import is disabled while drop-table is set.
		model.getModel("dropTableForImport").addValueChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("value")) {
					if (dropTableForImport == null) {
						return;
					}
					boolean isFlag = model.getModel("dropTableForImport").booleanValue();
					if (skipImportChk.isSelected()) {
						skipImportChk.setSelected(false);
					}
					skipImportChk.setEnabled(!isFlag);
				}
			}
		});

		// Mirror of the drop-table listener: any change clears drop-table, which is disabled while
		// import is skipped; it also copies the value into "staging" and, for non-filesystem
		// restores, recomputes the staging path enabling.
		model.getModel("importToServer").addValueChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("value")) {
					boolean isFlag = model.getModel("importToServer").booleanValue();

					if(!task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()) {
						boolean flag = model.getModel("stageGlobals").booleanValue()
								|| model.getModel("importToServer").booleanValue();
						destPathTxtLabel.setEnabled(flag);
						stagingTf.setEnabled(flag);
						browseButton.setEnabled(flag);						
					}
					enableStagingChk.setSelected(isFlag);

					if (dropTableForImport != null) {
						if (dropTableForImport.isSelected()) {
							dropTableForImport.setSelected(false);
						}
						dropTableForImport.setEnabled(!isFlag);
					}
				}
			}
		});
	}

	@Override
	public boolean isUserInputValid() {
		// Checks run in order and stop at the first failure: destination client, destination
		// instance, user panel, in-place confirmation, then staging path.
		createValidationResult();
		IdNameItem it = (IdNameItem) destinationCombo.getSelectedItem();
		if (it == null || it.getId() <= 0) {
			Utilities.showErrorMessage(this, MySqlStringBank.Destination_Client_Error_Message.getI18n());
			destinationCombo.requestFocus();
			return false;
		}
		IdNameItem item = (IdNameItem) destinationCombo2.getSelectedItem();
		if (item == null || item.getId() <= 0) {
			Utilities.showErrorMessage(this, MySqlStringBank.Destination_Server_Error_Message.getI18n());
			destinationCombo2.requestFocus();
			return false;
		}

		if (userPanel != null && !userPanel.isUserInputValid()) {
			return false;
		}

		// In-place means the chosen instance id equals the source instance id. The warning appears
		// when import is not skipped and either this is not a filesystem restore or drop-table is
		// set; only an explicit No cancels.
		if (isInplaceRestore()) {
			if (!model.getModel("importToServer").booleanValue()
					&& ((task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore() && model.getModel("dropTableForImport").booleanValue()) || !task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore())) {
				int result = Utilities.showYesNoMessage(PostgresqlStringBank.IN_PLACE_TABLE_RESTORE_MSG.getI18n(),
						PostgresqlStringBank.IN_PLACE_TABLE_RESTORE_TITLE.getI18n());
				if (result == JOptionPane.NO_OPTION) {
					return Boolean.FALSE;
				}
			}
		}
		
		// Filesystem restores require a visible staging path; other restores require it only when
		// import is skipped or globals are staged, with a different message for each case.
		if(task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()) {
			if(stagingTf != null && stagingTf.isVisible()) {
				if (stagingTf.getText().trim().isEmpty()) {
					Utilities.showErrorMessage(this, PostgresqlStringBank.BLK_destPathCannotBeEmpty.getI18n());
					return Boolean.FALSE;
				}				
			}	
		}
		else {
			if (stagingTf != null && stagingTf.isVisible() && stagingTf.getText().trim().isEmpty()) {
				if (model.getModel("importToServer").booleanValue()) {
					Utilities.showErrorMessage(this, PostgresqlStringBank.destPathCannotBeEmpty.getI18n());
					return Boolean.FALSE;
				} else if (model.getModel("stageGlobals").booleanValue()) {
					Utilities.showErrorMessage(this, PostgresqlStringBank.BLK_destPathCannotBeEmpty.getI18n());
					return Boolean.FALSE;
				}
			}
		}
		return Boolean.TRUE;
	}
	
	/**
	 * For a new task, takes the first separator-delimited token of each source item and keeps each
	 * database once in first-seen order; e.g. with separator "/" the items "db1/t1", "db1/t2",
	 * "db2/t3" give entries db1 and db2. An item with no token gives an entry for the empty
	 * string. An edited task reuses the bean's stored map, else an immutable empty list.
	 */
	private List<AuxillayDBMapForPGTableRestore> getAuxMap() {
		Set<String> set = new HashSet<>(10);
		List<AuxillayDBMapForPGTableRestore> list = new ArrayList<>(10);

		if (!task.isEditing()) {
			List<String> itemPath = task.getRestoreOptions().getFileOption().getSourceItem();
			for (int i = 0; i < itemPath.size(); i++) {
				StringTokenizer tokenizer = new StringTokenizer(itemPath.get(i), separator);
				String db = UTF8String.emptyString;
				if (tokenizer.hasMoreTokens()) {
					db = tokenizer.nextToken();
				}
				if (set.add(db)) {
					AuxillayDBMapForPGTableRestore entry = new AuxillayDBMapForPGTableRestore();
					entry.setSourceDB(db);
					list.add(entry);
				}
			}
			return list;

		} else {
			Object bean = model.getBean();
			if (bean != null && (bean instanceof PostgresRstOption)) {
				return ((PostgresRstOption) bean).getAuxilaryMap();
			}
		}
		return Collections.emptyList();
	}

	/**
	 * Column headers come from getLabel keyed on the map class's simple name and its two property
	 * names, source first.
	 */
	private List<String> getAuxillaryTableColumnNames() {
		List<String> list = new ArrayList<>(2);
		list.add(getLabel(AuxillayDBMapForPGTableRestore.class.getSimpleName(), "sourceDB"));
		list.add(getLabel(AuxillayDBMapForPGTableRestore.class.getSimpleName(), "auxillaryDB"));
		return list;
	}

	@Override
	public void updateCVTask() {
		updateDestination();

		if (userPanel != null) {
			userPanel.updateCVTask();
		}
	}

	/**
	 * Relies on isUserInputValid having ensured a client is selected; getId on a null selection
	 * would throw. The application comes from the source, and the instance id and name are set
	 * only for a positive id.
	 */
	private void updateDestination() {
		IdNameItem selectedClient = (IdNameItem) destinationCombo.getSelectedItem();
		InstanceEntity destinationInstanceEntity = new InstanceEntity();
		destinationInstanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
		destinationInstanceEntity.setClientId(selectedClient.getId());
		destinationInstanceEntity.setClientName(selectedClient.getName());
		destinationInstanceEntity.setApplicationId(task.getSourceAppId().getApplicationId());
		destinationInstanceEntity.setAppName(task.getSourceAppId().getAppName());
		final IdNameItem destinationInstance = (IdNameItem) destinationCombo2.getSelectedItem();
		if (destinationInstance != null && destinationInstance.getId() > 0) {
			destinationInstanceEntity.setInstanceId(destinationInstance.getId());
			destinationInstanceEntity.setInstanceName(destinationInstance.getName());
		}
		// Written through PropertyAdapter so bound listeners on the destination bean are notified.
		new PropertyAdapter(task.getRestoreOptions().getDestination(), "destinationInstance")
				.setValue(destinationInstanceEntity);

		// Set destination client as selected destination client.
		ClientEntity destinationClientEntity = new ClientEntity();
		destinationClientEntity.set_type_(EntityType.CLIENT_ENTITY);
		destinationClientEntity.setClientId(selectedClient.getId());
		destinationClientEntity.setClientName(selectedClient.getName());
		new PropertyAdapter(task.getRestoreOptions().getDestination(), "destClient")
				.setValue(destinationClientEntity);

	}

	public List<AuxillayDBMapForPGTableRestore> getData() {
		return data;
	}

	/**
	 * Compares only the instance id with the source instance id; client selection is not
	 * considered.
	 */
	private boolean isInplaceRestore() {
		boolean result = false;
		final IdNameItem destinationInstance = (IdNameItem) destinationCombo2.getSelectedItem();
		if (destinationInstance != null && destinationInstance.getId() == task.getSourceAppId().getInstanceId()) {
			result = true;
		}
		return result;
	}

	/**
	 * Two-column table over getData: source database read-only, auxiliary database editable. Rows
	 * are read from the list on every call, so edits land directly in the map entries.
	 */
	private class AuxMapModel extends AbstractTableModel {

		List<String> columns;

		public AuxMapModel() {
			columns = getAuxillaryTableColumnNames();
		}

		@Override
		public int getColumnCount() {
			return columns.size();
		}

		@Override
		public int getRowCount() {
			return getData().size();
		}

		@Override
		public void setValueAt(Object value, int rowIndex, int columnIndex) {
			// Only String values in column 1 are stored; anything else is ignored.
			if (columnIndex == 1) {
				Object o = getData().get(rowIndex);
				if (o != null && o instanceof AuxillayDBMapForPGTableRestore) {
					AuxillayDBMapForPGTableRestore map = (AuxillayDBMapForPGTableRestore) o;
					if (value != null && value instanceof String) {
						map.setAuxillaryDB(value.toString());
					}
				}
			}
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			Object o = getData().get(rowIndex);
			if (o != null && o instanceof AuxillayDBMapForPGTableRestore) {
				AuxillayDBMapForPGTableRestore map = (AuxillayDBMapForPGTableRestore) o;
				if (map != null) {
					if (columnIndex == 0) {
						return map.getSourceDB();
					} else {
						return map.getAuxillaryDB();
					}
				}
			}
			return null;
		}

		@Override
		public String getColumnName(int columnIndex) {
			return columns.get(columnIndex);
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			if (columnIndex == 1)
				return true;
			return false;
		}

	}
	
	
	/**
	 * Browse button action that opens a client filesystem browser on the selected destination
	 * client and writes the chosen folder back into the bound staging path.
	 */
	private class StagingPathBrowseAction extends AbstractAction implements BrowsePath {

		public StagingPathBrowseAction() {
			super(StringBank.BROWSE.getI18n());
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (destinationCombo.getSelectedItem() != null) {
				ClientsNode cNode = ClientsNode.instance(task.getContext());
				// The node is looked up by the selected client's id under the context's clients
				// node.
				ClientNode node = (ClientNode) cNode
						.getChildOfId(((IdNameItem) destinationCombo.getSelectedItem()).getId());
				new ClientBrowseDialog(Boolean.FALSE, this, node, 0,
						1025,
						0, PostgresqlStringBank.Browse_For_Staging_Path.getI18n(),
						Boolean.FALSE, (node.isUnixOS()) ? 19 : 1)
								.setVisible(true);
			} else {
				Utilities.showErrorMessage(MySqlStringBank.Destination_Client_Error_Message.getI18n());
			}
		}

		@Override
		public void setSrcPath(final Object data) {
			model.getModel("stagingPath").setValue(data.toString());
		}
		
	}

}
