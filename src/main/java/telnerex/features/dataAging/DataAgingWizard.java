/*
 * Starts the granular data aging wizard. It hands one DataAgingWizardData and one
 * DataAgingWizardHelper to a controller holding four pages: library, copy, client and summary
 * selection. It then shows the dialog, and afterwards reports which button closed it by comparing
 * the dialog's recorded action code.
 */
package telnerex.features.dataAging;

import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;

import javax.swing.JFrame;

public class DataAgingWizard {
	private WizardDialog wizardDialog;
	private DataAgingWizardData wizardData;
	private DataAgingWizardHelper wizardHelper;

	public DataAgingWizard(JFrame parent, DataAgingWizardData wizardData,
			DataAgingWizardHelper wizardHelper) {
		this.wizardDialog = new WizardDialog(parent,
				DataAgingStringBank.Granular_Data_Aging.getI18n(),
				true, 350, 400);
		this.wizardData = wizardData;
		this.wizardHelper = wizardHelper;
	}

	/**
	 * Shows the data aging wizard
	 * 
	 */
	public WizardDialog start() {
		// Page id 1 is given as the starting page, and wizardData becomes the object every page
		// reads and writes through the controller.
		DataAgingWizardController wizardController = new DataAgingWizardController(
				1, wizardData);
		
		// Every page receives the same dialog and helper instance, so the helper's library, copy
		// and client lists are shared between the steps.
		wizardController.addPage(new SelectLibraryPage(wizardDialog,
				wizardHelper));
		wizardController.addPage(new SelectCopyPage(wizardDialog, wizardHelper));
		wizardController.addPage(new ClientsSelectionPage(wizardDialog,
				wizardHelper));
		wizardController.addPage(new DataAgingSummaryPage(wizardDialog,
				wizardHelper));
		wizardDialog.setWizardController(wizardController);
		wizardDialog.setDisposeOnClose(true);
		wizardDialog.setLocationRelativeTo(BaseFrame.instance());
		wizardDialog.setVisible(true);
		return wizardDialog;
	}

	/**
	 * Chekcs if the finish button in the wizard is clicked
	 * 
	 * @return boolean
	 */
	public boolean isFinishClicked() {
		return wizardDialog.getActionPerformed() == 4;

	}

	/**
	 * Chekcs if the cancel button in the wizard is clicked
	 * 
	 * @return boolean
	 */
	public boolean isCancelClicked() {
		return wizardDialog.getActionPerformed() == 8;
	}

}
