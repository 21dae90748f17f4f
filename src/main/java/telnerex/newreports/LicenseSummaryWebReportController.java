/*
 * Registers a license summary web report with the wizard base class and takes its task from a tree
 * node. The option hooks do nothing: verifyValues always returns false and getCVTaskDetails
 * returns null.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.LicenseSummaryWebReportTreeNode;
import telnerex.schedule.CVTask;

public class LicenseSummaryWebReportController extends ReportWizardController implements ReportController, SetReportController {
    private LicenseSummaryWebReportTreeNode reportTreeNode;

    public LicenseSummaryWebReportController(IContext context) {
        super(context);
    }

    public LicenseSummaryWebReportController(IContext context, LicenseSummaryWebReportTreeNode reportTreeNode) {
        super(context);
        this.reportTreeNode = reportTreeNode;
        // The node must not be null here, because its task is read immediately.
        this.setCvTask(this.reportTreeNode.getCVTask());
        init();
    }

    private void init() {
    }

    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {

    }

    @Override
    public boolean verifyValues() {
        return false;
    }

    @Override
    public CVTask getCVTaskDetails() {
        return null;
    }
}
