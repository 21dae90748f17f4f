/*
 * Drives a three-page wizard that picks NAS storage policies, a time range and an output
 * destination, then turns those choices into a report task. init builds the pages and, when a
 * wizard exists, queues them as policies, time range, output, which is the order next() walks and
 * validates. setCVReportTaskItem loads a saved option into each page, and getCVTaskDetails reads
 * them back into a new task.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class NASBackupArchiveReportController extends ReportWizardController implements SetReportController {
    ReportTimeChooserWP timeChooser;
    ReportModifyListContentWP listOfPolicies;
    ReportOutputWP output;

    public NASBackupArchiveReportController(IContext ctx) {
        super(ctx);
        init();
    }

    private void init() {
        listOfPolicies = new ReportModifyListContentWP(wizard,
                NewreportsStringBank.NAS_Storage_Policies.getI18n(),
                DevicesNode.instance(getContext()), false,
                6);
        timeChooser = new ReportTimeChooserWP(wizard,
                ReportType.NAS_BACKUP_ARCHIVE_REPORT);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        if (wizard != null) {
            controllers.add(listOfPolicies);
            controllers.add(timeChooser);
            controllers.add(output);
        }
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportModifyListContentWP getPolicyListWP() {
        return listOfPolicies;
    }

    public void setCVReportTaskItem(ReportOption reportOption,
                                    CVTask cvTask) {
        listOfPolicies.setReportTaskItem(reportOption);
        timeChooser.setCVReportTaskItem(reportOption);
        output.setCVReportTaskItem(reportOption);

    }

    public boolean verifyValues() {
        // The chain stops at the first page that fails, so later pages are not checked; the output
        // page is checked with validatePath rather than validateInput.
        if (listOfPolicies.validateInput() && timeChooser.validateInput()
                && output.validatePath()) {
            return true;
        }
        return false;
    }

    public void next() {
        // Only the page at currentIndex is checked: with three queued pages and currentIndex 1, a
        // failing time chooser returns focus to the wizard and the step is not taken, while at
        // index 3 the check is skipped and super.next() decides.
        if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                WizardPage page = (WizardPage) obj;
                if (!page.validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

    public CVTask getCVTaskDetails() {

        CVTask cvTask = ReportsUtil.createTask(getContext());
        ReportOption option = cvTask.getReportOption();
        option
                .setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(listOfPolicies));
        option.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
                timeChooser, option.getTimeRangeOption()));
        option.setCommonOpt(ReportsUtil.setOutputDetails(output, option
                .getCommonOpt()));
        option
                .setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
        // The report type is set after setCommonOptions has replaced the common options, so the
        // replacement cannot drop it.
        option.getCommonOpt()
                .setReportType(ReportType.NAS_BACKUP_ARCHIVE_REPORT);
        return cvTask;
    }
}
