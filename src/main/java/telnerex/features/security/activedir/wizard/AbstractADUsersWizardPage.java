/*
 * Base for the wizard's pages. It holds the shared ADCache2 and makes sure a page's setup in
 * actualActivatedAction runs only once per activation flag. A subclass that clears the flag in
 * deactivated gets its setup rebuilt on the next activation.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.activedir.ADCache2;

public abstract class AbstractADUsersWizardPage extends AbstractWizardPage {
    protected ADCache2 cache;

    public AbstractADUsersWizardPage(WizardDialog dialog, ADCache2 cache) {
        super(dialog);
        this.cache = cache;
    }

    public void activated() {
        // The flag is set only after setup returns, so a setup that throws will be tried again on
        // the next activation.
        if (!isActivatedAlreadyCalled()) {
            actualActivatedAction();
            setActivatedAlreadyCalled(true);
        }
    }

    /**
     * @return
     * Just to not have casts at the callers and the overridings.
     */
    public ADUGWizardController getWizardController()
    {
        return (ADUGWizardController) super.getWizardController();
    }

    protected abstract void actualActivatedAction();

    public boolean checkValid()
    {
        // The default keeps a page invalid, so a subclass must override this to allow moving on.
        return false;
    }

    public void deactivated() {
    }
    
}
