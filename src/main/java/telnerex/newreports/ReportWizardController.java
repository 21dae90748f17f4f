/*
 * Base controller for the report wizards: it holds the CVTask being edited or created and sets its
 * wizard reference to null on construction.
 */
package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.wizard.DefaultWizardController;

public class ReportWizardController extends DefaultWizardController implements CommCellAware {
    private CVTask cvTask;

    public ReportWizardController(IContext context) {
        super(context);
        this.wizard = null;
    }

    public void setCvTask(CVTask cvTask) {
        this.cvTask = cvTask;
    }

    public CVTask getCvTask() {
        return this.cvTask;
    }
}
