/*
 * Connects a ClientRegistrationData model to a ClientRegistrationDialog. The constructor fills the
 * view from the model, sets which controls are enabled, attaches listeners, then packs and shows
 * the dialog. Each radio change copies the whole view into the model and recomputes which controls
 * are enabled. OK validates the input, copies it into the model and hides the dialog.
 */
package telnerex.features.preimaging;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//The ClientRegistrationPresenter glues all the classes together.
public class ClientRegistrationPresenter {

	private ClientRegistrationData data;

	private ClientRegistrationDialog view;

	public ClientRegistrationPresenter(ClientRegistrationData data, ClientRegistrationDialog view) {
		this.data = data;
		this.view = view;
		setupView();
	}

	/**
	 * Listeners are attached only after the view is loaded, so the selections made during loading
	 * do not trigger the change handlers.
	 */
	private void setupView() {
		loadViewFromModel();
		enableDisableControls();
		attachListeners();
		packAndShow();
	}

	private void enableDisableControls() {
		view.enableControlsBasedOnConfigurationSource(data.isConnectToClientNow());
		view.enableControlsBasedOnFileLocation(data.isFileOnCommserve());
	}

	private void attachListeners() {
		view.setConfigurationSourceListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				actionConfigurationSourceChanged();
			}
		});
		view.setFileLocationListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				actionFileLocationChanged();
			}
		});
		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionOkClicked();
			}
		});
	}

	private void loadViewFromModel() {
		view.loadViewFromModel(data);
	}

	private void updateModelFromView() {
		view.updateModelFromView(data);
	}

	private void packAndShow() {
		view.pack();
		view.setVisible(true);
	}

	private void actionConfigurationSourceChanged() {
		updateModelFromView();

		view.enableControlsBasedOnConfigurationSource(data.isConnectToClientNow());
		// Reapplied because enabling the file controls also re-enables the account controls, which
		// must stay disabled when the file is on the CommServe.
		view.enableControlsBasedOnFileLocation(data.isFileOnCommserve());
	}

	private void actionFileLocationChanged() {
		updateModelFromView();
		view.enableControlsBasedOnFileLocation(data.isFileOnCommserve());
	}

	private void actionOkClicked() {
		// Invalid input keeps the dialog open and leaves the model unchanged; the model is updated
		// before hiding, so callers read the final values.
		if (!view.isUserInputValid()) {
			return;
		}

		updateModelFromView();
		view.setVisible(false);
	}

}
