/*
 * Base for this wizard's pages: it holds the shared AD cache and runs a subclass's setup only when
 * the activated-already flag is unset. A subclass can reset that flag so that setup runs again on
 * its next visit.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.activedir.ADCache2;

public abstract class AbstractAssociateDGWizardPage extends AbstractWizardPage {

	protected ADCache2 cache;
	
	public AbstractAssociateDGWizardPage(WizardDialog wizard, ADCache2 cache) {
		super(wizard);
		this.cache =cache;
	}

	public void activated() {
		if (!isActivatedAlreadyCalled()) {
			actualActivatedAction();
			setActivatedAlreadyCalled(true);
		}
	}
	 
	protected abstract void actualActivatedAction();

	@Override
	public AssociateDGWizardController getWizardController() {
		// The cast requires the wizard to have been given an AssociateDGWizardController.
		return (AssociateDGWizardController) super.getWizardController();
	}
	
}
