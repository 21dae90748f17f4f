package telnerex.ida.filerepl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 	The AutoMountPresenter is implemented to create, configure and load the view (dialog ) from the model. 
 * 	When it comes to Model, it loads information to be displayed from AutoMountPairInfoContainer and creates
 * 	AutoMountGUIIDInfoContainer for display purpose.  
 */

public class AutoMountPresenter {
	private AutoMountPairInfoContainer autoMountPairInfo;
	private AutoMountDialog dialog;
	private AutoMountGUIIDInfoContainer guiidInfo;
	
	public AutoMountPresenter(AutoMountPairInfoContainer autoMountPairInfo, AutoMountDialog dialog) {
		this.autoMountPairInfo = autoMountPairInfo;
		this.dialog = dialog; 
		// Constructing the presenter shows the dialog; when the dialog is modal, this blocks until
		// it closes.
		setupView();
	}
	
	private void setupView() {
		loadViewFromModel();
		attachListeners();
		packAndShow();
	}
	
	private void packAndShow() {
		dialog.pack();
		dialog.setVisible(true);
	}

	private void attachListeners() {
		dialog.setOkListener(new ActionListener()  {

			public void actionPerformed(ActionEvent evt) {
				actionOkClicked();
			}
			
		});
	}

	/**
	 * Mount points are copied back into the pairs only on OK; closing any other way leaves them
	 * unchanged.
	 */
	protected void actionOkClicked() {
		autoMountPairInfo.updateMountPoints(guiidInfo);
		dialog.setVisible(false);
	}

	/**
	 * The same container is passed to the table and read back in actionOkClicked, so table edits
	 * reach the pairs through it.
	 */
	private void loadViewFromModel() {
		guiidInfo = autoMountPairInfo.createGUIIDInfoContainer();
		dialog.setTableData(guiidInfo);
	}	
}
