/*
 * Connects the table-restore panel and the advanced table-restore panel to the shared restore
 * data. Construction loads both views from the data, registers the auxiliary and
 * import-to-different-database listeners, then applies the initial enable states.
 * `isUserInputValid` copies both views into the data before checking the staging path.
 */
package telnerex.schedule.restore.oracle;

import telnerex.net.IdNameItem;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

public class OracleTableRestoreOptionsPresenter {

	private OracleRestoreOptionsData data;
	private OracleTableRestoreOptionsPanel view;
	private OracleAdvancedTableRestorePanel oracleAdvancedTableRestorePanelView;
	private OracleRestoreOptionsHelper helper;
	private List OracleRACPhysicalInstances;

	public OracleTableRestoreOptionsPresenter(OracleRestoreOptionsData data,
			OracleTableRestoreOptionsPanel view,
			OracleRestoreOptionsHelper helper,
			OracleAdvancedTableRestorePanel oracleAdvancedTableRestorePanelView) {
		this.data = data;
		this.view = view;
		this.helper = helper;
		// Without a list of RAC physical instances, an empty list is used. The table panel then
		// falls back to the model's saved database client for a new task.
		this.OracleRACPhysicalInstances = new ArrayList();
		this.oracleAdvancedTableRestorePanelView = oracleAdvancedTableRestorePanelView;
		setupView();
	}

	public OracleTableRestoreOptionsPresenter(OracleRestoreOptionsData data,
			OracleTableRestoreOptionsPanel view,
			OracleRestoreOptionsHelper helper, List<IdNameItem> OracleRACPhysicalInstances,
			OracleAdvancedTableRestorePanel oracleAdvancedTableRestorePanelView) {
		this.data = data;
		this.view = view;
		this.helper = helper;
		this.OracleRACPhysicalInstances = OracleRACPhysicalInstances;
		this.oracleAdvancedTableRestorePanelView = oracleAdvancedTableRestorePanelView;
		setupView();
	}

	private void setupView() {
		// Loading runs before the listeners are added, so the programmatic selections it makes do
		// not reach them. Enable states are applied last so they reflect the loaded values.
		loadViewFromModel();
		addListeners();
		enableDisableControls();
	}

	private void enableDisableControls() {
		view.enableDisableAuxiliaryInstanceDependentOptions();
		oracleAdvancedTableRestorePanelView
				.enableDisableImportToDifferentDBBasedControls();
	}

	private void addListeners() {
		addAuxiliaryInstanceOptionListener();
	}

	private void addAuxiliaryInstanceOptionListener() {
		view.addAuxiliaryInstanceOptionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				view.enableDisableAuxiliaryInstanceDependentOptions();
			}
		});
		oracleAdvancedTableRestorePanelView
				.addImportToDifferentDBOptionListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						oracleAdvancedTableRestorePanelView
								.enableDisableImportToDifferentDBBasedControls();
					}
				});
	}

	private void loadViewFromModel() {
		view.loadViewFromModel(data, helper, OracleRACPhysicalInstances);
		oracleAdvancedTableRestorePanelView.loadViewFromModel(data, helper,
				OracleRACPhysicalInstances);
	}

	public boolean isUserInputValid() {
		// The view is copied into the data first, so the check sees the staging path as currently
		// typed.
		updateModelFromView();

		// A staging path is required unless the app type is 128
		if (data.getAppTypeId() != 128) {
			// Both a null path and an empty path count as missing. The error is shown on the
			// panel's staging-path field.
			if (data.getStagingPath() == null
					|| data.getStagingPath().length() == 0) {
				view.showStagingPathMissingError();
				return false;
			}
		}
		return true;
	}

	public void updateModelFromView() {
		view.updateModelFromView(data);
		oracleAdvancedTableRestorePanelView.updateModelFromView(data);
	}
}
