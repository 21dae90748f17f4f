/*
 * Shows the Oracle table-restore options: paths selected for restore, an optional auxiliary
 * instance with database name, PFile and database client, a staging path and an auxiliary-cleanup
 * flag. A presenter fills it through `loadViewFromModel` and reads it back through
 * `updateModelFromView`. The auxiliary checkbox drives which controls are enabled. It also decides
 * which client is pushed to the owning options panel through `syncDestClients`. Browse buttons use
 * that panel's destination client, and `updateCVTask` writes the PFile name into the task.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class OracleTableRestoreOptionsPanel extends BindingPanel implements
		OracleRstOption.Fields {

	private JSLabel uiPathsLb;
	private JList uiPathsLst;
	private JScrollPane uiPathsScrl;
	private JSLabel uiStringPathLb;
	private JTextField uiStringPathTf;
	private JButton uiStringPathBrowseBt;
	private JCheckBox uiAuxiliaryInstanceCb;
	private JSLabel uiDbNameLb;
	private JTextField uiDbNameTf;
	private JSLabel uiDbClientLb;
	private JComboBox uiDbClientCombo;
	private JSLabel uiPfileLb;
	private JTextField uiPfileTf;
	private JButton uiPfileBrowseBt;
	private JCheckBox uiCleanupAuxiliaryCb;

	/**
	 * Owning options panel. It supplies the destination client for browsing and receives the
	 * database-client selection. It may be null, in which case syncing is skipped.
	 */
	private OracleRestoreOptionsPanel optionPanel;
	private CVTask task;
	/**
	 * True only while `loadViewFromModel` restores a saved client for an edited task. This stops
	 * the combo listener from clearing the staging path during loading.
	 */
	boolean isFirstSelection = false;

	/**
	 * Client remembered as the default. The combo returns to it whenever the auxiliary instance is
	 * unchecked.
	 */
	private IdNameItem dbClientItem = null;
	boolean isPDBInstance;
	private OracleRestoreOptionsData data;

	public OracleTableRestoreOptionsPanel(CVTask task,
			OracleRestoreOptionsPanel optionPanel, OracleRestoreOptionsData data) {
		super(task.getRestoreOptions().getOracleOpt());
		this.task = task;
		this.data = data;
		this.optionPanel = optionPanel;
		// Computed before `initPanel`, because `layoutPanel` uses it to decide whether the cleanup
		// checkbox is shown.
		isPDBInstance = OracleRestoreOptionsHelper.isOraclePlugDb(
				ClientsNode.instance(task.getContext()), task.getSourceAppId());
		initPanel();

	}

	private void initPanel() {
		initComponents();
		layoutPanel();
		setPanelBorder();
	}

	private void initComponents() {
		uiStringPathTf = createTextField("stagingPath");
		uiAuxiliaryInstanceCb = createCheckBox("auxiliaryInstance");
		uiDbNameTf = createTextField("databaseName");
		uiPfileTf = createTextField("fileName");
		uiCleanupAuxiliaryCb = createCheckBox("cleanupAuxiliary");

		uiStringPathTf.setColumns(25);
		uiPfileTf.setColumns(25);

		uiPathsLb = new JSLabel(
				OracleStringBank.Paths_selected_for_Restore7.getI18n());
		uiPathsLst = new JList();
		uiPathsLst.setEnabled(false);
		uiPathsScrl = new JScrollPane(uiPathsLst);
		uiStringPathLb = new JSLabel(
				OracleStringBank.Staging_Path7.getI18n());
		uiStringPathBrowseBt = new JButton(
				new BrowseAction(BrowseType.STAGING_PATH));
		uiDbNameLb = new JSLabel(StringBank.DATABASE_NAME_1.getI18n());
		uiDbClientLb = new JSLabel(
				OracleStringBank.Database_Client7.getI18n());
		uiDbClientCombo = new JComboBox();
		// A prototype value makes the combo size itself from this string instead of measuring
		// every item.
		uiDbClientCombo.setPrototypeDisplayValue("AAAAA");
		uiDbClientCombo.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				// On each new selection, the destination clients are re-synced. Picking a
				// different client with the auxiliary instance on clears the staging path, because
				// the path was chosen for the previous client. Loading skips the clearing.
				if (e.getSource() == uiDbClientCombo
						&& e.getStateChange() == ItemEvent.SELECTED) {
					syncDestClients(uiAuxiliaryInstanceCb.isSelected());
					if (!isFirstSelection
							&& uiAuxiliaryInstanceCb.isSelected()
							&& uiStringPathTf != null) {
						uiStringPathTf.setText("");
					}
				}
			}
		});
		ActionListener listener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Cleanup is checked exactly when the auxiliary instance is off. It is enabled
				// only then, and only for clients that pass the 9.0-or-newer check.
				uiCleanupAuxiliaryCb
						.setEnabled(!uiAuxiliaryInstanceCb.isSelected()
								&& ClientsUtil.getInstance(getContext())
								.is90OrMoreRecentClient(
										task.getEntity().getClientId()));
				uiCleanupAuxiliaryCb.setSelected(!uiAuxiliaryInstanceCb
						.isSelected());
				if (uiAuxiliaryInstanceCb.isSelected()) {
					uiDbClientCombo.setEnabled(true);
				} else {
					// Without the auxiliary instance, the database client is forced back to the
					// remembered default and locked. If no default exists yet, the current
					// selection stays.
					if (dbClientItem != null) {
						uiDbClientCombo.setSelectedItem(dbClientItem);
					}
					uiDbClientCombo.setEnabled(false);
				}
			}
		};
		uiAuxiliaryInstanceCb.addActionListener(listener);
		// Execute event processing
		listener.actionPerformed(null);

		uiPfileLb = new JSLabel(OracleStringBank.PFile7.getI18n());
		uiPfileBrowseBt = new JButton(new BrowseAction(BrowseType.PFILE));

	}

	private void layoutPanel() {
		GridbagHelper.addLabelListAndButtons(this, uiPathsLb, uiPathsScrl, null);
		GridbagHelper.addCheckBox(this, uiAuxiliaryInstanceCb);

		GridbagHelper.HorizontalPanel hp1 = new GridbagHelper.HorizontalPanel();
		hp1.addLabelTextfield(uiDbNameLb, uiDbNameTf);
		hp1.addGap();
		hp1.addLabelTextfield(uiDbClientLb, uiDbClientCombo);
		GridbagHelper.addPanel(this, hp1);
		GridbagHelper.addLabelTextFieldButton(this, uiPfileLb, uiPfileTf,
				uiPfileBrowseBt);
		GridbagHelper.addLabelTextFieldButton(this, uiStringPathLb, uiStringPathTf,
				uiStringPathBrowseBt);

		// The cleanup checkbox is laid out only for 9.0-or-newer clients with a non-PDB source.
		// Otherwise it still exists and is updated by the listener but is not shown.
		if (ClientsUtil.getInstance(task.getContext())
				.is90OrMoreRecentClient(task.getEntity().getClientId())
				&& !isPDBInstance) {
			GridbagHelper.addPanel(this,
					GridbagHelper.createHorizontalBox(new JComponent[] { uiCleanupAuxiliaryCb }));
		}
		GridbagHelper.addPanelStretched(this, new JPanel());
	}

	private void setPanelBorder() {
		setBorder(BorderFactory.createTitledBorder(OracleStringBank.Table_Restore_Options
				.getI18n()));
	}

	public void loadViewFromModel(OracleRestoreOptionsData model,
			OracleRestoreOptionsHelper helper, List<IdNameItem> listOfIDNameItems) {

		if (model.getSourcePaths() != null) {
			ArrayList newPathList = new ArrayList();
			for (int i = 0; i < model.getSourcePaths().size(); i++) {
				Object pathObject = model.getSourcePaths().get(i);
				if (pathObject instanceof String) {
					String path = (String) pathObject;
					if (path != null && path.trim().length() > 0) {
						int pos = path.indexOf(path.trim().charAt(0) + "**");
						if (pos != -1) {
							newPathList.add(path.substring(0, pos));
						}
					}
				}
			}

			if (newPathList != null && newPathList.size() > 0) {
				uiPathsLst.setListData(newPathList.toArray());
			}
		}

		// load the list
		uiDbClientCombo.setModel(new DefaultComboBoxModel(helper
				.getDestinationClientsForTableRestore(listOfIDNameItems)
				.toArray()));

		// For a new task, the first listed instance becomes both the selection and the remembered
		// default. If the list is null or empty, the model's saved database client is used
		// instead.
		if (!model.isEditing()) {
			if (listOfIDNameItems != null && listOfIDNameItems.size() > 0) {
				IdNameItem item = listOfIDNameItems.get(0);
				dbClientItem = item;
				uiDbClientCombo.setSelectedItem(item);
			} else {
				setDataBaseClient(model);
			}
		} else {
			// The flag brackets the selection so the listener it fires keeps the saved staging
			// path.
			isFirstSelection = true;
			setDataBaseClient(model);
			isFirstSelection = false;
		}
	}

	private void setDataBaseClient(OracleRestoreOptionsData model) {
		// A null database client leaves the combo selection and the remembered default untouched.
		if (model.getDatabaseClient() != null) {
			uiDbClientCombo.setSelectedItem(dbClientItem = new IdNameItem(model
					.getDatabaseClient().getClientId(), model
					.getDatabaseClient().getClientName()));
		}
	}

	public void updateModelFromView(OracleRestoreOptionsData model) {
		model.setDatabaseClient((IdNameItem) (uiDbClientCombo.getSelectedItem()));
		model.setStagingPath(uiStringPathTf.getText());

		// For a PDB source, the auxiliary-instance option is available only when the destination
		// is out of place.
		if (isPDBInstance) {
			uiAuxiliaryInstanceCb.setEnabled(model.isOutOfPlaceDestination());
		}
	}

	public void showStagingPathMissingError() {
		Utilities.showErrorMessage(uiStringPathTf,
				OracleStringBank.Please_enter_staging_path6.getI18n());
		uiStringPathTf.requestFocus();
	}

	public boolean isValidEntry() {
		// Validation applies only with the auxiliary instance selected. The database name is
		// checked before the PFile, and only the first blank field is reported.
		if (uiAuxiliaryInstanceCb.isSelected()) {
			if (uiDbNameTf.getText().trim().equalsIgnoreCase("")) {
				Utilities.showErrorMessage(uiDbNameTf, OracleStringBank.Please_enter_Database_Name6.getI18n());
				return false;
			}

			if (uiPfileTf.getText().trim().equalsIgnoreCase("")) {
				Utilities.showErrorMessage(uiPfileTf, OracleStringBank.Please_enter_PFile6.getI18n());
				return false;
			}
		}

		return true;
	}

	private enum BrowseType {
		PFILE, STAGING_PATH;
	}

	private class BrowseAction extends AbstractAction {

		private BrowseType browseType;

		public BrowseAction(BrowseType browseType) {
			super(StringBank.BROWSE.getI18n());
			this.browseType = browseType;
		}

		public void actionPerformed(ActionEvent e) {

			// A destination client id of zero or less means no destination is chosen, so browsing
			// does nothing.
			int clientId = optionPanel.getDstClientId();

			if (clientId <= 0)
				return;

			// RAC clients are browsed through the RAC utility, which also needs the destination
			// instance id. Other clients use the plain client browse.
			if (ClientsNode.instance(
					OracleTableRestoreOptionsPanel.this.getContext())
					.isRAC(clientId)) {
				OracleRACUtils
						.clientBrowse(
								OracleTableRestoreOptionsPanel.this.getContext(),
								clientId,
								createTitle(),
								createBrowseString(),
								OracleRestoreOptionsHelper
										.getDestinationInstanceID(
												data,
												OracleTableRestoreOptionsPanel.this.data
														.getContext()));
			} else {
				ClientsNode.instance(
						OracleTableRestoreOptionsPanel.this.getContext())
						.clientBrowse(clientId, createTitle(),
								createBrowseString());
			}
		}

		private BrowseString createBrowseString() {
			return new BrowseString() {
				public void repaint() {
					OracleTableRestoreOptionsPanel.this.repaint();
				}

				public void setSrcPath(Object path) {

					// A null result, such as a cancelled browse, leaves the field unchanged.
					if (path == null)
						return;

					JTextField textField = uiPfileTf;
					// The chosen path goes to the field that matches the button's browse type.
					switch (browseType) {
					case PFILE:
						textField = uiPfileTf;
						break;
					case STAGING_PATH:
						textField = uiStringPathTf;
						break;
					}

					textField.setText(path.toString());
				}
			};
		}

		private String createTitle() {
			String title = "";
			switch (browseType) {
			case PFILE:
				title = OracleStringBank.Select_a_PFile.getI18n();
				break;
			case STAGING_PATH:
				title = OracleStringBank.Select_a_Staging_Path.getI18n();
				break;
			}
			return title;
		}
	}

	// To enable/disable some options depending on Auxiliary Instance check box
	public void enableDisableAuxiliaryInstanceDependentOptions() {
		// The database name and PFile controls are usable only with the auxiliary instance.
		// Destination clients are then re-synced to match.
		JComponent[] disableControlList = { uiDbNameLb, uiDbNameTf, uiPfileLb,
				uiPfileTf, uiPfileBrowseBt };
		for (JComponent component : disableControlList) {
			component.setEnabled(uiAuxiliaryInstanceCb.isSelected());
		}
		syncDestClients(uiAuxiliaryInstanceCb.isSelected());
	}

	public void synchronizeAuxiliaryInstance() {
		syncDestClients(uiAuxiliaryInstanceCb.isSelected());
	}

	private void syncDestClients(boolean aixiliaryEnabled) {
		// With the auxiliary instance on, the selected database client is passed to the options
		// panel. With it off, null is passed. The second condition always holds when reached.
		if (aixiliaryEnabled) {
			if (optionPanel != null) {
				optionPanel.syncDestinationClients(uiDbClientCombo
						.getSelectedItem());
			}
		} else if (!aixiliaryEnabled) {
			if (optionPanel != null) {
				optionPanel.syncDestinationClients(null);
			}
		}
	}

	public void addAuxiliaryInstanceOptionListener(
			ItemListener auxiliaryInstanceOptionListener) {
		uiAuxiliaryInstanceCb.addItemListener(auxiliaryInstanceOptionListener);
	}

	public IContext getContext() {
		return task.getContext();
	}

	@Override
	public void updateCVTask() {

		task.getRestoreOptions().getOracleOpt().setFileName(uiPfileTf.getText());
		// Out-of-place restores whose source application id is 80 also get auxiliary creation
		// destination 1.
		if (data.isOutOfPlaceDestination()
				&& task.getSourceAppId().getApplicationId() == 80)
			task.getRestoreOptions().getOracleOpt().setOraAuxCreationDest(1);
	}

}
