package telnerex.oldschedule.restore.onetouch;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;

/**
 * A page of the one touch recovery wizard: it reaches the wizard's data through its controller
 * and the jobs and client through the helper.
 */
public abstract class AbstractOneTouchRecoveryWizardPage extends AbstractWizardPage
{
    protected OneTouchRecoveryWizardHelper wizardHelper;

    public AbstractOneTouchRecoveryWizardPage(WizardDialog wizard, OneTouchRecoveryWizardHelper helper)
    {
        super(wizard);
        this.wizardHelper = helper;
    }

    /**
     * Builds the page's content for the state the earlier pages left; called each time the page
     * is shown.
     */
    protected abstract void actualActivatedAction();

    public void activated()
    {
        actualActivatedAction();
    }

    /**
     * Whether the page's input lets the wizard go on; pages with checks override this.
     */
    public boolean isUserInputValid()
    {
        return true;
    }

    public OneTouchRecoveryWizardController getWizardController()
    {
        return (OneTouchRecoveryWizardController) super.getWizardController();
    }
}
