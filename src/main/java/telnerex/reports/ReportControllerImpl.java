/*
 * Report wizard controller built on DefaultWizardController; it passes the context and null to its
 * superclass.
 */
package telnerex.reports;

import telnerex.cte.component.dock.IContext;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;

public class ReportControllerImpl extends DefaultWizardController
{
    public ReportControllerImpl(IContext context, Wizard wizard) {
        super(context,null);
    }

}
