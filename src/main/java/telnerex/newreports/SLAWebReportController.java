/*
 * Controller for the SLA web report that takes its task from the report tree node. It builds no
 * wizard pages, returns no task details, and its verifyValues always returns false.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.SLAWebReportTreeNode;
import telnerex.schedule.CVTask;

public class SLAWebReportController extends ReportWizardController implements ReportController, SetReportController {
    private SLAWebReportTreeNode reportTreeNode;

    @Override
    public CVTask getCVTaskDetails() {
        return null;
    }

    public SLAWebReportController(IContext context) {
        super(context);
    }

    public SLAWebReportController(IContext context, SLAWebReportTreeNode reportTreeNode) {
        super(context);
        this.reportTreeNode = reportTreeNode;
        // The node must be non-null here, because its task is read at once.
        setCvTask(this.reportTreeNode.getCVTask());
        init();
    }

    private void init() {
    }

    @Override
    public void setCVReportTaskItem(ReportOption option, CVTask cvJob) {
    }

    @Override
    public boolean verifyValues() {
        return false;
    }
}
