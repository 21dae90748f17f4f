/*
 * Base wizard page for VM provisioning that sends each activation through three subclass hooks.
 * The first activation runs the full setup. Later activations only refresh, unless reloadNecessary
 * is set, in which case they clear and run the setup again once.
 */
package telnerex.features.vmProvisioning;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

abstract public class AbstractVMProvisioningWizardPage extends AbstractWizardPage {

	private static final long serialVersionUID = 8758883394013793824L;

	public AbstractVMProvisioningWizardPage(WizardDialog baseFrame) {
		super(baseFrame);
	}

	protected boolean reloadNecessary = false;

	@Override
	public void activated() {
		if (!isActivatedAlreadyCalled()) {
			actualActivatedAction();
			setActivatedAlreadyCalled(true);
		} else {
			if (reloadNecessary) {
				clearAction();
				actualActivatedAction();
				// The flag is reset so that later activations go back to a plain refresh.
				reloadNecessary = false;
			} else {
				refreshAction();
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see telnerex.cte.component.wizard.AbstractWizardPage#getWizardController()
	 */
	@Override
	public VMProvisioningWizardController getWizardController() {
		// The cast requires the page's controller to be a VMProvisioningWizardController.
		return (VMProvisioningWizardController) super.getWizardController();
	}



	protected abstract void actualActivatedAction();

	protected abstract void refreshAction();

	protected abstract void clearAction();
}
