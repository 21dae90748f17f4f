/*
 * Base for one-touch wizard pages: it passes the wizard dialog to its parent, accepts every input
 * by default and does nothing when the page is deactivated.
 */
package telnerex.ida.onetouch.config;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

abstract class AbstractOneTouchWizardPage extends AbstractWizardPage {

    public AbstractOneTouchWizardPage(final WizardDialog wizardDialog) {
        super(wizardDialog);
    }

    public boolean isUserInputValid() {
        return true;
    }

    /**
     * Default do nothing implementation
     */
    @Override
    public void deactivated() {

    }
}
