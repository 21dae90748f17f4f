/*
 * Holds the task and computer chooser pages for a schedule summary report. When values are
 * verified it checks only the task page, and it fills in no task.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class ScheduleSummaryReportController extends ReportWizardController implements ReportController {

    ReportComputerChooserWP computer;

    ReportTaskWP tasks;

    public ScheduleSummaryReportController(IContext context) {
        super(context);
        init();
    }

    public ScheduleSummaryReportController(IContext context, Wizard wizard) {
        super(context);
        init();
    }

    private void init() {
        this.computer = new ReportComputerChooserWP(getContext(), this);
        this.tasks = new ReportTaskWP(this.wizard);
        // The base constructor leaves wizard null, so during construction the pages are built but
        // not added to the controllers list that next steps through.
        if (this.wizard != null) {
            this.controllers.add(this.tasks);
            this.controllers.add(this.computer);
        }
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return this.computer;
    }

    public ReportTaskWP getTaskWP() {
        return this.tasks;
    }

    @Override
    public boolean verifyValues() {
        // Only the task page is validated; the computer chooser is not consulted.
        if (this.tasks.validateInput()) {
            return true;
        }
        return false;
    }

    @Override
    public void next() {
        // Validates the current page before advancing, the same way ScheduleReportController does.
        if (this.currentIndex < this.controllers.size()) {
            Object obj = this.controllers.get(this.currentIndex);
            if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
                this.wizard.requestFocus();
                return;
            }
        }
        super.next();
    }

    @Override
    public CVTask getCVTaskDetails() {
        return null;
    }
}
