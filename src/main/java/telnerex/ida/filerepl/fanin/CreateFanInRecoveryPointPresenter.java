/*
 * Connects a CreateFanInRecoveryPointData model to its dialog and shows the dialog from the
 * constructor. Listeners are attached before the model is loaded, so loading a checked backup flag
 * already runs the backup check. When the replication set does not back up consistency points, the
 * backup box is forced off with a warning. OK writes the choices back, fuses the tape settings
 * into the destination task, then hides the dialog.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.ida.filerepl.CreateConsistencyPointsTapeBackupDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class CreateFanInRecoveryPointPresenter {

	private CreateFanInRecoveryPointData data;
	private CreateFanInRecoveryPointDialog view;
	private CreateFanInRecoveryPointHelper helper;

	public CreateFanInRecoveryPointPresenter(CreateFanInRecoveryPointData data,
			CreateFanInRecoveryPointDialog view, CreateFanInRecoveryPointHelper helper) {
		this.data = data;
		this.view = view;
		this.helper = helper;
		setupView();
	}

	private void setupView() {
		attachListeners();
		loadViewFromModel();
		packAndShow();
	}

	private void attachListeners() {
		view.setBackupListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				actionBackupSelectionChanged();
			}
		});

		view.setEnterBackupDetailsListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				actionEnterBackupDetails();
			}
		});

		view.setOkListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				actionOkClicked();
			}
		});
	}

	/**
	 * Order matters: fusing reads the backup flag, so the view must be copied into the model
	 * first.
	 */
	private void actionOkClicked() {
		updateModelWithView();
		fuseBackupTaskWithFanInRecoveryPointTask();
		closeView();
	}

	private void fuseBackupTaskWithFanInRecoveryPointTask() {
		data.fuseBackupTaskWithFanInRecoveryPointTask();
	}

	private void closeView() {
		view.setVisible(false);
	}

	private void updateModelWithView() {
		view.updateModelWithView(data);
	}

	private void actionEnterBackupDetails() {
		// Hands the model's own tape task object to the details dialog.
		new CreateConsistencyPointsTapeBackupDialog(view, data.getTapeBackupTask()).setVisible(true);
	}

	private void actionBackupSelectionChanged() {
		if (!helper.isBackupToTapeOptionSelected()) 
			view.doNotAllowBackupSelection();
		// Runs after any forced uncheck so the details button ends disabled in that case.
		view.initStateOfBackupDetailsButton();
	}

	private void packAndShow() {
		view.packAndShow();
	}

	private void loadViewFromModel() {
		view.loadViewFromModel(data);
	}
}
