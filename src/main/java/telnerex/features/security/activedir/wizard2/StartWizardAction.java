/*
 * Builds and runs the two-page wizard. The constructor creates the dialog under the parent dialog
 * with width 350 and height 250. start adds the domain page and then the group page to a
 * controller over the shared data, and shows the dialog. After that, isWizardCanceled reads the
 * action the dialog reports.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;

import javax.swing.JDialog;

public class StartWizardAction {

	private static final String ASSOCIATE_AD_USER_GROUPS = SecurityStringBank.Associate_External_User_Groups.getI18n();

	private AssociateDGWizardDialog wizardDialog;
	private AssociateDGWizardData wizardData;
	private ADCache2 cache;
	
	public StartWizardAction(JDialog parentDialog, AssociateDGWizardData wizardData, ADCache2 cache) {
		wizardDialog = new AssociateDGWizardDialog(parentDialog,ASSOCIATE_AD_USER_GROUPS, true, 350,250);
		this.wizardData = wizardData;
		this.cache = cache;
	}
	
	public void start() {
		// Page order matters: the dialog treats index 1 as the group page when Finish is pressed.
		AssociateDGWizardController controller = new AssociateDGWizardController(2, wizardData);
		controller.addPage(new SelectDomainPage(wizardDialog, cache));
		controller.addPage(new AssociateADGroupsPage(wizardDialog, cache));
		wizardDialog.setWizardController(controller);
		wizardDialog.setDisposeOnClose(false);
		wizardDialog.setVisible(true);
	}
	
	/**
	 * Any other action code, including the one for finishing, counts as not canceled.
	 */
	public boolean isWizardCanceled() {
		// 8 is the action code the dialog reports when the wizard is canceled
		if(wizardDialog.getActionPerformed() == 8){
			return true;
		}
		return false;
	}

	/**
	 * Works before or after start, since the dialog is created in the constructor.
	 */
	public void setWizardCompletionListener(AssociateDGWizardDialog.WizardCompletionListener wizardCompletionListener) {
		wizardDialog.setWizardCompletionListener(wizardCompletionListener);
	}

}
