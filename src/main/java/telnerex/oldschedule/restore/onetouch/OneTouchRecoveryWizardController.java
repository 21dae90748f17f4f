package telnerex.oldschedule.restore.onetouch;

import telnerex.cte.component.wizard.DefaultWizardController;

/**
 * Steps through the pages of the one touch recovery wizard, which share one
 * OneTouchRecoveryWizardData.
 */
public class OneTouchRecoveryWizardController extends DefaultWizardController
{
    public OneTouchRecoveryWizardController(int mode, OneTouchRecoveryWizardData data)
    {
        super(mode, data);
    }

    public OneTouchRecoveryWizardData getData()
    {
        return (OneTouchRecoveryWizardData) super.getData();
    }
}
