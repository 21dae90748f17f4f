package telnerex.features.logMonitoring;

import telnerex.cte.component.wizard.AbstractWizardPage;

/**
 * Decides which wizard page is shown for a given wizard step.
 */
public interface IWizardBranchController {
	/**
	 * Returns the page to show for the named step.
	 */
	AbstractWizardPage getWizardPageForStep(String stepName);
}
