/*
 * Connects a conflicts object to its dialog. The constructor loads the table, wires the buttons
 * and shows the dialog, so no further call is needed. Yes or No records the choice in the
 * conflicts object and hides the dialog, and the caller then reads isProceedWithConfiguration.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DestinationPathSnapshotConflictsPresenter {

	private DestinationPathSnapshotConflicts data;
	private DestinationPathSnapshotConflictsDialog dialog;
	
	public DestinationPathSnapshotConflictsPresenter(DestinationPathSnapshotConflicts dat, DestinationPathSnapshotConflictsDialog dialog) {
		this.data = dat;
		this.dialog = dialog;
		
		setupView ();
	}

	/**
	 * Listeners are attached before showing so the buttons respond as soon as the dialog appears.
	 */
	private void setupView() {
		loadViewFromModel ();
		addListeners ();
		packAndShow ();
	}
	
	private void packAndShow () {
		dialog.packAndShow();
	}
	
	private void addListeners () {
		dialog.setYesActionListener (new ActionListener () {
			public void actionPerformed(ActionEvent e) {
				performYesAction ();
			}
		});
		
		dialog.setNoActionListener (new ActionListener () {
			public void actionPerformed(ActionEvent e) {
				performNoAction ();
			}
		});
	}
	
	private void performYesAction () {
		data.setProceedWithConfiguration(true);
		dialog.setVisible(false);
	}
	
	private void performNoAction () {
		data.setProceedWithConfiguration(false);
		dialog.setVisible(false);
	}
	
	private void  loadViewFromModel () {
		dialog.setTableData (data);
	}
}
