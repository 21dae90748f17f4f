/*
 * Drives the user capability report wizard, which has only an output settings page. It validates
 * the output path, builds the scheduling task with the report type set, and restores a saved
 * report's output options.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class UserCapabilityReportController extends ReportWizardController implements ReportController, SetReportController {
    ReportType m_reportType;
    ReportOutputWP output;


    public UserCapabilityReportController(IContext context, ReportType reportType) {
        super(context);
        m_reportType = reportType;
        init(m_reportType);
    }

    public UserCapabilityReportController(IContext context, ReportType reportType,Wizard wizard) {
        super(context);
        m_reportType = reportType;
        init(m_reportType);
    }


    private void init(ReportType reportType) {
        // The output page is registered as a wizard step only when a wizard is present.
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();

        if (wizard != null) {
            controllers.add(output);
        }
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public boolean verifyValues() {
        if(output.validatePath()){
            return true;
        }
        return false;
    }

    public void next() {
        // Before advancing, the current step is validated if it is a wizard page. A failed check
        // keeps the wizard on that step and returns focus to it.
        if (currentIndex < controllers.size()) {
            Object c = controllers.get(currentIndex);
            if (c instanceof WizardPage) {
                if (!((WizardPage) c).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

   
    public boolean isSaveReportOptionSelected(){
        return output.isSaveReportCheckBoxSelected();
    }

    public CVTask getCVTaskDetails() {
        CVTask task = ReportsUtil.createTask(getContext());
        ReportOption ro = task.getReportOption();
        ro.setCommonOpt(ReportsUtil.setOutputDetails(output, ro.getCommonOpt()));
        // The report type is set after both common option updates, so the final common options
        // object carries it.
        ro.setCommonOpt(ReportsUtil.setCommonOptions(task));
        ro.getCommonOpt().setReportType(ReportType.USER_CAPABILITY_REPORT);

        return task;
    }

    public void setCVReportTaskItem(ReportOption item, CVTask task)  {
        output.setCVReportTaskItem(item);
    }

	
}
