package telnerex.features.dataAging;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

/**
 * Base page of the dataAging wizard.  All wizard steps extend this class.
 */
public abstract class AbstractDataAgingWizardPage extends AbstractWizardPage {
    /**
     * Wizard Helper for the dataAging wizard.
     */
    protected DataAgingWizardHelper wizardHelper;

    /**
     * The constructor passes the wizard dialog on and assigns the helper class to a member variable.
     *
     * @param dialog      The wizard dialog.
     * @param wizardHelper The helper class for the dataAging wizard.
     */
    public AbstractDataAgingWizardPage(WizardDialog dialog, DataAgingWizardHelper wizardHelper) {
        // The dialog goes to the base page first, so wizard state is set up before the helper is
        // stored.
        super(dialog);
        this.wizardHelper = wizardHelper;
    }

    /**
     * Handles the first activation and the reload of a wizard page.
     */
    public void activated() {

        // The first visit runs the full setup once. The flag is set only after that setup returns,
        // so if the setup throws, the next activation tries it again.
        if (!this.isActivatedAlreadyCalled()) {

            actualActivatedAction();
            this.setActivatedAlreadyCalled(true);

        } else if (this.wizard.getActionPerformed() == 2) {
            this.reloadActivatedAction();

        }
    }   // end activated

    /**
     * Method to return the wizard controller
     *
     * @return <tt>DataAgingWizardController</tt>
     */
    public DataAgingWizardController getWizardController() {
        // Narrows the inherited controller. This assumes every page of this wizard is driven by a
        // DataAgingWizardController, or the cast fails.
        return (DataAgingWizardController) super.getWizardController();
    }

    /**
     * abstract method used for the first activation by each class that extends this class.
     */
    protected abstract void actualActivatedAction();


    /**
     * abstract method used for reloading the current wizard page
     */
    protected abstract void reloadActivatedAction();
}
