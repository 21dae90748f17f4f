/*
 * Builds a scratch pool report task from a spare media group parameters page and an output page,
 * and fills both pages back from a stored ReportOption. getCVTaskDetails copies the parameter
 * selections and output settings into a new task and fixes the report type to SCRATCH_POOL_REPORT.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;

public class ScratchPoolReportController extends ReportWizardController implements SetReportController {

    private ReportOutputWP output;

    private ReportSpareMediaGPParamsWP params;

    public ScratchPoolReportController(IContext context) {
        super(context);
        init();
    }

    private void init() {
        this.output = new ReportOutputWP(this, this.wizard);
        this.output.enableFormatOption();
        this.params = new ReportSpareMediaGPParamsWP(this.wizard);
    }

    @Override
    public CVTask getCVTaskDetails() {
        CVTask task = ReportsUtil.createTask(getContext());
        ReportOption reportOption = task.getReportOption();
        reportOption.setScratchPoolReport(this.params.getSelectedOptions(reportOption.getScratchPoolReport()));
        reportOption.setSpareMediaGroupList(this.params.getSelectedSpareMediaGroups());
        reportOption.setCommonOpt(ReportsUtil.setOutputDetails(this.output, reportOption.getCommonOpt()));
        // setCommonOptions replaces the common options taken from the output page, so the report
        // type is set after this call.
        reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
        reportOption.getCommonOpt().setReportType(ReportType.SCRATCH_POOL_REPORT);
        reportOption.setShowHiddenLibraries(this.params.isHideLibrariesCBSelected());
        return task;
    }

    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvJob) {
        this.params.setSelectedOptions(reportOption);
        this.output.setCVReportTaskItem(reportOption);
    }

    @Override
    public boolean verifyValues() {
        // The output path is checked first; parameter values are checked only when it passes.
        if (this.output.validatePath() && this.params.verifyValues()) {
            return true;
        }
        return false;
    }

    public ReportOutputWP getOutputWP() {
        return this.output;
    }

    public ReportSpareMediaGPParamsWP getSpareMediaGPWP() {
        return this.params;
    }
}
